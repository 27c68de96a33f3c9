/*
 * Drives the background-music panel of the recording screen: two track rows (A and B), each with a
 * name, remaining time, a 0..1000 progress bar, a play button and a loop button, plus a volume bar
 * that can be dragged on the bar or on its icon. Taps become calls on the RecordManager singleton,
 * and the rows are then rebuilt from that manager's flags: playbackActive and pendingRecord for
 * play state, firstMusicLoop and secondMusicLoop for looping. The selection flags firstSelected
 * and secondSelected decide which row applySong, recoverRecordStatus and the play buttons act on,
 * so callers set them before those calls. Once posted, progressUpdateRunnable refreshes the rows
 * marked playing once a second from the mixer thread's positions.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.activities.record.RecordSongGroup;
import com.dorvinia.lizhifm.activities.record.audiomix.AudioMixThread;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.LZViews.LZSeekBar;

/**
 * Background-music panel of the recording screen.
 * Manages two music tracks, their progress and loop state,
 * and the music volume control.
 */
public class RecordSongView extends FrameLayout {

    private static final int VISIBILITY_VISIBLE  = View.VISIBLE;
    private static final int VISIBILITY_GONE     = View.GONE;

    /** Callback interface for song change events. */
    public interface RecordSongListener {
        /** Asks for a song to be picked for the selected track. */
        void onSongSelected();
        /** A song was applied to a track. */
        void onSongChanged();

        /**
         * A song ended without looping and was stopped (PlayToggleRunnable, ReplayToggleRunnable).
         */
        void onSongStopped();
    }

    // ─── State flags ────────────────────────────────────────────────────────
    public  boolean  firstSelected;
    /**
     * Together with firstSelected, names the target track. Exactly one of the two must be true for
     * applySong and recoverRecordStatus to fill a row. With both or neither, applySong hides both
     * rows and recoverRecordStatus fills no row.
     */
    public  boolean  secondSelected;
    /**
     * These gate the once-a-second refresh in progressUpdateRunnable. refreshFirstPlayState and
     * refreshSecondPlayState reset them from the manager's play flags.
     */
    public  boolean  firstPlaying;
    public  boolean  secondPlaying;
    /**
     * In this class, the time of the last accepted tap on track A's play button, used to drop taps
     * less than updateInterval apart; endTime plays the same role for track B.
     */
    public  long     startTime;
    public  long     endTime;
    /**
     * Cached copies of RecordManager's loop flags, refreshed only by refreshCycleState; the loop
     * buttons toggle from these copies.
     */
    boolean          firstCycleOn;
    boolean          secondCycleOn;
    /**
     * True from touch-down until touch-up or cancel of a volume drag.
     */
    boolean          isSliding;
    public  boolean  isSongPrepared;
    /**
     * Last computed progress of each row on the 0..maxProgress scale, kept as a float before it is
     * truncated for the bar.
     */
    private float    mFirstMusicProgress;
    private float    mSecondMusicProgress;

    // ─── Touch handling ───────────────────────────────────────────────────
    private boolean interceptTouchEvent;
    /**
     * Raw screen X of the previous volume-drag event; each move adds only the distance travelled
     * since this point.
     */
    int             lastTouchX;
    /** Touch-down X of a swipe on the song panel (SwipeTouchListener). */
    int             pendingState;
    /** True while the song panel is slid aside, 50 dp of it left in view. */
    boolean         recordingActive;

    // ─── Views and listeners ─────────────────────────────────────────────────
    ImageView                firstCycleButton;
    ImageView                secondCycleButton;
    /**
     * Slid by switchPanel, by a distance that depends on songsLayout's width.
     */
    RecordSongGroup          songGroup;
    LinearLayout             songsLayout;
    ImageView                volumeImage;
    /** Volume slider for the background music. */
    public  LZSeekBar        volumeSeekBar;
    RecordSongListener       recordSongListener;
    /**
     * One listener is shared by the volume bar container and the volume icon, so dragging on
     * either moves the same bar.
     */
    private View.OnTouchListener volumeSwipeListener;

    // ─── UI widgets ─────────────────────────────────────────────────────────
    private ImageButton                  selectSong1Button;
    private ImageButton                  selectSong2Button;
    public  ImageView                    firstPlayButton;
    public  ImageView                    secondPlayButton;
    private TextView                     numberText;
    public  TextView                     firstSongTime;
    private TextView                     musicText2;
    public  TextView                     secondSongTime;
    public  ProgressBar                  firstProgress;
    public  ProgressBar                  secondProgress;
    private LinearLayout                 volumeBarContainer;

