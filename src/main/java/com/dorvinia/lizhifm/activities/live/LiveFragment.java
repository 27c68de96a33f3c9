/*
 * Shows one live programme, chosen by liveId, and drives the shared live player for it.
 * onCreateView reads liveId, binds the views, renders cached data from account storage and sends
 * the first status poll. It then registers itself with the notification center, with the scene
 * queue for ops 42 and 368, and with the event dispatcher and player helper. Each op 368 reply
 * goes through renderLiveStatus, which picks the preheat or live stream through playUrl and
 * updates LiveTimeView, and player error events for the chosen stream retry up to three times.
 * Once mHandPauseTag is set, playUrl starts nothing, and onDestroy sends a last poll with 0,
 * unregisters, and stops the player.
 */
package com.dorvinia.lizhifm.activities.live;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.imageloader.core.ImageLoaderConfig;
import com.dorvinia.lizhifm.liveplayer.EventDispatcher;
import com.dorvinia.lizhifm.liveplayer.EventListener;
import com.dorvinia.lizhifm.liveplayer.LivePlayerHelper;
import com.dorvinia.lizhifm.liveplayer.RemoteCallTimeoutTask;
import com.dorvinia.lizhifm.liveplayer.DestroyServiceTask;
import com.dorvinia.lizhifm.liveplayer.FlushTimeoutTask;
import com.dorvinia.lizhifm.liveplayer.StopServiceTask;
import com.dorvinia.lizhifm.model.Activity2;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderNovember;
import com.dorvinia.lizhifm.network.response.AddFavoritesResponse;
import com.dorvinia.lizhifm.network.scene.AddFavoritesScene;
import com.dorvinia.lizhifm.network.scene.RequestLiveDataScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.ToastUtil;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.JumpingBeansSpan;
import com.dorvinia.lizhifm.views.JumpingDots;
import com.dorvinia.lizhifm.views.RoundCornerImageView;
import com.dorvinia.lizhifm.views.RoundImageView;

/**
 * Acts as its own listener for four sources: the notification center, the event dispatcher, the
 * player helper's status listeners and the network scene queue. onDestroy removes the scene-end,
 * event and player listeners that onCreateView adds.
 */
