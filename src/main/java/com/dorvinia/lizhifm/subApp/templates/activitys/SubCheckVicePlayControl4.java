/*
 * Secondary player screen for one radio, opened through createIntent with an optional radio_id.
 * onCreate reads that id, binds its own views and the inherited control views, and shows the
 * radio's name and cover through updateRadioInfo. It then calls initPlayerControls. After that,
 * the BasePlayerActivity callbacks update the time text and the play button. showProgram switches
 * radioId and reloads details only when a program from another radio arrives.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * 电台播放模版4
 */
public class SubCheckVicePlayControl4 extends BasePlayerActivity {

	private long radioId;
	
	/**
	 * Looks up radioId in radioStorage. When no radio is found nothing changes; when there is no
	 * thumbnail or the URL is empty, only the name is updated.
	 */
	private void updateRadioInfo() {
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
		if (radio == null) {
			return;
		}
		nameView.setText(radio.name);
		if (radio.cover == null || radio.cover.thumb == null) {
			return;
		}
		String coverUrl = radio.cover.thumb.url;
		if (!FormatUtils.isNullOrEmpty(coverUrl)) {
			ImageLoader.getInstance().displayImage(coverUrl,coverImage);
		}
	}
	
	@Override
	public final void onTimeChanged(int currlen, int maxlen) {
		// The slash goes at the end of the position text so that the two views read as
		// position/duration.
		playPosView.setText(FormatUtils.formatDuration(currlen) + "/");
		durationView.setText(FormatUtils.formatDuration(maxlen));
	}
	
	@Override
	public final void showProgram(Program program) {
		// onCreate has already loaded the launched radio, so programs from that radio cause no
		// reload.
		if (program == null || program.radioId == radioId) {
			return;
		}
		radioId = program.radioId;
		updateRadioInfo();
	}
	
	@Override
	public final void onPlayStateChanged(boolean playing) {
		// Callbacks that arrive before controlsReady is set leave the button unchanged.
		if (!controlsReady) {
			return;
		}
		if (playing) {
			playButton.setBackgroundResource(R.drawable.bb_check_template17_play_pause_selector);
		} else {
			playButton.setBackgroundResource(R.drawable.bb_check_template17_play_play_selector);
		}
	}
	
	private View backButton;
	private ImageView coverImage;
	private TextView nameView;
	private TextView durationView;
	private TextView playPosView;
	
	public static Intent createIntent(Context context, long rid) {
		IntentBuilder builder = new IntentBuilder(context, SubCheckVicePlayControl4.class);
		if (rid > 0) {
			builder.putLong("radio_id", rid);
		}
		return builder.intent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aa_check_vice_playcontrol_template4);
		
		// Without the extra this is 0, the same value that results when createIntent leaves out an
		// id that is not positive.
		radioId = getIntent().getLongExtra("radio_id", 0);
		
		backButton = this.findViewById(R.id.img_back);
		coverImage = (ImageView) this.findViewById(R.id.radio_cover);
		nameView = (TextView) this.findViewById(R.id.radio_name);
		durationView = (TextView) this.findViewById(R.id.duration);
		playPosView = (TextView) this.findViewById(R.id.play_pos);
		programNameView = (TextView) this.findViewById(R.id.program_name);
		prevButton = (Button) this.findViewById(R.id.play_pre);
		playButton = (Button) this.findViewById(R.id.play_pause);
		nextButton = (Button) this.findViewById(R.id.play_next);
		seekBar = (SeekBar) this.findViewById(R.id.progressbar);
		
		backButton.setOnClickListener(new VicePlayControl4FinishClickListener(this));
		updateRadioInfo();
		initPlayerControls();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
