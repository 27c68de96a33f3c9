/*
 * Shows a program image with a button that plays, pauses or selects that program. The view
 * registers with the notification center when created, and each "updateProgramItemPlayState"
 * notification redraws the button for the id set through setProgramId. A click toggles the audio
 * engine when the bound program is current, and otherwise hands the request to the
 * SelectPlayOnClickListener. Until setProgramId is called, the bound id is 0.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.FormatUtils;

public class ProgramPlayOrPauseView extends FrameLayout implements OnClickListener, NotificationObserver {
    private ImageView programImage;
    private ImageView playOrPauseButton;
    private long programId;
    private SelectPlayOnClickListener selectListener;
    private ProgramPlayingListener playingListener;

    public ProgramPlayOrPauseView(Context context) {
        this(context, null);
    }

    public ProgramPlayOrPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_program_playorpause, this);

        // Registering in the constructor means every instance receives the notification from
        // creation until finalize removes it.
        LizhiCore.getNotificationCenter().addObserver("updateProgramItemPlayState", this);

        programImage = (ImageView) findViewById(R.id.program_image);

        playOrPauseButton = (ImageView) findViewById(R.id.program_playorpause_btn);
        playOrPauseButton.setOnClickListener(this);

    }

    /**
     * The pause icon appears only when the given id is the current program and the player is
     * playing; every other case shows the play icon. The playing listener is called in both
     * branches, so it fires on every redraw, not only on a change.
     */
    private void updatePlayState(long id) {
        Program program = PlayListManager.getPlayList().getCurrentProgram();
        if (program == null || program.programId != id || (!PlayListManager.isPlaying())) {//if not current program set icon play
            playOrPauseButton.setImageResource(R.drawable.program_play_selector);
            if (playingListener != null) {
                playingListener.onPlayingStateChanged();
            }
        } else {//current program set icon pause
            playOrPauseButton.setImageResource(R.drawable.program_pause_selector);
            if (playingListener != null) {
                playingListener.onPlayingStateChanged();
            }
        }

    }

    // 实现观察者要实现的方法，不需要手工调用
    @Override
    public final void onNotification(String key, Object value) {
        if ("updateProgramItemPlayState".equals(key)) {
            // Uses the stored id, so the button follows whichever program was last bound.
            updatePlayState(programId);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Unregistering happens only when the garbage collector finalizes the object.
        LizhiCore.getNotificationCenter().removeObserver("updateProgramItemPlayState", this);
        super.finalize();
    }

    // 实现观察者要实现的方法，不需要手工调用
    @Override
    public Context getObserverContext() {
        return getContext();
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Program program = PlayListManager.getPlayList().getCurrentProgram();
        // A program that is not current is started by the select listener; with no listener set,
        // the click does nothing.
        if (program == null || program.programId != programId) {
            if (selectListener != null) {
                selectListener.onPlayRequested(this);
                // The source is looked up after the play request and tracked only when it is not
                // empty.
                String source = selectListener.getProgramSource(programId);
                if (!FormatUtils.isEmptyString(source)) {
                    Analytics.trackEventWithLabel(getContext(), "EVENT_PLAY_PROGRAM_SOURCE", source);
                }
            }
        } else {
            // The bound program is already current, so the click only toggles its playback.
            LizhiCore.getAudioEngine().playOrPause();//toggle play pause
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * interface inplement by client who want to be called back when playing state change
     */
    public interface ProgramPlayingListener {
        public void onPlayingStateChanged();
    }

    public void setOnProgramPlayingLinstener(ProgramPlayingListener playingListener) {
        this.playingListener = playingListener;
    }

    /**
     * called when the button is clicked for a program other than the current one
     */
    public interface SelectPlayOnClickListener {
        public void onPlayRequested(ProgramPlayOrPauseView view);

        public String getProgramSource(long programId);
    }

    public void setOnSelectPlayOnClickListener(SelectPlayOnClickListener listener) {
        this.selectListener = listener;
    }

    /**
     * Binds the view to a program and redraws the button at once, without waiting for a
     * notification.
     */
    public void setProgramId(long id) {
        this.programId = id;
        updatePlayState(id);
    }

    public void setProgramImage(Bitmap bitmap) {
        programImage.setImageBitmap(bitmap);
    }

    public void setProgramImage(String url) {
        // An empty url leaves the previous image in place.
        if (!FormatUtils.isEmptyString(url)) {
            ImageLoader.getInstance().displayImage(url, programImage);
        }
    }

}
