/*
 * Returns the default display's size in pixels as a two-element array, width at index 0 and height
 * at index 1.
 */
package com.ixdalia.moneycomehere.support.gesture.geometry;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * 获取手机屏幕的大小
 */
public class ScreenSize {
    public static int[] getScreenSize(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        return new int[]{outSize.x, outSize.y};

    }
}
