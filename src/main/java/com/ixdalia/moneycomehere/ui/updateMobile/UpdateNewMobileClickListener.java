/*
 * Click handler for the save button of UpdateNewMobileActivity. After the debouncing base class
 * drops rapid repeat clicks, doClick runs the activity's validation and mobile update.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateNewMobileClickListener extends DebouncingOnClickListener {
     final UpdateNewMobileActivity$$ViewBinder binder;
     final UpdateNewMobileActivity activity;

     UpdateNewMobileClickListener(UpdateNewMobileActivity$$ViewBinder binder, UpdateNewMobileActivity activity) {
          this.binder = binder;
          this.activity = activity;
     }

     @Override
     public void doClick(View view) {
          activity.updateMobile();
     }
}
