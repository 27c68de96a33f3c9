/*
 * Posted 100 ms after the fragment becomes visible, to report card exposure.
 */
package com.dorvinia.lizhifm.page.json;

final class PageRefreshTask implements Runnable {
    final JsonPageFragment fragment;
    
    PageRefreshTask(JsonPageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        fragment.notifyRefreshListeners();
    }
}
