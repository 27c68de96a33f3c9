/*
 * Receives completion messages for history operations on the fragment's handler. A message with
 * what 1 toggles edit mode and then, by falling into case 0, dismisses the progress dialog. A
 * message with what 0 only dismisses the dialog. Any other value does nothing beyond the default
 * Handler handling.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.os.Handler;
import android.os.Message;

import com.dorvinia.lizhifm.activities.BaseActivity;

final class MessageHandler extends Handler {
    final HistoryListFragment fragment;

    MessageHandler(HistoryListFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.fragment.toggleEditMode();
                // falls through to dismiss the progress dialog
            case 0:
                ((BaseActivity) this.fragment.getActivity()).dismissProgressDialog();
                break;
        }
        super.handleMessage(msg);
    }
}
