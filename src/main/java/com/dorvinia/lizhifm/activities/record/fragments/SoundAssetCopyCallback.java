/*
 * Runs once the bundled sounds have been copied. It scans for songs on the calling thread, which
 * is SoundAssetCopyTask's worker thread, then posts the result to the main handler so the list is
 * updated on the UI thread.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.scan.SongScanner;

import java.util.List;

final class SoundAssetCopyCallback implements SongScanner.ScanCallback {
    final SoundAssetCopyTask task;

    SoundAssetCopyCallback(SoundAssetCopyTask task) {
        this.task = task;
    }

    @Override
    public final void onComplete() {
        Logger.d("yks onSoundMixInitSuccess");
        List<SongInfo> songs = SongScanner.scanSongs();
        Logger.d("yks getSongsFromSdcard");

        LizhiApplicationDelegate.mainHandler.post(new SoundListUpdateTask(this.task.fragment, songs));
    }
}
