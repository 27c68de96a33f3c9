/*
 * Shows a one-to-one chat with the user whose id arrives in the "jocket_id" extra. It lists stored
 * messages, sends new text messages and offers add-friend, add-to-blacklist and
 * remove-from-blacklist actions. onCreate loads the latest loadCount messages, requests the
 * relation with IdScene, and registers for network ops 192, 128, 85, 86 and 87, the
 * "updateAddFriendState" notification and MessageStore events; onDestroy removes the same set.
 * Replies reach onSceneEnd, which updates inBlacklist, and updateBlacklistViews turns login,
 * friend and blacklist state into which action bar is visible. Static fields record the open
 * chat's id and whether a chat screen is between onResume and onStop.
 */
package com.dorvinia.lizhifm.activities.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.adapters.ChatHistoryAdapter;
import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.FriendMessageResponse;
import com.dorvinia.lizhifm.network.response.BlacklistResponse;
import com.dorvinia.lizhifm.network.response.ResponseRelation;
import com.dorvinia.lizhifm.network.response.ResponseReaderCabin;
import com.dorvinia.lizhifm.network.scene.FriendMessageScene;
import com.dorvinia.lizhifm.network.scene.IdScene;
import com.dorvinia.lizhifm.network.scene.ITRequestLongIdScene;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProtos;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.FriendMsgStorage;
import com.dorvinia.lizhifm.util.storage.MessageStore;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.List;

