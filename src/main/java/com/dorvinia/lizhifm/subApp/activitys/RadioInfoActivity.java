/*
 * Shows one radio's cover, detail header and program list, paging programs in from one of three
 * sources picked by the platId extra. Platform 1 goes through the NetSceneQueue: GroupDataScene
 * replies reach onSceneEnd as command 55, which sets the end-of-list flag, refreshes the adapter
 * and can finish a download-all, while command 54 replies refresh the header through
 * updateRadioInfo. Platforms 2 and 3 send HTTP requests whose callbacks end in onResult, which
 * advances page. The loading, noMorePrograms and pendingDownload flags are shared by scrolling,
 * retry and download-all, and the listeners and observers added in onCreate are removed in
 * onDestroy.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.network.scene.ProgramPropertyScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareContent;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.content.ProgramShareContent;
import com.dorvinia.lizhifm.subApp.adapter.ProgramListAdapter;
import com.dorvinia.lizhifm.subApp.dialog.DialogFactory;
import com.dorvinia.lizhifm.subApp.download.DownloadActions;
import com.dorvinia.lizhifm.subApp.notify.ErrorResponseListener;
import com.dorvinia.lizhifm.subApp.notify.HeaderRequest;
import com.dorvinia.lizhifm.subApp.notify.HttpResult;
import com.dorvinia.lizhifm.subApp.notify.PointManager;
import com.dorvinia.lizhifm.subApp.notify.ProgramListCallback;
import com.dorvinia.lizhifm.subApp.notify.ProgramPageCallback;
import com.dorvinia.lizhifm.subApp.notify.RequestHeaders;
import com.dorvinia.lizhifm.subApp.notify.ResponseListener;
import com.dorvinia.lizhifm.subApp.notify.ResultCallback;
import com.dorvinia.lizhifm.subApp.views.PointDialogClickListener;
import com.dorvinia.lizhifm.subApp.views.FMInfoDetailItemView;
import com.dorvinia.lizhifm.subApp.views.ListFooterLoadingView;
import com.dorvinia.lizhifm.subApp.views.SubFMInfoGestureLayout;
import com.dorvinia.lizhifm.subApp.views.SubPlayProgressView;
import com.dorvinia.lizhifm.subApp.views.SubProgramItemView;
import com.dorvinia.lizhifm.subApp.views.SubTitleView;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity itself is the listener for network, share, notification and view callbacks, so this
 * instance is what onCreate registers and onDestroy must unregister.
 */
