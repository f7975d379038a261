/*
 * Binds each RepaymentDetail to one row of layout_trycalculate_item: a colored term badge, the
 * monthly combined rate as a percentage, and the monthly and total repayment amounts as given. The
 * base adapter holds the items and supplies the holders; this class only picks the layout and
 * fills each holder by position.
 */
package com.ixdalia.moneycomehere.ui.beforeLoantrialCalculate;

import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseRecyclerAdapter;
import com.ixdalia.moneycomehere.base.BaseViewHolder;
import com.ixdalia.moneycomehere.entity.RepaymentDetail;
import com.ixdalia.moneycomehere.util.TextUtil;

import java.util.List;

public class TrialResultAdapter extends BaseRecyclerAdapter<RepaymentDetail> {

    public TrialResultAdapter(Context context, List<RepaymentDetail> items) {
        super(context, items);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.layout_trycalculate_item;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        RepaymentDetail detail = items.get(position);
        // Only terms 6, 12, 24 and 36 get a color; any other term leaves the badge background as
        // the holder already has it.
        switch (detail.getLoanTerm()) {
            case 6:
                holder.setBackgroundColor(R.id.item_linear_deadline, R.color.item_deadline_orange);
                break;
            case 12:
                holder.setBackgroundColor(R.id.item_linear_deadline, R.color.item_deadline_turquoise);
                break;
            case 24:
                holder.setBackgroundColor(R.id.item_linear_deadline, R.color.common_title_background);
                break;
            case 36:
                holder.setBackgroundColor(R.id.item_linear_deadline, R.color.item_deadline_bluegreen);
                break;
        }
        holder.setText(R.id.item_calculate_deadline, String.valueOf(detail.getLoanTerm()));
        // The rate is converted to text, parsed back to a double and multiplied by 100, so a rate
        // of 0.25 shows as 25.0.
        holder.setText(R.id.item_calculate_combinedRatio, "" + TextUtil.parseDouble(String.valueOf(detail.getMonthCombinedRate())) * 100);
        holder.setText(R.id.item_calculate_repaymentCount, String.valueOf(detail.getMonthRepaymentAmount()));
        holder.setText(R.id.item_calculate_sumRepaymentCount, String.valueOf(detail.getTotalRepaymentAmount()));
    }
}
