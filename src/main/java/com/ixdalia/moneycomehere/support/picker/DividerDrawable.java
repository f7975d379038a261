/*
 * Draws the two horizontal divider lines of a WheelView at the y positions the view reports, each
 * spanning the middle two thirds of its width with its divider paint.
 */
package com.ixdalia.moneycomehere.support.picker;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

class DividerDrawable extends Drawable {

    final WheelView wheelView;

    DividerDrawable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void draw(Canvas canvas) {
        int[] dividerYs = wheelView.getDividerYs();
        // Example: a viewWidth of 600 gives lines from x 100 to x 500.
        canvas.drawLine(wheelView.viewWidth / 6, dividerYs[0],
                wheelView.viewWidth * 5 / 6, dividerYs[0], wheelView.dividerPaint);
        canvas.drawLine(wheelView.viewWidth / 6, dividerYs[1],
                wheelView.viewWidth * 5 / 6, dividerYs[1], wheelView.dividerPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
