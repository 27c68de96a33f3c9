/*
 * Player screen that shows the current radio's name, logo text, thumbnail cover and the playback
 * position and duration, on top of the shared controls of BasePlayerActivity. onCreate binds the
 * layout views, including the inherited program-name, button and seek bar fields, and calls
 * initPlayerControls last. After that, onTimeChanged, showProgram and onPlayStateChanged update
 * the screen. showProgram keeps currentRadioId so that radio details reload only when the radio
 * changes.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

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
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * 播放器模板7
 */
public class SubCheckPlayControlTemplate7 extends BasePlayerActivity {

	/**
	 * Id of the radio whose details are on screen. It starts at 0, so showProgram ignores a
	 * program whose radioId is 0.
	 */
	private long currentRadioId;
	
	@Override
	public final void onTimeChanged(int currlen, int maxlen) {
		playPosView.setText(FormatUtils.formatDuration(currlen));
		durationView.setText(FormatUtils.formatDuration(maxlen));
	}
	
	@Override
	public final void showProgram(Program program) {
		if (program == null || program.radioId == currentRadioId) {
			return;
		}
		// The id is recorded before the storage lookup, so when the radio is missing, later
		// programs of the same radio do not try the lookup again.
		currentRadioId = program.radioId;
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(currentRadioId);
		if (radio == null) {
			return;
		}
		titleView2.setText(radio.name);
		// The jockey-name view receives the radio's logo field, as set here.
		jockeyNameView.setText(radio.logo);
		if (radio.cover == null || radio.cover.thumb == null) {
			return;
		}
		String coverUrl = radio.cover.thumb.url;
		// A null or empty cover URL leaves the previous image in place.
		if (!FormatUtils.isNullOrEmpty(coverUrl)) {
			ImageLoader.getInstance().displayImage(coverUrl,coverImage);
		}
	}
	
	@Override
	public final void onPlayStateChanged(boolean playing) {
		// Play-state callbacks that arrive before controlsReady is set change nothing.
		if (!controlsReady) {
			return;
		}
		if (playing) {
			// The button stored in playButton is the play/pause view from the layout; while
			// playing it shows the pause image.
			playButton.setBackgroundResource(R.drawable.bb_check_template17_play_pause_selector);
		} else {
			playButton.setBackgroundResource(R.drawable.bb_check_template17_play_play_selector);
		}
	}
	
	private View radioListButton;
	private ImageView coverImage;
	private TextView titleView2;
	private TextView jockeyNameView;
	private TextView durationView;
	private TextView playPosView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aa_check_playcontrol_template7);
		
		radioListButton = this.findViewById(R.id.radio_list_img);
		coverImage = (ImageView) this.findViewById(R.id.radio_cover);
		titleView2 = (TextView) this.findViewById(R.id.app_title);
		jockeyNameView = (TextView) this.findViewById(R.id.jockey_name);
		durationView = (TextView) this.findViewById(R.id.duration);
		playPosView = (TextView) this.findViewById(R.id.play_pos);
		programNameView = (TextView) this.findViewById(R.id.program_name);
		prevButton = (Button) this.findViewById(R.id.play_pre);
		playButton = (Button) this.findViewById(R.id.play_pause);
		nextButton = (Button) this.findViewById(R.id.play_next);
		seekBar = (SeekBar) this.findViewById(R.id.progressbar);
		
		radioListButton.setOnClickListener(new Template7RadioListClickListener(this));
		
		initPlayerControls();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
