/*
 * Shows the account's stored friends as a letter-grouped list with pinyin search, a letter side
 * bar and long-press removal. buildFriendList puts one header row per friend_list_date_head entry
 * in front of the friends and tags each friend with its first pinyin letter in signature. onCreate
 * and onResume rebuild the list, and so does a matching sync reply. onCreate registers for scene
 * types 85 and 128 and onDestroy must remove both. For a successful removal, onSceneEnd treats the
 * request's count as the row index in friends.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.adapters.FriendsAdapter;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TypeIdCountRequest;
import com.dorvinia.lizhifm.network.response.FriendMessageResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.FriendMessageScene;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.PinyinHelper;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.SideBar;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 好友列表activity
 * 
 */
@SuppressLint("DefaultLocale")
public class FriendsActivity extends LoginFlowActivity implements NetworkListener2, FriendsAdapter.FriendsAdapterListener
{
	private Header header;
	private SideBar sideBar;
	private TextView charDialog;
	/**
	 * List view that shows the adapter; paging is switched off because the whole list comes from
	 * local storage.
	 */
	SwipeLoadListView listView;
	private TextView emptyView;
	
	EditText filterEdit;
	Button searchDeleteButton;
	
	FriendsAdapter adapter;
	/**
	 * Kept so onSceneEnd can tell its own sync reply from other type-128 scenes.
	 */
	DraftListScene syncRequest;
	/**
	 * Full list including header rows; filterFriends filters from it, and a successful removal
	 * indexes into it.
	 */
	List<UserInfo> friends;
	
	public static Intent createIntent(Context context)
	{
		IntentBuilder intentBuilder = new IntentBuilder(context, FriendsActivity.class);
		return intentBuilder.intent;
	}

	/**
	 * Queues a FriendMessageScene for userId; the leading 0 matches the delete branch that
	 * onSceneEnd checks on the request type.
	 */
	static void removeFriend(long userId, int position)
	{
		FriendMessageScene scene = new FriendMessageScene(0, userId, position);
		LizhiCore.getNetSceneQueue().send(scene);
	}

