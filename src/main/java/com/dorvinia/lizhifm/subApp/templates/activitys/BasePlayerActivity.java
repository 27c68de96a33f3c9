/*
 * Drives the shared playback controls of the template player screens. onCreate registers with the
 * player controller, the playlist manager and the network queue for command 54, and onDestroy
 * removes all three. Engine state callbacks are posted to the main handler as task objects, while
 * playlist callbacks refresh the next and previous buttons, the program name and currentIndex.
 * Next and previous wrap around the stored radio ids and choose a program through onProgramAdded
 * and onTick. Those fall back to a group info request when a radio has no stored programs, and
 * onSceneEnd follows a successful reply with a group data request.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.subApp.dialog.DialogFactory;
import com.dorvinia.lizhifm.subApp.views.SubSwipeView;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.List;

/**
 * Base screen for player templates. It wires up the shared play controls, follows engine and
 * playlist callbacks, and steps through up to 10 stored radios. Subclasses must assign the view
 * fields before calling initPlayerControls.
 */
public abstract class BasePlayerActivity extends BaseActivity implements PlayerListener, PlayListManager.PlaybackCallback, NetworkListener2 {
    protected Button nextButton;
    protected Button playButton;
    protected Button prevButton;
    protected TextView programNameView;
    protected SeekBar seekBar;
    /**
     * Set true by initPlayerControls; until then setControlsEnabled and onChanged do nothing.
     */
    protected boolean controlsReady;
    /**
     * While true, setSeekProgress and updateTimeText return without touching the views, so
     * progress updates do not overwrite a drag in progress.
     */
    protected boolean seeking;
    /**
     * Position in playlist of the radio now playing; onProgramChanged resets it to 0 when that
     * radio is not in the list.
     */
    private int currentIndex;
    protected TextView timeView;
    /**
     * When true, back opens an exit dialog instead of leaving the screen; the constructor sets it
     * true.
     */
    boolean confirmOnBack;
    protected SubSwipeView swipeView;
    protected ImageView rewindButton;
    protected ImageView forwardButton;
    protected TextView titleView;
    /**
     * Radio ids loaded in onCreate; null before that.
     */
    List<Long> playlist;
    /**
     * Created in the constructor, started and cancelled by setControlsEnabled, and cancelled again
     * in onDestroy.
     */
    RepeatingTimer progressTimer;

    /**
     * Called by updateTimeText with the same second values after the time text is written, even
     * when timeView is null.
     */
    public abstract void onTimeChanged(int position, int duration);

    public BasePlayerActivity() {
        BasePlayerActivity basePlayerActivity = this;
        basePlayerActivity.confirmOnBack = true;
        basePlayerActivity.progressTimer = new RepeatingTimer(new PlayerProgressUpdater(basePlayerActivity), false);
    }

    /**
     * Clamps the fraction to 0..1 and scales it to the 0..100 range that initPlayerControls sets,
     * truncating: 0.456 gives 45, 1.3 gives 100 and -0.2 gives 0.
     */
    void setSeekProgress(float f) {
        float f2 = 100;
        if(!this.seeking) {
            if(this.seekBar != null) {
                this.seekBar.setProgress(((int)(Math.min(1f, Math.max(0f, f)) * f2)));
            }

        }
    }

    /**
     * Plays the first program stored for the radio. When none is stored, it hands the radio to
     * onProgramRemoved for a network refresh and plays nothing; radio id 0 does nothing at all.
     */
    private static void onTick(long radioId) {
        long programId;
        if(radioId != 0) {
            List<Program> list0 = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false);
            if(list0.size() > 0) {
                programId = list0.get(0).programId;
            }
            else {
                BasePlayerActivity.onProgramRemoved(radioId);
                programId = 0;
            }
        }
        else {
            programId = 0;
        }

