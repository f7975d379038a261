/*
 * Wraps a platform Dialog whose window content is one FrameLayout, so a picker is built by putting
 * a single view into that container and then showing or dismissing the dialog. The constructor
 * creates both fields before any other method can run. setContentView swaps the container's only
 * child and getContentView reads it back. setPopupSize resizes the container, not the window, and
 * listeners and animations pass straight to the dialog.
 */
package com.ixdalia.moneycomehere.support.picker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.CallSuper;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.ixdalia.moneycomehere.util.Logger;

public class PickerDialog {


    private Dialog dialog;
    private FrameLayout container;

    public PickerDialog(Context context) {
        initDialog(context);
    }

    private void initDialog(Context context) {


        // init container
        {
            this.container = new FrameLayout(context);
            ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.container.setLayoutParams(containerParams);
            container.setFocusable(true);
            container.setFocusableInTouchMode(true);
        }

        // init dialog
        {
            this.dialog = new Dialog(context);
            this.dialog.setCanceledOnTouchOutside(true);
            this.dialog.setCancelable(true);
            Window window = this.dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // The transparent background removes the default dialog frame, so only the container's
            // child is visible, pinned to the bottom edge by the gravity above.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature must run before the window gets any content, which is why it comes
            // before setContentView; swapping these two lines makes the platform throw.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setContentView(container);
        }
    }


    public Context getContext() {
        return container.getContext();
    }

    public void setWindowAnimations(@StyleRes int resId) {
        dialog.getWindow().setWindowAnimations(resId);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    @CallSuper
    public void show() {
        dialog.show();
    }

    @CallSuper
    public void dismiss() {
        dialog.dismiss();
    }

    public View getContentView() {
        // Returns null until setContentView has been called, because the container has no child
        // before then.
        return container.getChildAt(0);
    }

    /**
     * 内容视图布局
     *
     * @param contentView 内容视图
     */
    public void setContentView(View contentView) {
        // Clearing first keeps the container to at most one child, which getContentView relies on.
        container.removeAllViews();
        container.addView(contentView);
    }

    public void setPopupSize(int width, int height) {
        Logger.debug(String.format("will set popup width/height to: %s/%s", width, height));
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // initDialog always sets params, so the existing object is normally updated in place;
        // setLayoutParams still runs so that the new size is laid out.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        container.setLayoutParams(layoutParams);
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dialog.setOnDismissListener(onDismissListener);
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        this.dialog.setOnKeyListener(onKeyListener);
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public ViewGroup getContainer() {
        return container;
    }

}
