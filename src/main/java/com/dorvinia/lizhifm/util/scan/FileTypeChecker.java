package com.dorvinia.lizhifm.util.scan;

import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.AudioFileTypeDetector;
import com.dorvinia.lizhifm.util.AudioFormatChecker;

/**
 * A worker thread that detects a song file's real audio type. It accepts only ".m4a" or ".mp3",
 * and stores the accepted extension as the song's format. The callback runs on this thread, not
 * the UI thread.
 */
final class FileTypeChecker extends Thread {
    final SongInfo song;
    final AudioFormatChecker.CheckCallback listener;

    FileTypeChecker(SongInfo songInfo, AudioFormatChecker.CheckCallback onclCallback) {
        this.song = songInfo;
        this.listener = onclCallback;
    }

    public final void run() {
        Logger.debug("yks check the mp3 file type thread start time: %s", System.currentTimeMillis());
        int ret = 0;
        try {
            // Any exception from detection is logged and reported as a failure.
            String str = AudioFileTypeDetector.getAudioFileExtension(this.song.path);
            Logger.error("ext = %s", str);
            if (".m4a".equals(str) || ".mp3".equals(str)) {
                this.song.setFormat(str);
                ret = 1;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        // Without a listener, the result is dropped, but an accepted format has already been set
        // on the song.
        if (this.listener != null) {
            if (ret != 0) {
                this.listener.onSuccess();
            } else {
                this.listener.onFailure();
            }
        }
    }
}
