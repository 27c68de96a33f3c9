/*
 * Radio-style player view showing the current radio and program, a tuning control, an LED image
 * and play, forward and rewind buttons, updated by player and playlist callbacks passed on by its
 * host activity. Play states drive the LED, tuning view and play button: states 0 and 2 start a
 * timer whose callback reveals the buffering indicator, and states 1, 3 and 4 cancel it. LED
 * changes made while the program info view is switching are held back and applied by
 * RadioInfoAnimatorListener when the switch ends. In debug mode a label shows the server
 * environment and opens a switch dialog.
 */
package com.dorvinia.lizhifm.activities.player;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListController;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.FMRadioInfoView;
import com.dorvinia.lizhifm.views.TuningView;
import com.dorvinia.lizhifm.views.loadview.AVLoadingIndicatorView;

public class FMRadioFragment extends BaseFragment implements
		View.OnClickListener, PlayerListener,
        PlayListManager.PlaybackCallback,
		TuningView.OnTuningViewListener {
	private FMRadioInfoView radioInfoView;
	private View programViewLayout;
	private TextView waveBandText;
	ImageView ledImage;
	private TuningView tuningView;

	private Button playPauseButton;
	private Button forwardButton;
	private Button rewindButton;
	private AVLoadingIndicatorView bufferingIndicator;

	/**
	 * ledOn is the wanted LED state, touching is true while the info view switch runs, and
	 * ledUpdatePending marks an LED image change held back during that time.
	 */
	boolean ledOn, touching, ledUpdatePending;

	/**
	 * Runs BufferingCallback on the main looper so it can touch views; started for states 0 and 2
	 * and cancelled for states 1, 3 and 4.
	 */
	private final RepeatingTimer mainHandler = new RepeatingTimer(Looper.getMainLooper(), new BufferingCallback(this), false);

	private FMRadioInfoView.SwitchAnimationListener tuningListener = new RadioInfoAnimatorListener(this);

	@Override
	public final void onPlayerError(String sourceId, int perror) {
	}

	/**
	 * Does nothing when the state is unchanged; while touching, only ledOn changes, e.g.
	 * setLedState(true) mid-switch sets ledOn and ledUpdatePending, and the lit image appears in
	 * onSwitchEnd.
	 */
	private void setLedState(boolean flag) {
		if (flag != ledOn) {
			ledOn = flag;
			if (!touching) {
				if (ledOn)
					ledImage.setImageResource(R.drawable.led_play_light);
				else
					ledImage.setImageResource(R.drawable.led_light);
			} else
				ledUpdatePending = true;
		}
	}

	@Override
	public final void onPlayerEvent(String sourceId, int event) {
		if (event == 0) {
			Logger.info("Play state notify next");
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		int i = v.getId();
		if (i == R.id.fmradio_btn_player_play_or_pause) {
			// With radio id 0 or no current program there is nothing to toggle, so
			// skipProgram(true) is called instead of playOrPause.
			if (PlayListManager.getPlayList().getRadioId() == 0 || PlayListManager.getPlayList().getCurrentProgram() == null) {
				PlayListManager.skipProgram(true);

			} else {
				LizhiCore.getPlayer().playOrPause();
			}

		} else if (i == R.id.fmradio_btn_player_fwd) {
			PlayListManager.skipProgramOnce(true);

		} else if (i == R.id.fmradio_btn_player_rwd) {
			PlayListManager.skipProgramOnce(false);

		}
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_fmradio, container, false);

		programViewLayout = v.findViewById(R.id.player_program_view_layout);
		radioInfoView = (FMRadioInfoView) v.findViewById(R.id.fmradio_view_radioinfo);
		waveBandText = (TextView) v.findViewById(R.id.fmradio_text_wave_band);
		ledImage = (ImageView) v.findViewById(R.id.fmradio_img_led_play_light);
		tuningView = (TuningView) v.findViewById(R.id.fmradio_view_tuning);
		playPauseButton = (Button) v.findViewById(R.id.fmradio_btn_player_play_or_pause);
		forwardButton = (Button) v.findViewById(R.id.fmradio_btn_player_fwd);
		rewindButton = (Button) v.findViewById(R.id.fmradio_btn_player_rwd);
		bufferingIndicator = (AVLoadingIndicatorView) v.findViewById(R.id.fmradio_buffering_progressbar);

		tuningView.setOnTuningViewListener(this);

		playPauseButton.setOnClickListener(this);
		forwardButton.setOnClickListener(this);
		rewindButton.setOnClickListener(this);
		programViewLayout.setOnClickListener(this);
		radioInfoView.setAnimatorListener(tuningListener);

		final TextView serviceSwitch = (TextView) v.findViewById(R.id.test);
		// Debug builds show the label with the current environment's service string; other builds
		// hide it but keep its space (INVISIBLE).
		if (LizhiApplicationDelegate.debugMode) {
			serviceSwitch.setVisibility(View.VISIBLE);
			switch (LizhiApplicationDelegate.environment) {
				case STAGING:
					serviceSwitch.setText(getResources().getString(R.string.service_123));
					break;
				case TESTING:
					serviceSwitch.setText(getResources().getString(R.string.service_115));
					break;
				case PRODUCTION:
					serviceSwitch.setText(getResources().getString(R.string.service_product));
					break;
				default:
					serviceSwitch.setText(getResources().getString(R.string.service_custom));
					break;


			}
			serviceSwitch.setOnClickListener(new ServiceSwitchClickListener(this));
		} else {
			serviceSwitch.setVisibility(View.INVISIBLE);
		}
		// Restores the last radio and program by replaying both change callbacks with isNext true
		// and pullType 0; needs a positive radio id and program id.
		PlayListController playList = PlayListManager.getPlayList();
		if (playList != null &&
				playList.getRadioId() > 0 &&
				playList.getCurrentProgram() != null &&
				playList.getCurrentProgram().programId > 0) {
			Logger.debug("restore last his's radio and program,radioId=%d,programId=%d", playList.getRadioId(), playList.getCurrentProgram().programId);
			onProgramChanged(true, playList.getRadioId(), playList.getCurrentProgram(), 0);
			onChanged(true, playList.getCurrentProgram(), 0);
		} else {
			Logger.info("the play history is null");
		}
		// The button and tuning view follow isPlaying, but the LED lights only when the player
		// state is 3, the value onPlayStateChanged treats as playing.
		if (PlayListManager.isPlaying()) {
			tuningView.setPlayState(true);
			setLedState(LizhiCore.getPlayer().getPlayState() == 3);
			playPauseButton
					.setBackgroundResource(R.drawable.btn_player_pause_selector);
		}
		return v;
	}

	@Override
	public final void onChanged(boolean something, Program program, int i) {
		Logger.info("[fireProgramChange] isNext = %s, programId = %s", something, program != null ? program.programId : 0L);
		// Both branches show the program in the backward slot; only the sign of the height passed
		// to the switch changes with the flag.
		if (something) {
			radioInfoView.setBackwardProgramInfo(program);
			radioInfoView.switchToBackward(radioInfoView.height);
		} else {
			radioInfoView.setBackwardProgramInfo(program);
			radioInfoView.switchToBackward(-radioInfoView.height);
		}
		// Forward and rewind enablement is refreshed from the playlist after every change, as in
		// onProgramChanged and onPlayOrderChanged.
		forwardButton.setEnabled(PlayListManager.canPlayNext(true));
		rewindButton.setEnabled(PlayListManager.canPlayNext(false));
	}

	@Override
	public final void onProgramChanged(boolean isNext, long radioId, Program program, int pullType) {
		Logger.info("[fireProgramChange] isNext = %s, radioId = %s, programId = %s", isNext,
				radioId, program != null ? program.programId : 0L);
		// The LED goes off on each program change until a state-3 callback relights it.
		setLedState(false);
		String bandText = "";
		String titleText = "";
		if (program != null) {
			Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(program.radioId);
			// The band text "FM" plus waveband is built only for a known radio without flag 8, and
			// is shown only when the title below comes out empty.
			if (radio != null && !radio.hasFlag8()) {
				bandText = String.format("FM%s", radio.waveband);
			}
		}
		// Title by playlist type: 2 offline, 3 the special's name and 5 the album's name (both
		// looked up by the radioId argument), 4 collected programs; any other type uses the
		// favourite-radios title when logged in and the program's radio is a favourite, else the
		// radio's name. Example: type 1, logged out, radio name "" and waveband "97.5" shows
		// "FM97.5".
		int playListType = PlayListManager.getPlayList().getType();
		if (playListType == 2) {
			titleText = getString(R.string.offline_play_title);
		} else if (playListType == 3) {
			ProgramDraft playlist = LizhiCore.getAccountStorage().specialDao.getSpecial(radioId);
			titleText = playlist != null ? playlist.name : "";
		} else if (playListType == 4) {
			titleText = getString(R.string.my_collect_programs);
		} else if (playListType == 5) {
			Album album = LizhiCore.getAccountStorage().albumStorage.getAlbum(radioId);
			if (album != null) {
				titleText = album.name;
			}
		} else if (program != null) {
			AccountStorage account = LizhiCore.getAccountStorage().account;
			boolean isFavorite;
			if (account.hasSession() && LizhiCore.getAccountStorage().favoriteRadioStorage.exists(account.getUserId(), program.radioId, false)) {
				titleText = getString(R.string.my_favorite_radios);
				isFavorite = true;
			} else {
				isFavorite = false;
			}
			if (!isFavorite) {
				Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(program.radioId);
				titleText = radio != null ? radio.name : "";
			}
		}
		if (!FormatUtils.isEmpty(titleText)) {
			waveBandText.setText(titleText);
		} else {
			waveBandText.setText(bandText);
		}
		// Like onChanged, but this switches along the width with switchToForward, and the sign
		// follows isNext.
		if (isNext) {
			radioInfoView.setBackwardProgramInfo(program);
			radioInfoView.switchToForward(radioInfoView.width);
		} else {
			radioInfoView.setBackwardProgramInfo(program);
			radioInfoView.switchToForward(-radioInfoView.width);
		}
		forwardButton.setEnabled(PlayListManager.canPlayNext(true));
		rewindButton.setEnabled(PlayListManager.canPlayNext(false));
	}

	@Override
	public final void onTuningStart() {
		// Paired with onTuningStop, which calls skipProgram(true) after logging an event.
		PlayListManager.skipProgram(false);
	}

	@Override
	public final void onPlayOrderChanged(int order) {
		forwardButton.setEnabled(PlayListManager.canPlayNext(true));
		rewindButton.setEnabled(PlayListManager.canPlayNext(false));
	}

	@Override
    public final void onPlayingProgramChanged(PlayingProgramData playingProgramData, boolean isShared) {
    }

	@Override
	public final void onTuningStop() {
		com.j.a.a_2.c(getActivity(), "EVENT_PLAY_FM");
		PlayListManager.skipProgram(true);
	}

	@Override
	public final void onPlayStateChanged(String sourceId, int playState, long trackPosition, boolean isVideo) {
		// 3 counts as playing and 1 or 4 as stopped; 0 and 2 keep the pause icon but turn the LED
		// off and start the buffering timer at 1000 ms; any other state changes nothing.
		switch (playState) {
			case 3:
				Logger.info("mediaPlayer state notify playing");
				// Cancelling before hiding the indicator stops a pending timer from showing it
				// again.
				mainHandler.cancel();
				tuningView.setPlayState(true);
				setLedState(true);
				setBufferingVisibility(View.INVISIBLE);
				playPauseButton
						.setBackgroundResource(R.drawable.btn_player_pause_selector);
				break;
			case 1:
			case 4:
				Logger.info("mediaPlayer state notify stop");
				mainHandler.cancel();
				tuningView.setPlayState(false);
				setLedState(false);
				setBufferingVisibility(View.INVISIBLE);
				playPauseButton.setBackgroundResource(R.drawable.btn_player_play_selector);
				break;
			case 0:
			case 2:
				Logger.info("mediaPlayer state notify playing");
				setLedState(false);
				tuningView.setPlayState(false);
				playPauseButton
						.setBackgroundResource(R.drawable.btn_player_pause_selector);
				mainHandler.start(1000L);
				break;
			default:
				break;
		}
	}

	@Override
	public final void onProgressChanged(String sourceId, float fProgress) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

	/**
	 * Guarded because bufferingIndicator is null until onCreateView has run.
	 */
	final void setBufferingVisibility(int visibility) {
		if (bufferingIndicator != null) {
			bufferingIndicator.setVisibility(visibility);
		}
	}

}
