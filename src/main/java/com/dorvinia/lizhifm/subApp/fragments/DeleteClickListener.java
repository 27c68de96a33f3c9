/*
 * Hands the adapter's full item list to deleteDownloads behind a progress dialog. The handler is
 * FragmentHandler, whose case 1 toggles edit mode and then dismisses that dialog.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;

import com.dorvinia.lizhifm.activities.BaseActivity;

final class DeleteClickListener implements View.OnClickListener {
    final DownloadedListFragment fragment;

    DeleteClickListener(DownloadedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((BaseActivity) fragment.getActivity()).showProgressDialog(null, false, null);
        fragment.adapter.deleteDownloads(fragment.adapter.items, fragment.handler, 1);
    }
}