public class LiveFragment extends BaseFragment implements NotificationObserver, EventListener,
		LivePlayerHelper.StatusListener, NetworkListener2 {

	/**
	 * The most recent poll sent. onSceneEnd drops op 368 replies from any other scene, so only the
	 * newest poll's answer is rendered.
	 */
	private RequestLiveDataScene timeRequest;

	/**
	 * Key for every liveStore lookup and the filter for player events. It is read from the
	 * "key_program_id" argument in onCreateView.
	 */
	long liveId;
	private RoundImageView jockeyImage;
	private TextView jockeyName;
	private TextView loadingView;
	private TextView headName;
	private TextView exitView;
	private LinearLayout jockeyLayout;
	private TextView personNumView;
	private TextView shareView;
	private JumpingDots jumpingBeans;
	private LiveTimeView timeView;
	private RoundCornerImageView coverView;
	private ImageView playOrPauseButton;
	ImageView jockeyExp;
	LinearLayout playOrPauseLayout;

	/**
	 * While true, playUrl starts nothing. It is set when audio focus is lost for good or on a
	 * cancel-play event, and it is kept in saved state.
	 */
	boolean mHandPauseTag;
	boolean ready = false;
	/**
	 * Counts error events for the current playUrl. Any value above zero makes playStreamChecked
	 * get true as its last argument, and reaching 3 stops the player and posts a reload.
	 */
	int mRetryCount;
	/**
	 * Stream address picked by playUrl(boolean). It is an empty string when the live lacks that
	 * band, and it is compared with event paths and the player's current URL.
	 */
	private String playUrl;
	/**
	 * Poll interval in milliseconds. It starts at 60000 and is replaced by the server's flags
	 * value times 1000 when that differs and is positive.
	 */
	private long mDuration = 60 * 1000;
	/**
	 * Posted on the application main handler when a state event reports state 1, and removed from
	 * it in onDestroy.
	 */
	private Runnable mResetTask = new LiveFragmentResetTask(this);

	/**
	 * requestLiveTime queues message 1 here, delayed by mDuration, after each poll it sends.
	 */
	Handler mHandler = new LiveMessageHandler(this);

	PopupWindow jockeyPopup;
	TextView popTitle;
	TextView popContent;
	TextView subscribeButton;
	TextView radioWave;
	TextView popJockeyName;
	RoundCornerImageView popJockeyCover;
	/**
	 * The last subscribe scene sent. Op 42 replies from other scenes are ignored.
	 */
	AddFavoritesScene subscribe;

	/**
	 * Turns a server live state into a view status, acts on the player, and returns that status
	 * for updateLiveTime. State -1 stops the player and gives 3, state 0 plays the preheat stream
	 * and gives 0, and state 1 plays the live stream and gives 1. For example, state 1 calls
	 * playUrl(false) and restarts the chronometer from now.
	 */
	private int renderLiveStatus(int state) {
		Logger.debug("LiveFragment renderLiveStatusstate=%s", state);
		// Default 3 means any unknown state renders as status 3 without touching the player.
		int status = 3;
		switch (state) {
		case -1:
			stopPlayer();
			status = 3;
			break;
		case 0:
			status = 0;
			playUrl(true);
			break;
		case 1:
			status = 1;
			playUrl(false);
			break;
		default:
			break;
		}
		if (timeView != null) {
			Logger.debug("LiveFragment renderStatus=%s", status);
			LiveTimeView liveTimeView = timeView;
			Logger.debug("LiveTimeView renderStatus status=%s", status);
			liveTimeView.liveStatus = status;
			// A countdown left from an earlier status is cancelled first so it cannot keep ticking
			// under the new one.
			if (liveTimeView.countDownTimer != null) {
				liveTimeView.countDownTimer.cancel();
				Logger.debug("LiveTimeView cancel count down");
			}
			switch (status) {
			case 1:
				// The base is set to the moment this status arrives, so the chronometer counts
				// from zero at each call.
				liveTimeView.chronometer.setBase(SystemClock.elapsedRealtime());
				liveTimeView.chronometer.start();
				Logger.debug("LiveTimeView play start");
				break;
			case 3:
				liveTimeView.chronometer.stop();
				Logger.debug("LiveTimeView play stop");
				break;
			default:
				break;
			}
			liveTimeView.updateStatusView(status);
		}

		return status;
	}

	/**
	 * The popup is built on the first call and reused afterwards, so later calls only refresh its
	 * content. While it is shown, the host window is dimmed to 0.3.
	 */
	void showJockeyPopup(View anchor) {
		if (jockeyPopup == null) {
			View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.live_jockey_popwindow, null);
			// The last constructor argument makes the popup focusable. The 260dp width here must
			// match the width used in the offset below.
			jockeyPopup = new PopupWindow(popupView, DisplayUtils.dpToPx(getActivity(), 260.0f),
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
			jockeyPopup.setTouchable(true);
			popTitle = (TextView) popupView.findViewById(R.id.live_pop_title);
			popContent = (TextView) popupView.findViewById(R.id.live_pop_content);
			TextView dismissView = (TextView) popupView.findViewById(R.id.live_pop_dismiss);
			subscribeButton = (TextView) popupView.findViewById(R.id.live_pop_btn_subscribe);
			radioWave = (TextView) popupView.findViewById(R.id.live_pop_radio_wave);
			popJockeyName = (TextView) popupView.findViewById(R.id.live_pop_jockey_name);
			popJockeyCover = (RoundCornerImageView) popupView.findViewById(R.id.live_pop_jockey_cover);
			dismissView.setOnClickListener(new LiveDismissDialogListener(this));
			subscribeButton.setOnClickListener(new LiveSubscribeListener(this));
			jockeyPopup.setOnDismissListener(new LivePopupDismissListener(this));
			jockeyPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog2_shape_bg));
		}
		updatePopup();
		setWindowAlpha(0.3f);
		// center the popup horizontally below the anchor
		int offsetX = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 260.0f);
		// Worked example: on a 1080px-wide screen at density 3, 260dp is 780px, so offsetX is 300.
		// The popup is then shifted 150px right of the anchor's left edge and 50dp below it.
		jockeyPopup.showAsDropDown(anchor, offsetX / 2, DisplayUtils.dpToPx(getActivity(), 50.0f));
	}

	/**
	 * Static, so it acts on the shared player from LizhiCore and does nothing while its service is
	 * null. It posts a destroy task wrapped in RemoteCallTimeoutTask, then a stop task wrapped in
	 * FlushTimeoutTask, on the timeout handler.
	 */
	public static void stopPlayer() {
		LivePlayerHelper player = LizhiCore.getLivePlayer();
		if (player.service != null) {
			player.timeoutHandler.post(new RemoteCallTimeoutTask(player, player.mainHandler,
					new DestroyServiceTask(player)));
		}
		LivePlayerHelper secondPlayer = LizhiCore.getLivePlayer();
		if (secondPlayer.service != null) {
			secondPlayer.timeoutHandler.post(new FlushTimeoutTask(secondPlayer, secondPlayer.mainHandler,
					new StopServiceTask(secondPlayer)));
		}
	}

	/**
	 * Sends a poll carrying liveId, the stored live's index (or -1 if none is cached) and the on
	 * flag. The flag is 1 from onCreateView and when the interval changes, and 0 from onDestroy.
	 * Each call also queues another message 1 after mDuration, so callers remove any pending one
	 * when they need a single timer.
	 */
	final void requestLiveTime(int on) {
		Activity2 live = LizhiCore.getAccountStorage().liveStore.getLive(liveId);
		timeRequest = new RequestLiveDataScene(liveId, live == null ? -1 : live.index, on);
		LizhiCore.getNetSceneQueue().send(timeRequest);
		mHandler.sendEmptyMessageDelayed(1, mDuration);
	}

	/**
	 * Does nothing until showJockeyPopup has built the popup. The title follows timeView's status
	 * 0 to 3, and any other value keeps the previous title. The radio is looked up with
	 * live.updateTime, and that same value is checked against the favourites and the account.
	 */
	final void updatePopup() {
		if (jockeyPopup != null) {
			switch (timeView.getLiveStatus()) {
			case 0:
				popTitle.setText(getContext().getResources().getString(R.string.live_pop_is_beginning));
				break;
			case 1:
				popTitle.setText(getContext().getResources().getString(R.string.live_status_playing));
				break;
			case 2:
				popTitle.setText(getContext().getResources().getString(R.string.live_status_pause));
				break;
			case 3:
				popTitle.setText(getContext().getResources().getString(R.string.live_status_end));
				break;
			default:
				break;
			}
			Activity2 live = LizhiCore.getAccountStorage().liveStore.getLive(liveId);
			if (live != null) {
				popContent.setText(live.text);
				Radio2 radio = LizhiCore.getAccountStorage().radioStore.getRadio(live.updateTime);
				if (radio != null) {
					radioWave.setText("FM " + radio.waveband);
					popJockeyName.setText(radio.name);
					if (radio.cover != null && radio.cover.thumb != null && radio.cover.thumb.url != null)
						ImageLoader.getInstance().displayImage(radio.cover.thumb.url, popJockeyCover);
					// the own radio of the logged-in user cannot be subscribed
					AccountStorage accountStore = LizhiCore.getAccountStorage().accountStorage;
					boolean equals = accountStore.hasSession()
							&& accountStore.getValue(10, Long.valueOf(-1L)).longValue() == live.updateTime;
					if (equals) {
						subscribeButton.setVisibility(View.GONE);
					} else {
						subscribeButton.setVisibility(View.VISIBLE);
					}
					// Text and background follow the favourite state, and a successful subscribe
					// reply calls updatePopup to switch them.
					if (LizhiCore.getAccountStorage().favoriteStorage.isFavorite(live.updateTime)) {
						subscribeButton.setText(getResources().getString(R.string.has_subscribe));
						subscribeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.has_sub_button_shape));
					} else {
						subscribeButton.setText(getResources().getString(R.string.subscribe));
						subscribeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.sub_button_shape));
					}
				}
			}
		}
	}

	/**
	 * Fills the header, the host portrait and name, the play button and the cover from cached
	 * storage. No network call is made here, so it shows whatever was stored last.
	 */
	private void renderLiveView() {
		Activity2 live = LizhiCore.getAccountStorage().liveStore.getLive(liveId);
		if (live != null) {
			headName.setText(live.name);
			Radio2 radio = LizhiCore.getAccountStorage().radioStore.getRadio(live.updateTime);
			if (radio != null && radio.listenerIds != null && radio.listenerIds.size() > 0) {
				// Only the first entry of listenerIds is shown as the host.
				long userId = radio.listenerIds.get(0);
				UserInfo user = LizhiCore.getAccountStorage().userStore.getUser(userId);
				if (user != null) {
					if (user.portrait != null && user.portrait.thumb != null && user.portrait.thumb.url != null) {
						ImageLoader.getInstance().displayImage(user.portrait.thumb.url, jockeyImage);
					}
					jockeyName.setText(user.name);
				}
			}
		}
		renderPlayOrPauseView();
		Activity2 live1 = LizhiCore.getAccountStorage().liveStore.getLive(liveId);
		if (live1 != null) {
			headName.setText(live1.name);
			if (live1.image != null && live1.image.original != null
					&& live1.image.original.url != null) {
				Logger.debug("LiveFragment renderLiveView cover=%s", live1.image.original.url);
				ImageLoader.getInstance().displayImage(live1.image.original.url,
						coverView, new ImageLoaderConfig.Builder().build());
			}
		}
	}

	/**
	 * Player status 1 or 5 counts as active and shows the pause icon; any other status shows play.
	 * When inactive, live state -1 gives view status 3 and any other state gives 2. When active,
	 * state 1 gives 1, state 0 gives 0, and other states leave the view alone. For example, player
	 * status 5 with live state 0 shows pause, status 0 and the loading text.
	 */
	final void renderPlayOrPauseView() {
		if (getActivity() != null) {
			Activity2 live = LizhiCore.getAccountStorage().liveStore.getLive(liveId);
			if (live != null) {
				int playerState = LizhiCore.getLivePlayer().getStatus();
				Logger.debug("LiveFragment renderPlayOrPauseView live state =%s,player state=%s",
						live.state, playerState);
				if (playerState != 1 && playerState != 5) {
					playOrPauseButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_live_player_play));
				} else {
					playOrPauseButton.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.btn_live_player_pause));
				}

				if (playerState != 1 && playerState != 5) {
					if (live.state == -1) {
						timeView.updateStatusView(3);
					} else {
						timeView.updateStatusView(2);
					}
				} else {
					if (live.state == 1) {
						timeView.updateStatusView(1);
					} else if (live.state == 0) {
						timeView.updateStatusView(0);
					}

				}

				if (playerState == 5) {
					loadingView.setVisibility(View.VISIBLE);
				} else {
					loadingView.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Starts the preheat stream only when the player is not active, so a stream already playing is
	 * never replaced here, even when the URL differs.
	 */
	private void playPreLiveStream() {
		int playerState = LizhiCore.getLivePlayer().getStatus();
		Logger.debug("LiveFragment playPreLiveStream state=%s", playerState);
		if (playerState != 1 && playerState != 5) {
			LizhiCore.getLivePlayer().playStreamChecked(liveId, playUrl, true,
					mRetryCount > 0 ? true : false);
		}
		
	}

	/**
	 * Subscribes only when live.updateTime is positive, and onSceneEnd op 42 handles the reply.
	 */
	void subscribeRadio() {
		Activity2 live = LizhiCore.getAccountStorage().liveStore.getLive(liveId);
		if (live != null && live.updateTime > 0L) {
			subscribe = new AddFavoritesScene(live.updateTime);
			LizhiCore.getNetSceneQueue().send(subscribe);
		}
	}

	/**
	 * When the player is active, it switches only if the current URL is non-empty and differs from
	 * playUrl, by stopping first and then playing. The same URL, or an empty current URL, leaves
	 * playback as it is. When inactive, it plays at once.
	 */
	private void playLiveStream() {
		String oldUrl = LizhiCore.getLivePlayer().getCurrentUrl();
		Logger.debug("LiveFragment playLiveStream oldUrl=%s", oldUrl);
		if (LizhiCore.getLivePlayer().getStatus() == 1
				|| LizhiCore.getLivePlayer().getStatus() == 5) {
			if (!FormatUtils.isEmpty(oldUrl) && !oldUrl.equals(playUrl)) {
				stopPlayer();
				LizhiCore.getLivePlayer().playStreamChecked(liveId, playUrl, false,
						mRetryCount > 0 ? true : false);
			}
		} else {
			
			LizhiCore.getLivePlayer().playStreamChecked(liveId, playUrl, false,
					mRetryCount > 0 ? true : false);

		}
	}

	/**
	 * Passes the title, body, cancel and confirm labels together with LiveExitTask to
	 * showOptionDialog.
	 */
	public final void showExitDialog() {
		showOptionDialog(getResources().getString(R.string.live_exit_title),
				getResources().getString(R.string.live_exit_content),
				getResources().getString(R.string.live_exit_cancel), getResources()
						.getString(R.string.live_exit_confirm), new LiveExitTask(this));
	}
	
	 /**
	  * Changes the alpha of the whole host window, not only this fragment, so the fragment must be
	  * attached.
	  */
	 public final void setWindowAlpha(float alphaValue) { 
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		// alpha is float data;
		lp.alpha = alphaValue;
		getActivity().getWindow().setAttributes(lp);
	}

	/**
	 * A reply counts as success when errType is 0 or 4 and errCode is below 247; any other reply
	 * is handed to the host activity's openWithCallback. For op 42, rcode 0 or 2 refreshes the
	 * popup and shows the success tip, rcode 3 shows the limit tip, and other codes show the fail
	 * tip.
	 */
	@Override
	public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
		Logger.debug("LiveFragment end errType=%s,errCode=%s", errType, errCode);
		if (scene != null)
			switch (scene.getOp()) {
			case 42:

				AddFavoritesScene addScene = (AddFavoritesScene) scene;
				if ((errType == 0 || errType == 4) && errCode < 247) {
					AddFavoritesResponse subscribeResponse = (AddFavoritesResponse) addScene.request.getResponse();
					com.dorvinia.lizhifm.proto.MessageProtos2.ItemListPacket subscribeResult = subscribeResponse.response;
					if (subscribeResult != null && subscribeResult.hasRcode()) {
						if (subscribe == addScene) {
							switch (subscribeResult.rcode) {
							case 0:
							case 2:
								updatePopup();
								ToastUtils.showTip((BaseActivity) getActivity(),
										getString(R.string.subscribe_success_title));
								break;
							case 3:
								ToastUtils.showTip((BaseActivity) getActivity(),
										getString(R.string.subscribe_max_title));
								break;
							default:
								ToastUtils.showTip((BaseActivity) getActivity(),
										getString(R.string.subscribe_fail_title));
								break;
		
							}
		
						}
					}
				} else {
					((BaseActivity) getActivity()).openWithCallback(errType, errCode, scene);
				}
				break;
			case 368:
				RequestLiveDataScene requestLiveDataScene = (RequestLiveDataScene) scene;
				if ((errType == 0 || errType == 4) && errCode < 247) {
					com.dorvinia.lizhifm.proto.PlaylistProto.ProgramInfo programInfo = ((ResponseReaderNovember) requestLiveDataScene.packet.getResponse()).response;
					// the bit field marks which optional fields the response carries
					if (programInfo != null && (programInfo.bitField0 & 1) == 1 && timeRequest == requestLiveDataScene) {
						// Index 0 renders the live, index 1 reports that it does not exist, and
						// index 2 reports its end and closes after a delay.
						switch (programInfo.index) {
						case 0:
							int state = programInfo.hasStatus() ? programInfo.status : -1;
							// The time is used only when bit 0x10 is set, otherwise it is 0.
							long time = (programInfo.bitField0 & 0x10) == 0x10 ? programInfo.updateTime : 0l;
							Logger.debug("LiveFragment renderLiveTimeView time=%s,state=%s", time, state);
							int status = renderLiveStatus(state);
							// The time is passed as a non-negative value, so -90 becomes 90 and 0
							// stays 0.
							if (time <= 0) {
								timeView.updateLiveTime(0 - time, status);
							} else {
								timeView.updateLiveTime(time, status);
							}
							// Both counts fall back to 0 when their bits (0x20 and 0x40) are
							// absent.
							int listeners = (programInfo.bitField0 & 0x20) == 0x20 ? programInfo.rank : 0;
							int totalListeners = (programInfo.bitField0 & 0x40) == 0x40 ? programInfo.count : 0;
							personNumView.setText(String.format(getResources().getString(R.string.live_person_num),
									FormatUtils.formatCount(listeners), FormatUtils.formatCount(totalListeners)));
							if ((programInfo.bitField0 & 0x80) == 0x80) {
								// flags is in seconds. For example, flags 30 gives 30000, which
								// differs from 60000, so the pending message 1 is dropped and a
								// new poll goes out at once. That poll queues message 1 after
								// 30000. Zero or negative values are ignored.
								long d = programInfo.flags * 1000l;
								if (d != mDuration && d > 0) {
									mDuration = d;
									mHandler.removeMessages(1);
									requestLiveTime(1);
								}
							}
							renderLiveView();
							Logger.debug(

							"LiveFragment end mDuration=%s，time=%s,state=%s,totalListeners=%s,listeners=%s",

							mDuration, time, state, totalListeners, listeners);
							break;
						case 1:

							ToastUtils.showToast(getActivity(), getResources().getString(R.string.live_not_exist));
							break;
						case 2:

							ToastUtils.showToast(getActivity(), getResources().getString(R.string.live_status_is_end));
							// The finish task runs 500 ms later on the application main handler,
							// after the toast has been posted.
							LizhiApplicationDelegate.mainHandler.postDelayed(new LiveFinishActivityTask(this), 500);
							break;
						default:
							break;
						}
					}

				} else {

					((BaseActivity) getActivity()).openWithCallback(errType, errCode, scene);
				}
				break;

			default:
				break;
			}
	}

	@Override
	public void onEvent(int eventId, long id, String path, Bundle bundle) {
		Logger.debug("LiveFragment fireEvent eventId=%s,liveId=%s,url=%s ", eventId, id, path);
		if (liveId == id)
			switch (eventId) {
			case 1:
			case 2:
				if (bundle != null) {
					int what = bundle.containsKey("what") ? bundle.getInt("what") : 0;
					int extra = bundle.containsKey("extra") ? bundle.getInt("extra") : 0;
					Logger.debug("LiveFragment fireEvent what=%s,extra=%s", what, extra);
				}
				Logger.debug("LiveFragment fireEvent mRetryCount=%s", mRetryCount);
				// An error event that arrives before any stream was chosen is ignored. Only errors
				// for the stream currently chosen count toward the retry limit.
				if (playUrl != null && playUrl.equals(path)) {
					// Worked example: the first and second errors stop the player, post
					// LiveReloadRetryTask and replay, using the live stream when the stored state
					// is 1 and the preheat stream otherwise. The third error stops the player,
					// posts LiveReloadTask, shows a long toast and returns.
					mRetryCount++;
					if (mRetryCount >= 3) {
						stopPlayer();
						LizhiApplicationDelegate.mainHandler.post(new LiveReloadTask(this));
						ToastUtil.showToast(getActivity(), getResources().getString(R.string.network_player_fail), Toast.LENGTH_LONG);
						return;
					} else if (playUrl != null) {
						Activity2 live = LizhiCore.getAccountStorage().liveStore.getLive(id);
						stopPlayer();
						LizhiApplicationDelegate.mainHandler.post(new LiveReloadRetryTask(this));
						playUrl(live.state == 1 ? false : true);
					}
				}
				break;
			case 3:
				if (bundle != null) {
					if (bundle.containsKey("audioFocus")) {
						int audioFocus = bundle.getInt("audioFocus");
						// Only a permanent focus loss sets the pause flag; transient losses leave
						// playUrl able to resume.
						if (audioFocus == AudioManager.AUDIOFOCUS_LOSS) {
							mHandPauseTag = true;
						}
						Logger.debug("LiveFragment fireEvent audioFocus =%s,mHandPauseTag=%s", audioFocus,
								mHandPauseTag);
					}
					if (bundle.containsKey("state")) {
						int state = bundle.getInt("state");
						if (state == 1) {
							LizhiApplicationDelegate.mainHandler.post(mResetTask);
						}
					}
				}
				// Posted for every event 3, whatever the bundle holds.
				LizhiApplicationDelegate.mainHandler.post(new LiveReloadDelayTask(this));

				break;
			default:
				break;
			}
	}

	@Override
	public void onEvent(long id) {
		if (liveId == id) {
			mHandPauseTag = true;
			Logger.debug("LiveFragment onCancelPlay set mHandPauseTag = true");
		}

	}

	@Override
	public void onNotification(String key, Object obj) {
		Logger.debug("LiveFragment onNotify key=%s,obj=%s", key, obj);
		if ("notifiLoginOk".equals(key)) {
			updatePopup();
		} else if ("live_state".equals(key)) {
			long longValue = ((Long) obj).longValue();
			Activity2 live = LizhiCore.getAccountStorage().liveStore.getLive(longValue);
			if (live != null) {
				Logger.debug("LiveFragment onNotify state=%s，liveId=%s", live.state, longValue);
				renderLiveStatus(live.state);
			}
		}
	}

	/**
	 * Does nothing while paused by hand or when the live is not cached. A mobile connection
	 * selects the low band or low stream, and any other connection the high one. A missing stream
	 * object leaves an empty URL, which is still handed on.
	 */
	public final void playUrl(boolean preLive) {
		Logger.debug("LiveFragment playUrl mHandPauseTag=%s", mHandPauseTag);
		if (!mHandPauseTag) {
			Activity2 live = LizhiCore.getAccountStorage().liveStore.getLive(liveId);
			if (live != null) {
				if (preLive) {
					if (NetworkUtils.isMobileConnected(getActivity())) {
						playUrl = live.preheat != null && live.preheat.lowBand != null ? FormatUtils
								.nullToEmpty(live.preheat.lowBand.file) : "";
						playPreLiveStream();
					} else {
						playUrl = live.preheat != null && live.preheat.highBand != null ? FormatUtils
								.nullToEmpty(live.preheat.highBand.file) : "";
						playPreLiveStream();
					}
				} else {
					if (NetworkUtils.isMobileConnected(getActivity())) {
						playUrl = live.lowStream != null ? FormatUtils.nullToEmpty(live.lowStream.url) : "";
						playLiveStream();
					} else {
						playUrl = live.highStream != null ? FormatUtils.nullToEmpty(live.highStream.url) : "";
						playLiveStream();
					}
				}
				Logger.debug("LiveFragment playUrl url=%s，loop=%s", playUrl, preLive);
			}
		}
	}

	@Override
	public Context getObserverContext() {
		return getActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			liveId = savedInstanceState.getLong("key_program_id");
			mHandPauseTag = savedInstanceState.getBoolean("key_hand_pause_tag");

		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_live, container, false);
		// liveId must be set before renderLiveView and requestLiveTime below, since both look it
		// up.
		liveId = getArguments().getLong("key_program_id");
		mHandPauseTag = getArguments().getBoolean("key_hand_pause_tag");
		Logger.debug("LiveFragment mLiveId=%s", liveId);
		jockeyImage = (RoundImageView) view.findViewById(R.id.live_jockey_img);
		jockeyName = (TextView) view.findViewById(R.id.live_jockey_name);
		loadingView = (TextView) view.findViewById(R.id.live_loading);
		headName = (TextView) view.findViewById(R.id.live_head_name);
		exitView = (TextView) view.findViewById(R.id.live_head_exit);
		jockeyLayout = (LinearLayout) view.findViewById(R.id.live_jockey_layout);
		personNumView = (TextView) view.findViewById(R.id.live_person_num);
		shareView = (TextView) view.findViewById(R.id.live_bottom_share);
		timeView = (LiveTimeView) view.findViewById(R.id.live_time_view);
		coverView = (RoundCornerImageView) view.findViewById(R.id.live_cover);
		playOrPauseButton = (ImageView) view.findViewById(R.id.live_bottom_play_or_pause);
		jockeyExp = (ImageView) view.findViewById(R.id.live_jockey_exp);
		playOrPauseLayout = (LinearLayout) view.findViewById(R.id.live_bottom_play_or_pause_layout);
		exitView.setOnClickListener(new LiveTogglePanelListener(this));
		jockeyLayout.setOnClickListener(new LiveMoreRotateListener(this));
		shareView.setOnClickListener(new LiveShareListener(this));
		// Moves 80dp down over 400 ms and then reverses once, so the full motion lasts 800 ms; the
		// play click listener uses it.
		TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0,
				DisplayUtils.dpToPx(getActivity(), 80.0f));
		translateAnimation.setRepeatMode(Animation.REVERSE);
		translateAnimation.setRepeatCount(1);
		translateAnimation.setDuration(400);
		translateAnimation.setAnimationListener(new LiveMoreAnimationListener(this));
		playOrPauseButton.setOnClickListener(new LivePlayClickListener(this, translateAnimation));
		
		// Cached data is shown before the first poll's reply arrives.
		renderLiveView();
		
		requestLiveTime(1);
		LizhiCore.getNotificationCenter().addObserver("notifiLoginOk", this);
		LizhiCore.getNotificationCenter().addObserver("notifiLogOutOk", this);
		LizhiCore.getNotificationCenter().addObserver("live_state", this);
		LizhiCore.getNetSceneQueue().addSceneEndListener(42, this);
		LizhiCore.getNetSceneQueue().addSceneEndListener(368, this);
		EventDispatcher dispatcher = EventDispatcher.getInstance();
		// The contains check prevents a second registration when the view is created again.
		if (!dispatcher.listeners.contains(this)) {
			dispatcher.listeners.add(this);
		}
		LivePlayerHelper playerHelper = LivePlayerHelper.getInstance(getContext());
		if (!playerHelper.listeners.contains(this)) {
			playerHelper.listeners.add(this);
		}
		
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LivePlayerHelper playerHelper = LivePlayerHelper.getInstance(getContext());
		if (playerHelper.listeners.contains(this)) {
			playerHelper.listeners.remove(this);
		}
		// This final poll sends 0 and queues message 1, which the removeMessages call below
		// cancels.
		requestLiveTime(0);
		LizhiCore.getNotificationCenter().removeObservers(getActivity());
		LizhiCore.getNetSceneQueue().removeSceneEndListener(42, this);
		LizhiCore.getNetSceneQueue().removeSceneEndListener(368, this);
		EventDispatcher.getInstance().listeners.remove(this);
		LizhiApplicationDelegate.mainHandler.removeCallbacks(mResetTask);
		mHandler.removeMessages(1);
		LiveTimeView liveTimeView = timeView;
		if (liveTimeView.countDownTimer != null) {
			liveTimeView.countDownTimer.cancel();
		}
		if (liveTimeView.chronometer != null) {
			liveTimeView.chronometer.stop();
		}
		// With the popup reference cleared, updatePopup becomes a no-op.
		jockeyPopup = null;
		stopPlayer();
		// The player is stopped now, and LiveReleasePlayerTask follows 500 ms later.
		LizhiApplicationDelegate.mainHandler.postDelayed(new LiveReleasePlayerTask(this), 500);
		
	}

	@Override
	public void onPause() {
		super.onPause();
		// stop the jumping dots and strip their spans from the loading text
		JumpingDots dots = jumpingBeans;
		for (JumpingBeansSpan span : dots.spans) {
			if (span != null) {
				span.stop();
			}
		}
		TextView textView = dots.textView.get();
		if (textView != null) {
			CharSequence text = textView.getText();
			if (text instanceof Spanned) {
				Spanned spanned = (Spanned) text;
				SpannableStringBuilder builder = new SpannableStringBuilder(spanned.toString());
				Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
				for (Object span : spans) {
					if (!(span instanceof JumpingBeansSpan)) {
						builder.setSpan(span, spanned.getSpanStart(span), spanned.getSpanEnd(span),
								spanned.getSpanFlags(span));
					}
				}
				textView.setText(builder);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		TextView loading = loadingView;
		JumpingDots.Builder dotsBuilder = new JumpingDots.Builder(loading);
		TextView textView = dotsBuilder.textView;
		CharSequence text;
		if (!TextUtils.isEmpty(textView.getText())) {
			text = textView.getText();
		} else {
			text = "";
		}
		// a trailing ellipsis character is replaced by three dots that can jump
		if (text.length() > 0 && TextUtils.equals(text.subSequence(text.length() - 1, text.length()), "\u2026")) {
			text = text.subSequence(0, text.length() - 1);
		}
		// The length check keeps subSequence from taking a negative start.
		if (text.length() < 3 || !TextUtils.equals(text.subSequence(text.length() - 3, text.length()), "...")) {
			text = new SpannableStringBuilder(text).append("...");
		}
		dotsBuilder.text = text;
		dotsBuilder.wave = true;
		dotsBuilder.startPos = text.length() - 3;
		dotsBuilder.endPos = text.length();
		SpannableStringBuilder builder = new SpannableStringBuilder(dotsBuilder.text);
		JumpingBeansSpan[] spans;
		// wave is set true just above, so the waving spans are the ones built.
		if (dotsBuilder.wave) {
			spans = dotsBuilder.buildWavingSpans(builder);
		} else {
			spans = new JumpingBeansSpan[]{new JumpingBeansSpan(dotsBuilder.textView, dotsBuilder.loopDuration, 0, 0,
					dotsBuilder.animRange)};
			builder.setSpan(spans[0], dotsBuilder.startPos, dotsBuilder.endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		dotsBuilder.textView.setText(builder);
		// Keeps the spans and the text view so onPause can stop them.
		jumpingBeans = new JumpingDots(spans, dotsBuilder.textView);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("key_program_id", liveId);
		outState.putBoolean("key_hand_pause_tag", mHandPauseTag);
	}
}
