/*
 * Shows the smart-recommendation radio grid through a cursor adapter over locally stored
 * recommendations. Pull-to-refresh and load-more both go through requestRecommend, which sends a
 * list scene on the shared queue; onSceneEnd matches the finished scene against the stored
 * request, requeries the adapter and, on a full refresh, clears exposure state. Marking an item
 * unwanted sends a hide scene behind a cancellable progress dialog, and a successful reply
 * requeries and reports exposures again. Exposure reports depend on hasLoaded and fragmentVisible,
 * so nothing is reported before the first successful load or while the page is hidden.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.activities.adapters.RecommendRadioAdapter;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderCedar;
import com.dorvinia.lizhifm.network.response.ResponseReaderHotel;
import com.dorvinia.lizhifm.network.scene.HideRadioScene;
import com.dorvinia.lizhifm.network.scene.ITRequestSmartRecommendRadiosScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.ImageDisplayer;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.RecommendRadioStorage;
import com.dorvinia.lizhifm.views.BaseRadioListItemView;
import com.dorvinia.lizhifm.views.HeadClickTipsView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListGrid;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.TreeSet;

import org.json.JSONException;

public final class RecommendRadioFragment extends BaseRadioProgramFragment
        implements NotificationObserver, NetworkListener2,
        BaseRadioListItemView.SmartRecommendListener, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener
{
    /**
     * Overlay tip that RecommendScrollListener asks to show after scrolling past a screen; hidden
     * whenever the adapter is empty.
     */
    public HeadClickTipsView tipView;
    public SwipeRefreshLoadListViewLayout refreshLayout;
    public SwipeLoadListGrid gridView;
    /**
     * Error view shown in place of the refresh layout when a list request fails and the adapter
     * has no rows.
     */
    private View errorView;
    /**
     * Cached interests string sent with each list request; null until first read from preferences,
     * and set to "" once the one-day window lapses.
     */
    private String interests = null;
    /**
     * Millisecond time the interests were saved; -1 means not yet read from preferences, 0 means
     * cleared.
     */
    private long interestsTime = -1L;
    private RecommendRadioAdapter adapter;
    /**
     * Makes setUserVisibleHint post its delayed exposure report only the first time the page
     * becomes visible.
     */
    private boolean firstLoad = true;
    /**
     * Set true after every successful list load and cleared by RecommendScrollListener when it
     * reports exposures at the top of the list.
     */
    boolean canLoadMore = true;
    private boolean fragmentVisible;
    /**
     * Becomes true on the first successful list response and stays true; reportExposure does
     * nothing before that.
     */
    private boolean hasLoaded = false;
    /**
     * Radio ids of type 0 items already reported as exposed, cleared on a full refresh so they can
     * be reported again.
     */
    private TreeSet<Long> reportedRadioIds = new TreeSet<Long>();
    /**
     * Latest list request; onSceneEnd ignores finished list scenes that are not this instance, so
     * replies to older requests are dropped.
     */
    private ITRequestSmartRecommendRadiosScene radioListRequest;
    /**
     * Latest hide request, matched the same way in onSceneEnd and cancelled by
     * CancelRadioRequestTask.
     */
    HideRadioScene rubbishRequest;
    /**
     * True from sending a list request until its matching scene ends; onLoadMore skips while it is
     * set.
     */
    private boolean requesting;
    /**
     * Image requests keyed by URL, capped at 200 entries by createLoader and cleared on a full
     * refresh.
     */
    private ArrayMap<String, ImageDisplayer.ImageRequest> itemCache = new ArrayMap<>();

    /**
     * Walks the grid's visible rows and their item views and sends an exposure event for each
     * qualifying item. Type 0 items count only if DisplayUtils reports them visible, and only once
     * per radio id until the set is cleared. Other items are never added to the set, so they are
     * reported on every call that passes the checks, and each such call also runs their page
     * action's appear report.
     */
    final void reportExposure()
    {
        if (gridView != null) {
            int childCount = gridView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View itemChild = gridView.getChildAt(i);
                // Only LinearLayout children are treated as rows; any other child is skipped.
                if (itemChild instanceof LinearLayout) {
                    LinearLayout rowLayout = (LinearLayout) itemChild;
                    for (int j = 0; j < rowLayout.getChildCount(); j++) {
                        View child = rowLayout.getChildAt(j);
                        if (child instanceof BaseRadioListItemView) {
                            BaseRadioListItemView itemView = (BaseRadioListItemView) child;
                            long radioId = itemView.getRadioId();
                            int page = itemView.getPage();
                            int position = itemView.getPosition();
                            String reportData = itemView.getReportData();
                            int type = itemView.getItemType();
                            String action = itemView.getAction();
                            // Nothing is reported before the first successful load or while the
                            // page is not visible to the user.
                            if (hasLoaded && fragmentVisible && !reportedRadioIds.contains(radioId)) {
                                boolean adVisible = true;
                                if (type == 0) {
                                    boolean visible = DisplayUtils.isViewVisible(itemView);
                                    adVisible = visible;
                                    if (visible) {
                                        reportedRadioIds.add(radioId);
                                    }
                                }
                                if (getActivity() != null && adVisible) {
                                    Analytics.onEventWithValue(getActivity(), "EVENT_RCMD_RADIO_EXPOSURE", EventJsonUtils.buildRcmdRadioExposureJson(page, position, getResources().getString(R.string.fmlist_title), "RCMD_AD", reportData), 1);
                                }
                                if (adVisible && type != 0) {
                                    try {
                                        // A malformed action string is ignored here, after the
                                        // exposure event has already been sent.
                                        PageAction.fromJson(NBSJSONObjectInstrumentation.init(action), null).reportAppear();
                                    } catch (JSONException e) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a list request with the given fresh type and offset and marks the fragment as
     * requesting; onRefresh2 passes (1, 0) and onLoadMore passes (2, next page).
     */
    private void requestRecommend(int nFreshType, int offset) {
        long length;
        requesting = true;
        // The saved time is read from preferences once; a missing key gives 0, which lands outside
        // the window below and clears the interests.
        if (interestsTime == -1) {
            interestsTime = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getLong("lizhi_user_interests_setting_time", 0);
        }
        // stored interests are only sent within one day of being set
        length = System.currentTimeMillis() - interestsTime;
        // Example: interests saved two hours earlier give 7,200,000 ms, inside the window, so the
        // stored string is read once and cached; a clock set earlier than the saved time gives a
        // negative length and also clears them.
        if (length < 0 || length > 86400000) {
            interests = "";
            interestsTime = 0;
            SettingsPrefs.saveUserInterests("", interestsTime);
        } else if (interests == null) {
            interests = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("lizhi_user_interests_string", "");
        }
        Logger.error("report radio  send scene ");
        // Replacing the stored request means any reply to an earlier one is ignored in onSceneEnd.
        radioListRequest = new ITRequestSmartRecommendRadiosScene(nFreshType, offset, interests);
        LizhiCore.getNetSceneQueue().send(radioListRequest);
    }

    /**
     * Sends a hide request for one item and shows a progress dialog whose cancel action drops that
     * request from the queue; onSceneEnd dismisses the dialog when any hide scene ends.
     */
    private void requestRubbish(long radioId, String reportData, long adId, int itemType) {
        rubbishRequest = new HideRadioScene(radioId, reportData, adId, itemType);
        LizhiCore.getNetSceneQueue().send(rubbishRequest);
        showProgressDialog("", new CancelRadioRequestTask(this));
    }

    /**
     * Passing false always shows the list; passing true shows the error view only when the adapter
     * has no rows, so stored recommendations stay on screen after a failed request.
     */
    void updateEmptyView(boolean show) {
        if (!show || adapter.getCount() > 0) {
            this.errorView.setVisibility(View.GONE);
            this.refreshLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.refreshLayout.setVisibility(View.GONE);
        this.errorView.setVisibility(View.VISIBLE);
    }

    @SuppressLint({"SimpleDateFormat"})
    private void refreshAdapter(boolean clearReported) {
        if (this.adapter != null) {
            this.adapter.getCursor().requery();
            this.adapter.notifyDataSetChanged();
        }
        if (clearReported) {
            this.reportedRadioIds.clear();
            this.itemCache.clear();
        }
        // With no adapter or no rows the tip is hidden.
        if (this.adapter == null || this.adapter.getCount() <= 0) {
            if (this.tipView != null) {
                this.tipView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final ImageDisplayer.ImageRequest createLoader(String url) {
        ImageDisplayer.ImageRequest r = this.itemCache.get(url);
        if (r == null) {
            r = new ImageDisplayer.ImageRequest(url);
            // When 200 entries exist, the one at index 0 is removed before adding, so the map
            // never grows past 200.
            if (this.itemCache.size() >= 200) {
                this.itemCache.removeAt(0);
            }
            this.itemCache.put(url, r);
        }
        return r;
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        Logger.error("FinderFragment end errType=%s,errCode=%s，scene=%s", errType, errCode, scene);
        if (scene != null) {
            MessageProtos2.ItemList3 itemList;
            switch (scene.getOp()) {
                case 71:
                    Logger.error("report radio  end");
                    if (scene == this.radioListRequest) {
                        this.requesting = false;
                        this.refreshLayout.setRefreshing(false);
                        // Failure is any errType other than 0 and 4, or an errCode of 247 or more;
                        // then, while attached, a toast shows and the error view appears only if
                        // the list is empty.
                        if ((errType != 0 && errType != 4) || errCode >= 247) {
                            if (getActivity() != null) {
                                updateEmptyView(true);
                                ToastUtils.showSceneError(getActivity(), errType, errCode, scene);
                            }
                        } else {
                            itemList = ((ResponseReaderCedar) this.radioListRequest.request.getResponse()).response;
                            if (itemList != null) {
                                // The response is used only when bit 0 of bitField0_ is set and
                                // code is 0; other codes leave the list unchanged.
                                if ((itemList.bitField0_ & 1) == 1) {
                                    boolean z;
                                    switch (itemList.code) {
                                        case 0:
                                            this.hasLoaded = true;
                                            this.canLoadMore = true;
                                            // Fresh type 1 comes from onRefresh2 and clears
                                            // exposure state; type 2 from onLoadMore keeps it.
                                            if (this.radioListRequest.freshType == 1) {
                                                refreshAdapter(true);
                                            } else {
                                                refreshAdapter(false);
                                            }
                                            if (itemList.getItemsCount() != 0) {
                                                z = true;
                                            } else {
                                                z = false;
                                            }
                                            // A reply with 0 items turns off further loading.
                                            this.refreshLayout.setCanLoadMore(z);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                        // Runs after success and failure alike, so the load-more footer stops in
                        // both cases.
                        this.refreshLayout.listView.finishLoadMore();
                        return;
                    }
                    return;
                case 72:
                    // Dismissed before the match check, so any finished hide scene closes the
                    // dialog.
                    dismissDialog();
                    if (scene == this.rubbishRequest) {
                        // Same failure rule as for list scenes; on success with code 0 the grid
                        // requeries without clearing exposure ids and exposures are reported
                        // again.
                        if (errType == 0 || errType == 4) {
                            if (errCode >= 247) {
                                if (getActivity() != null) {
                                    ToastUtils.showSceneError(getActivity(), errType, errCode, scene);
                                    return;
                                }
                                return;
                            }
                            MessageProtos2.Status status = ((ResponseReaderHotel) this.rubbishRequest.request.getResponse()).response;
                            if (status != null && (status.bitField0_ & 1) == 1) {
                                switch (status.code) {
                                    case 0:
                                        refreshAdapter(false);
                                        reportExposure();
                                        return;
                                    default:
                                        return;
                                }
                            }
                            return;
                        } else if (getActivity() != null) {
                            ToastUtils.showSceneError(getActivity(), errType, errCode, scene);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onItemClick(long radioId, long adId, int position, String reportData, int page, int type) {
        if (getActivity() != null) {
            Analytics.onEventWithValue(getActivity(), "EVENT_RCMD_RADIO_RUBBISH", EventJsonUtils.buildRcmdRadioRubbishJson(page, position, getResources().getString(R.string.fmlist_title), "RCMD_AD", reportData), 1);
        }
        if (type == 0) {
            requestRubbish(radioId, radioId + "@radioId", adId, type);
        } else {
            requestRubbish(radioId, adId + "@adId", adId, type);
        }
    }

    @Override
    public final void onNotification(String key, Object obj) {
        // Login and logout both start the spinner and request a fresh first page.
        if ("notifiLoginOk".equals(key) || "notifiLogOutOk".equals(key)) {
            this.refreshLayout.startRefreshing();
            onRefresh2();
        }
    }

    @Override
    public final Context getObserverContext() {
        return getActivity();
    }

    @Override
    public final void onLoadMore() {
        int page = 0;
        if (!this.requesting) {
            if (getActivity() != null) {
                // The page-turn value is the cursor position divided by 10 in integer arithmetic,
                // e.g. position 25 gives 2.
                Analytics.onEvent(getActivity(), "EVENT_RCMD_RADIO_PGTURN", EventJsonUtils.buildRcmdRadioPageTurnJson(getResources().getString(R.string.fmlist_title), "RECD", this.adapter.getCursor().getPosition() / 10));
            }
            Logger.error("report radio  on load more ");
            RecommendRadioStorage storage = LizhiCore.getAccountStorage().recommendRadioStorage;
            if (storage.db != null) {
                Cursor cursor = storage.db.queryOrdered("recommend_radio", null, null, null);
                if (cursor != null) {
                    // the next page follows the last stored one
                    if (cursor.getCount() > 0 && cursor.moveToLast()) {
                        // Example: if the last ordered row has page 3, the request asks for offset
                        // 4; with no rows or no database the offset stays 0.
                        page = cursor.getInt(cursor.getColumnIndex("page")) + 1;
                    }
                    cursor.close();
                }
            }
            requestRecommend(2, page);
        }
    }

    @Override
    public final void onRefresh2() {
        if (getActivity() != null) {
            Analytics.onEvent(getActivity(), "EVENT_RCMD_RADIO_REFRESH", EventJsonUtils.buildTabWidgetJson(getResources().getString(R.string.fmlist_title), "RECD"));
            Logger.error("report radio  on refresh  activity = %s", getActivity().toString());
        }
        requestRecommend(1, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finder, container, false);
        View realView;
        if (container instanceof FrameLayout) {
            realView = container;
        } else {
            realView = new FrameLayout(getActivity());
            realView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.tipView = new HeadClickTipsView(getActivity());
        this.tipView.setVisibility(View.GONE);
        this.tipView.setTipText(R.string.finder_tip_txt);
        this.refreshLayout = (SwipeRefreshLoadListViewLayout) view.findViewById(R.id.swipe_refresh_layout);
        this.refreshLayout.bindListView(R.id.smart_recommend_listview);
        this.gridView = (SwipeLoadListGrid) view.findViewById(R.id.smart_recommend_listview);
        // Two items per row, with 12 dp item padding and 16 dp column and row spacing converted to
        // pixels.
        this.gridView.setRowCount(2);
        int padding = DisplayUtils.dpToPx(getActivity(), 12.0f);
        this.gridView.setItemPadding(padding, padding);
        int spacing = DisplayUtils.dpToPx(getActivity(), 16.0f);
        this.gridView.setItemColMargin(spacing);
        this.gridView.setItemRowSpacing(spacing);
        this.errorView = view.findViewById(R.id.net_error_view);
        this.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_423c35));
        this.refreshLayout.setOnRefreshAndLoadingListener(this);
        this.gridView.setOnItemClickListener(new RecommendItemClickListener(this));
        this.refreshLayout.setOnScrollListener(new RecommendScrollListener(this));
        // The adapter starts on the locally stored recommendations, so stored results show before
        // any network reply.
        this.adapter = new RecommendRadioAdapter(getActivity(), LizhiCore.getAccountStorage().recommendRadioStorage.queryRecommendRadios(0, 3, 4), this);
        this.gridView.setAdapter(this.adapter);
        this.gridView.setCanLoadMore(false);
        this.errorView.setOnClickListener(new NetErrorClickListener(this));
        // The first refresh is delayed 100 ms through the main handler instead of running during
        // view creation.
        LizhiApplicationDelegate.mainHandler.postDelayed(new InitialRefreshTask(this), 100);
        LizhiCore.getNotificationCenter().addObserver("notifiLogOutOk", this);
        LizhiCore.getNotificationCenter().addObserver("notifiLoginOk", this);
        // The listeners are removed again in onDestroy. The notification observers are removed in
        // onDestroyView.
        LizhiCore.getNetSceneQueue().addSceneEndListener(71, this);
        LizhiCore.getNetSceneQueue().addSceneEndListener(72, this);
        // Clears exposure ids and the image cache for the new views.
        refreshAdapter(true);
        if (realView == container) {
            return view;
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((FrameLayout) realView).addView(view);
        ((FrameLayout) realView).addView(this.tipView);
        return realView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LizhiCore.getNotificationCenter().removeObserver("notifiLogOutOk", this);
        LizhiCore.getNotificationCenter().removeObserver("notifiLoginOk", this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LizhiCore.getNetSceneQueue().removeSceneEndListener(71, this);
        LizhiCore.getNetSceneQueue().removeSceneEndListener(72, this);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.fragmentVisible = isVisibleToUser;
        if (this.fragmentVisible && this.firstLoad) {
            this.firstLoad = false;
            LizhiApplicationDelegate.mainHandler.postDelayed(new ExposureReportTask(this), 100);
        }
    }
}
