/*
 * Retry handler for the placeholder's reload area; requestPage itself ignores clicks while a
 * request is in flight.
 */
package com.dorvinia.lizhifm.page.json;

import android.view.View;

final class PageTipClickListener implements View.OnClickListener {
    final JsonPageFragment fragment;
    
    PageTipClickListener(JsonPageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        fragment.requestPage();
    }
}
