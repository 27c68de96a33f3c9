/*
 * Opens the soft keyboard for the header's search input when run. It can be posted so that it runs
 * later, after the input exists.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
    final Header header;
    final Context context;

    ShowKeyboardRunnable(Header header, Context context) {
        this.header = header;
        this.context = context;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with no extra options.
        imm.showSoftInput(header.searchInput, 0);
    }
}
