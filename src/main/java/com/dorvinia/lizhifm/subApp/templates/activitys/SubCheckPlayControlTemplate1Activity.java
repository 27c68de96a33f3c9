package com.dorvinia.lizhifm.subApp.templates.activitys;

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

/**
 * 播放器模板1：封面、电台名、节目名、进度和播放按钮
 */
public class SubCheckPlayControlTemplate1Activity extends BasePlayerActivity {

	/**
	 * Templates 2 to 6 are this template with one more control each: they pass their own layout
	 * and look up their extra views in bindTemplateViews.
	 */
	private final int layoutId;

	public SubCheckPlayControlTemplate1Activity() {
		this(R.layout.aa_check_playcontrol_template1);
	}

	SubCheckPlayControlTemplate1Activity(int layoutId) {
		this.layoutId = layoutId;
	}

	/**
	 * Holds the radio id of the last program shown; showProgram skips programs from the same radio.
	 */
	private long currentRadioId;
	
	@Override
	public final void onTimeChanged(int currlen, int maxlen) {
		// The base class already writes both times into timeView.
	}
	
	@Override
	public final void showProgram(Program program) {
		if (program == null || program.radioId == currentRadioId) {
			return;
		}
		currentRadioId = program.radioId;
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(currentRadioId);
		if (radio == null) {
			return;
		}
		titleView.setText(radio.name);
		if (radio.cover == null || radio.cover.thumb == null) {
			return;
		}
		String coverUrl = radio.cover.thumb.url;
		if (!FormatUtils.isNullOrEmpty(coverUrl)) {
			ImageLoader.getInstance().displayImage(coverUrl, coverImage);
		}
	}
	
	@Override
	public final void onPlayStateChanged(boolean playing) {
		if (!controlsReady) {
			return;
		}
		// As in the other player templates, playButton holds the play/pause view of the layout.
		if (playing) {
			playButton.setBackgroundResource(R.drawable.bb_check_template17_play_pause_selector);
		} else {
			playButton.setBackgroundResource(R.drawable.bb_check_template17_play_play_selector);
		}
	}

	private ImageView coverImage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
		
		coverImage = (ImageView) this.findViewById(R.id.radio_cover);
		titleView = (TextView) this.findViewById(R.id.app_title);
		timeView = (TextView) this.findViewById(R.id.play_time);
		programNameView = (TextView) this.findViewById(R.id.program_name);
		prevButton = (Button) this.findViewById(R.id.play_pre);
		playButton = (Button) this.findViewById(R.id.play_pause);
		nextButton = (Button) this.findViewById(R.id.play_next);
		seekBar = (SeekBar) this.findViewById(R.id.progressbar);
		bindTemplateViews();
		
		initPlayerControls();
	}

	/**
	 * Called after the shared views are bound and before initPlayerControls wires the controls.
	 */
	void bindTemplateViews() {
	}
}
