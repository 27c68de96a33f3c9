package com.dorvinia.lizhifm.audioengine;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.Timer;

/**
 * Play records per program id, kept in shared preferences for the play-duration report: where
 * playback started and how long it really played. PlayStateTask starts the one-second timer when a
 * program plays and markPlayed adds the stretch when it pauses or stops.
 */
public final class UriCopier {
    private static UriCopier instance;
    public static SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences("play_duration_records", Context.MODE_PRIVATE);
    public static Timer timer;
    /**
     * The program whose record the timer counts, the last one fetched with create set.
     */
    static long currentId;

    public static final class PlayRecord {
        /**
         * Position in ms where playback of the program started.
         */
        public int startDuration;
        public long startTime;
        /**
         * ms counted by the timer since the program last started playing.
         */
        public long playDuration;
        /**
         * ms of the stretches that already ended.
         */
        public long realDuration;
        /**
         * ms of the stretch now running.
         */
        public long everyDuration;

        static PlayRecord parse(String value) {
            PlayRecord record = new PlayRecord();
            String[] parts = value.split(",");
            if (parts.length == 5) {
                record.startDuration = Integer.parseInt(parts[0]);
                record.startTime = Long.parseLong(parts[1]);
                record.playDuration = Long.parseLong(parts[2]);
                record.realDuration = Long.parseLong(parts[3]);
                record.everyDuration = Long.parseLong(parts[4]);
            }
            return record;
        }

        @Override
        public final String toString() {
            return startDuration + "," + startTime + "," + playDuration + "," + realDuration + "," + everyDuration;
        }
    }

    public static synchronized UriCopier getInstance() {
        if (instance == null) {
            instance = new UriCopier();
        }
        return instance;
    }

    /**
     * The stored record of the program, or a new one when create is set; null when there is none
     * and create is not set.
     */
    public static synchronized PlayRecord getOrCreateRecord(long id, boolean create) {
        String value = prefs.getString(String.valueOf(id), null);
        if (create) {
            currentId = id;
        }
        if (value != null) {
            try {
                return PlayRecord.parse(value);
            } catch (NumberFormatException e) {
                Logger.error(e);
            }
        }
        return create ? new PlayRecord() : null;
    }

    public static synchronized void removePlayingRecord(long id) {
        prefs.edit().remove(String.valueOf(id)).apply();
    }

    public static synchronized void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Playback of the program stopped or paused: the running stretch is added to its real play
     * time.
     */
    public static synchronized void markPlayed(long id) {
        cancelTimer();
        PlayRecord record = getOrCreateRecord(id, false);
        if (record != null) {
            record.realDuration += record.everyDuration;
            record.everyDuration = 0;
            record.playDuration = 0;
            prefs.edit().putString(String.valueOf(id), record.toString()).apply();
        }
    }

    /**
     * One timer tick: one more second of real play time for the current program.
     */
    static synchronized void tick() {
        PlayRecord record = getOrCreateRecord(currentId, false);
        if (record != null) {
            record.playDuration += 1000;
            record.everyDuration = record.playDuration;
            prefs.edit().putString(String.valueOf(currentId), record.toString()).apply();
        }
    }
}
