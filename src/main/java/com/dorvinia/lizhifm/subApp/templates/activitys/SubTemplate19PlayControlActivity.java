/*
 * Player control screen that shows the cover, radio title, position text and program name, with
 * previous, play and next buttons and a seek bar inherited from BasePlayerActivity. onCreate finds
 * every view, including the inherited controls, before calling initPlayerControls. The overrides
 * update the position text on time changes, reload the title and cover only when the playing radio
 * changes, and swap the play/pause button's background when the play state changes.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;

public class SubTemplate19PlayControlActivity extends BasePlayerActivity {
    private ImageView coverImage;
    private TextView titleText;
    private TextView positionText;

    /**
     * Starts at 0, so the first program whose radioId differs from 0 loads the title and cover.
     */
    private long currentRadioId;

    public static Intent newIntent(Context context) {
        IntentBuilder intentBuilder = new IntentBuilder(context, SubTemplate19PlayControlActivity.class);
        return intentBuilder.intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sub_check_template19_play_control_activity);

        this.coverImage = (ImageView) findViewById(R.id.radio_cover);
        this.titleText = (TextView) findViewById(R.id.txt_title);
        this.positionText = (TextView) findViewById(R.id.play_pos);
        // The inherited buttons and seek bar must be found before initPlayerControls runs, since it
        // works with them.
        this.programNameView = (TextView) findViewById(R.id.program_name);

        prevButton = (Button) findViewById(R.id.play_pre);
        nextButton = (Button) findViewById(R.id.play_pause);
        playButton = (Button) findViewById(R.id.play_next);
        seekBar = (SeekBar) findViewById(R.id.progressbar);

        initPlayerControls();

        findViewById(R.id.img_back_finish).setOnClickListener(new Template19PlayControlFinishClickListener(this));
    }

    @Override
    public final void onTimeChanged(int pos, int duration) {
        // Shows position and duration as two formatted durations joined by a slash.
        positionText.setText(FormatUtils.formatDuration(pos) + "/" + FormatUtils.formatDuration(duration));
    }

    @Override
    public final void showProgram(Program program) {
        // currentRadioId holds the program's radioId; the title and cover load again only when
        // the radio changes, not on each new program.
        if (program != null && program.radioId != this.currentRadioId) {
            currentRadioId = program.radioId;

            // currentRadioId is updated even when the radio is not stored, so that radio's title
            // and cover are not tried again until a different radio plays.
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(this.currentRadioId);
            if (radio != null) {
                titleText.setText(radio.name);
                if (radio.cover != null && radio.cover.original != null) {
                    String path = radio.cover.original.url;
                    if (!FormatUtils.isNullOrEmpty(path)) {
                        ImageLoader.getInstance().displayImage(path, coverImage);
                    }
                }
            }
        }
    }

    @Override
    public final void onPlayStateChanged(boolean playing) {
        // Play-state changes are ignored until controlsReady is set; while playing, the button
        // shows the pause selector, otherwise the play selector.
        if (controlsReady) {
            if (playing) {
                nextButton.setBackgroundResource(R.drawable.sub_check_template19_play_pause_selector);
            } else {
                nextButton.setBackgroundResource(R.drawable.sub_check_template19_play_play_selector);
            }
        }
    }

}
