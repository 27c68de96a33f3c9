package com.dorvinia.lizhifm.views;

/**
 * Reports the idle scroll state, 0, for the task's target to the date picker.
 */
final class DelayedScrollStateRunnable implements Runnable {
    final DatePickerView.ScrollSettleTask scroller;

    DelayedScrollStateRunnable(DatePickerView.ScrollSettleTask scrollSettleTask) {
        this.scroller = scrollSettleTask;
    }

    @Override
    public final void run() {
        this.scroller.datePicker.onScrollStateChanged(this.scroller.target, 0);
    }
}
