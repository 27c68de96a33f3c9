/*
 * Handles the choice made in a download item's long-press dialog: either dropping the download
 * through the fragment or opening the info screen of its radio.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;

final class RemoveDownloadDialogListener implements DialogInterface.OnClickListener {

    final DownloadItemLongClickListener owner;
    final String[] options;
    final long downloadId;
    final long radioId;

    RemoveDownloadDialogListener(DownloadItemLongClickListener owner, String[] options, long downloadId, long radioId) {
        this.owner = owner;
        this.options = options;
        this.downloadId = downloadId;
        this.radioId = radioId;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        // The option is matched by its localized text rather than by index i, so the array's order
        // does not matter. Text that matches neither string does nothing.
        if (options[i].equals(owner.fragment.getResources().getString(R.string.accept_friend_list_remove))) {
            owner.fragment.downloadItems.remove(downloadId);
            owner.fragment.removeDownload(downloadId);
            // The refresh is posted to the main handler, so the cursor is requeried after this
            // click handler returns.
            LizhiApplicationDelegate.mainHandler.post(new CursorRefreshRunnable(this));
        } else if (options[i]
                .equals(owner.fragment.getResources().getString(R.string.navigate_program_radio))) {
            owner.fragment.getActivity().startActivity(
                    FMInfoActivity.createIntent(owner.fragment.getActivity(), radioId));

        }
    }
}
