/*
 * Handles what codes 0 and 1 for DownloadedListFragment and ignores any other code.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.os.Handler;
import android.os.Message;

import com.dorvinia.lizhifm.activities.BaseActivity;

final class FragmentHandler extends Handler {
    final DownloadedListFragment fragment;

    FragmentHandler(DownloadedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Case 1 first flips edit mode through the container, then falls through so the
                // progress dialog closes for both codes.
                fragment.callback.onEditRequested();
                // falls through
            case 0:
                ((BaseActivity) fragment.getActivity()).dismissProgressDialog();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
