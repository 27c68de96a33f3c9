/*
 * Reads song metadata for audio files found directly in the app's sounds directory. It also copies
 * streams.
 */
package com.dorvinia.lizhifm.util.scan;

import android.media.MediaMetadataRetriever;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class SongScanner {


    public interface ScanCallback {
        void onComplete();
    }

    /**
     * 获取Sounds目录下面的所有声音文件
     *
     * @return 所有声音文件
     */
    public static List<SongInfo> scanSongs() {
        // The result is never null: a missing directory or no matching files gives an empty list.
        List<SongInfo> ret = new ArrayList<SongInfo>();
        File mSoundsDir = new File(LizhiCore.getSoundsPath());
        if ((!mSoundsDir.exists())) {
            return ret;
        }
        // Lists only the sounds directory itself, filtered by the extensions from
        // ScanUtils.getAudioExtensions.
        File[] soundFiles = mSoundsDir.listFiles(FileUtils.getExtensionFilter(ScanUtils.getAudioExtensions()));
        if ((soundFiles == null) || (soundFiles.length == 0)) {
            return ret;
        }
        // One retriever is reused for every file and released in finally, even when parsing
        // throws.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            int len = soundFiles.length;
            SongInfo song;
            for (int i = 0; i < len; i++) {
                song = SongInfo.parseFromFile(retriever, soundFiles[i].getPath());
                // Files that fail to parse are skipped.
                if (song != null) {
                    ret.add(song);
                }
            }
        } catch (Exception e) {
            Logger.debug("yks getSongInfoFromSoundsDir error " + e);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                Logger.debug("yks getSongInfoFromSoundsDir release error " + e);
            }
        }

        return ret;
    }


    /**
     * Copies in 1024-byte chunks until read returns -1. It then closes the input and flushes and
     * closes the output, so neither stream can be reused. If a read or write throws, the exception
     * propagates before the streams are closed.
     */
    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
        input.close();
        output.flush();
        output.close();
    }
}
