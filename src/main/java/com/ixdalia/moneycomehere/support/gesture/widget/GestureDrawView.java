/*
 * Draws and records a nine-dot unlock pattern over GesturePoint objects placed by the caller.
 * Touches pick dots by their bounds, append each dot's index to a path string and record each
 * segment. All segments are redrawn onto a private screen-width bitmap that onDraw copies out. A
 * skipped dot on a straight line is filled in from a lookup table. On lift, verify mode compares
 * the path with password and create mode hands it to the callback. The caller then calls
 * resetAfterDelay to clear the drawing and accept touches again.
 */
package com.ixdalia.moneycomehere.support.gesture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.support.gesture.geometry.GestureState;
import com.ixdalia.moneycomehere.support.gesture.geometry.ScreenSize;
import com.ixdalia.moneycomehere.support.gesture.point.GesturePoint;
import com.ixdalia.moneycomehere.util.PrefsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewConstructor lint is suppressed because the only constructor takes extra arguments, so this
 * view cannot be inflated from layout XML.
 */
@SuppressLint("ViewConstructor")
public class GestureDrawView extends View {

    /**
     * 是否响应触摸
     */
    private boolean enabled = true;
    private Bitmap bitmap;
    /**
     * 画布Canvas
     */
    private Canvas canvas;
    /**
     * 画笔
     */
    private Paint linePaint;
    /**
     * 九个手势圆点
     */
    private List<GesturePoint> points;
    /**
     * 已连接的线段
     */
    private List<Pair<GesturePoint, GesturePoint>> connections;
    /**
     * 提供存储  九宫图路径和对应经过的中间点之间的映射
     */
    private Map<String, GesturePoint> pointMap;
    /**
     * 当前正在滑动的点，最后一次经过的点
     */
    private GesturePoint selectedPoint;

    /**
     * When true, ACTION_UP checks the path against password. When false, ACTION_UP reports it
     * through onGestureInput.
     */
    private boolean verifyMode;
    private GestureLockCallback callback;
    /**
     * The expected path in verify mode, written as the digit string of dot indices, for example
     * "1235".
     */
    private String password;
    /**
     * 记录当前密码字符
     */
    private StringBuilder pathBuilder;

    /**
     * 判断是否为创建模式还是登陆模式时否合法  verifyMode true->校验
     */
    public GestureDrawView(Context context, List<GesturePoint> points, boolean verifyMode, String password, GestureLockCallback callback) {
        super(context);
        // Only the width entry is used, so the drawing area is a square one screen width on each
        // side.
        int[] screenSize = ScreenSize.getScreenSize(context);
        //实例化画笔
        this.linePaint = new Paint(Paint.DITHER_FLAG);
        //屏幕宽度
        int widthPixels = screenSize[0];
        //实例话画布的宽度为屏幕的宽度
        this.bitmap = Bitmap.createBitmap(widthPixels, widthPixels, Bitmap.Config.ARGB_8888);
        //生成画布
        this.canvas = new Canvas();
        //设置画布的Bitmap
        this.canvas.setBitmap(bitmap);
        // 设置画笔的风格 空心
        linePaint.setStyle(Paint.Style.STROKE);
        // 设置画笔中线的宽度
        linePaint.setStrokeWidth(10f);
        // 设置画笔中线的颜色
        linePaint.setColor(getResources().getColor(R.color.blue_line));
        // 设置边缘为圆滑的
        linePaint.setAntiAlias(true);
        this.points = points;
        this.connections = new ArrayList<>();
        // 初始化节点之间的信息
        initPointMap();
        this.callback = callback;
        this.verifyMode = verifyMode;
        this.pathBuilder = new StringBuilder();
        this.password = password;
    }

