package com.ixdalia.moneycomehere.util;

import android.app.Activity;

import com.ixdalia.moneycomehere.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the stack of open activities, so that one class, everything above Home, or every
 * activity can be finished from anywhere.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * An activity already on the stack is not added a second time.
     */
    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Finishes every activity except HomeActivity, so Home is shown again.
     */
    public void backToMain() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof HomeActivity)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
