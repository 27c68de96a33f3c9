package com.dorvinia.lizhifm.util.scan;

import android.os.Environment;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.AudioFormatChecker;
import com.dorvinia.lizhifm.util.BitmapUtils;
import com.dorvinia.lizhifm.util.StorageDirs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for song scanning. They find candidate music folders on each storage root, list the
 * audio extensions to scan, and start background file-type checks.
 */
public final class ScanUtils {

    /**
     * 找歌曲的总路径
     */
    public static List<File> findScanDirs() {
        File[] roots = getStorageRoots();
        if ((roots == null) || (roots.length == 0)) {
            // Returns null, not an empty list, when no storage root can be found.
            return null;
        }

        List<File> ret = new ArrayList<File>();
        String[] paths = AppContextHolder.getContext().getResources().getStringArray(R.array.scan_path_array);
        // Checks every configured relative path under every root. For example, 2 roots and 3 paths
        // give up to 6 folders, and only existing ones are kept.
        for (int i = 0; i < roots.length; i++) {
            for (int j = 0; j < paths.length; j++) {
                File currentFolder = new File(roots[i], paths[j]);
                File possibleFolder = (currentFolder != null) && (currentFolder.exists()) ? currentFolder : null;
                if (possibleFolder != null) {
                    ret.add(possibleFolder);
                    Logger.debug("yks default need scan path = %s", possibleFolder.getAbsoluteFile());
                }
            }
        }

        return ret;
    }

    public static void startTypeCheck(SongInfo mSongInfo, AudioFormatChecker.CheckCallback saveCallback) {
        // Each call starts a new thread, and the callback runs on that thread.
        new FileTypeChecker(mSongInfo, saveCallback).start();
    }


    /**
     * Returns ".mp3", ".m4a" and ".aac". A null or empty entry would be dropped, and an entry
     * without a leading dot would get one.
     */
    public static List<String> getAudioExtensions() {
        String[] mDefaultScanExtensions = {".mp3", ".m4a", ".aac"};
        List<String> ret = new ArrayList<String>();
        for (int i = 0; i < mDefaultScanExtensions.length; i++) {
            if ((mDefaultScanExtensions[i] != null) && (mDefaultScanExtensions[i].length() > 0)) {
                if (mDefaultScanExtensions[i].charAt(0) == '.') {
                    ret.add(mDefaultScanExtensions[i]);
                } else {
                    ret.add("." + mDefaultScanExtensions[i]);
                }
            }
        }
        return ret;
    }

    /**
     * 获取存储根目录，出错时返回null
     */
    private static File[] getStorageRoots() {
        File[] err = null;

        try {
            File[] roots = StorageDirs.getStorageRoots(AppContextHolder.getContext());
            if (roots == null) {
                // Falls back to the primary external storage directory when StorageDirs finds no
                // roots.
                roots = new File[]{Environment.getExternalStorageDirectory()};

            }
            return roots;
        } catch (Exception ignored) {
        }
        return err;
    }
}