    /**
     * 初始化点与点之间的映射关系
     */
    private void initPointMap() {
        this.pointMap = new HashMap<>();
        // Keys put the smaller index first, matching findConnector. Each entry names the dot
        // between two dots of a 3x3 grid numbered row by row, so 1 and 9 pass through 5. If no
        // point has that index, the value is null and no dot is filled in.
        pointMap.put("1,3", getPointById(2));
        pointMap.put("1,7", getPointById(4));
        pointMap.put("1,9", getPointById(5));
        pointMap.put("2,8", getPointById(5));
        pointMap.put("3,7", getPointById(5));
        pointMap.put("3,9", getPointById(6));
        pointMap.put("4,6", getPointById(5));
        pointMap.put("7,9", getPointById(8));
    }

    private GesturePoint getPointById(int id) {
        for (GesturePoint point : points) {
            if (point.getIndex() == id) {
                return point;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only copies the bitmap. All line drawing happens in the touch handling, and this view
        // draws no dots itself.
        canvas.drawBitmap(this.bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, during an error display, events are ignored but still consumed, since
        // true is returned below.
        if (enabled) {
            linePaint.setColor(getResources().getColor(R.color.blue_line));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press outside every dot leaves selectedPoint null. The path can still
                    // start on the first dot entered during a move.
                    selectedPoint = findPointAt((int) event.getX(), (int) event.getY());
                    if (selectedPoint != null) {
                        selectedPoint.setState(GestureState.STATE_ACTIVE);
                        pathBuilder.append(selectedPoint.getIndex());
                    }
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Clears the bitmap and redraws only the recorded segments, which erases the
                    // previous line to the finger.
                    redrawAllLines();
                    GesturePoint tempPoint = findPointAt((int) event.getX(), (int) event.getY());
                    if (selectedPoint == null && tempPoint == null) {
                        break;
                    } else if (selectedPoint == null) {
                        selectedPoint = tempPoint;
                        selectedPoint.setState(GestureState.STATE_ACTIVE);
                        pathBuilder.append(selectedPoint.getIndex());
                    }

                    // A new segment needs a dot that is not the current one and is not yet active,
                    // so no dot enters the path twice. Otherwise the else branch draws a line that
                    // follows the finger.
                    if (tempPoint != null && !selectedPoint.equals(tempPoint) && GestureState.STATE_ACTIVE != tempPoint.getState()) {

                        canvas.drawLine(selectedPoint.getCenterX(), selectedPoint.getCenterY(), tempPoint.getCenterX(), tempPoint.getCenterY(), linePaint);
                        tempPoint.setState(GestureState.STATE_ACTIVE);
                        // 找到节点
                        GesturePoint middlePoint = findConnector(selectedPoint, tempPoint);
                        // For example, moving from 1 straight to 3 with 2 untouched records
                        // segments 1-2 and 2-3 and appends "23". If 2 is already active, the else
                        // branch records 1-3 and appends only "3".
                        if (middlePoint != null && GestureState.STATE_ACTIVE != middlePoint.getState()) { //能找到中间节点
                            Pair<GesturePoint, GesturePoint> pair = new Pair<>(selectedPoint, middlePoint);
                            this.connections.add(pair); // 记录一条线域
                            pathBuilder.append(middlePoint.getIndex());
                            pair = new Pair<>(middlePoint, tempPoint);
                            this.connections.add(pair); // 记录一条线域
                            pathBuilder.append(tempPoint.getIndex());
                            middlePoint.setState(GestureState.STATE_ACTIVE);
                            selectedPoint = tempPoint;
                        } else {//不能找到连接点
                            Pair<GesturePoint, GesturePoint> pair = new Pair<>(selectedPoint, tempPoint);
                            this.connections.add(pair); //记录一条线域
                            pathBuilder.append(tempPoint.getIndex());
                            selectedPoint = tempPoint;
                        }
                    } else {
                        // A temporary line to the finger. It is not recorded, and the next move
                        // clears it.
                        canvas.drawLine(selectedPoint.getCenterX(), selectedPoint.getCenterY(), event.getX(), event.getY(), linePaint);
                    }
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    // The path and the drawing stay as they are until resetAfterDelay runs.
                    if (verifyMode) {
                        if (password.equals(pathBuilder.toString())) {
                            PrefsUtil.putString(getContext(), "userword", pathBuilder.toString());
                            callback.onGestureSuccess();
                        } else {
                            callback.onGestureError();
                        }
                    } else {
                        // Passes the path as drawn, which is an empty string when no dot was
                        // touched.
                        callback.onGestureInput(pathBuilder.toString());
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * With delay above 0, touches are blocked and the recorded segments are shown as errors until
     * the reset runs. With 0, the reset is posted at once and no error is shown. new Handler()
     * binds to the calling thread's Looper, so call this on the UI thread.
     */
    public void resetAfterDelay(long delay) {
        if (delay > 0) {
            this.enabled = false;
            showErrorPath();
        }
        new Handler().postDelayed(new ResetRunnable(), delay);
    }

    /**
     * 根据x,y坐标查找当前是否在GesturePoint上
     */
    private GesturePoint findPointAt(int x, int y) {
        for (GesturePoint point : this.points) {
            // Bounds are half-open, with the right and bottom edges excluded, and the first match
            // in list order wins.
            if (x >= point.getLeftX() && x < point.getRightX() && y >= point.getTopY()
                    && y < point.getBottomY()) {
                return point;
            }
        }
        return null;
    }

    /**
     * 通过前一个点和最后一个点判断是否是两个相隔点连线中间的点，
     * 如果要获取的中间点在前面走过了，则返回空
     */
    private GesturePoint findConnector(GesturePoint lastPoint, GesturePoint newPoint) {
        int lastId = lastPoint.getIndex(), newId = newPoint.getIndex();
        String key;
        // Orders the pair smaller first, so 3 to 1 and 1 to 3 both look up "1,3".
        if (lastId < newId) {
            key = lastId + "," + newId;
        } else {
            key = newId + "," + lastId;
        }
        return this.pointMap.get(key);
    }

    /**
     * 重新绘制所有线段
     */
    private void redrawAllLines() {
        this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); // 清空画布
        for (Pair<GesturePoint, GesturePoint> pair : this.connections) {
            this.canvas.drawLine(pair.first.getCenterX(), pair.first.getCenterY(), pair.second.getCenterX(), pair.second.getCenterY(), linePaint);
        }
    }

    /**
     * 把所有线段变成错误状态的轨迹
     */
    private void showErrorPath() {
        this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); // 清空画布
        linePaint.setColor(getResources().getColor(R.color.blue_line));
        for (Pair<GesturePoint, GesturePoint> pair : this.connections) {
            // Only dots that belong to a recorded segment turn to the error state. A single
            // touched dot with no segment keeps its state.
            pair.first.setState(GestureState.STATE_ERROR);
            pair.second.setState(GestureState.STATE_ERROR);
            this.canvas.drawLine(pair.first.getCenterX(), pair.first.getCenterY(), pair.second.getCenterX(), pair.second.getCenterY(), linePaint);
        }
        invalidate();
    }

    /**
     * 回调方法，密码成功 or 失败
     */
    public interface GestureLockCallback {
        /**
         * Called only in verify mode, when the path equals password.
         */
        void onGestureSuccess();

        /**
         * Called only in create mode, with the path string.
         */
        void onGestureInput(String pattern);

        /**
         * Called only in verify mode, on a mismatch.
         */
        void onGestureError();
    }

    /**
     * Runs on the Handler after the delay. It clears the path, segments and bitmap, returns every
     * dot to idle and re-enables touch. selectedPoint is left as it is, but the next ACTION_DOWN
     * overwrites it.
     */
    final class ResetRunnable implements Runnable {
        @Override
        public void run() {
            pathBuilder = new StringBuilder();
            connections.clear();
            redrawAllLines();
            for (GesturePoint point : points) {
                point.setState(GestureState.STATE_IDLE);
            }
            invalidate();
            enabled = true;
        }
    }
}
