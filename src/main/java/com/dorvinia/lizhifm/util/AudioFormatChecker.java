package com.dorvinia.lizhifm.util;

/**
 * The outcome of checking that a chosen song file is a supported audio format (see
 * util.scan.ScanUtils.startTypeCheck).
 */
public final class AudioFormatChecker {

    public interface CheckCallback {
        /** The file is ".mp3" or ".m4a" audio; its format was written into the song. */
        void onSuccess();

        void onFailure();
    }
}
