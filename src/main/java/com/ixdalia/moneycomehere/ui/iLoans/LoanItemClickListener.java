/*
 * Opens the detail screen for a tapped loan row, after letting the activity store flags for that
 * loan's state.
 */
package com.ixdalia.moneycomehere.ui.iLoans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ixdalia.moneycomehere.entity.Loan;
import com.ixdalia.moneycomehere.ui.loanDetail.LoanDetailActivity;

class LoanItemClickListener implements AdapterView.OnItemClickListener {
  final ILoansActivity activity;

  LoanItemClickListener(ILoansActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Positions index activity.loans directly, which is the same list the adapter draws; when no
    // loans are loaded, a tap does nothing.
    if (activity.loans != null) {

      Loan loan = activity.loans.get(position);
      long loanId = loan.getId();
      String loanState = loan.getLoanState();
      activity.handleLoanState(loanState);
      Bundle bundle = new Bundle();
      // The detail screen receives only the loan id, under the key id.
      bundle.putLong("id", loanId);
      activity.startActivity(new Intent(activity, LoanDetailActivity.class).putExtras(bundle));
    }
  }
}
