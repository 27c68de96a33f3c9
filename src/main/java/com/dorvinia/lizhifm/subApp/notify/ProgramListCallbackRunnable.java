/*
 * Runs on the main handler and passes the stored HttpResult to the owning ProgramListCallback's
 * callback, which the owner has already checked is non-null.
 */
package com.dorvinia.lizhifm.subApp.notify;

final class ProgramListCallbackRunnable implements Runnable {

    final ProgramListCallback owner;
    final HttpResult response;

    ProgramListCallbackRunnable(ProgramListCallback owner, HttpResult response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        owner.callback.onResult(response);
    }
}