        if(radioId > 0 && programId > 0) {
            PlayListManager.selectPlay(0, radioId, programId);
        }
    }

    /**
     * This and the other static apply methods only forward to the instance method with the same
     * purpose.
     */
    static void applySeekProgress(BasePlayerActivity activity, float f) {
        activity.setSeekProgress(f);
    }

    // Moves playback by offset ms; a target at or past the end lands one second before it
    static void seekBy(BasePlayerActivity activity, int offset) {
        // Example: position 30000, offset 15000 and duration 40000 give 45000, which is clamped to
        // 39000; the bar goes to 97 and the text gets 39 and 40 seconds.
        int position = LizhiCore.getAudioEngine().getPosition() + offset;
        int duration = LizhiCore.getAudioEngine().getDuration();
        if(position <= 0) {
            position = 0;
        }
        else if(position >= duration) {
            position = duration - 1000;
        }

        // The bar and the text are updated from the clamped value before the engine seeks.
        activity.setSeekProgress((float)position / duration);
        activity.updateTimeText(position / 1000, duration / 1000);
        LizhiCore.getAudioEngine().seekTo(position);
    }

    static void applyTimeText(BasePlayerActivity activity, int i, int i1) {
        activity.updateTimeText(i, i1);
    }

    static void applyControlsEnabled(BasePlayerActivity activity, boolean enabled) {
        activity.setControlsEnabled(enabled);
    }

    void updateTimeText(int i, int i1) {
        String timeString;
        String timeString1;
        // Negative positions and an active drag leave both the text and the onTimeChanged hook
        // untouched.
        if(i < 0 || this.seeking) {
            return;
        }

        // Values are seconds, as seekBy divides by 1000; the two strings are joined with a colon,
        // elapsed time first.
        timeString = FormatUtils.formatDuration(((long)i));
        timeString1 = FormatUtils.formatDuration(((long)i1));
        if(this.timeView != null) {
            this.timeView.setText(timeString + ":" + timeString1);
        }

        this.onTimeChanged(i, i1);
    }

    static void playFirstProgram(long radioId) {
        BasePlayerActivity.onTick(radioId);
    }

    void setControlsEnabled(boolean enabled) {
        // Does nothing before initPlayerControls, so the timer cannot start while the views are
        // still unbound.
        if(this.controlsReady) {
            if(this.seekBar != null) {
                this.seekBar.setEnabled(enabled);
            }

            // Rewind and forward are toggled only when both are bound; if just one exists, neither
            // is touched.
            if(this.rewindButton != null && this.forwardButton != null) {
                this.rewindButton.setEnabled(enabled);
                this.forwardButton.setEnabled(enabled);
            }

            // The timer runs only while the controls are enabled, and disabling them cancels it.
            if(enabled) {
                this.progressTimer.start(10L);
            }
            else {
                this.progressTimer.cancel();
            }
        }
    }

    /**
     * Plays the program that playlist storage remembers for radio j. When none is stored (0),
     * onTick picks the radio's first stored program instead, and the second check then fails, so
     * at most one selection is made.
     */
    private static void onProgramAdded(long j) {
        long l0 = LizhiCore.getAccountStorage().playlistStorage.getRadioProgramId(j);
        if(l0 == 0) {
            BasePlayerActivity.onTick(j);
        }

        if(j > 0 && l0 > 0) {
            PlayListManager.selectPlay(0, j, l0);
        }
    }

    /**
     * For a positive id whose stored radio has status 1, queues a group info request; the reply
     * comes back to onSceneEnd through the command 54 listener added in onCreate. Unknown radios
     * and other statuses are ignored.
     */
    private static void onProgramRemoved(long j) {
        if(j > 0) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(j);
            if(radio != null && radio.status == 1) {
                GroupInfoScene groupInfoScene = new GroupInfoScene(j, null);
                LizhiCore.getNetSceneQueue().doScene(groupInfoScene);
            }
        }
    }

    /**
     * Called by initPlayerControls with whether the engine state is 0, 2 or 3.
     */
    public abstract void onPlayStateChanged(boolean playing);

    /**
     * These final empty overrides ignore their callbacks and stop subclasses from handling them.
     */
    @Override
    public final void onPlayingProgramChanged(PlayingProgramData playingProgramData0, boolean z) {
    }

    /**
     * Called by onChanged with the new program, which may be null.
     */
    public abstract void showProgram(Program program);

    @Override
    public final void onProgressChanged(String s, float f) {
    }

    @Override
    public final void onPlayerEvent(String s, int v) {
    }

    @Override
    public final void onPlayStateChanged(String s, int state, long v1, boolean z) {
        // States 0 and 2 post PlayerLoopTask, 3 posts PlayerPlayTask, and 1 and 4 post
        // PlayerPauseTask; any other state is ignored. Each task is posted to the main handler, so
        // it runs on that handler's thread rather than the caller's.
        switch(state) {
            case 0: 
            case 2: {
                Logger.info("mediaPlayer state notify playing");
                LizhiApplicationDelegate.mainHandler.post(new PlayerLoopTask(this));
                return;
            }
            case 3: {
                Logger.info("mediaPlayer state notify playing");
                LizhiApplicationDelegate.mainHandler.post(new PlayerPlayTask(this));
                return;
            }
            case 1: 
            case 4: {
                Logger.info("mediaPlayer state notify stop");
                LizhiApplicationDelegate.mainHandler.post(new PlayerPauseTask(this));
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onProgramChanged(boolean z, long radioId, Program program0, int v1) {
        this.onChanged(z, program0, v1);
        // Linear search: with [7, 9, 12], radio 9 sets index 1 and radio 5 falls through to 0.
        // Throws if onCreate has not yet set playlist.
        for(int index = 0; index < this.playlist.size(); ++index) {
            if(radioId == this.playlist.get(index).longValue()) {
                this.currentIndex = index;

                return;
            }
        }

        this.currentIndex = 0;
    }

    @Override
    public final void onChanged(boolean z, Program program, int v1) {
        // Skipped until initPlayerControls has run. A null program clears the name to an empty
        // string but is still passed to showProgram.
        if(this.controlsReady) {
            // nextButton is enabled by next-availability and
            // prevButton by previous-availability.
            this.nextButton.setEnabled(PlayListManager.canPlayNext(true));
            this.prevButton.setEnabled(PlayListManager.canPlayNext(false));
            String s = "";
            if(program != null) {
                s = program.name;
            }

            this.programNameView.setText(s);
            this.showProgram(program);
        }
    }

    @Override
    public final void onPlayerError(String s, int v) {
    }

    @Override
    public final void onPlayOrderChanged(int v) {
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errorString, NetworkScene networkScene) {
        if(networkScene == null) {
            return;
        }

        // Only command 54, the group info request from onProgramRemoved, is handled, and the scene
        // is cast to GroupInfoScene on that basis.
        switch(networkScene.getCmdId()) {
            case 54: {
                switch(errType) {
                    case 0: 
                    case 4: {
                        // Accepts error types 0 and 4 with an error code below 247; any other
                        // result is dropped.
                        if(errCode < 247) {
                            GroupInfoScene groupInfoScene0 = (GroupInfoScene)networkScene;
                            ResponseReaderFoxtrot responseReader0 = (ResponseReaderFoxtrot)groupInfoScene0.packet.getResponseReader();
                            MessageProtos2.ProfileInfo profileInfo0 = responseReader0.response;
                            // The group id is read from the original request, not from the
                            // response.
                            long groupId = ((FmPageRequest)groupInfoScene0.packet.getRequest()).id;
                            if(profileInfo0 == null) {
                                return;
                            }

                            if(!profileInfo0.hasCode()) {
                                return;
                            }

                            // Only a present response code of 0 goes further; a positive group id
                            // then queues a group data request for the same id.
                            switch(profileInfo0.code) {
                                case 0: {
                                    if(groupId > 0) {
                                        GroupDataScene groupDataScene = new GroupDataScene(groupId, 30, null, 1, groupId, false);
                                        LizhiCore.getNetSceneQueue().doScene(groupDataScene);
                                    }

                                    Logger.debug("QXR REQUEST_GROUP_INFO back");
                                    return;
                                }
                                default: {
                                    return;
                                }
                            }
                        }

                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            default: {
                return;
            }
        }
    }

    /**
     * prev, play and next must be assigned first because they are used without null checks; the
     * seek bar, rewind, forward and swipe view are optional. Setting controlsReady before the rest
     * lets the setControlsEnabled and onChanged calls below take effect.
     */
    protected final void initPlayerControls() {
        int v6;
        boolean z;
        this.controlsReady = true;
        if(this.controlsReady) {
            this.prevButton.setOnClickListener(new PlayerPauseClickListener(this));
            this.playButton.setOnClickListener(new PlayerPlayToggleListener(this));
            this.nextButton.setOnClickListener(new PlayerResumeClickListener(this));
            if(this.seekBar != null) {
                this.seekBar.setMax(100);
                this.seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
            }

            if(this.rewindButton != null) {
                this.rewindButton.setOnClickListener(new PlayerRewindListener(this));
            }

            if(this.forwardButton != null) {
                this.forwardButton.setOnClickListener(new PlayerForwardListener(this));
            }

            if(this.swipeView != null) {
                this.swipeView.setSwipeGestureListener(new PlayerSwipeListener(this));
            }
        }

        // States 0, 2 and 3 count as playing, the same states that onPlayStateChanged does not
        // route to PlayerPauseTask. This flag feeds both the play state hook and whether the
        // controls and timer run.
        v6 = LizhiCore.getAudioEngine().getPlayState();
        if(v6 != 3 && v6 != 2 && v6 != 0) {
            z = false;
        }
        else {
            z = true;
        }

        this.onPlayStateChanged(z);
        this.setControlsEnabled(z);
        // Reads the current radio and program from the playlist so the buttons, the name and
        // currentIndex match it right away.
        this.onProgramChanged(true, PlayListManager.getPlayList().getRadioId(), PlayListManager.getPlayList().getCurrentProgram(), 0);
    }

    protected final void playNext() {
        // Wraps to the start: with three radios, index 2 goes to 0 and 0 goes to 1. With an empty
        // playlist the index stays 0 and the range check returns.
        if(this.currentIndex >= this.playlist.size() - 1) {
            this.currentIndex = 0;
        }
        else {
            ++this.currentIndex;
        }

        if(this.currentIndex < 0 || this.currentIndex >= this.playlist.size()) {
            return;
        }

        BasePlayerActivity.onProgramAdded(((long)this.playlist.get(this.currentIndex)));
    }

    protected final void playPrevious() {
        // Wraps to the end: with three radios, index 0 goes to 2. An empty playlist gives -1,
        // which the range check rejects.
        if(this.currentIndex <= 0) {
            this.currentIndex = this.playlist.size() - 1;
        }
        else {
            --this.currentIndex;
        }

        if(this.currentIndex < 0 || this.currentIndex >= this.playlist.size()) {
            return;
        }

        BasePlayerActivity.onProgramAdded(((long)this.playlist.get(this.currentIndex)));
    }

    @Override
    public void onBackPressed() {
        // What a confirm does is left to the dialog's listener; back passes straight through only
        // when confirmOnBack is false.
        if(this.confirmOnBack) {
            DialogFactory.createExitDialog(this, new PlayerDialogConfirmListener(this)).show();
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PlayerController.getInstance().addListener(this);
        PlayListManager.addListener(this);
        // Command 54 replies go to onSceneEnd; onDestroy removes this listener along with the
        // other two.
        LizhiCore.getNetSceneQueue().addListener(54, this);
        // The arguments are 0 and 10. Each listed radio with status 1 gets an immediate group info
        // request through onProgramRemoved.
        this.playlist = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 10);
        for(int v = 0; v < this.playlist.size(); ++v) {
            BasePlayerActivity.onProgramRemoved(((long)this.playlist.get(v)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlayerController.getInstance().removeListener(this);
        PlayListManager.removeListener(this);
        LizhiCore.getNetSceneQueue().removeListener(54, this);
        // Cancels the progress timer so it stops once the screen is gone, even if the controls
        // were still enabled.
        this.progressTimer.cancel();
    }

    @Override
    public void setContentView(int layoutId) {
        // Any setContentView(int) call on these screens goes through setBaseLayout with false
        // instead of the platform's own method.
        super.setBaseLayout(layoutId, false);
    }
}
