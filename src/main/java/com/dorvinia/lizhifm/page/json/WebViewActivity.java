/*
 * Shows a web page in a WebView and lets its comment thread be written, replied to and deleted
 * through native UI. onCreate reads the target id, url, title and flags from the intent, then
 * configures the WebView, cookie and header. It loads the url and registers for login
 * notifications and for network results with op codes 192 (send) and 149 (delete). onDestroy
 * removes all of these registrations. Send and delete requests go through the shared net scene
 * queue, and onSceneEnd reports their outcomes back to the page by evaluating LizhiJSBridge event
 * scripts. Unsent text is kept as history per target or per reply comment, and is restored in
 * onStart and handleReplyComment.
 */
package com.dorvinia.lizhifm.page.json;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.cache.ProgramListCache;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;
import com.dorvinia.lizhifm.model.GeneralComment;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ItemRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBarrel;
import com.dorvinia.lizhifm.network.response.ResponseReaderCabin;
import com.dorvinia.lizhifm.network.scene.FmActionScene;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.AppInfo;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareContent;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HistoryUtil;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.IoUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.comment.CommentTextFormatter;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.LZWebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Webview とCommentをサポートするための使用 1.コメントの入力＆送信 2.コメントの返信と削除 3.コメントの成功：IDを取得し、html返す
 *
 */
public class WebViewActivity extends LoginFlowActivity implements NotificationObserver, EmojiMsgEditor.EmojiSendListener, NetworkListener2, LZWebView.ScrollChangedCallback {
	LZWebView webView;
	Header header;
	View rootLayout;
	View loadFailLayout;
	TextView loadFailImg;
	TextView loadFailText;
	private EmojiMsgEditor commentToolBar;
	private TextView commentInput;
	String url;
	boolean urlShareable;
	String title;
	/**
	 * Read from the need_comment extra, defaulting to false. When it is false, commentInput is
	 * hidden, and both showCommentEditor and saveAndHideEditor do nothing.
	 */
	public boolean needComment;
	boolean receivedError;
	/**
	 * Holds the contents of assets js/lizhijs.js prefixed with javascript:, or null if the asset
	 * could not be read. It is set once in onCreate.
	 */
	String bridgeScript;
	boolean softKeyboardShown;
	/**
	 * One third of the screen height in pixels, computed in onCreate.
	 */
	int columnWidth;
	boolean isInjectJs;
	/**
	 * コメントパラメータ
	 */
	private String unsentComment;
	/**
	 * Id of the item whose comments are shown. It is 0 when the intent has no targetId, and then
	 * onSend sends nothing.
	 */
	public long targetId;
	public int targetType;
	/**
	 * Id of the comment being replied to, or 0 for a top-level comment. It also selects history
	 * type 2 (keyed by this id) instead of type 1 (keyed by targetId).
	 */
	private long replyCommentId;
	/**
	 * Greeting placed at the start of the editor when replying. getCommentText cuts this many
	 * characters off before text is saved or sent.
	 */
	private String replyPrefix;
	boolean inputEnabled = true;
	public int loadCount;
	private View.OnClickListener retryClickListener = new RetryClickListener(this);
	/**
	 * The latest send request. onSend cancels the previous one before replacing it, and onSceneEnd
	 * handles a 192 result only when it is this same instance.
	 */
	SendMessageScene sendCommentScene;
	FmActionScene deleteCommentScene;

	/**
	 * The title extra is put only when it is non-null; without it, onCreate shows the url in the
	 * header. need_comment is never set here, so intents built this way open with commenting off.
	 */
	public static Intent createIntent(Context context, long targetId, String url, boolean urlShareable, String title) {
		IntentBuilder builder = new IntentBuilder(context, WebViewActivity.class);
		builder.putLong("targetId", targetId);
		builder.putString("url", url);
		builder.putBoolean("url_shareable", urlShareable);
		if (title != null) {
			builder.putString("title", title);
		}
		return builder.intent;
	}

