// Stand-in for the Vitamio video/stream player library (io.vov.vitamio): its native decoders need no set-up
// here, since MediaPlayer hands on to android.media.MediaPlayer.
package io.vov.vitamio;

import android.content.Context;

public final class Vitamio {
    private static boolean initialized;

    private Vitamio() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static boolean initialize(Context context) {
        initialized = true;
        return true;
    }
}