public class RadioInfoActivity extends BaseActivity implements NotificationObserver,
		NetworkListener2, ShareManager.ShareCallback, ResultCallback, SubPlayProgressView.ProgramChangeListener,
		SubTitleView.LayoutClickListener, SubProgramItemView.ProgramItemListener,
		FMInfoDetailItemView.ItemDetailListener {
	
	//Views
	private SubTitleView titleView;
	private SubFMInfoGestureLayout gestureLayout;
	ListView listView;
	ImageView coverImage;
	private LinearLayout headerLayout;
	/**
	 * Transparent first header sized to the screen width and two thirds of it in height (1080 wide
	 * gives 1080 by 720); stays hidden until updateRadioInfo finds the radio.
	 */
	private View coverSpacer;
	private FMInfoDetailItemView detailView;
	private ListFooterLoadingView loadingView;
	/**
	 * Inner layout of the emptyView header; shown when a load fails with nothing listed, and
	 * tapping it resets paging and retries.
	 */
	View emptyLayout;
	private View emptyView;
	private SubPlayProgressView playProgressView;
	
	//Data
	long radioId = 0;
	/**
	 * Next page to ask for on platforms 2 and 3; starts at 1, onResult raises it after an HTTP 200
	 * and the retry tap sets it back to 1.
	 */
	private int page = 1;
	/**
	 * Set once a reply holds fewer items than asked; stops loadNextPage and lets downloadAll start
	 * the download at once.
	 */
	private boolean noMorePrograms;
	/**
	 * True while a page request is in flight; guards loadNextPage against duplicate requests and
	 * is cleared by onSceneEnd or onResult.
	 */
	private boolean loading;
	/**
	 * Set when download-all is tapped before the whole list is loaded; onSceneEnd clears it and
	 * calls downloadAll again once the list ends.
	 */
	private boolean pendingDownload;
	/**
	 * Scene asking for all remaining programs for download-all; onSceneEnd matches replies against
	 * it by reference.
	 */
	private NetworkScene downloadScene;
	private ProgramListAdapter adapter;
	/**
	 * Set to the program id of a share made on a platform other than 1.
	 */
	private long shareRadioId;
	/**
	 * Source platform from the intent: 1 uses the NetSceneQueue, 2 and 3 use HTTP pages of 15, any
	 * other value sends no request.
	 */
	private int platId;
	
	/**
	 * Debounced visible-item report, created on the first delayed report and set back to null when
	 * it runs.
	 */
	DelayedLoadTask pendingTask = null;

	/**
	 * A non-positive radioId leaves kRadioId out, so onCreate reads the default 0 and finishes;
	 * platId is always added.
	 */
	public static Intent newIntent(Context context, long radioId, int platId) {
		IntentBuilder builder = new IntentBuilder(context,
				RadioInfoActivity.class);
		if (radioId > 0) {
			builder.putLong("kRadioId", radioId);
		}
		builder.putInt("platId", platId);
		return builder.intent;
	}

	// Request
	
	private GroupDataScene requestPrograms(int limit) {
		// Enqueues a request for limit programs of this radio and returns the scene so callers can
		// recognise its reply in onSceneEnd; without a radio id nothing is sent and null comes
		// back.
		if (radioId > 0) {
			GroupDataScene scene = new GroupDataScene(radioId, limit,
					null, 1, radioId, false);
			LizhiCore.getNetSceneQueue().enqueue(scene);
			return scene;
		}
		return null;
	}
	
	// Delayed reporter
	
	final void reportVisibleItems(boolean delayed) {
		// Only platform 1 reports; the ids now in view go out as one ProgramPropertyScene, at once
		// or after 500 ms without further scrolling.
		if(platId!=1) return;
		List<Long> itemIds = new ArrayList<Long>();
		// List positions count the three header views, so subtracting them gives adapter indices:
		// list position 5 is adapter item 2.
		int first = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
		int last = listView.getLastVisiblePosition()  - listView.getHeaderViewsCount();
		if(first<=0) first=0;
		if(last<=first) last = 0;
		for (int i = first; i <= last; i++) {
			long itemId = adapter.getItemId(i);
			// Only positive ids are reported.
			if (itemId > 0) itemIds.add(itemId);
		}
		if (itemIds.size() > 0){
			if(delayed) {
				if(pendingTask == null) {
					pendingTask = new DelayedLoadTask();
				}
				// Removing the queued task before posting it again restarts the 500 ms wait, so a
				// burst of scroll events sends just the last set of ids.
				LizhiApplicationDelegate.mainHandler.removeCallbacks(pendingTask);
				pendingTask.itemIds = itemIds;
				LizhiApplicationDelegate.mainHandler.postDelayed(pendingTask, 500);
			}else {
				sendItemIds(itemIds);
			}
		}

	}

	/**
	 * 发送scene
	 * @param itemIds
	 */
	private static void sendItemIds(List<Long> itemIds) {
		// Null or empty lists are dropped so no empty request is queued.
		if(itemIds!=null&&itemIds.size()!=0) {
			ProgramPropertyScene scene = new ProgramPropertyScene(itemIds);
			LizhiCore.getNetSceneQueue().enqueue(scene);
		}
	}
	
	/**
	 * Runs on the main handler with the latest id list, then clears pendingTask so the next
	 * delayed report makes a new task.
	 */
	public final class DelayedLoadTask implements Runnable {

		List<Long> itemIds;
		
		@Override
		public final void run() {
			if (itemIds != null && itemIds.size() > 0) {
				sendItemIds(itemIds);
			}
			pendingTask = null;
		}
		
	}
	
	// Update coms

	private void updateRadioInfo() {
		// Fills the title, cover and detail header from the stored Radio2; when the radio is not
		// stored yet the cover is hidden and a later command-54 reply calls this again.
		if (radioId > 0) {
			Radio2 radio = LizhiCore.getAccountStorage().storage.getRadio(radioId);
			if (radio == null) {
				coverImage.setVisibility(View.GONE);
			} else {
				titleView.setTitle(radio.name);
				coverImage.setVisibility(View.VISIBLE);
				coverSpacer.setVisibility(View.VISIBLE);
				detailView.setVisibility(View.VISIBLE);
				if (detailView != null) {
					FMInfoDetailItemView detail = detailView;
					long detailRadioId = radioId;
					detail.setOnFMInfoDetailListItemListener(this);
					detail.itemId = detailRadioId;
					if (detail.itemId > 0) {
						Radio2 detailRadio = LizhiCore.getAccountStorage().storage.getRadio(detail.itemId);
						if (detailRadio != null) {
							// A null or empty waveband becomes an empty name rather than null.
							String waveband = !FormatUtils.isNullOrEmpty(detailRadio.waveband)
									? FormatUtils.nullToEmpty(detailRadio.waveband) : "";
							// The download-all button shows only for a radio with status 1 while
							// flag 3 is set, read with default false.
							if (detailRadio.status == 1 && LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(3, false)) {
								detail.downloadAllView.setVisibility(View.VISIBLE);
							} else {
								detail.downloadAllView.setVisibility(View.GONE);
							}
							// the first jockey's portrait is shown as the avatar
							if (detailRadio.listenerIds != null && detailRadio.listenerIds.size() > 0) {
								long jockeyId = detailRadio.listenerIds.get(0).longValue();
								if (jockeyId > 0) {
									UserInfo user = LizhiCore.getAccountStorage().userStorage.getUser(jockeyId);
									if (user != null && user.portrait != null && user.portrait.thumb != null) {
										String portraitUrl = user.portrait.thumb.url;
										if (!FormatUtils.isNullOrEmpty(portraitUrl)) {
											ImageLoader.getInstance().display(portraitUrl, detail.coverView);
										}
									}
								}
							}
							detail.nameView.setText(waveband);
							detail.introView.setText(detail.getResources().getString(R.string.fminfo_detail_item_intro)
									+ FormatUtils.nullToEmpty(detailRadio.intro));
							// A new click listener is set on every refresh, replacing the one
							// before.
							detail.downloadAllView.setOnClickListener(new PointDialogClickListener(detail));
						}
					}
				}
				if(radio.cover != null && radio.cover.original != null) {
					// Cover load errors are logged, not thrown, so the header update still
					// completes.
					try {
						ImageLoader.getInstance().display(radio.cover.original.url, coverImage);
					}catch(Exception ex) {
						Logger.exception(ex);
					}
				}
			}
		}
	}

	/**
	 * 请求第一页数据
	 */
	final void loadInitialPrograms() {
		// Sends a first request for 10 programs only when the stored radio has status 1; the scene
		// is not kept and loading is not set, so its reply is handled in onSceneEnd like any page.
		int limit = 10;
		if (radioId > 0) {
			Radio2 radio = LizhiCore.getAccountStorage().storage
					.getRadio(radioId);
			if (radio != null && radio.status == 1) {
				GroupDataScene scene = new GroupDataScene(radioId, limit, null,
						1, radioId, false);
				LizhiCore.getNetSceneQueue().enqueue(scene);
			}
		}
	}

	/**
	 * 加载下一页节目
	 */
	final void loadNextPage() {
		// Returns without sending while a request is in flight or the list has ended; otherwise
		// sets loading and shows the footer until onSceneEnd or onResult clears them.
		if(noMorePrograms || loading) {
			return;
		}
		loading = true;
		loadingView.setVisibility(View.VISIBLE);
		switch(platId) {
			case 1 : {
				adapter.getCount();
				// Platform 1 asks for 10 programs each time; onSceneEnd treats a reply of fewer
				// than 10 as the end of the list.
				int limit = 10;
				requestPrograms(limit);
			}break;
			case 2 : {
				// The callback gets the current page and this activity, which implements
				// ResultCallback, so the reply ends in onResult.
				ProgramPageCallback callback = new ProgramPageCallback(page, radioId, this);
				StringBuilder builder = new StringBuilder();
				// The path ends in radio id, true, page and page size: radio 42 on page 3 gives
				// 42/true/3/15.
				builder.append("http://mobile.ximalaya.com/mobile/others/ca/album/track/");
				builder.append(radioId).append("/");
				builder.append("true/");
				builder.append(page).append("/");
				builder.append(15);
				Logger.error("LS getRequestProgramGroupUrlStr: " + builder.toString());
				String url = builder.toString();
				HeaderRequest request = new HeaderRequest(url, RequestHeaders.getUserAgent2(), RequestHeaders.getCookieHeaders(), new ResponseListener(callback), new ErrorResponseListener(callback));
				LizhiCore.getRequestQueue().add(request);
			}break;
			case 3 : {
				// Same flow as platform 2 with a list callback; radio 42 on page 3 gives
				// 42/programs/curpage/3/pagesize/15.
				ProgramListCallback callback = new ProgramListCallback(page, radioId, this);
				StringBuilder builder = new StringBuilder();
				builder.append("http://api2.qingting.fm/v6/media/channelondemands/");
				builder.append(radioId).append("/");
				builder.append("programs/");
				builder.append("curpage/");
				builder.append(page).append("/");
				builder.append("pagesize/");
				builder.append(15);
				Logger.error("LS getRequestProgramGroupUrlStr: " + builder.toString());
				String url = builder.toString();
				// Like the platform 2 request, this one registers an error listener, so failures
				// also reach the callback.
				HeaderRequest request = new HeaderRequest(url, RequestHeaders.getUserAgent2(), RequestHeaders.getCookieHeaders(), new ResponseListener(callback),(new ErrorResponseListener(callback)));
				LizhiCore.getRequestQueue().add(request);
			}break;
			default:
				break;
		}
		
	}
	
	/**
	 * 网络请求结束处理
	 */
	@Override
	public final void onSceneEnd(int type, int errCode, String errMsg,
								   NetworkScene scene) {
		Logger.error("FMInfoActivity end errType=%s,errCode=%s",
				type, errCode);
		// Only command 54 and 55 replies are handled; command 47, also registered in onCreate,
		// falls to the default branch.
		if(scene == null) return;
		switch(scene.getCmdId()) {
		case 54:
			// Type 0 or 4 with errCode below 247 counts as success; for command 55 anything else
			// takes the failure branch.
			if ((type == 0 || type == 4) && errCode < 247){
				GroupInfoScene sceneQueue = (GroupInfoScene) scene;
				MessageProtos2.ProfileInfo profileInfo = ((ResponseReaderFoxtrot) sceneQueue
						.packet.getReader()).response;
				FmPageRequest request = (FmPageRequest) sceneQueue.packet
						.getRequest();
				// Replies for another radio, or whose code is not 0, leave the header alone.
				if (request.id == radioId && profileInfo != null
						&& profileInfo.hasCode()) {
					switch (profileInfo.code) {
					case 0:
						updateRadioInfo();
						break;
					default:
						break;
					}
				}
			}
			break;
		case 55:
			if ((type == 0 || type == 4) && errCode < 247){
 
				GroupDataScene sceneQueue = (GroupDataScene) scene;
				MessageProtos2.PlaylistMessage playlistMessage = ((ResponseReaderEcho) sceneQueue
						.packet.getReader()).response;
				// A list reply for another radio leaves the handler here, before the footer and
				// flag updates below.
				if (((FmListRequest) sceneQueue.packet.getRequest()).id != radioId) {
					break;
				}
				if (playlistMessage != null && playlistMessage.hasType()) {
					switch (playlistMessage.type) {
					case 0:
						FmListRequest request = (FmListRequest) sceneQueue.packet.getRequest();
						// A reply shorter than the limit means the list has ended and finishes a
						// waiting download-all, as does a full reply to the download-all request.
						if (playlistMessage.getItemsCount() < request.limit) {
							noMorePrograms = true;
							if(pendingDownload) {
								pendingDownload = false;
								downloadScene = null;
								downloadAll();
							}
						} else if(playlistMessage.getItemsCount() == request.limit){
							if(pendingDownload && scene == downloadScene) {
								noMorePrograms = true;
								pendingDownload = false;
								downloadScene = null;
								downloadAll();
							}
						} else {
							// More items than asked for reopens paging.
							noMorePrograms = false;
						}
						adapter.notifyDataSetChanged();
						break;
					default:
						break;
					}
				}
			} else {
				// A failed download-all request gives up the download, so a later tap can try again.
				if (pendingDownload && scene == downloadScene) {
					pendingDownload = false;
					downloadScene = null;
					dismissProgressDialog();
				}
				// With nothing listed, the empty layout is shown as a tap-to-retry; when the radio
				// is not stored the cover is hidden as well.
				if (adapter.getCount() == 0) {
					Radio2 radio = LizhiCore.getAccountStorage().storage
							.getRadio(radioId);
					Logger.error("zhangsan end mListView.getAdapter()=%s",listView.getAdapter());
					if(radio == null){
						coverImage.setVisibility(View.GONE);
						emptyLayout.setVisibility(View.VISIBLE);
					}else{
						try {
							emptyLayout.setVisibility(View.VISIBLE);
						}catch (IllegalStateException e){
							Logger.exception(e);
						}
					}		
				} else {
					// With programs already shown, the failure goes to navigateWithCallback
					// instead of replacing the list.
					navigateWithCallback(type, adapter.getCount() == 0, errCode, scene);
				}
			}
			// Reached by every command-55 reply for this radio, success or failure, so
			// loadNextPage can run again.
			loadingView.setVisibility(View.GONE);
			loading = false;
			// A download-all still waiting, with no request of its own sent yet, asks for the rest
			// now; downloadAll holds that request back while a page is loading.
			if (pendingDownload && downloadScene == null && !noMorePrograms) {
				requestRemainingPrograms();
			}
			break;
		default:
			break;
		}

	}

	
	// Program item callbacks
	
	@Override
	public final void onProgramPlay(long programId) {
		// Plays through the play list keyed by this radio; ignored unless both ids are positive.
		if(radioId>0&&programId>0)PlayListManager.selectPlay(0, radioId, programId);
	}
	
	@Override
	public final void onProgramShare(Program program) {
		// Platform 1 opens the share panel for the program; other platforms share fixed resource
		// titles and texts, the site name and a logo through share item 23.
		if(platId==1) {
			long programId = program.programId;
			if(programId>0) ShareManager2.getManager().showPanel(this, new ProgramShareContent(this,programId));
		}else {
			shareRadioId = program.programId;
			ShareItem item = ShareManager2.getManager().getItemById(23);
			HashMap<String, String> extras = new HashMap<String, String>();
			extras.put("SHARE_TYPE", "web");
			extras.put("title", getString(R.string.sub_gain_point_share_to_gain_point_title));
			extras.put("text", getString(R.string.sub_gain_point_share_to_gain_point_comtent));
			extras.put("comment", getString(R.string.sub_gain_point_share_to_gain_point_comtent));
			LizhiCore.getAccountStorage();
			String url = "http://app.example";
			Logger.debug("LS share url:" + url);
			extras.put("site", getString(R.string.lizhi_fm_name));
			extras.put("imageUrl", "http://logo.example/getlogo/logo.png");
			item.share(this, extras);
		}

	}

	@Override
	public final void onResult(HttpResult result) {
		loading = false;
		// Only HTTP 200 advances page; an extraCode below the page size of 15 ends the list, so a
		// 9-item reply on page 3 leaves page at 4 with noMorePrograms set. On failure page and the
		// footer stay, and the next load asks for the same page.
		if (result.statusCode == HttpURLConnection.HTTP_OK) {
			adapter.notifyDataSetChanged();
			page = page + 1;
			if (result.extraCode<15) {
				loadingView.setVisibility(View.GONE);
				noMorePrograms = true;
			}
		}
	}
	

	// Share callback
	
	@Override
	public final void onSuccess(int channelId, ShareContent content,
			String text) {
		// Each successful share adds one point and shows a success dialog; an error while showing
		// the dialog is swallowed.
		PointManager.increasePoints(1);
		Dialog dialog = DialogFactory.createSuccessDialog(this);
		try{
			dialog.show();
		}catch (Exception e){
		
		}
		
	}

	/**
	 * Failed and cancelled shares change nothing.
	 */
	@Override
	public final void onError(int channelId, ShareContent content,
			String errorText) {
	}

	@Override
	public final void onCancel(int channelId, ShareContent content,
			String text) {
	}

	// Life cycle

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setBaseLayout(R.layout.sub_activity_fminfo, false);
		// A missing or non-positive kRadioId finishes the activity before any view or listener is
		// set up, so onDestroy checks views for null.
		radioId = getIntent().getLongExtra("kRadioId", 0);
		platId = getIntent().getIntExtra("platId", 0);
		if (radioId <= 0) {
			finish();
		} else {
			titleView = (SubTitleView)findViewById(R.id.header);
			gestureLayout = (SubFMInfoGestureLayout)findViewById(R.id.fminfo_layout_gesture);
			gestureLayout.setRadioId(radioId);
			coverImage = (ImageView)findViewById(R.id.fminfo_img_cover);
			listView = (ListView)findViewById(R.id.fminfo_listview);
			// The empty view is added as a list header, not set as the ListView empty view, so it
			// scrolls with the list and only its inner layout is toggled.
			emptyView = getLayoutInflater().inflate(R.layout.list_empty_view, null);
			emptyLayout = emptyView.findViewById(R.id.layout_list_empty);
			emptyLayout.setVisibility(View.GONE);
			playProgressView = (SubPlayProgressView)findViewById(R.id.sub_fm_playprogress_view);
			playProgressView.setProgramChangeListener(this);
			
			headerLayout = new LinearLayout(this);
			coverSpacer = new View(this);
			coverSpacer.setBackgroundColor(Color.TRANSPARENT);
			coverSpacer.setLayoutParams(new LinearLayout.LayoutParams(
					DisplayUtils.getScreenWidth(this), (DisplayUtils
							.getScreenWidth(this) * 2 / 3)));
			headerLayout.addView(coverSpacer);
			listView.addHeaderView(headerLayout);
			
			detailView = new FMInfoDetailItemView(this);
			// The detail view observes favour changes from its constructor; onDestroy removes it, so
			// it does not outlive the activity.
			detailView.setOnFMInfoDetailListItemListener(this);
			// Headers go in the order spacer, detail, empty view: three in all, which
			// reportVisibleItems and the item click handler subtract.
			listView.addHeaderView(detailView);
			listView.addHeaderView(emptyView);
			
			// Spacer and detail stay hidden until updateRadioInfo finds the radio.
			coverSpacer.setVisibility(View.GONE);
			detailView.setVisibility(View.GONE);

			loadingView = new ListFooterLoadingView(this);
			loadingView.setVisibility(View.GONE);
			
			listView.addFooterView(loadingView);
			
			adapter = new ProgramListAdapter(this, radioId, this);
			listView.setAdapter(adapter);
			
			titleView.setLayoutClickListener(this);
			titleView.setLeftButtonOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					finish();
				}
				
			});
			
			emptyLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Retry restarts paging at page 1 and clears the end flag; the loading guard
					// in loadNextPage still applies.
					noMorePrograms = false;
					page = 1;
					listView.setVisibility(View.VISIBLE);
					emptyLayout.setVisibility(View.GONE);
					updateRadioInfo();
					loadNextPage();
				}
			});
			
			gestureLayout.setOnListScrollListener(new AbsListView.OnScrollListener() {
				
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					// Loads more when scrolling stops near the end; the last visible position
					// counts headers, so with 20 programs the check passes at list position 17,
					// which is program 14.
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
							&& listView.getLastVisiblePosition() >= (adapter
									.getCount() - 3)) {

						loadNextPage();

					}

				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
					// No visible rows means nothing to report; otherwise every scroll event
					// restarts the 500 ms report delay.
					if(visibleItemCount ==0 ){
						return ;
					}
					reportVisibleItems(true);
				}
				
			});
			
			/**
			 * 点击item时关闭播放进度条
			 */
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					//当position <= detailView 为点击detailItem item，不需要关闭播放条
					if(position>listView.getHeaderViewsCount()-1){
						playProgressView.setVisibility(View.GONE);
					}
				}
			});

			updateRadioInfo();
			LizhiCore.getNotificationCenter().postNotification(
					Radio2.buildFavorRadioKeyIdAlt(radioId), null);

			// Every listener and observer added here is removed in onDestroy.
			LizhiCore.getNetSceneQueue().addListener(54,this);
			LizhiCore.getNetSceneQueue().addListener(55, this);
			LizhiCore.getNetSceneQueue().addListener(47, this);
			LizhiCore.getNotificationCenter().addObserver(
					Radio2.buildFavorRadioKeyIdText(radioId), this);

			// request
			loadInitialPrograms();
			loadNextPage();
			// This activity stays the share manager's callback until onDestroy sets it back to
			// null.
			ShareManager2.getManager().setCallback(this);
		}
	}
	
	@Override
	protected void onDestroy() {
		// Removes all that onCreate registered, including the detail view's own observer, before
		// the base class teardown.
		LizhiCore.getNotificationCenter().unregisterObserver(this);
		LizhiCore.getNetSceneQueue().removeListener(54,
				this);
		LizhiCore.getNetSceneQueue().removeListener(55,
				this);
		LizhiCore.getNetSceneQueue().removeListener(47,
				this);
		LizhiCore.getNotificationCenter().removeObserver(
				Radio2.buildFavorRadioKeyIdText(radioId), this);
		ShareManager2.getManager().setCallback(null);
		if (detailView != null) {
			LizhiCore.getNotificationCenter().unregisterObserver(detailView);
		}
		if(playProgressView != null){
			playProgressView.unregister();
		}
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Returning to the screen reports the visible ids at once instead of after the scroll
		// delay.
		if(platId == 1) reportVisibleItems(false);
	}

	@Override
	public Context getObserverContext() {
		return this;
	}

	@Override
	public final void onNotification(String reason, Object obj) {
		// Only this radio's favour notification refreshes the list.
		if (Radio2.buildFavorRadioKeyIdText(radioId).equals(reason)) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void onProgramChanged() {
		if (!LizhiCore.getAccountStorage().subKeyValueDao
				.isFlagSet(4,
						true))
			return;
	}

	/**
	 * 点击标题栏时列表回到顶部
	 */
	@Override
	public final void onLayoutClick() {
		listView.smoothScrollToPosition(0);
	}

	@Override
	public final void downloadAll() {
		// Only platform 1 can download all; the analytics event is logged before the pending
		// check, so repeated taps are still counted.
		if(platId!=1) return;
		Analytics.onEvent(this, "click_radio_download_all");
		if(pendingDownload)return;
		showProgressDialog("加载中...", false, null);
		// A complete list downloads the radio's stored programs at once; otherwise pendingDownload
		// makes onSceneEnd call this again once the rest has arrived.
		if(noMorePrograms) {
			DownloadActions.downloadAll(this, LizhiCore.getAccountStorage().programStore.getProgramsByGroup(radioId, false));
			pendingDownload = false;
		} else {
			// While a page is in flight the request for the rest waits; onSceneEnd sends it after
			// that page ends.
			if(!noMorePrograms && !loading) {
				requestRemainingPrograms();
			}
			pendingDownload = true;
		}
	}

	private void requestRemainingPrograms() {
		// Asks for every program not yet in the adapter: with 50 on the radio and 20 loaded the
		// limit is 30, and the scene is kept as downloadScene.
		Radio2 radio = LizhiCore.getAccountStorage().storage.getRadio(radioId);
		if(radio != null) {
			loading = true;
			loadingView.setVisibility(View.VISIBLE);
			adapter.getCount();
			downloadScene = requestPrograms(radio.programs - adapter.getCount());
		}
	}
}