	/**
	 * Plain browsing: target 0 means onSend never sends, and the url is not shareable.
	 */
	public static Intent createIntent(Context context, String url, String title) {
		return createIntent(context, 0L, url, false, title);
	}

	/**
	 * Sends a delete request for commentId on the current target and keeps it in
	 * deleteCommentScene. It then shows a progress dialog tied to a RemoveDeleteCommentSceneTask.
	 * The result comes back through onSceneEnd under op code 149.
	 */
	static void deleteComment(WebViewActivity activity, long commentId) {
		activity.deleteCommentScene = new FmActionScene(activity.targetId, commentId);
		LizhiCore.getNetSceneQueue().send(activity.deleteCommentScene);
		activity.showProgressDialog("", true, new RemoveDeleteCommentSceneTask(activity));
	}

	/**
	 * Hides the comment bar, gives the player its turn to show, and brings back the tap-to-comment
	 * field. Any typed text is stored as a draft: under replyCommentId with type 2 when replying,
	 * otherwise under targetId with type 1. With handleState false it acts only when the emoji
	 * panel is not showing. Nothing happens at all unless needComment is true.
	 */
	private void saveAndHideEditor(boolean handleState) {
		// 保存コメントパラメーター
		if (commentToolBar != null && (!commentToolBar.getEmojiEditorIsShow() || handleState) && needComment) {
			commentToolBar.setVisibility(View.GONE);
			showPlayer();

			// The text already has the reply prefix removed, so only what the user typed is
			// stored; null or empty text stores nothing.
			final String saveContent = getCommentText();
			if (!FormatUtils.isNullOrEmpty(saveContent)) {
				if (replyCommentId > 0) {
					Logger.debug("WebViewActivity test addUnSendContentToStorage commentId=%s,saveContent=%s", replyCommentId, saveContent);
					HistoryUtil.saveHistory(saveContent, replyCommentId, 2);
				} else {
					Logger.debug("WebViewActivity test addUnSendContentToStorage mTargetId=%s,saveContent=%s", targetId, saveContent);
					HistoryUtil.saveHistory(saveContent, targetId, 1);
				}
			}
			commentInput.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Static entry point for the helper listener classes. It passes false, so an open emoji panel
	 * keeps the editor up.
	 */
	static void closeCommentEditor(WebViewActivity activity) {
		activity.saveAndHideEditor(false);
	}

	/**
	 * Returns true after starting the login flow when no uid is stored, and callers must then
	 * stop. Returns false when a uid exists.
	 */
	private boolean redirectIfNotLoggedIn() {
		if (LizhiCore.getAccountStorage().store.hasUid()) {
			return false;
		} else {
			startLogin();
			return true;
		}
	}

	/**
	 * Swaps the tap field for the full editor and hides the player. The soft keyboard is raised
	 * only when the emoji panel is not already showing.
	 */
	final void showCommentEditor() {
		if (redirectIfNotLoggedIn()) {
			return;
		}
		if (commentToolBar != null && needComment) {
			commentToolBar.setVisibility(View.VISIBLE);
			commentInput.setVisibility(View.GONE);

			super.hidePlayer();
			final boolean openKeybaord = !commentToolBar.getEmojiEditorIsShow();
			if (openKeybaord) {
				showKeyboardFor(commentToolBar.getEditTextView());
			}
		}
	}

	/**
	 * Removes the prefix by its length alone. For example, with a 6-character prefix and 10
	 * characters in the box, the last 4 are returned. Text shorter than the prefix is returned
	 * unchanged, and an empty result becomes null.
	 */
	private String getCommentText() {
		String editString = commentToolBar.getEditText().toString();
		if (!FormatUtils.isNullOrEmpty(editString) && !FormatUtils.isNullOrEmpty(replyPrefix) && editString.length() >= replyPrefix.length()) {
			editString = editString.substring(replyPrefix.length());
		}
		if (FormatUtils.isNullOrEmpty(editString)) {
			return null;
		} else {
			return editString;
		}
	}

	/**
	 * Reads the whole asset into one string with a javascript: prefix. On IOException it logs the
	 * error and returns null. The stream is closed in finally whether or not reading succeeded.
	 */
	private String loadBridgeScript() {
		String js = null;
		InputStream input = null;
		try {
			input = getAssets().open("js/lizhijs.js");
			js = "javascript:" + IoUtils.readToString(input);
		} catch (IOException e) {
			Logger.error(e);
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					Logger.error(e);
				}
			}
		}
		return js;
	}

