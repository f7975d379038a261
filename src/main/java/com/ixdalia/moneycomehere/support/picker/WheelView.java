/*
 * A plain wheel: a ScrollView over a column of TextViews, with offset empty rows above and below
 * the items so that each item can stand in the middle row between the two dividers. When the
 * user lets go, ScrollHandler waits for the scroll to stop and snaps to the nearest row through
 * ScrollToTask or ScrollToNextTask. selectedIndex counts the padding rows, so the chosen item is
 * items.get(selectedIndex - offset).
 */
package com.ixdalia.moneycomehere.support.picker;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

class WheelView extends ScrollView {

    private static final int SCROLL_CHECK_DELAY = 50;

    private final LinearLayout column;
    private final ScrollHandler scrollHandler = new ScrollHandler(this);
    private List<String> items;
    private int textColor;
    private int centerTextColor;

    /**
     * Empty rows above and below the items; 2 * offset + 1 rows are visible.
     */
    int offset;
    int itemHeight;
    int selectedIndex;
    /**
     * Scroll position at the last check of ScrollHandler.
     */
    int initialY;
    int viewWidth;
    final Paint dividerPaint = new Paint();

    WheelView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
        setBackground(new DividerDrawable(this));
    }

    /**
     * Fills the wheel; the item height follows the text size (in sp).
     */
    void setItems(List<String> items, int offset, int textSize, int textColor, int centerTextColor, int lineColor) {
        this.items = items;
        this.offset = offset;
        this.textColor = textColor;
        this.centerTextColor = centerTextColor;
        dividerPaint.setColor(lineColor);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize * 2.5f,
                getResources().getDisplayMetrics());
        column.removeAllViews();
        for (int i = 0; i < offset; i++) {
            column.addView(makeRow("", textSize));
        }
        for (String item : items) {
            column.addView(makeRow(item, textSize));
        }
        for (int i = 0; i < offset; i++) {
            column.addView(makeRow("", textSize));
        }
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * (offset * 2 + 1)));
        selectedIndex = offset;
        notifySelected();
    }

    private TextView makeRow(String text, int textSize) {
        TextView row = new TextView(getContext());
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        row.setText(text);
        return row;
    }

    /**
     * Selects items.get(position) and scrolls to it once the wheel is laid out.
     */
    void setSelection(int position) {
        selectedIndex = position + offset;
        notifySelected();
        post(new ScrollToPositionTask(this, position));
    }

    String getSelectedItem() {
        return items.get(selectedIndex - offset);
    }

    /**
     * Shows the selected row in the center color and every other row in the text color.
     */
    void notifySelected() {
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i == selectedIndex ? centerTextColor : textColor);
        }
    }

    /**
     * The y of the two dividers around the middle row.
     */
    int[] getDividerYs() {
        return new int[]{itemHeight * offset, itemHeight * (offset + 1)};
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            postDelayed(scrollHandler, SCROLL_CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Checks the scroll position until it stops changing, then snaps to the nearest row.
     */
    static class ScrollHandler implements Runnable {

        final WheelView wheelView;

        ScrollHandler(WheelView wheelView) {
            this.wheelView = wheelView;
        }

        @Override
        public void run() {
            int newY = wheelView.getScrollY();
            if (wheelView.initialY != newY) {
                wheelView.initialY = newY;
                wheelView.postDelayed(this, SCROLL_CHECK_DELAY);
                return;
            }
            int remainder = wheelView.initialY % wheelView.itemHeight;
            int index = wheelView.initialY / wheelView.itemHeight;
            if (remainder == 0) {
                wheelView.selectedIndex = index + wheelView.offset;
                wheelView.notifySelected();
            } else if (remainder > wheelView.itemHeight / 2) {
                wheelView.post(new ScrollToNextTask(this, remainder, index));
            } else {
                wheelView.post(new ScrollToTask(this, remainder, index));
            }
        }
    }
}
