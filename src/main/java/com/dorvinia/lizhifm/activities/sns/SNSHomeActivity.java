/*
 * Home screen of one circle, with a header view built from the cached ChatGroup above a
 * swipe-refresh list of feeds. A refresh runs in two steps. onRefresh2 sends an SnsInfoScene
 * (command 209); on success it chains an SnsPageScene (command 210) through requestFeedList, and
 * the spinner stops when that second step ends. Each result is matched by identity against the
 * scene last stored in snsPageRequest, feedListRequest or joinRequest, so older in-flight scenes
 * are ignored. Child screens opened with request codes 4096 or 4099 that return RESULT_OK cause a
 * scroll to the top and a delayed refresh. Listeners are added in onCreate and removed in
 * onDestroy.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.sns.cache.CommentListCache;
import com.dorvinia.lizhifm.activities.sns.cache.FeedCache;
import com.dorvinia.lizhifm.activities.sns.comment.FeedListAdapter;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Feed;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.SnsRadioStringRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderIndia;
import com.dorvinia.lizhifm.network.response.ResponseReaderBurrow;
import com.dorvinia.lizhifm.network.response.ResponseReaderBushel;
import com.dorvinia.lizhifm.network.scene.JoinSnsScene;
import com.dorvinia.lizhifm.network.scene.SnsInfoScene;
import com.dorvinia.lizhifm.network.scene.SnsPageScene;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.SnsDetailsView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;
import com.analytics.agent.Analytics;

import java.util.List;

public class SNSHomeActivity extends SnsBaseActivity implements NetworkListener2,
		SnsDetailsView.SnsDetailsListener,SwipeRefreshLoadListViewLayout.OnRefreshLoadListener{
	long snsId;
	private long radioId;
	private Header header;
	
	SwipeRefreshLoadListViewLayout swipeRefreshLayout;
	SwipeLoadListView feedListView;
	
	private FeedListAdapter feedAdapter;
	
	private SnsDetailsView snsHeaderView;
	
	private SnsInfoScene snsPageRequest;
	private JoinSnsScene joinRequest;
	private SnsPageScene feedListRequest;
	
	/**
	 * Both ids travel as extras and are read back in onCreate with 0 as the default. The new-task
	 * flag is added only for non-Activity contexts.
	 */
	public static Intent createIntent(Context context,  long snsId, long radioId){
		IntentBuilder builder = new IntentBuilder(context, SNSHomeActivity.class);
		builder.putLong("sns_id",  snsId);
		builder.putLong("radio_id",  radioId);
		if(!(context instanceof Activity)){
			builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return builder.intent;
	}
	
	/**
	 * Type 1 is sent after a successful info response, and type 2 comes from onLoadMore. The
	 * cached group's notice is passed, or null when nothing is cached. Replacing feedListRequest
	 * makes any earlier pending 210 response fail the identity check in onSceneEnd.
	 */
	private void requestFeedList(int type) {
		
		Logger.error("SNSHomeActivity.sendRequestSNSPageScene");
		
		ChatGroup chatGroup = FeedCache.getFeed(snsId, radioId);
		
		String notice = (chatGroup != null ? chatGroup.notice : null);

		feedListRequest = new SnsPageScene(snsId,radioId, type, notice);
		LizhiCore.getNetSceneQueue().doScene(feedListRequest);

	}
	
	/**
	 * The header shows only while FeedCache holds a group for (snsId, radioId). It is called on
	 * create, on resume and after each info response, so the header tracks the cache.
	 */
	private void updateJoinView(){
		ChatGroup chatGroup = FeedCache.getFeed(snsId, radioId);
		if (chatGroup != null) {
			snsHeaderView.setVisibility(View.VISIBLE);
			snsHeaderView.setSns(chatGroup);
		} else {
			snsHeaderView.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Activity.RESULT_OK == resultCode) {
			// Codes 4096 and 4099 are the ones this class passes to startActivityForResult for
			// sending a feed and opening the circle details. The list is scrolled to the top
			// before the refresh task is posted.
			if (4096 == requestCode || 4097 == requestCode || 4099 == requestCode) {
				feedListView.setSelection(0);
				LizhiApplicationDelegate.mainHandler.postDelayed(new HomeRefreshRetryTask(this), 500L);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setBaseLayout(R.layout.activity_sns_home, false);
		
		snsId = getIntent().getLongExtra("sns_id", 0);
		radioId = getIntent().getLongExtra("radio_id", 0);

		Logger.debug("SNSHomeActivity  mSnsId = %s, mRadioId = %s", snsId, radioId);

		header = (Header) findViewById(R.id.header);
		swipeRefreshLayout = (SwipeRefreshLoadListViewLayout) findViewById(R.id.swipe_refresh_layout);
		swipeRefreshLayout.bindListView(R.id.feed_list);//listview在xml中的控件
		feedListView = (SwipeLoadListView) findViewById(R.id.feed_list);
		

		// The header is added before setAdapter, because older ListView versions reject
		// addHeaderView once an adapter is set.
		snsHeaderView = new SnsDetailsView(this, (byte) 0);
		feedListView.addHeaderView(snsHeaderView, null, true);

		feedAdapter = new FeedListAdapter();
		feedListView.setAdapter(feedAdapter);
		swipeRefreshLayout.setOnRefreshAndLoadingListener(this);
		// Load more stays off until a 210 response decides otherwise.
		swipeRefreshLayout.setCanLoadMore(false);
		
		header.setOnTouchListener(new ScrollToTopTouchListener(this));
		header.setLeftButtonOnClickListener(new HomeBackClickListener(this));
		snsHeaderView.setOnClickListener(new SNSDataOpenClickListener(this));
		snsHeaderView.setOnViewsClickListener(this);
		feedListView.setOnItemClickListener(new FeedItemClickListener(this));
		
		updateJoinView();
		
		// Feeds cached for this circle appear at once, before any network reply.
		List<Feed> feeds = CommentListCache.getFeedComments(snsId);
		if (feeds != null) {
			feedAdapter.setFeeds(feeds);
		}

		LizhiCore.getNetSceneQueue().addListener(209, this);
		LizhiCore.getNetSceneQueue().addListener(210, this);
		LizhiCore.getNetSceneQueue().addListener(218, this);
		LizhiCore.getNetSceneQueue().addListener(217, this);
		// The first load is not started directly but posted to the main handler with a 500 ms
		// delay.
		LizhiApplicationDelegate.mainHandler.postDelayed(new HomeRefreshTask(this), 500L);
	}
	
	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
		Logger.error("SNSHomeActivity.end errType = %s, errCode = %s, scene = %s",
				errType, errCode, scene);
		if (scene == null) {
			return;
		}
		switch (scene.getCmdId()) {
			case 209:
				// Only the info request sent by onRefresh2 is handled, and other 209 results are
				// dropped.
				if (scene == snsPageRequest) {
					// isDone stays true unless the feed list request is chained. In that case the
					// refreshing state is cleared by the 210 branch instead.
					boolean isDone = true;
					if(errType == 0 || errType == 4){
						if(errCode >= 247){
							// The second argument tells the callback whether there is no cached
							// group to show.
							navigateWithCallback(errType, FeedCache.getFeed(snsId, radioId) == null,
									errCode, scene);
						}else{
							ExtensionMessages.ExtendedContent info = ((ResponseReaderBurrow)snsPageRequest.request.getResponse()).response;
							// When the activity was started without a circle id (extra missing, so
							// 0), the response's score field supplies it if present. Later cache
							// lookups and requests then use it.
							if (snsId == 0) {
								if (info.hasScore()) {
									snsId = info.score;
								}
							}
							updateJoinView();
							if (info.hasVersion()) {
								if (info.version == 8) {
									showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
								}
							}
							// Codes 0 and 1 chain the feed request only when snsId is positive,
							// code 2 closes the screen, and any other code just ends the refresh.
							// With code 1 but snsId still 0, isDone stays true and the spinner
							// stops here.
							switch (info.code) {
								case 0:
								case 1:
									if (snsId > 0) {
										isDone = false;
										requestFeedList(1);
									}
									break;
								case 2:
									finish();
									break;
							}
						}
					}else{
						navigateWithCallback(errType, FeedCache.getFeed(snsId, radioId) == null,
								errCode, scene);
					}
					if (isDone) {
						swipeRefreshLayout.setRefreshing(false);
						swipeRefreshLayout.listView.finishLoadMore();
					}
				}
				break;
			case 210:
				// For the current feed request the spinner is stopped first, whatever the outcome.
				if(scene == feedListRequest){
					swipeRefreshLayout.setRefreshing(false);
					if(errType == 0 || errType == 4){
						if(errCode >= 247){
							navigateWithCallback(errType, feedAdapter.getCount() == 0 ? true : false,
									errCode, scene);
						}else{
							SnsRadioStringRequest req = (SnsRadioStringRequest) feedListRequest.request
									.getRequest();
							ExtensionMessages.SeriesItem info = ((ResponseReaderBushel) feedListRequest.request.getResponse())
									.response;
							// The adapter is refilled from CommentListCache, not from the response
							// object.
							List<Feed> feeds = CommentListCache.getFeedComments(snsId);
							if (feeds != null) {
								feedAdapter.setFeeds(feeds);
							}
							// Traced cases: code 1 disables load more. Code 2 disables it when the
							// request's count is 2 and enables it otherwise. Code 0 disables it
							// when the response count is 1. Any other code enables it.
							switch (info.code) {
								case 1:
									swipeRefreshLayout.setCanLoadMore(false);
									break;
								case 2:
									if(req.count == 2) {
										swipeRefreshLayout.setCanLoadMore(false);
									}else {
										swipeRefreshLayout.setCanLoadMore(true);
									}
									break;
								case 0:
									if(info.count == 1) {
										swipeRefreshLayout.setCanLoadMore(false);
									}else {
										swipeRefreshLayout.setCanLoadMore(true);
									}
									break;
								default:
									swipeRefreshLayout.setCanLoadMore(true);
									break;
							}
						}
					}else{
						navigateWithCallback(errType, feedAdapter.getCount() == 0 ? true : false,
								errCode, scene);
					}
					// Runs for every matching 210 result, error or success, after the load-more
					// decision above.
					swipeRefreshLayout.listView.finishLoadMore();
				}
				break;
			case 218:
				// Clears the progress state set by onJoinClick before the result is examined.
				if (joinRequest == scene) {
					snsHeaderView.setJoinProgressStatus(false);
					if(errType == 0 || errType == 4){
						if (errCode >= 247) {
							openWithCallback(errType, errCode, scene);
						} else {
							ResponseReaderIndia response = (ResponseReaderIndia) joinRequest.request.getResponse();
							// Codes 0, 3 and 4 hide the join buttons. Codes 1 and 2 only show a
							// toast and leave them visible. Only code 0 sets RESULT_OK.
							switch (response.response.code) {
								case 0:
									setResult(Activity.RESULT_OK);
									ToastUtils.show(this, getString(R.string.join_sns_success));
									snsHeaderView.hideButtonLayout();
									break;
								case 1:
									ToastUtils.show(this, getString(R.string.join_sns_banned));
									break;
								case 2:
									ToastUtils.show(this, getString(R.string.join_sns_more_msg));
									break;
								case 3:
									ToastUtils.show(this, getString(R.string.join_sns_user_banned));
									snsHeaderView.hideButtonLayout();
									break;
								case 4:
									ToastUtils.show(this, getString(R.string.join_sns_again));
									snsHeaderView.hideButtonLayout();
									break;
							}
						}
					}else{
						openWithCallback(errType, errCode, scene);
					}
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LizhiCore.getNetSceneQueue().removeListener(209, this);
		LizhiCore.getNetSceneQueue().removeListener(210, this);
		LizhiCore.getNetSceneQueue().removeListener(218, this);
		LizhiCore.getNetSceneQueue().removeListener(217, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateJoinView();
	}
	
	/** 点击立即加入 */
	@Override
	public final void onJoinClick() {
		Analytics.onEvent(this, "EVENT_SNS_COMMEN_FEED_JOIN");
		// 加入SNS
		boolean hasUid = LizhiCore.getAccountStorage().store.hasUid();
		if (hasUid) {
			snsHeaderView.setJoinProgressStatus(true);
			joinRequest = new JoinSnsScene(snsId);
			LizhiCore.getNetSceneQueue().doScene(joinRequest);
		} else {
			startLogin();
		}
	}

	/** 点击发布信息 */
	@Override
	public final void onPublishClick() {
		// 发布FEED
		AccountStorage store = LizhiCore.getAccountStorage().store;
		boolean hasUid = store.hasUid();
		if (hasUid) {
			long uid = store.getUid();
			ChatGroup chatGroup = FeedCache.getFeed(snsId, radioId);
			if (chatGroup != null) {
				// If hasRole is true, the send-feed screen opens with request code 4096. Otherwise
				// getRole is consulted to tell a banned user from a non-member. With no cached
				// group nothing happens.
				boolean isMember = LizhiCore.getAccountStorage().memberStorage.hasRole(uid, chatGroup.id);
				if (isMember) {
					Analytics.onEvent(this, "EVENT_SNS_COMMEN_SEND_FEED_JOINED");
					startActivityForResult(SendFeedActivity.newIntent(this, chatGroup.id, 0),
							4096);
				} else {
					int role = LizhiCore.getAccountStorage().memberStorage.getRole(uid, chatGroup.id);
					// role 8: member is banned from posting
					if (role == 8) {
						showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
					} else {
						Analytics.onEvent(this, "EVENT_SNS_COMMEN_SEND_FEED");
						showMessageDialog(getString(R.string.tips), getString(R.string.send_feed_need_join_sns));
					}
				}
			}
		} else {
			startLogin();
		}
	}
	

	@Override
	public final void onRefresh2() {
		Logger.error("SNSHomeActivity.onRefresh");
		Analytics.onEvent(this, "EVENT_SNS_REFRESH");
		ChatGroup chatGroup = FeedCache.getFeed(snsId, radioId);
		// The cached role goes with the request, or 0 when nothing is cached.
		int role = (chatGroup != null ? chatGroup.role : 0);
		snsPageRequest = new SnsInfoScene(snsId, radioId, role);
		LizhiCore.getNetSceneQueue().doScene(snsPageRequest);
	}

	/** 点击已加入 */
	@Override
	public final void onHasJoinedClick() {
		// The detail screen opens only for a known positive id. Its RESULT_OK, set after leaving
		// the circle, triggers the refresh in onActivityResult.
		if (snsId > 0) {
			startActivityForResult(SNSDataActivity.createIntent(this, snsId),
					4099);
		}
	}

	@Override
	public final void onLoadMore() {
		Logger.error("SNSHomeActivity.onLoadMore");
		// Type 2 marks a load-more request, and its result arrives in the 210 branch.
		requestFeedList(2);

	}

	


}