	/**
	 * The menu always offers refresh, and adds open in other browser only for shareable urls. The
	 * same items array is handed to WebViewMenuClickListener together with the dialog.
	 */
	static void showMoreDialog(WebViewActivity activity) {
		String[] items;
		if (activity.urlShareable) {
			items = new String[]{activity.getString(R.string.refresh), activity.getString(R.string.open_in_other_browser)};
		} else {
			items = new String[]{activity.getString(R.string.refresh)};
		}
		new LoadingDialog(activity,
				DialogFactory.showListDialog(activity, activity.getString(R.string.browser_more_title), items,
						new WebViewMenuClickListener(activity, items))).show();
	}

	/**
	 * For both op codes, errType 0 or 4 with errCode below 247 is treated as a usable response,
	 * and anything else goes to openWithCallback. The progress dialog is dismissed first in every
	 * case. Results with other op codes, or a null scene, are ignored.
	 */
	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
		Logger.debug("WebViewActivity end errType =%s,errCode = %s,scene=%s", errType, errCode, scene);
		if (scene == null) {
			return;
		}

		switch (scene.getOpCode()) {
		case 149:
			dismissProgressDialog();
			if ((errType == 0 || errType == 4) && errCode < 247) {
				FmActionScene fmActionScene = (FmActionScene) scene;
				ItemRequest req = (ItemRequest) fmActionScene.task.getRequest();
				ResponseReaderBarrel deleteCommentResp = (ResponseReaderBarrel) fmActionScene.task.getResponse();
				Messages.Heartbeat dropResp = deleteCommentResp.response;
				// Only a response that has a sequence value is acted on. Sequence 0 tells the page
				// to drop the comment through a comment:success delete event, while 1 and 2 only
				// show toasts.
				if (dropResp.hasSequence()) {
					switch (dropResp.sequence) {
					case 0:
						// The comment id is taken from the original request, not from the
						// response.
						final long commentId = req.itemId;
						if (webView != null) {
							webView.evaluateJs("javascript:LizhiJSBridge._triggerEventsByNameAndArg('comment:success',{\"action\":\"delete\",\"comment\":{\"commentId\":\"" + commentId + "\"}})", null);
						}
						break;
					case 1:
						ToastUtils.show(this, getResources().getString(R.string.special_comments_program_delete));
						break;
					case 2:
						ToastUtils.show(this, getResources().getString(R.string.rcode_permission_denied));
						break;
					default:
						break;
					}
				}
			} else {
				openWithCallback(errType, errCode, scene);
			}
			break;
		case 192:
			dismissProgressDialog();
			if ((errType == 0 || errType == 4) && errCode < 247) {
				SendMessageScene sendMessageScene = (SendMessageScene) scene;
				// A result belonging to an earlier send that onSend has already replaced is
				// ignored.
				if (sendMessageScene == sendCommentScene) {
					ResponseReaderCabin sendMessageResp = (ResponseReaderCabin) sendMessageScene.request.getResponse();
					Messages.Stats sendResp = sendMessageResp.response;
					// Count 0 is handled as success, 1 and 3 show toasts, and any other value is
					// ignored.
					if (sendResp.hasCount()) {
						switch (sendResp.count) {
						case 0:
							// 成功，清理全部
							if (replyCommentId > 0) {
								// The draft key must match the one saveAndHideEditor wrote: type 2
								// with the reply id, otherwise type 1 with the target id.
								HistoryUtil.removeHistory(replyCommentId, 2);
							} else {
								HistoryUtil.removeHistory(targetId, 1);
							}
							// Resets reply mode so the next send is a top-level comment: the hint,
							// prefix, extra bytes, text and unsentComment all return to their
							// defaults.
							commentToolBar.setHint(getResources().getString(R.string.program_comments_hint));
							replyCommentId = 0;
							replyPrefix = null;
							commentToolBar.getEditTextView().setExtraBytes(0);
							commentToolBar.clearText();
							unsentComment = "";

							// 送信成功処理
							final long commentId = sendResp.total;
							if (webView != null) {
								// 新コメント転送
								GeneralComment newProgramComment = ProgramListCache.getInstance().getProgram(commentId);
								JSONObject json = newProgramComment.toJson();
								Logger.debug("WebViewActivity handleSendCommentSuccess json=%s", json.toString());
								// 传输数据去刷新数据
								webView.evaluateJs("javascript:LizhiJSBridge._triggerEventsByNameAndArg('comment:success',{\"action\":\"add\",\"comment\":" + json.toString() + "})", null);
							}
							ToastUtils.show(this, getResources().getString(R.string.program_comments_send_success));

							break;
						case 1:
							ToastUtils.show(this, getResources().getString(R.string.special_comments_program_delete));
							break;
						case 3:
							// 提示太频繁
							ToastUtils.show(this, getResources().getString(R.string.send_special_comment_too_frequent_tip));
							break;
						default:
							break;
						}
					}
				}
			} else {
				openWithCallback(errType, errCode, scene);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Enters reply mode for commentId once login is confirmed. If the comment is cached, the
	 * prefix is built from its user's name, and the editor is filled with the prefix followed by
	 * any saved reply draft. If it is not cached, only replyCommentId changes and the editor text
	 * is left as it is. Either way the editor is then shown.
	 */
	public final void handleReplyComment(long commentId) {
		Logger.debug("WebViewActivity handleReplyComment commentId=%s", commentId);
		if (redirectIfNotLoggedIn()) {
			return;
		}
		replyCommentId = commentId;
		GeneralComment program = ProgramListCache.getInstance().getProgram(replyCommentId);
		if (program == null) {
			Logger.debug("WebViewActivity setReplyCommentDefaultContent comment null");
		} else {
			// コメント入力を保存する
			String commentHistory = HistoryUtil.getHistoryValue(replyCommentId, 2);
			if (program.user != null) {
				// The prefix is rebuilt only when the comment has a user, and the format string
				// receives that user's name.
				replyPrefix = String.format(getResources().getString(R.string.program_comments_default_reply_content), program.user.name);
			}
			// Default Prefixの設定
			if (!FormatUtils.isNullOrEmpty(replyPrefix)) {
				// Counts bytes in the platform default charset, not characters, so a prefix with
				// multibyte characters counts for more than its length.
				commentToolBar.getEditTextView().setExtraBytes(replyPrefix.getBytes().length);
			}
			if (FormatUtils.isNullOrEmpty(commentHistory)) {
				commentToolBar.setText(replyPrefix);
			} else {
				commentToolBar.setText(replyPrefix + commentHistory);
			}
		}
		showCommentEditor();
	}

	/**
	 * Fires two analytics events, then requires login, a non-zero targetId and non-blank text. The
	 * trimmed text and replyCommentId are wrapped by CommentTextFormatter and sent as a new
	 * SendMessageScene. Any pending send is cancelled first, so only the newest one is tracked.
	 * The result comes back through onSceneEnd under op code 192.
	 */
	@Override
	public final void onSend(CharSequence text) {
		// Analytics頭
		Analytics.onEvent(this, "EVENT_TOPIC_COMMENT_SEND");
		Analytics.onEvent(this, "EVENT_PROGRAM_COMMENT_LIST_SEND_MESSAGE");
		// ログイン頭
		if (!LizhiCore.getAccountStorage().store.hasUid()) {
			startLogin();
			return;
		}
		// プログラムコメントコーナー判定頭
		final String editText = getCommentText();
		// Target 0, as given by the url-only createIntent, means there is no item to comment on.
		if (FormatUtils.isNullOrEmpty(editText) || targetId == 0) {
			return;
		}

		final String trimEditText = editText.trim();
		Logger.debug("WebViewActivity sendCommentScene commentStr=%s", trimEditText);
		if (FormatUtils.isNullOrEmpty(trimEditText)) {
			return;
		}
		final String commentContent = CommentTextFormatter.buildCommentJson(trimEditText, replyCommentId);
		if (sendCommentScene != null) {
			LizhiCore.getNetSceneQueue().cancel(sendCommentScene);
		}
		// 録音対象を指定して 録音コメントス送信
		sendCommentScene = SendMessageScene.createSendTarget(targetId, commentContent);
		LizhiCore.getNetSceneQueue().send(sendCommentScene);

		showProgressDialog("", true, new RemoveSendCommentSceneTask(this));
	}

	/**
	 * Only the notifiLoginOk key is handled, and it raises a user:login event in the page; all
	 * other keys are ignored.
	 */
	@Override
	public final void onNotification(String key, Object value) {
		if ("notifiLoginOk".equals(key) && webView != null) {
			Logger.debug("WebViewActivity.onNotify key = %s, triggerEvents('user:login').", key);
			// 録音コメントは、ログインのみ刷新処理
			webView.evaluateJs("javascript:LizhiJSBridge._triggerEventsByName('user:login')", null);
		}
	}

	/**
	 * Keeps the player hidden while the comment editor is visible. saveAndHideEditor hides the
	 * editor before it calls this method.
	 */
	@Override
	public final void showPlayer() {
		if (commentToolBar.getVisibility() == View.GONE) {
			super.showPlayer();
		}
	}

	@Override
	public final void hidePlayer() {
		super.hidePlayer();
	}

	/**
	 * Always leaves a 56dp top margin above the WebView. When commenting is on, it also leaves
	 * 40dp at the bottom and shows commentInput there; otherwise commentInput is hidden.
	 */
	public final void updateCommentInput() {
		FrameLayout.LayoutParams params;
		if (needComment) {
			commentInput.setVisibility(View.VISIBLE);
			params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			params.bottomMargin = DisplayUtils.dpToPx(this, 40.0F);
			params.topMargin = DisplayUtils.dpToPx(this, 56.0F);
			webView.setLayoutParams(params);
		} else {
			commentInput.setVisibility(View.GONE);
			params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			params.topMargin = DisplayUtils.dpToPx(this, 56.0F);
			webView.setLayoutParams(params);
		}
	}

	/**
	 * Acts only while the editor is visible, and passes true so the draft is saved and the editor
	 * closed even when the emoji panel is open.
	 */
	@Override
	public final void hideCommentEditor() {
		if (commentToolBar.getVisibility() == View.VISIBLE) {
			hideKeyboard();
			saveAndHideEditor(true);
		}
	}

	@Override
	public Context getObserverContext() {
		return this;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before the file-url check, so removeObserver in onDestroy still has a
		// matching registration even when onCreate returns early.
		LizhiCore.getNotificationCenter().addObserver("notifiLoginOk", this);
		columnWidth = DisplayUtils.getScreenHeight(this) / 3;
		// Intentから録音に必要なIDを取得して反映させる
		targetId = getIntent().getLongExtra("targetId", 0L);
		url = getIntent().getStringExtra("url");
		// When the url extra is empty, the intent's data string is used instead.
		if( FormatUtils.isEmptyString(url) ) {
			url = getIntent().getDataString();
		}
		
		// Finishing here skips everything below, including view setup and the scene listeners.
		if (URLUtil.isFileUrl(url)) {
			// 本地ファイル打開しない
			finish();
			return;
		}
		bridgeScript = WebViewActivity.this.loadBridgeScript();

		urlShareable = getIntent().getBooleanExtra("url_shareable", false);
		needComment = getIntent().getBooleanExtra("need_comment", false);
		title = getIntent().getStringExtra("title");

		Logger.debug("onCreate : mTargetId = %s,mUrl = %s", targetId, url);
		setBaseLayout(R.layout.activity_webview, true);
		super.hidePlayer();
		rootLayout = findViewById(R.id.root_layout);
		header = (Header) findViewById(R.id.header);
		commentInput = (TextView) findViewById(R.id.txt_input);
		commentToolBar = (EmojiMsgEditor) findViewById(R.id.comment_tool_bar_layout);
		commentToolBar.setOnSendListener(this);
		// コメント入力バーのクリアメッセージ不可
		commentToolBar.setClearContentImmediateProperty(false);
		webView = (LZWebView) findViewById(R.id.webview_content);
		webView.setOnScrollChangedCallback(this);
		// JavaScript must be on for the LizhiJSBridge events that onSceneEnd and onNotification
		// evaluate.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setBlockNetworkImage(false);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setUseWideViewPort(true);
		// ローカルストレージをオン
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		loadFailLayout = findViewById(R.id.load_fail_layout);
		loadFailImg = (TextView) findViewById(R.id.load_fail_img);
		loadFailText = (TextView) findViewById(R.id.load_fail_tv);
		loadFailImg.setOnClickListener(retryClickListener);
		loadFailText.setOnClickListener(retryClickListener);

		// Must run after needComment and the views are set, because it reads both.
		updateCommentInput();
		// Appends the app's user agent to the WebView default, or uses the app's user agent alone
		// when the default is empty.
		String preUserAgent = webView.getSettings().getUserAgentString();
		if (!FormatUtils.isEmptyString(preUserAgent)) {
			webView.getSettings().setUserAgentString(preUserAgent + " " + AppInfo.userAgent);
		} else {
			webView.getSettings().setUserAgentString(AppInfo.userAgent);
		}
		// ログイン済みならセッションキーをCookieに設定
		AccountStorage accountStorage = LizhiCore.getAccountStorage().store;
		if (accountStorage.hasUid()) {
			// The cookie is set only when a uid is stored. Existing session cookies are cleared
			// before sessionKey is set for the domain, and the sync call pushes the change to the
			// cookie store.
			String cookie = "sessionKey=" + accountStorage.get(14, "");
			CookieSyncManager.createInstance(this);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			cookieManager.removeSessionCookie();
			cookieManager.setCookie(".audioapp.example", cookie);
			CookieSyncManager.getInstance().sync();
		}
		// 加载 进度条
		webView.setProgressBar((ProgressBar) findViewById(R.id.loading_progress));
		// 移除web中的SearchBox
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
		}
		// 画面をタッチしたらコメントバーが有効
		commentInput.setOnClickListener(new WebViewInputClickListener(this));

		// キーボードが表示されたかの行為を取得しますは滑り
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new WebViewKeyboardListener(this));

		webView.setWebChromeClient(new WebViewChromeClient(this));
		webView.setWebViewClient(new JsWebViewClient(this));
		// The header shows the url when no title was passed.
		if (!FormatUtils.isEmptyString(title)) {
			header.setTitle(title);
		} else {
			header.setTitle(url);
		}

		header.setLeftButtonOnClickListener(new FinishClickListener(this));

		// ＵＲＬ共有可能
		if (!urlShareable) {
			// Right button 1 is hidden in both branches; a shareable url only gets the share
			// listener attached.
			header.setRightBtn1Shown(false);
		} else {
			header.setRightBtn1Shown(false);
			header.setRightButton1OnClickListener(new ShareClickListener(this));
		}

		header.setRightButtonOnClickListener(new ActionClickListener(this));

		// The url can still be null here when neither the extra nor the data string was given, and
		// then nothing is loaded.
		if (url != null) {
			webView.loadUrl(url);
		}

		// Commentのnet end
		LizhiCore.getNetSceneQueue().addSceneListener(192, this);
		// Registered together with the 192 listener above. onSceneEnd dispatches on these same two
		// codes, and onDestroy removes both.
		LizhiCore.getNetSceneQueue().addSceneListener(149, this);
	}

