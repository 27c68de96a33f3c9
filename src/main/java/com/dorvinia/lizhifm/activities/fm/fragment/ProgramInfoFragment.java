/*
 * Shows one program's detail page inside ProgramInfoActivity and keeps it in step with the player,
 * the network scene queue, the notification center and the download store. onCreateView reads the
 * program, group and play options from its bundle, builds the views, renders cached program and
 * radio data and registers listeners, and onDestroy removes those same listeners. onResume then
 * requests fresh program info, and the result drives rendering, optional auto-play and a comment
 * fetch. Clicks, play-state callbacks, notifications and scene results all lead into a few render
 * methods that read the shared program and radio caches. Comment drafting shares targetId,
 * commentType and defaultReplyContent across the reply, send and hide paths, while the barrage
 * overlay runs through danmakuController, gated on barrageOff and normal playback speed.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.ActivityStack;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.fm.GeneralCommentsActivity;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.activities.fm.cache.ProgramListCache;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.presenter.BarrangePresenter;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.dialogs.SimilarRadioDialog;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.GeneralComment;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdOnlyRequest2;
import com.dorvinia.lizhifm.network.response.AddFavoritesResponse;
import com.dorvinia.lizhifm.network.response.BarrageResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderBarrel;
import com.dorvinia.lizhifm.network.response.GeneralCommentsResponseReader;
import com.dorvinia.lizhifm.network.response.ResponseReaderBlaze;
import com.dorvinia.lizhifm.network.response.ResponseReaderCabin;
import com.dorvinia.lizhifm.network.scene.AddFavoritesScene;
import com.dorvinia.lizhifm.network.scene.BarrageScene;
import com.dorvinia.lizhifm.network.scene.FmActionScene;
import com.dorvinia.lizhifm.network.scene.FmListScene;
import com.dorvinia.lizhifm.network.scene.MomentLaudScene;
import com.dorvinia.lizhifm.network.scene.RadioFavoriteScene;
import com.dorvinia.lizhifm.network.scene.RequestProgramInfoScene;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManagerImpl;
import com.dorvinia.lizhifm.startup.AppConfig;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.DownloadUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HistoryUtil;
import com.dorvinia.lizhifm.util.ProgramActions;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.comment.CommentTextFormatter;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.views.BorderScrollView;
import com.dorvinia.lizhifm.views.CommentItemView;
import com.dorvinia.lizhifm.views.DownloadBtn;
import com.dorvinia.lizhifm.views.GeneralCommentView;
import com.dorvinia.lizhifm.views.LZViews.LZMoreTextView;
import com.dorvinia.lizhifm.views.barrange.DanmakuView;
import com.dorvinia.lizhifm.views.loadview.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 电台节目详情
 * 
 */
