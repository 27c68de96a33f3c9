package com.dorvinia.lizhifm.audioengine;

import java.util.TimerTask;

/**
 * Ticks of the "RealPlayDurationTimer": counts one second of real play time each run.
 */
final class PlayDurationTask extends TimerTask {
    @Override
    public final void run() {
        UriCopier.tick();
    }
}