	/**
	 * Stops loading, detaches the send listener, and removes the login observer and both scene
	 * listeners that onCreate added.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			webView.stopLoading();
		}
		if (commentToolBar != null) {
			commentToolBar.setOnSendListener(null);
		}
		LizhiCore.getNotificationCenter().removeObserver("notifiLoginOk", this);
		LizhiCore.getNetSceneQueue().removeSceneListener(192, this);
		LizhiCore.getNetSceneQueue().removeSceneListener(149, this);
	}

	/**
	 * Back first steps through the WebView's own history, and falls through to the default
	 * handling only when there is no page to go back to.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Blanks the page only when finishing, so a page that is merely paused keeps its content.
		if (isFinishing()) {
			webView.loadUrl("about:blank"); // 当前页设置为空白页
		}
	}

	/**
	 * Reloads the top-level draft for targetId on every start and puts it in the editor, replacing
	 * whatever text was there.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// 未发送评论历史
		unsentComment = HistoryUtil.getHistoryValue(targetId, 1);
		Logger.debug("WebViewActivity test mTargetId=%s,mLastUnSendComment=%s", targetId, unsentComment);
		commentToolBar.setText(unsentComment);
	}

	/**
	 * Shareできる時コールバック
	 *
	 */
	final class ShareUrlProvider implements ShareContent {
		/**
		 * Stays empty until getView or the first getParams call fills it.
		 */
		private HashMap<String, String> shareParams = new HashMap<String, String>();
		private View shareView;

