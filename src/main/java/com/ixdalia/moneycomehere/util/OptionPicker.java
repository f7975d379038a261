package com.ixdalia.moneycomehere.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.entity.Param;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user choose one Param from a list and keeps the choice: the field shows the name and
 * loses its pull-down arrow, the id goes under the id key the screen passes and the name under
 * the name key that goes with it. Province, city and county keep their String code
 * (Param.getCode), every other list its int id (Param.getId).
 */
public class OptionPicker<T extends Param> {

    private static final Map<String, String> NAME_KEYS = new HashMap<>();

    private static final List<String> CODE_KEYS = Arrays.asList(
            AppConstants.PROVINCE_ID, AppConstants.CITY_ID, AppConstants.COUNTY_ID);

    static {
        NAME_KEYS.put(AppConstants.EDUCATION_ID, AppConstants.EDUCATION_NAME);
        NAME_KEYS.put(AppConstants.MARRIAGE_ID, AppConstants.MARRIAGE_NAME);
        NAME_KEYS.put(AppConstants.PROVINCE_ID, AppConstants.PROVINCE_NAME);
        NAME_KEYS.put(AppConstants.CITY_ID, AppConstants.CITY_NAME);
        NAME_KEYS.put(AppConstants.COUNTY_ID, AppConstants.COUNTY_NAME);
        NAME_KEYS.put(AppConstants.ONE_LEVEL_INDUSTRY_ID, AppConstants.ONE_LEVEL_INDUSTRY_NAME);
        NAME_KEYS.put(AppConstants.SECOND_LEVEL_INDUSTRY_ID, AppConstants.SECOND_LEVEL_INDUSTRY_NAME);
        NAME_KEYS.put(AppConstants.ONE_LEVEL_PROFESSION_ID, AppConstants.ONE_LEVEL_PROFESSION_NAME);
        NAME_KEYS.put(AppConstants.SECOND_LEVEL_PROFESSION_ID, AppConstants.SECOND_LEVEL_PROFESSION_NAME);
        NAME_KEYS.put(AppConstants.ENTERPRISE_SCALE_ID, AppConstants.ENTERPRISE_SCALE_NAME);
        NAME_KEYS.put(AppConstants.POSITION_ID, AppConstants.POSITION_NAME);
    }

    private final Activity activity;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the names of the items in a list dialog; a tap on one keeps it as described above.
     *
     * @param arrow a separate pull-down arrow view hidden after a pick, or null
     * @param idKey the preference key the chosen id is stored under
     */
    public void show(final List<T> items, final Activity host, final TextView target, final View arrow, final String idKey) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        T item = items.get(which);
                        target.setText(item.getName());
                        target.setCompoundDrawables(null, null, null, null);
                        if (arrow != null) {
                            arrow.setVisibility(View.GONE);
                        }
                        if (CODE_KEYS.contains(idKey)) {
                            PrefsUtil.putString(host, idKey, item.getCode());
                        } else {
                            PrefsUtil.putInt(host, idKey, item.getId());
                        }
                        PrefsUtil.putString(host, NAME_KEYS.get(idKey), item.getName());
                    }
                })
                .show();
    }
}
