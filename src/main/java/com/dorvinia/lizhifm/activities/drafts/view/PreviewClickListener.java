/*
 * Click handler for the progress area; on upload rows it retries that row's upload through
 * UploadHelper and does nothing on program rows or with no upload.
 */
package com.dorvinia.lizhifm.activities.drafts.view;

import android.view.View;

import com.dorvinia.lizhifm.util.UploadHelper;

final class PreviewClickListener implements View.OnClickListener {
    final DraftProgramItemView itemView;

    PreviewClickListener(DraftProgramItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        if (itemView.itemType == 1) {
            if (itemView.upload != null) {
                UploadHelper.retryUpload(itemView.getContext(), itemView.upload);
            }
        }
    }
}