	/**
	 * 按拼音过滤好友列表，过滤结果中不含分组头
	 */
	static void filterFriends(FriendsActivity activity, String keyword)
	{
		List<UserInfo> list = new ArrayList<UserInfo>();
		// An empty keyword shows the full list with its headers by reusing the friends list object
		// itself.
		if (TextUtils.isEmpty(keyword))
		{
			list = activity.friends;
		}
		else
		{
			String pinyinKey = PinyinHelper.getInstance().toPinyin(keyword);
			list.clear();
			String headdate[] = activity.getResources().getStringArray(R.array.friend_list_date_head);
			for (UserInfo user : activity.friends)
			{
				String name = user.name;
				// Both sides are compared as pinyin, but only the keyword is upper-cased.
				if (PinyinHelper.getInstance().toPinyin(name).contains(pinyinKey.toString().toUpperCase()))
				{
					list.add(user);
				}
				// Header rows are the ones whose name equals a friend_list_date_head entry, and
				// any that matched are removed again. A real friend with the same name as a header
				// is dropped too.
				for (int i = 0; i < headdate.length; i++)
				{
					if (headdate[i].equals(name))
					{
						list.remove(user);
					}
				}
			}
		}
		activity.adapter.setFriends(list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_friends, false);
		header = (Header) findViewById(R.id.header);
		sideBar = (SideBar) findViewById(R.id.sidebar);
		charDialog = (TextView) findViewById(R.id.char_dialog);
		filterEdit = (EditText) findViewById(R.id.filter_edit);
		searchDeleteButton = (Button) findViewById(R.id.friend_search_btn_del);
		sideBar.setTextView(charDialog);
		
		emptyView = (TextView) findViewById(R.id.friend_list_empty);
		listView = (SwipeLoadListView) findViewById(R.id.friend_list_view);
		// All friends are loaded at once from local storage, so paging is turned off.
		listView.setCanLoadMore(false);
		listView.setEmptyView(emptyView);
		friends = buildFriendList();
		
		adapter = new FriendsAdapter(this);
		adapter.setFriends(friends);
		adapter.listener = this;
		listView.setAdapter(adapter);

		header.setLeftButtonOnClickListener(new FriendsCloseListener(this));
		sideBar.setOnTouchingLetterChangedListener(new FriendsSideBarListener(this));
		hideKeyboardOnScroll(listView);
		listView.setOnItemClickListener(new FriendsItemClickListener(this));
		listView.setOnItemLongClickListener(new FriendsItemLongClickListener(this));
		filterEdit.addTextChangedListener(new FriendsSearchTextWatcher(this));
		searchDeleteButton.setOnClickListener(new FriendsClearSearchListener(this));
		
		// Type 85 brings friend add/remove replies and type 128 brings the sync reply; both are
		// removed in onDestroy.
		LizhiCore.getNetSceneQueue().addSceneEndListener(85, this);
		LizhiCore.getNetSceneQueue().addSceneEndListener(128, this);

		syncRequest = new DraftListScene(6);

		LizhiCore.getNetSceneQueue().send(syncRequest);

		// The sync progress dialog appears only when the adapter has no rows, with
		// FriendsRefreshTask as its task.
		if (adapter != null && adapter.getCount() == 0)
		{
			showProgressDialog(getString(R.string.login_sync_text), false, new FriendsRefreshTask(this));
		}
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Drops notification observers and both scene listeners so the queue stops calling this
		// activity after it is destroyed.
		LizhiCore.getNotificationCenter().removeObserversForContext(this);
		LizhiCore.getNetSceneQueue().removeSceneEndListener(85, this);
		LizhiCore.getNetSceneQueue().removeSceneEndListener(128, this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Rebuilds from storage each time the screen returns, which also replaces any filtered
		// result with the full list even if filterEdit still holds text.
		friends = buildFriendList();
		adapter.setFriends(friends);
	}

	/**
	 * 构建带分组头的好友列表，好友按拼音首字母排序
	 */
	@SuppressLint("DefaultLocale")
	private List<UserInfo> buildFriendList()
	{
		String headdate[] = this.getResources().getStringArray(R.array.friend_list_date_head);
		List<UserInfo> result = new ArrayList<UserInfo>();
		List<UserInfo> mList = new ArrayList<UserInfo>();
		for (int i = 0; i < headdate.length; i++)
		{
			// Each header row is a UserInfo whose name is the header text and whose signature is
			// the friend_side_bar_search_char string.
			UserInfo user = new UserInfo();
			user.name = headdate[i];
			user.signature = this.getString(R.string.friend_side_bar_search_char);
			result.add(user);
		}
		// The signature fields of the returned objects are overwritten below, and this list is the
		// one that gets sorted.
		mList = LizhiCore.getAccountStorage().friendStorage.getFriends();
		
		for (int i = 0; i < mList.size(); i++)
		{
			// signature takes the first letter of the name's pinyin, upper-cased. Pinyin starting
			// with 'w' becomes 'W', and pinyin starting with a digit or symbol falls to '#'.
			String pinyin = PinyinHelper.getInstance().toPinyin(mList.get(i).name).substring(0, 1).toUpperCase();
			if (pinyin.matches("[A-Z]"))
			{
				mList.get(i).signature = pinyin.toUpperCase();
			}
			else
			{
				mList.get(i).signature = "#";
			}
		}

		Collections.sort(mList, friendComparator);
		// Header rows stay ahead of every friend because they are added before the sorted friends
		// and are never sorted themselves.
		result.addAll(mList);
		return result;
	}

	/**
	 * Orders entries by signature. Equal groups give 0, the friend_side_bar_search_char group
	 * sorts first and '#' sorts last. Letters compare alphabetically: 'A' vs '#' gives -1, '#' vs
	 * 'A' gives 1, and 'B' vs 'A' gives a positive compareTo.
	 */
	final class FriendComparator implements Comparator<Object>
	{
		@Override
		public final int compare(Object o1, Object o2)
		{
			UserInfo mContent1 = (UserInfo) o1;
			UserInfo mContent2 = (UserInfo) o2;

			// 同一分组视为相等，保证比较结果对称
			if (mContent1.signature.equals(mContent2.signature))
			{
				return 0;
			}
			if (!mContent1.signature.equals(FriendsActivity.this.getResources().getString(R.string.friend_side_bar_search_char)) && !mContent2.signature.equals("#"))
			{
				if (!mContent1.signature.equals("#") && !mContent2.signature.equals(FriendsActivity.this.getResources().getString(R.string.friend_side_bar_search_char)))
				{
					return (mContent1).signature.compareTo((mContent2).signature);
				}
				return 1;
			}
			return -1;
		}
	}

	/**
	 * Inner-class instance so the comparator can read resources through FriendsActivity.this.
	 */
	private FriendComparator friendComparator = new FriendComparator();

	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene)
	{
		Logger.error("FriendsActivity end errCode=%s,errType=%s", errCode, errType);
		if (scene != null)
		{
			switch (scene.getType())
			{
			case 128:
				// Dismissed for every type-128 end, even when the scene is not syncRequest.
				this.dismissProgressDialog();
				if (syncRequest == scene)
				{
					// A failure is any errType other than 0 or 4, or any errCode of 247 or more.
					// Failures go to openWithCallback and stop here. Example: errType 4 with
					// errCode 10 continues.
					if (errType != 0 && errType != 4 || errCode >= 247)
					{
						openWithCallback(errType, errCode, scene);
						return;
					}
					if (syncRequest.reqResp != null)
					{
						ResponseReaderUniform readerCabin = (ResponseReaderUniform) syncRequest.reqResp.getResponse();
						Messages2.Snapshot wrap = readerCabin.response;
						if (wrap != null && wrap.getWrapCount() > 0)
						{
							// i starts at -1 and is pre-incremented, so it visits indexes 0 to
							// count-1; a null entry ends the loop early.
							for (int i = -1; ++i < wrap.getWrapCount();)
							{
								ProtoMessages2.SequenceRef ref = wrap.getWrap(i);
								if (ref == null)
								{
									break;
								}
								Logger.debug("FriendsActivity end sync wrap.cmd = %x, wrap.hasData = %s, wrap.data = %s", ref.sequence, ref.hasData(), ref.hasData() ? new String(ref.payload.toByteArray()) : "null");
								// Sequences 61455 and 61456 both fall through to a rebuild from
								// storage, and every other sequence is ignored.
								switch (ref.sequence)
								{
								case 61455:
									;
								case 61456:
									friends = buildFriendList();
									adapter.setFriends(friends);
									break;
								}
							}
						}
					}
				}
				break;
			case 85:
				if (errType != 0 && errType != 4 || errCode >= 247)
				{
					openWithCallback(errType, errCode, scene);
					return;
				}
				FriendMessageScene request = (FriendMessageScene) scene;
				FriendMessageResponse readerE = (FriendMessageResponse) request.task.getResponse();
				if (readerE.response != null)
				{
					MessageProto2.SimpleFlag wrap = readerE.response;
					TypeIdCountRequest sceneOuter = (TypeIdCountRequest) request.task.getRequest();
					// Values 0 and 1 both count as success, after which the request type picks the
					// message; 2 and 3 only show a toast.
					switch (wrap.value)
					{
					case 0:
					case 1:
						switch (sceneOuter.type)
						{
						case 0:// 删除
								ToastUtils.show(this, getResources().getString(R.string.friend_list_remove_success));
								// count is used as an index into friends, which includes the
								// header rows. The first element equal to that entry is removed.
								friends.remove(friends.get(sceneOuter.count));
								adapter.setFriends(friends);
							break;
						case 1:// 添加
							ToastUtils.show(this, getResources().getString(R.string.friend_list_add_success));
							break;
						}
						break;
					case 2:// 好友已达上限
						ToastUtils.show(this, getResources().getString(R.string.friend_list_add_fail_max));
						break;
					case 3:// 好友另一方已达上限
						ToastUtils.show(this, getResources().getString(R.string.friend_list_add_fail_other_max));
						break;
					}

				}
				break;
			}

		}

	}

}
