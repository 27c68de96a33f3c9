package com.dorvinia.lizhifm.views;

import android.widget.AbsListView;

/**
 * Reports the idle scroll state for the task's target to the date picker.
 */
final class DelayedScrollStateRunnable implements Runnable {
    final DatePickerView.ScrollSettleTask scroller;

    DelayedScrollStateRunnable(DatePickerView.ScrollSettleTask scrollSettleTask) {
        this.scroller = scrollSettleTask;
    }

    @Override
    public final void run() {
        this.scroller.datePicker.onScrollStateChanged(this.scroller.target, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }
}
