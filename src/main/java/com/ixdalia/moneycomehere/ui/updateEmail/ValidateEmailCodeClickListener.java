/*
 * Click handler for the verify button of ValidateVerifiCodeActivity. After the debouncing base
 * class filters out rapid repeat clicks, doClick asks the activity to validate the entered email
 * code.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ValidateEmailCodeClickListener extends DebouncingOnClickListener {
     final ValidateVerifiCodeActivity$$ViewBinder binder;
     final ValidateVerifiCodeActivity activity;

     ValidateEmailCodeClickListener(ValidateVerifiCodeActivity$$ViewBinder binder, ValidateVerifiCodeActivity activity) {
          this.binder = binder;
          this.activity = activity;
     }

     @Override
     public void doClick(View view) {
          activity.validateUpdateEmailVerifiCode();
     }
}
