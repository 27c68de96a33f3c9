/*
 * Main-thread task that delivers the stored HttpResult to the owning ProgramPageCallback's
 * callback, non-null because the owner checks before posting.
 */
package com.dorvinia.lizhifm.subApp.notify;

final class ProgramPageCallbackRunnable implements Runnable {

    final ProgramPageCallback owner;
    final HttpResult response;

    ProgramPageCallbackRunnable(ProgramPageCallback owner, HttpResult response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        owner.callback.onResult(response);
    }
}
