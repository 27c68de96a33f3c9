/*
 * Click handler that empties the header's search input; the text watcher then hides the clear
 * button.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class HeaderClearClickListener implements View.OnClickListener {
    final Header header;

    HeaderClearClickListener(Header header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        header.searchInput.setText("");
    }
}
