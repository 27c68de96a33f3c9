/*
 * Shows the comment list of one program or one special, chosen by an intent flag, with a header
 * card, a swipe list and an emoji editor for new comments and replies. onCreate reads the id,
 * registers the activity with the network queue for five command ids, fills the list from
 * ProgramListCache and restores any saved draft. Refresh, load-more, send and delete each queue a
 * scene, and onSceneEnd dispatches every finished scene by its command id to update the
 * cache-backed list, the title and the editor. The static helpers take the activity as an argument
 * and share its reply state: mReplyId equal to mProgramId means a plain comment, any other value
 * means a reply to that comment, whose prefix sits at the start of the editor text.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.adapters.CommentListAdapter;
import com.dorvinia.lizhifm.activities.fm.cache.ProgramListCache;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;
import com.dorvinia.lizhifm.model.GeneralComment;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.GeneralCommentsResponseReader;
import com.dorvinia.lizhifm.network.response.ResponseReaderBarrel;
import com.dorvinia.lizhifm.network.response.ResponseReaderBlaze;
import com.dorvinia.lizhifm.network.response.ResponseReaderCabin;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.scene.FmActionScene;
import com.dorvinia.lizhifm.network.scene.FmListScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.network.scene.RequestProgramInfoScene;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HistoryUtil;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.comment.CommentTextFormatter;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.CommentHeaderView;
import com.dorvinia.lizhifm.views.CommentItemView;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

/**
 * Implements the editor's send callback, the network scene callback and the swipe layout's refresh
 * and load-more callback, so one instance receives all three kinds of events.
 */
public class GeneralCommentsActivity extends LoginFlowActivity implements EmojiMsgEditor.EmojiSendListener, NetworkListener2, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener {

    private SwipeLoadListView mListView;
    EmojiMsgEditor mEditor;
    CommentHeaderView mInfoView;

    /**
     * Prefix put in front of the editor text while replying. It is null or empty when there is no
     * reply, and getEditContent cuts this many characters from the front of the editor text.
     */
    String mDefaultReplyContent;

    /**
     * Id of the program or special. A value of 0 makes onCreate call finish and makes onSend
     * return early.
     */
    long mProgramId;
    /**
     * True for program comments and false for special comments. It picks the scenes, titles and
     * storage, and whether FmListScene gets list type 1 or 2.
     */
    boolean isProgram;

    private Header mHeader;
    private CommentListAdapter mAdapter;
    private int mCommentsCount;
    SendMessageScene mSendCommentScene;
    private FmListScene mCommentsListScene;
    private RequestProgramInfoScene programInfoScene;
    private GroupInfoScene specialInfoScene;
    FmActionScene mDeleteCommentScene;
    /**
     * Set while a list request is in flight. sendCommentsRequest drops new requests until case 155
     * of onSceneEnd clears it.
     */
    private boolean isLoadingMore;
    /**
     * List cursor, seeded from ProgramListCache in onCreate and replaced by the cursor of each
     * page-0 response. Every FmListScene receives it.
     */
    private String performanceId;
    SwipeRefreshLoadListViewLayout swipeRefreshLayout;
    View rootLayout;
    boolean mFromWhere;
    boolean isBusy;
    int mThirdWidth;

    /**
     * Target of the next send. It equals mProgramId for a plain comment; otherwise it is the id of
     * the comment being replied to.
     */
    long mReplyId;
    /**
     * Draft key type from HistoryUtil.computeState. Together with mReplyId it keys the saved
     * draft, so both must change together.
     */
    int mReplyType;

    /**
     * Decides whether the swipe layout offers load-more after each list response.
     */
    private boolean mCanLoadMore = true;
    private int mScreenWidth;
    private boolean hasPermission = true;


    /**
     * Builds the launch intent. program_id is put only when positive, so a zero or negative id
     * reaches onCreate as the default 0 and the activity finishes.
     */
    public static Intent newIntent(Context context, long programId,
                                   boolean isRequestInfo, boolean isFromWhere, boolean isProgram) {
        IntentBuilder intentBuilder = new IntentBuilder(context, GeneralCommentsActivity.class);
        if (programId > 0) {
            intentBuilder.putLong("program_id", programId);
        }
        //需直接重新请求数据
        intentBuilder.putBoolean("request_flag", isRequestInfo);
        intentBuilder.putBoolean("from_where_key", isFromWhere);
        //用来标识节目评论还是电台评论
        intentBuilder.putBoolean("is_program_key", isProgram);
        return intentBuilder.intent;
    }

