/*
 * Player screen that shows the current program's radio title and cover, with a blurred, darkened
 * copy of the cover behind them. It also shows elapsed time, a sleep-timer countdown and a
 * download button. onCreate inflates the layout, looks up the views, wires the click listeners and
 * registers with SleepTimer and download storage; onDestroy unregisters both. Overridden callbacks
 * drive the rest: showProgram reloads radio details only when the radio changes, and onTimeChanged
 * and onTick update the texts. Download changes refresh the button only for the program now
 * playing.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.views.SubDownloadControlBtn;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.bitmap.BitmapProcessor;
import com.dorvinia.lizhifm.util.storage.DownloadDao;

public class Tem13PlayControlActivity extends BasePlayerActivity implements SleepTimer.TickListener,
		DownloadDao.DownloadListener {

	/**
	 * Starts at 0, so a program whose radioId is 0 never triggers the title and cover load.
	 */
	private long currentRadioId;
	private ImageView coverImage;
	private TextView txtTitle;
	private TextView positionText;

	private View clockLayout;
	private TextView radioTimerText;

	private ImageView shareButton;
	private ImageView playOrderButton;
	private SubDownloadControlBtn downloadButton;

	ImageView backupImage;
	/**
	 * The bitmap now shown in backupImage; setBlurredBackground recycles the previous one only
	 * after replacing it.
	 */
	Bitmap blurredBitmap;

	// Scales the cover (or the default cover) down, darkens it and shows a blurred copy as background
	static void setBlurredBackground(Tem13PlayControlActivity activity, Bitmap bitmap) {
		try {
			// A null bitmap falls back to the default radio cover drawable, which is cast to
			// BitmapDrawable.
			if (bitmap == null) {
				bitmap = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.a_default_radio_cover))
						.getBitmap();
			}
			if (bitmap != null) {
				// The source is stretched into 160 by 160 pixels without keeping its aspect ratio.
				// For example, a 640 by 320 cover shrinks to a quarter of its width and half its
				// height.
				Bitmap scaledBitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(scaledBitmap);
				canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
						new Rect(0, 0, 160, 160), new Paint());
				// Overlays black at alpha 76 of 255, darkening every pixel by about 30 percent
				// before the blur.
				canvas.drawARGB(76, 0, 0, 0);
				// The previous blur is held here so it can be recycled once the view shows the new
				// one.
				Bitmap oldBitmap = activity.blurredBitmap;
				activity.blurredBitmap = new BitmapProcessor(scaledBitmap).blur(50);
				// The scaled copy is freed right after blurring, which requires blur to return a
				// separate bitmap.
				if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
					scaledBitmap.recycle();
				}
				// If blur yields null, the field becomes null, the old bitmap is not recycled and
				// the view keeps showing it.
				if (activity.blurredBitmap != null) {
					activity.backupImage.setImageBitmap(activity.blurredBitmap);
					if (oldBitmap != null && !oldBitmap.isRecycled()) {
						oldBitmap.recycle();
					}
				}
			}
		} catch (Throwable e) {
			// Any Throwable, including out-of-memory errors, is logged and swallowed here.
			Logger.printException(e);
		}
	}

	public static Intent createIntent(Context context) {
		IntentBuilder builder = new IntentBuilder(context, Tem13PlayControlActivity.class);
		return builder.intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initCircleView, because its findViewById calls would
		// otherwise return null.
		setContentView(R.layout.tem13_play_control_activity);

		initCircleView();
		SleepTimer.getInstance().addListener((SleepTimer.TickListener) this);
		LizhiCore.getAccountStorage().downloadStorage.addListener(this);
		confirmOnBack = false;
	}

	private void initCircleView() {
		coverImage = (ImageView) findViewById(R.id.radio_cover);
		txtTitle = (TextView) findViewById(R.id.txt_title);
		positionText = (TextView) findViewById(R.id.play_pos);
		programNameView = (TextView) findViewById(R.id.program_name);
		prevButton = (Button) findViewById(R.id.play_pre);
		nextButton = (Button) findViewById(R.id.play_pause);
		playButton = (Button) findViewById(R.id.play_next);
		seekBar = (SeekBar) findViewById(R.id.progressbar);

		backupImage = (ImageView) findViewById(R.id.image_backup);
		shareButton = (ImageView) findViewById(R.id.sub_play_control_share);
		downloadButton = (SubDownloadControlBtn) findViewById(R.id.sub_play_control_download);
		playOrderButton = (ImageView) findViewById(R.id.sub_play_control_play_order);
		radioTimerText = (TextView) findViewById(R.id.sub_play_control_time_text);
		clockLayout = findViewById(R.id.sub_play_control_clock_layout);

		// Called only after the inherited control, seek bar and program-name fields are assigned
		// above.
		initPlayerControls();
		findViewById(R.id.img_back_finish).setOnClickListener(new Tem13PlayControlCloseListener(this));
		shareButton.setOnClickListener(new Tem13PlayControlOpenRadioListener(this));
		playOrderButton.setOnClickListener(new Tem13PlayControlShareListener(this));
		clockLayout.setOnClickListener(new Tem13PlayControlToggleListener(this));
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		SleepTimer.getInstance().removeListener(this);
		LizhiCore.getAccountStorage().downloadStorage.removeListener(this);
	}

	private void refreshProgram(long programId) {
		// Only the program now playing updates the download button; changes to other programs are
		// ignored.
		Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
		if (currentProgram != null && currentProgram.programId == programId) {
			downloadButton.setProgram(currentProgram);
		}
	}

	@Override
	public final void onProgramAdded(long programId) {
		refreshProgram(programId);
	}

	@Override
	public final void onProgramStatusChanged(long programId) {

	}

	@Override
	public final void onProgramRemoved(long programId) {
		refreshProgram(programId);
	}

	@Override
	public final void onTimeChanged(int position, int duration) {
		// Shows "position/duration", with each part formatted by FormatUtils.formatDuration.
		positionText.setText(FormatUtils.formatDuration(position) + "/" + FormatUtils.formatDuration(duration));
	}

	@Override
	public final void onTick(long millis) {
		renderRadioTimerView(millis);
	}

	private void renderRadioTimerView(long millis) {
		Logger.error("janedoe renderRadioTimerView leftTime=%s", millis);
		// Zero or negative time left hides the countdown.
		if (millis <= 0) {
			radioTimerText.setVisibility(View.GONE);
		} else {
			radioTimerText.setVisibility(View.VISIBLE);
			// Example: 125000 ms gives 2 minutes and 5 seconds, shown as "02:05". Minutes are not
			// capped, so 3725000 ms shows "62:05".
			final long minutes = millis / 60000L;
			final long left = (millis / 1000L) % 60;
			String message = String.format("%02d:%02d", minutes, left);
			radioTimerText.setText(message);
		}
	}

	@Override
	public final void showProgram(Program program) {
		if (program != null) {
			downloadButton.setProgram(program);
		}
		// currentRadioId holds the radio id of the last shown program, so title and covers reload only
		// when the radio changes.
		if (program != null && program.radioId != currentRadioId) {
			this.currentRadioId = program.radioId;
			// currentRadioId is updated before the lookup. A radio missing from storage is
			// therefore not retried until a different radio has been shown in between.
			Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(currentRadioId);
			if (radio != null) {
				txtTitle.setText(radio.name);
				if (radio.cover != null && radio.cover.original != null) {
					String imageUrl = radio.cover.original.url;
					if (!FormatUtils.isNullOrEmpty(imageUrl)) {
						ImageLoader.getInstance().displayImage(imageUrl, coverImage);
					}
				}
			}
			// The second lookup loads the same cover into backupImage, with
			// Tem13PlayControlCoverLoadListener attached.
			Radio2 radio2 = LizhiCore.getAccountStorage().radioStorage.getRadio(currentRadioId);
			if (radio2 != null && radio2.cover != null && radio2.cover.original != null) {
				String imageUrl = radio2.cover.original.url;
				if (!FormatUtils.isNullOrEmpty(imageUrl)) {
					ImageLoader.getInstance().displayImage(imageUrl, backupImage,
							new Tem13PlayControlCoverLoadListener(this));
				}
			}
		}
	}

	@Override
	public final void onPlayStateChanged(boolean isPlaying) {
		// Until the inherited controlsReady flag is set, play-state changes leave nextButton's
		// background alone.
		if (controlsReady) {
			if (isPlaying) {
				nextButton.setBackgroundResource(R.drawable.tem13_play_pause_selector);
			} else {
				nextButton.setBackgroundResource(R.drawable.tem13_play_play_selector);
			}
		}
	}

}
