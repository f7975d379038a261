/*
 * Runnable posted through a WheelView.ScrollHandler that scrolls back by the stored offset and
 * selects index plus the wheel's offset.
 */
package com.ixdalia.moneycomehere.support.picker;

/**
 * scroll to position task
 */
class ScrollToTask implements Runnable {

    final WheelView.ScrollHandler owner;

    final int offset;
    final int index;

    ScrollToTask(WheelView.ScrollHandler owner, int offset, int index) {
        this.owner = owner;
        this.offset = offset;
        this.index = index;
    }

    @Override
    public void run() {
        // Unlike ScrollToNextTask, no itemHeight is added, so initialY 130 and offset 10 scroll to
        // y 120 and the index does not advance.
        owner.wheelView.smoothScrollTo(0, owner.wheelView.initialY - offset);
        owner.wheelView.selectedIndex = index + owner.wheelView.offset;
        owner.wheelView.notifySelected();
    }

}