    /**
     * Queues one FmListScene for pageType 1 (refresh) or 2 (load more). It passes the stored
     * cursor and 1 for programs or 2 for specials, and the result arrives in onSceneEnd case 155.
     */
    private void sendCommentsRequest(int pageType) {

        // Only one list request runs at a time. A refresh or load-more asked for while one is
        // pending is dropped, not queued for later.
        if (isLoadingMore) {
            Logger.d("isLoadingMore");
            return;
        }
        isLoadingMore = true;
        mCommentsListScene = new FmListScene(mProgramId, performanceId, pageType, isProgram? 1: 2);
        LizhiCore.getNetSceneQueue().add(mCommentsListScene);
        Logger.d("yks sendRequestComemnts Scene mProgramId =%s mPerformanceId = %s  type = %s ", mProgramId, performanceId, pageType);
    }

    //切换为回复某条评论，并填入默认的回复内容
    static void replyComment(GeneralCommentsActivity activity, long commentId) {
        // Replying needs a logged-in account. Without a uid the login flow starts and no reply
        // state changes.
        if (!LizhiCore.getAccountStorage().accountStorage.hasUid()) {
            activity.startLogin();
            return;
        }
        activity.mReplyId = commentId;
        // The draft key switches to the reply kind before the history for this comment is loaded,
        // so the right draft is read.
        activity.mReplyType = HistoryUtil.computeState(activity.isProgram, true);
        // The comment is looked up in ProgramListCache. When it is not cached the editor text is
        // left as it is, but the reply id and type are already switched and the keyboard still
        // opens.
        GeneralComment comment = ProgramListCache.getInstance().getProgram(activity.mReplyId);
        if (comment != null) {
            String history = HistoryUtil.getHistoryValue(activity.mReplyId, activity.mReplyType);
            // The prefix comes from the program_comments_default_reply_content format filled with
            // the commented user's name.
            activity.mDefaultReplyContent = String.format(activity.getResources()
                    .getString(R.string.program_comments_default_reply_content), comment.user.name);
            if (!FormatUtils.isNullOrEmpty(activity.mDefaultReplyContent)) {
                // The editor is given the prefix's byte count in the platform default charset as
                // extra bytes. clearReply, clearReplyAndSetText and saveDraftAndResetReply set it
                // back to 0.
                activity.mEditor.getEditTextView().setExtraBytes(activity.mDefaultReplyContent.getBytes().length);
                Logger.d("yks DefaultContent bytes = %s", activity.mDefaultReplyContent.getBytes().length);
            }
            String text;
            // A saved draft for this comment is appended after the prefix and passed through emoji
            // conversion. Without a draft the editor shows just the prefix.
            if (FormatUtils.isNullOrEmpty(history)) {
                text = activity.mDefaultReplyContent;
            } else {
                text = EmojiConversionUtil.getInstance().buildEmojiText(activity.mDefaultReplyContent + history).toString();
            }
            activity.mEditor.setText(text);
        }
        activity.showKeyboardFor(activity.mEditor.getEditTextView());
    }

    //输入内容中已不包含默认的回复内容
    static boolean isDefaultReplyContentRemoved(GeneralCommentsActivity activity, String content) {
        // Returns true only when both the text and the prefix are non-empty and the text no longer
        // contains the prefix anywhere. Empty text or no reply prefix gives false.
        boolean removed = false;
        if (!FormatUtils.isNullOrEmpty(content) && !FormatUtils.isNullOrEmpty(activity.mDefaultReplyContent)) {
            Logger.d("yks editContent length = %s mCurrentReplyDefaultStr length +%s",
                    content.length(), activity.mDefaultReplyContent.length());
            if (!content.contains(activity.mDefaultReplyContent)) {
                removed = true;
            }
        }
        return removed;
    }

    static String getReplyContent(GeneralCommentsActivity activity, String content) {
        // Yields null when either string is empty or the text is not longer than the prefix. For
        // example, text "ab" with the prefix "abc" gives null.
        String replyContent = null;
        if (!FormatUtils.isNullOrEmpty(content) && !FormatUtils.isNullOrEmpty(activity.mDefaultReplyContent)
                && content.length() > activity.mDefaultReplyContent.length()) {
            replyContent = content.substring(activity.mDefaultReplyContent.length() - 1);
            Logger.d("yks getReplyContent = " + replyContent);
        }
        return replyContent;
    }