public class ChatActivity extends LoginFlowActivity
  implements NotificationObserver, EmojiMsgEditor.EmojiSendListener, NetworkListener2, MessageStore.MessageListener, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener
{
  /**
   * Shared by every instance: set to this chat's id in onCreate and back to -1 in onDestroy.
   */
  private static long currentJocketId = -1L;
  /**
   * Read through isChatVisible; being static, it reflects whichever instance last passed onResume
   * or onStop.
   */
  private static boolean resumed = false;
  private View addFriendBlacklistLayout;
  private TextView addBlacklistView;
  private TextView addFriendView;
  ChatHistoryAdapter chatAdapter;
  SwipeLoadListView chatLogListView;
  private View removeBlacklistLayout;
  private TextView removeBlacklistView;
  private Header header;
  /**
   * Set from op 86 and 87 replies, cleared by a successful add-friend or the notification; it only
   * counts when the user is logged in and not already a friend.
   */
  private boolean inBlacklist = false;
  long jocketId;
  /**
   * How many stored messages onCreate asks the message store for.
   */
  int loadCount = 10;
  // 0: already a friend, 2: in blacklist, 99: neither
  private int blacklistState = 99;
  private Handler handler = new Handler();
  /**
   * Posted one second after a pull-to-refresh in onRefresh2.
   */
  private Runnable refreshTask = new ChatLoadMoreRunnable(this);
  SwipeRefreshLoadListViewLayout swipeRefreshLayout;
  private EmojiMsgEditor toolBar;

  /**
   * onCreate reads the id back from the same "jocket_id" extra, defaulting to 0.
   */
  public static Intent createIntent(Context paramContext, long paramLong)
  {
    IntentBuilder localIntentBuilder = new IntentBuilder(paramContext, ChatActivity.class);
    localIntentBuilder.putLong("jocket_id", paramLong);
    return localIntentBuilder.intent;
  }

  /**
   * The reply comes back to onSceneEnd under op 85, which casts it to FriendMessageScene.
   */
  static void requestAddFriend(long paramLong)
  {
    FriendMessageScene localFriendMessageScene = new FriendMessageScene(1, paramLong, 0);
    LizhiCore.getNetSceneQueue().send(localFriendMessageScene);
  }

  /**
   * The int goes to the scene constructor; the reply is handled under op 86 in onSceneEnd.
   */
  static void requestBlacklist(ChatActivity paramChatActivity, int paramInt)
  {
    ITRequestLongIdScene localITRequestLongIdScene = new ITRequestLongIdScene(paramChatActivity.jocketId, paramInt);
    LizhiCore.getNetSceneQueue().send(localITRequestLongIdScene);
  }

  public static boolean isChatVisible()
  {
    return resumed;
  }

  @Override
  public final void onNewMessage()
  {
  }

  /**
   * Derives blacklistState from login, then friend list, then inBlacklist, in that order of
   * priority, and shows at most one of the two bars. For example, a logged-out user (uid 0) gets
   * 99 and sees the add-friend/blacklist bar even if inBlacklist is true.
   */
  private void updateBlacklistViews()
  {
    if (LizhiCore.getAccountStorage().session.getUid() != 0L)
    {
      if (LizhiCore.getAccountStorage().friendStore.isFriend(this.jocketId))
        this.blacklistState = 0;
      else if (this.inBlacklist)
        this.blacklistState = 2;
      else
        this.blacklistState = 99;
    }
    else
    {
      this.blacklistState = 99;
    }
    if (this.blacklistState == 0)
    {
      this.addFriendBlacklistLayout.setVisibility(View.GONE);
      this.removeBlacklistLayout.setVisibility(View.GONE);
    }
    else if (this.blacklistState == 2)
    {
      this.addFriendBlacklistLayout.setVisibility(View.GONE);
      this.removeBlacklistLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      this.addFriendBlacklistLayout.setVisibility(View.VISIBLE);
      this.removeBlacklistLayout.setVisibility(View.GONE);
    }
  }

  /**
   * The two ints are checked the same way for every op: a first value other than 0 or 4, or a
   * second value of 247 or more, goes to openWithCallback and nothing else happens for that scene.
   * The progress dialog is dismissed on every call, even for a null scene.
   */
  @Override
  public final void onSceneEnd(int paramInt1, int paramInt2, String paramString, NetworkScene paramNetworkScene)
  {
    dismissProgressDialog();
    if (paramNetworkScene != null)
    {
      // The label lets inner-switch cases leave the whole op switch, skipping the success toast
      // and view update.
      sceneSwitch:
      switch (paramNetworkScene.getOp())
      {
      case 85:
      {
        FriendMessageScene localFriendMessageScene = (FriendMessageScene)paramNetworkScene;
        if (((paramInt1 != 0) && (paramInt1 != 4)) || (paramInt2 >= 247))
        {
          openWithCallback(paramInt1, paramInt2, localFriendMessageScene);
          break;
        }
        com.dorvinia.lizhifm.proto.MessageProto2.SimpleFlag localSimpleFlag = ((FriendMessageResponse)localFriendMessageScene.task.getResponse()).response;
        if (localSimpleFlag != null)
        {
          // Values 0 and 1 fall out of the inner switch to the shared success path below, and 0
          // also notifies FriendMsgStorage first. Values 2 and 3 show a limit toast and skip it;
          // any other value does nothing.
          switch (localSimpleFlag.value)
          {
          case 0:
            FriendMsgStorage.onSessionChanged(localFriendMessageScene.userId);
            break;
          case 1:
            break;
          case 2:
            ToastUtils.show(this, getResources().getString(R.string.friend_list_add_fail_max));
            break sceneSwitch;
          case 3:
            ToastUtils.show(this, getResources().getString(R.string.friend_list_add_fail_other_max));
            break sceneSwitch;
          default:
            break sceneSwitch;
          }
          // Becoming a friend clears the blacklist flag, so updateBlacklistViews picks state 0 if
          // the friend store lists the user and 99 otherwise.
          this.inBlacklist = false;
          ToastUtils.show(this, getResources().getString(R.string.friend_list_add_success));
          updateBlacklistViews();
        }
        break;
      }
      case 86:
      {
        ITRequestLongIdScene localITRequestLongIdScene = (ITRequestLongIdScene)paramNetworkScene;
        if (((paramInt1 != 0) && (paramInt1 != 4)) || (paramInt2 >= 247))
        {
          openWithCallback(paramInt1, paramInt2, localITRequestLongIdScene);
          break;
        }
        com.dorvinia.lizhifm.proto.MessageProto2.FlagValue localFlagValue = ((BlacklistResponse)localITRequestLongIdScene.request.getResponse()).response;
        if (localFlagValue != null)
        {
          switch (localFlagValue.value)
          {
          // Only a 0 flag changes anything; the scene's type tells whether the request added
          // (MODE_ON) or removed (MODE_OFF) the user. Any other type still refreshes the views
          // without touching inBlacklist.
          case 0:
            if (localITRequestLongIdScene.type == ITRequestLongIdScene.MODE_ON)
              this.inBlacklist = true;
            else if (localITRequestLongIdScene.type == ITRequestLongIdScene.MODE_OFF)
              this.inBlacklist = false;
            updateBlacklistViews();
            break;
          default:
            break;
          }
        }
        break;
      }
      case 87:
      {
        IdScene localIdScene = (IdScene)paramNetworkScene;
        if (((paramInt1 != 0) && (paramInt1 != 4)) || (paramInt2 >= 247))
        {
          openWithCallback(paramInt1, paramInt2, localIdScene);
          break;
        }
        com.dorvinia.lizhifm.proto.MessageProto2.CountPair localCountPair = ((ResponseRelation)localIdScene.request.getResponse()).response;
        if (localCountPair != null)
        {
          switch (localCountPair.first)
          {
          case 0:
            // Bit 0 of second marks the user as blacklisted; when it is clear, inBlacklist keeps
            // its current value. For example, second 3 sets it and second 2 does not.
            if ((localCountPair.second & 1) > 0)
              this.inBlacklist = true;
            updateBlacklistViews();
            break;
          default:
            break;
          }
        }
        break;
      }
      case 192:
      {
        // Here the check comes before the cast, so a failed reply is passed on as the base scene
        // type.
        if (((paramInt1 != 0) && (paramInt1 != 4)) || (paramInt2 >= 247))
        {
          openWithCallback(paramInt1, paramInt2, paramNetworkScene);
          break;
        }
        SendMessageScene localSendMessageScene = (SendMessageScene)paramNetworkScene;
        if (localSendMessageScene != null)
        {
          com.dorvinia.lizhifm.proto.Messages.Stats localStats = ((ResponseReaderCabin)localSendMessageScene.request.getResponse()).response;
          // Missing stats show nothing, like the other ops. Counts other than 1, 2
          // and 5 show nothing.
          if ((localStats != null) && (localStats.hasCount()))
          {
            switch (localStats.count)
            {
            case 1:
              ToastUtils.show(this, getResources().getString(R.string.chat_no_target));
              break;
            case 2:
              ToastUtils.show(this, getResources().getString(R.string.chat_un_standard));
              break;
            case 5:
              ToastUtils.show(this, getResources().getString(R.string.chat_toast_cannot_send_msg_to_blacklist));
              break;
            default:
              break;
            }
          }
        }
        break;
      }
      default:
        break;
      }
    }
  }

  @Override
  public final void onMessageAdded(Message2 paramMessage)
  {
    List<Message2> localList = this.chatAdapter.messages;
    // A message belongs to this chat when it has state 1 and its user object's id matches, or
    // state 0 and its userId matches; other states and other chats are ignored.
    if (((paramMessage.state == 1) && (this.jocketId == paramMessage.user.id)) || ((paramMessage.state == 0) && (this.jocketId == paramMessage.userId)))
    {
      // drop the oldest message whenever the count is a multiple of 10
      if ((this.chatAdapter.getCount() != 0) && (this.chatAdapter.getCount() % 10 == 0))
      {
        localList.remove(0);
        localList.add(paramMessage);
      }
      else
      {
        localList.add(paramMessage);
      }
      // The adapter's own list is edited in place and handed back, then the list jumps to the
      // newest item.
      this.chatAdapter.setMessages(localList);
      this.chatAdapter.notifyDataSetChanged();
      this.chatLogListView.setSelection(localList.size() - 1);
    }
  }

  @Override
  public final void onSend(CharSequence paramCharSequence)
  {
    // Blank or whitespace-only text, or a chat with id 0 (no extra given), sends nothing.
    if ((FormatUtils.isNullOrEmpty(paramCharSequence.toString().trim())) || (this.jocketId == 0L))
      return;
    // While blacklisted, only the toast is shown and no scene is queued.
    if (this.blacklistState == 2)
    {
      ToastUtils.show(this, getResources().getString(R.string.chat_toast_cannot_send_msg_to_blacklist));
      new Message2(this.jocketId, paramCharSequence.toString().trim(), 2);
      return;
    }
    try
    {
      // The trimmed text and the local message's localId go into the SendMessageScene; the outcome
      // reaches onSceneEnd under op 192.
      Message2 localMessage2 = new Message2(this.jocketId, paramCharSequence.toString().trim(), 1);
      SendMessageScene localSendMessageScene = new SendMessageScene(1, this.jocketId, 0L, 0L, 0L, paramCharSequence.toString().trim(), localMessage2.localId);
      LizhiCore.getNetSceneQueue().send(localSendMessageScene);
      return;
    }
    catch (Exception localException)
    {
      // Any exception while building or queuing is only logged; no toast is shown.
      Logger.error("send message error!");
    }
  }

  @Override
  public final void onNotification(String paramString, Object paramObject)
  {
    // Clears the local blacklist flag and re-derives the bars.
    if ("updateAddFriendState".equals(paramString))
    {
      this.inBlacklist = false;
      updateBlacklistViews();
    }
  }

  @Override
  public final void onMessagesChanged()
  {
    // Reloads as many messages as the adapter currently holds, so the loaded window keeps its
    // size.
    List localList = LizhiCore.getAccountStorage().messageStore.getMessages(this.jocketId, this.chatAdapter.getCount());
    this.chatAdapter.setMessages(localList);
    this.chatAdapter.notifyDataSetChanged();
  }

  @Override
  public Context getObserverContext()
  {
    return this;
  }

  @Override
  public final void onLoadMore()
  {
  }

  @Override
  public final void onRefresh2()
  {
    // The refresh runnable runs on this activity's Handler after one second.
    this.handler.postDelayed(this.refreshTask, 1000L);
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setBaseLayout(R.layout.activity_chat, false);
    this.header = ((Header)findViewById(R.id.header));
    // A missing extra gives 0, which onSend treats as no target.
    this.jocketId = getIntent().getLongExtra("jocket_id", 0L);
    currentJocketId = this.jocketId;
    UserInfo localUserInfo = LizhiCore.getAccountStorage().userStore.getUser(this.jocketId);
    // Without a stored user, the header title is left as the layout set it.
    if (localUserInfo != null)
      this.header.setTitle(FormatUtils.nullToEmpty(localUserInfo.name));
    this.swipeRefreshLayout = ((SwipeRefreshLoadListViewLayout)findViewById(R.id.swipe_refresh_layout));
    this.swipeRefreshLayout.bindListView(R.id.chat_log_listview);
    this.chatLogListView = ((SwipeLoadListView)findViewById(R.id.chat_log_listview));
    // Loading more at the bottom is off; only pull-to-refresh, through onRefresh2, is enabled.
    this.swipeRefreshLayout.setCanLoadMore(false);
    this.swipeRefreshLayout.setCanRefresh(true);
    this.swipeRefreshLayout.setOnRefreshAndLoadingListener(this);
    this.chatAdapter = new ChatHistoryAdapter(this, this.jocketId);
    this.chatAdapter.setMessages(LizhiCore.getAccountStorage().messageStore.getMessages(this.jocketId, this.loadCount));
    this.chatLogListView.setAdapter(this.chatAdapter);
    hideKeyboardOnScroll(this.chatLogListView);
    // Selecting the count, one past the last index, moves the list to the newest message.
    this.chatLogListView.setSelection(this.chatAdapter.getCount());
    this.addFriendBlacklistLayout = findViewById(R.id.chat_add_friend_blacklist_layout);
    this.removeBlacklistLayout = findViewById(R.id.chat_remove_blacklist_layout);
    this.addFriendView = ((TextView)findViewById(R.id.chat_add_friend));
    this.addBlacklistView = ((TextView)findViewById(R.id.chat_add_blacklist));
    this.removeBlacklistView = ((TextView)findViewById(R.id.chat_remove_blacklist));
    this.toolBar = ((EmojiMsgEditor)findViewById(R.id.chat_tool_bar_layout));
    this.toolBar.getEditTextView().setShowLeftWordsOnlyWhenNoneLeft(true);
    this.header.setLeftButtonOnClickListener(new ChatCloseClickListener(this));
    this.toolBar.setOnSendListener(this);
    this.addFriendView.setOnClickListener(new AddFriendClickListener(this));
    this.addBlacklistView.setOnClickListener(new AddBlacklistClickListener(this));
    this.removeBlacklistView.setOnClickListener(new RemoveBlacklistClickListener(this));
    this.toolBar.setEditClickListener(new ScrollToBottomListener(this));
    // Asks the server for the relation with this user; the op 87 reply may set inBlacklist.
    IdScene localIdScene = new IdScene(this.jocketId);
    LizhiCore.getNetSceneQueue().send(localIdScene);
    // Draws the bars from local data now, before that reply arrives.
    updateBlacklistViews();
    // Each op registered here is removed in onDestroy; 128 has no case in onSceneEnd, so its
    // results only dismiss the progress dialog.
    LizhiCore.getNetSceneQueue().addListener(192, this);
    LizhiCore.getNetSceneQueue().addListener(128, this);
    LizhiCore.getNetSceneQueue().addListener(85, this);
    LizhiCore.getNetSceneQueue().addListener(86, this);
    LizhiCore.getNetSceneQueue().addListener(87, this);
    LizhiCore.getNotificationCenter().addObserver("updateAddFriendState", this);
    LizhiCore.getAccountStorage();
    MessageStore.addListener(this);
  }

  @Override
  protected void onDestroy()
  {
    LizhiCore.getNetSceneQueue().removeListener(192, this);
    LizhiCore.getNetSceneQueue().removeListener(128, this);
    LizhiCore.getNetSceneQueue().removeListener(85, this);
    LizhiCore.getNetSceneQueue().removeListener(86, this);
    LizhiCore.getNetSceneQueue().removeListener(87, this);
    LizhiCore.getAccountStorage();
    MessageStore.removeListener(this);
    LizhiCore.getNotificationCenter().removeObserver("updateAddFriendState", this);
    // Resets the shared id so the closed chat is no longer recorded as current.
    currentJocketId = -1L;
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Back marks this chat's messages read before finishing; false is returned for every key, back
    // included.
    if (paramInt == KeyEvent.KEYCODE_BACK)
    {
      LizhiCore.getAccountStorage().messageStore.markRead(this.jocketId);
      finish();
    }
    return false;
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // resumed is cleared in onStop rather than onPause, so a paused but still visible chat counts
    // as visible.
    resumed = true;
  }

  @Override
  protected void onStop()
  {
    super.onStop();
    resumed = false;
  }
}