    /**
     * Last size seen by onMeasure; child widths are recomputed only when this size changes.
     */
    private int lastWidth;
    private int lastHeight;

    /** Currently loaded song for track A. */
    public SongInfo firstSong;
    /** Currently loaded song for track B. */
    public SongInfo secondSong;

    // ─── Progress update interval ───────────────────────────────────────────
    private final long updateInterval = 1000L;
    /**
     * Scale of both progress bars: 1000 steps, so each step is 0.1% of a song. updateInterval
     * above is both the refresh period and the minimum gap between accepted play taps.
     */
    private final int maxProgress = 1000;
    /**
     * Set with startTime (song length) and endTime (position) by RecordActivity.onSegmentChanged
     * before it posts progressUpdater: true when they are track A's.
     */
    public boolean resumed;
    public final Runnable progressUpdater = new SongProgressUpdater(this);
    /**
     * Runs on the UI thread through postDelayed and posts itself again at the end of every run, so
     * once posted it keeps repeating every second. The mixer is read fresh on each run.
     */
    public Runnable progressUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            // Refreshes progress and remaining time of the playing track
            if (firstPlaying && RecordManager.getInstance().getAudioMixer().mixThread != null
                    && RecordManager.getInstance().getAudioMixer().mixThread.firstDecoder != null) {
                long position = RecordManager.getInstance().getAudioMixer().mixThread.getFirstPositionMs();
                long length = RecordManager.getInstance().getAudioMixer().mixThread.firstDecoder
                        .getLengthMs(RecordManager.getInstance().getAudioMixer().mixThread.firstDecoderHandle);
                // A zero length skips the row, which also avoids dividing by zero. Example: at
                // 30000 ms of 120000 ms, progress is 30000*1000/120000 = 250 and 90 s remaining is
                // shown.
                if (length > 0L) {
                    // The product is formed in long, then cast to float before dividing, so the
                    // fractional part is kept.
                    mFirstMusicProgress = (float) (position * (long) maxProgress) / length;
                    firstProgress.setProgress((int) mFirstMusicProgress);
                    firstSongTime.setText(FormatUtils.formatDuration((length - position) / 1000L));
                }
            }
            if (secondPlaying && RecordManager.getInstance().getAudioMixer().mixThread != null
                    && RecordManager.getInstance().getAudioMixer().mixThread.secondDecoder != null) {
                long position = RecordManager.getInstance().getAudioMixer().mixThread.getSecondPositionMs();
                long length = RecordManager.getInstance().getAudioMixer().mixThread.secondDecoder
                        .getLengthMs(RecordManager.getInstance().getAudioMixer().mixThread.secondDecoderHandle);
                if (length > 0L) {
                    mSecondMusicProgress = (float) (position * (long) maxProgress) / length;
                    secondProgress.setProgress((int) mSecondMusicProgress);
                    secondSongTime.setText(FormatUtils.formatDuration((length - position) / 1000L));
                }
            }
            // It is rescheduled even when neither track is playing, so the loop does not stop by
            // itself.
            postDelayed(this, updateInterval);
        }
    };

    // ─── Constructor ─────────────────────────────────────────────────────────
    public RecordSongView(Context context) {
        this(context, null);
    }

    public RecordSongView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the panel layout into this view; every findViewById below relies on these ids
        // being in that layout.
        inflate(context, R.layout.view_record_song, this);

        selectSong1Button          = (ImageButton) findViewById(R.id.first_add_song_btn);
        selectSong2Button          = (ImageButton) findViewById(R.id.second_add_song_btn);
        firstPlayButton       = (ImageView)   findViewById(R.id.first_music_play);
        secondPlayButton       = (ImageView)   findViewById(R.id.second_music_play);
        firstCycleButton             = (ImageView)   findViewById(R.id.first_music_cycle);
        secondCycleButton              = (ImageView)   findViewById(R.id.second_music_cycle);
        numberText                 = (TextView)    findViewById(R.id.first_music_name);
        firstSongTime                 = (TextView)    findViewById(R.id.first_music_time);
        musicText2                 = (TextView)    findViewById(R.id.second_music_name);
        secondSongTime             = (TextView)    findViewById(R.id.second_music_time);
        firstProgress          = (ProgressBar) findViewById(R.id.first_music_progress);
        secondProgress          = (ProgressBar) findViewById(R.id.second_music_progress);
        // Both bars use the 0..1000 scale that the progress math in this class writes.
        firstProgress.setMax(maxProgress);
        secondProgress.setMax(maxProgress);
        songGroup           = (RecordSongGroup) findViewById(R.id.background_music_layout);
        volumeSeekBar              = (LZSeekBar)       findViewById(R.id.volume_progress_bar);
        volumeBarContainer         = (LinearLayout)    findViewById(R.id.volume_layout);
        volumeImage             = (ImageView)       findViewById(R.id.volume_image);
        songsLayout          = (LinearLayout)    findViewById(R.id.songs_layout);

        // The volume bar works in 0..10000, while RecordManager.volumeScale is a 0..1 fraction, so
        // a scale of 0.5 maps to 5000.
        volumeSeekBar.setMax(10000f);
        float initialVolume = RecordManager.volumeScale * volumeSeekBar.getMax();
        volumeSeekBar.setProgress((int) initialVolume);
        // Uses the same bands as updateVolumeIcon: up to about a thirtieth of the range, up to a
        // third, up to two thirds, and above. Example: 5000 falls in the third band.
        if (initialVolume <= 333.33334F) {
            volumeImage.setImageResource(R.drawable.ic_volume1_selector);
        } else if (initialVolume > 333.33334F && initialVolume <= 3333.0F) {
            volumeImage.setImageResource(R.drawable.ic_volume2_selector);
        } else if (initialVolume > 3333.0F && initialVolume <= 6666.0F) {
            volumeImage.setImageResource(R.drawable.ic_volume3_selector);
        } else if (initialVolume > 6666.0F) {
            volumeImage.setImageResource(R.drawable.ic_volume4_selector);
        }

        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

        // Listeners are set up first, then both rows start in their empty state showing the hint
        // text.
        initListeners();

        // Hide song rows initially
        setFirstSongVisible(false);
        setSecondSongVisible(false);
    }

    /** Builds a SongInfo from a file path and a length in seconds. */
    private static SongInfo buildSongInfo(String path, int seconds) {
        // Builds the entry from the path alone: the name is the last path segment, the time is
        // mm:ss and the duration is in milliseconds. Example: 125 seconds gives the time "02:05"
        // and a duration of 125000.
        SongInfo song = new SongInfo();
        song.path = path;

        String[] segments = path.split("/");
        // The name is set only when splitting on "/" yields more than one part.
        if (segments != null && segments.length > 1) {
            song.setName(segments[segments.length - 1]);
        }
        song.time = String.format("%02d:%02d", seconds / 60, seconds % 60);
        song.duration = seconds * 1000;
        // Only names ending in "mp3" get the ".mp3" format; any other name gets an empty format.
        if (song.name.endsWith("mp3")) {
            song.setFormat(".mp3");
        } else {
            song.setFormat("");
        }
        return song;
    }

    /** Selects a track and asks the listener for a song to put on it. */
    private void pickSongForTrack(boolean first, boolean second) {
        // The flags are set before the listener is notified, so applySong, which reads them,
        // targets this track.
        firstSelected  = first;
        secondSelected = second;
        recordSongListener.onSongSelected();
        // Reports an event name for the chosen track; the second branch is reached only when first
        // is false.
        if (first) {
            com.j.a.a_2.c(getContext(), "EVENT_RECORD_ADD_MUSIC_TRACK1");
        } else if (second) {
            com.j.a.a_2.c(getContext(), "EVENT_RECORD_ADD_MUSIC_TRACK2");
        }
    }

    private void setFirstSongVisible(boolean visible) {
        // When visible, the name is cleared so the caller can fill it in. When hidden, the hint
        // text is shown and the time, play, loop and progress views are removed from layout.
        if (visible) {
            numberText.setText("");
            firstSongTime.setVisibility(VISIBILITY_VISIBLE);
            firstPlayButton.setVisibility(VISIBILITY_VISIBLE);
            firstCycleButton.setVisibility(VISIBILITY_VISIBLE);
            firstProgress.setVisibility(VISIBILITY_VISIBLE);
        } else {
            numberText.setText(R.string.song_name_hint);
            firstSongTime.setVisibility(VISIBILITY_GONE);
            firstPlayButton.setVisibility(VISIBILITY_GONE);
            firstCycleButton.setVisibility(VISIBILITY_GONE);
            firstProgress.setVisibility(VISIBILITY_GONE);
        }
    }

    private void setSecondSongVisible(boolean visible) {
        // Mirror of setFirstSongVisible for track B's row.
        if (visible) {
            musicText2.setText("");
            secondSongTime.setVisibility(VISIBILITY_VISIBLE);
            secondPlayButton.setVisibility(VISIBILITY_VISIBLE);
            secondCycleButton.setVisibility(VISIBILITY_VISIBLE);
            secondProgress.setVisibility(VISIBILITY_VISIBLE);
        } else {
            musicText2.setText(R.string.song_name_hint);
            secondSongTime.setVisibility(VISIBILITY_GONE);
            secondPlayButton.setVisibility(VISIBILITY_GONE);
            secondCycleButton.setVisibility(VISIBILITY_GONE);
            secondProgress.setVisibility(VISIBILITY_GONE);
        }
    }

    /** Shows the volume icon matching a progress on the 0..10000 volume bar. */
    private void updateVolumeIcon(float progress) {
        // Bands on the 0..10000 range end at 333.33, 3333 and 6666, with a fourth band above.
        // Example: 2000 shows the second icon.
        if (progress <= 333.33334F) {
            volumeImage.setImageResource(R.drawable.ic_volume1_selector);
        } else if (progress <= 3333.0F) {
            volumeImage.setImageResource(R.drawable.ic_volume2_selector);
        } else if (progress <= 6666.0F) {
            volumeImage.setImageResource(R.drawable.ic_volume3_selector);
        } else {
            volumeImage.setImageResource(R.drawable.ic_volume4_selector);
        }
    }

    // ─── Listeners ───────────────────────────────────────────────────────────
    private void initListeners() {

        // A drag moves the volume relative to its current value instead of jumping to the touch
        // point.
        volumeSwipeListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true on touch-down is what makes the move and up events reach this
                    // listener.
                    case MotionEvent.ACTION_DOWN:
                        lastTouchX = (int) event.getRawX();
                        isSliding = true;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // A zero width before layout would cause a division by zero, so moves are
                        // ignored until the container has a width.
                        if (volumeBarContainer.getWidth() > 0) {
                            // Dragging across the whole bar width spans the whole volume range
                            float progress = volumeSeekBar.getProgress()
                                    + (event.getRawX() - lastTouchX) * volumeSeekBar.getMax()
                                    / volumeBarContainer.getWidth();
                            // Example: with a container 800 px wide, a drag of 80 px adds
                            // 80*10000/800 = 1000; the result is then clamped to 0..10000.
                            if (progress > volumeSeekBar.getMax()) progress = volumeSeekBar.getMax();
                            if (progress < 0f) progress = 0f;
                            volumeSeekBar.setProgress((int) progress);
                            // The manager gets the 0..1 fraction, so 6000 becomes 0.6.
                            RecordManager.getInstance().setVolumeScale(progress / volumeSeekBar.getMax());
                            updateVolumeIcon(progress);
                        }
                        // Updated on every move so the next delta starts from here.
                        lastTouchX = (int) event.getRawX();
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isSliding = false;
                        return true;
                    default:
                        return false;
                }
            }
        };
        volumeBarContainer.setOnTouchListener(volumeSwipeListener);
        volumeImage.setOnTouchListener(volumeSwipeListener);

        // Track A: show choose panel
        selectSong1Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping either the add button or the name text of a row starts choosing a song
                // for that row.
                pickSongForTrack(true, false);
            }
        });
        numberText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pickSongForTrack(true, false);
            }
        });

        // Track B: show choose panel
        selectSong2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pickSongForTrack(false, true);
            }
        });
        musicText2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pickSongForTrack(false, true);
            }
        });

        // Play/pause track A
        firstPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that come too quickly after the last one
                if (firstSong == null || System.currentTimeMillis() - startTime < updateInterval) return;
                // Once a tap is accepted, its time is recorded and track A becomes the selected
                // track before playback is touched.
                startTime = System.currentTimeMillis();
                firstSelected  = true;
                secondSelected = false;
                // playbackActive is the manager's playing flag for track A; when it is set, this
                // tap pauses instead.
                if (RecordManager.getInstance().playbackActive) {
                    RecordManager.getInstance().pauseRecording();
                    firstPlaying = false;
                } else {
                    // Loads the song into the manager before Track1ClickListener runs.
                    RecordManager.getInstance().setMainAudio(firstSong);
                    new Track1ClickListener(RecordSongView.this).onClick(view); // starts it
                }
                // Icons and flags are rebuilt from the manager afterwards, so they match whatever
                // state the calls above left.
                refreshFirstPlayState();
            }
        });

        // Play/pause track B
        secondPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that come too quickly after the last one
                if (secondSong == null || System.currentTimeMillis() - endTime < updateInterval) return;
                endTime        = System.currentTimeMillis();
                firstSelected  = false;
                secondSelected = true;
                // pendingRecord serves as track B's playing flag here; when it is set, the tap
                // stops playback.
                if (RecordManager.getInstance().pendingRecord) {
                    RecordManager.getInstance().stopPlayback();
                    secondPlaying = false;
                } else {
                    RecordManager.getInstance().setSecondaryAudio(secondSong);
                    new Track2ClickListener(RecordSongView.this).onClick(view); // starts it
                }
                refreshSecondPlayState();
            }
        });

        // firstCycleButton = loop toggle for track A
        firstCycleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the inverse of the cached flag to the manager. refreshCycleState then
                // reads it back, so the cache and the icon follow the manager.
                RecordManager.getInstance().firstMusicLoop = !firstCycleOn;
                refreshCycleState();
            }
        });

        // secondCycleButton = loop toggle for track B
        secondCycleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle for track B's loop flag.
                RecordManager.getInstance().secondMusicLoop = !secondCycleOn;
                refreshCycleState();
            }
        });
    }

    /**
     * Restores the song panel after an edit session.
     * Reads the first and second song progress values from the mixer.
     *
     * @param state  saved state from before the edit operation
     */
    public final void restoreAfterEdit(RecordActivity.RecordState state) {
        // A null state changes nothing. When both songs are present, track B is handled last, so
        // the selection flags end as its branch leaves them.
        if (state != null) {
            if (state.firstMusic != null) {
                // The selection is set first because applySong picks the row from it. Passing
                // forceReload as false leaves the player as it is, so the time text is written
                // here instead.
                firstSelected  = true;
                secondSelected = false;
                applySong(state.firstMusic, false);
                // Duration is in milliseconds, as buildSongInfo stores it; 125000 ms shows "02:05".
                firstSongTime.setText(String.format("%02d:%02d",
                        state.firstMusic.duration / 60000,
                        state.firstMusic.duration / 1000 % 60));
                // With a live decoder, the full length written above is replaced by the remaining
                // time, and the bar is set to the current position.
                if (RecordManager.getInstance().getAudioMixer().mixThread != null
                        && RecordManager.getInstance().getAudioMixer().mixThread.firstDecoder != null) {
                    long pos1 = RecordManager.getInstance().getAudioMixer().mixThread.getFirstPositionMs();
                    long totalTime1 = RecordManager.getInstance().getAudioMixer().mixThread.firstDecoder
                            .getLengthMs(RecordManager.getInstance().getAudioMixer().mixThread.firstDecoderHandle);
                    // Uses the same 0..1000 scale as progressUpdateRunnable; for example, 45000 ms
                    // into 180000 ms gives 250.
                    mFirstMusicProgress = (float) (pos1 * 1000L) / totalTime1;
                    Logger.error("RecordActivity after edit position=%s,length=%s,mFirstMusicProgress=%s",
                            pos1, totalTime1, mFirstMusicProgress);
                    String displayTime = FormatUtils.formatDuration((totalTime1 - pos1) / 1000L);
                    firstProgress.setProgress((int) mFirstMusicProgress);
                    firstSongTime.setText(displayTime);
                }
            }
            if (state.secondMusic != null) {
                firstSelected  = false;
                secondSelected = true;
                applySong(state.secondMusic, false);
                secondSongTime.setText(String.format("%02d:%02d",
                        state.secondMusic.duration / 60000,
                        state.secondMusic.duration / 1000 % 60));
                // Track B follows the same steps as track A above.
                if (RecordManager.getInstance().getAudioMixer().mixThread != null
                        && RecordManager.getInstance().getAudioMixer().mixThread.secondDecoder != null) {
                    long pos2 = RecordManager.getInstance().getAudioMixer().mixThread.getSecondPositionMs();
                    long totalTime2 = RecordManager.getInstance().getAudioMixer().mixThread.secondDecoder
                            .getLengthMs(RecordManager.getInstance().getAudioMixer().mixThread.secondDecoderHandle);
                    mSecondMusicProgress = (float) (pos2 * 1000L) / totalTime2;
                    String displayTime = FormatUtils.formatDuration((totalTime2 - pos2) / 1000L);
                    secondProgress.setProgress((int) mSecondMusicProgress);
                    secondSongTime.setText(displayTime);
                }
            }
        }
    }

    /**
     * Shows the given song on the selected track with its full length
     * and an empty progress bar.
     *
     * @param song  the song to show
     */
    public final void recoverRecordStatus(SongInfo song) {
        Logger.error("recordtest recoverRecStatus");
        // Counts every song change, including restores.
        RecordManager.getInstance().musicChangeCount = RecordManager.getInstance().musicChangeCount + 1;
        // Acts only when exactly one track is selected; otherwise only the counter changes. Unlike
        // applySong, it neither notifies the listener nor reloads the player.
        if (firstSelected && !secondSelected) {
            // Runs before the row is filled and clears firstSelected when track A is not playing.
            refreshFirstPlayState();
            setFirstSongVisible(true);
            numberText.setText(song.name);
            firstSongTime.setText(String.format("%02d:%02d",
                    song.duration / 60000,
                    song.duration / 1000 % 60));
            firstProgress.setProgress(0);
            firstSong = song;
            // Sets the manager's field directly rather than going through setMainAudio.
            RecordManager.getInstance().mainAudio = song;
        } else if (!firstSelected && secondSelected) {
            Logger.error("recordtest recoverRecStatus name=%s", song.name);
            refreshSecondPlayState();
            setSecondSongVisible(true);
            musicText2.setText(song.name);
            secondSongTime.setText(String.format("%02d:%02d",
                    song.duration / 60000,
                    song.duration / 1000 % 60));
            secondProgress.setProgress(0);
            secondSong = song;
            RecordManager.getInstance().secondaryAudio = song;
        }
    }

    // ─── Refresh button states ───────────────────────────────────────────────
    /**
     * Puts the song on the selected track. With forceReload the song is also
     * handed to the player and its time and progress are reset.
     */
    public final void applySong(SongInfo song, boolean forceReload) {
        // The counter rises on every call, even when no track is selected.
        RecordManager.getInstance().musicChangeCount = RecordManager.getInstance().musicChangeCount + 1;
        if (firstSelected && !secondSelected) {
            RecordManager.getInstance().mainAudio = song;
            // Reloading while track A plays pauses it first.
            if (RecordManager.getInstance().playbackActive && forceReload) {
                RecordManager.getInstance().pauseRecording();
            }
            if (recordSongListener != null) {
                recordSongListener.onSongChanged();
            }
            // This can clear firstSelected when track A is not playing, so callers that apply
            // several songs set the selection again before each call, as restoreAfterEdit does.
            refreshFirstPlayState();
            setFirstSongVisible(true);
            numberText.setText(song.name);
            // Without forceReload, the time text and progress are left for the caller to fill in.
            if (forceReload) {
                firstSongTime.setText(String.format("%02d:%02d",
                        song.duration / 60000,
                        song.duration / 1000 % 60));
                RecordManager.getInstance().setMainAudio(song);
                firstProgress.setProgress(0);
            }
            firstSong = song;
        } else if (!firstSelected && secondSelected) {
            RecordManager.getInstance().secondaryAudio = song;
            // For track B, reloading while pendingRecord is set stops playback first.
            if (RecordManager.getInstance().pendingRecord && forceReload) {
                RecordManager.getInstance().stopPlayback();
            }
            if (recordSongListener != null) {
                recordSongListener.onSongChanged();
            }
            refreshSecondPlayState();
            setSecondSongVisible(true);
            musicText2.setText(song.name);
            if (forceReload) {
                secondSongTime.setText(String.format("%02d:%02d",
                        song.duration / 60000,
                        song.duration / 1000 % 60));
                RecordManager.getInstance().setSecondaryAudio(song);
                secondProgress.setProgress(0);
            }
            secondSong = song;
        } else {
            // With neither track selected, or both, both rows go back to the empty hint state.
            setFirstSongVisible(false);
            setSecondSongVisible(false);
        }
        // Loop icons are refreshed on every path.
        refreshCycleState();
    }

    /** Track A ended without looping: stops the progress updates from writing over the reset row. */
    final void onFirstSongFinished() {
        firstPlaying = false;
    }

    /** Same as onFirstSongFinished, for track B. */
    final void onSecondSongFinished() {
        secondPlaying = false;
    }

    /** Slides the song panel back (close) or aside, as SwipeTouchListener does on a swipe. */
    final void switchPanel(boolean close, boolean slidAside) {
        // Example: a songs layout of 900 px and 50 dp at 3x density (150 px) give a slide of 750
        // px.
        songGroup.slide(close, songsLayout.getWidth() - DisplayUtils.dpToPx(getContext(), 50.0F));
        recordingActive = slidAside;
    }

    final boolean isHeadsetOn() {
        // Only wired headsets are reported by this check.
        return ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).isWiredHeadsetOn();
    }

    /** Explicitly sets the selection state of each track. */
    public final void setSelectedTracks(boolean first, boolean second) {
        firstSelected  = first;
        secondSelected = second;
    }

    /** Updates both play buttons; marks track A selected and playing while it plays. */
    public final void refreshFirstPlayState() {
        // Both buttons are set from the manager: pendingRecord drives track B's icon and
        // playbackActive drives track A's.
        if (RecordManager.getInstance().pendingRecord) {
            secondPlayButton.setImageResource(R.drawable.ic_pause_selector);
        } else {
            secondPlayButton.setImageResource(R.drawable.ic_play_selector);
        }
        if (RecordManager.getInstance().playbackActive) {
            firstPlayButton.setImageResource(R.drawable.ic_pause_selector);
        } else {
            firstPlayButton.setImageResource(R.drawable.ic_play_selector);
        }
        // While track A plays, it is forced selected and track B is marked not playing. When track
        // A is paused, only track A's flags are cleared and track B's are left alone.
        if (RecordManager.getInstance().playbackActive) {
            firstSelected  = true;
            secondSelected = false;
            firstPlaying   = true;
            secondPlaying  = false;
        } else {
            firstPlaying = false;
            firstSelected = false;
        }
    }

    /** Updates both play buttons; marks track B selected and playing while it plays. */
    public final void refreshSecondPlayState() {
        if (RecordManager.getInstance().playbackActive) {
            firstPlayButton.setImageResource(R.drawable.ic_pause_selector);
        } else {
            firstPlayButton.setImageResource(R.drawable.ic_play_selector);
        }
        if (RecordManager.getInstance().pendingRecord) {
            secondPlayButton.setImageResource(R.drawable.ic_pause_selector);
        } else {
            secondPlayButton.setImageResource(R.drawable.ic_play_selector);
        }
        // Mirror of refreshFirstPlayState: when track B is not playing, only its own flags are
        // cleared.
        if (RecordManager.getInstance().pendingRecord) {
            firstSelected  = false;
            secondSelected = true;
            firstPlaying   = false;
            secondPlaying  = true;
        } else {
            secondSelected = false;
            secondPlaying  = false;
        }
    }

    public final void refreshCycleState() {
        // Loop-A button (firstCycleButton) image and state
        firstCycleOn = RecordManager.getInstance().firstMusicLoop;
        if (firstCycleOn) {
            firstCycleButton.setImageResource(R.drawable.btn_singlecycle_active_selector);
        } else {
            firstCycleButton.setImageResource(R.drawable.btn_singlecycle_selector);
        }
        secondCycleOn = RecordManager.getInstance().secondMusicLoop;
        if (secondCycleOn) {
            secondCycleButton.setImageResource(R.drawable.btn_singlecycle_active_selector);
        } else {
            secondCycleButton.setImageResource(R.drawable.btn_singlecycle_selector);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false drops the event before this view or any child sees it.
        return interceptTouchEvent ? false : super.dispatchTouchEvent(ev);
    }

    // ─── Getters for external access ─────────────────────────────────────────
    public ImageView getFirstSongBtnView() {
        return firstPlayButton;
    }

    public boolean getFirstSongCircle() {
        return firstCycleOn;
    }

    public boolean getFirstSongSelected() {
        return firstSelected;
    }

    public boolean getSecondSongCircle() {
        return secondCycleOn;
    }

    public boolean getSecondSongSelected() {
        return secondSelected;
    }

    public View getSongGroupView() {
        return songGroup;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Child widths are recomputed only when the measured size changes, since setLayoutParams
        // requests another layout pass.
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width;
            lastHeight = height;
            // Example: a width of 1000 px gives the songs layout 860 px and the volume bar 820 px.
            int songsWidth = (int) (lastWidth * 0.86F);
            // The cast assumes these children sit in LinearLayout parents, whose params are
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) songsLayout.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(songsWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                params.width = songsWidth;
            }
            songsLayout.setLayoutParams(params);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) volumeBarContainer.getLayoutParams();
            if (params2 == null) {
                params2 = new LinearLayout.LayoutParams((int) (lastWidth * 0.82F), LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                params2.width = (int) (lastWidth * 0.82F);
            }
            volumeBarContainer.setLayoutParams(params2);
            // With a width of 1000 px, the icon gets 140 px.
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) volumeImage.getLayoutParams();
            if (params2 == null) {
                params3 = new LinearLayout.LayoutParams((int) (lastWidth * 0.16F), LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                params3.width = (int) (lastWidth * 0.14F);
            }
            volumeImage.setLayoutParams(params3);
        }
        // Measured after the params change so the children use the new widths.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Shows track A from the mixer's first path and position, or reapplies
     * the current track A song when the mixer has no first path.
     *
     * @param mixThread  the audio mixer thread holding path info
     */
    public void setFirstSong(AudioMixThread mixThread) {
        // The path comes from the thread passed in, while the position and length are read from
        // the manager's mixer thread.
        String path1 = mixThread.firstPath;
        if (path1 != null && path1.length() > 0) {
            long pos1 = RecordManager.getInstance().getAudioMixer().mixThread.getFirstPositionMs();
            long totalTime1 = 0L;
            // Without a decoder, the length stays 0.
            if (RecordManager.getInstance().getAudioMixer().mixThread.firstDecoder != null) {
                totalTime1 = RecordManager.getInstance()
                        .getAudioMixer().mixThread.firstDecoder.getLengthMs(RecordManager.getInstance()
                                        .getAudioMixer().mixThread.firstDecoderHandle);
            }
            // Seconds are truncated, so 125900 ms becomes 125 s.
            SongInfo song1 = buildSongInfo(path1, (int) (totalTime1 / 1000.0F));

            firstSelected  = true;
            secondSelected = false;
            // recoverRecordStatus first shows the full length and an empty bar; the lines below
            // overwrite both with the current position.
            recoverRecordStatus(song1);
            long durationMs = totalTime1 - pos1;

            mFirstMusicProgress = (float) (pos1 * (long) maxProgress) / totalTime1;
            // With less than one second remaining, or a position past the end, the bar resets to 0
            // and the text keeps the full length. Example: a song 200000 ms long at 50000 ms gives
            // progress 250 and 150 s shown.
            if (durationMs / 1000L <= 0L) {
                mFirstMusicProgress = 0.0F;
            } else {
                totalTime1 = durationMs;
            }

            String displayTime = FormatUtils.formatDuration(totalTime1 / 1000L);
            // A negative ratio skips the update.
            if (mFirstMusicProgress >= 0.0F) {
                firstSongTime.setText(displayTime);
                firstProgress.setProgress((int) mFirstMusicProgress);
            }

        } else if (firstSong != null) {
            firstSelected  = true;
            secondSelected = false;
            // When the mixer has no path, the current song is reapplied with forceReload, which
            // hands it to the player and resets its row.
            applySong(firstSong, true);
        }
    }

    /** When true, this view and its children ignore all touch events. */
    public void setInterceptTouchEvent(boolean intercept) {
        interceptTouchEvent = intercept;
    }

    public void setRecordSongListener(RecordSongListener listener) {
        // pickSongForTrack calls this listener directly, so it must be set before any add tap;
        // applySong skips it when null.
        recordSongListener = listener;
    }

    /**
     * Shows track B from the mixer's second path and position, or reapplies
     * the current track B song when the mixer has no second path.
     */
    public void setSecondSong(AudioMixThread mixThread) {
        String path2 = mixThread.secondPath;
        Logger.error("recordtest musicPath2=%s,mixThread=%s", path2, mixThread);
        if (path2 != null && path2.length() > 0) {
            long pos2 = RecordManager.getInstance().getAudioMixer().mixThread.getSecondPositionMs();
            long totalTime2 = 0L;
            if (RecordManager.getInstance().getAudioMixer().mixThread.secondDecoder != null) {
                totalTime2 = RecordManager.getInstance()
                        .getAudioMixer().mixThread.secondDecoder
                        .getLengthMs(RecordManager.getInstance()
                                .getAudioMixer().mixThread.secondDecoderHandle);
            }
            SongInfo song2 = buildSongInfo(path2, (int) (totalTime2 / 1000.0F));
            firstSelected  = false;

            secondSelected = true;
            recoverRecordStatus(song2);

            // Follows the same progress and remaining-time rules as setFirstSong.
            mSecondMusicProgress = (float) (pos2 * (long) maxProgress) / totalTime2;
            long durationMs = totalTime2 - pos2;
            if (durationMs / 1000L <= 0L) {
                mSecondMusicProgress = 0.0F;
            } else {
                totalTime2 = durationMs;
            }
            String displayTime = FormatUtils.formatDuration(totalTime2 / 1000L);
            if (mSecondMusicProgress >= 0.0F) {
                secondSongTime.setText(displayTime);
                secondProgress.setProgress((int) mSecondMusicProgress);
            }
        } else if (secondSong != null) {
            firstSelected  = false;
            secondSelected = true;
            // Same fallback as setFirstSong, for track B.
            applySong(secondSong, true);

        }
    }
}
