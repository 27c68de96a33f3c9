/*
 * Updates the progress dialog on the main thread with the song count and the directory being
 * listed.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import com.dorvinia.lizhifm.R;

final class ScanProgressRunnable implements Runnable {
    final LocalMaterialFragment fragment;
    final String directory;

    ScanProgressRunnable(LocalMaterialFragment fragment, String directory) {
        this.fragment = fragment;
        this.directory = directory;
    }

    @Override
    public final void run() {
        if (this.fragment.progressDialog != null) {
            // The count is allSongs.size(), which trails the files found because batches are
            // parsed later on the scan handler thread.
            this.fragment.progressDialog.setMessage(this.fragment.getString(R.string.tips_scanning_dirs, LocalMaterialFragment.allSongs.size(), this.directory));
        }

    }
}