public final class ProgramInfoFragment extends BaseFragment implements View.OnClickListener, PlayerListener,
		SimilarRadioDialog.RadioSelectListener, NotificationObserver, EmojiMsgEditor.EmojiSendListener, NetworkListener2,
		DownloadDao.DownloadListener, BorderScrollView.BorderListener, CommentItemView.ReplyListener {
	
	/**
	 * Bundle key for hasCheckAutoPlay. onSaveInstanceState writes it and onCreate reads it back,
	 * so a recreated fragment does not repeat the auto-play check.
	 */
	private static String checkedAutoPlayKey = "checked_auto_play";

	/**
	 * Root layout whose global-layout events feed SoftKeyboardLayoutListener, registered at the
	 * end of initViews.
	 */
	View rootView;

	/**
	 * Barrage toggle. enableBarrage and disableBarrage switch its text, background and text color,
	 * and its clicks go to the barrage branch of handleViewClick.
	 */
	private TextView barrangeSwitch;
	
	/**
	 * Barrage overlay placed over the cover. initViews sizes it, and a click on it is forwarded to
	 * playButton.
	 */
	private DanmakuView danmakuView;
	
	/**
	 * Scroll container that reports offsets to onBorderScroll for header styling and hides the
	 * keyboard on touch.
	 */
	private BorderScrollView scrollView;
	
	/**
	 * Inline comment preview. It is re-rendered after comment fetches and deletions, and
	 * renderProgramCommentView hides it for some flag-8 radios.
	 */
	private GeneralCommentView commentView;

	/**
	 * Subscribe button; updateSubscribeView hides or shows its parent layout rather than the
	 * button alone.
	 */
	private Button subscribeButton;
	private TextView radioName;

	private TextView programName;

	private TextView programTime;

	private TextView playCount;

	/**
	 * Program description; hidden when the text is empty, and made non-focusable in onPause and
	 * focusable again in onResume.
	 */
	private LZMoreTextView programText;

	private TextView commentCount;

	private TextView shareCount;

	private TextView downloadCount;

	private TextView laudCount;

	/**
	 * Download progress button. It is not clickable itself, because download_layout forwards
	 * clicks to it. onDestroy sets it to null, which is why onProgramAdded checks it for null.
	 */
	private DownloadBtn downloadBtn;

	private ImageView downloadIcon;
	
	private ImageView downloadCompleteIcon;

	private ImageView laudIcon;

	private TextView hasSubscribeText;
	
	private AVLoadingIndicatorView subscribeProgress;
	
	private ImageView coverImage;
	private ImageView radioCover;
	private TextView programDuration;
	private ImageView playButton;
	
	/**
	 * Program shown here, read from "mProgramId" with a default of 0. It keys every cache lookup,
	 * scene and per-program notification observer, and onSend refuses to send when it is 0.
	 */
	long programId;
	
	/**
	 * Group id passed with isReverse and playType to PlayListManager.selectPlayWithOptions
	 * whenever this page starts playback.
	 */
	private long groupId;
	
	private boolean isReverse;
	
	private int playType;

	private LinearLayout shareLayout;

	private LinearLayout laudLayout;

	private LinearLayout commentLayout;
	
	private RelativeLayout downloadLayout;
	
	/**
	 * Assigned only in onReply, to the LoadingDialog wrapping the comment menu.
	 * onPlayingProgramChanged skips switching programs while it is showing.
	 */
	private LoadingDialog subscribeDialog;
	
	/**
	 * Latest subscribe request. Results under command 42 are matched by identity, so results from
	 * any other scene are ignored.
	 */
	private AddFavoritesScene subscribeScene;
	
	/**
	 * Latest comment-list request, matched by identity in the 155 branch of onSceneEnd.
	 */
	private FmListScene programCommentsScene;
	
	/**
	 * Latest send-comment request. onSend cancels and replaces it, and the 192 branch ignores
	 * results from any other scene.
	 */
	SendMessageScene sendCommentScene;
	
	/**
	 * Program-info request created on every onResume. Its result, under command 57, triggers
	 * renderView and the comment fetch.
	 */
	private RequestProgramInfoScene radioInfoScene;
	
	FmActionScene deleteCommentScene;
	
	/**
	 * Set at the end of onCreateView. shouldAutoPlay measures a 10 s window from it, and
	 * reportAutoPlayClose measures a 5 s window.
	 */
	private long fragmentStartTime;
	
	/**
	 * Comment editor, visible only while composing. txtInput is the placeholder shown otherwise,
	 * and the two swap visibility in showCommentInput and hideCommentEditor.
	 */
	EmojiMsgEditor commentEditor;

	TextView txtInput;

	/**
	 * Playback position in milliseconds. It stays -1 until showCommentInput reads it, and onSend
	 * puts it into the timed comment JSON.
	 */
	private int playPosition = -1;

	/**
	 * Drives the barrage overlay. It is created in initViews with programId, and onDestroy quits
	 * its thread.
	 */
	private BarrangePresenter danmakuController;

	/**
	 * Cover container, made a square of screen width in initViews.
	 */
	private RelativeLayout imageLayout;

	/**
	 * enableBarrage sets it to true and disableBarrage sets it to false. handleSeek, the
	 * barrage-batch branch and the sent-comment barrage only act while it is true.
	 */
	private boolean barrageOff = false;

	/**
	 * 是否已经检查过自动播放
	 */
	boolean hasCheckAutoPlay;

	/**
	 * 页面打开的时候是否已经提示过“已开启直接播放”
	 */
	private boolean autoPlayToasted;


	/**
	 * When true, onClick first hides the keyboard and handles the click 100 ms later.
	 */
	boolean pendingClick;
	/**
	 * Set to true when the player reports state 1. onPlayingProgramChanged only acts while it is
	 * true, and it clears the flag when a dialog, share panel or open editor blocks the switch.
	 */
	private boolean pendingRefresh;

	/**
	 * Play source, read from "play_source" with a default of 100. It is passed to playback and
	 * analytics with subSource and subType. onSaveInstanceState does not store these three, so a
	 * restored fragment falls back to the defaults.
	 */
	private int playSource;
	private int subSource;
	private String subType;

	/**
	 * One third of the screen height, computed in onCreate; a 1920 px tall screen gives 640.
	 */
	int thirdScreenWidth;

	/**
	 * Resolved in onCreateView and renderPlayState: the stored auto-play preference when the user
	 * has set the switch, otherwise the app callback's isAutoPlay.
	 */
	private boolean autoPlay;

	/**
	 * The id is read before any delay, and both v and id are captured as finals so that the posted
	 * runnable handles the same view.
	 */
	@Override
	public void onClick(final View v) {
		final int id = v.getId();
		if (pendingClick) {
			hideKeyboard();
			// The 100 ms delay gives the keyboard time to close before the click acts on the
			// layout.
			LizhiApplicationDelegate.mainHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					handleViewClick(v, id);
				}
			}, 100);
		} else {
			handleViewClick(v, id);
		}
	}

	/**
	 * Dispatches every click wired up in initViews by view id. Several branches need a signed-in
	 * user and otherwise start login through the host activity, which must be a LoginFlowActivity
	 * for that cast.
	 */
	void handleViewClick(View v, final int id) {
		switch (id) {
		case R.id.program_info_btn_subscribe: {
			// Without a cached program, getRadio returns null, so a subscribe click does nothing
			// until program info has loaded.
			Radio2 radio = getRadio();
			if (radio == null) {
				return;
			}

			if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
				if (radio.id > 0) {
					long fmId = radio.id;
					// The spinner replaces the button while the request is in flight; the
					// non-owner branch of updateSubscribeView hides the spinner again.
					subscribeButton.setVisibility(View.INVISIBLE);
					subscribeProgress.setVisibility(View.VISIBLE);
					subscribeScene = new AddFavoritesScene(fmId);
					LizhiCore.getNetSceneQueue().doScene(subscribeScene);
					Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_SUBSCRIBE",
							EventJsonUtils.buildProgramPlayJson(radio.id, programId, playSource, subSource, subType));
				}
			} else {
				((LoginFlowActivity) getActivity()).startLogin();
			}
			break;
		}
		// A tap on the barrage overlay acts as a tap on the play button. The pause event is logged
		// when the button is GONE after that call.
		case R.id.program_barrange_container:
			playButton.performClick();
			if (playButton.getVisibility() == View.GONE) {
				Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_PAUSE");
			}
			break;

		case R.id.program_info_play_btn: {
			Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
			// When no program or a different one is current, this program is started with the
			// page's options; otherwise the tap toggles play and pause.
			if (currentProgram == null || currentProgram.programId != programId) {
				Logger.debug("ProgramInfoFragment mProgramPlayImage setOnClickListener false");
				// The auto-play hint toast appears only under the limits in shouldAutoPlay, and
				// each showing increases the persisted toast count.
				if (shouldAutoPlay()) {
					Logger.debug("ProgramInfoFragment mProgramPlayImage setOnClickListener "
							+ "isToastAutoPlay true");
					ToastUtils.show(getActivity(), getString(R.string.set_auto_play_open_alert));
					autoPlayToasted = true;
					SettingsPrefs.setToastAutoPlayTimes(SettingsPrefs
							.getToastAutoPlayTimes() + 1);
				}
				PlayListManager
						.selectPlayWithOptions(playType, groupId,
								programId, isReverse, playSource, subSource, subType);

				// Re-reading the cached program and calling bindProgram makes the locally bumped
				// play count visible immediately.
				Program program = LizhiCore.getAccountStorage().programListCache.getProgram(programId);
				Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_PLAY");
				if (program != null) {
					// 假播放量+1
					program.replayCount += 1;
					bindProgram(program);
				}
			} else {
				Logger.debug("ProgramInfoFragment mProgramPlayImage setOnClickListener true");
				// Pausing soon after opening may report that auto-play was closed;
				// reportAutoPlayClose applies its own 5 s check.
				reportAutoPlayClose();
				// The close-alert toast shows only while auto-play is on and the program is
				// playing, so the tap is about to pause it.
				if (PlayListManager.isPlaying() && shouldAutoPlay() && autoPlay) {
					ToastUtils.show(getActivity(), getString(R.string.set_auto_play_close_alert));
					autoPlayToasted = true;
					SettingsPrefs.setToastAutoPlayTimes(SettingsPrefs
							.getToastAutoPlayTimes() + 1);
				}
				if(!PlayListManager.isPlaying()){
					Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_PLAY");

				}
				LizhiCore.getAudioEngine().playOrPause();
			}
		}
			break;
		case R.id.share_layout: {
			ProgramActions.shareProgram((BaseActivity) getActivity(), programId, false);
			Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_SHARE");
			break;
		}
		case R.id.laud_layout: {
			// An existing laud in laudCache selects MomentLaudScene; otherwise RadioFavoriteScene
			// is sent. The icon is redrawn by renderLaudState when command 145 or 146 succeeds.
			AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
			if (accountStorage.hasUid()) {
				NetworkScene scene = null;
				if (LizhiCore.getAccountStorage().laudCache.isLauded(accountStorage.getUid(), programId)) {
					scene = new MomentLaudScene(programId, 0L);
				} else {
					scene = new RadioFavoriteScene(programId, 0L);
				}
				Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_RATE");
				LizhiCore.getNetSceneQueue().doScene(scene);
			} else {
				((LoginFlowActivity) getActivity()).startLogin();
			}
			break;
		}

		case R.id.comment_layout: {
			// Opens the full comment list for this program in its own activity.
			Intent intent = GeneralCommentsActivity.newIntent(getActivity(), programId, false, true, true);
			startActivity(intent);
			Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_COMMENT_CLICK");
			break;
		}
		case R.id.download_layout: {
			Program program = LizhiCore.getAccountStorage().programListCache.getProgram(programId);
			if (program == null) {
				return;
			}
			if (!ProgramActions.isDownloadable(programId)) {
				ToastUtils.show(getContext(), getString(R.string.program_copy_right_tips));
			} else {
				// The button must hold the program before its own onClick starts the download.
				downloadBtn.setProgram(program);
				downloadBtn.onClick(v);
			}
			Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_DOWNLOAD");
			break;
		}
		case R.id.program_info_radio_layout: {
			// Navigation needs both the cached program, for its radioId, and an attached activity.
			Program program = LizhiCore.getAccountStorage().programListCache.getProgram(programId);
			if (program != null && getActivity() != null) {
				Intent intent = FMInfoActivity.createIntent(getActivity(), program.radioId);
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.scale_fade_in, R.anim.fade_out);
			}
		}
			break;

		case R.id.program_barrange_switch_tv: {
			// While barrage is off, the tap tries to enable it and saves the preference only when
			// playback is at normal speed; otherwise it shows a toast. While barrage is on, the
			// tap disables it and saves false.
			if (!barrageOff) {
				if (LizhiCore.getAudioEngine().isNormalSpeed()) {
					enableBarrage();
					SettingsPrefs.setProgramBarrangeSwitch(true);
				} else {
					ToastUtils.show(getActivity(), getString(R.string.program_barrange_close_toast));
				}
				Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_BARRAGE_OPEN");
			} else {
				disableBarrage();
				SettingsPrefs.setProgramBarrangeSwitch(false);
				Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_BARRAGE_CLOSE");
			}
			break;
		}
		case R.id.txt_input: {
			showCommentInput();
		}
			break;
		default:
			break;
		}
	}

	/**
	 * Writes the program's counts, title, duration, date, play count and description into the
	 * views. A null program leaves every view as it was.
	 */
	private void bindProgram(Program program) {
		if (program != null) {

			showCommentCount(program);

			// Programs with the image-text flag are not downloadable: the count shows "--" at
			// alpha 0.2, and the button and icon are dimmed or disabled.
			boolean downloadable = !program.hasImageTextFlag();

			// Negative counts leave the previous text in place; a count of 0 is still shown, as
			// "(0)".
			if (program.downloadCount >= 0) {
				String downloadText = "--";
				if (downloadable) {
					downloadText = FormatUtils.formatCompactNumber(program.downloadCount);
				}
				downloadCount.setText(String.format("(%s)", downloadText));
				downloadCount.setAlpha(downloadable ? 1 : 0.2f);
			}

			downloadBtn.setEnabled(downloadable);
			downloadIcon.setAlpha(downloadable ? 1 : 0.2f);

			if (program.sharedCount >= 0) {
				StringBuilder sharedCountBuilder = new StringBuilder();
				sharedCountBuilder.append("(").append(FormatUtils.formatCompactNumber(program.sharedCount)).append(")");
				shareCount.setText(sharedCountBuilder.toString());
			}

			if (program.laudedCount >= 0) {
				laudCount.setText(String.format("(%s)", FormatUtils.formatCompactNumber(program.laudedCount)));
			}

			programName.setText(program.name);

			// Duration is in seconds, with whole minutes and the remainder: 125 gives 02'05''.
			// Minutes are not capped, so 3725 gives 62'05''.
			programDuration.setText(String.format("%02d'%02d''", program.duration / 60, program.duration % 60));
			// createTime is in seconds; the cast comes before the multiplication, so the
			// milliseconds value is computed as a long.
			programTime.setText(DateFormat.format("yyyy-MM-dd", (long) program.createTime * 1000));


			playCount.setText(FormatUtils.formatCompactNumber(program.replayCount));
			if (FormatUtils.isNullOrEmpty(program.text)) {
				programText.setVisibility(View.GONE);
			} else {
				programText.setText(program.text);
				programText.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Used for seek start (false) and seek end (true). It does nothing while barrage is off.
	 * Barrage restarts only when resuming, when this program is current and when playback is
	 * running; every other case stops it.
	 */
	private void handleSeek(boolean resumePlay) {
		if (!barrageOff) {
			return;
		}

		final Program program = PlayListManager.getPlayList().getCurrentProgram();
		if (program != null && program.programId == programId && resumePlay && PlayListManager.isPlaying()) {
			danmakuController.startBarrange();
		} else {
			danmakuController.stopBarrange();
		}
	}

	/**
	 * Returns true only when both the content and the reply prefix are non-empty and the content
	 * no longer contains the prefix; empty content gives false.
	 */
	boolean isDefaultReplyRemoved(String content) {
		boolean removed = false;
		if (!FormatUtils.isNullOrEmpty(content) && !FormatUtils.isNullOrEmpty(defaultReplyContent)) {
			Logger.debug("dev editContent length = %s mCurrentReplyDefaultStr length +%s",
					content.length(), defaultReplyContent.length());
			if (!content.contains(defaultReplyContent)) {
				removed = true;
			}
		}
		return removed;
	}

	/**
	 * Returns null unless both strings are non-empty and the content is longer than the reply
	 * prefix.
	 */
	String getReplyContent(String content) {
		String replyContent = null;
		if (!FormatUtils.isNullOrEmpty(content) && !FormatUtils.isNullOrEmpty(defaultReplyContent)
				&& content.length() > defaultReplyContent.length()) {
			replyContent = content.substring(defaultReplyContent.length() - 1);
			Logger.debug("dev getReplyContent = " + replyContent);
		}
		return replyContent;
	}

	/**
	 * Switches the editor to reply mode for a comment: targetId becomes the comment id and
	 * commentType the reply state, so drafts are saved separately from program-level drafts.
	 * Nothing happens for a signed-out user beyond the login prompt.
	 */
	void replyComment(long commentId) {
		if (!requireLogin()) {
			targetId = commentId;
			commentType = HistoryUtil.computeState(true, true);
			GeneralComment comment = ProgramListCache.getInstance().getProgram(targetId);
			if (comment != null && getActivity() != null) {
				String history = HistoryUtil.getHistoryValue(targetId, commentType);
				// 回复评论时在输入内容前加上默认回复文案
				if (comment.user != null) {
					// The prefix is built from the replied-to user's name. When comment.user is
					// null, the prefix keeps whatever value it held before.
					defaultReplyContent = String.format(getResources()
							.getString(R.string.program_comments_default_reply_content), comment.user.name);
				}
				if (!FormatUtils.isNullOrEmpty(defaultReplyContent)) {
					// The prefix's byte length is given to the edit text as extra bytes, so the
					// length limit counts it apart from what the user types.
					commentEditor.getEditTextView().setExtraBytes(defaultReplyContent.getBytes().length);
					Logger.debug("dev DefaultContent bytes = %s", defaultReplyContent.getBytes().length);
				}
				String content;
				// Without a saved draft, the editor holds just the prefix; with one, the prefix
				// plus the draft is converted to emoji text.
				if (FormatUtils.isNullOrEmpty(history)) {
					content = defaultReplyContent;
				} else {
					content = EmojiConversionUtil.getInstance().buildEmojiText(defaultReplyContent + history).toString();
				}
				commentEditor.setText(content);
			}
			showCommentInput();
		}
	}

	/**
	 * Closes the editor unless the emoji panel is open; force overrides that check. It also saves
	 * the unsent text under the current target before any reset.
	 */
	void hideCommentEditor(boolean force) {
		if (commentEditor != null && (!commentEditor.getEmojiEditorIsShow() || force)) {
			commentEditor.setVisibility(View.GONE);
			BaseActivity baseActivity = (BaseActivity) getActivity();
			if (baseActivity != null) {
				baseActivity.hideKeyboard();
			}
			txtInput.setVisibility(View.VISIBLE);
			// 保存未发送的评论内容
			String content = getEditContent();
			HistoryUtil.saveHistory(content, targetId, commentType);
			Logger.debug("dev saveUnSendProgramCommentContent to file cache save content = %s,mTargetId=%s,mCommentType=%s",
					content, targetId, commentType);
			// After a reply, the editor returns to program-level commenting: it drops the prefix
			// and extra bytes, and loads the program's own saved draft, if any, into the editor.
			if (targetId != programId) {
				targetId = programId;
				commentType = HistoryUtil.computeState(true, false);
				commentEditor.getEditTextView().setExtraBytes(0);
				commentEditor.clearText();
				defaultReplyContent = "";
				String history = HistoryUtil.getHistoryValue(targetId, commentType);
				if (!FormatUtils.isNullOrEmpty(history)) {
					String historyText = EmojiConversionUtil.getInstance().buildEmojiText(history).toString();
					commentEditor.setText(historyText);
				}
			}
		}
	}

	/**
	 * Writes the comment count in parentheses; negative counts leave the previous text.
	 */
	private void showCommentCount(Program program) {
		if (program.comments >= 0) {
			StringBuilder commentCountBuilder = new StringBuilder();
			commentCountBuilder.append("(").append(FormatUtils.formatCompactNumber(program.comments)).append(")");
			commentCount.setText(commentCountBuilder.toString());
		}
	}

	/**
	 * 更新订阅状态
	 */
	private void updateSubscribeView(boolean subscribe) {
		// Chooses among three layouts: subscribe views hidden, "subscribed" text shown, or the
		// subscribe button shown. The radio name is anchored left of whichever subscribe view is
		// visible.
		Radio2 radio = getRadio();
		AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
		// The radio counts as the user's own when signed in and its id equals the account value
		// stored under key 10; then no subscribe UI is shown.
		boolean isMine = accountStorage.hasUid()
				&& radio != null
				&& radio.id == accountStorage.get(10, 0L);
		if (isMine) {
			((ViewGroup) subscribeButton.getParent()).setVisibility(View.GONE);
			hasSubscribeText.setVisibility(View.GONE);
		} else if (radio != null && radio.hasFlag8()) {
			((ViewGroup) subscribeButton.getParent()).setVisibility(View.GONE);
			hasSubscribeText.setVisibility(View.GONE);
		} else {
			// Only this branch re-anchors radioName and hides the subscribe spinner; the first two
			// branches leave both untouched.
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) radioName.getLayoutParams();
			if (subscribe) {
				((ViewGroup) subscribeButton.getParent()).setVisibility(View.GONE);
				hasSubscribeText.setVisibility(View.VISIBLE);
				if (radio != null) {
					hasSubscribeText.setText(String.format(getString(R.string.fminfo_detail_has_subscribe_count),
							FormatUtils.formatCompactNumber(radio.listeners)));
				}
				layoutParams.addRule(RelativeLayout.LEFT_OF, hasSubscribeText.getId());
			} else {
				hasSubscribeText.setVisibility(View.GONE);
				subscribeButton.setVisibility(View.VISIBLE);
				((ViewGroup) subscribeButton.getParent()).setVisibility(View.VISIBLE);
				if (radio != null) {
					subscribeButton.setText(String.format(getString(R.string.fminfo_detail_subscribe_count),
							FormatUtils.formatCompactNumber(radio.listeners)));
				}
				layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.program_info_btn_subscribe_layout);
			}
			subscribeProgress.setVisibility(View.INVISIBLE);
			radioName.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Resets the toggle's flag and style only if barrage was on, but always stops the controller,
	 * so a second call still stops playback.
	 */
	private void disableBarrage() {
		if (barrageOff) {
			barrageOff = false;
			barrangeSwitch.setText(R.string.program_barrange_on);
			barrangeSwitch.setBackgroundResource(R.drawable.shape_barrange_on);
			barrangeSwitch.setTextColor(getResources().getColor(R.color.color_f1ede3));
		}

		danmakuController.stopBarrange();
	}

	/**
	 * Asks for confirmation and hands the comment id to ConfirmDeleteCommentTask, which runs on
	 * confirm.
	 */
	void showDeleteCommentDialog(long commentId) {
		showOptionDialog(getString(R.string.program_comments_delete_comment_dialog_title),
				getString(R.string.program_comments_delete_comment_dialog_content),
				getString(R.string.program_comments_delete_comment_dialog_cancel),
				getString(R.string.program_comments_delete_comment_dialog_confirm),
				new ConfirmDeleteCommentTask(this, commentId));
	}

	/**
	 * Replaces the editor text with the given content as a plain program-level draft: the saved
	 * history for the current target is removed and the reply prefix and its extra bytes are
	 * cleared.
	 */
	void setCommentContent(String content) {
		HistoryUtil.removeHistory(targetId, commentType);
		defaultReplyContent = "";
		commentEditor.getEditTextView().setExtraBytes(0);
		String text = EmojiConversionUtil.getInstance().buildEmojiText(content).toString();
		commentEditor.setText(text);
	}

	/**
	 * The result arrives in the 149 branch of onSceneEnd, which dismisses this progress dialog;
	 * CommentCancelTask is the dialog's cancel action.
	 */
	void deleteComment(long commentId) {
		deleteCommentScene = new FmActionScene(programId, commentId);
		LizhiCore.getNetSceneQueue().doScene(deleteCommentScene);
		showProgressDialog("", new CommentCancelTask(this));
	}

	/**
	 * Turns barrage on only at normal speed. At other speeds it shows a toast if playback is
	 * running and calls disableBarrage instead.
	 */
	private void enableBarrage() {
		if (!LizhiCore.getAudioEngine().isNormalSpeed()) {
			if (PlayListManager.isPlaying()) {
				ToastUtils.show(getActivity(), getString(R.string.program_barrange_close_toast));
			}
			disableBarrage();
			return;
		}

		if (!barrageOff) {
			barrageOff = true;
			barrangeSwitch.setText(R.string.program_barrange_off);
			barrangeSwitch.setBackgroundResource(R.drawable.shape_barrange_off);
			barrangeSwitch.setTextColor(getResources().getColor(R.color.color_fe5353));
		}
		
		// With this program current, playing starts the barrage and paused pauses it; with another
		// program or none, the barrage stops.
		Program program = PlayListManager.getPlayList().getCurrentProgram();
		if (program != null && program.programId == programId) {
			if (PlayListManager.isPlaying()) {
				danmakuController.startBarrange();
			} else {
				danmakuController.pauseBarrange();
			}
		} else {
			danmakuController.stopBarrange();
		}
	}

	/**
	 * Clears the draft for the current target, restores the default hint and removes any reply
	 * prefix.
	 */
	void resetCommentEditor() {
		HistoryUtil.removeHistory(targetId, commentType);
		commentEditor.setHint(getResources().getString(R.string.program_comments_hint));
		defaultReplyContent = "";
		commentEditor.getEditTextView().setExtraBytes(0);
		commentEditor.clearText();
	}

	/**
	 * Applies the saved barrage preference when the page opens. With the preference on and
	 * playback at a non-normal speed, it only shows a toast, and only when this program is
	 * playing; the barrage state stays as it was.
	 */
	private void syncBarrageState() {
		boolean barrageSwitch = SettingsPrefs.isProgramBarrangeSwitch();
		if (barrageSwitch) {
			if (!LizhiCore.getAudioEngine().isNormalSpeed()) {
				Program program = PlayListManager.getPlayList().getCurrentProgram();
				
				if (program != null && program.programId == programId && PlayListManager.isPlaying()) {
					ToastUtils.show(getActivity(), getString(R.string.program_barrange_close_toast));
				}
				return;
			}

			if (barrageOff == false) {
				enableBarrage();
			}
		} else {
			disableBarrage();
		}
	}

	/**
	 * Opens the editor for a signed-in user and uses the current play position as a timestamp
	 * hint.
	 */
	final void showCommentInput() {
		Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_COMMENT_INPUT");
		if (!requireLogin() && commentEditor != null) {
			commentEditor.setVisibility(View.VISIBLE);
			// The position is in milliseconds: 125000 gives 2 minutes and 5 seconds. A position of
			// 0 or less shows the plain barrage hint instead.
			playPosition = CommentTextFormatter.getPlayingProgress(programId);
			String hint;
			if (playPosition <= 0) {
				hint = getResources().getString(R.string.input_barrage_here);
			} else {
				int minutes = playPosition / (1000 * 60);
				int secondTime = playPosition / 1000 % 60;
				hint = String.format(getResources().getString(R.string.play_position_str), minutes, secondTime);
			}
			commentEditor.setHint(hint);
			txtInput.setVisibility(View.GONE);
			BaseActivity baseActivity = (BaseActivity) getActivity();
			// The keyboard is hidden and then shown again for the edit text, unless the emoji
			// panel is open, where it stays hidden.
			baseActivity.hideKeyboard();
			if (!commentEditor.getEmojiEditorIsShow()) {
				baseActivity.showKeyboardFor(commentEditor.getEditTextView());
			}
		}
	}

	/**
	 * Starts this program when auto-play is on, unless it is already current and playing, and then
	 * applies the barrage preference.
	 */
	final void renderPlayState() {
		if (SettingsPrefs.isSwitchAutoPlay()) {
			autoPlay = SettingsPrefs.isAutoPlaySwitch();
		} else {
			autoPlay = LizhiCore.getCallback().isAutoPlay();
		}
		if (autoPlay) {
			Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
			Logger.debug("ProgramInfoFragment renderPlayOrPauseView p=%s,mProgramId=%s",
					currentProgram, programId);
			boolean needPlay = !(currentProgram != null && currentProgram.programId == programId && PlayListManager.isPlaying());
			Program program = LizhiCore.getAccountStorage().programListCache.getProgram(programId);
			// Returning here leaves hasCheckAutoPlay false, so a later successful program-info
			// result calls this method again.
			if (program == null) {
				Logger.debug("ProgramInfoFragment program null");
				return;
			}
			if (needPlay) {
				PlayListManager.selectPlayWithOptions(playType, groupId,
						programId, isReverse,playSource,subSource,subType);
				Logger.debug("dev selectPlay mType = %s ", playType);
				if(getActivity() != null) {
					Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_PLAY");
					Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_ISPLAYING");
				}
			}
			// Set once the program is cached, whether or not playback was started, so later
			// program-info results skip auto-play.
			hasCheckAutoPlay = true;
			if (SettingsPrefs.isProgramBarrangeSwitch()) {
				if (LizhiCore.getAudioEngine().isNormalSpeed()) {
					if (barrageOff == false) {
						enableBarrage();
					}
				} else {
					if (getActivity() != null) {
						ToastUtils.show(getActivity(), getString(R.string.program_barrange_close_toast));
					}
				}
			}
		}
	}

	/**
	 * Looks up the radio through the cached program's radioId; returns null when either cache
	 * lacks an entry.
	 */
	private Radio2 getRadio() {
		Program programInfo = LizhiCore.getAccountStorage().programListCache.getProgram(programId);
		if (programInfo == null) {
			return null;
		}

		return LizhiCore.getAccountStorage().radioCache.getRadio(programInfo.radioId);
	}

	/**
	 * Redraws the whole page from the caches. Without a cached program it only shows a progress
	 * dialog, which the program-info result dismisses before calling this method again.
	 */
	private void renderView() {
		Logger.debug("ProgramInfoFragment renderView");
		Program programInfo = LizhiCore.getAccountStorage().programListCache.getProgram(programId);
		if (programInfo == null) {
			showProgressDialog("", null);
		} else {
			Radio2 radio = LizhiCore.getAccountStorage().radioCache.getRadio(programInfo.radioId);
			if (radio != null) {
				// Flag-8 radios show just the name; others show the waveband and name through a
				// format string.
				if (radio.hasFlag8()) {
					radioName.setText(radio.name);
				} else {
					radioName.setText(String.format(getResources().getString(R.string.program_radio_info),
							radio.waveband, radio.name));
				}
				if (radio.cover != null && radio.cover.thumb != null) {
					try {
						ImageLoader.getInstance().display(radio.cover.thumb.url, radioCover);
					} catch (Exception e) {
						Logger.printException(e);
					}
				}
			}
			
			// Subscription state is read from favoriteStorage for the signed-in user.
			if (hasSubscribed(programInfo.radioId)) {
				updateSubscribeView(true);
			} else {
				updateSubscribeView(false);
			}

			Radio2 radio2 = LizhiCore.getAccountStorage().radioCache.getRadio(programInfo.radioId);
			String coverUrl = null;

			// The cover falls back from the program's original image to the radio's original
			// cover, then to the default drawable.
			if (programInfo.image != null && programInfo.image.original != null && programInfo.image.original.url != null) {
				coverUrl = programInfo.image.original.url;
			} else {
				if (radio2 != null && radio2.cover != null && radio2.cover.original != null && radio2.cover.original.url != null) {
					coverUrl = radio2.cover.original.url;
				} 
			}
			
			if (!FormatUtils.isEmptyString(coverUrl)) {
				ImageLoader.getInstance().display(coverUrl, coverImage, new ImageLoader.LoadListener());
			} else {
				coverImage.setImageResource(R.drawable.ic_default_radio_cover);
			}

			bindProgram(programInfo);

			// A matching download record with status 8 shows the completed icon and hides the
			// progress button; any other status shows the progress button bound to the program.
			Download download = LizhiCore.getAccountStorage().downloadDao.findByProgramId(programId);
			Program program = LizhiCore.getAccountStorage().programListCache.getProgram(programId);
			if (download != null && program != null && download.programId == program.programId) {
				if (download.downloadStatus != 8) {
					downloadBtn.setProgram(program);
					downloadBtn.setVisibility(View.VISIBLE);
					downloadIcon.setImageResource(R.drawable.ic_download_white_bare_selector);
					downloadCompleteIcon.setVisibility(View.GONE);
				} else {
					downloadIcon.setImageResource(R.drawable.ic_download_white_selector);
					downloadCompleteIcon.setVisibility(View.VISIBLE);
					downloadBtn.setVisibility(View.GONE);
				}
			} else {
				downloadIcon.setImageResource(R.drawable.ic_download_white_selector);
			}

			renderLaudState();
			renderProgramCommentView();
		}
	}

	/**
	 * Returns false for a radio id of 0 or less, or when no user is signed in, without querying
	 * storage.
	 */
	private static boolean hasSubscribed(long radioId) {
		boolean subscribed = false;
		if (radioId > 0 && LizhiCore.getAccountStorage().accountStorage.hasUid()) {
			subscribed = LizhiCore.getAccountStorage().favoriteStorage.exists(
					LizhiCore.getAccountStorage().accountStorage.getUid(), radioId, false);
		}
		return subscribed;
	}

	/**
	 * The play button is hidden only while this exact program is current and playing.
	 */
	final void updatePlayButton() {
		final Program program = PlayListManager.getPlayList().getCurrentProgram();
		if (program == null || program.programId != programId || !PlayListManager.isPlaying()) {
			playButton.setVisibility(View.VISIBLE);
		} else {
			playButton.setVisibility(View.GONE);
		}
	}

	/**
	 * getRadio is called several times here, and each call reads the caches again.
	 */
	private void renderProgramCommentView() {
		Logger.debug("ProgramInfoFragment renderProgramCommentView");
		// For flag-8 radios, comments are shown only when the first listener id is the signed-in
		// user, as for the player menu; an empty listener list hides them.
		boolean isCallListen = getRadio() != null && getRadio().hasFlag8();
		boolean render = true;
		if (isCallListen) {
			if (getRadio() == null || getRadio().listenerIds.size() <= 0
					|| LizhiCore.getAccountStorage().accountStorage.getUid() != getRadio().listenerIds.get(0)) {
				render = false;
			}
		}
		if (render) {
			commentView.setVisibility(View.VISIBLE);
			commentView.renderViews();
		} else {
			commentView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The icon shows the lauded state only for a signed-in user whose laud for this program is in
	 * laudCache.
	 */
	private void renderLaudState() {
		AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
		if (accountStorage.hasUid() && LizhiCore.getAccountStorage().laudCache.isLauded(accountStorage.getUid(), programId)) {
			laudIcon.setImageResource(R.drawable.ic_good_s_selector);
		} else {
			laudIcon.setImageResource(R.drawable.ic_good_white_selector);
		}
	}

	/**
	 * 是否需要提示自动播放设置
	 */
	private boolean shouldAutoPlay() {
		// The hint applies within 10 s of opening, only if the user never set the switch, only
		// once per page and fewer than 3 times overall. Opening 4 s ago with a stored count of 2
		// gives true; the toast then raises the count to 3, which blocks later hints.
		return (System.currentTimeMillis() - fragmentStartTime) < 10 * 1000
				&& !SettingsPrefs.isSwitchAutoPlay()
				&& !autoPlayToasted && SettingsPrefs
				.getToastAutoPlayTimes() < 3;
	}

	/**
	 * Logs the early-close event only within 5 s of opening and only when the app callback reports
	 * auto-play on.
	 */
	private void reportAutoPlayClose() {
		AppConfig appConfig = LizhiCore.getCallback();
		if ((System.currentTimeMillis() - fragmentStartTime) < 5 * 1000 && appConfig != null && appConfig.isAutoPlay()) {
			Analytics.onEvent(getActivity(), "EVENT_PROGRAM_INFO_CLOSE_AUTO_PLAY_5");
			Logger.debug("onEvent EVENT_PROGRAM_INFO_CLOSE_AUTO_PLAY_5");
		}
	}

	//电台评论相关几个关键参数
	long targetId;

	/**
	 * Draft type paired with targetId: computeState(true, false) for program-level comments and
	 * computeState(true, true) for replies. HistoryUtil keys drafts by the pair.
	 */
	int commentType;

	/**
	 * Reply prefix placed before the typed text. getEditContent strips its length, and it is ""
	 * outside reply mode; it stays null until the first reply or reset, which the isNullOrEmpty
	 * checks cover.
	 */
	String defaultReplyContent;


	/**
	 * Returns the typed text without the reply prefix, or null when nothing is left. With the
	 * prefix "Reply Ann: " (11 chars) and the text "Reply Ann: hi", the result is "hi".
	 */
	final String getEditContent() {

		String editContentString = commentEditor.getEditText().toString();
		//去除描述
		if (!FormatUtils.isNullOrEmpty(editContentString) && !FormatUtils.isNullOrEmpty(defaultReplyContent)
				&& editContentString.length() >= defaultReplyContent.length()) {
			editContentString = editContentString.substring(defaultReplyContent.length());

		}

		return FormatUtils.isNullOrEmpty(editContentString) ? null : editContentString;
	}

	/**
	 * Returns true, after starting login, when no user is signed in; callers go ahead only on
	 * false.
	 */
	final boolean requireLogin() {
		boolean requireLogin = !LizhiCore.getAccountStorage().accountStorage.hasUid();
		if (requireLogin) {
			((LoginFlowActivity) getActivity()).startLogin();
		}
		return requireLogin;
	}

	/**
	 * Only logs when the scroll view reaches its top border.
	 */
	@Override
	public void onBorderTop() {
		Logger.debug("programInfoFragment onBottom");
		
	}
	
	/**
	 * Passes the scroll offset to the activity header's alpha. Past an offset of 200 the header
	 * switches to dark text colors; at 200 or below it uses white.
	 */
	@Override
	public void onBorderScroll(final int l, int oldl, int maxl) {
		if (getActivity() != null) {
			((ProgramInfoActivity)getActivity()).setHeaderAlpha(l);

			ProgramInfoActivity programInfoActivity = (ProgramInfoActivity) getActivity();
			if (l > 200) {
				programInfoActivity.header.setLeftBtnTextColor(R.color.default_header_text_color);
				programInfoActivity.header.setRightBtnTextColor(R.color.default_header_text_color);
				programInfoActivity.header.setTitleColor(R.color.color_817b74);
			} else {
				programInfoActivity.header.setLeftBtnTextColor(R.color.color_ffffff);
				programInfoActivity.header.setRightBtnTextColor(R.color.color_ffffff);
				programInfoActivity.header.setTitleColor(android.R.color.white);
			}
		}
		
	}

	/**
	 * Handles results for every command id registered in onCreateView. A result counts as success
	 * only when errType is 0 or 4 and errCode is below 247. Most branches send other results to
	 * openWithCallback.
	 */
	@Override
	public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
		Logger.debug("ProgramInfoFragment end errType =%s,errCode = %s,scene=%s", errType, errCode,
				scene);
		if (scene == null) {
			return;
		}
		switch (scene.getCmdId()) {
		case 42:
			// Only the most recent subscribe request is handled, and its request id is the radio
			// used by the similar-radios dialog.
			if (subscribeScene == scene) {
				if (!((errType == 0 || errType == 4) && errCode < 247)) {
					((BaseActivity) getActivity()).openWithCallback(errType, errCode, scene);
					break;
				}
				com.dorvinia.lizhifm.proto.MessageProtos2.ItemListPacket responsePacket =
						((AddFavoritesResponse) subscribeScene.request.getResponse()).response;
				IdOnlyRequest2 request = (IdOnlyRequest2) subscribeScene.request.getRequest();
				// rcode 0 or 2 opens SimilarRadioDialog, 3 shows the maximum-subscriptions error
				// and any other value the generic failure. A packet without rcode shows nothing.
				if (responsePacket != null && responsePacket.hasRcode()) {
					switch (responsePacket.rcode) {
					case 0:
					case 2:
						SimilarRadioDialog.getInstance().show((BaseActivity) getActivity(), request.id,
								this);
						break;
					case 3:
						ToastUtils.showError((BaseActivity) getActivity(),
								getString(R.string.subscribe_max_title));
						break;
					default:
						ToastUtils.showError((BaseActivity) getActivity(),
								getString(R.string.subscribe_fail_title));
						break;
					}
				}
				break;

			}
			break;

		case 57:
			// The progress dialog is dismissed for every 57 result, including failures and other
			// scenes.
			dismissDialog();
			if (((errType == 0 || errType == 4) && errCode < 247) && radioInfoScene == scene) {
				Logger.debug("ProgramInfoFragment end mRequestProgramInfoScene=%s", scene);
				com.dorvinia.lizhifm.proto.MessageProtos2.BindingInfo response =
						((ResponseReaderBlaze) radioInfoScene.packet.getResponse()).response;
				if (response.hasCode()) {
					switch (response.code) {
					// Code 0 updates the page from fresh program info; code 1 removes the program
					// from the cache, shows a toast and closes the activity.
					case 0:
						// 获取到最新节目信息时，去更新
						if (!hasCheckAutoPlay) {
							renderPlayState();
						}
						renderView();
						break;
					case 1:
						ToastUtils.show(getActivity(), getString(R.string.program_not_exists));
						Radio2 radio2 = getRadio();
						if (radio2 != null) {
							LizhiCore.getAccountStorage().programListCache.deleteProgram(radio2.id,
									programId);
						}
						getActivity().finish();
						break;
					default:
						break;
					}
				}

			}
			// Comments are requested after every 57 result, successful or not.
			requestProgramComments();
			break;

		case 155: {
			// Only a successful result for the latest comment request is used; the preview is
			// re-rendered before the page value is read.
			if (!((errType == 0 || errType == 4) && errCode < 247) || programCommentsScene != scene) {
				break;
			}
			Logger.debug("ProgramInfoFragment end mProgramCommentsScene=%s programId = %s", scene, programId);
			renderProgramCommentView();
			com.dorvinia.lizhifm.proto.Messages.Roster response =
					((GeneralCommentsResponseReader) programCommentsScene.request.getResponse()).response;
			if (response.hasPage()) {
				switch (response.page) {
				case 0:
					Program program = LizhiCore.getAccountStorage().programListCache.getProgram(programId);
					if (program != null) {
						showCommentCount(program);
					}
					break;

				default:
					break;
				}
			}

			break;
		}


		case 149: {
			dismissDialog();
			if (!((errType == 0 || errType == 4) && errCode < 247)) {
				((BaseActivity) getActivity()).openWithCallback(errType, errCode, scene);
				break;
			}

			FmActionScene fmActionScene = (FmActionScene) scene;
			com.dorvinia.lizhifm.proto.Messages.Heartbeat response =
					((ResponseReaderBarrel) fmActionScene.task.getResponse()).response;
			// Sequence 0 means the delete succeeded here: the count drops by 1, the preview is
			// redrawn and the draft for the current target is removed.
			if (response.hasSequence()) {
				switch (response.sequence) {
				case 0:
					CommentTextFormatter.adjustCommentCount(programId, -1);
					commentView.renderViews();
					HistoryUtil.removeHistory(targetId, commentType);
					break;
				default:
					break;
				}

			}
			break;
		}

		case 192: {
			dismissDialog();
			if (!((errType == 0 || errType == 4) && errCode < 247)) {
				((BaseActivity) getActivity()).openWithCallback(errType, errCode, scene);
				break;
			}
			SendMessageScene sendMessageScene = (SendMessageScene) scene;
			if (sendMessageScene != sendCommentScene) {
				Logger.debug("dev sendCommentScene != mSendMsgScene  break");
				break;
			}
			com.dorvinia.lizhifm.proto.Messages.Stats response1 =
					((ResponseReaderCabin) sendMessageScene.request.getResponse()).response;
			if (response1.hasCount()) {
				switch (response1.count) {
				// Count 0 means the send succeeded. Count 1 shows the program-deleted toast, and
				// count 3 shows the too-frequent toast.
				case 0:

					// A sent comment is also shown at once as a top barrage item, but only while
					// barrage is on and this program is current.
					Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
					if (currentProgram != null
							&& currentProgram.programId == programId && barrageOff) {
						BarrangePresenter.BarrangeItem commentBarrage = new BarrangePresenter.BarrangeItem();
						AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
						if (accountStorage != null && accountStorage.hasUid()) {
							UserInfo user = LizhiCore.getAccountStorage().userCache.getUser(accountStorage
									.getUid());
							if (user != null && user.portrait != null && user.portrait.thumb != null) {
								// The item's userName field receives the user's portrait thumbnail
								// URL.
								commentBarrage.userName = user.portrait.thumb.url;
							}
						}
						// The text must be read before commentEditor.clearText below, or the
						// barrage item would be empty.
						commentBarrage.text = getEditContent();
						commentBarrage.isTop = true;
						BarrangePresenter presenter = this.danmakuController;
						if (commentBarrage.text != null) {
							// The presenter's thread is created on demand, because onDestroy quits
							// it and sets its handler to null.
							if (presenter.thread == null) {
								presenter.ensureThread();
							}
							Message message = presenter.handler.obtainMessage();
							message.obj = commentBarrage;
							message.what = 0;
							presenter.handler.sendMessage(message);
						}
					}
					requestProgramComments();
					CommentTextFormatter.adjustCommentCount(programId, 1);
					ToastUtils.show(getActivity(),
							getResources().getString(R.string.program_comments_send_success));
					HistoryUtil.removeHistory(targetId, commentType);
					commentEditor.clearText();
					break;
				case 1:
					ToastUtils.show(getActivity(),
							getResources().getString(R.string.program_comments_program_delete));
					break;
				case 3:
					//评论太过频繁
					ToastUtils.show(getActivity(), getResources()
							.getString(R.string.send_program_comment_too_frequent_tip));
					break;
				default:
					break;
				}
			}
			break;
		}
			// Both commands only redraw the laud icon on success.
			case 145:
			case 146:
				if (!((errType == 0 || errType == 4) && errCode < 247)) {
					((BaseActivity) getActivity()).openWithCallback(errType, errCode, scene);
					break;
				}
				renderLaudState();
				break;
			case 150:
				// Barrage batches are used only while barrage is on and this program is still
				// current; otherwise the presenter is stopped.
				if (barrageOff) {
					final Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
					if (currentProgram != null
							&& currentProgram.programId == programId) {
						final BarrageScene barrageScene = (BarrageScene) scene;
						if ((errType == 0 || errType == 4) && errCode < 247) {
							com.dorvinia.lizhifm.proto.Messages.Batch barrageBatch =
									((BarrageResponse) barrageScene.request.getResponse()).response;
							// Version is read only when the lowest bit of bitField0_ is set.
							// Version 0 feeds the items to the presenter, version 1 stops the
							// barrage, and a failed result is passed on with false and no items.
							if (barrageBatch != null && ((barrageBatch.bitField0_ & 0x00000001) == 0x00000001)) {
								switch (barrageBatch.version) {
									case 0:
										this.danmakuController.receiveBarrange(barrageScene, true, barrageBatch.items);
										break;
									case 1:
										this.danmakuController.stopBarrange();
										break;
									default:
										break;
								}
							}
						} else {
							this.danmakuController.receiveBarrange(barrageScene, false, null);
						}
					} else {
						this.danmakuController.stopBarrange();
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Requests the first comment page for this program, titled from the cache; its result arrives
	 * under command 155.
	 */
	private void requestProgramComments() {
		Logger.error("ProgramInfoFragment sendProgramCommentsScene");
		String programName = ProgramListCache.getInstance().getTitle(programId);

		programCommentsScene = new FmListScene(programId, programName, 1, 1);
		LizhiCore.getNetSceneQueue().doScene(programCommentsScene);
	}

	/**
	 * Shows the comment action menu and keeps the wrapping LoadingDialog in subscribeDialog, which
	 * onPlayingProgramChanged checks before switching programs.
	 */
	@Override
	public void onReply(long commentId) {
		Dialog deleteDialog = CommentTextFormatter.showCommentMenu(getActivity(), commentId, programId,
				new CommentDeleteCallback(this, commentId));
		subscribeDialog = new LoadingDialog((BaseActivity) getActivity(), deleteDialog);
		subscribeDialog.show();
	}

	/**
	 * After this program's playback has reached state 1, follows the player to its next program.
	 * The id to compare arrives in playingProgramData.lastUpdateTime. When a page for that program
	 * is already in the activity stack, this activity finishes; otherwise this fragment is
	 * replaced in place.
	 */
	@Override
	public void onPlayingProgramChanged(PlayingProgramData playingProgramData, boolean programChanged) {

		if (playingProgramData.lastUpdateTime != programId && getActivity() != null && pendingRefresh) {
			Logger.debug("programInfoFragment fireOnPlayingProgramChanged id=%s，mProgramId=%s，" +
					"showNotification=%s，name=%s", 
					playingProgramData.lastUpdateTime,
					programId, programChanged, playingProgramData.programName);

			// Scans every stacked activity's "kProgramId" extra for the newly playing id.
			boolean needClose = false;
			HashMap<String, Activity> activityHashMap = ActivityStack.getInstance().activities;
			Iterator<String> activities = activityHashMap.keySet().iterator();
			while (activities.hasNext()) {
				ProgramInfoActivity programInfoActivity = (ProgramInfoActivity) activityHashMap.get(activities.next());
				Intent intent = programInfoActivity.getIntent();
				long iProgramId = intent.getLongExtra("kProgramId", 0L);
				if (iProgramId == playingProgramData.lastUpdateTime) {
					Logger.debug("programInfoFragment fireOnPlayingProgramChanged close program");
					needClose = true;
					break;
				}
			}
			
			// An open comment menu, a pending download dialog for this program, the share panel or
			// a visible editor blocks the switch and clears pendingRefresh, so the switch waits
			// for the next state-1 event.
			boolean needSwitch = false;
			
			if (subscribeDialog != null && subscribeDialog.isShowing()) {
				pendingRefresh = false;
			} else if (DownloadUtils.dialog != null
					&& DownloadUtils.dialog.isShowing()
					&& DownloadUtils.pendingDownloadId == programId) {
				pendingRefresh = false;
			} else if (ShareManagerImpl.isPanelShowing()) {
				pendingRefresh = false;
			} else if (commentEditor != null && commentEditor.getVisibility() == View.VISIBLE) {
				pendingRefresh = false;
			} else {
				needSwitch = true;
			}

			ProgramInfoActivity programInfoActivity = (ProgramInfoActivity) getActivity();
			
			if (needClose) {
				programInfoActivity.finish();
			} else if (needSwitch && !programInfoActivity.moreOptionsDialog.isShowing()) {
				FragmentManager fragmentManager = programInfoActivity.getSupportFragmentManager();
				Bundle bundle = new Bundle();
				
				Program program = PlayListManager.getPlayList().getCurrentProgram();
				// With no current program there is nothing to switch to.
				if (program == null) {
					return;
				}
				// The keys match those onCreateView reads, so the new fragment loads the player's
				// current program and playlist options.
				bundle.putLong("mProgramId", program.programId);
				bundle.putLong("mGroupId", PlayListManager.getPlayList().getRadioId());
				bundle.putBoolean("mIsReverse", PlayListManager.getPlayList().isLoading());
				bundle.putInt("mType", PlayListManager.getPlayList().getType());

				ProgramInfoFragment programInfoFragment = new ProgramInfoFragment();
				programInfoFragment.setArguments(bundle);
				
				// commitAllowingStateLoss lets the switch happen even after the activity has saved
				// its state.
				fragmentManager.beginTransaction()
								.replace(R.id.program_info_fragment_layout,
										programInfoFragment,
										"program_frgament_" + program.programId)
								.commitAllowingStateLoss();
				
				// Updating the intent extra keeps later stack scans and the activity title in line
				// with the new program.
				programInfoActivity.getIntent().putExtra("kProgramId", program.programId);
				programInfoActivity.programId = program.programId;
				programInfoActivity.showProgramTitle();
				Logger.debug("ProgramInfoActivity switchProgram mProgramId=%s,mGroupId=%s,mIsReverse=%s,mType=%s",
						programInfoActivity.programId, programInfoActivity.groupId,
						programInfoActivity.isReverse, programInfoActivity.type);
				programInfoActivity.requestProgramInfo();
			}
			
		}
	}

	/**
	 * Sends the edited text as a comment, or as a reply when targetId is a comment. Both analytics
	 * events fire before the login check.
	 */
	@Override
	public void onSend(final CharSequence content) {
		Analytics.onEvent(getActivity(), "EVENT_PROGRAM_COMMENT_LIST_SEND_MESSAGE");
		Analytics.onEvent(getActivity(), "EVENT_PROGRAM_COMMENT_SEND_MESSAGE_SUCCESS");
		if (!LizhiCore.getAccountStorage().accountStorage.hasUid()) {
			((LoginFlowActivity) getActivity()).startLogin();
		} else {
			String msg = getEditContent();
			// Empty text, text of only whitespace and programId 0 all abort without a request.
			if (FormatUtils.isNullOrEmpty(msg) || (programId == 0)) {
				return;
			}

			String trimmed = msg.trim();
			if (FormatUtils.isNullOrEmpty(trimmed)) {
				return;
				
			}

			// A target of 0 marks a comment on the program itself; any other value is the id of
			// the comment being replied to.
			long finalTargetId = targetId != programId ? targetId : 0;
			String replyContent = CommentTextFormatter.buildTimedCommentJson(trimmed, finalTargetId, playPosition);

			
			// A send still pending is cancelled, so only the newest request can match
			// sendCommentScene when its result arrives.
			if (sendCommentScene != null) {
				LizhiCore.getNetSceneQueue().cancelScene(sendCommentScene);
			}
			sendCommentScene = SendMessageScene.createSendComment(programId, replyContent);
			Logger.debug("dev sendComment Msg  %s ", replyContent);
			LizhiCore.getNetSceneQueue().doScene(sendCommentScene);
			showProgressDialog("", new CommentHideTask(this));

		}
	}

	@Override
	public void onProgressChanged(String tag, float percent) {

	}

	/**
	 * Reacts only while the fragment is added and only to events whose tag resolves to this
	 * program.
	 */
	@Override
	public void onPlayStateChanged(String tag, int state, long errorCode, boolean fromMainActivity) {
		Logger.debug("programInfoFragment renderPlayOrPauseView fireStateChange state=%s，mProgramId=%s，tag=%s", state,
				programId, tag);
		if (!this.isAdded()) {
			return;
		}

		if (PlayerController.getInstance().parseProgramId(tag) != programId) {
			return;
		}
		
		Logger.debug("programInfoFragment renderPlayOrPauseView fireStateChange state=%s，mProgramId=%s", state,
				programId);
		// States 0, 2 and 3 refresh the button and re-apply the barrage preference. State 1 stops
		// the barrage and arms pendingRefresh for onPlayingProgramChanged. State 4 pauses the
		// barrage.
		switch (state) {
		case 0:
		case 2:
		case 3:
			Logger.info("mediaPlayer state notify playing");
			updatePlayButton();
			if (SettingsPrefs.isProgramBarrangeSwitch()) {
				enableBarrage();
			}
			break;
		case 1:
			updatePlayButton();
			danmakuController.stopBarrange();
			pendingRefresh = true;
			break;
		case 4:
			Logger.info("mediaPlayer state notify stop");
			updatePlayButton();
			danmakuController.pauseBarrange();

			break;

		default:
			break;
		}
	}

	@Override
	public void onPlayerEvent(String tag, int event) {

	}

	/**
	 * Routes notification keys: the three per-program keys and a finished download of this program
	 * redraw the page. The playback keys return early, before the favorite and auto-play checks
	 * below run.
	 */
	@Override
	public void onNotification(final String key, final Object value) {
		if (Program.updateProgramKey(programId).equals(key)) {
			// 获取到最新节目信息时，去更新
			renderView();
		} else if (Program.updateProgramLaudKey(programId).equals(key)) {
			// 获取到最新节目信息时，去更新
			renderView();
		} else if (Program.updateProgramPropertyKey(programId).equals(key)) {
			// 获取到最新节目属性时，去更新
			renderView();
		} else if ("program_download_finish".equals(key)) {
			// The value is the program id as text; it must parse as a long.
			long downloadingProgramId = Long.parseLong(value.toString());
			if (programId == downloadingProgramId) {
				renderView();
			}
		} else if ("cancel_network_alert".equals(key)) {
			updatePlayButton();
			return;
		} else if ("program_playing_seek_start".equals(key)) {
			handleSeek(false);
			return;
		} else if ("program_playing_seek_end".equals(key)) {
			handleSeek(true);
			return;
		} else if ("program_playing_speed".equals(key)) {
			// Speed changes matter only during playback. At normal speed barrage comes back if the
			// preference is on; at other speeds it is turned off with a toast; for a different
			// program handleSeek(false) stops it.
			if (PlayListManager.isPlaying()) {
				Program program = PlayListManager.getPlayList().getCurrentProgram();
				if (program != null && program.programId == programId) {
					if (LizhiCore.getAudioEngine().isNormalSpeed()) {
						if (barrageOff == false && SettingsPrefs.isProgramBarrangeSwitch()) {
							enableBarrage();
						}
					} else {
						if (barrageOff) {
							disableBarrage();
							ToastUtils.show(getActivity(), getString(R.string.program_barrange_close_toast));
						}
					}
				} else {
					handleSeek(false);
				}
			}
			return;
		}
		Radio2 radio2 = getRadio();
		// Favorite changes carry a radio id as a Long; only a change for this page's radio
		// refreshes the subscribe views.
		if (("removeFavor".equals(key) || "addFavor".equals(key))
				&& value != null && value instanceof Long && radio2 != null) {
			if (((Long) value).longValue() == radio2.id) {
				Program program = LizhiCore.getAccountStorage().programListCache.getProgram(programId);
				if (program == null) {
					return;
				}
				if (hasSubscribed(program.radioId)) {
					updateSubscribeView(true);
				} else {
					updateSubscribeView(false);
				}
			}
		}
		// The value must be a Long program id; for this program, the early-close report and the
		// close-alert hint apply.
		if ("autoPlayReport".equals(key)) {
			if (((Long) value).longValue() == programId) {
				reportAutoPlayClose();
				if (shouldAutoPlay()) {
					ToastUtils.show(getActivity(), getString(R.string.set_auto_play_close_alert));
					autoPlayToasted = true;
					SettingsPrefs.setToastAutoPlayTimes(SettingsPrefs
							.getToastAutoPlayTimes() + 1);
				}
			}
		}
	}

	/**
	 * Called from the SimilarRadioDialog opened after subscribing; it opens the chosen radio's
	 * page with the share navigation source.
	 */
	@Override
	public void onSelected(long id) {
		startActivity(FMInfoActivity.createIntent((BaseActivity) getActivity(), id,
				FMInfoActivity.navSourceShare, null));
	}

	@Override
	public void onBorderBottom() {
		Logger.debug("programInfoFragment onTop");
		
	}

	@Override
	public void onPlayerError(String key, int position) {
		// CommentRefreshTask is posted to the main handler, so it runs on the main thread whatever
		// thread reported the error.
		LizhiApplicationDelegate.mainHandler.post(new CommentRefreshTask(this));
	}

	@Override
	public void onProgramAdded(long audioId) {
		// Rebinds the download button when this program's download record is added; nothing
		// happens once onDestroy has cleared the button.
		if (programId == audioId) {
			Program program = LizhiCore.getAccountStorage().programListCache.getProgram(programId);
			if (program == null || downloadBtn == null) {
				return;
			}
			downloadBtn.setProgram(program);
		}

	}

	@Override
	public void onProgramRemoved(long audioId) {
		// When this program's download is removed, the plain download icon is set and the
		// completed marker is made visible.
		if (audioId == programId) {
			downloadIcon.setImageResource(R.drawable.ic_download_white_selector);
			downloadCompleteIcon.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onProgramStatusChanged(long audioId) {

	}

	/**
	 * Restores hasCheckAutoPlay from saved state before the views are created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug("tester ProgramInfoFragment onCreate savedInstanceState = %s, hasCheckAutoPlay = %s",
				savedInstanceState, savedInstanceState == null ? " null " : savedInstanceState.getBoolean(checkedAutoPlayKey));
		if (savedInstanceState != null) {
			hasCheckAutoPlay = savedInstanceState.getBoolean(checkedAutoPlayKey);
		}
		thirdScreenWidth = DisplayUtils.getScreenHeight(getActivity()) / 3;
	}



	/**
	 * Builds the page and wires its listeners. Saved state, when present, replaces the arguments
	 * as the source of ids and options, and missing keys fall back to the defaults shown.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_program_info, container, false);
		Bundle bundle = getArguments();
		if (savedInstanceState != null) {
			bundle = savedInstanceState;
		}
		programId = bundle.getLong("mProgramId", 0);
		groupId = bundle.getLong("mGroupId", 0);
		isReverse = bundle.getBoolean("mIsReverse", false);
		playType = bundle.getInt("mType", 0);
		// Comment drafting starts at program level: the program is the target and the draft type
		// is the non-reply state.
		targetId = programId;
		commentType = HistoryUtil.computeState(true, false);

		playSource = bundle.getInt("play_source",100);
		subSource = bundle.getInt("sub_source", 0);
		subType = bundle.getString("sub_type");

		Logger.debug("ProgramInfoFragment onCreateView mProgramId=%s,mGroupId=%s,mIsReverse=%s,mType=%s",
				programId, groupId, isReverse, playType);
		// Views must exist before renderView writes into them, and the start time is taken after
		// the first render.
		initViews(view);
		initEvents();
		renderView();

		fragmentStartTime = System.currentTimeMillis();
		if (SettingsPrefs.isSwitchAutoPlay()) {
			autoPlay = SettingsPrefs.isAutoPlaySwitch();
		} else {
			autoPlay = LizhiCore.getCallback().isAutoPlay();
		}
		// With auto-play, the play button starts hidden, and CommentSyncTask is posted after 500
		// ms only on first creation, not after recreation.
		if (autoPlay) {
			if (savedInstanceState == null) {
				LizhiApplicationDelegate.mainHandler.postDelayed(new CommentSyncTask(this), 500);
			}
			PlayerController.getInstance().addListener(this);
			playButton.setVisibility(View.GONE);
			syncBarrageState();
		} else {
			// The player listener is registered in both branches, and onDestroy always removes
			// it.
			PlayerController.getInstance().addListener(this);
			syncBarrageState();
			updatePlayButton();
		}

		// Each observer and queue listener added here has a matching removal in onDestroy under
		// the same key or command id.
		LizhiCore.getNotificationCenter().addObserver(Program.updateProgramKey(programId), this);
		LizhiCore.getNotificationCenter().addObserver(Program.updateProgramLaudKey(programId), this);
		LizhiCore.getNotificationCenter().addObserver(Program.updateProgramPropertyKey(programId), this);
		LizhiCore.getNotificationCenter().addObserver("program_download_finish", this);
		LizhiCore.getNotificationCenter().addObserver("addFavor", this);
		LizhiCore.getNotificationCenter().addObserver("removeFavor", this);
		LizhiCore.getNotificationCenter().addObserver("autoPlayReport", this);
		LizhiCore.getNotificationCenter().addObserver("program_playing_seek_start", this);
		LizhiCore.getNotificationCenter().addObserver("program_playing_seek_end", this);
		LizhiCore.getNotificationCenter().addObserver("program_playing_speed", this);
		LizhiCore.getNotificationCenter().addObserver("cancel_network_alert", this);

		LizhiCore.getAccountStorage().downloadDao.addListener(this);

		LizhiCore.getNetSceneQueue().addListener(57, this);
		LizhiCore.getNetSceneQueue().addListener(155, this);
		LizhiCore.getNetSceneQueue().addListener(145, this);
		LizhiCore.getNetSceneQueue().addListener(146, this);
		LizhiCore.getNetSceneQueue().addListener(42, this);

		LizhiCore.getNetSceneQueue().addListener(192, this);
		LizhiCore.getNetSceneQueue().addListener(149, this);
		LizhiCore.getNetSceneQueue().addListener(150, this);
		return view;
	}

	/**
	 * Finds and sizes the views, sets their icons and attaches click listeners; the barrage
	 * presenter is created here once its view exists.
	 */
	private void initViews(View v) {
		rootView = v.findViewById(R.id.root_layout);
		scrollView = (BorderScrollView) v.findViewById(R.id.program_info_scroll_view);
		scrollView.setOnBorderListener(this);

		subscribeButton = (Button) v.findViewById(R.id.program_info_btn_subscribe);
		hasSubscribeText = (TextView) v.findViewById(R.id.program_info_has_subscribe);
		downloadBtn = (DownloadBtn) v.findViewById(R.id.program_info_download_progress);
		// Clicks reach this button only through the download_layout branch, which sets the program
		// first.
		downloadBtn.setClickable(false);
		radioName = (TextView) v.findViewById(R.id.program_info_radio_name);
		radioCover = (ImageView) v.findViewById(R.id.program_info_radio_cover);
		programName = (TextView) v.findViewById(R.id.program_info_name);
		programTime = (TextView) v.findViewById(R.id.program_info_time);
		programDuration = (TextView) v.findViewById(R.id.program_info_duration);
		playCount = (TextView) v.findViewById(R.id.program_info_play_counts);
		Drawable playCountDrawable = getResources().getDrawable(R.drawable.ic_play);
		playCountDrawable.setBounds(0, 0, DisplayUtils.dpToPx(getActivity(), 14), DisplayUtils.dpToPx(getActivity(),
				10));
		playCount.setCompoundDrawables(playCountDrawable, null, null, null);
		playCount.setCompoundDrawablePadding(DisplayUtils.dpToPx(getActivity(), 4));
		Drawable hasSubscribeDrawable = getResources().getDrawable(R.drawable.ic_done_magenta_selector);
		hasSubscribeDrawable.setBounds(0, 0, DisplayUtils.dpToPx(getActivity(), 16), DisplayUtils.dpToPx(getActivity(),
				16));
		hasSubscribeText.setCompoundDrawables(hasSubscribeDrawable, null, null, null);
		hasSubscribeText.setCompoundDrawablePadding(DisplayUtils.dpToPx(getActivity(), 8));
		programText = (LZMoreTextView) v.findViewById(R.id.program_info_text);
		commentCount = (TextView) v.findViewById(R.id.program_info_comment_count);
		shareCount = (TextView) v.findViewById(R.id.program_info_share_count);
		downloadCount = (TextView) v.findViewById(R.id.program_info_download_count);
		laudCount = (TextView) v.findViewById(R.id.program_info_laud_count);
		downloadIcon = (ImageView) v.findViewById(R.id.program_info_download_btn);
		downloadCompleteIcon = (ImageView) v.findViewById(R.id.program_info_download_complete);
		laudIcon = (ImageView) v.findViewById(R.id.program_info_laud);
		coverImage = (ImageView) v.findViewById(R.id.program_info_image);
		playButton = (ImageView) v.findViewById(R.id.program_info_play_btn);
		imageLayout = (RelativeLayout) v.findViewById(R.id.program_info_image_layout);

		// Square cover area with a side equal to the screen width.
		int screenWidth = DisplayUtils.getScreenWidth(getActivity());
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, screenWidth);
		imageLayout.setLayoutParams(layoutParams);

		danmakuView = (DanmakuView) v.findViewById(R.id.program_barrange_container);
		// The overlay height is the screen width minus 112 dp. At 1080 px wide and 3 px per dp
		// this is 1080 - 336 = 744 px. New layout params are set only when the size differs from
		// the view's current one.
		int danmakuHeight = screenWidth - DisplayUtils.dpToPx(getContext(), 63 + 49);
		if (screenWidth != danmakuView.viewWidth || danmakuHeight != danmakuView.viewHeight) {
			RelativeLayout.LayoutParams danmakuParams = new RelativeLayout.LayoutParams(screenWidth, danmakuHeight);
			danmakuParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			danmakuView.setLayoutParams(danmakuParams);
		}

		commentView = (GeneralCommentView) v.findViewById(R.id.program_info_comment_view);
		commentView.setProgramId(programId);
		commentView.setCommentItemClickListener(this);

		laudLayout = (LinearLayout) v.findViewById(R.id.laud_layout);
		commentLayout = (LinearLayout) v.findViewById(R.id.comment_layout);
		downloadLayout = (RelativeLayout) v.findViewById(R.id.download_layout);
		shareLayout = (LinearLayout) v.findViewById(R.id.share_layout);
		subscribeProgress = (AVLoadingIndicatorView) v.findViewById(R.id.program_info_btn_subscribe_progress);
		barrangeSwitch = (TextView) v.findViewById(R.id.program_barrange_switch_tv);

		danmakuController = new BarrangePresenter(getActivity(), this.danmakuView, programId);

		txtInput = (TextView) v.findViewById(R.id.txt_input);

		commentEditor = (EmojiMsgEditor) v.findViewById(R.id.comment_tool_bar_layout);

		commentEditor.setClearContentImmediateProperty(false);
		commentEditor.setHint(getResources().getString(R.string.program_comments_hint));

		subscribeButton.setOnClickListener(this);
		danmakuView.setOnClickListener(this);
		playButton.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		laudLayout.setOnClickListener(this);
		commentLayout.setOnClickListener(this);
		downloadLayout.setOnClickListener(this);
		v.findViewById(R.id.program_info_radio_layout).setOnClickListener(this);
		barrangeSwitch.setOnClickListener(this);
		txtInput.setOnClickListener(this);

		bindHideKeyboardOnTouch(scrollView);

		// Keyboard show and hide is detected from layout changes of the root view.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new SoftKeyboardLayoutListener(this));

	}

	/**
	 * Connects touch handling and the editor's send and text-change callbacks, after initViews has
	 * found the views.
	 */
	private void initEvents() {
		scrollView.setOnTouchListener(new CommentTouchListener(this));

		commentEditor.setOnSendListener(this);
		commentEditor.setOnEditTextChangeListener(new CommentTextWatcher(this));

	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// The button's render callback and progress poller are detached before the reference is
		// cleared.
		if (downloadBtn != null) {
			downloadBtn.setDownloadViewsRender(null);
			downloadBtn.removeCallbacks(downloadBtn.progressPoller);
			downloadBtn = null;
		}

		if (danmakuController != null) {
			BarrangePresenter presenter = danmakuController;
			// Quitting the thread and clearing the handler together lets the sent-comment path
			// recreate them with ensureThread.
			if (presenter.thread != null) {
				presenter.thread.quit();
				presenter.thread = null;
				presenter.handler = null;
			}
		}
		
		LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramKey(programId), this);
		LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramLaudKey(programId), this);
		LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramPropertyKey(programId), this);
		LizhiCore.getNotificationCenter().removeObserver("program_download_finish", this);
		LizhiCore.getNotificationCenter().removeObserver("addFavor", this);
		LizhiCore.getNotificationCenter().removeObserver("removeFavor", this);
		LizhiCore.getNotificationCenter().removeObserver("autoPlayReport", this);
		LizhiCore.getNotificationCenter().removeObserver("program_playing_seek_start", this);
		LizhiCore.getNotificationCenter().removeObserver("program_playing_seek_end", this);
		LizhiCore.getNotificationCenter().removeObserver("program_playing_speed", this);
		LizhiCore.getNotificationCenter().removeObserver("cancel_network_alert", this);

		LizhiCore.getAccountStorage().downloadDao.removeListener(this);

		LizhiCore.getNetSceneQueue().removeListener(155, this);
		LizhiCore.getNetSceneQueue().removeListener(57, this);
		LizhiCore.getNetSceneQueue().removeListener(145, this);
		LizhiCore.getNetSceneQueue().removeListener(146, this);
		LizhiCore.getNetSceneQueue().removeListener(42, this);

		LizhiCore.getNetSceneQueue().removeListener(192, this);
		LizhiCore.getNetSceneQueue().removeListener(149, this);
		LizhiCore.getNetSceneQueue().removeListener(150, this);

		// Removes the player listener added in onCreateView.
		PlayerController.getInstance().removeListener(this);
	}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Barrage is stopped with the view only when it was on.
        if (barrageOff && danmakuController != null) {
            danmakuController.stopBarrange();
        }
    }

	@Override
	public void onPause() {
		super.onPause();
		
		if (programText != null) {
			programText.setFocusable(false);
		}
	}

	/**
	 * Requests fresh program info on each resume; the 57 result redraws the page and fetches
	 * comments.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Logger.error("dev ProgramInfoFragment resume");
		radioInfoScene = new RequestProgramInfoScene(programId, "");
		LizhiCore.getNetSceneQueue().doScene(radioInfoScene);
		danmakuController.setViewStopped(false);
		
		if (programText != null) {
			programText.setFocusable(true);
		}
	}

	/**
	 * Saves the keys onCreateView reads back, plus the auto-play check flag; mIsReverse is written
	 * as false.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Logger.error("tester ProgramInfoFragment onSaveInstanceState hasCheckAutoPlay = %s",
				hasCheckAutoPlay);
		outState.putBoolean(checkedAutoPlayKey, hasCheckAutoPlay);
		outState.putLong("mProgramId", programId);
		outState.putLong("mGroupId", groupId);
		outState.putBoolean("mIsReverse", false);
		outState.putInt("mType", playType);
	}

	/**
	 * Loads the saved draft for the current target and draft type into the editor each time the
	 * page starts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		commentEditor.setText(EmojiConversionUtil.getInstance().buildEmojiText(
				HistoryUtil.getHistoryValue(targetId, commentType)).
				toString());
	}

	@Override
	public void onStop() {
		super.onStop();
		// Marks the barrage view as stopped until onResume clears the flag.
		danmakuController.setViewStopped(true);
		Logger.debug("ProgramInfoFragment onStop");

	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Exceptions from the superclass are logged here instead of being thrown to the caller.
		try {
			super.setUserVisibleHint(isVisibleToUser);
		} catch (Exception e) {
			Logger.printException(e);
		}
	}

	@Override
	public Context getObserverContext() {
		// The hosting activity serves as the observer's context; it is null while detached.
		return getActivity();
	}

}
