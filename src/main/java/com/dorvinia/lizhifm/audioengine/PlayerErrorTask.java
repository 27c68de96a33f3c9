/*
 * Turns a player error code into a user message and shows it in whichever way the app's current
 * situation allows. On a connected mySPIN car screen it posts a dialog notification with a retry
 * action, while the app is active it opens an alert activity, and otherwise it stores the text in
 * preferences. Every code, shown or not, is then forwarded to the registered listeners.
 */
package com.dorvinia.lizhifm.audioengine;

import android.content.Context;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.activities.carfm.CarFMActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.dialogs.ShowAlertDialogActivity;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.FormatUtils;

final class PlayerErrorTask implements Runnable {
    final PlayerController controller;
    final int errorCode;
    final String errorTag;

    PlayerErrorTask(PlayerController controller, int errorCode, String errorTag) {
        this.controller = controller;
        this.errorCode = errorCode;
        this.errorTag = errorTag;
    }

    @Override
    public final void run() {
        Context context = AppContextHolder.getAppContext();
        String content = "";
        // Codes 2 and 5 share the CDN message; code 4 skips to the next program and leaves content
        // empty, as do unlisted codes, so no message is shown.
        switch (this.errorCode) {
            case 1:
                content = context.getString(R.string.fmradio_player_err_disk);
                break;
            case 2:
            case 5:
                content = context.getString(R.string.cdn_connect_err);
                break;
            case 3:
                content = context.getString(R.string.fmradio_player_err_media);
                break;
            case 4:
                PlayListManager.skipProgramOnce(true);
                break;
            case 6:
                content = context.getString(R.string.fmradio_player_err_disk_create_file_faile);
                break;
        }
        if (!FormatUtils.isEmptyString(content)) {
            if (MySpinServerSDK.sharedInstance().isConnected()) {
                // The retry button runs ErrorRetryTask, which toggles playback unless the engine
                // is in state 3, 2 or 0.
                LizhiCore.getNotificationCenter().postNotification("showPlayerErrMsg", new CarFMActivity.DialogParams(context.getString(R.string.tips), content, context.getString(R.string.try_again_later), context.getString(R.string.continue_play), new ErrorRetryTask(this)));
            } else if (AppManager.getInstance().activated) {
                String deviceId = null;
                // deviceId stays null without a current program and is otherwise the program's
                // highBand file, passed into the dialog intent.
                Program program = PlayListManager.getPlayList().getCurrentProgram();
                if (program != null) {
                    // Assumes the track is set whenever a program exists.
                    deviceId = program.track.highBand.file;
                }
                context.startActivity(ShowAlertDialogActivity.newIntent(context, 1, deviceId, context.getString(R.string.tips), content, context.getString(R.string.re_connect), context.getString(R.string.try_again_later)));
            } else {
                // commit writes synchronously and overwrites any message saved earlier under the
                // same key.
                AppContextHolder.getPreferences().edit().putString("show_player_err_msg", content).commit();
            }
        }
        // Listeners get every error code, including 4 and codes that showed nothing.
        if (this.controller.listeners != null && this.controller.listeners.size() > 0) {
            for (PlayerListener listener : this.controller.listeners) {
                if (listener != null) {
                    listener.onPlayerError(this.errorTag, this.errorCode);
                }
            }
        }
    }
}
