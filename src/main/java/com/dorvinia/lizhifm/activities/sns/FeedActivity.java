/*
 * Shows one feed post from a circle, with its comment conversations listed below it, and lets the
 * viewer reply, manage posts and comments, and join the circle. onCreate reads the feed id, circle
 * id and circle name from the intent and builds the list headers. It then fills the header from
 * CommentListCache, or requests the feed when it is not cached, and registers for eight scene
 * types on the shared network queue and for the login notification. Each action is enqueued as a
 * scene, and its reply arrives in onSceneEnd, which switches on the scene type, updates the views,
 * shows the outcome and often reloads the comments. The package-private fields and methods can be
 * reached by the listener and runnable helper classes in this package, which are built with this
 * activity.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.sns.cache.CommentListCache;
import com.dorvinia.lizhifm.activities.sns.cache.CommentCache;
import com.dorvinia.lizhifm.activities.sns.comment.CommentConversationAdapter;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;
import com.dorvinia.lizhifm.model.Comment2;
import com.dorvinia.lizhifm.model.CommentList;
import com.dorvinia.lizhifm.model.Feed;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FeedCommentRequest;
import com.dorvinia.lizhifm.network.request.FeedRequest;
import com.dorvinia.lizhifm.network.request.MultiSourceRequest;
import com.dorvinia.lizhifm.network.request.SendMessageRequest;
import com.dorvinia.lizhifm.network.response.BanSnsUserResponse;
import com.dorvinia.lizhifm.network.response.CommentsResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderCharlie;
import com.dorvinia.lizhifm.network.response.ResponseReaderBravo;
import com.dorvinia.lizhifm.network.response.ResponseReaderCanvas;
import com.dorvinia.lizhifm.network.response.ResponseReaderIndia;
import com.dorvinia.lizhifm.network.response.ResponseReaderBeacon;
import com.dorvinia.lizhifm.network.response.ResponseReaderCabin;
import com.dorvinia.lizhifm.network.scene.BanSnsUserScene;
import com.dorvinia.lizhifm.network.scene.CommentsScene;
import com.dorvinia.lizhifm.network.scene.FeedBackScene;
import com.dorvinia.lizhifm.network.scene.FeedFlagScene;
import com.dorvinia.lizhifm.network.scene.FeedScene;
import com.dorvinia.lizhifm.network.scene.JoinSnsScene;
import com.dorvinia.lizhifm.network.scene.RequestRemoveFeedScene;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.page.json.view.PageLayoutHelper;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.GeneralTitleView;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.UserIconImageView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for adapter comment actions, login notifications, editor sends,
 * scene completion, and swipe refresh and load-more, so all of these callbacks arrive on this one
 * instance.
 */
public class FeedActivity extends LoginFlowActivity implements CommentConversationAdapter.OnCommentActionListener, NotificationObserver, EmojiMsgEditor.EmojiSendListener, NetworkListener2, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener {

    /**
     * Id of the feed shown, read from the feed_id extra (0 when absent). It is the key for
     * CommentListCache, CommentCache and the saved refresh-time preference.
     */
    long feedId;
    /**
     * Circle that owns the feed. Every role check, scene and floor-screen launch here is scoped to
     * it.
     */
    long snsId;
    /**
     * Comment that the next reply targets. setReplyTarget sets it, and onSend reads it only when
     * sendMode is COMMENT.
     */
    private long commentId;
    /**
     * Decides whether onSend replies to the feed or to commentId. onCommentClick switches it to
     * COMMENT, and onSend puts it back to FEED after each attempt by a user who holds a role.
     */
    int sendMode;
    /**
     * Circle name from the intent. When it is non-empty, the clickable circle header is added, and
     * the name is also passed on to the floor screen.
     */
    private String snsName;

    private Header header;
    /**
     * Feed body inflated on its own and added as a list header, not part of the activity layout.
     * It is hidden while the feed is being fetched.
     */
    private View feedContentView;
    private UserIconImageView userCoverView;
    private TextView userNameView;
    private TextView feedDateView;
    private GeneralTitleView titleView;
    /**
     * Shown only when the content JSON has all three keys program, jockey and radio. Otherwise it
     * is set to GONE.
     */
    private RelativeLayout programLinkLayout;
    TextView contentView;
    private TextView commentCountView;

    /**
     * Header row with the circle name. It stays GONE until a feed request succeeds.
     */
    private View fromSnsLayout;
    private TextView fromSnsView;

    private EmojiMsgEditor commentEditor;
    /**
     * Looked up in setUpComments rather than with the other views, so updateCommentVisibility can
     * only be used after setUpComments has run.
     */
    private LinearLayout joinSnsLayout;

    SwipeRefreshLoadListViewLayout swipeRefreshLayout;
    SwipeLoadListView commentListView;

    private CommentConversationAdapter adapter;
    /**
     * Groups of comments behind the adapter. After each successful comments reply, the whole list
     * is replaced by the cached list.
     */
    private List<CommentList> commentList = new ArrayList<CommentList>();

