/*
 * Player screen whose cover and disk images spin while audio plays. The BasePlayerActivity
 * callbacks fill the radio name, cover and time views. The screen also owns a RotateHandler on the
 * main thread: onPlayStateChanged clears or sets the handler's paused flag, and while the flag is
 * clear each MSG_ROTATE turns both images and posts the next message. showProgram reloads radio
 * details only when the program's radio differs from currentRadioId, and onDestroy drops queued
 * rotate messages.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
 * 播放器模板9
 */
public class SubCheckPlayControlTemplate9 extends BasePlayerActivity {

	private long currentRadioId;
	
	@Override
	public final void onTimeChanged(int currlen, int maxlen) {
		this.playPosView.setText(FormatUtils.formatDuration(currlen));
		this.durationView.setText(FormatUtils.formatDuration(maxlen));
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
		titleView3.setText(radio.name);
		if (radio.cover == null || radio.cover.thumb == null) {
			return;
		}
		String coverUrl = radio.cover.thumb.url;
		if (!FormatUtils.isNullOrEmpty(coverUrl)) {
			ImageLoader.getInstance().displayImage(coverUrl,coverImage);
		}
	}
	
	/**
	 * Drives the spin. Each MSG_ROTATE turns both images by 1.5 degrees and reposts itself after
	 * 10 ms, at most about 150 degrees per second. paused starts true, so nothing turns until a
	 * playing callback.
	 */
	final class RotateHandler extends Handler {
		
		boolean paused = true;
		
		/**
		 * View.getRotation and setRotation exist from API 11, the level this annotation names.
		 */
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		private void rotateView(ImageView iv) {
			// Keeps the angle below 360: 359.0 + 1.5 = 360.5 is stored as 0.5.
			float rotation = (float) (iv.getRotation() + 1.5);
			if (rotation >= 360) {
				rotation-=360;
			}
			iv.setRotation(rotation);
		}
		
		@Override
		public final void handleMessage(Message msg) {
			if (msg.what == MSG_ROTATE) {
				// A paused handler returns without reposting, which ends the chain.
				if (paused) {
					return;
				}
				rotateView(coverImage);
				rotateView(diskImage);
				sendEmptyMessageDelayed(MSG_ROTATE, 10);
			}
		}
	}
	
	private static int MSG_ROTATE = 1001;
	private RotateHandler rotateHandler;
	@Override
	public final void onPlayStateChanged(boolean playing) {
		if (!controlsReady) {
			return;
		}
		if (playing) {
			playButton.setBackgroundResource(R.drawable.bb_check_template19_play_pause_selector);
			// A chain starts only on a change from paused, so repeated playing callbacks add no
			// second chain.
			if (rotateHandler.paused) {
				rotateHandler.paused = false;
				rotateHandler.sendEmptyMessageDelayed(MSG_ROTATE, 10);
			}
		} else {
			playButton.setBackgroundResource(R.drawable.bb_check_template19_play_play_selector);
			if (!rotateHandler.paused) {
				rotateHandler.paused = true;
				// This message reaches handleMessage with paused already true and returns at once.
				// The running chain stops the same way at its next message.
				rotateHandler.sendEmptyMessageDelayed(MSG_ROTATE, 10);
			}
		}
	}
	
	private View radioListButton;
	private ImageView coverImage;
	private TextView titleView3;
	private TextView durationView;
	private TextView playPosView;
	private ImageView diskImage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aa_check_playcontrol_template9);
		
		radioListButton = this.findViewById(R.id.img_nav_radio_list);
		coverImage = (ImageView) this.findViewById(R.id.radio_cover);
		titleView3 = (TextView) this.findViewById(R.id.radio_rame);
		durationView = (TextView) this.findViewById(R.id.duration);
		playPosView = (TextView) this.findViewById(R.id.play_pos);
		diskImage = (ImageView) this.findViewById(R.id.disk_img);
		programNameView = (TextView) this.findViewById(R.id.program_name);
		prevButton = (Button) this.findViewById(R.id.play_pre);
		playButton = (Button) this.findViewById(R.id.play_pause);
		nextButton = (Button) this.findViewById(R.id.play_next);
		seekBar = (SeekBar) this.findViewById(R.id.progressbar);
		
		// Must exist before initPlayerControls, since play state callbacks use it once controls are
		// ready.
		rotateHandler = new RotateHandler();
		radioListButton.setOnClickListener(new Template9RadioListClickListener(this));
		initPlayerControls();
	}
	
	@Override
	protected void onDestroy() {
		// Queued rotate messages are removed so that none turns the views after teardown.
		rotateHandler.removeMessages(MSG_ROTATE);
		super.onDestroy();
	}
}