    static void showDeleteCommentDialog(GeneralCommentsActivity activity, long commentId) {
        // Only shows a two-button confirmation. The comment id travels to
        // GeneralCommentsDeleteConfirmListener, and nothing is sent from here; deleteComment is
        // what queues the request.
        activity.showTwoButtonDialog(activity.getString(R.string.program_comments_delete_comment_dialog_title),
                activity.getString(R.string.program_comments_delete_comment_dialog_content),
                activity.getString(R.string.program_comments_delete_comment_dialog_cancel),
                activity.getString(R.string.program_comments_delete_comment_dialog_confirm),
                new GeneralCommentsDeleteConfirmListener(activity, commentId));
    }

    //清除回复状态并替换输入内容
    static void clearReplyAndSetText(GeneralCommentsActivity activity, String text) {
        // The draft under the current reply key is removed first, so the key must still be the
        // reply's when this is called. mReplyId itself is not reset here.
        HistoryUtil.removeHistory(activity.mReplyId, activity.mReplyType);
        activity.mDefaultReplyContent = "";
        activity.mEditor.getEditTextView().setExtraBytes(0);
        // The replacement text goes through emoji conversion, like every other text this class
        // puts into the editor.
        String content = EmojiConversionUtil.getInstance().buildEmojiText(text).toString();
        activity.mEditor.setText(content);
    }

    static void clearReply(GeneralCommentsActivity activity) {
        // Same reset as clearReplyAndSetText, but it empties the editor and puts back the default
        // comment hint. mReplyId and mReplyType keep their values.
        HistoryUtil.removeHistory(activity.mReplyId, activity.mReplyType);
        activity.mEditor.setHint(activity.getResources().getString(R.string.program_comments_hint));
        activity.mDefaultReplyContent = "";
        activity.mEditor.getEditTextView().setExtraBytes(0);
        activity.mEditor.clearText();
    }

    static void deleteComment(GeneralCommentsActivity activity, long commentId) {
        // Queues the delete with both the program id and the comment id. The progress dialog's
        // runnable is passed for cancel, and onSceneEnd dismisses the dialog when case 149
        // arrives.
        activity.mDeleteCommentScene = new FmActionScene(activity.mProgramId, commentId);
        LizhiCore.getNetSceneQueue().add(activity.mDeleteCommentScene);
        activity.showProgressDialog("", true, new GeneralCommentsCancelRequestRunnable(activity));
    }

    //点击输入框时，输入为空则以当前播放位置作为提示
    static void onEditorClick(GeneralCommentsActivity activity) {
        // The analytics event is logged before the login check, so it counts taps from logged-out
        // users too.
        Analytics.onEvent(activity, "EVENT_PROGRAM_INFO_COMMENT_INPUT");
        // A non-positive id from getCurrentUserId means no account, so the login flow starts
        // instead of changing the hint.
        if (getCurrentUserId() <= 0) {
            activity.startLogin();
        } else if (FormatUtils.isNullOrEmpty(activity.getEditContent())) {
            // The progress is split into whole minutes and seconds. For example, 125000 gives 125
            // after dividing by 1000, so 2 minutes and 5 seconds. A value of 0 or less leaves the
            // hint unchanged.
            int position = CommentTextFormatter.getPlayingProgress(activity.mProgramId);
            if (position > 0) {
                int minutes = position / 1000 / 60;
                int seconds = position / 1000 % 60;
                String hint = String.format(activity.getResources().getString(R.string.play_position_str),
                        minutes, seconds);
                activity.mEditor.setHint(hint);
            }
        }
    }

    //保存未发送的草稿，并从回复评论切换回评论节目
    static void saveDraftAndResetReply(GeneralCommentsActivity activity) {
        // Does nothing while the emoji editor reports itself shown.
        if (!activity.mEditor.getEmojiEditorIsShow()) {
            long replyId = activity.mReplyId;
            int replyType = activity.mReplyType;
            // The draft is stored under the key it was typed for, before the key changes.
            // getEditContent strips the reply prefix so only the typed part is saved, and it gives
            // null for empty text.
            String content = activity.getEditContent();
            HistoryUtil.saveHistory(content, replyId, replyType);
            Logger.d("yks saveUnSendProgramCommentContent to file cache save content = %s", content);
            // Only a reply is reset. When the activity is already commenting on the program, the
            // editor is left untouched.
            if (activity.mReplyId != activity.mProgramId) {
                activity.mReplyId = activity.mProgramId;
                activity.mReplyType = HistoryUtil.computeState(activity.isProgram, false);
                activity.mEditor.getEditTextView().setExtraBytes(0);
                activity.mEditor.clearText();
                activity.mDefaultReplyContent = "";
                // After switching back, the program's own saved draft, if any, is restored into
                // the cleared editor.
                String history = HistoryUtil.getHistoryValue(activity.mReplyId, activity.mReplyType);
                if (!FormatUtils.isNullOrEmpty(history)) {
                    String text = EmojiConversionUtil.getInstance().buildEmojiText(history).toString();
                    activity.mEditor.setText(text);
                }
            }
        }
    }

