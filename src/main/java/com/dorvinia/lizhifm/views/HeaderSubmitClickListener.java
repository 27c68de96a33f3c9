/*
 * Click handler for the header's submit control that passes the search text to the listener; the
 * listener's result is ignored.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class HeaderSubmitClickListener implements View.OnClickListener {
    final Header header;

    HeaderSubmitClickListener(Header header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        if (header.searchOptionsListener != null) {
            header.searchOptionsListener.onSearchSubmitted(header.searchInput.getText().toString());
        }
    }
}
