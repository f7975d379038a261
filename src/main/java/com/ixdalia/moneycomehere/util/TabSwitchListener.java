/*
 * Switches tab fragments in one container when a RadioGroup selection changes. Child i of the
 * group is tied to fragments.get(i). The checked fragment is added the first time and shown
 * afterwards, every other fragment is hidden, and the chosen index is stored in
 * AppConstants.mainTabIndex.
 */
package com.ixdalia.moneycomehere.util;

import android.support.v4.app.FragmentManager;
import android.widget.RadioGroup;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class TabSwitchListener implements RadioGroup.OnCheckedChangeListener {

    private List<BaseFragment> fragments;

    private FragmentManager fragmentManager;

    private int containerId;

    private EventBus eventBus;

    public TabSwitchListener(RadioGroup radioGroup, FragmentManager fragmentManager, ArrayList<BaseFragment> fragments, int containerId, EventBus eventBus) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.containerId = containerId;
        this.eventBus = eventBus;

        // The listener registers itself in the constructor, so creating it is enough to wire the
        // group.
        radioGroup.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The fragment list must have at least as many entries as the group has children, because
        // get(i) is called for every child.
        for (int i = 0; i < group.getChildCount(); i++) {
            // Fragments are kept added and are hidden rather than removed, so their state survives
            // tab switches.
            BaseFragment fragment = fragments.get(i);
            if (group.getChildAt(i).getId() == checkedId) {

                // Saves the selected tab position in a shared static field.
                AppConstants.mainTabIndex = i;

                // The first selection adds the fragment to the container; later selections only
                // show it, so it is never added twice.
                if (fragment.isAdded()) {
                    fragmentManager.beginTransaction().show(fragment).commit();
                } else {
                    fragmentManager.beginTransaction().add(containerId, fragment).show(fragment).commit();
                }

                // Selecting the tab at index 2 also posts an event tagged "selectMy" with an empty
                // payload.
                if (i == 2) {
                    eventBus.post("", "selectMy");

                }

            } else {
                // Each hide is a separate transaction, so one selection commits one transaction
                // per tab.
                fragmentManager.beginTransaction().hide(fragment).commit();
            }
        }
    }
}
