/*
 * Offers two views on one page: a list of invite platforms and a friend search, with
 * updateListVisibility showing one or the other according to searchActive. The static helpers take
 * the activity as an argument and change its fields directly. requestSearch sends a SearchScene,
 * and onSceneEnd appends each page to results; searching, canLoadMore and searchOffset guard that
 * paging, and resetSearch restores them. An add-friend tap either sends a FriendMessageScene
 * directly or opens ValidateFriendActivity, and the request's outcome comes back to onSceneEnd as
 * type 85 and becomes a toast.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.SearchResultAdapter;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Program2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.FriendMessageResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderButton;
import com.dorvinia.lizhifm.network.scene.FriendMessageScene;
import com.dorvinia.lizhifm.network.scene.SearchScene;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareItem;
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

/**
 * 添加好友入口页
 * 
 * 
 */
public class AddFriendsPlatformActivity extends BaseActivity implements SearchResultAdapter.AddFriendClickListener,
		NetworkListener2, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener
{
	private Header				header;
	EditText					searchInput;
	Button						searchDeleteButton;
	SwipeLoadListView			resultList;
	TextView					emptyView;
	private Button				searchButton;
	private View				sinaWeiboPlatform;
	private View				contactsPlatform;
	private View				wechatPlatform;
	private View				qqPlatform;
	private LinearLayout		platformLayout;
	/**
	 * Cleared when a search page reports total 1; requestSearch and onLoadMore send nothing while
	 * it is false.
	 */
	boolean						canLoadMore						= true;
	List<Program2>				results							= new ArrayList<Program2>();
	SearchScene					searchRequest;
	/**
	 * Start offset sent with the next search request; it grows by 10 for each successful page and
	 * resets to 0 in resetSearch.
	 */
	int							searchOffset;
	/**
	 * True while a search request is in flight, which blocks further requests until onSceneEnd
	 * sees type 36 or resetSearch clears it.
	 */
	boolean						searching;
	/**
	 * Chooses which of the two lists updateListVisibility shows.
	 */
	boolean						searchActive;
	String						searchKeyword;
	SearchResultAdapter			resultAdapter;

	public static Intent createIntent(Context context)
	{
		IntentBuilder builder = new IntentBuilder(context, AddFriendsPlatformActivity.class);
		return builder.intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_add_friend_platform, false);

		header = (Header) findViewById(R.id.header);
		searchInput = (EditText) findViewById(R.id.add_friend_search_input_content);
		searchButton = (Button) findViewById(R.id.add_friend_search_btn);
		searchDeleteButton = (Button) findViewById(R.id.add_friend_search_btn_del);
		platformLayout = (LinearLayout) findViewById(R.id.add_friend_platform_linearlayout);
		sinaWeiboPlatform = findViewById(R.id.add_friend_sina_weibo_platform);
		contactsPlatform = findViewById(R.id.add_friend_contacts_platform);
		wechatPlatform = findViewById(R.id.add_friend_wechat_platform);
		qqPlatform = findViewById(R.id.add_friend_qq_platform);

		ImageView weiboIcon = (ImageView) sinaWeiboPlatform.findViewById(R.id.add_friend_platform_item_icon);
		weiboIcon.setImageDrawable(getResources().getDrawable(R.drawable.addlist_ic_sina));
		TextView weiboName = (TextView) sinaWeiboPlatform.findViewById(R.id.add_friend_platform_item_name);
		weiboName.setText(getResources().getString(R.string.add_friend_platform_sina_weibo));

		ImageView contactsIcon = (ImageView) contactsPlatform.findViewById(R.id.add_friend_platform_item_icon);
		contactsIcon.setImageResource(R.drawable.addlist_ic_contacts);
		TextView contactsName = (TextView) contactsPlatform.findViewById(R.id.add_friend_platform_item_name);
		contactsName.setText(R.string.add_friend_platform_contacts);

		ImageView weChatIcon = (ImageView) wechatPlatform.findViewById(R.id.add_friend_platform_item_icon);
		weChatIcon.setImageResource(R.drawable.addlist_ic_wechatinvite);
		TextView wechatName = (TextView) wechatPlatform.findViewById(R.id.add_friend_platform_item_name);
		wechatName.setText(R.string.add_friend_platform_wechat);

		ImageView qqIcon = (ImageView) qqPlatform.findViewById(R.id.add_friend_platform_item_icon);
		qqIcon.setImageResource(R.drawable.addlist_ic_qqinvite);
		TextView qqName = (TextView) qqPlatform.findViewById(R.id.add_friend_platform_item_name);
		qqName.setText(R.string.add_friend_platform_qq);

		resultList = (SwipeLoadListView) findViewById(R.id.add_friend_search_result_list);
		resultList.setOnLoadingListener(this);
		// Load-more starts off and is turned on by resetSearch or by a search page whose total is
		// not 1.
		resultList.setCanLoadMore(false);

		emptyView = (TextView) findViewById(R.id.search_friend_list_empty);
		resultList.setEmptyView(emptyView);

		resultAdapter = new SearchResultAdapter(this);
		resultList.setAdapter(resultAdapter);
		resultAdapter.listener = this;
		// searchActive is still false here, so the page opens on the platform list.
		updateListVisibility();

		header.setLeftButtonOnClickListener(new CloseAddFriendsClickListener(this));

		sinaWeiboPlatform.setOnClickListener(new InviteFriendClickListener(this));
		contactsPlatform.setOnClickListener(new NoOpClickListener(this));
		wechatPlatform.setOnClickListener(new SharePlatformClickListener(this));
		qqPlatform.setOnClickListener(new ShareTypeTwoClickListener(this));

		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		searchDeleteButton.setOnClickListener(new RefreshClickListener(this));
		searchButton.setOnClickListener(new SearchClickListener(this));
		resultList.setOnItemClickListener(new AddFriendsPlatformItemClickListener(this));
		// Type 36 carries search results and type 85 friend requests; onDestroy removes both
		// registrations.
		LizhiCore.getNetSceneQueue().addListener(36, this);
		LizhiCore.getNetSceneQueue().addListener(85, this);
	}

	/**
	 * Does nothing when the account has no uid. The text and comment entries get the same string,
	 * formatted with account value 2 or a fixed default when that value is absent, and the
	 * finished map goes to shareItem.share.
	 */
	static void shareAppToFriend(AddFriendsPlatformActivity activity, ShareItem shareItem)
	{
		AccountStorage accountStorage = LizhiCore.getState().accountStorage;
		if (accountStorage.hasUid())
		{
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("SHARE_TYPE", "web");
			map.put("title", activity.getString(R.string.share_app_to_friend_title));
			map.put("text", activity.getString(R.string.share_app_to_friend_text, accountStorage.get(2, "\u6a31\u6843")));
			map.put("comment", activity.getString(R.string.share_app_to_friend_text, accountStorage.get(2, "\u6a31\u6843")));
			map.put("url", "http://a.app.qq.com/o/simple.jsp?pkgname=com.dorvinia.lizhifm&g_f=991784");
			map.put("site", activity.getString(R.string.app_name));
			map.put("imageUrl", "http://img.example/getlogo/logo.png");
			shareItem.share(activity, map);
		}
	}
	
	/**
	 * Sends one page of results for keyStr starting at searchOffset. The searching flag then stays
	 * set until onSceneEnd handles type 36 or resetSearch runs, so a second call before then is
	 * ignored.
	 */
	private void requestSearch(String keyStr)
	{
		if (!searching && canLoadMore)
		{
			searching = true;
			// Kept in a field so resetSearch can cancel it.
			searchRequest = new SearchScene(keyStr, "", 4, searchOffset, false);
			LizhiCore.getNetSceneQueue().enqueue(searchRequest);
		}
	}

	/**
	 * Clearing the text also leaves search mode, so updateListVisibility shows the platform list
	 * again.
	 */
	static void clearSearch(AddFriendsPlatformActivity activity)
	{
		activity.searchInput.getText().clear();
		activity.searchActive = false;
		activity.updateListVisibility();
	}

	static void startSearch(AddFriendsPlatformActivity activity, String keyword)
	{
		activity.requestSearch(keyword);
	}

	// Switches the page to the search result list.
	static boolean activateSearch(AddFriendsPlatformActivity activity)
	{
		activity.searchActive = true;
		return true;
	}

	/**
	 * After each call exactly one of the result list and the platform layout is visible, and the
	 * empty view is hidden either way.
	 */
	final void updateListVisibility()
	{

		emptyView.setVisibility(View.GONE);
		if (searchActive == true)
		{
			resultList.setVisibility(View.VISIBLE);//搜索
			platformLayout.setVisibility(View.GONE);
		}
		else
		{
			resultList.setVisibility(View.GONE);
			platformLayout.setVisibility(View.VISIBLE);//平台选择
		}
	}

	// Drops any pending search and clears the shown results.
	static void resetSearch(AddFriendsPlatformActivity activity)
	{
		activity.searching = false;
		activity.searchOffset = 0;
		activity.canLoadMore = true;
		if (activity.searchRequest != null)
		{
			activity.searchRequest.cancel();
			activity.searchRequest = null;
		}
		activity.resultList.setCanLoadMore(true);
		activity.results.clear();
		activity.resultAdapter.setItems(activity.results);
		activity.emptyView.setVisibility(View.GONE);
	}
	
	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene)
	{
		Logger.error("AddFriendsPlatformActivity end errType=%s,errCode=%s,errMsg=%s", errType, errCode, errMsg);
		if (scene != null)
		{
			switch (scene.getType())
			{
				case 36:
					// Cleared before the error check, so a failed search does not block later
					// requests.
					searching = false;
					if ((errType == 0 || errType == 4) && errCode < 247)
					{
						ResponseReaderButton requesSearch = (ResponseReaderButton) ((SearchScene) scene).request.getResult();
						MessageProtos2.TrackList searchResponse = requesSearch.response;
						if (searchResponse != null)
						{
							if (searchResponse.hasCode())
							{
								switch (searchResponse.code)
								{
									case 0:
										int count = searchResponse.groups.size();
										// The offset advances by 10 per successful page whatever
										// the group count, so two pages give 20. A total of 1
										// turns load-more off, and any other total turns it on.
										searchOffset += 10;
										if (searchResponse.total == 1)
										{
											canLoadMore = false;
											resultList.setCanLoadMore(false);
										}
										else
										{
											canLoadMore = true;
											resultList.setCanLoadMore(true);
										}

										// Each MessageInfo becomes a Program2 by reusing its
										// fields: createTime as id, name, sequence as duration,
										// title as url, remark as format, type as playCount, and
										// status. The cover is set only when bit 4 of bitField is
										// set.
										for (int i = 0; i < count; i++)
										{
											ProtoMessages2.MessageInfo sitem = searchResponse.groups.get(i);
											Program2 item = new Program2();
											item.id = sitem.createTime;
											// Each of the three text fields is used directly when
											// it is a String; otherwise it goes through com.d.a.d,
											// and the result may be written back into sitem.
											Object ob = sitem.name;
											String name = "";
											if (ob instanceof String)
											{
												name = (String) ob;
											}
											else
											{
												com.d.a.d bs = (com.d.a.d) ob;
												name = bs.e();
												if (bs.f())
													sitem.name = name;
											}
											item.name = name;
											if ((sitem.bitField & 4) == 4)
											{
												item.cover = new ImageInfo(sitem.picture);
											}
											item.duration = sitem.sequence;

											ob = sitem.title;
											name = "";
											if (ob instanceof String)
											{
												name = (String) ob;
											}
											else
											{
												com.d.a.d bs = (com.d.a.d) ob;
												name = bs.e();
												if (bs.f())
													sitem.title = name;
											}
											item.url = name;

											ob = sitem.remark;
											name = "";
											if (ob instanceof String)
											{
												name = (String) ob;
											}
											else
											{
												com.d.a.d bs = (com.d.a.d) ob;
												name = bs.e();
												if (bs.f())
													sitem.remark = name;
											}
											item.format = name;

											item.playCount = (int) sitem.type;
											item.status = sitem.status;
											Logger.error("XYZ Search UserName: " + item.name + ", UserId" + item.id + ", radioName" + item.url
													+ ", radioBand" + item.format + ", falg" + item.playCount);
											// Results accumulate across pages; only resetSearch
											// empties the list.
											results.add(item);
										}
										resultAdapter.setItems(results);
										break;
									default:
										break;
								}
							}
						}
						// Runs for every response that passed the error check, including codes
						// other than 0 and a null body; failures go to openWithCallback without
						// it.
						resultList.finishLoadMore();
					}
					else
					{
						openWithCallback(errType, errCode, scene);
					}
					break;
				case 85:
					FriendMessageScene cmdScene = (FriendMessageScene) scene;
					// Error type 0 or 4 with a code below 247 counts as success. Value 0 calls
					// FriendMsgStorage.onSessionChanged for the user before the success toast, 1
					// shows the toast alone, and 2 and 3 show two failure texts; other values and
					// a null flag show nothing.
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

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		LizhiCore.getNetSceneQueue().removeListener(36, this);
		LizhiCore.getNetSceneQueue().removeListener(85, this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	/**
	 * Ids of 0 or below are ignored. If a message from this user is already stored, the request
	 * goes out directly and is answered in onSceneEnd; otherwise ValidateFriendActivity opens for
	 * that user.
	 */
	@Override
	public final void onAddFriendClick(long userId)
	{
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
				startActivity(ValidateFriendActivity.createIntent(AddFriendsPlatformActivity.this, userId));
			}
		}
	}

	/**
	 * Pages with searchKeyword under the same guards that requestSearch checks again itself.
	 */
	@Override
	public final void onLoadMore()
	{
		if (!searching && canLoadMore)
		{
			requestSearch(searchKeyword);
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
