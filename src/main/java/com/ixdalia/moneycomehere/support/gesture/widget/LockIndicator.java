/*
 * Draws a small 3x3 preview of a gesture: a cell shows selectedDrawable if its 1-based number
 * appears in the path string, and normalDrawable otherwise. Nothing is drawn unless both drawables
 * are set. The measured size is computed from cell size and gaps only while selectedDrawable is
 * set. setPath stores the string and triggers a redraw.
 */
package com.ixdalia.moneycomehere.support.gesture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class LockIndicator extends View {
    private int cols = 3;
    private int rows = 3;
    private int cellWidth = 40;
    private int cellHeight = 40;
    private int gapX = 5;
    private int gapY = 5;
    private Paint paint = null;

    // 选中的点
    private Drawable normalDrawable = null;
    private Drawable selectedDrawable = null;

    // 选中点坐标
    private String path = null;


    public LockIndicator(Context context) {
        super(context);
    }

    public LockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        paint = new Paint();

        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);

        // When a selected image is present, cells take its intrinsic size and gaps a quarter of
        // it. Both drawables are bounded to one cell, so each draw paints at the translated
        // origin.
        if (selectedDrawable != null) {
            cellWidth = selectedDrawable.getIntrinsicWidth();
            cellHeight = selectedDrawable.getIntrinsicHeight();
            gapX = cellWidth / 4;
            gapY = cellHeight / 4;

            selectedDrawable.setBounds(0, 0, cellWidth, cellHeight);
            normalDrawable.setBounds(0, 0, cellWidth, cellHeight);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (selectedDrawable == null || normalDrawable == null) {

        } else {

            for (int i = 0; i < cols; i++) {

                for (int j = 0; j < rows; j++) {

                    paint.setColor(Color.BLACK);

                    // j picks the column and i the row. With the default 40-pixel cells and
                    // 5-pixel gaps, i = 1 and j = 2 give x = 90, y = 45 and index 1 * 3 + 3 = 6.
                    int x = j * cellHeight + gapY * j;
                    int y = i * cellWidth + gapX * i;

                    canvas.save();
                    canvas.translate(x, y);

                    int index = i * rows + (j + 1);
                    String curIndex = String.valueOf(index);

                    if (!TextUtils.isEmpty(path)) {

                        // A substring test on the cell's digit. Indices run from 1 to 9, so a path
                        // such as "1236" marks cells 1, 2, 3 and 6.
                        if (!path.contains(curIndex)) {
                            normalDrawable.draw(canvas);
                        } else {
                            selectedDrawable.draw(canvas);
                        }

                    } else {
                        normalDrawable.draw(canvas);
                    }

                    canvas.restore();
                }
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (selectedDrawable != null) {
            // With the defaults, each side is 3 * 40 + 5 * 2 = 130 pixels.
            setMeasuredDimension(rows * cellHeight + gapY * (rows - 1), cols * cellWidth + gapX * (cols - 1));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setPath(String path) {
        this.path = path;
        invalidate();
    }

}
