/*
 * Runnable posted through a WheelView.ScrollHandler that scrolls the wheel one item past the
 * current one and selects the following index.
 */
package com.ixdalia.moneycomehere.support.picker;

/**
 * scroll to next position task
 */
class ScrollToNextTask implements Runnable {

    final WheelView.ScrollHandler owner;

    final int remainder;
    final int index;

    ScrollToNextTask(WheelView.ScrollHandler owner, int remainder, int index) {
        this.owner = owner;

        this.remainder = remainder;
        this.index = index;
    }

    @Override
    public void run() {
        // Example: initialY 130, remainder 10 and itemHeight 40 scroll to y 160, and index 2 with a
        // wheel offset of 1 selects 4.
        owner.wheelView.smoothScrollTo(0, owner.wheelView.initialY - remainder + owner.wheelView.itemHeight);
        owner.wheelView.selectedIndex = index + owner.wheelView.offset + 1;
        owner.wheelView.notifySelected();
    }
}
