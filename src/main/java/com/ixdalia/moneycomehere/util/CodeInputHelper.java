package com.ixdalia.moneycomehere.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Once a code has been sent, puts the cursor in the code field and opens the keyboard on it.
 */
public class CodeInputHelper {

    private final EditText codeField;
    private final Activity activity;

    public CodeInputHelper(EditText codeField, Activity activity) {
        this.codeField = codeField;
        this.activity = activity;
    }

    public void start() {
        codeField.requestFocus();
        codeField.setSelection(codeField.getText().length());
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(codeField, InputMethodManager.SHOW_IMPLICIT);
    }
}
