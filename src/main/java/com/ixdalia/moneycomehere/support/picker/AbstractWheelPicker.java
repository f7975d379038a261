/*
 * Holds the look and scroll settings shared by wheel-style pickers built on BasePicker with a View
 * as content: text size, text, divider and selected-text colors, wrap-around scrolling and the
 * count of visible items. The setters only store values in protected fields, and subclasses read
 * those fields when they build their wheels. A setter therefore affects only wheels built after it
 * is called.
 */
package com.ixdalia.moneycomehere.support.picker;

import android.app.Activity;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.view.View;

public abstract class AbstractWheelPicker extends BasePicker<View> {

    protected int textSize = 20;
    protected int lineColor = 0xFFBBBBBB;
    protected int textColor = 0xFF0288CE;
    protected int centerTextColor = 0xFF83CDE6;

    protected boolean cyclic = true;
    /**
     * Defaults to one visible item; the setter's annotation limits the value to 1 through 4.
     */
    protected int visibleItems = 1;

    public AbstractWheelPicker(Activity activity) {
        super(activity);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setColors(@ColorInt int textColor, @ColorInt int lineColor) {
        this.textColor = textColor;
        this.lineColor = lineColor;
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic 是否循环
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * 设置被选中项的文字颜色
     *
     * @param centerTextColor 被选中项的文字颜色
     */
    public void setCenterTextColor(@ColorInt int centerTextColor) {
        this.centerTextColor = centerTextColor;
    }

    /**
     * 设置可见的条目数
     *
     * @param visibleItems 可见的条目数
     */
    public void setVisibleItems(@IntRange(from = 1, to = 4) int visibleItems) {
        this.visibleItems = visibleItems;
    }


}
