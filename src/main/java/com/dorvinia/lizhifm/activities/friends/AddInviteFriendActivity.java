/*
 * Lists users from a bound third-party account so they can be added as friends or invited through
 * a share. onCreate resolves the share item from plat_id and then either closes the page, shows a
 * bind prompt, or shows the list and requests its first page. Pages come from RequestIntPairScene,
 * keyed by platId and the count already loaded, and onSceneEnd appends them under the requesting
 * and canLoadMore guards; type 85 results report friend requests as toasts. Authorization results
 * are forwarded to SsoAuthorizeDispatcher and reach this page through the share callbacks, which
 * post their work to the main handler.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.InviteFriendAdapter;
import com.dorvinia.lizhifm.model.ProfileInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.FriendMessageResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderZulu;
import com.dorvinia.lizhifm.network.scene.FriendMessageScene;
import com.dorvinia.lizhifm.network.scene.RequestIntPairScene;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.callback.SsoAuthorizeDispatcher;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.FriendMsgStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddInviteFriendActivity extends BaseActivity implements InviteFriendAdapter.OnInviteListener, NetworkListener2,
		ShareManager.ShareListener, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener
{
	SwipeLoadListView			inviteList;					//邀请好友列表
	ViewGroup					bindLayout;					//第三方平台绑定
	private Header				header;
	private Button				bindButton;
	/**
	 * True from onLoadMore's enqueue until a type 84 result arrives, so only one page request is
	 * in flight at a time.
	 */
	private boolean				requesting;
	/**
	 * Number of users already loaded, sent as the start of the next page.
	 */
	private int					offset;
	private InviteFriendAdapter	adapter;
	private boolean				canLoadMore	= true;
	private List<ProfileInfo>	users		= new ArrayList<ProfileInfo>();
	ShareItem					shareHelper;

	/**
	 * Read from the plat_id extra; it selects the share item, the page request and the title.
	 */
	private int					platId;

	public static Intent createIntent(Context context)
	{
		IntentBuilder builder = new IntentBuilder(context, AddInviteFriendActivity.class);
		// Always 1 here. onCreate reads 0 when the extra is absent and finishes if no share item
		// has that id.
		builder.putInt("plat_id", 1);
		return builder.intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Registered before the share-item check, so the removal in onDestroy still matches when
		// the page finishes at once.
		LizhiCore.getNetSceneQueue().addListener(84, this);
		LizhiCore.getNetSceneQueue().addListener(85, this);

		platId = getIntent().getIntExtra("plat_id", 0);

		shareHelper = ShareManager2.getManager().getItemById(platId);
		// Without a share item for platId nothing else is set up and the page closes.
		if (shareHelper == null)
		{
			finish();
		}
		else
		{
			setBaseLayout(R.layout.activity_add_invite_friend, false);

			header = (Header) findViewById(R.id.header);
			inviteList = (SwipeLoadListView) findViewById(R.id.add_invite_friend_list);
			inviteList.setOnLoadingListener(this);
			inviteList.setCanLoadMore(true);
			//绑定layout
			bindLayout = (ViewGroup) findViewById(R.id.third_platform_bind_layout);
			bindButton = (Button) findViewById(R.id.btn_third_platform_bind);
			// When the account is bound, the first page is requested now and its rows reach the
			// adapter in onSceneEnd; otherwise the bind layout is shown and no request is made.
			if (shareHelper.isBound())
			{
				inviteList.setVisibility(View.VISIBLE);
				bindLayout.setVisibility(View.GONE);
				onLoadMore();
			}
			else
			{
				inviteList.setVisibility(View.GONE);
				bindLayout.setVisibility(View.VISIBLE);
			}
			adapter = new InviteFriendAdapter(this);
			adapter.listener = this;
			inviteList.setAdapter(adapter);

			// Only id 1 sets a title; other ids keep what the layout shows.
			switch (platId)
			{
				case 1:
					header.setTitle(R.string.add_invite_friend_sina_weibo_title);
					break;
				default:
					break;
			}

			header.setLeftButtonOnClickListener(new AddInviteFriendCloseListener(this));
			bindButton.setOnClickListener(new BindClickListener(this));
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		LizhiCore.getNetSceneQueue().removeListener(84, this);
		LizhiCore.getNetSceneQueue().removeListener(85, this);
	}

	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene)
	{
		Logger.error("AddFriendsPlatformActivity end errType=%s,errCode=%s,errMsg=%s", errType, errCode, errMsg);
		if (scene != null)
		{
			FriendMessageScene cmdScene;
			switch (scene.getType())
			{
				case 84:
					// Both are reset before the error check, so a failed page still ends the
					// loading state and allows another request.
					requesting = false;
					inviteList.finishLoadMore();
					if ((errType == 0 || errType == 4) && errCode < 247)
					{
						ResponseReaderZulu syncRes = (ResponseReaderZulu) ((RequestIntPairScene) scene).packet.getResult();
						MessageProto2.ItemBatch syncRep = syncRes.response;
						if (syncRep != null)
						{
							if (syncRep.hasBatchId())
							{
								switch (syncRep.batchId)
								{
									case 0:
										int count = syncRep.getItemsCount();
										// A page shorter than 10 ends paging: 7 items stop it,
										// while 10 allow another request.
										if (count < 10)
										{
											inviteList.setCanLoadMore(false);
											canLoadMore = false;
										}
										else
										{
											inviteList.setCanLoadMore(true);
											canLoadMore = true;
										}
										for (int i = 0; i < count; i++)
										{
											com.dorvinia.lizhifm.proto.ProtoMessages2.Feed2 userItem = syncRep.getItems(i);
											ProfileInfo platUser = ProfileInfo.fromProto(userItem);
											Logger.error("AddFriendsPlatformActivity end platUser = %s", platUser.updateTime + ", " + platUser.hasImage + ", " + platUser.title + ", "
													+ platUser.subtitle + ", " + platUser.extra + ", " + platUser.description);
											users.add(platUser);
										}
										// offset follows the accumulated count, so pages of 10 and
										// then 7 items give 10 and then 17.
										offset = users.size();
										adapter.setItems(users);
										break;
									default:
										break;
								}
							}
						}
					}
					else
					{
						openWithCallback(errType, errCode, scene);
					}
					break;
				case 85:
					cmdScene = (FriendMessageScene) scene;
					// Error type 0 or 4 with a code below 247 counts as success. Value 0 calls
					// onSessionChanged before the success toast, 1 shows that toast alone, and 2
					// and 3 show failure texts; any other value does nothing, since there is no
					// default.
					if ((errType == 0 || errType == 4) && errCode < 247)
					{
						FriendMessageResponse response = (FriendMessageResponse) cmdScene.task.getResult();
						MessageProto2.SimpleFlag simpleFlag = response.response;
						String msg;
						if (simpleFlag != null)
						{
							switch (simpleFlag.value)
							{
								case 0:
									FriendMsgStorage.onSessionChanged(cmdScene.userId);
									msg = getResources().getString(R.string.friend_list_add_success);
									ToastUtils.show(this, msg);
									break;
								case 1:
									msg = getResources().getString(R.string.friend_list_add_success);
									ToastUtils.show(this, msg);
									break;
								case 2:
									msg = getResources().getString(R.string.friend_list_add_fail_max);
									ToastUtils.show(this, msg);
									break;
								case 3:
									msg = getResources().getString(R.string.friend_list_add_fail_other_max);
									ToastUtils.show(this, msg);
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

	@Override
	public final void onAddFriendClick(long userId)
	{
		// Ids of 0 or below are ignored. A stored message from the user sends the request
		// directly; otherwise ValidateFriendActivity opens.
		if (userId > 0)
		{
			boolean hasMsg = LizhiCore.getState().friendMsgStorage.hasMessageFrom(userId);
			if (hasMsg)
			{
				FriendMessageScene scene = new FriendMessageScene(1, userId, 0);
				LizhiCore.getNetSceneQueue().enqueue(scene);
			}
			else
			{
				startActivity(ValidateFriendActivity.createIntent(AddInviteFriendActivity.this, userId));
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// call dispatcher
		SsoAuthorizeDispatcher.dispatchAuthorizeResult(this, this, requestCode, resultCode, data);
	}

	@Override
	public final void onShareCancel(int shareType)
	{
		// Both callbacks post to the main handler because share results may arrive on another
		// thread. A granted authorization comes as onShareCancel (ShareManager2.AuthListener).
		LizhiApplicationDelegate.mainHandler.post(new AddInviteFriendAuthSuccessTask(this));
	}

	@Override
	public final void onShareError(int shareType, final ShareManager.ShareError error)
	{
		// The error value is not used; only the failure task is posted.
		LizhiApplicationDelegate.mainHandler.post(new AddInviteFriendAuthFailTask(this));
	}

	@Override
	public final void onShareSuccess(int shareType)
	{
	}

	@Override
	public final void onInviteUser(ProfileInfo user)
	{
		// Does nothing without a uid. The text fills templet with user.subtitle and the formatted
		// app text, so subtitle abc and text S give "@abc S[可爱]". The toast appears as soon as
		// share() returns, not from onShareSuccess.
		AccountStorage storage = LizhiCore.getState().accountStorage;
		if (storage.hasUid())
		{
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("SHARE_TYPE", "web");
			String nn = storage.get(2, "\u6a31\u6843");
			String source = getString(R.string.share_app_to_friend_text, nn);
			String url = "http://social.example/p/1000000000000";
			String templet = "@%s %s[可爱]";
			String sourceURL = String.format(templet, user.subtitle, source);
			params.put("text", sourceURL);
			params.put("url", url);
			shareHelper.share(this, params);
			ToastUtils.show(this, getString(R.string.validate_friend_has_sended));
		}
	}

	@Override
	public final void onLoadMore()
	{
		// requesting is set before the enqueue, so repeated load-more calls do not send the same
		// offset twice; onSceneEnd clears it for type 84.
		if (!requesting && canLoadMore)
		{
			requesting = true;
			RequestIntPairScene scene = new RequestIntPairScene(platId, offset);
			LizhiCore.getNetSceneQueue().enqueue(scene);
		}
	}

	/**
	 * Pull-to-refresh is ignored; only load-more fetches pages.
	 */
	@Override
	public final void onRefresh2()
	{
	}
}
