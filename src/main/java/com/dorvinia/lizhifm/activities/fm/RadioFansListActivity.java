/*
 * Shows a radio's fans as a paged list. onCreate builds the list with a loading footer and empty
 * views, then calls loadFans. loadFans queues a RequestLiveListScene for the radio, and the
 * activity listens for type-52 scenes on the net scene queue until onDestroy. onSceneEnd accepts
 * only the scene held in fansRequest; onUserResult converts its items to UserInfo rows, appends
 * them to the adapter, and stores the next-page cursor and the end flag. The loading, isEnd and
 * nextPageId fields decide whether another loadFans call sends a request.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.adapters.FansAdapter;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderBrook;
import com.dorvinia.lizhifm.network.scene.RequestLiveListScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.ListLoadingFooterView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.ArrayList;
import java.util.List;

public class RadioFansListActivity extends LoginFlowActivity implements NetworkListener2 {
    
	private Header header;
	SwipeLoadListView listView;
	private TextView     emptyText;
	View emptyLayout;
	private ListLoadingFooterView footerView;
	FansAdapter adapter;
	private boolean isEnd;
	private long radioId;
	private long nextPageId;
	private boolean loading;
    private RequestLiveListScene fansRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_radio_fans);

		//title
		header = (Header)findViewById(R.id.header);
		listView = (SwipeLoadListView)findViewById(R.id.radio_fans_list);
		listView.setCanLoadMore(false);
		emptyText = (TextView) findViewById(R.id.radio_fans_list_empty);
		emptyLayout=findViewById(R.id.layout_list_empty);
		footerView = new ListLoadingFooterView(this);
		footerView.setVisibility(View.GONE);
		listView.addFooterView(footerView);
		adapter = new FansAdapter(this);
		listView.setAdapter(adapter);
		
		// The radio name extra is formatted into the title string resource.
		header.setTitle(String.format(getString(R.string.radio_fans_head_title), getIntent().getStringExtra(RADIO_NAME_KEY)));
		header.setLeftButtonOnClickListener(new RadioFansCloseListener(this));
		
		emptyLayout.setOnClickListener(new RadioFansRetryListener(this));
		listView.setOnScrollListener(new RadioFansScrollListener(this));
		listView.setOnItemClickListener(new FansItemClickListener(this));

		// Defaults to 0 when the extra is absent, and loadFans then sends nothing.
		radioId = getIntent().getLongExtra(RADIO_ID_KEY, 0);
		loadFans();
		LizhiCore.getNetSceneQueue().addListener(52, this);
	}
	
	public static final String RADIO_ID_KEY = "RadioId";
	public static final String RADIO_NAME_KEY = "RadioName";
	/**
	 * The radio id is only added when positive; the name is always added.
	 */
	public static Intent newIntent(Context context, long radioId, String radioName) {
		IntentBuilder intent = new IntentBuilder(context, RadioFansListActivity.class);
		if (radioId > 0) {
			intent.putLong(RADIO_ID_KEY, radioId);
		}
		intent.putString(RADIO_NAME_KEY, radioName);
		return intent.intent;
	}
	
	final void loadFans() {
		// At most one request is in flight, and none is sent once the last page has arrived.
		if (radioId > 0 && !isEnd && !loading) {
			loading = true;
			footerView.setVisibility(View.VISIBLE);
			// nextPageId is 0 for the first page and afterwards the cursor taken from
			// response.time.
			fansRequest = new RequestLiveListScene(15, nextPageId, radioId);
			LizhiCore.getNetSceneQueue().addScene(fansRequest);
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the addListener in onCreate so the queue stops calling back into a destroyed
		// activity.
		LizhiCore.getNetSceneQueue().removeListener(52, this);
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg,
			NetworkScene scene) {
		Logger.error("RadioFansListActivity end errType=%s,errCode=%s", errType,
				errCode);
		try {
			// Success is errType 0 or 4 with errCode below 247; anything else falls through to the
			// error handling below.
			if ((errType == 0 || errType == 4) && errCode < 247) {
				if (scene != null) {
					switch (scene.getType()) {
					case 52:
						final RequestLiveListScene liveListScene = (RequestLiveListScene) scene;
						MessageProtos2.ItemList response = ((ResponseReaderBrook) liveListScene.packet.getResponse()).response;
						// The identity check ignores other type-52 scenes on the shared queue, so
						// only this activity's latest request clears loading or adds rows.
						if (fansRequest == liveListScene) {
							loading = false;
							footerView.setVisibility(View.GONE);
						}
						if (response != null && response.hasType() && fansRequest == liveListScene) {
							switch (response.type) {
							case 0:
								if (response.getItemsCount() <=0) {
									listView.setEmptyView(emptyText);
								}
								onUserResult(response);
								break;
							default:
								break;
							}
						}
						break;
					}
				}
				// Successful responses, including those for other requests, return here and skip
				// the error handling.
				return;
			}
			// On an error with no rows yet, the clickable retry layout becomes the list's empty
			// view.
			if (adapter.getCount() == 0) {
				footerView.setVisibility(View.GONE);
				loading = false;
				emptyLayout.setVisibility(View.VISIBLE);
				listView.setEmptyView(emptyLayout);
			} else {
				// On error with rows already shown, loading is reset and the footer hidden, so
				// loadFans can request the page again.
				footerView.setVisibility(View.GONE);
				loading = false;
				navigateWithCallback(errType, adapter.getCount() == 0, errCode, scene);
			}
		} catch (Exception e) {
			// Any exception in handling, such as a failed cast of the response, is logged and
			// ignored.
			Logger.exception(e);
		}
	}
	
	private void onUserResult(MessageProtos2.ItemList response) {
		Logger.error("RadioFansListActivity user count =%s",
				response.getItemsCount());
		// A count of 1 marks the last page, which stops further loadFans calls.
		isEnd = response.count == 1;
		loading = false;
		footerView.setVisibility(View.GONE);
		nextPageId = response.time;
		List<ProtoMessages2.Item2> items = response.items;
		List<UserInfo> users = new ArrayList<UserInfo>();
		for (int i = 0; i < items.size(); i++) {
			UserInfo u = new UserInfo();
			u.fromProto(items.get(i));
			users.add(u);
		}
		// Rows are appended, so each page extends the list rather than replacing it.
		adapter.items.addAll(users);
		adapter.notifyDataSetChanged();
	}
}
