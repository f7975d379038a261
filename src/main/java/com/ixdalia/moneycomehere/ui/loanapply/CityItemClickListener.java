/*
 * Applies a tapped city row to the form. It marks the city as chosen, copies the row's name into
 * the city field, then moves focus to the holder layout.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.view.View;

import com.ixdalia.moneycomehere.base.BaseRecyclerAdapter;

/**
 * 城市选择
 */
class CityItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    final LoanApplyActivity activity;

    CityItemClickListener(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        // This must be set before focus moves, because the blur runs onFocusChange, which would
        // otherwise replace the text with the first match or clear it.
        activity.cityChosen = true;
        // 选择城市
        activity.mEditTextcity.setText(activity.cityResults.get(position).getName());
        // The layout has to be made focusable first, or requestFocus is ignored and the city field
        // keeps focus.
        activity.mRelativeLayoutLiveCityFocus.setFocusable(true);
        activity.mRelativeLayoutLiveCityFocus.setFocusableInTouchMode(true);
        activity.mRelativeLayoutLiveCityFocus.requestFocus();
    }

}
