/*
 * Click handler for a draft row's cancel icon; it cancels that row's upload through UploadManager
 * and does nothing while no upload is bound.
 */
package com.dorvinia.lizhifm.activities.drafts.view;

import android.view.View;

import com.dorvinia.lizhifm.network.upload.UploadManager;

final class CancelClickListener implements View.OnClickListener {
    final DraftProgramItemView itemView;

    CancelClickListener(DraftProgramItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        if (itemView.upload != null) {
            UploadManager.getInstance().cancelUpload(itemView.upload, false);
        }
    }
}
