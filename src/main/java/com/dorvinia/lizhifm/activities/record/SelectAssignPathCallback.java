/*
 * Receives the format-check result for a song picked by path and applies it on the UI thread. On
 * success it returns the song to the caller as bundle extras and finishes; on failure it shows a
 * not-supported dialog. Both act only while selection.local is still false;
 * SelectAssignPathRunnable sets it true, after which a late result changes nothing.
 */
package com.dorvinia.lizhifm.activities.record;

import android.app.Activity;
import android.content.Intent;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.util.AudioFormatChecker;

public final class SelectAssignPathCallback implements AudioFormatChecker.CheckCallback {
    final SelectSongByAssignPathActivity activity;
    /**
     * Shared with SelectAssignPathRunnable; its local flag doubles as the cancel mark.
     */
    final SongInfo selection;

    public SelectAssignPathCallback(SelectSongByAssignPathActivity activity, SongInfo selection) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override // com.dorvinia.lizhifm.util.AudioFormatChecker.CheckCallback
    public final void onSuccess() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The result is RESULT_OK with the song's toBundle() extras, read by whoever
                // started this activity for a result.
                if (!selection.local) {
                    selection.local = false;
                    activity.dismissProgressDialog();
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtras(selection.toBundle()));
                    activity.finish();
                }
            }
        });
    }

    @Override // com.dorvinia.lizhifm.util.AudioFormatChecker.CheckCallback
    public final void onFailure() {
        // Like the success path, this acts only while local is false (the wait was not cancelled);
        // the message is a dialog, which only the main thread makes, not the check's thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!selection.local) {
                    activity.dismissProgressDialog();
                    selection.local = false;
                    LoadingDialog.createAndShow(activity, activity.getString(R.string.tips), activity.getString(R.string.tips_select_song_not_support));
                }
            }
        });
    }
}
