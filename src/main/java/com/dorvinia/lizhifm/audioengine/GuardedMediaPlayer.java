/*
 * Wraps the media player so that each overridden call first checks a per-call table of allowed
 * state numbers, and skips the call when the current state is not in that table. Each instance
 * keeps one int state. setDataSource moves it from 0 to 1, prepare to 2, start to 4, onPlaybackEnd
 * to 5, stop to 6, release to 8, and stopAndRelease back to 0. Refused getters return 0 or false,
 * refused actions do nothing, and most refusals call the listener held in a static field.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class GuardedMediaPlayer extends LizhiMediaPlayer {
    /**
     * Static, so each constructor replaces it for every instance: refusals in any instance notify
     * the listener passed to the most recently built one.
     */
    private static StateListener listener;
    private boolean initialized = false;
    /**
     * Current state number; starts at 0 and changes through setState, which the guarded calls use
     * after their super call succeeds, except prepare, which sets 2 first.
     */
    int state;

    public static final class PlayerStateChecker {
        /**
         * Maps a call name to a bit mask where bit n is set when state n allows the call; shared
         * by all instances and filled once.
         */
        private static Map<String, Integer> FUNCTION_STATES = new HashMap();

        // Registers the bit mask of states in which the named call is allowed
        private PlayerStateChecker(String str, int[] states) {
            // Example: states {1, 6} give (1 << 1) | (1 << 6) = 2 + 64 = 66.
            int mask = 0;
            for (int index = 0; index < states.length; index++) {
                mask |= 1 << states[index];
            }
            // A repeated name replaces the earlier mask rather than merging with it.
            FUNCTION_STATES.put(str, Integer.valueOf(mask));
        }

        public static void initStateTable() {
            // Construction registers each row as a side effect, so the table is filled only on the
            // first call and later constructors leave it as is. No row lists state 3 or 8, so in
            // those states every guarded call is refused, and only the reset row accepts state 9.
            if (FUNCTION_STATES.size() == 0) {
                new PlayerStateChecker("getCurrentPosition", new int[]{0, 1, 2, 4, 5, 6, 7});
                new PlayerStateChecker("getDuration", new int[]{2, 4, 5, 6, 7});
                new PlayerStateChecker("pause", new int[]{2, 4, 5, 7});
                new PlayerStateChecker("start", new int[]{2, 4, 5, 7});
                new PlayerStateChecker("stop", new int[]{2, 4, 5, 6, 7});
                new PlayerStateChecker("seekTo", new int[]{2, 4, 5, 7});
                new PlayerStateChecker("reset", new int[]{0, 1, 2, 4, 5, 6, 7, 9});
                new PlayerStateChecker("prepare", new int[]{1, 6});
                new PlayerStateChecker("prepareAsync", new int[]{1, 6});
                new PlayerStateChecker("isPlaying", new int[]{0, 1, 2, 4, 5, 6, 7});
                new PlayerStateChecker("setDataSource", new int[]{0});
                new PlayerStateChecker("setAudioSessionId", new int[]{0});
                new PlayerStateChecker("setAudioStreamType", new int[]{0, 1, 2, 4, 5, 6, 7});
                new PlayerStateChecker("setVolume", new int[]{0, 1, 2, 4, 5, 6, 7});
                new PlayerStateChecker("attachAuxEffect", new int[]{1, 2, 4, 5, 6, 7});
                new PlayerStateChecker("getVideoHeight", new int[]{0, 1, 2, 4, 5, 6, 7});
                new PlayerStateChecker("getVideoWidth", new int[]{0, 1, 2, 4, 5, 6, 7});
                new PlayerStateChecker("setLooping", new int[]{0, 1, 2, 4, 5, 6, 7});
                new PlayerStateChecker("setVideoScalingMode", new int[]{1, 2, 4, 5, 6, 7});
                new PlayerStateChecker("getTrackInfo", new int[]{2, 4, 5, 6, 7});
                new PlayerStateChecker("addTimedTextSource", new int[]{2, 4, 5, 6, 7});
                new PlayerStateChecker("selectTrack", new int[]{2, 4, 5, 6, 7});
                new PlayerStateChecker("deselectTrack", new int[]{2, 4, 5, 6, 7});
                new PlayerStateChecker("release", new int[]{0, 1, 2, 4, 5, 6, 7});
            }
        }

        public static boolean isActionAllowed(String str, int currentState) {
            // Names missing from the table are refused silently, with no log and no listener call.
            if (FUNCTION_STATES.get(str) != null) {
                // Tests the bit for the current state: for prepare (mask 66) in state 6, 64 & 66 =
                // 64, so the call is allowed, while in state 2, 4 & 66 = 0, so it is refused.
                if ((FUNCTION_STATES.get(str).intValue() & (1 << currentState)) != 0) {
                    return true;
                }
                Logger.debug("fun = %s and state = %d", str, Integer.valueOf(currentState));
                // A refused getDuration is only logged, so polling the duration never reaches the
                // listener.
                if (!str.equals("getDuration")) {
                    listener.onIllegalAction();
                }
            }
            return false;
        }
    }

    interface StateListener {
        void onIllegalAction();
    }

    public GuardedMediaPlayer(StateListener stateListener) {
        listener = stateListener;
        this.state = 0;
        // Fills the shared table on first construction; every guarded method reads it.
        PlayerStateChecker.initStateTable();
    }

    @Override
    public final synchronized int getDuration() {
        if (PlayerStateChecker.isActionAllowed("getDuration", this.state)) {
            return super.getDuration();
        }
        // A refused duration reads as 0, as does a refused position below.
        return 0;
    }

    @Override
    public final synchronized int getPosition() {
        if (PlayerStateChecker.isActionAllowed("getCurrentPosition", this.state)) {
            return super.getPosition();
        }
        return 0;
    }

    @Override
    public final synchronized boolean isPlaying() {
        if (PlayerStateChecker.isActionAllowed("isPlaying", this.state)) {
            return super.isPlaying();
        }
        return false;
    }

    @Override
    public final synchronized void onPlaybackEnd() {
        // Checked against the pause row (states 2, 4, 5, 7); on success the state becomes 5.
        if (PlayerStateChecker.isActionAllowed("pause", this.state)) {
            super.onPlaybackEnd();
            setState(5);
        }
    }

    @Override
    public final synchronized void prepare() {
        if (PlayerStateChecker.isActionAllowed("prepare", this.state)) {
            // The state becomes 2 before the super call, so it stays 2 even if preparing fails
            // with an unchecked exception.
            setState(2);
            super.prepare();
        }
    }

    @Override
    public final synchronized void release() {
        if (PlayerStateChecker.isActionAllowed("release", this.state)) {
            super.release();
            // No row allows state 8, so after release this instance refuses every guarded call,
            // stopAndRelease included.
            setState(8);
        }
    }

    @Override
    public final synchronized void seek(int position) {
        if (PlayerStateChecker.isActionAllowed("seekTo", this.state)) {
            try {
                super.seek(position);
            } catch (IOException e) {
                Logger.exception(e);
            }
        }
    }

    @Override
    public final synchronized void setDataSource(String str, long length) throws Exception {
        if (PlayerStateChecker.isActionAllowed("setDataSource", this.state)) {
            super.setDataSource(str, length);
            // Reached only when the super call does not throw, so a failed source leaves the state
            // at 0.
            setState(1);
        }
    }

    /**
     * Sets the state without consulting the table and without taking the instance lock; callers
     * outside the guarded methods can move it to any value.
     */
    public final void setState(int newState) {
        this.state = newState;
        Logger.debug("CURSTATE:%d", Integer.valueOf(newState));
    }

    @Override
    public final synchronized void setVolume(float volume) {
        if (PlayerStateChecker.isActionAllowed("setVolume", this.state)) {
            // Volume changes do not alter the state.
            super.setVolume(volume);
        }
    }

    @Override
    public final synchronized void start() {
        if (PlayerStateChecker.isActionAllowed("start", this.state)) {
            super.start();
            setState(4);
        }
    }

    @Override
    public final synchronized void stop() {
        if (PlayerStateChecker.isActionAllowed("stop", this.state)) {
            super.stop();
            setState(6);
        }
    }

    @Override
    public final synchronized void stopAndRelease() {
        // Checked against the reset row, which also admits state 9; on success the state returns
        // to 0, where setDataSource is allowed again.
        if (PlayerStateChecker.isActionAllowed("reset", this.state)) {
            super.stopAndRelease();
            setState(0);
        }
    }
}
