/*
 * Posted when an update download fails. It shows the progress dialog again if it was hidden and
 * its activity is still alive, then turns the dialog into a failure message with a retry button.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class DownloadFailedRunnable implements Runnable {
    final UpdateVersionUtil.DownloadProgressListener holder;

    DownloadFailedRunnable(UpdateVersionUtil.DownloadProgressListener holder) {
        this.holder = holder;
    }

    public final void run() {
        // Does nothing when no dialog was created. The activity checks stop show() from running on
        // a finishing activity.
        if (holder.mDialog != null) {
            Logger.debug("UpdateVersionUtil onDownloadFailed mDialog=%s,isShowing=%s,mActivity=%s", this.holder.mDialog,
                    Boolean.valueOf(this.holder.mDialog.isShowing()), this.holder.updater.mActivity);
            if (!this.holder.mDialog.isShowing() && this.holder.updater.mActivity != null
                    && !this.holder.updater.mActivity.isFinishing()) {
                this.holder.mDialog.show();
            }
            this.holder.mTitleView.setText(this.holder.updater.mContext.getString(R.string.notification_download_failed_msg));
            // The dialog can now be cancelled, and the progress view is re-enabled as a "retry"
            // button, so the user can dismiss the dialog or start the download again.
            this.holder.mDialog.setCancelable(true);
            this.holder.mProgressView.setEnabled(true);
            this.holder.mProgressView.setText(this.holder.updater.mContext.getString(R.string.retry));
        }
    }
}
