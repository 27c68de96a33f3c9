/*
 * Shows a play-control screen for the current program. onCreate binds the cover, title, position,
 * program-name, button and seek-bar views, then calls initPlayerControls. The callbacks then keep
 * the screen in step with playback: onTimeChanged writes the elapsed and total time, showProgram
 * reloads the radio title and cover when the program's radio changes, and onPlayStateChanged swaps
 * the play button's background. currentRadioId is the only state this code keeps between
 * showProgram calls.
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

public class SubTemplate21PlayControlActivity extends BasePlayerActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_template21_play_control_activity);

        coverImage = (ImageView) findViewById(R.id.radio_cover);
        titleText = (TextView) findViewById(R.id.txt_title);
        posText = (TextView) findViewById(R.id.play_pos);
        programNameView = (TextView) findViewById(R.id.program_name);
        prevButton = (Button) findViewById(R.id.play_pre);
        // onPlayStateChanged relies on playButton being the pause button.
        playButton = (Button) findViewById(R.id.play_pause);
        nextButton = (Button) findViewById(R.id.play_next);
        seekBar = (SeekBar) findViewById(R.id.progressbar);

        // Called only after every view above has been looked up, so the views it sets up are
        // already bound.
        initPlayerControls();

        findViewById(R.id.img_back_finish).setOnClickListener(new PlayControlCloseListener(this));
    }

    /**
     * The intent carries no extras; everything the screen shows comes from the player callbacks.
     */
    public static Intent createIntent(Context context)
    {
        IntentBuilder intent = new IntentBuilder(context, SubTemplate21PlayControlActivity.class);
        return intent.intent;
    }

    /**
     * Both ints are widened to long before formatting. For position 65000 and duration 180000, the
     * text is formatDuration(65000) followed by "/" and formatDuration(180000).
     */
    @Override
    public void onTimeChanged(int position, int duration)
    {
        // The output looks like "elapsed/total", each part formatted by formatDuration.
        posText.setText(FormatUtils.formatDuration((long) position) + "/" + FormatUtils.formatDuration((long) duration));
    }

    @Override
    public void showProgram(Program program)
    {
        // Title and cover reload only when the radio changes, and currentRadioId starts at 0.
        if (program != null && program.radioId != currentRadioId)
        {
            // The id is stored before the radio lookup. A radio missing from storage is therefore
            // not looked up again until a program from another radio arrives.
            currentRadioId = program.radioId;

            final Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(currentRadioId);
            if (radio != null)
            {
                titleText.setText(radio.name);

                if (radio.cover != null && radio.cover.original != null)
                {
                    String path = radio.cover.original.url;

                    if (!FormatUtils.isNullOrEmpty(path))
                    {
                        // A null or empty cover URL leaves the previous cover in place.
                        ImageLoader.getInstance().displayImage(path, coverImage);
                    }
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying)
    {
        // controlsReady guards against state callbacks that arrive before the controls are set up.
        if (controlsReady)
        {
            if (isPlaying)
            {
                // These drawables come from template 19.
                playButton.setBackgroundResource(R.drawable.check_template19_play_pause_selector);
            }
            else
            {
                playButton.setBackgroundResource(R.drawable.check_template19_play_play_selector);
            }
        }
    }

    private ImageView coverImage;

    private TextView titleText;

    private TextView posText;

    /**
     * Stays 0 until showProgram sees a non-null program, so a program whose radioId is 0 never
     * loads a title or cover.
     */
    private long currentRadioId;

}
