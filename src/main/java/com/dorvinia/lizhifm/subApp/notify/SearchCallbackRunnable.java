/*
 * Main-thread task posted by SearchResultCallback that hands the stored HttpResult to its wrapped
 * ResultCallback, which the owner checked is non-null.
 */
package com.dorvinia.lizhifm.subApp.notify;

final class SearchCallbackRunnable implements Runnable {

    final SearchResultCallback owner;
    final HttpResult response;

    SearchCallbackRunnable(SearchResultCallback owner, HttpResult response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        owner.callback.onResult(response);
    }
}