    /**
     * Paging token from the last successful comments reply. It starts null and is sent with both
     * the reload and the load-more requests.
     */
    private String performanceId;
    /**
     * This and the other kept scene references below are compared by identity in onSceneEnd, so
     * only replies to the scene this screen last started are acted on.
     */
    private FeedScene feedScene;
    SendMessageScene sendMessageScene;
    BanSnsUserScene banSnsScene;
    RequestRemoveFeedScene removeFeedScene;
    JoinSnsScene joinSnsScene;

    /**
     * Holds the two values sendMode can take.
     */
    static final class FeedMode {
        public static final int FEED = 1;    // 消息
        public static final int COMMENT = 2; // 评论
    }

    /**
     * Starts in FEED mode, so a plain send replies to the feed itself.
     */
    public FeedActivity() {
        sendMode = FeedMode.FEED;
    }

    /**
     * Builds the launch intent with the circle name, feed id and circle id under the keys onCreate
     * reads. A context that is not an Activity, such as the application or a service, gets
     * FLAG_ACTIVITY_NEW_TASK, because Android requires that flag when starting an activity from
     * outside an activity task.
     */
    public static Intent newIntent(Context context, long id, long snsId, String from) {
        IntentBuilder intentBuilder = new IntentBuilder(context, FeedActivity.class);
        intentBuilder.putString("sns_name", from);
        intentBuilder.putLong("feed_id", id);
        intentBuilder.putLong("sns_id", snsId);
        if (!(context instanceof Activity)) {
            intentBuilder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intentBuilder.intent;
    }

    /************************************ Private Methods *************************************/
    void setReplyTarget(long replyCommentId) {

        // The hint is cleared first, so a target id not found in the list leaves an empty hint.
        // The id is stored either way for onSend.
        commentEditor.setHint("");
        commentId = replyCommentId;
        // Walks the groups in order, looking for the comment with this id. A match whose user is
        // set changes the hint to the reply prefix plus that user's name, and the break ends the
        // scan of that group only. Example: with groups A{5,7} and B{9} and target 9, A has no
        // match, B sets the hint, and the role check runs after each group.
        if (null != commentList) {
            for (int i = 0; i < commentList.size(); ++i) {
                CommentList commentList = this.commentList.get(i);
                // A null group, or a group with no comments, ends the whole method, so groups
                // after it are never scanned and the role check does not run for them.
                if (commentList == null) {
                    return;
                }
                List<Comment2> comments = commentList.comments;
                if (comments.size() <= 0) {
                    return;
                }
                for (int j = 0; j < comments.size(); ++j) {
                    Comment2 comment = comments.get(j);
                    if (comment != null && comment.commentId == replyCommentId) {
                        if (comment.user != null) {
                            commentEditor.setHint(getResources().getString(R.string.feed_comment_more_options_reply) + comment.user.name);
                        }
                        break;
                    }
                }
                // The role check runs once for each group visited. Role above 0 means the user has
                // joined, so the emoji panel is hidden and the keyboard shown; otherwise a "join
                // first" toast is shown.
                AccountStorage storage = LizhiCore.getAccountStorage().accountStorage;
                int role = LizhiCore.getAccountStorage().snsRoleChecker.getRole(storage.getUid(), snsId);
                if (role > 0) {
                    commentEditor.hideEmojiPanelAndShowKeyboard();
                } else {
                    ToastUtils.showToast(this, getResources().getString(R.string.feed_more_need_join_sns));
                }
            }
        }
    }

    /**
     * Both ids go into one remove scene. In onSceneEnd, case 212 compares the request's feedId
     * with feedId to choose between closing the screen and reloading the comments. The progress
     * dialog is cancellable through FeedCancelLoadRunnable.
     */
    void removeFeedOrComment(long targetCommentId, long targetFeedId) {
        removeFeedScene = new RequestRemoveFeedScene(snsId, targetCommentId, targetFeedId);
        LizhiCore.getNetSceneQueue().enqueue(removeFeedScene);
        showProgressDialog("", true, new FeedCancelLoadRunnable(this));
    }

    /**
     * Chooses the option set for the feed's more menu from the viewer's role in targetSnsId. Role
     * 0 and signed-out viewers get the member list; roles 1 and 2 get a manager list; roles 4 and
     * 8 get the host list only when they sent the feed, and the member list otherwise.
     */
    void showFeedMoreOptions(long targetFeedId, long feedSender, long targetSnsId) {
        AccountStorage storage = LizhiCore.getAccountStorage().accountStorage;
        String[] items = null;
        if (storage.hasUid()) {
            long uid = storage.getUid();
            switch (LizhiCore.getAccountStorage().snsRoleChecker.getRole(uid, targetSnsId)) {
                case 0 :
                    items = getResources().getStringArray(R.array.feed_more_options_for_member);
                    break;
                case 1 :
                case 2 : {
                    // A manager's list depends on two things: whether bit 1 of the cached feed's
                    // flag is set, which picks a cancel-top list instead of a top list, and
                    // whether the feed's author has role 1, which picks a variant without the
                    // ban-user item. Example: flag 3 gives 3 & 1 = 1, so cancel-top; flag 2 gives
                    // 0, so top.
                    Feed feed = CommentListCache.getComment(targetFeedId);
                    // feed is already pinned to the top
                    if (feed != null && (feed.flag & 1) != 0) {
                        if (feed.user != null && 1 == LizhiCore.getAccountStorage().snsRoleChecker.getRole(feed.user.id, targetSnsId)) {
                            items = getResources().getStringArray(R.array.feed_more_options_for_manager_with_cancel_top_without_ban_user);
                        } else {
                            items = getResources().getStringArray(R.array.feed_more_options_for_manager_with_cancel_top);
                        }
                        // Leaves the switch here so that a pinned feed never falls into the top
                        // lists below.
                        break;
                    }
                    // When no feed is cached, or it has no user, this falls to the plain with-top
                    // list.
                    if (feed != null && feed.user != null && 1 == LizhiCore.getAccountStorage().snsRoleChecker.getRole(feed.user.id, targetSnsId)) {
                        items = getResources().getStringArray(R.array.feed_more_options_for_manager_with_top_without_ban_user);
                    } else {
                        items = getResources().getStringArray(R.array.feed_more_options_for_manager_with_top);
                    }
                    break;
                }
                case 4 :
                case 8 :
                    if (feedSender == uid) {
                        items = getResources().getStringArray(R.array.feed_more_options_for_host);
                    } else {
                        items = getResources().getStringArray(R.array.feed_more_options_for_member);
                    }
                    break;
            }
        } else {
            items = getResources().getStringArray(R.array.feed_more_options_for_member);
        }
        // The click listener receives the same items array and the target ids, so what a tap does
        // follows the option set chosen above.
        Dialog dialog = DialogFactory.showListDialog(this, getString(R.string.radio_list_item_more), items,
                new FeedOptionsClickListener(this, items, targetFeedId, feedSender, targetSnsId));
        new LoadingDialog(this, dialog).show();
    }

    /**
     * Sends 1 to pin the feed and 0 to unpin it. In onSceneEnd, case 214 reads that mode back from
     * the request to pick the text it shows. The cancel runnable here is given the scene itself.
     */
    void setFeedTop(long targetFeedId, boolean top) {
        FeedFlagScene flagScene = new FeedFlagScene(snsId, targetFeedId, top ? 1 : 0);
        LizhiCore.getNetSceneQueue().enqueue(flagScene);
        showProgressDialog("", true, new FeedCancelRequestRunnable(this, flagScene));
    }

    /**
     * The scene is kept in banSnsScene so that only this request's reply is handled. No progress
     * dialog is shown. On success, onSceneEnd closes the screen when the request's programId
     * equals the cached feed author's id, and reloads the comments otherwise.
     */
    void banSnsUser(long banSnsId, long userId) {
        banSnsScene = new BanSnsUserScene(banSnsId, userId);
        LizhiCore.getNetSceneQueue().enqueue(banSnsScene);
    }

    /**
     * Fills the header, then creates the adapter only once. It gets the feed author's id, or 0
     * when the feed is not cached yet; later calls keep the first adapter and the sender id it was
     * built with.
     */
    private void setUpComments() {
        updateFeedHeader();
        long senderId = 0;
        Feed feed = CommentListCache.getComment(feedId);
        if (feed != null && feed.user != null) {
            senderId = feed.user.id;
        }
        if (adapter == null) {
            adapter = new CommentConversationAdapter(this, commentList, senderId, snsId, this);
        }

        // The headers were added in onCreate before this call. On older Android versions, ListView
        // accepts header views only before setAdapter.
        commentListView.setAdapter(adapter);
        joinSnsLayout = (LinearLayout) findViewById(R.id.feed_join_sns);
        updateCommentVisibility();
        joinSnsLayout.setOnClickListener(new FeedJoinListener(this));
    }

    /**
     * Renders the cached feed into the header views. With no cached feed, it hides the body and
     * requests the feed instead; case 216 in onSceneEnd calls this again when that request
     * succeeds.
     */
    private void updateFeedHeader() {
        Feed feed = CommentListCache.getComment(feedId);
        if (feed != null) {
            User user = feed.user;
            if (user != null) {
                userNameView.setText(user.name);
                userCoverView.setUser(user);
            }
            // The date text is formatted from feed.type, as the code stands.
            feedDateView.setText(SleepTimer.formatDateTime(this, feed.type));

            // The content is a JSON object. Title and content are set only when their keys exist,
            // so a missing key leaves the earlier text in place. Any exception is logged and skips
            // the rest of the JSON block.
            try {
                JSONObject json = feed.getContentJson();
                if (json != null) {
                    if (json.has("title")) {
                        titleView.setTitle(EmojiConversionUtil.getInstance().buildEmojiText(json.getString("title")));
                    }
                    if (json.has("program") && json.has("jockey") && json.has("radio")) {
                        programLinkLayout.setVisibility(View.VISIBLE);
                        PageLayoutHelper.bindLayout(this, programLinkLayout, json);
                    } else {
                        programLinkLayout.setVisibility(View.GONE);
                    }
                    if (json.has("content")) {
                        contentView.setText(EmojiConversionUtil.getInstance().buildEmojiText(json.getString("content")));
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
            // Set after the try, so a malformed content JSON still shows the count. A successful
            // send raises replyCount on the cached feed and calls this method to redraw it.
            commentCountView.setText(String.valueOf(feed.replyCount));
        } else {
            // The body stays hidden until the feed request succeeds. Case 216 then makes it
            // visible again.
            feedContentView.setVisibility(View.GONE);
            requestFeed();
        }
    }

    /**
     * Shows either the editor or the join bar, never both, based on the viewer's current role in
     * this circle. It runs on resume and after join and feed replies, so a role change is picked
     * up.
     */
    private void updateCommentVisibility() {
        AccountStorage storage = LizhiCore.getAccountStorage().accountStorage;
        int role = LizhiCore.getAccountStorage().snsRoleChecker.getRole(storage.getUid(), snsId);
        if (role > 0) {
            commentEditor.setVisibility(View.VISIBLE);
            joinSnsLayout.setVisibility(View.GONE);
        } else {
            commentEditor.setVisibility(View.GONE);
            joinSnsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stored in feedScene so that case 216 acts only on this request. A newer request replaces the
     * older one.
     */
    private void requestFeed() {
        feedScene = new FeedScene(snsId, feedId);
        LizhiCore.getNetSceneQueue().enqueue(feedScene);
    }

    /**
     * Every reload here sends mode 1 with the current performanceId, while onLoadMore sends mode 2
     * with the same token. The scene is not kept, so any comments reply is handled.
     */
    private void requestComments() {
        CommentsScene scene = new CommentsScene(feedId, performanceId, 1);
        LizhiCore.getNetSceneQueue().enqueue(scene);
    }


    /************************************ Behavior Event *************************************/
    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // Handles the completion of all eight registered scene types. Before the type switch,
        // every reply dismisses the progress dialog, stops the refresh spinner and saves the
        // refresh time for this feed.
        Logger.info("FeedActivity errType=%s,errCode=%s,errMsg=%s  ",errType,errCode,errMsg);
        dismissProgressDialog();

        // The null test on commentListView stands guard for swipeRefreshLayout; onCreate sets both
        // one after the other.
        if (commentListView != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // The key ends with the feed id, so feed 42 gives
        // feed_comment_conversation_last_refresh_time42. commit writes synchronously, and it runs
        // after every reply, including failed ones.
        SharedPreferences.Editor editor =
                AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit();
        editor.putLong("feed_comment_conversation_last_refresh_time" + feedId, System.currentTimeMillis());
        editor.commit();

        // Only errType 0 or 4 with an errCode below 247 is parsed as a reply. Any other result,
        // including a null scene, goes to openWithCallback.
        if (scene != null && (errType == 0 || errType == 4) && errCode < 247) {

            switch (scene.getType()) {
                // There is no identity check here, so refresh and load-more pages of any comments
                // scene are both handled.
                case 211: {
                    CommentsScene commentScene = (CommentsScene) scene;
                    if (null != commentScene.request) {
                        CommentsResponse response2 = (CommentsResponse) commentScene.request.getResponse();
                        Logger.info("FeedActivity REQUEST_COMMENTS rcode=%s,mPerformanceId=%s",response2.response.rcode,response2.response.getPerformanceId());
                        // Load-more is turned off only when rcode is 0 and nothing remains.
                        // Example: rcode 0 with 0 remaining disables it; rcode 0 with 3 remaining,
                        // or rcode 1, enables it.
                        if(response2.response.rcode == 0 && response2.response.getRemaining() <= 0){
                            swipeRefreshLayout.setCanLoadMore(false);
                        } else {
                            swipeRefreshLayout.setCanLoadMore(true);
                        }
                        switch (response2.response.rcode) {
                            case 0:
                                // The list shown is taken from CommentCache for this feed, not
                                // from the response. The cache is read after the scene completes,
                                // and the returned performanceId is kept for the next page
                                // request.
                                List<CommentList> conversationList_new = CommentCache.getInstance().getConversations(feedId);
                                commentList = conversationList_new;
                                // setData hands the adapter the new list reference, because
                                // commentList now points at the cache's list. The token is then
                                // kept for the next page.
                                adapter.setData(commentList);
                                performanceId = response2.response.getPerformanceId();
                                break;
                            case 1:
                                ToastUtils.showToast(this, getResources().getString(R.string.feed_not_exist));
                                break;
                        }
                    }
                    break;
                }
                // Acts only on the ban scene kept in banSnsScene. Codes 0 to 3 each get their own
                // message, and any other code shows nothing.
                case 213: {
                    BanSnsUserScene scene_bansnsuser = (BanSnsUserScene) scene;
                    if (null != scene_bansnsuser.request && banSnsScene == scene_bansnsuser) {
                        BanSnsUserResponse banSnsUserReq = (BanSnsUserResponse) scene_bansnsuser.request.getResponse();
                        MultiSourceRequest req = (MultiSourceRequest) scene_bansnsuser.request.getRequest();
                        Logger.info("FeedActivity REQUEST_BAN_SNS_USER rcode=%s",banSnsUserReq.response.rcode);
                        switch (banSnsUserReq.response.rcode) {
                            case 0:
                                ToastUtils.showToast(this, getString(R.string.option_success));
                                Feed cachedFeed = CommentListCache.getComment(feedId);
                                // The banned user is found through the request's programId. If
                                // that user wrote this feed, the screen closes; otherwise the
                                // comments reload so the change shows.
                                if(cachedFeed != null && cachedFeed.user != null && cachedFeed.user.id == req.programId){
                                    finish();
                                } else {
                                    requestComments();
                                }
                                break;
                            case 1:
                                ToastUtils.showToast(this, getString(R.string.user_not_exist));
                                break;
                            case 2:
                                ToastUtils.showToast(this, getString(R.string.user_not_join_sns));
                                break;
                            case 3:
                                showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
                                break;
                        }
                    }
                    break;
                }
                // The result code is read from the response's count field, and only the remove
                // scene kept in removeFeedScene is handled.
                case 212: {
                    dismissProgressDialog();
                    RequestRemoveFeedScene removeScene = (RequestRemoveFeedScene) scene;
                    if (null != removeScene.packet && removeFeedScene == removeScene) {
                        ResponseReaderBeacon response = (ResponseReaderBeacon) removeScene.packet.getResponse();
                        FeedCommentRequest req = (FeedCommentRequest) removeScene.packet.getRequest();
                        Logger.info("FeedActivity REQUEST_REMOVE_FEED rcode=%s",response.response.count);
                        switch (response.response.count) {
                            case 0:
                                ToastUtils.showToast(this, getString(R.string.option_success));
                                // Removing the feed shown here closes the screen with RESULT_OK so
                                // the caller can react. Removing a comment only reloads the list.
                                if (feedId == req.feedId) {
                                    this.setResult(RESULT_OK);
                                    this.finish();
                                } else {
                                    requestComments();
                                }
                                break;
                            case 1:
                                ToastUtils.showToast(this, getString(R.string.feed_or_comment_not_exist));
                                break;
                            case 2:
                                showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
                                break;
                        }
                    }
                    break;
                }
                // Results 0 and 4 both refresh the editor and join bar, and only 0 sets RESULT_OK.
                // A join scene that is not joinSnsScene goes to openWithCallback.
                case 218: {
                    JoinSnsScene scene_join = (JoinSnsScene) scene;
                    if (null != scene_join.request && joinSnsScene == scene_join) {
                        ResponseReaderIndia rcode = (ResponseReaderIndia) joinSnsScene.request.getResponse();
                        int result = rcode.response.code;
                        switch (result) {
                            case 0:
                                this.setResult(RESULT_OK);
                                ToastUtils.showCenteredToast(this, getString(R.string.join_sns_success));
                                updateCommentVisibility();
                                break;
                            case 1:
                                ToastUtils.showCenteredToast(this, getString(R.string.join_sns_banned));
                                break;
                            case 2:
                                ToastUtils.showCenteredToast(this, getString(R.string.join_sns_more_msg));
                                break;
                            case 3:
                                showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
                                break;
                            case 4:
                                ToastUtils.showCenteredToast(this, getString(R.string.join_sns_again));
                                updateCommentVisibility();
                                break;
                        }
                    } else {
                        this.openWithCallback(errType, errCode, scene);
                    }
                    break;
                }
                // There is no identity check, so any flag scene that completes while this screen
                // is listening is reported. isSet recovers pin or unpin from the mode that
                // setFeedTop sent.
                case 214: {
                    dismissProgressDialog();
                    FeedFlagScene fs = (FeedFlagScene) scene;
                    int mode = ((FeedRequest) fs.request.getRequest()).mode;
                    boolean isSet = (mode == 1);
                    int rcode = ((ResponseReaderCanvas) fs.request.getResponse()).response.code;
                    switch (rcode) {
                        case 0:
                            if (isSet) {
                                ToastUtils.showToast(this, getString(R.string.set_top_feed_success));
                            } else {
                                ToastUtils.showToast(this, getString(R.string.cancel_top_feed_success));
                            }
                            // RESULT_OK is set only on success, so the caller sees a change only
                            // when one was made.
                            this.setResult(RESULT_OK);
                            break;
                        case 1:
                            if (isSet) {
                                ToastUtils.showToast(this, getString(R.string.set_top_feed_failed));
                            } else {
                                ToastUtils.showToast(this, getString(R.string.cancel_top_feed_failed));
                            }
                            break;
                        case 2:
                            showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
                            break;
                        case 3:
                            ToastUtils.showToast(this, getString(R.string.set_top_feed_limit));
                            break;
                    }
                    break;
                }
                // A count of 0 shows the success toast, and any other count the failure toast. A
                // reply without a count field shows nothing.
                case 8: {
                    FeedBackScene feedBack = (FeedBackScene) scene;
                    if (errType == 0 || errType == 4) {
                        MessageProto.FlagInfo flagInfo = ((ResponseReaderCharlie) feedBack.request.getResponse()).response;
                        if (flagInfo != null && flagInfo.hasCount()) {
                            switch (flagInfo.count) {
                                case 0:
                                    ToastUtils.showCenteredToast(this, getString(R.string.denounce_program_success));
                                    break;
                                default:
                                    ToastUtils.showCenteredToast(this, getString(R.string.denounce_program_failure));
                                    break;
                            }
                        }
                        break;
                    } else {
                        openWithCallback(errType, errCode, scene);
                    }
                    break;
                }
                // Success reveals the body and the circle header, redraws them from the cache,
                // updates the editor and then reloads the comments. This is how pull-to-refresh
                // through onRefresh2 reloads both the feed and its comments.
                case 216: {
                    FeedScene feedScene_new = (FeedScene) scene;
                    if (null != feedScene_new.request && feedScene == feedScene_new) {
                        ResponseReaderBravo response = (ResponseReaderBravo) feedScene_new.request.getResponse();
                        switch (response.response.code) {
                            case 0:
                                feedContentView.setVisibility(View.VISIBLE);
                                fromSnsLayout.setVisibility(View.VISIBLE);
                                updateFeedHeader();
                                updateCommentVisibility();
                                requestComments();
                                break;
                            // The feed no longer exists, so the screen closes with RESULT_OK after
                            // the toast.
                            case 1:
                                ToastUtils.showToast(this, getResources().getString(R.string.feed_not_exist));
                                this.setResult(RESULT_OK);
                                this.finish();
                                break;
                        }
                    }
                    break;
                }
                // The success and not-found texts depend on which id the request carried: a
                // commentId above 0 means a comment reply; otherwise a feedId above 0 means a feed
                // reply.
                case 192: {
                    SendMessageScene scene_send = (SendMessageScene) scene;
                    if (null != scene_send.request && this.sendMessageScene == scene_send) {

                        ResponseReaderCabin response = (ResponseReaderCabin) scene_send.request.getResponse();
                        SendMessageRequest req = (SendMessageRequest) scene_send.request.getRequest();
                        Logger.info("FeedActivity REQUEST_SEND_MESSAGE rcode=%s",response.response.count);
                        switch (response.response.count) {
                            case 0:
                                if (req.commentId > 0) {
                                    ToastUtils.showToast(this, getResources().getString(R.string.reply_comment_success));
                                } else if (req.feedId > 0) {
                                    ToastUtils.showToast(this, getResources().getString(R.string.reply_feed_success));
                                }
                                // The reply count is raised locally on the cached feed, not
                                // fetched again, and the header is redrawn at once.
                                Feed feed = CommentListCache.getComment(feedId);
                                if (feed != null) {
                                    feed.replyCount++;
                                    updateFeedHeader();
                                }
                                requestComments(); // 返回刷新列表
                                // 消息返回成功
                                break;
                            case 1:
                                if (req.commentId > 0) {
                                    ToastUtils.showToast(this, getResources().getString(R.string.comment_not_exist));
                                } else if (req.feedId > 0) {
                                    ToastUtils.showToast(this, getResources().getString(R.string.feed_not_exist));
                                }
                                break;
                            case 2:
                                // 不合法
                                ToastUtils.showToast(this, getResources().getString(R.string.chat_un_standard));
                                break;
                            case 3:
                                ToastUtils.showToast(this, getResources().getString(R.string.chat_refused));
                                // 对方拒绝
                                break;
                            case 4:
                                showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
                                break;
                        }
                    }
                    break;
                }
            }
        } else {
            // Failed or unparsed replies are passed to openWithCallback with their raw error
            // values.
            this.dismissProgressDialog();
            this.openWithCallback(errType, errCode, scene);
        }

        // Runs for every reply, errors included, so a pending load-more always ends.
        if (commentListView != null) {
            swipeRefreshLayout.listView.finishLoadMore();
        }
    }

    /**
     * Enters comment-reply mode, sets the target and scrolls so the tapped group comes into view.
     * The row adds the header count, which is 1 without a circle name and 2 with one. Example:
     * group 3 with two headers selects row 5.
     */
    @Override
    public final void onCommentClick(int groupPosition, long replyCommentId) {
        sendMode = FeedMode.COMMENT;
        setReplyTarget(replyCommentId);
        commentListView.setSelection(commentListView.getHeaderViewsCount() + groupPosition);
    }

    /**
     * Chooses the comment's menu by role, like showFeedMoreOptions, but with no pinning choice.
     * The snsId parameter shadows the field, so the role checks use the adapter's value.
     * Signed-out users are sent to login instead of seeing a menu.
     */
    @Override
    public final void onMoreClick(final long commentId, final long commentSender, final long snsId) {
        Logger.debug("FeedActivity commentId=%s,commentSender=%s,snsId=%s",commentId,commentSender,snsId);
        String[] items = null;
        AccountStorage storage = LizhiCore.getAccountStorage().accountStorage;
        if (storage.hasUid()) {
            final long uid = storage.getUid();
            int role = LizhiCore.getAccountStorage().snsRoleChecker.getRole(uid, snsId);
            switch (role) {
                case 0 : // 未加入
                    items = getResources().getStringArray(R.array.comment_more_options_for_member);
                    break;
                case 1 :
                case 2 :
                    if(1 == LizhiCore.getAccountStorage().snsRoleChecker.getRole(commentSender, snsId)){
                        items = getResources().getStringArray(R.array.comment_more_options_for_manager_without_ban_user);
                    } else {
                        items = getResources().getStringArray(R.array.comment_more_options_for_manager);
                    }
                    break;
                case 4 :
                case 8 :
                    if (commentSender == uid) {
                        items = getResources().getStringArray(R.array.comment_more_options_for_host);
                    } else {
                        items = getResources().getStringArray(R.array.comment_more_options_for_member);
                    }
                    break;
            }

            Dialog dialog = DialogFactory.showListDialog(this, getString(R.string.radio_list_item_more), items,
                    new CommentOptionsClickListener(this, items, commentSender, commentId, snsId));
            new LoadingDialog(this, dialog).show();
        }
        else
        {
            startLogin();
        }

    }

    /**
     * Opens the comment's thread screen with request code 4098, and onActivityResult reloads the
     * comments when it returns RESULT_OK. A comment id or circle id of 0 or less opens nothing.
     */
    @Override
    public final void onFloorClick(Comment2 comment, int groupPosition) {
        if (comment.commentId > 0 && snsId > 0) {
            startActivityForResult(CommentListActivity.createIntent(this, groupPosition, comment.commentId, 0, snsId, "", snsName), 4098);
        }
    }

    /**
     * Only a user who holds a role in the circle can send. The text is trimmed and put under
     * content in a JSON object. The mode decides whether commentId or feedId goes into the scene;
     * the other is passed as 0.
     */
    @Override
    public final void onSend(CharSequence msg) {
        AccountStorage storage = LizhiCore.getAccountStorage().accountStorage;
        long uid = storage.getUid();
        if (LizhiCore.getAccountStorage().snsRoleChecker.hasRole(uid, snsId)) {
            try {
                JSONObject content = new JSONObject();
                try {
                    content.put("content", msg.toString().trim());
                } catch (JSONException e) {
                    com.dorvinia.lizhifm.sdk.platformtools.Logger.error(e);
                }
                // COMMENT mode puts commentId in the scene, and FEED mode puts feedId in it.
                if(sendMode == FeedMode.COMMENT) {
                    sendMessageScene = new SendMessageScene(208, 0, commentId, 0, 0,
                            content.toString(), 0);
                    Logger.debug("FeedActivity ITSendMessageScene commentid=%s",commentId);
                }
                else if(sendMode == FeedMode.FEED){
                    Logger.debug("FeedActivity ITSendMessageScene feedid=%s",feedId);
                    sendMessageScene = new SendMessageScene(208, 0, 0, feedId, 0,
                            content.toString(), 0);
                }
                if(sendMessageScene != null) {
                    LizhiCore.getNetSceneQueue().enqueue(sendMessageScene);
                    showProgressDialog("", true, new FeedCancelCommentRunnable(this));
                }
            } catch (Exception e) {
                Logger.debug(e, "send message error!");
            }
            // Reset after every attempt by a user with a role, so the next send goes to the feed
            // unless a comment is tapped again.
            sendMode = FeedMode.FEED;
        } else {
            // A user without a role who has role 8 gets the ban notice; everyone else is told to
            // join first.
            if( LizhiCore.getAccountStorage().snsRoleChecker.getRole(uid, snsId) == 8 ){ //禁言
                showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
            } else {
                showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_need_join_sns));
            }
        }

    }

    /**
     * After login, setUpComments runs again so the editor and join bar match the new account, and
     * a refresh is posted half a second later on the main handler.
     */
    @Override
    public final void onNotification(String key, Object value) {
        if ("notifiLoginOk".equals(key)) {
            setUpComments();
            LizhiApplicationDelegate.mainHandler.postDelayed(new FeedRefreshTask(this), 500L);
        }

    }

    @Override
    public Context getObserverContext() {
        return this;
    }

    /**
     * Sends mode 2 with the token from the last comments reply. Its reply is handled by case 211
     * like any other comments scene.
     */
    @Override
    public final void onLoadMore() {
        CommentsScene scene = new CommentsScene(feedId, performanceId, 2);
        LizhiCore.getNetSceneQueue().enqueue(scene);
    }
    /**
     * Pull-to-refresh fetches the feed first. Its success reply in case 216 then reloads the
     * comments.
     */
    @Override
    public final void onRefresh2() {
        requestFeed();
    }

    /**
     * Only a RESULT_OK return from the floor screen, request code 4098, reloads the comments.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && 4098 == requestCode) {
            requestComments();
        }
    }

    /************************************ LifeCycle *************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order: read the intent, inflate the two header views apart from the layout, wire
        // the list and listeners, fill the comments, then register for notifications and scenes
        // last.
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_feed, false);

        // Missing extras give 0 for both ids and null for the name. An empty name takes the
        // single-header path below.
        feedId = getIntent().getLongExtra("feed_id", 0);
        snsId = getIntent().getLongExtra("sns_id",0);
        snsName = getIntent().getStringExtra("sns_name");
        Logger.debug("FeedActivity feedid=%s,snsId=%s,mFromSNS=%s",feedId,snsId,snsName);

        header = (Header) findViewById(R.id.header);
        feedContentView = View.inflate(this, R.layout.activity_feed_content, null);
        fromSnsLayout = View.inflate(this, R.layout.view_from_sns, null);
        feedContentView.setEnabled(false);

        userCoverView = (UserIconImageView) feedContentView.findViewById(R.id.feed_header_user_cover);
        userNameView = (TextView) feedContentView.findViewById(R.id.feed_header_user_name);
        feedDateView = (TextView) feedContentView.findViewById(R.id.feed_header_feed_date);

        titleView = (GeneralTitleView) feedContentView.findViewById(R.id.feed_name);
        titleView.setSigleLineTitle(true);

        programLinkLayout = (RelativeLayout) feedContentView.findViewById(R.id.feed_program_link_layout);
        contentView = (TextView) feedContentView.findViewById(R.id.feed_content);

        commentCountView = (TextView) feedContentView.findViewById(R.id.feed_comment_count);

        fromSnsView = (TextView) fromSnsLayout.findViewById(R.id.from_sns);
        fromSnsLayout.setVisibility(View.GONE);

        commentEditor = (EmojiMsgEditor) findViewById(R.id.feed_comment_editor);

        swipeRefreshLayout = (SwipeRefreshLoadListViewLayout) findViewById(R.id.swipe_refresh_layout);
        // The layout binds the list by id first, and the same list is then looked up to add
        // headers and the adapter.
        swipeRefreshLayout.bindListView(R.id.comment_conversation_list);
        commentListView =  (SwipeLoadListView)findViewById(R.id.comment_conversation_list);
        swipeRefreshLayout.setOnRefreshAndLoadingListener(this);
        // Load-more stays off until a comments reply reports that items remain.
        swipeRefreshLayout.setCanLoadMore(false);

        // Header order matters: the circle link is added before the feed body, and onCommentClick's
        // offset counts both.
        if (FormatUtils.isNullOrEmpty(snsName)) {
            commentListView.addHeaderView(feedContentView, null, false);
        } else {
            fromSnsView.setText(snsName);
            commentListView.addHeaderView(fromSnsLayout, null, false);
            commentListView.addHeaderView(feedContentView, null, false);

        }

        // Each listener class receives this activity, so it can reach the package-private fields
        // and methods above.
        fromSnsLayout.setOnClickListener(new FeedOpenSnsHomeListener(this));
        header.setLeftButtonOnClickListener(new FeedCloseListener(this));
        header.setRightButtonOnClickListener(new FeedMoreOptionsListener(this));
        header.setOnTouchListener(new FeedScrollTopTouchListener(this));
        contentView.setOnLongClickListener(new ChatMessageLongClickListener(this));
        commentEditor.setOnSendListener(this);
        commentEditor.attachToListView(commentListView);
        setUpComments();

        // Posts a refresh half a second after setup on the main handler.
        LizhiApplicationDelegate.mainHandler.postDelayed(new FeedRefreshRunnable(this), 500L);

        // Registers for the eight scene types that onSceneEnd switches on. onDestroy removes the
        // same set, so a type added here must be added in both places.
        LizhiCore.getNotificationCenter().addObserver("notifiLoginOk", this);
        LizhiCore.getNetSceneQueue().addListener(218, this);
        LizhiCore.getNetSceneQueue().addListener(214, this);
        LizhiCore.getNetSceneQueue().addListener(192, this);
        LizhiCore.getNetSceneQueue().addListener(211, this);
        LizhiCore.getNetSceneQueue().addListener(212, this);
        LizhiCore.getNetSceneQueue().addListener(8, this);
        LizhiCore.getNetSceneQueue().addListener(213, this);
        LizhiCore.getNetSceneQueue().addListener(216, this);
    }

    @Override
    protected void onDestroy() {
        // Removes exactly the observer and the eight listeners added in onCreate, and clears the
        // share callback before the activity is destroyed.
        LizhiCore.getNotificationCenter().removeObserver("notifiLoginOk", this);
        LizhiCore.getNetSceneQueue().removeListener(218, this);
        LizhiCore.getNetSceneQueue().removeListener(214, this);
        LizhiCore.getNetSceneQueue().removeListener(192, this);
        LizhiCore.getNetSceneQueue().removeListener(211, this);
        LizhiCore.getNetSceneQueue().removeListener(212, this);
        LizhiCore.getNetSceneQueue().removeListener(8, this);
        LizhiCore.getNetSceneQueue().removeListener(213, this);
        LizhiCore.getNetSceneQueue().removeListener(216, this);
        ShareManager2.getManager().setCallback(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The role is checked again each time the screen comes back, since joining may happen on
        // another screen.
        super.onResume();
        updateCommentVisibility();
    }
}
