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
 * 播放器模板5：模板1加上切换上一个、下一个电台的按钮
 */
public class SubCheckPlayControlTemplate5 extends BasePlayerActivity {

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
		// As in the other player templates, nextButton holds the play/pause view of the layout.
		if (playing) {
			nextButton.setBackgroundResource(R.drawable.bb_check_template17_play_pause_selector);
		} else {
			nextButton.setBackgroundResource(R.drawable.bb_check_template17_play_play_selector);
		}
	}

	/**
	 * The play control button moves on to the next stored radio; the other button goes back.
	 */
	final void onPlayControlClick() {
		playNext();
	}

	private ImageView coverImage;
	private View prevRadioButton;
	private View playControlButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aa_check_playcontrol_template5);
		
		coverImage = (ImageView) this.findViewById(R.id.radio_cover);
		titleView = (TextView) this.findViewById(R.id.app_title);
		timeView = (TextView) this.findViewById(R.id.play_time);
		programNameView = (TextView) this.findViewById(R.id.program_name);
		prevButton = (Button) this.findViewById(R.id.play_pre);
		nextButton = (Button) this.findViewById(R.id.play_pause);
		playButton = (Button) this.findViewById(R.id.play_next);
		seekBar = (SeekBar) this.findViewById(R.id.progressbar);
		prevRadioButton = this.findViewById(R.id.radio_pre);
		playControlButton = this.findViewById(R.id.img_play_control);
		prevRadioButton.setOnClickListener(new SubCheckPlayControlTemplate5ClickListener(this));
		playControlButton.setOnClickListener(new Template5PlayControlClickListener(this));
		
		initCirclePlayer();
	}
}
