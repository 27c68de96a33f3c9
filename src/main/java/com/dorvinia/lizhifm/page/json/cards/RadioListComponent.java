/*
 * Shows a paged grid of radios fetched by a request described in JSON, with an optional head
 * component as the list header. The instance initializer registers with the network scene queue
 * for commands 55 and 70, and onReleaseView removes both. createView sends the first request,
 * onLoadMore sends further pages, and onSceneEnd handles a command 55 result only when it belongs
 * to the latest request, refreshing the adapter and the load-more state. Scrolling drives two
 * kinds of reporting: an exposure analytics event the first time each radio id is seen, and a
 * debounced SyncRadiosScene for the visible item ids, whose command 70 result notifies observers.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.RadioItemListAdapter;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.response.ResponseReader70;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.SyncRadiosScene;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.page.json.action.PageRequestFactory;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListGrid;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use this class to render radio list
 */
public class RadioListComponent
		extends JsonComponent
		implements SwipeLoadListView.OnLoadMoreListener, AbsListView.OnScrollListener,
		NetworkListener2, AdapterView.OnItemClickListener, PageItemListener
{
	private SwipeLoadListGrid listView;
	private PageRequestFactory request;
	private JsonComponent head;
	private NetworkScene currentRequest;
	private BaseAdapter adapter;
	/**
	 * Ids already reported as exposed; kept for the component's life, so each radio is reported at
	 * most once per instance.
	 */
	private TreeSet<Long> exposedRadioIds = new TreeSet<Long>();
	{
		marginLeft = 0;
		marginRight = 0;
		// Registration happens at construction, before any view exists; the command 55 branch
		// touches listView only for currentRequest, which is set after listView is created.
		LizhiCore.getNetSceneQueue().addListener(55, this);
		LizhiCore.getNetSceneQueue().addListener(70, this);
	}

	public RadioListComponent()
	{
		super(null);
	}

	/**
	 * Report exposure of the visible radio items.
	 */
	private void reportExposure()
	{
		// Grid rows are LinearLayouts whose children are radio cells; a cell is reported only if
		// its id is new and the cell is visible. request.id is read, so request has to be set.
		final int childCount = listView.getChildCount();
		View v;
		for (int i = 0; i < childCount; ++i)
		{
			v = listView.getChildAt(i);
			if (v instanceof LinearLayout)
			{
				for (int j = 0; j < ((LinearLayout) v).getChildCount(); ++j)
				{
					View child = ((LinearLayout) v).getChildAt(j);
					if (child instanceof NormalRadioColumnListItem)
					{
						NormalRadioColumnListItem item = (NormalRadioColumnListItem) child;
						if (!exposedRadioIds.contains(item.getRadioId()) && DisplayUtils.isViewVisible(item))
						{
							exposedRadioIds.add(item.getRadioId());
							Analytics.onEvent(page.getActivity(),
									"EVENT_RADIO_LIST_EXPOSURE",
									EventJsonUtils.buildRadioListClickExposureJson(
											item.getRadioId(),
											item.getPage(),
											item.getPosition(),
											request.id,
											page.getPageName()));
						}
					}
				}
			}
		}
	}

	@Override public final void parseJson(JSONObject dataJson) throws JSONException
	{
		super.parseJson(dataJson);

		if (dataJson.has("request"))
		{
			request = PageRequestFactory.fromJson(dataJson.getJSONObject("request"));
		}

		if (dataJson.has("head"))
		{
			head = createComponent(page, dataJson.getJSONObject("head"));
			// The head component is attached to this component, not to the page.
			head.onAttach(this);
		}
	}

	@Override public final android.view.View createView()
	{
		if (null != listView)
		{
			return listView;
		}

		FragmentActivity activity = page.getActivity();

		listView = (SwipeLoadListGrid) LayoutInflater.from(activity).inflate(R.layout.view_list, null);
		listView.applyDefaultGridSpacing(activity);

		if (null != head && null != head.getView())
		{
			listView.addHeaderView(head.getView());
		}

		adapter = new RadioItemListAdapter(activity);
		if (null != request)
		{
			((RadioItemListAdapter) adapter).setCategoryId(request.id);
		}
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
		listView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		if (page.isShowing)
		{
			listView.setShadowMode(2);
		}
		listView.setOnLoadingListener(this);
		listView.setOnScrollListener(this);

		if (null != request)
		{
			// The first load uses createSimpleRequest; later pages use createRequest, which can
			// return null and is checked for it.
			currentRequest = request.createSimpleRequest();
			LizhiCore.getNetSceneQueue().doScene(currentRequest);
			// The loading indicator is shown only when the adapter already holds items.
			if (null != adapter && adapter.getCount() > 0)
			{
				listView.setLoading(true);
			}
		}

		Logger.debug("zqx activity = %s type = %s", page, getType());

		return listView;
	}

	@Override public final void onLoadMore()
	{
		if (null != request)
		{
			currentRequest = request.createRequest();
			if (null != currentRequest)
			{
				LizhiCore.getNetSceneQueue().doScene(currentRequest);
			}
		}
	}

	@Override protected final void onReleaseView()
	{
		LizhiCore.getNetSceneQueue().removeListener(55, this);
		LizhiCore.getNetSceneQueue().removeListener(70, this);
	}

	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene)
	{
		switch (scene.getCmdId())
		{
			case 55: // radio list
				if (scene == currentRequest)
				{
					listView.finishLoadMore();

					// Only errType 0 or 4 with errCode below 247 is treated as success; any other
					// result turns off load-more.
					if ((errType == 0 || errType == 4) && errCode < 247)
					{
						try
						{
							MessageProtos2.PlaylistMessage playlist =
									((ResponseReaderEcho) ((GroupDataScene) scene)
											.packet.getResponse()).response;
							if (playlist != null && playlist.hasType())
							{
								// Type 0 refreshes the adapter and keeps load-more on unless size
								// is 1; type 1 changes nothing; any other type turns load-more
								// off.
								switch (playlist.type)
								{
									case 1:
										adapter.getCount();
										break;
									case 0:
										adapter.notifyDataSetChanged();
										if (playlist.size == 1)
										{
											listView.setCanLoadMore(false);
										}
										else
										{
											listView.setCanLoadMore(true);
										}
										break;
									default:
										listView.setCanLoadMore(false);
										break;
								}
							}
						}
						catch (Exception e)
						{
							Logger.error(e);
						}
					}
					else
					{
						listView.setCanLoadMore(false);
					}
				}
				break;
			case 70: // radio sync
				// Unlike command 55, this branch checks no request identity, so any completed
				// radio sync scene is handled here.
				if ((errType == 0 || errType == 4) && errCode < 247)
				{
					MessageProtos2.Feed feed = ((ResponseReader70) ((SyncRadiosScene) scene).request.getResponse())
							.response;
					if (feed != null && feed.hasCount())
					{
						switch (feed.count)
						{
							case 0:
								if (feed.getItemsCount() > 0)
								{
									for (ProtoMessages2.ProgramStats item : feed.items)
									{
										if (null != item)
										{
											// Each non-null stats item triggers one notification,
											// keyed by the update key built from its timestamp,
											// with no payload.
											LizhiCore.getNotificationCenter().notifyObservers(
													Radio2.buildUpdateRadioKeyId(item.timestamp), (Object) null);
										}
									}
								}
								break;
							default:
								break;
						}
					}
				}
				break;
		}
	}

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		// Only radio cells are handled; other views, such as the header, are ignored, and the
		// trace exit still runs.
		if (adapter.getCount() > 0 && null != view && view instanceof NormalRadioColumnListItem)
		{
			NormalRadioColumnListItem item = (NormalRadioColumnListItem)view;
			long radioId = item.getRadioId();
			Analytics.onEvent(
					page.getActivity(),
					"EVENT_RADIO_LIST_CLICK",
					EventJsonUtils.buildRadioListClickExposureJson(
							radioId,
							item.getPage(),
							position,
							request.id,
							page.getPageName()
					)
			);
			Logger.debug("zqx sourceTitle = %s", page.getPageName());
			page.startActivity(FMInfoActivity.createIntent(page.getActivity(), radioId,
					PageAction.resolveNavSource(page.getPageName())
					, page.getPageName()));
		}
		NBSEventTraceEngine.onItemClickExit();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// While the top of the list is visible, exposure is checked on every scroll event;
		// elsewhere it waits for the idle state.
		if (firstVisibleItem == 0)
		{
			reportExposure();
		}
	}

	@Override public void onScrollStateChanged(AbsListView view, final int scrollState)
	{
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
		{
			List<Long> radioIds = new ArrayList<Long>();
			// Negative first positions are clamped to 0, and a last position at or before the
			// first is reset to 0. For example, first 3 and last 3 give max 0, so nothing is
			// collected, while first 0 and last 0 check position 0 only.
			int minPos = listView.getFirstVisiblePosition();
			int maxPos = listView.getLastVisiblePosition();
			if (minPos <= 0)
			{
				minPos = 0;
			}
			if (maxPos <= minPos)
			{
				maxPos = 0;
			}
			long itemId;
			for (int i = minPos; i <= maxPos; ++i)
			{
				itemId = adapter.getItemId(i);
				// Ids of 0 or below are left out of the batch.
				if (itemId > 0)
				{
					radioIds.add(itemId);
				}
			}

			if (radioIds.size() > 0)
			{
				if (null == reporter)
				{
					reporter = new ExposureReporter();
				}
				// Debounce: a pending run is cancelled and its ids replaced, so only the last idle
				// state within 500 ms sends a batch.
				LizhiApplicationDelegate.mainHandler.removeCallbacks(reporter);
				reporter.pendingIds = radioIds;
				LizhiApplicationDelegate.mainHandler.postDelayed(reporter, 500);
			}

			reportExposure();
		}
	}

	/**
	 * Does nothing for a null or empty list; otherwise it queues one SyncRadiosScene, whose result
	 * comes back to onSceneEnd as command 70.
	 */
	public static void sendRadioBatch(List<Long> radioIds)
	{
		if (null == radioIds || radioIds.size() == 0)
		{
			return;
		}

		SyncRadiosScene scene = new SyncRadiosScene(radioIds);
		LizhiCore.getNetSceneQueue().doScene(scene);
	}

	private ExposureReporter reporter;

	public final class ExposureReporter implements Runnable
	{
		List<Long> pendingIds;

		@Override public final void run()
		{
			if (pendingIds != null && pendingIds.size() > 0)
			{
				sendRadioBatch(pendingIds);
			}
			// Cleared after running, so the next idle state creates a fresh reporter.
			reporter = null;
		}
	}
}
