/*
 * Runnable posted through a WheelView.ScrollHandler that scrolls back by the stored remainder and
 * selects index plus the wheel's offset.
 */
package com.ixdalia.moneycomehere.support.picker;

/**
 * scroll to position task
 */
class ScrollToTask implements Runnable {

    final WheelView.ScrollHandler owner;

    final int remainder;
    final int index;

    ScrollToTask(WheelView.ScrollHandler owner, int remainder, int index) {
        this.owner = owner;
        this.remainder = remainder;
        this.index = index;
    }

    @Override
    public void run() {
        // Unlike ScrollToNextTask, no itemHeight is added, so initialY 130 and remainder 10 scroll to
        // y 120 and the index does not advance.
        owner.wheelView.smoothScrollTo(0, owner.wheelView.initialY - remainder);
        owner.wheelView.selectedIndex = index + owner.wheelView.offset;
        owner.wheelView.notifySelected();
    }

}
