/*
 * Shows the Param list it was given as city rows, one per item, with the item's name in
 * item_tv_livecity. LoanApplyActivity builds it over cityResults and refreshes it with
 * notifyDataSetChanged after each filter pass.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseRecyclerAdapter;
import com.ixdalia.moneycomehere.base.BaseViewHolder;
import com.ixdalia.moneycomehere.entity.Param;

import java.util.List;

public class CityAdapter extends BaseRecyclerAdapter<Param> {

    public CityAdapter(Context context, List<Param> itemData) {
        super(context, itemData);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.layout_recycler_citylistitem;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        // position indexes items directly, so the row order matches the list order.
        setTextView(holder, R.id.item_tv_livecity, items.get(position).getName());
    }

}
