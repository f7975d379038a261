/*
 * Base of the pickers: holds the activity and a PickerDialog, and on show puts the view the
 * subclass builds into the dialog, as wide as the screen, at the bottom.
 */
package com.ixdalia.moneycomehere.support.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePicker<V extends View> {

    protected final Activity activity;
    protected final PickerDialog dialog;

    public BasePicker(Activity activity) {
        this.activity = activity;
        this.dialog = new PickerDialog(activity);
    }

    /**
     * Builds the picker's content; called on every show.
     */
    protected abstract V makeContentView();

    public void show() {
        dialog.setContentView(makeContentView());
        dialog.setPopupSize(activity.getResources().getDisplayMetrics().widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
