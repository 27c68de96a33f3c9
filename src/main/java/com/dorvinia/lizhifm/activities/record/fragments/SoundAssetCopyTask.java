/*
 * Runs on a background thread. It copies bundled sound-effect assets from the "soundsmix" asset
 * folder into the sounds path, skips files that already exist, and then calls the completion
 * callback, which scans for songs and fills the list.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import android.content.res.AssetManager;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.scan.SongScanner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class SoundAssetCopyTask implements Runnable {
    final SoundMixFragment fragment;

    SoundAssetCopyTask(SoundMixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SongScanner.ScanCallback callback = new SoundAssetCopyCallback(this);

        // The two arrays are paired by index: asset name i is saved as sdcard name i. With 5 asset
        // names and 4 sdcard names, only 4 files are copied.
        String[] assetSoundFileName = AppContextHolder.getAppContext().getResources().getStringArray(R.array.asset_sound_name);
        String[] sdcardFileName = AppContextHolder.getAppContext().getResources().getStringArray(R.array.sdcard_sound_name);

        String[] soundAssets = null;
        AssetManager soundAssetsManager = AppContextHolder.getAppContext().getAssets();
        try {
            soundAssets = soundAssetsManager.list("soundsmix");
        } catch (IOException e) {
            Logger.d("Failed to get asset file list.", e);
        }

        // If listing the asset folder failed, nothing is copied, but the callback still runs.
        if (soundAssets != null) {
            for (int i = 0; i < assetSoundFileName.length; i++) {
                if (i >= sdcardFileName.length) {
                    break;
                }
                try {
                    File target = new File(LizhiCore.getSoundsPath(), sdcardFileName[i]);
                    // Existing files are never overwritten, so an earlier copy is kept.
                    if (!target.exists()) {
                        SongScanner.copyStream(soundAssetsManager.open("soundsmix/" + assetSoundFileName[i]),
                                new FileOutputStream(target));
                    } else {
                        Logger.d("yks soundfile has exeist = %s", target.getAbsoluteFile());
                    }

                } catch (IOException e) {
                    // A failed copy is logged and the loop moves on to the next file.
                    Logger.d("yks Failed to copy asset file: ", e);
                }
            }
        }

        callback.onComplete();
    }
}
