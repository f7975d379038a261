/*
 * Runnable that scrolls a WheelView to a y derived from the position, stores the selected index
 * and notifies.
 */
package com.ixdalia.moneycomehere.support.picker;

/**
 * Scroll to position task
 */
class ScrollToPositionTask implements Runnable {

    final WheelView wheelView;
    final int position;

    ScrollToPositionTask(WheelView wheelView, int position) {
        this.wheelView = wheelView;
        this.position = position;
    }

    @Override
    public void run() {
        // Example: position 3 with itemHeight 40 scrolls to y 120, and selectedIndex becomes 3
        // plus the view's offset.
        wheelView.smoothScrollTo(0, position * wheelView.itemHeight);
        wheelView.selectedIndex = position + wheelView.offset;
        wheelView.notifySelected();
    }
}
