/*
 * Writes the label the user picked into the sex field, which loanApply later sends as it is, and
 * hides the pull-down arrow.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.view.View;

import com.ixdalia.moneycomehere.support.picker.OptionPicker;

class SexSelectionListener implements OptionPicker.OnOptionPickListener {
    final LoanApplyActivity activity;

    SexSelectionListener(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionPicked(String result) {
        activity.mEditTextSex.setText(result);
        activity.mImageViewPullDown.setVisibility(View.GONE);
    }
}