    @Override
    public final void onRefresh2() {
        // Pull-to-refresh asks for page type 1.
        sendCommentsRequest(1);
        Logger.d("yks onRefresh");
    }

    @Override
    public final void onLoadMore() {
        // Reaching the end of the list asks for page type 2, continuing from performanceId.
        sendCommentsRequest(2);
        Logger.d("yks onLoadMore");
    }

    /**
     * Listener objects built at construction with this activity. onCreate hands them to the
     * adapter.
     */
    private CommentItemView.LaudListener adapterItemListener = new GeneralCommentsRateListener(this);

    private CommentItemView.ReplyListener adapterOperationListener = new GeneralCommentsDeleteListener(this);

    /**
     * Read from the intent. When true, onCreate fetches program or special info from the server.
     */
    private boolean requestFlag;

    /**
     * The flag works in reverse: true turns pull-to-refresh off and false turns it on.
     */
    private void setRefreshable(boolean b) {
        if (b) {
            //禁用下拉刷新，直接显示空界面
            swipeRefreshLayout.setCanRefresh(false);
        } else {
            //启用下拉刷新
            swipeRefreshLayout.setCanRefresh(true);
        }
    }

    private void renderTitle() {
        // The count comes from ProgramListCache and is cast to int. Send and delete success update
        // the cache before calling this.
        mCommentsCount = (int) ProgramListCache.getInstance().getCount(mProgramId);
        Logger.d("GeneralCommentsActivity renderTitle=%s,mCommentsCount=%s", mProgramId, mCommentsCount);
        // There are four titles: program or special, each either with the count when it is above
        // zero or as a no-count variant for zero or less.
        if (isProgram) {
            if (mCommentsCount > 0) {

                mHeader.setTitle(getResources().getString(R.string.program_comment_title, mCommentsCount));
            } else {

                mHeader.setTitle(getResources().getString(R.string.program_comment_title_no_count));
            }
        } else {
            if (mCommentsCount > 0) {
                mHeader.setTitle(getResources().getString(R.string.special_comment_title, mCommentsCount));
            } else {

                mHeader.setTitle(getResources().getString(R.string.special_comment_title_no_count));
            }
        }

    }

    private void updateEmptyState() {
        // An empty list disables pull-to-refresh and a non-empty one enables it. This runs after
        // list responses handled by the swipe layout and after a successful delete.
        if (mAdapter.isEmpty()) {
            //禁用下拉刷新，直接显示空界面
            setRefreshable(true);
        } else {
            //启用下拉刷新
            setRefreshable(false);
        }
    }

    private void renderInfo() {
        // Reads the program or special from local account storage. When it is absent the header
        // view is left unchanged, so later calls from onSceneEnd can fill it once the data is
        // stored.
        if (isProgram) {
            Program program = LizhiCore.getAccountStorage().programStorage.getProgram(mProgramId);
            if (program != null) {
                mInfoView.setProgram(program);
            }
        } else {
            ProgramDraft special = LizhiCore.getAccountStorage().specialStorage.getSpecial(mProgramId);
            if (special != null) {
                mInfoView.setSpecial(special);
            }
        }
    }

    /**
     * Returns the editor text with the reply prefix cut off by length, or null when nothing
     * remains. With a 5-character prefix and text "ABCDEhi" it returns "hi". Text exactly as long
     * as the prefix becomes empty and so null. The cut is made by length alone.
     */
    final String getEditContent() {
        String recontent = mEditor.getEditText().toString();

        if (!FormatUtils.isNullOrEmpty(recontent)
                && !FormatUtils.isNullOrEmpty(mDefaultReplyContent)
                && recontent.length() >= mDefaultReplyContent.length()) {

            recontent = recontent.substring(mDefaultReplyContent.length());
        }
        if (FormatUtils.isNullOrEmpty(recontent)) {

            return null;
        }
        return recontent;
    }

