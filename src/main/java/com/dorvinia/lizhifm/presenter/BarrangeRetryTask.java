/*
 * Posted after a failed barrage reply to run the presenter's request scheduling again.
 */
package com.dorvinia.lizhifm.presenter;

final class BarrangeRetryTask implements Runnable {
    final BarrangePresenter presenter;

    BarrangeRetryTask(BarrangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.scheduleRequest();
    }
}
