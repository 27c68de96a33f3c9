/*
 * Hosts the full-screen player, which shows one of two fragments: a classic player in container
 * one or a radio-style player in container two, chosen from the saved "show_classic_player" flag
 * (true means radio). onCreate reuses or adds the matching fragment, applies the matching style
 * and registers with PlayerController and PlayListManager, and onDestroy unregisters. Player and
 * playlist callbacks are passed on only to a fragment that exists and is added. The change button
 * lazily creates the other fragment and drives two rebound springs toward 1 (radio) or 0
 * (classic), and the springs' listeners react to those values.
 */
package com.dorvinia.lizhifm.activities.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.PlayerMoreOptionsPopup;
import com.nineoldandroids.view.ViewHelper;

public class FMPlayerActivity extends LoginFlowActivity implements
		View.OnClickListener, PlayerListener,
        PlayListManager.PlaybackCallback {


	/**
	 * Created lazily and null until added in onCreate or switchFragment; after recreation it is
	 * taken back from the fragment manager by its class-name tag.
	 */
	private FMDefaultPlayerFragment classicFragment;
	private FMRadioFragment radioFragment;


	FrameLayout fragmentContainerOne;
	FrameLayout fragmentContainerTwo;
	RelativeLayout buttonsLayout;
	private View closeLayout;
	View changeLayout;
	private View moreLayout;
	View shadowView;
	TextView playListInfoText;
	private TextView closeText;
	private TextView changeText;
	/**
	 * One spring system drives both springs, and both run between 0 (classic) and 1 (radio); their
	 * listeners are attached in onCreate.
	 */
	private SpringSystem animatorBuilder;
	private Spring ledAnimator, shadowAnimator;
	private PlayerMoreOptionsPopup moreDialog;

	/**
	 * Sets ledAnimator's end value to 1 when visible and 0 otherwise, so the spring animates from
	 * its current value toward it.
	 */
	public final void setShadowAlpha(boolean visible) {
		ledAnimator.setEndValue(visible ? 1.0 : 0.0);
	}

	/**
	 * Sets shadowAnimator's end value to 1 or 0 in the same way, starting an animation from
	 * wherever it currently is.
	 */
	public final void setPlayerAlpha(boolean visible) {
		shadowAnimator.setEndValue(visible ? 1.0 : 0.0);
	}

	public final void setPlayListInfo(String text) {
		playListInfoText.setText(text);
	}

	// 应用播放器样式并保存选择
	static void applyPlayerStyle(FMPlayerActivity activity, boolean fragmentStript) {
		// Ignored once the activity is finishing, so a late call neither restyles nor saves;
		// commit() writes synchronously, and onCreate reads the same key to pick the starting
		// fragment.
		if (!activity.isFinishing()) {
			activity.setPlayerStyle(fragmentStript);
			activity.getSharedPreferences(AppContextHolder.getPreferencesName(), MODE_PRIVATE).edit()
					.putBoolean("show_classic_player", fragmentStript).commit();
		}
	}

	/**
	 * true gives the radio style: container one hidden, shadow at 0.8 alpha, playlist text and
	 * more button hidden, darker button text; false hides container two with a transparent shadow
	 * and lighter text. Only one container is hidden here, and the other keeps its current
	 * visibility.
	 */
	final void setPlayerStyle(boolean fragmentStript) {
		if (fragmentStript) {
			fragmentContainerOne.setVisibility(View.INVISIBLE);
			ViewHelper.setAlpha(shadowView, 0.8f);
			playListInfoText.setVisibility(View.GONE);
			closeText.setTextColor(getResources().getColor(
					R.color.color_817b74));
			changeText.setTextColor(getResources().getColor(
					R.color.color_817b74));
			moreLayout.setVisibility(View.INVISIBLE);
		} else {
			fragmentContainerTwo.setVisibility(View.INVISIBLE);
			ViewHelper.setAlpha(shadowView, 0.0f);
			playListInfoText.setVisibility(View.VISIBLE);
			closeText.setTextColor(getResources().getColor(
					R.color.color_80ffffff));
			changeText.setTextColor(getResources().getColor(
					R.color.color_80ffffff));
			moreLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void finish() {
		// Adds the closing transition after super.finish(); onBackPressed routes here, so back
		// uses the same animation.
		super.finish();
		overridePendingTransition(R.anim.enter_littletoptobottom,
				R.anim.exit_toptobottom2);
	}

	/**
	 * 处理切换逻辑以及显示隐藏
	 */
	private void switchFragment(boolean fastFragmentToVisible) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// true targets the radio fragment in container two and false the classic one in container
		// one; a fragment is added only if missing, committing with state loss allowed so the
		// switch does not throw after state is saved.
		boolean fragmentAdded = false;
		if (fastFragmentToVisible) {
			if (radioFragment == null) {
				radioFragment = new FMRadioFragment();
				transaction
						.add(R.id.player_fragment_container_two,
								radioFragment,
								FMRadioFragment.class.getSimpleName());
				transaction.commitAllowingStateLoss();
				fragmentAdded = true;
			}
		} else {
			if (classicFragment == null) {
				classicFragment = new FMDefaultPlayerFragment();
				transaction
						.add(R.id.player_fragment_container_one,
								classicFragment,
								FMDefaultPlayerFragment.class.getSimpleName());
				transaction.commitAllowingStateLoss();
				fragmentAdded = true;
			}

		}
		// A freshly added fragment is handed to ActivityStateRunnable 200 ms later instead of
		// moving the springs at once; an existing fragment has both springs driven toward 1 or 0
		// immediately.
		if (fragmentAdded) {
			LizhiApplicationDelegate.mainHandler.postDelayed(
					new ActivityStateRunnable(this, fastFragmentToVisible),
					200);
		} else {
			setPlayerAlpha(fastFragmentToVisible);
			setShadowAlpha(fastFragmentToVisible);
		}
	}

	@Override
	public final void onPlayStateChanged(String sourceId, int playState,
			long trackPosition, boolean isVideo) {
		// Each fragment gets the event only when it was created and is currently added, because
		// the fragment for the other style may not exist yet.
		if (radioFragment != null && radioFragment.isAdded()) {
			radioFragment.onPlayStateChanged(sourceId, playState,
					trackPosition, isVideo);
		}
		if (classicFragment != null && classicFragment.isAdded()) {
			classicFragment.onPlayStateChanged(sourceId, playState,
					trackPosition, isVideo);
		}
	}

	@Override
	public final void onProgramChanged(boolean isNext, long nextRadioId,
			Program playProgram, int pullType) {
		// A null program is not forwarded, but updateMoreButton still runs and disables the more
		// button.
		if (playProgram != null) {
			if (radioFragment != null && radioFragment.isAdded()) {
				radioFragment
						.onProgramChanged(isNext, nextRadioId, playProgram, pullType);
			}
			if (classicFragment != null && classicFragment.isAdded()) {
				classicFragment
						.onProgramChanged(isNext, nextRadioId, playProgram, pullType);
			}
		}
		updateMoreButton(playProgram);
	}

	@Override
	public final void onPlayOrderChanged(int order) {
		if (radioFragment != null && radioFragment.isAdded()) {
			radioFragment.onPlayOrderChanged(order);
		}
		if (classicFragment != null && classicFragment.isAdded()) {
			classicFragment.onPlayOrderChanged(order);
		}
	}

	@Override
	public final void onPlayingProgramChanged(PlayingProgramData playingProgramData, boolean isShared) {
		if (radioFragment != null && radioFragment.isAdded()) {
			radioFragment.onPlayingProgramChanged(playingProgramData, isShared);
		}
		if (classicFragment != null && classicFragment.isAdded()) {
			classicFragment.onPlayingProgramChanged(playingProgramData, isShared);
		}
	}

	@Override
	public final void onChanged(boolean isNext, Program playProgram,
			int pullType) {
		if (playProgram != null) {
			if (radioFragment != null && radioFragment.isAdded()) {
				radioFragment.onChanged(isNext, playProgram, pullType);
			}
			if (classicFragment != null && classicFragment.isAdded()) {
				classicFragment.onChanged(isNext, playProgram, pullType);
			}
		}
		updateMoreButton(playProgram);

	}

	@Override
	public final void onPlayerError(String sourceId, int perror) {
		if (radioFragment != null) {
			radioFragment.isAdded();
		}
		if (classicFragment != null) {
			classicFragment.isAdded();
		}
	}

	@Override
	public final void onPlayerEvent(String sourceId, int event) {
		if (radioFragment != null && radioFragment.isAdded()) {
			radioFragment.onPlayerEvent(sourceId, event);
		}
		if (classicFragment != null) {
			classicFragment.isAdded();
		}
	}

	@Override
	public final void onProgressChanged(String sourceId,
			float fProgress) {
		if (radioFragment != null) {
			radioFragment.isAdded();
		}
		if (classicFragment != null && classicFragment.isAdded()) {
			classicFragment.onProgressChanged(sourceId, fProgress);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
		// Click handling is wrapped in the tracing engine's enter and exit calls, and the exit
		// runs for every view id.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		int i = v.getId();
		if (i == R.id.player_close_layout) {
			onBackPressed();

		} else if (i == R.id.player_change_layout) {
			// Container two visible means the radio style is showing, so this switches to classic
			// with a 0.8 shadow; otherwise it switches to radio with a transparent shadow. The
			// shadow, set to GONE in onCreate, is made visible only on first use.
			if (fragmentContainerTwo.getVisibility() == View.VISIBLE) {
				if (shadowView.getVisibility() != View.VISIBLE) {
					shadowView.setVisibility(View.VISIBLE);
					ViewHelper.setAlpha(shadowView, 0.8f);
				}
				switchFragment(false);
				com.j.a.a_2.c(this, "EVENT_FM_PLAYER_CHANGE_CLASSIC");
			} else {
				if (shadowView.getVisibility() != View.VISIBLE) {
					shadowView.setVisibility(View.VISIBLE);
					ViewHelper.setAlpha(shadowView, 0.0f);
				}
				switchFragment(true);
			}
		} else if (i == R.id.player_more_layout) {
			Program playProgram = PlayListManager.getPlayList()
					.getCurrentProgram();
			if (playProgram != null) {
				// A disabled button does nothing; the tag holds the uid from updateMoreButton,
				// which only ever writes a Long, and the popup is told whether that uid is
				// positive.
				if (moreLayout.isEnabled()) {
					long uid = moreLayout.getTag() == null ? 0
							: (long) moreLayout.getTag();
					moreDialog = new PlayerMoreOptionsPopup(this, uid > 0,
							uid);
					moreDialog.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0,
							0);
				}
			}

		}
		NBSEventTraceEngine.onClickEventExit();
	}

	public static void start2(Context context) {
		context.startActivity(new IntentBuilder(context, FMPlayerActivity.class).intent);
	}

	/**
	 * Uses rebound's linear mapping with the arguments in this order, so the result is end + start
	 * × (percent − end); for example start 0.5, end 0.2, percent 1.0 gives 0.2 + 0.5 × 0.8 = 0.6.
	 */
	public static float lerp(float start, float end, float percent) {
		return (float) SpringUtil.mapValueFromRangeToRange(start, 0.0, 1.0, end, percent);
	}

	/**
	 * The button is disabled with no program or when the playlist's radio id is 1, 4 or 5.
	 * Otherwise the tag becomes the radio's first listener id when the radio has flag 8, a
	 * non-empty listenerIds and that first user is missing from user storage, and 0 in every other
	 * case. A disabled button keeps its previous tag.
	 */
	private void updateMoreButton(Program programInfo) {
		if (programInfo != null) {
			boolean enable = true;
			long radioId = PlayListManager.getPlayList().getRadioId();
			if (radioId == 1
					|| PlayListManager.getPlayList().getRadioId() == 4
					|| PlayListManager.getPlayList().getRadioId() == 5) {
				enable = false;
			}
			if (enable) {
				Radio2 radio = LizhiCore.getAccountStorage().radioStorage
						.getRadio(radioId);
				long uid = 0;
				if (radio != null && radio.hasFlag8()
						&& radio.listenerIds != null
						&& !radio.listenerIds.isEmpty()) {
					if (LizhiCore.getAccountStorage().userStorage.getUser(
							radio.listenerIds.get(0)) == null) {
						uid = radio.listenerIds.get(0);
					}
				}
				moreLayout.setTag(Long.valueOf(uid));
			}
			moreLayout.setEnabled(enable);
		} else {
			moreLayout.setEnabled(false);
		}
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// Opening transition, mirrored by the closing pair set in finish().
		overridePendingTransition(R.anim.enter_bottomtotop2,
				R.anim.exit_bottomtolittletop);
        setBaseLayout(R.layout.activity_player, false);
		DisplayUtils.initIconSize((Context) this);
		// The two springs use different origami tension and friction: ledAnimator (0, 3) and the
		// stiffer shadowAnimator (5, 10).
		animatorBuilder = SpringSystem.create();
		ledAnimator = animatorBuilder.createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(0.0d, 3.0d))
				.addListener(new SlideAnimatorListener(this));
		shadowAnimator = animatorBuilder.createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(5.0d, 10.0d))
				.addListener(new ScaleAnimatorListener(this));
		fragmentContainerOne = (FrameLayout) findViewById(R.id.player_fragment_container_one);
		fragmentContainerTwo = (FrameLayout) findViewById(R.id.player_fragment_container_two);
		buttonsLayout = (RelativeLayout) findViewById(R.id.btns_player_layout);
		closeLayout = findViewById(R.id.player_close_layout);
		playListInfoText = (TextView) findViewById(R.id.txt_play_list_info);
		closeText = (TextView) findViewById(R.id.txt_close);
		changeText = (TextView) findViewById(R.id.txt_change);
		changeLayout = findViewById(R.id.player_change_layout);
		moreLayout = findViewById(R.id.player_more_layout);
		shadowView = findViewById(R.id.player_shadow);
		shadowView.setVisibility(View.GONE);
		closeLayout.setOnClickListener(this);
		changeLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		buttonsLayout.getViewTreeObserver().addOnPreDrawListener(
				new ActivityPreDrawListener(this));
		SharedPreferences sp = getSharedPreferences(
				AppContextHolder.getPreferencesName(), MODE_PRIVATE);
		// Defaults to false, so a first launch shows the classic fragment.
		boolean fastPlayerFlag = sp.getBoolean(
				"show_classic_player", false);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// After recreation the fragment manager may already hold fragments under their class-name
		// tags, and these are reused instead of being added twice. Only the fragment matching the
		// flag is newly added, so the other field stays null until switchFragment.
		Fragment tmpFragment = fragmentManager
				.findFragmentByTag(FMDefaultPlayerFragment.class
						.getSimpleName());
		if (tmpFragment != null
				&& tmpFragment instanceof FMDefaultPlayerFragment) {
			classicFragment = (FMDefaultPlayerFragment) tmpFragment;
		} else {
			if (!fastPlayerFlag) {
				classicFragment = new FMDefaultPlayerFragment();
				transaction
						.add(R.id.player_fragment_container_one,
								classicFragment,
								FMDefaultPlayerFragment.class.getSimpleName());
			}
		}
		tmpFragment = fragmentManager.findFragmentByTag(FMRadioFragment.class
				.getSimpleName());
		if (tmpFragment != null && tmpFragment instanceof FMRadioFragment) {
			radioFragment = (FMRadioFragment) tmpFragment;
		} else {
			if (fastPlayerFlag) {
				radioFragment = new FMRadioFragment();
				transaction.add(R.id.player_fragment_container_two,
						radioFragment, FMRadioFragment.class.getSimpleName());
			}
		}

		// The style is applied before the commit, and the springs' current values jump to the
		// flag's value so the screen opens in its final state without animating.
		setPlayerStyle(fastPlayerFlag);
		transaction.commitAllowingStateLoss();
		if (fastPlayerFlag) {
			ledAnimator.setCurrentValue(1.0d);
			shadowAnimator.setCurrentValue(1.0d);
		} else {
			ledAnimator.setCurrentValue(0.0d);
			shadowAnimator.setCurrentValue(0.0d);
		}
		// The more button is set from the current program, and listeners are registered last,
		// after both fragment fields are settled; onDestroy removes them.
		updateMoreButton(PlayListManager.getPlayList().getCurrentProgram());
		PlayerController.getInstance().addListener(this);
		PlayListManager.addListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        PlayerController.getInstance().removeListener(this);
        PlayListManager.removeListener(this);
	}

}
