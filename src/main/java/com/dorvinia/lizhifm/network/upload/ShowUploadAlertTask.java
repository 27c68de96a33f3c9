/*
 * Runs on the main handler 500 ms after UploadManager.addUploadWithNetworkCheck finds a connection
 * that is not Wi-Fi. It opens ShowAlertDialogActivity from the application context with the upload
 * alert title and message and the confirm and cancel labels.
 */
package com.dorvinia.lizhifm.network.upload;

import android.content.Intent;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.ShowAlertDialogActivity;
import com.dorvinia.lizhifm.model.UploadTask;

import java.util.HashMap;

final class ShowUploadAlertTask implements Runnable {

    final UploadManager manager;
    final UploadTask upload;
    final boolean reset;

    ShowUploadAlertTask(UploadManager paramUploadManager,
                        UploadTask upload, boolean reset) {
        this.manager = paramUploadManager;
        this.upload = upload;
        this.reset = reset;
    }

    @Override
    public final void run() {

        // The task and the reset flag go into the extras under the keys upload and reset, and the
        // activity receives them along with the value 5.
        HashMap<String, Object> extras = new HashMap<String, Object>();
        extras.put("upload", upload);
        extras.put("reset", reset);

        Intent intent = ShowAlertDialogActivity.newIntent(AppContextHolder
                        .getContext(), 5,
                extras,
                AppContextHolder.getContext().getString(R.string.upload_alert_title),
                AppContextHolder.getContext().getString(R.string.upload_alert_msg),
                AppContextHolder.getContext().getString(R.string.confirm),
                AppContextHolder.getContext().getString(R.string.cancel));
        AppContextHolder.getContext().startActivity(intent);
    }
}
