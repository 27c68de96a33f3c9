/*
 * Shows a program image with a play/pause button tied to one program id. The button shows pause
 * only when that id is the playlist's current program and playback is running. It is refreshed by
 * setProgramId and by each "updateProgramItemPlayState" notification. A click toggles playback for
 * the current program, or otherwise hands selection to an OnSelectPlayListener.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.FormatUtils;

public class SubProgramPlayOrPauseView extends FrameLayout implements View.OnClickListener, NotificationObserver {

    private ImageView programImage;
    private ImageView playPauseButton;
    private OnSelectPlayListener selectPlayListener;
    private long programId;

    public SubProgramPlayOrPauseView(Context context) {
        this(context, null);
    }

    public SubProgramPlayOrPauseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.view_program_playorpause, this);
        // The observer is added for the life of the object; removal happens only in finalize.
        LizhiCore.getNotificationCenter().addObserver("updateProgramItemPlayState", this);
        programImage = (ImageView) findViewById(R.id.program_image);
        playPauseButton = (ImageView) findViewById(R.id.program_playorpause_btn);
        playPauseButton.setOnClickListener(this);

    }

    /**
     * Compares against the playlist's current program on every call, so changes made elsewhere
     * show up on the next notification.
     */
    private void updatePlayState(long programId) {
        Program prevProgram = PlayListManager.getPlayList().getCurrentProgram();
        if (prevProgram != null && prevProgram.programId == programId && PlayListManager.isPlaying()) {
            playPauseButton.setImageResource(R.drawable.check_template19_program_pause_selector);
        } else {
            playPauseButton.setImageResource(R.drawable.check_template19_program_play_selector);
        }
    }

    // 节目播放状态改变时更新播放/暂停按钮
    @Override
    public final void onNotification(String notificationName, Object arg1) {
        if ("updateProgramItemPlayState".equals(notificationName)) {
            // Uses the stored programId, which stays 0 until setProgramId is called.
            updatePlayState(programId);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        LizhiCore.getNotificationCenter().removeObserver("updateProgramItemPlayState", this);
        super.finalize();
    }

    @Override
    public Context getObserverContext() {
        return getContext();
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the click handling for event tracing.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Program prevProgram = PlayListManager.getPlayList().getCurrentProgram();
        // If this is the current program, the audio engine toggles play and pause. Otherwise the
        // listener decides what to play, and with no listener the click does nothing.
        if (prevProgram != null && prevProgram.programId == programId) {
            LizhiCore.getAudioEngine().playOrPause();
        } else if (selectPlayListener != null) {
            selectPlayListener.onSelectPlay();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setOnSelectPlayOnClickListener(OnSelectPlayListener listener) {
        this.selectPlayListener = listener;
    }

    public void setProgramId(long programId) {
        this.programId = programId;
        updatePlayState(this.programId);
    }

    public void setProgramImage(Bitmap bitmap) {
        programImage.setImageBitmap(bitmap);
    }

    public void setProgramImage(String url) {
        // A URL that FormatUtils judges empty shows the default radio cover instead of loading an
        // image.
        if (!FormatUtils.isEmptyString(url)) {

            ImageLoader.getInstance().displayImage(url, programImage);
        } else {
            programImage.setImageResource(R.drawable.a_default_radio_list_cover);
        }
    }

    public static interface OnSelectPlayListener {

        public void onSelectPlay();

    }

}
