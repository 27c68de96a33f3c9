/*
 * Shows a dialog listing profiles that are fetched page by page, with per-row add and invite
 * actions and an add-all button. The constructor wires the list, adapter and buttons, and
 * registers this object with the net scene queue for scene types 84, 192 and 85. Dismiss removes
 * those same three registrations, so the dialog is only released once it has been dismissed.
 * onLoadMore queues a RequestIntPairScene, and results of type 84 are read back as that scene and
 * appended to friends. Type 192 results report the outcome of messages queued by
 * sendValidateRequest.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.account.RegisterProfileActivity;
import com.dorvinia.lizhifm.activities.adapters.SinaFriendAdapter;
import com.dorvinia.lizhifm.model.ProfileInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderZulu;
import com.dorvinia.lizhifm.network.response.ResponseReaderCabin;
import com.dorvinia.lizhifm.network.scene.FriendMessageScene;
import com.dorvinia.lizhifm.network.scene.RequestIntPairScene;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从新浪关注直接添加好友对话框
 */
public final class AddSinaFriendsDialog extends Dialog implements
		SinaFriendAdapter.OnFriendActionListener, NetworkListener2, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener
{
	Context context;
	private SwipeLoadListView listView;
	private SinaFriendAdapter adapter;
	/**
	 * Accumulates every page received; rows are only appended, and the adapter is always handed
	 * this same list.
	 */
	List<ProfileInfo> friends = new ArrayList<ProfileInfo>();
	private TextView emptyView;
	private TextView closeView;
	TextView addFriendView;
	/**
	 * isLoading blocks overlapping page requests; canLoadMore turns false once a page returns
	 * fewer than 10 items.
	 */
	private boolean isLoading;
	private boolean canLoadMore = true;

	/**
	 * Private, so callers obtain instances through open, which also shows the dialog.
	 */
	private AddSinaFriendsDialog(Context context)
	{
		super(context, R.style.SubscribeSuccessDialogNoTitle);
		setContentView(R.layout.view_add_sina_friends_dialog);
		this.context = context;
		listView = (SwipeLoadListView) this
				.findViewById(R.id.add_sina_friend_dialog_list);
		adapter = new SinaFriendAdapter(this.context, false);
		adapter.listener = this;
		listView.setAdapter(adapter);
		listView.setOnLoadingListener(this);
		listView.setCanLoadMore(true);
		emptyView = (TextView) this
				.findViewById(R.id.add_sina_friend_dialog_list_empty);
		closeView = (TextView) this
				.findViewById(R.id.add_sina_friend_dialog_close);
		addFriendView = (TextView) this
				.findViewById(R.id.user_profile_detail_add_friend);
		closeView.setOnClickListener(new SinaInviteCloseListener(this));
		addFriendView.setOnClickListener(new SinaInviteAddAllListener(this));
		// Runs while friends is still empty, so the add-all button starts disabled until a page
		// arrives.
		updateAddButton();
		// Each registration here is matched by removeListener in dismiss; without that, the queue
		// would keep a reference to this dialog.
		LizhiCore.getNetSceneQueue().addListener(84, this);
		LizhiCore.getNetSceneQueue().addListener(192, this);
		LizhiCore.getNetSceneQueue().addListener(85, this);
	}

	private void updateAddButton()
	{
		// Enabled only when the first friend has hasImage set; later rows are not checked.
		if (friends.size() == 0 || !friends.get(0).hasImage)
		{
			addFriendView.setEnabled(false);
		}
		else
		{
			addFriendView.setEnabled(true);
		}
	}

	public static void open(Context context)
	{
		AddSinaFriendsDialog dialog = new AddSinaFriendsDialog(context);
		dialog.show();
	}
	
	/**
	 * Checked after a successful type-192 result; when true, the dialog closes after the toast.
	 */
	boolean hasSent;

	/**
	 * Queues one SendMessageScene for all the given uids, carrying the JSON from
	 * buildValidateJson; its result is handled as scene type 192.
	 */
	void sendValidateRequest(List<Long> uidList)
	{
		SendMessageScene scene = new SendMessageScene(240, uidList,
				buildValidateJson());
		LizhiCore.getNetSceneQueue().addScene(scene);
	}

	// 收集列表前部连续已就绪好友的uid
	List<Long> collectReadyUids()
	{
		// Stops at the first profile without hasImage, so [ready, ready, not, ready] yields two
		// entries, each taken from the profile's updateTime.
		List<Long> uidList = new ArrayList<Long>();
		for (ProfileInfo profileInfo : friends)
		{
			if (!profileInfo.hasImage)
			{
				break;
			}
			uidList.add(profileInfo.updateTime);
		}
		return uidList;
	}

	private String buildValidateJson()
	{
		// Produces {"type":0,"content":...}. The content is empty without a stored account uid;
		// otherwise it is the default validation text formatted with account value 2. A
		// JSONException is logged and the partly filled object is still returned.
		JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put("type", 0);

			AccountStorage accountStorage = LizhiCore.getAccountStorage().store;
			String content = "";
			if (accountStorage.hasUid())
			{
				String uid = String.valueOf((Object) accountStorage.get(2));
				content = context.getResources().getString(
						R.string.validate_friend_default_content, uid);
			}
			jsonObject.put("content", content);
		}
		catch (JSONException e)
		{
			Logger.error(e);
		}
		return jsonObject.toString();
	}

	@Override
	public void onSceneEnd(int type, int errCode, String op, NetworkScene scene)
	{
		// A null scene is ignored, and dispatch uses the scene's own type, not the type argument.
		if (scene != null)
		{
			switch (scene.getType())
			{
				case 84:
					// Cleared before the success check, so a failed page request still lets the
					// next onLoadMore retry.
					isLoading = false;
					if ((type == 0 || type == 4) && errCode < 247)
					{
						RequestIntPairScene requestIntPairScene = (RequestIntPairScene) scene;
						ResponseReaderZulu friendListResponse = (ResponseReaderZulu) requestIntPairScene.packet
								.getResponse();
						MessageProto2.ItemBatch itemBatch = friendListResponse.response;
						if (itemBatch != null && itemBatch.hasBatchId())
						{
							// Only batch id 0 is applied to the list.
							switch (itemBatch.batchId)
							{
								case 0:
								{
									int count = itemBatch.getItemsCount();
									// A page counts as full at 10 items: a reply of 7 rows after
									// 20 loaded leaves 27 friends and stops further loading.
									if (count < 10)
									{
										listView.setCanLoadMore(false);
										canLoadMore = false;
									}
									else {
										listView.setCanLoadMore(true);
										canLoadMore = true;
									}
									for (int i = 0; i < count; i++)
									{
										ProfileInfo profileInfo = ProfileInfo
												.fromProto(itemBatch.getItems(i));
										friends.add(profileInfo);
									}
									adapter.setData(friends);
									updateAddButton();
									// Visibility follows the accumulated list, so an empty later
									// page does not hide rows that are already shown.
									if (friends.size() == 0)
									{
										listView.setVisibility(View.GONE);
										emptyView.setVisibility(View.VISIBLE);
									}
									else
									{
										listView.setVisibility(View.VISIBLE);
										emptyView.setVisibility(View.GONE);
									}
								}
									break;
								default:

									break;
							}
						}
					}
					break;
				case 192:
					SendMessageScene sendMessageScene = (SendMessageScene) scene;
					if (sendMessageScene.request != null)
					{
						ResponseReaderCabin responsePing = (ResponseReaderCabin) sendMessageScene.request
								.getResponse();
						Logger.info(
				                "ValidateFriendActivity REQUEST_SEND_MESSAGE rcode=%s",
				                responsePing.response.count);
						// Codes 0 and 1 both count as sent, and 2 means the content was rejected;
						// other codes are only logged above.
						switch (responsePing.response.count)
						{
							case 0:
							case 1:
								ToastUtils.show(context, context.getResources().getString(R.string.validate_friend_has_sended));
								if (hasSent)
								{
									dismiss();
								}
								break;
							case 2:
								// 发送的内容不合法
								ToastUtils.show(context, context.getResources().getString(R.string.chat_un_standard));
								break;
							default:
								break;
						}
					}

					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onRefresh2()
	{
		// 下拉刷新
	}

	@Override
	public void onLoadMore()
	{
		// count is the number of friends already loaded and becomes the second request argument,
		// e.g. 20 after two full pages.
		int count = friends.size();
		if (!isLoading&&canLoadMore)
		{
			RequestIntPairScene requestIntPairScene = new RequestIntPairScene(1,
					count);
			isLoading = true;
			LizhiCore.getNetSceneQueue().addScene(requestIntPairScene);
		}
	}

	@Override
	public void onAddFriend(long uid)
	{
		// Non-positive uids are dropped before any analytics event or request is sent.
		if (uid <= 0)
		{
			return;
		}
		Analytics.onEvent(context, "EVENT_INVITE_SINA_ADDFRIEND");
		boolean shouldValidate = LizhiCore.getAccountStorage().friendStorage.isFriend(uid);
		// When isFriend returns true, FriendMessageScene(1, uid, 0) is queued; otherwise a
		// single-uid list goes through sendValidateRequest.
		if (shouldValidate)
		{
			FriendMessageScene friendMessageScene = new FriendMessageScene(1,
					uid, 0);
			LizhiCore.getNetSceneQueue().addScene(friendMessageScene);
		}
		else
		{
			List<Long> uidList = new ArrayList<Long>();
			uidList.add(uid);
			sendValidateRequest(uidList);
		}
	}

	@Override
	public void onInviteFriend(ProfileInfo profileInfo)
	{
		AccountStorage accountStorage = LizhiCore.getAccountStorage().store;
		String content = "";
		// Without a stored uid, nothing is shared and no toast appears.
		if (accountStorage.hasUid())
		{
			Analytics.onEvent(context,
					"EVENT_INVITE_SINA_INVITE");
			HashMap<String, String> shareEntity = new HashMap<String, String>();
			shareEntity.put("SHARE_TYPE", "web");
			// The text is "@", the friend's subtitle, a space, the share string filled with
			// account value 2 (or the literal default), and a fixed emoticon suffix.
			content = "@"
					+ profileInfo.subtitle
					+ " "
					+ context.getResources().getString(
							R.string.share_app_to_friend_text, accountStorage.getOrDefault(2, "橙子"))
					+ "[可爱]";
			shareEntity.put("text", content);
			shareEntity.put("url", "http://weibo.com/p/1000000000001");
			// context must be a BaseActivity here or the cast throws; the toast is shown right
			// after share is called, without waiting for its result.
			ShareManager2.getManager().getItemById(1)
					.share((BaseActivity) context, shareEntity);
			ToastUtils.show(context, context.getResources().getString(R.string.validate_friend_has_sended));
		}
	}

	@Override
	public void dismiss()
	{
		super.dismiss();
		LizhiCore.getNetSceneQueue().removeListener(84, this);
		LizhiCore.getNetSceneQueue().removeListener(192, this);
		LizhiCore.getNetSceneQueue().removeListener(85, this);
		// Exact class comparison, so a subclass of RegisterProfileActivity is not finished.
		if (context.getClass() == RegisterProfileActivity.class)
		{
			((Activity) context).finish();
		}
	}
}
