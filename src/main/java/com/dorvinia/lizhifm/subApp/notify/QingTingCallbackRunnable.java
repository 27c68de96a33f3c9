/*
 * Main-thread task posted by QingTingCallback that hands the stored HttpResult to that callback's
 * wrapped ResultCallback.
 */
package com.dorvinia.lizhifm.subApp.notify;

final class QingTingCallbackRunnable implements Runnable {

    final QingTingCallback owner;
    final HttpResult response;

    QingTingCallbackRunnable(QingTingCallback owner, HttpResult response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        owner.callback.onResult(response);
    }
}
