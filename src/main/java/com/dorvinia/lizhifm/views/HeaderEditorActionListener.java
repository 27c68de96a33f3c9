/*
 * Editor-action handler for the header search field that submits the current text to the search
 * listener.
 */
package com.dorvinia.lizhifm.views;

import android.view.KeyEvent;
import android.widget.TextView;

final class HeaderEditorActionListener implements TextView.OnEditorActionListener {
    final Header header;

    HeaderEditorActionListener(Header header) {
        this.header = header;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Stays false with no listener, so the keyboard action is not marked as handled.
        boolean result = false;
        if (header.searchOptionsListener != null) {
            result = header.searchOptionsListener.onSearchSubmitted(header.searchInput.getText().toString());
        }
        return result;
    }
}
