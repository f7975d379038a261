package com.ixdalia.moneycomehere.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

/**
 * Keeps a button enabled only while every watched field has text, checking again on each text
 * change. Calling enableWhenFilled again on the same instance watches the fields once, not twice.
 */
public class ButtonEnabler implements TextWatcher {

    private Button button;
    private TextView[] views;

    public void enableWhenFilled(Button button, TextView... views) {
        this.button = button;
        this.views = views;
        for (TextView view : views) {
            view.removeTextChangedListener(this);
            view.addTextChangedListener(this);
        }
        updateButton();
    }

    /**
     * True while every watched field has text.
     */
    protected boolean canEnable() {
        for (TextView view : views) {
            if (TextUtils.isEmpty(view.getText())) {
                return false;
            }
        }
        return true;
    }

    private void updateButton() {
        button.setEnabled(canEnable());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateButton();
    }
}