		{
			// Instance initializers run in textual order, so shareView is inflated before the two
			// field initializers below look up their child views.
			shareView = View.inflate(WebViewActivity.this, R.layout.view_edit_share_url, null);
		}

		private TextView shareTitleView = (TextView) shareView.findViewById(R.id.edit_share_text_url_title);
		private EditText shareContentView = (EditText) shareView.findViewById(R.id.edit_share_input_content);

		public ShareUrlProvider() {
		}

		@Override
		public final View getView() {
			fillShareFields(true);
			return shareView;
		}

		/**
		 * The default text is share_url_content formatted with the header title. The url fills the
		 * titleUrl, comment, url and radioIntro keys, and the text key gets the default text.
		 */
		private void fillShareFields(boolean setViews) {
			// 初期値
			String shareContent = getString(R.string.share_url_content, header.getTitle());
			if (setViews) {
				shareTitleView.setText(header.getTitle());
				shareContentView.setText(shareContent);
			}
			shareParams.put("keysharetype", "keyshareurl");
			shareParams.put("SHARE_TYPE", "web");
			shareParams.put("title", header.getTitle());
			shareParams.put("titleUrl", url);
			shareParams.put("comment", url);
			shareParams.put("text", shareContent);
			shareParams.put("imageUrl", "http://cdn.audioapp.example/android/app_logo1.png");
			shareParams.put("url", url);
			shareParams.put("radioIntro", url);
			shareParams.put("site", getString(R.string.app_name));
			shareParams.put("siteUrl", getString(R.string.website));
			shareParams.put("id", "0");
		}

		@Override
		public final HashMap<String, String> getParams(int to) {
			if (shareParams.isEmpty()) {
				fillShareFields(false);
			} else {
				String shareContent = shareContentView.getText().toString();
				shareParams.put("text", shareContent);
			}
			return shareParams;
		}

		@Override
		public final void onShared() {
		}

		/**
		 * Returns null; the title reaches sharing only through the params map.
		 */
		@Override
		public final String getTitle() {
			return null;
		}

		/**
		 * Returns null; the url reaches sharing only through the params map.
		 */
		@Override
		public final String getUrl() {
			return null;
		}

	}

}
