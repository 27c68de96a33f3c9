/*
 * List row showing one program's name, radio name and duration. It switches between a playing look
 * (highlight colour, animated icon, duration hidden) and a not-playing look. setProgram draws the
 * first state from the engine's play state and the playlist's current program. After that, the row
 * follows "play_program_change" notifications, which it subscribes to in the constructor. Clicks
 * go to ItemPlayClickListener, which is built with this row.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class ProgramListItemView extends LinearLayout implements NotificationObserver {
    private TextView durationView;
    /**
     * Package-private. It stays null until setProgram receives a non-null program.
     */
    Program program;
    private Radio2 radio;
    private TextView radioNameView;
    private SubCheckTopBarMusicPlayView musicPlayView;
    private View rootLayout;
    private ProgramItemOptions options;
    private TextView programNameView;

    public ProgramListItemView(Context context) {
        this(context, (byte) 0);
    }

    private ProgramListItemView(Context context, byte ignored) {
        super(context, null);
        this.setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.check_template20_program_list_item, this);
        this.radioNameView = (TextView) this.findViewById(R.id.txt_radio_name);
        this.programNameView = (TextView) this.findViewById(R.id.txt_program_name);
        this.durationView = (TextView) this.findViewById(R.id.duration);
        this.musicPlayView = (SubCheckTopBarMusicPlayView) this.findViewById(R.id.music_player_control);
        this.rootLayout = this.findViewById(R.id.root_layout);
        this.musicPlayView.setIconResources(0, R.anim.check_template20_topbar_musicplayer_spec);
        this.setOnClickListener(new ItemPlayClickListener(this));
        // The subscription is made once per row at construction. From then on, every program
        // change reaches onNotification.
        LizhiCore.getNotificationCenter().addObserver("play_program_change", this);
    }

    private void showPlaying() {
        this.programNameView.setTextColor(this.getResources().getColor(R.color.sub_template20_program_item_playing_color));
        this.musicPlayView.setVisibility(View.VISIBLE);
        this.durationView.setVisibility(View.GONE);
    }

    private void showNotPlaying() {
        this.programNameView.setTextColor(this.getResources().getColor(R.color.sub_template20_program_item_not_play_color));
        this.musicPlayView.setVisibility(View.GONE);
        this.durationView.setVisibility(View.VISIBLE);
    }


    @Override
    public final void onNotification(String event, Object data) {
        try {
            // The data's string form is read as a long program id. A match shows the playing look
            // and anything else shows the not-playing look, without checking the engine's play
            // state. A null or unparsable data value, or an unset program, throws inside the try.
            // That exception is only logged, and the look stays as it was.
            if (Long.valueOf(data.toString()).longValue() == this.program.programId) {
                this.showPlaying();
                Logger.debug("qtr renderPlayingStatus name = %s", program.name);
            } else {
                this.showNotPlaying();
                Logger.debug("qtr renderNotPlayView name = %s", program.name);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public final Context getObserverContext() {
        return getContext();
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final void setProgram(Program program) {
        // A null program is ignored, and the row keeps its previous content.
        if (program != null) {
            this.program = program;
            if (this.program != null) {
                this.programNameView.setText(FormatUtils.nullToEmpty(this.program.name));
                this.durationView.setText(String.format("%02d'%02d''", this.program.duration / 60, this.program.duration % 60));
                Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(this.program.radioId);
                // If the radio is not in storage, the radio name keeps its previous text.
                if (radio != null) {
                    this.radioNameView.setText(radio.name);
                }
            }

            long programId = this.program.programId;
            int status = LizhiCore.getAudioEngine().getPlayState();
            Program playingProgram = PlayListManager.getPlayList().getCurrentProgram();
            // The row counts as playing when the current playlist program has this id and the
            // engine state is 0, 2 or 3, the same set Tem13PlayProgressView uses. For example, a
            // matching program in state 1 shows as not playing.
            boolean isPlaying = playingProgram != null && playingProgram.programId == programId && (status == 3 || status == 2 || status == 0);
            if (isPlaying) {
                this.showPlaying();
            } else {
                this.showNotPlaying();
            }
        }
    }


    public final void setProgramOptions(ProgramItemOptions options) {
        this.options = options;
    }

    public final void setRadio(Radio2 radio) {
        this.radio = radio;
    }

    public interface ProgramItemOptions {
    }
}
