/*
 * Builds a square 3x3 grid of ImageViews sized from the screen width, records each cell's box in a
 * GesturePoint, and passes that list to a GestureDrawView created with the verify mode, password
 * and callback. setParentView makes both views a screen-wide square and adds them to a container,
 * this grid after the drawing view. initPoints and onLayout use the same box formula. The boxes
 * stored in the points match where the images are laid out only while both copies stay identical.
 */
package com.ixdalia.moneycomehere.support.gesture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.support.gesture.geometry.ScreenSize;
import com.ixdalia.moneycomehere.support.gesture.point.GesturePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码的View面板
 */
@SuppressLint("ViewConstructor")
public class GestureLockView extends ViewGroup {
    /**
     * 手势绘制面板
     */
    private GestureDrawView drawView;

    /**
     * Each image is inset by cellSize / paddingDivisor on every side of its cell; margin is
     * subtracted from the width before it is split into three cells, and half of it offsets every
     * box.
     */
    private int paddingDivisor = 4;
    private int margin = 100;
    private int[] screenSize;
    private int cellSize;
    private List<GesturePoint> points;
    private Context context;

    public GestureLockView(Context context, boolean verifyMode, String password, GestureDrawView.GestureLockCallback gestureLockCallback) {
        super(context);
        this.screenSize = ScreenSize.getScreenSize(context);
        // On a 1080-pixel-wide screen, (1080 - 100) / 3 = 326 and 326 / 4 = 81. Cell 0 then spans
        // 81 + 50 = 131 to 326 - 81 + 50 = 295 on both axes, and cell 4 (row 1, column 1) spans
        // 457 to 621.
        this.cellSize = (this.screenSize[0] - margin) / 3;
        this.points = new ArrayList<>();
        this.context = context;
        initPoints();
        drawView = new GestureDrawView(context, points, verifyMode, password, gestureLockCallback);// 初始化画笔面板
    }

    /**
     * 初始化圆点 放到面板里面去
     */
    private void initPoints() {
        ImageView view;
        for (int i = 0; i < 9; i++) {
            view = new ImageView(context);
            view.setBackgroundResource(R.mipmap.icon_fingerprint);
            addView(view);
            invalidate(); //重新调用ondraw方法

            int row, col, leftX, rightX, topY, bottomY;
            row = i / 3;
            col = i % 3;

            // 初始化坐标
            leftX = col * cellSize + (cellSize / paddingDivisor) + margin / 2;
            topY = row * cellSize + (cellSize / paddingDivisor) + margin / 2;
            rightX = col * cellSize + cellSize - (cellSize / paddingDivisor) + margin / 2;
            bottomY = row * cellSize + cellSize - (cellSize / paddingDivisor) + margin / 2;

            // 将坐标加到point对象里
            GesturePoint point = new GesturePoint(leftX, rightX, topY, bottomY, view, i + 1);
            // 将对象加到集合中
            this.points.add(point);
        }
    }

    public void setParentView(ViewGroup gestureContainer) {
        int screenWidth = screenSize[0];
        // 设置GestureLockView大小，正方形
        LayoutParams layoutParams = new LayoutParams(screenWidth, screenWidth);
        this.setLayoutParams(layoutParams);
        this.drawView.setLayoutParams(layoutParams);

        // 将笔迹面板和GestureLockView一起添加到容器中
        gestureContainer.addView(drawView); // 将画笔View添加进去
        // Added after drawView, so this grid is drawn above the drawing layer.
        gestureContainer.addView(this);// 将手势View添加到container中去
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places child i by index with the same row and column math as initPoints, so it lands in
        // the box stored in points.get(i).
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {

            int row, col, leftX, topY, rightX, bottomY;
            row = i / 3;
            col = i % 3;

            leftX = col * cellSize + (cellSize / paddingDivisor) + margin / 2;
            topY = row * cellSize + (cellSize / paddingDivisor) + margin / 2;
            rightX = col * cellSize + cellSize - (cellSize / paddingDivisor) + margin / 2;
            bottomY = row * cellSize + cellSize - (cellSize / paddingDivisor) + margin / 2;
            View child = this.getChildAt(i);
            child.layout(leftX, topY, rightX, bottomY); // 设置位置
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            // Hands the parent's own measure specs to each child unchanged; onLayout then sets
            // their actual bounds.
            getChildAt(index).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void showResultDelayed(long delayMillis) {
        drawView.resetAfterDelay(delayMillis);
    }
}
