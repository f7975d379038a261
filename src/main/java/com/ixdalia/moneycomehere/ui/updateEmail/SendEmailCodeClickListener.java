/*
 * Click handler for the send-code button of ValidateVerifiCodeActivity. The debouncing base class
 * drops rapid repeat clicks and passes the rest to doClick, which asks the activity to send the
 * email code.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendEmailCodeClickListener extends DebouncingOnClickListener {
     final ValidateVerifiCodeActivity$$ViewBinder binder;
     final ValidateVerifiCodeActivity activity;

     SendEmailCodeClickListener(ValidateVerifiCodeActivity$$ViewBinder binder, ValidateVerifiCodeActivity activity) {
          this.binder = binder;
          this.activity = activity;
     }

     @Override
     public void doClick(View view) {
          activity.sendUpdateEmailVerifiCode();
     }
}
