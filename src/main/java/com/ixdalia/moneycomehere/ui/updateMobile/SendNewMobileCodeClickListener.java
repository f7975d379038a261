/*
 * Click handler for the get-code button of UpdateNewMobileActivity. Once the debouncing base class
 * has filtered out rapid repeat clicks, doClick asks the activity to check the new number and
 * request its code.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendNewMobileCodeClickListener extends DebouncingOnClickListener {
     final UpdateNewMobileActivity$$ViewBinder binder;
     final UpdateNewMobileActivity activity;

     SendNewMobileCodeClickListener(UpdateNewMobileActivity$$ViewBinder binder, UpdateNewMobileActivity activity) {
          this.binder = binder;
          this.activity = activity;
     }

     @Override
     public void doClick(View view) {
          activity.sendUpdateMobieVerifiCode();
     }
}