    @Override
    public final void onSceneEnd(int type, int resultCode, String errMsg, NetworkScene scene) {
        Logger.d("yks GeneralCommentsActivity end errType=%s,errCode=%s,scene=%s", type, resultCode, scene);
        dismissProgressDialog();
        // Each case reads the response only when type is 0 or 4 and resultCode is below 247. Other
        // results go to openWithCallback for cases 155, 192 and 149, and are ignored for 57 and
        // 54.
        if (scene != null) {
            switch (scene.getCmdId()) {
                case 57:
                    if ((!(0 == type) && !(4 == type)) || !(resultCode < 247)) {
                        break;
                    }
                    // Scenes not queued by this activity are skipped by this identity check.
                    if (programInfoScene == scene) {
                        MessageProtos2.BindingInfo data = ((ResponseReaderBlaze) programInfoScene.packet.getResponse()).response;
                        if (data.hasCode()) {
                            // Code 0 re-renders the header from storage. Code 1 shows a toast and
                            // closes the screen, and other codes do nothing.
                            switch (data.code) {
                                case 0:
                                    renderInfo();
                                    break;
                                case 1:
                                    //logic error
                                    ToastUtils.show(GeneralCommentsActivity.this, getString(R.string.program_not_exists));
                                    finish();
                                    break;
                            }
                        }
                    }
                    break;
                case 155:
                    // The refresh animation stops whatever the outcome.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    if ((type == 0 || type == 4) && resultCode < 247) {

                        Messages.Roster rosterResponse = ((GeneralCommentsResponseReader) ((FmListScene) scene).request.getResponse()).response;

                        if (rosterResponse.hasPage()) {

                            // Page 0 fills the list from the cache and keeps the returned cursor
                            // for the next request. Page 2 marks missing permission and swaps in
                            // the no-permission empty text. Other values change nothing but the
                            // shared steps below.
                            switch (rosterResponse.page) {
                                case 0:
                                    renderTitle();

                                    performanceId = rosterResponse.getCursor();

                                    final ProgramListCache.PreviewIds previewIds = ProgramListCache.getInstance().getPreviewIds(mProgramId);
                                    mAdapter.setData(previewIds.ids, previewIds.firstIndex, previewIds.secondIndex, false);

                                    // A count of exactly 1 turns load-more off; any other value
                                    // turns it on.
                                    if (rosterResponse.count == 1) {

                                        mCanLoadMore = false;
                                        Logger.d("yks mListView.setPullLoadEnable(false)");//大概意思是当没有更多了时候，需要取消LoadMore
                                    } else {
                                        //大概意思是表示还有更多，需要加入LoadMore
                                        mCanLoadMore = true;
                                        Logger.d("yks mListView.setPullLoadEnable(true)");
                                    }
                                    break;
                                case 2:
                                    hasPermission = false;
                                    if (mAdapter != null) {
                                        mAdapter.emptyTextRes = R.string.program_comment_no_permit_tooltip;
                                    }
                                    mCanLoadMore = false;

                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        this.openWithCallback(type, resultCode, scene);
                        // On failure, load-more is turned off only when the list is missing or
                        // empty, so a populated list can still load more.
                        if (mAdapter == null || mAdapter.isEmpty()) {
                             mCanLoadMore = false;
                        }
                    }
                    // Shared steps for every list outcome: apply mCanLoadMore, end the load-more
                    // footer and update the refresh state.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setCanLoadMore(mCanLoadMore);
                        swipeRefreshLayout.listView.finishLoadMore();
                        updateEmptyState();
                    }
                    if (mAdapter != null) {
                        CommentListAdapter adapter = mAdapter;
                        //列表中只剩下占位项时清空数据
                        if (adapter.ids != null && !adapter.ids.isEmpty()
                                && adapter.ids.size() == 1 && ((Long) adapter.getItem(0)).longValue() == -2L) {
                            // Clears the ids but passes back the adapter's own footer type and
                            // self position.
                            adapter.setData(null, adapter.footerType, adapter.selfPosition, false);
                        }
                    }
                    // Cleared last, after every outcome, so the next refresh or load-more can be
                    // sent.
                    isLoadingMore = false;
                    break;
                case 54:
                    //团体信息
                    if ((!(0 == type) && !(4 == type)) || !(resultCode < 247)) {
                        break;
                    }
                    // Only the scene queued in onCreate is handled.
                    if (specialInfoScene == scene) {
                        MessageProtos2.ProfileInfo profileInfo = ((ResponseReaderFoxtrot) specialInfoScene.packet.getResponse()).response;

                        if (profileInfo != null && profileInfo.hasCode()) {
                            // Codes 0 and 1 act only on a version of 4, and close the screen if
                            // the special is still not in storage. Code 2 closes it straight away.
                            switch (profileInfo.code) {
                                case 0:
                                case 1:
                                    switch (profileInfo.version) {
                                        case 4:
                                            final ProgramDraft special = LizhiCore.getAccountStorage().specialStorage.getSpecial(mProgramId);
                                            if (special != null) {
                                                renderInfo();
                                            } else {
                                                ToastUtils.show(GeneralCommentsActivity.this, getString(R.string.special_not_exists));
                                                finish();
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case 2:
                                    //表示已删除
                                    ToastUtils.show(GeneralCommentsActivity.this, getString(R.string.special_not_exists));
                                    finish();
                                    break;
                            }
                        }

                    }

                    break;
                case 192:
                    if ((type == 0 || type == 4) && resultCode < 247) {
                        // The Stats count field carries the send result. 0 is success, 1 shows the
                        // deleted-program or deleted-special toast, 3 shows the too-frequent
                        // toast, and other values show nothing.
                        Messages.Stats data = ((ResponseReaderCabin) ((SendMessageScene) scene).request.getResponse()).response;

                        if (data.hasCount()) {

                            switch (data.count) {
                                case 0:
                                    // This refresh is dropped if a list request is already in
                                    // flight, because sendCommentsRequest checks isLoadingMore.
                                    sendCommentsRequest(1);
                                    ProgramListCache.getInstance().addCount(mProgramId, 1);
                                    renderTitle();
                                    //修改节目列表内的评论数量
                                    CommentTextFormatter.adjustCommentCount(mProgramId, 1);
                                    //清除节目历史草稿
                                    HistoryUtil.removeHistory(mReplyId, mReplyType);
                                    //清空输入框
                                    mEditor.clearText();

                                    // Jumps back to the first row, where the refreshed list
                                    // starts.
                                    mListView.setSelection(0);
                                    ToastUtils.show(GeneralCommentsActivity.this, getResources().getString(R.string.program_comments_send_success));

                                    break;
                                case 1:

                                    if (isProgram) {
                                        ToastUtils.show(GeneralCommentsActivity.this, getResources().getString(R.string.program_comments_program_delete));
                                    } else {
                                        ToastUtils.show(GeneralCommentsActivity.this, getResources().getString(R.string.special_comments_program_delete));
                                    }
                                    break;
                                case 3:

                                    ToastUtils.show(GeneralCommentsActivity.this, getResources().getString(R.string.send_program_comment_too_frequent_tip));
                                    break;
                            }
                        }
                    } else {
                        //有关错误中断
                        this.openWithCallback(type, resultCode, scene);
                    }
                    break;
                case 149:
                    if ((type == 0 || type == 4) && resultCode < 247) {
                        // The Heartbeat sequence field carries the delete result: 0 success, 1
                        // already deleted, 2 permission denied.
                        Messages.Heartbeat rs = ((ResponseReaderBarrel) ((FmActionScene) scene).task.getResponse()).response;

                        if (rs.hasSequence()) {

                            switch (rs.sequence) {
                                case 0:
                                    //删除成功 清除节目回复历史
                                    final ProgramListCache.PreviewIds previewIds = ProgramListCache.getInstance().getPreviewIds(mProgramId);
                                    mAdapter.setData(previewIds.ids, previewIds.firstIndex, previewIds.secondIndex, false);
                                    ProgramListCache.getInstance().addCount(mProgramId, -1);
                                    renderTitle();
                                    //修改节目列表内的评论数量
                                    CommentTextFormatter.adjustCommentCount(mProgramId, -1);

                                    updateEmptyState();
                                    //清除节目历史草稿
                                    HistoryUtil.removeHistory(mReplyId, mReplyType);
                                    //重置回复的id
                                    mReplyId = mProgramId;
                                    mReplyType = HistoryUtil.computeState(isProgram, false);
                                    break;
                                case 1:
                                    //评论已删除
                                    ToastUtils.show(GeneralCommentsActivity.this, getResources().getString(R.string.program_comments_program_delete));
                                    break;
                                case 2:
                                    ToastUtils.show(GeneralCommentsActivity.this, getResources().getString(R.string.rcode_permission_denied));
                                    break;
                            }
                        }
                    } else {
                        //有关错误中断
                        this.openWithCallback(type, resultCode, scene);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public final void onSend(CharSequence msg) {
        // Both analytics events are logged before any check, so they fire even when nothing is
        // sent.
        Analytics.onEvent(GeneralCommentsActivity.this, "EVENT_PROGRAM_COMMENT_LIST_SEND_MESSAGE");
        Analytics.onEvent(GeneralCommentsActivity.this, "EVENT_COMMENT_SEND_MESSAGE_SUCCESS");
        // Sending needs a logged-in account; otherwise the login flow starts and the text stays in
        // the editor.
        if (getCurrentUserId() <= 0) {
            startLogin();
            return;
        }
        String recontent = getEditContent();

        if (FormatUtils.isNullOrEmpty(recontent)) {
            return;
        }
        // Sends without a program id are ignored without any message.
        if (mProgramId == 0) {
            return;
        }

        // Trimming comes after the first empty check, so text made only of spaces is caught by the
        // second check.
        recontent = recontent.trim();

        if (FormatUtils.isNullOrEmpty(recontent)) {//可能只填写了空白
            return;
        }


        // Programs send JSON with the reply id and the current play progress through
        // createSendComment. Specials send JSON without a time through createSendTarget. In both,
        // replyId stays 0 for a plain comment.
        if (isProgram) {
            long replyId = 0;
            if (mReplyId != mProgramId) {
                replyId = mReplyId;
            }
            final int time = CommentTextFormatter.getPlayingProgress(mProgramId);
            recontent = CommentTextFormatter.buildTimedCommentJson(recontent, replyId, time);
            mSendCommentScene = SendMessageScene.createSendComment(mProgramId, recontent);
        } else {
            long replyId = 0;
            if (mReplyId != mProgramId) {
                replyId = mReplyId;
            }
            recontent = CommentTextFormatter.buildCommentJson(recontent, replyId);
            mSendCommentScene = SendMessageScene.createSendTarget(mProgramId, recontent);
        }
        // The result comes back in onSceneEnd case 192. The editor keeps its text until that case
        // reports success.
        LizhiCore.getNetSceneQueue().add(mSendCommentScene);
        showProgressDialog("", true, new GeneralCommentsCancelTaskRunnable(this));

    }

    /**
     * 获取当前的id
     */
    final static long getCurrentUserId() {
        // Returns 0 when no account uid is stored, and callers treat any value of 0 or less as
        // logged out.
        long uid = 0;
        final AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        if (accountStorage.hasUid()) {
            uid = accountStorage.getUid();
        }
        return uid;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setBaseLayout runs before any findViewById call below.
        setBaseLayout(R.layout.activity_program_comment, false);
        mScreenWidth = DisplayUtils.getScreenHeight(this);
        mThirdWidth = mScreenWidth / 3;

        // The default 0 matches newIntent leaving program_id out for non-positive ids.
        // is_program_key defaults to true, so intents without it open program comments.
        mProgramId = getIntent().getLongExtra("program_id", 0);
        requestFlag = getIntent().getBooleanExtra("request_flag", false);
        isProgram = getIntent().getBooleanExtra("is_program_key", true);
        if (mProgramId == 0) {
            finish();
        }
        Intent intent = getIntent();
        if (intent != null) {
            mFromWhere = intent.getBooleanExtra("from_where_key", false);
        }
        if (savedInstanceState != null) {
            // 屏幕旋转的时候保存关于进入地址的值
            mFromWhere = savedInstanceState.getBoolean("from_where_key", mFromWhere);
        }
        // The list cursor starts from the value ProgramListCache.getTitle holds for this id.
        performanceId = ProgramListCache.getInstance().getTitle(mProgramId);

        // Listeners are registered before any scene is queued below, so responses for these five
        // command ids reach onSceneEnd. onDestroy removes the same five.
        LizhiCore.getNetSceneQueue().addListener(192, this);
        LizhiCore.getNetSceneQueue().addListener(155, this);
        LizhiCore.getNetSceneQueue().addListener(149, this);
        LizhiCore.getNetSceneQueue().addListener(57, this);
        LizhiCore.getNetSceneQueue().addListener(54, this);


        //新建一个头部View
        mInfoView = new CommentHeaderView(this);

        //标题
        mHeader = (Header) findViewById(R.id.header);
        rootLayout = findViewById(R.id.activity_root_layout);
        swipeRefreshLayout = (SwipeRefreshLoadListViewLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.bindListView(R.id.comment_listview);
        //添加头部View
        mListView = (SwipeLoadListView) findViewById(R.id.comment_listview);
        mListView.addHeaderView(mInfoView);

        mListView.setFooterDividersEnabled(false);
        mListView.setHeaderDividersEnabled(false);

        //禁用下拉刷新，直接显示空界面
        swipeRefreshLayout.setCanRefresh(false);
        // Pull-to-refresh and load-more both start off. updateEmptyState and the list responses
        // turn them on.
        swipeRefreshLayout.setCanLoadMore(false);
        swipeRefreshLayout.setOnRefreshAndLoadingListener(this);
        swipeRefreshLayout.setOnScrollListener(new GeneralCommentsScrollListener(this));

        //new 一个适配器，并设置给ListView
        mAdapter = new CommentListAdapter(adapterItemListener, adapterOperationListener);
        mListView.setAdapter(mAdapter);

        mEditor = (EmojiMsgEditor) findViewById(R.id.comment_tool_bar_layout);

        // Passed false; the editor text is cleared in case 192 only after the server accepts the
        // comment.
        mEditor.setClearContentImmediateProperty(false);
        mEditor.setOnSendListener(this);
        mEditor.setHint(getResources().getString(R.string.program_comments_hint));

        //渲染头部信息
        renderInfo();

        //渲染标题
        renderTitle();
        // Starts in plain-comment mode with the program's draft key and restores that draft into
        // the editor.
        mReplyId = mProgramId;
        mReplyType = HistoryUtil.computeState(isProgram, false);

        String content = HistoryUtil.getHistoryValue(mReplyId, mReplyType);
        content = EmojiConversionUtil.getInstance().buildEmojiText(content).toString();
        mEditor.setText(content);
        //设置下评论的默认值到mEditor-->进入节目默认值，回复评论默认值
        Logger.d("yks getDefaultReplyContent from file cache  content = %s", content);

        //设置下mAdapter的数据
        final ProgramListCache.PreviewIds previewIds = ProgramListCache.getInstance().getPreviewIds(mProgramId);
        // The adapter is filled from cached ids at once, with true as the last flag, unlike the
        // later calls. The first network refresh comes through GeneralCommentsRefreshRunnable,
        // posted 500 ms later on the main handler.
        mAdapter.setData(previewIds.ids, previewIds.firstIndex, previewIds.secondIndex, true);
        LizhiApplicationDelegate.mainHandler.postDelayed(new GeneralCommentsRefreshRunnable(this), 500L);

        //注册click listener
        mHeader.setLeftButtonOnClickListener(new GeneralCommentsBackClickListener(this));

        mEditor.setEmojiEditorClickListener(new GeneralCommentsEditorCheckListener(this));
        mEditor.setOnEditTextChangeListener(new GeneralCommentsTextWatcher(this));
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GeneralCommentsLayoutListener(this));

        mInfoView.setOnClickListener(new GeneralCommentsProgramClickListener(this));

        // Info is fetched only when the launcher asked for it. The result is handled in case 57
        // for programs or case 54 for specials.
        if (requestFlag) {
            //进入如果要重新请求数据，则需要发送scene
            if (isProgram) {
                programInfoScene = new RequestProgramInfoScene(mProgramId, "");
                LizhiCore.getNetSceneQueue().add(programInfoScene);
            } else {
                specialInfoScene = new GroupInfoScene(mProgramId, null);
                LizhiCore.getNetSceneQueue().add(specialInfoScene);
            }
            Logger.d("yks sendProgramInfoScene in GeneralCommentsActivity.onCreate");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the notification observers tied to this context, then the five scene listeners
        // added in onCreate, so scenes that finish later no longer call into this activity.
        LizhiCore.getNotificationCenter().removeObserversForContext(this);
        //去除监听
        LizhiCore.getNetSceneQueue().removeListener(192, this);
        LizhiCore.getNetSceneQueue().removeListener(155, this);
        LizhiCore.getNetSceneQueue().removeListener(149, this);
        LizhiCore.getNetSceneQueue().removeListener(57, this);
        LizhiCore.getNetSceneQueue().removeListener(54, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps mFromWhere across recreation; onCreate prefers the saved value over the intent's.
        outState.putBoolean("from_where_key", mFromWhere);
    }
}
