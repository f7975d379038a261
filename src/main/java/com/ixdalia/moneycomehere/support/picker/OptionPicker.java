/*
 * A single-wheel picker over a String array. The wheel shows offset rows above and below the
 * selection; the confirm text above it closes the picker and hands the selected option to the
 * listener.
 */
package com.ixdalia.moneycomehere.support.picker;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Keeps the options and wheel settings in fields, and each show builds a new wheel from them, so
 * setter calls made after showing apply from the next show.
 */
public class OptionPicker extends AbstractWheelPicker {

    private final String[] options;
    /**
     * Blank rows above and below the options; with the default of 1 the wheel shows 3 rows.
     */
    private int offset = 1;
    /**
     * Index into options that does not count the blank rows; the default of 0 selects the first
     * option.
     */
    private int selectedIndex;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] options) {
        super(activity);
        this.options = options;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setOnOptionPickListener(OnOptionPickListener onOptionPickListener) {
        this.onOptionPickListener = onOptionPickListener;
    }

    @Override
    protected View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        final WheelView wheelView = new WheelView(activity);
        // This must run before the padding below, because setItems computes itemHeight as textSize
        // × 2.5 sp; textSize and the colors are inherited fields.
        wheelView.setItems(Arrays.asList(options), offset, textSize, textColor, centerTextColor, lineColor);
        // This must come after setItems, which resets the selection; WheelView adds offset to the
        // index and posts the scroll for after layout.
        wheelView.setSelection(selectedIndex);

        TextView confirm = new TextView(activity);
        confirm.setText(android.R.string.ok);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        confirm.setTextColor(textColor);
        confirm.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Padding follows the row height: an itemHeight of 80 px gives 20 px above and below and
        // 40 px at the end.
        confirm.setPadding(0, wheelView.itemHeight / 4, wheelView.itemHeight / 2, wheelView.itemHeight / 4);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called directly, so one must be set before the user confirms.
                dismiss();
                onOptionPickListener.onOptionPicked(wheelView.getSelectedItem());
            }
        });

        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheelView);
        return root;
    }

    /**
     * Receives the option chosen with the confirm text.
     */
    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }
}
