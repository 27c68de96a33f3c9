/*
 * Starts a download for a program, picking between a direct download and a quality prompt based on
 * the status of the program's radio in account storage. If the radio is found and its status is
 * not 1, DownloadActions.download runs at once. Otherwise a program that is already downloaded
 * only gets a toast. A new program gets a list dialog offering its high and low band versions with
 * their sizes, and DownloadClickListener handles the choice.
 */
package com.dorvinia.lizhifm.subApp.download;

import android.text.format.Formatter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.ToastUtils;

public final class TrackDownloadHelper {

    /**
     * A null program does nothing at all.
     */
    public static void startDownload(BaseActivity activity, Program program) {
        if (program != null) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(program.radioId);
            // A radio missing from storage takes the dialog path, just as status 1 does.
            if (radio != null && radio.status != 1) {
                DownloadActions.download(activity, program, true);
            } else if (program != null) {
                if (DownloadActions.isDownloaded(program.programId)) {
                    ToastUtils.showToast(activity, activity.getString(R.string.aleady_in_download_list, program.name));
                    return;
                }
                // The list holds two entries in order: item 0 is the high band version and item 1
                // the low band version. Each label shows the size from program.track, formatted by
                // Formatter.formatShortFileSize.
                new LoadingDialog(activity, DialogFactory.showListDialog(activity, activity.getString(R.string.select_sound_version), new String[]{activity.getString(R.string.high_band_sound_version, new Object[]{Formatter.formatShortFileSize(activity, program.track.highBand.size)}), activity.getString(R.string.low_band_sound_version, new Object[]{Formatter.formatShortFileSize(activity, program.track.lowBand.size)})}, new DownloadClickListener(activity, program))).show();
            }
        }
    }
}
