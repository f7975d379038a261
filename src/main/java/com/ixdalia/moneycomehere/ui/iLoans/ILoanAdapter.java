/*
 * Shows a list of loans in a ListView, inflating one row per loan and reusing rows through a
 * ViewHolder kept in each view's tag. Each row shows the amount with a unit, the apply date, the
 * term with a month unit and the state text. It also colors a state strip by matching the state
 * against string resources.
 */
package com.ixdalia.moneycomehere.ui.iLoans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.entity.Loan;
import com.ixdalia.moneycomehere.util.TextUtil;

import java.util.List;

public class ILoanAdapter extends BaseAdapter {
    private List<Loan> loans;
    private Context context;

    public ILoanAdapter(Context context, List<Loan> loans) {
        this.loans = loans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows, so the list asks getItem and getView for no
        // position in that case.
        if (loans != null && !loans.isEmpty()) return loans.size();

        return 0;
    }

    @Override
    public Object getItem(int position) {
        return loans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id is not stable across changes to the list.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated without attaching it to parent, since the ListView adds it
        // itself, and its holder goes into the tag; a recycled row reuses that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_i_loans_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The state is read once here and drives the color checks below.
        String loanState = loans.get(position).getLoanState();
        // Every field is set on each call because a recycled row still shows the previous loan's
        // values.
        holder.i_loans_tv_loan_money.setText(
                TextUtil.setScale2(loans.get(position).getLoanAmount()).toString() +
                        context.getResources().getString(R.string.loanBefore_tv_unit));
        // Each loan needs an apply date that Long.valueOf accepts, or building the row throws.
        holder.i_loans_tv_loan_date.setText(TextUtil.formatDate(Long.valueOf(loans.get(position).getApplyDate()), null));

        // The term is shown raw, followed by the month unit; for example, a term of 12 gives 12
        // and then that string.
        holder.i_loans_tv_loan_date_count.setText(loans.get(position).getLoanTerm() +
                context.getResources().getString(R.string.loanBefore_tv_month));
        holder.i_loans_tv_loan_state.setText(loans.get(position).getLoanState());
        // State strings are compared with localized resources, so server text must match these
        // strings exactly. A state that matches none keeps the layout's apply color, also on a
        // reused view.
        holder.ll_loans_state.setBackgroundColor(context.getResources().getColor(R.color.apply));
        // These are separate ifs, not else-if, so if two state resources held the same text, the
        // later check's color would win. The back state reuses the no color and the normal state
        // reuses apply.
        if (context.getString(R.string.iloan_tv_loan_state_apply).equals(loanState)) {
            holder.ll_loans_state.setBackgroundColor(context.getResources().getColor(R.color.apply));
        }
        if (context.getString(R.string.iloan_tv_loan_state_verify).equals(loanState)) {
            holder.ll_loans_state.setBackgroundColor(context.getResources().getColor(R.color.verify));
        }
        if (context.getString(R.string.iloan_tv_loan_state_ok).equals(loanState)) {
            holder.ll_loans_state.setBackgroundColor(context.getResources().getColor(R.color.ok));
        }
        if (context.getString(R.string.iloan_tv_loan_state_overdue).equals(loanState)) {
            holder.ll_loans_state.setBackgroundColor(context.getResources().getColor(R.color.overdue));
        }
        if (context.getString(R.string.iloan_tv_loan_state_settle).equals(loanState)) {
            holder.ll_loans_state.setBackgroundColor(context.getResources().getColor(R.color.settle));
        }
        if (context.getString(R.string.iloan_tv_loan_state_no).equals(loanState)) {
            holder.ll_loans_state.setBackgroundColor(context.getResources().getColor(R.color.no));
        }
        if (context.getString(R.string.iloan_tv_loan_state_cancel).equals(loanState)) {
            holder.ll_loans_state.setBackgroundColor(context.getResources().getColor(R.color.cancel));
        }
        if (context.getString(R.string.iloan_tv_loan_state_back).equals(loanState)) {
            holder.ll_loans_state.setBackgroundColor(context.getResources().getColor(R.color.no));
        }
        if (context.getString(R.string.iloan_tv_loan_state_normal).equals(loanState)) {
            holder.ll_loans_state.setBackgroundColor(context.getResources().getColor(R.color.apply));
        }

        return convertView;
    }


    class ViewHolder {
        @Bind(R.id.i_loans_tv_loan_money)
        TextView i_loans_tv_loan_money;
        @Bind(R.id.i_loans_tv_loan_date)
        TextView i_loans_tv_loan_date;
        @Bind(R.id.i_loans_tv_loan_date_count)
        TextView i_loans_tv_loan_date_count;
        @Bind(R.id.i_loans_tv_loan_state)
        TextView i_loans_tv_loan_state;
        @Bind(R.id.ll_loans_state)
        LinearLayout ll_loans_state;

        public ViewHolder(View item) {
            ButterKnife.bind(this, item);
        }
    }


}
