/*
 * Builds a loading dialog that back presses and outside touches cannot cancel. It is sized to 60%
 * of the screen width, shows a default text for a null or empty message, and is returned unshown.
 */
package com.ixdalia.moneycomehere.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.support.gesture.geometry.ScreenSize;

/**
 * 请求数据对话框
 */
public class DialogView {

    public static Dialog creatRequestDialog(Context mContext, String message) {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(R.layout.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // For a screen 1080 pixels wide this gives 1080 * 0.6 = 648 pixels after truncation to
        // int.
        dialog.getWindow().getAttributes().width = (int) (ScreenSize.getScreenSize(mContext)[0] * 0.6);
        final TextView tvLoad = (TextView) dialog.findViewById(R.id.tvLoad);
        if (message == null || message.length() == 0)
            tvLoad.setText("正在加载...");
        else
            tvLoad.setText(message);
        return dialog;
    }

}
