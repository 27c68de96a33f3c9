/*
 * Shows the incoming friend messages stored for the signed-in account and lets the user accept
 * them. onCreate first marks every stored message of the account's session as read, posts
 * updateFriendMessageState if any row changed, and then fills the adapter from storage. Accepting
 * an item calls requestAddFriend, which only enqueues a FriendMessageScene; the queue hands the
 * finished scene back to onSceneEnd through the listener registered for type 85 in onCreate and
 * removed in onDestroy. The server's flag then decides whether local friend state changes and
 * which toast appears.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.AcceptNewFriendAdapter;
import com.dorvinia.lizhifm.model.Notice;
import com.dorvinia.lizhifm.model.bundle.PushMessageHandler;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.FriendMessageResponse;
import com.dorvinia.lizhifm.network.scene.FriendMessageScene;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.FriendMsgStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.List;

/**
 * 加好友页
 */
public class AcceptNewFriendActivity extends BaseActivity implements AcceptNewFriendAdapter.AcceptListener, NetworkListener2
{
	private Header				header;
	private SwipeLoadListView	friendList;
	AcceptNewFriendAdapter		adapter;
	List<Notice>				friends;
	private TextView			emptyView;

	public static Intent createIntent(Context context)
	{
		IntentBuilder builder = new IntentBuilder(context, AcceptNewFriendActivity.class);
		return builder.intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accept_new_friend);

		header = (Header) findViewById(R.id.header);
		friendList = (SwipeLoadListView) findViewById(R.id.accept_new_friend_list);
		// The list is filled once from local storage below, so load-more stays switched off.
		friendList.setCanLoadMore(false);

		emptyView = (TextView) findViewById(R.id.accept_new_friend_empty);
		friendList.setEmptyView(emptyView);

		emptyView.setVisibility(View.GONE);
		adapter = new AcceptNewFriendAdapter(this);
		adapter.listener = this;
		friendList.setOnItemClickListener(new AcceptFriendItemClickListener(this));

		FriendMsgStorage storage = LizhiCore.getState().friendMsgStorage;
		long sessionId = LizhiCore.getState().accountStorage.getUid();
		// Marks every stored friend message of the signed-in account's session as read as soon as
		// the page opens; the notification is posted only when at least one row changed, so
		// opening with nothing unread sends no update.
		ContentValues values = new ContentValues();
		values.put("is_readed", true);
		int affectedRows = storage.database.update("friendmsgs", values, "session_id = " + sessionId);
		if (affectedRows > 0)
		{
			LizhiCore.getNotificationCenter().postNotification("updateFriendMessageState", null);
		}
		friends = LizhiCore.getState().friendMsgStorage.getSessionMessages();
		adapter.setItems(friends);
		friendList.setAdapter(adapter);

		header.setLeftButtonOnClickListener(new CloseClickListener(this));
		friendList.setOnItemLongClickListener(new ItemLongClickListener(this));

		// Type 85 results, which this page casts to FriendMessageScene, come back to onSceneEnd
		// through this registration; onDestroy removes the same pairing.
		LizhiCore.getNetSceneQueue().addListener(85, this);
	}

	/**
	 * Called by the adapter, whose listener is this activity; it only enqueues, and the outcome is
	 * handled in onSceneEnd.
	 */
	@Override
	public final void requestAddFriend(long requestUid)
	{
		FriendMessageScene scene = new FriendMessageScene(1, requestUid, 0);
		LizhiCore.getNetSceneQueue().enqueue(scene);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		LizhiCore.getNetSceneQueue().removeListener(85, this);
	}

	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene)
	{
		if (scene != null)
		{
			switch (scene.getType())
			{
				case 85:
					FriendMessageScene cmdScene = (FriendMessageScene) scene;
					// Error type 0 or 4 with a code below 247 counts as success; anything else
					// goes to openWithCallback.
					if ((errType == 0 || errType == 4) && errCode < 247)
					{
						// The result is read here, before task.clear() runs two lines below.
						FriendMessageResponse response = (FriendMessageResponse) cmdScene.task.getResult();
						MessageProto2.SimpleFlag simpleFlag = response.response;
						cmdScene.task.clear();
						String tip;
						if (simpleFlag != null)
						{
							switch (simpleFlag.value)
							{
								// Value 0 records the friend locally, queues an accept message for
								// that user and sets login type 1 before the success toast; 1
								// shows the same toast without touching storage; 2 and 3 show two
								// different failure texts; other values and a null flag show
								// nothing.
								case 0:
									LizhiCore.getState().friendStorage.addFriend(cmdScene.userId);
									LizhiCore.getState().connection.addMessage(PushMessageHandler.buildAcceptFriendMessage(cmdScene.userId));
									LizhiCore.getState().accountStorage.setLoginType(1);
									tip = getResources().getString(R.string.friend_list_add_success);
									ToastUtils.show(this, tip);
									break;
								case 1:
									tip = getResources().getString(R.string.friend_list_add_success);
									ToastUtils.show(this, tip);
									break;
								case 2:
									tip = getResources().getString(R.string.friend_list_add_fail_max);
									ToastUtils.show(this, tip);
									break;
								case 3:
									tip = getResources().getString(R.string.friend_list_add_fail_other_max);
									ToastUtils.show(this, tip);
									break;
								default:
									break;
							}
						}
					}
					else
					{
						openWithCallback(errType, errCode, cmdScene);
					}
					break;
			}
		}
	}
}
