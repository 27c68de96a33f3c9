/*
 * Shows one comment thread of a group feed and lets the user reply, join the group, remove
 * comments or ban users. onCreate reads the ids and names that createIntent puts in the extras,
 * fills the list from the shared CommentCache, and posts a delayed runnable. Pages are fetched by
 * enqueueing a CommentConversationScene, and every network result comes back through onSceneEnd.
 * Each request kind keeps its scene in a field, and onSceneEnd acts on a result only when the
 * finished scene is that same instance, so scenes of the same op started elsewhere are ignored.
 * Every listener added in onCreate is removed in onDestroy, which also clears the cache.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.sns.cache.CommentCache;
import com.dorvinia.lizhifm.activities.sns.comment.CommentListAdapter;
import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Comment2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.SendMessageRequest;
import com.dorvinia.lizhifm.network.response.BanSnsUserResponse;
import com.dorvinia.lizhifm.network.response.CommentConversationResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderIndia;
import com.dorvinia.lizhifm.network.response.ResponseReaderBeacon;
import com.dorvinia.lizhifm.network.response.ResponseReaderCabin;
import com.dorvinia.lizhifm.network.scene.BanSnsUserScene;
import com.dorvinia.lizhifm.network.scene.CommentConversationScene;
import com.dorvinia.lizhifm.network.scene.JoinSnsScene;
import com.dorvinia.lizhifm.network.scene.RequestRemoveFeedScene;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentListActivity extends LoginFlowActivity implements NotificationObserver, EmojiMsgEditor.EmojiSendListener, NetworkListener2,
    SwipeRefreshLoadListViewLayout.OnRefreshLoadListener {
  SwipeRefreshLoadListViewLayout refreshLayout;
  SwipeLoadListView listView;
  private CommentListAdapter adapter;
  /**
   * Starts as CommentCache's list and is reread from the cache after each successful page load, so
   * the rows come from the cache and not from the response object. It is package-private, so other
   * classes in this package can reach it.
   */
  List<Comment2> comments = new ArrayList<Comment2>();
  private Header header;
  private EmojiMsgEditor editor;
  private LinearLayout joinLayout;

  /**
   * Writes the extras that onCreate reads back. The position is stored as an int and read with
   * getInt into floor; the ids are longs that default to 0 when absent.
   */
  public static Intent createIntent(
      Context pContext, int position, long commentId, long feedId, long snsId, String feedName, String snsName) {
    Intent intent = new Intent(pContext, CommentListActivity.class);
    intent.putExtra("feed_name", feedName);
    intent.putExtra("sns_name", snsName);
    intent.putExtra("sns_id", snsId);
    intent.putExtra("comment_id", commentId);
    intent.putExtra("feed_id", feedId);
    intent.putExtra("list_item_position", position);
    return intent;
  }

  /**
   * commentId is the current reply target and changes as the user picks comments. requestComments,
   * the reset after a send and the refresh-time key reread the opened id from the intent extra
   * instead. topCommentId holds the user id of the first cached comment.
   */
  long commentId, topCommentId, feedId, snsId;
  /** feed的楼层 */
  private long floor;
  private String feedName;
  String snsName;

  /**
   * Cursor from the last successful page response, passed to each CommentConversationScene along
   * with the selector. It is null until a page succeeds.
   */
  private String nextCursor;

  private TextView fromSnsText;
  private View fromSnsView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBaseLayout(R.layout.activity_comment_list, false);

    // createIntent always puts extras, so getExtras() returns a bundle here, and a missing id
    // reads as 0.
    commentId = getIntent().getExtras().getLong("comment_id", 0);
    feedId = getIntent().getExtras().getLong("feed_id", 0);

    snsId  = getIntent().getExtras().getLong("sns_id", 0);
    floor = getIntent().getExtras().getInt("list_item_position");
    feedName = getIntent().getStringExtra("feed_name");
    snsName = getIntent().getStringExtra("sns_name");

    Logger.error("CommentListActivity mCommentId=%s,mFeedId=%s,mSNSId=%s,mPosition=%s,mFromFeed=%s,mFromSNS=%s", commentId, feedId, snsId, floor, feedName,
        snsName);

    comments = CommentCache.getInstance().getComments();
    header = (Header) findViewById(R.id.header);
    // A floor of 0 keeps the layout's default title. For example, floor 3 sets the title to the
    // comment_floor string formatted with 3.
    if (floor != 0) {
      header.setTitle(String.format(getResources().getString(R.string.comment_floor), floor));
    }

    fromSnsView = View.inflate(this, R.layout.view_from_sns, null);
    fromSnsText = (TextView) fromSnsView.findViewById(R.id.from_sns);

    refreshLayout = (SwipeRefreshLoadListViewLayout) findViewById(R.id.swipe_refresh_layout);
    refreshLayout.bindListView(R.id.comment_list);
    listView = (SwipeLoadListView) findViewById(R.id.comment_list);
    // The adapter receives this same list and the floor. After a page load both are replaced on
    // the existing adapter instead of building a new one.
    adapter = new CommentListAdapter(this, comments, floor);
    fromSnsText.setText(getResources().getString(R.string.from_feed));
    // The from-feed row is added as a list header only when a feed name was passed. addHeaderView
    // runs before setAdapter below, the order that older Android ListView versions require.
    if (FormatUtils.isNullOrEmpty(feedName)) {
      fromSnsView.setVisibility(View.GONE);
    } else {
      Logger.error("hubujun feed name not null!");
      listView.addHeaderView(fromSnsView);
    }

    listView.setVerticalScrollBarEnabled(true);
    refreshLayout.setOnRefreshAndLoadingListener(this);
    // Loading more stays off until a page response reports the thread as not finished.
    refreshLayout.setCanLoadMore(false);
    listView.setAdapter(adapter);
    joinLayout=(LinearLayout)findViewById(R.id.comment_join_sns);
    editor = (EmojiMsgEditor) findViewById(R.id.comment_editor);
    
    fromSnsView.setOnClickListener(new CommentListOpenFeedListener(this));
    joinLayout.setOnClickListener(new CommentListJoinListener(this));
    header.setOnTouchListener(new CommentListScrollTopTouchListener(this));
    header.setLeftButtonOnClickListener(new CommentListCloseListener(this));
    header.setRightButtonOnClickListener(new CommentListMoreOptionsListener(this));
    listView.setOnItemClickListener(new CommentListItemClickListener(this));
    editor.setOnSendListener(this);
    editor.attachToListView(listView);
    // Runs before any network result, so the editor-or-join choice and the reply hint reflect the
    // cached comments immediately.
    updateFromCache();

    LizhiApplicationDelegate.mainHandler.postDelayed(new CommentListRefreshRunnable(this), 500);

    // Registers for the login notification and for the five ops that onSceneEnd switches on.
    // onDestroy removes exactly these, so any op added here needs a matching removal there.
    LizhiCore.getNotificationCenter().addObserver("notifiLoginOk", this);
    LizhiCore.getNetSceneQueue().addListener(218, this);
    LizhiCore.getNetSceneQueue().addListener(192, this);
    LizhiCore.getNetSceneQueue().addListener(215, this);
    LizhiCore.getNetSceneQueue().addListener(212, this);
    LizhiCore.getNetSceneQueue().addListener(213, this);
  }

  /**
   * Sends the comment id the screen was opened with, not the current reply target in commentId.
   * pSelector is 1 from onRefresh2 and after a reply is sent, and 2 from onLoadMore. The scene is
   * kept in commentListScene so that only its result updates the list.
   */
  private void requestComments(int pSelector) {
    commentListScene = new CommentConversationScene(snsId, getIntent().getExtras().getLong("comment_id", 0), nextCursor, pSelector);
    LizhiCore.getNetSceneQueue().enqueue(commentListScene);
  }
  
  /**
   * Switches the reply target and rebuilds the editor hint. The hint is first cleared, then each
   * cached comment with that id whose user is set overwrites it with the reply prefix plus the
   * user's name. With duplicate ids the last match wins; with no match the hint stays empty. The
   * keyboard step runs only when comments is non-null.
   */
  void updateReplyTarget(long replyCommentId,boolean isNeedCloseEditor){
    commentId=replyCommentId;
    editor.setHint("");
    if(comments!=null){
      for(int i=0;i<comments.size();i++){
        Comment2 comment=comments.get(i);
        if(comment!=null){
          if(comment.commentId==replyCommentId){
            if(comment.user!=null){
              editor.setHint(getResources().getString(R.string.feed_comment_more_options_reply)+comment.user.name);
            }
          }
        }
      }
      // The emoji panel is hidden and the keyboard shown only for users whose role is positive, as
      // in updateJoinView, since only they see the editor.
      if(isNeedCloseEditor){
        long uid = LizhiCore.getAccountStorage().account.getUid();
        if (LizhiCore.getAccountStorage().groupMembers.getRole(uid, snsId) > 0) {
          editor.hideEmojiPanelAndShowKeyboard();
        }  
      }
    }
  }

  /**
   * Enqueues a ban of userId from groupId. The op 213 branch acts only on this scene's result, and
   * a success leaves the screen through onBackPressed.
   */
  void requestBanSnsUser(long groupId, long userId) {
    banUserScene = new BanSnsUserScene(groupId, userId);
    LizhiCore.getNetSceneQueue().enqueue(banUserScene);
  }

  /**
   * Removal goes through a RequestRemoveFeedScene for this group. A success in the op 212 branch
   * finishes the screen with RESULT_OK.
   */
  void requestRemoveComment(long removedCommentId) {
    removeFeedScene = new RequestRemoveFeedScene(snsId, 0, removedCommentId);
    LizhiCore.getNetSceneQueue().enqueue(removeFeedScene);
  }
  
  /**
   * When the cache has a first comment whose user is set, stores that user's id in topCommentId
   * and, if a reply target exists, reapplies its hint without touching the keyboard.
   * updateJoinView runs in every case, including an empty or null cache.
   */
  private void updateFromCache() {
    if (comments != null && comments.size() > 0) {
      Comment2 comment = comments.get(0);
      if (comment != null) {
        if (comment.user != null) {
          topCommentId = comment.user.id;
          if(commentId>0){
            updateReplyTarget(commentId, false);
          }
        }
      }
    }
    updateJoinView();
  }

  /**
   * A role above 0 counts as joined. Any other role swaps the editor out for the join layout, so
   * those users never see the editor.
   */
  private void updateJoinView(){
    //|如果用户没有加入过圈子则显示出应该显示加入圈子的按钮。
    long uid = LizhiCore.getAccountStorage().account.getUid();
    if (LizhiCore.getAccountStorage().groupMembers.getRole(uid, snsId) > 0) {
      editor.setVisibility(View.VISIBLE);
      joinLayout.setVisibility(View.GONE);
    }else{
      editor.setVisibility(View.GONE);
      joinLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Does nothing when the group is not in the local snsStore. For a user with a role, the trimmed
   * text is wrapped in a JSON object under "content" and sent against the current reply target,
   * with a cancelable progress dialog that onSceneEnd dismisses. Otherwise a dialog appears: role
   * 8 shows the ban notice, and any other role shows the join prompt.
   */
  @Override
  public final void onSend(CharSequence content) {
    long id = LizhiCore.getAccountStorage().account.getUid();
    ChatGroup group = LizhiCore.getAccountStorage().snsStore.getSnsById(snsId);
    if (group != null) {
      if (LizhiCore.getAccountStorage().groupMembers.hasRole(id, group.id)) {
        try {
          JSONObject meta = new JSONObject();
          try {
            meta.put("content", content.toString().trim());
          } catch (JSONException e) {
            Logger.exception(e);
          }
          sendCommentScene = new SendMessageScene(
              208, 0, commentId, 0, 0, meta.toString(), 0);
          LizhiCore.getNetSceneQueue().enqueue(sendCommentScene);
          showProgressDialog("", true, new CommentListCancelRequestRunnable(this));
        } catch (Exception e) {
          Logger.error("send message error!");
        }
        // Resets the reply target to the opened comment after each send attempt, even when
        // building the request threw. The hint is left as it was.
        commentId = getIntent().getExtras().getLong("comment_id", 0);
      } else {
        long role = LizhiCore.getAccountStorage().groupMembers.getRole(id, group.id);
        if (role == 8) {
          showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
        } else {
          showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_need_join_sns));
        }
      }
    }
  }

  /**
   * Held so the op 192 branch can tell this activity's own send from other sends.
   */
  SendMessageScene sendCommentScene;

  @Override
  protected void onDestroy() {
    // Stops the refresh spinner and any pending load-more, and turns off both gestures before the
    // screen goes away.
    if (refreshLayout != null) {
      refreshLayout.setRefreshing(false);
      refreshLayout.listView.finishLoadMore();
      refreshLayout.setCanLoadMore(false);
      refreshLayout.setCanRefresh(false);
    }
    // CommentCache is a shared singleton. Clearing it here keeps this thread's comments from
    // staying in it after the screen is gone.
    CommentCache.getInstance().clearComments();

    LizhiCore.getNotificationCenter().removeObserver("notifiLoginOk", this);
    LizhiCore.getNetSceneQueue().removeListener(218, this);
    LizhiCore.getNetSceneQueue().removeListener(192, this);
    LizhiCore.getNetSceneQueue().removeListener(215, this);
    LizhiCore.getNetSceneQueue().removeListener(212, this);
    LizhiCore.getNetSceneQueue().removeListener(213, this);
    super.onDestroy();
  }

  @Override
  public final void onNotification(String key, Object value) {
    // After a login the account's role can differ, so the join view and reply hint are recomputed
    // from the cache, and a CommentListRefreshTask is posted to run 500 ms later.
    if ("notifiLoginOk".equals(key)) {
      updateFromCache();

      LizhiApplicationDelegate.mainHandler.postDelayed(new CommentListRefreshTask(this), 500);
    }
  }

  /**
   * Each scene field holds the latest request of its kind. Starting a new request replaces the
   * reference, so only the latest result of that kind is handled.
   */
  private CommentConversationScene commentListScene;
  RequestRemoveFeedScene removeFeedScene;
  BanSnsUserScene banUserScene;
  JoinSnsScene joinSnsScene;

  /**
   * The progress dialog is dismissed for every result, matched or not. Only a non-null scene with
   * errType 0 or 4 goes through the op switch; anything else is passed to openWithCallback.
   */
  @Override
  public final void onSceneEnd(int errType, int errCode, String errMsg, final NetworkScene scene) {
    Logger.error("CommentListActivity end errType=%s,errCode=%s,errMsg=%s", errType, errCode, errMsg);

    dismissProgressDialog();
    if (scene != null && (errType == 0 || errType == 4)) {

      switch (scene.getOp()) {
        // When this activity's own join scene finishes, its response code picks the toast or
        // dialog, and the break below leaves the outer switch. So openWithCallback runs only for a
        // scene with no request or one started elsewhere. Codes 0 and 4 recheck membership through
        // updateJoinView; code 0 also sets RESULT_OK; other codes do nothing.
        case 218:

          JoinSnsScene joinSceneTmp = (JoinSnsScene) scene;
          if (joinSceneTmp.request != null) {
            if (joinSnsScene == joinSceneTmp) {
              ResponseReaderIndia joinResponse = (ResponseReaderIndia) joinSceneTmp.request.getResponse();
              int rcode = joinResponse.response.code;
              switch (rcode) {
                case 0:
                  setResult(Activity.RESULT_OK);
                  ToastUtils.showLong(this, getString(R.string.join_sns_success));
                  updateJoinView();
                  break;
                case 1:
                  ToastUtils.showLong(this, getString(R.string.join_sns_banned));
                  break;
                case 2:
                  ToastUtils.showLong(this, getString(R.string.join_sns_more_msg));
                  break;
                case 3:
                  showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
                  break;
                case 4:
                  ToastUtils.showLong(this, getString(R.string.join_sns_again));
                  updateJoinView();
                  break;
              }
              break;
            }
          }
          openWithCallback(errType, errCode, scene);
          break;
        case 192:

          SendMessageScene sceneSend = (SendMessageScene) scene;

          if (sceneSend.request != null) {
            if (sendCommentScene == sceneSend) {
              ResponseReaderCabin sendResponse = (ResponseReaderCabin) sceneSend.request.getResponse();
              SendMessageRequest sentMessage = (SendMessageRequest) sceneSend.request.getRequest();
              // The outcome code is read from the response's count field. Code 0 reloads the
              // thread with selector 1 so the new reply is fetched.
              int errorRcode = sendResponse.response.count;
              switch (errorRcode) {
                case 0:
                  ToastUtils.show(this, getResources().getString(R.string.reply_comment_success));
                  Logger.error("CommentListActivity end REQUEST_SEND_MESSAGE ok");
                  requestComments(1);
                  break;
                // Code 1 picks its message by the ids the sent request carried: a comment id above
                // 0 takes precedence over a feed id, and with neither, no toast is shown.
                case 1:
                  if (sentMessage.commentId > 0) {
                    ToastUtils.show(this, getResources().getString(R.string.comment_not_exist));
                  } else if (sentMessage.feedId > 0) {
                    ToastUtils.show(this, getResources().getString(R.string.feed_not_exist));
                  }
                  break;
                case 2:

                  ToastUtils.show(this, getResources().getString(R.string.chat_un_standard));
                  break;
                case 3:
                  ToastUtils.show(this, getResources().getString(R.string.chat_refused));
                  break;
                case 4:
                  showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
                  break;
              }
              Logger.error("CommentListActivity end REQUEST_COMMENT_CONVERSATION rcode=%s", sendResponse.response.count);
            }
          }
          break;
        case 215:
          // The spinner stops for any op 215 result, including one from another scene.
          refreshLayout.setRefreshing(false);
          // Records the refresh time under a key ending with the opened thread's comment id, so
          // each thread keeps its own timestamp.
          AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE)
              .edit()
              .putLong("feed_comments_last_refresh_time" + getIntent().getExtras().getLong("comment_id", 0), System.currentTimeMillis())
              .commit();
          CommentConversationScene sceneTopic = (CommentConversationScene) scene;
          if (sceneTopic.request != null) {
            if (commentListScene == sceneTopic) {
              CommentConversationResponse commentList = (CommentConversationResponse) sceneTopic.request.getResponse();
              // Load more is turned off only when rcode is 0 and isEnd is 1. For example, rcode 0
              // with isEnd 0 turns it on, and the stored cursor feeds the next onLoadMore. rcode 1
              // turns it on here and then off again below.
              if (commentList.response.rcode == 0 && commentList.response.isEnd == 1) {
                Logger.debug("hubujun CommentListActivity setPullLoadEnable false");
                refreshLayout.setCanLoadMore(false);
              } else {
                Logger.debug("hubujun CommentListActivity setPullLoadEnable true");
                refreshLayout.setCanLoadMore(true);
              }
              switch (commentList.response.rcode) {
                case 0:
                  // On success the cursor and floor come from the response, and a floor of 0
                  // leaves the title and the adapter's floor unchanged. The rows are then reread
                  // from CommentCache and given to the adapter before notifyDataSetChanged.
                  nextCursor = commentList.response.getCursor();
                  floor = commentList.response.floor;
                  if(floor!=0){
                    header.setTitle(String.format(getResources().getString(R.string.comment_floor), floor));
                    adapter.floor=floor;
                  }
                  Logger.error("CommentListActivity floor =%s",floor);
                  comments = CommentCache.getInstance().getComments();
                  adapter.comments = comments;
                  adapter.notifyDataSetChanged();
                  updateJoinView();
                  break;
                // Code 1 shows the comment_not_exist toast and closes the screen with RESULT_OK.
                case 1:
                  refreshLayout.setCanLoadMore(false);
                  ToastUtils.show(this, getResources().getString(R.string.comment_not_exist));
                  this.setResult(Activity.RESULT_OK);
                  finish();
                  break;
              }
            }
          }
          // Ends the load-more state for every op 215 result, matched or not.
          refreshLayout.listView.finishLoadMore();

          break;
        case 212:

          RequestRemoveFeedScene removeFeedSceneTemp = (RequestRemoveFeedScene) scene;
          if (removeFeedSceneTemp.packet != null) {
            if (removeFeedScene == removeFeedSceneTemp) {
              ResponseReaderBeacon responseRemove = (ResponseReaderBeacon) removeFeedSceneTemp.packet.getResponse();
              Logger.info("FeedActivity REQUEST_REMOVE_FEED rcode=%s", responseRemove.response.count);
              // Code 0 shows a toast and finishes with RESULT_OK, 1 reports the comment as
              // missing, 2 shows the ban-notice dialog, and other codes do nothing.
              switch (responseRemove.response.count) {
                case 0:
                  ToastUtils.show(this, getString(R.string.option_success));
                  this.setResult(Activity.RESULT_OK);
                  finish();
                  break;
                case 1:
                  ToastUtils.show(this, getString(R.string.comment_not_exist));
                  break;
                case 2:
                  showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
              }
            }
          }
          break;

        case 213:

          BanSnsUserScene banuserScene = (BanSnsUserScene) scene;
          if (banuserScene.request != null) {
            if (banUserScene == banuserScene) {
              BanSnsUserResponse responseBaned = (BanSnsUserResponse) banuserScene.request.getResponse();
              Logger.info("FeedActivity REQUEST_BAN_SNS_USER rcode=%s", responseBaned.response.rcode);
              // A success leaves through onBackPressed without setting a result here.
              switch (responseBaned.response.rcode) {
                case 0:
                  ToastUtils.show(this, getString(R.string.option_success));
                  this.onBackPressed();
                  break;
                case 1:
                  ToastUtils.show(this, getString(R.string.user_not_exist));
                  break;
                case 2:
                  ToastUtils.show(this, getString(R.string.user_not_join_sns));
                  break;
                case 3:
                  showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
                  break;
              }
            }
          }
          break;

      }
    } else {
      // scene may be null here, so its op is logged only when a scene is present.
      Logger.info("FeedActivity scene.getOp() =%s ,errType=%s ,errCode=%s,errMsg=%s", scene != null ? String.valueOf(scene.getOp()) : "null", errType,
          errCode, errMsg);
      openWithCallback(errType, errCode, scene);
    }
  }

  @Override
  public Context getObserverContext() {
    return this;
  }

  /**
   * Pull-up loading asks for the next page with selector 2; pull-down refresh below uses selector
   * 1.
   */
  @Override
  public final void onLoadMore() {
    requestComments(2);
  }

  @Override
  public final void onRefresh2() {
    requestComments(1);
  }    
}
