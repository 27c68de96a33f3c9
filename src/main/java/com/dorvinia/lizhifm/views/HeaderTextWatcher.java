/*
 * Watches the header search field. It shows the clear button while the field holds text and
 * forwards every change to the search listener.
 */
package com.dorvinia.lizhifm.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class HeaderTextWatcher implements TextWatcher {
    final Header header;

    HeaderTextWatcher(Header header) {
        this.header = header;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null or empty text hides the clear button.
        if( s != null && s.length() > 0 ) {
            header.searchClearButton.setVisibility(View.VISIBLE);
        } else {
            header.searchClearButton.setVisibility(View.GONE);
        }
        // Forwarded on each edit, including the empty text left by a clear.
        if (header.searchOptionsListener != null) {
            header.searchOptionsListener.onSearchTextChanged(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
