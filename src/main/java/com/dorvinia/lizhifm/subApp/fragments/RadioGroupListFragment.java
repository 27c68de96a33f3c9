/*
 * Shows the user's radios in a pull-to-refresh grid list. It pages radio ids from local radio
 * storage ten at a time, and when storage runs out it sends queued platform search requests one by
 * one, after which paging from storage resumes. From onCreate until onDestroy the fragment listens
 * to net commands 54 and 55 and to the sub_radio_ids_backs notification, and it posts a refresh
 * 500 ms after onCreate. loadDataByPage works from the state held in mIsHasMoreData,
 * isRequestingSearch, mPageOffset and the request queue. onResult, onNotification and onLoadMore
 * call back into it, and it switches pull-to-load on or off to match.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.adapter.RadioIdAdapter;
import com.dorvinia.lizhifm.subApp.model.SearchRequest;
import com.dorvinia.lizhifm.subApp.notify.HttpResult;
import com.dorvinia.lizhifm.subApp.notify.ResultCallback;
import com.dorvinia.lizhifm.subApp.notify.SearchDispatcher;
import com.dorvinia.lizhifm.subApp.views.PullRefreshListView;
import com.dorvinia.lizhifm.subApp.views.PullUpRefreshPullDownLoadingListGrid;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public final class RadioGroupListFragment extends BaseFragment implements NotificationObserver, NetworkListener2, ResultCallback, PullRefreshListView.RefreshLoadListener {
    /**
     * True while a search sent by loadDataByPage is waiting for onResult; it blocks further
     * searches so that only one is in flight.
     */
    private boolean isRequestingSearch;
    /**
     * Whether local storage may still hold unread ids. A page shorter than 10 clears it. A
     * successful search, or the sub_radio_ids_backs notification while the adapter is empty, sets
     * it again.
     */
    private boolean mIsHasMoreData = true;
    /**
     * Storage offset of the next page, set to the adapter's item count after each page.
     */
    private int mPageOffset;
    /**
     * Filled in onCreateView from platSearchStorage. This class only polls requests and never adds
     * them back, so each request is sent at most once per view creation.
     */
    private Queue<SearchRequest> mSearchRequestQueue;
    PullUpRefreshPullDownLoadingListGrid mSubRadioListView;
    RadioIdAdapter mSubRadioListadapter;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LizhiCore.getNetSceneQueue().addListener(54, this);
        LizhiCore.getNetSceneQueue().addListener(55, this);
        LizhiCore.getNotificationCenter().addObserver("sub_radio_ids_backs", this);
        // The runnable reads mSubRadioListView, which is only set in onCreateView, so the view
        // must exist by the time the 500 ms delay ends.
        LizhiApplicationDelegate.mainHandler.postDelayed(new RefreshRunnable(this), 500);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sub_fragment_radio_group_list, container, false);
        this.mSubRadioListView = (PullUpRefreshPullDownLoadingListGrid) root.findViewById(R.id.xListView);
        this.mSubRadioListView.setXListViewListener(this);
        // Pull-to-load starts off; loadDataByPage turns it on once more data can still come.
        this.mSubRadioListView.setPullLoadEnable(false);
        this.mSubRadioListView.setRowCount(2);
        this.mSubRadioListadapter = new RadioIdAdapter(getActivity());
        // Paging state is reset here because a new view gets a new, empty adapter, so paging must
        // start again from offset 0.
        this.mPageOffset = 0;
        this.mIsHasMoreData = true;
        this.mSubRadioListView.setAdapter(this.mSubRadioListadapter);
        this.mSubRadioListView.setDividerHeight(40);
        this.mSubRadioListView.setOnItemClickListener(new RadioItemClickListener(this));
        // Copies the stored requests into a new LinkedList, so polling consumes only this copy.
        this.mSearchRequestQueue = new LinkedList(LizhiCore.getAccountStorage().platSearchStorage.getAll());
        loadDataByPage();
        Logger.debug("YK lift time RadioGroupFragment onCreateView");
        return root;
    }

    public final void onDestroy() {
        super.onDestroy();
        LizhiCore.getNetSceneQueue().removeListener(54, this);
        LizhiCore.getNetSceneQueue().removeListener(55, this);
        LizhiCore.getNotificationCenter().removeObserver("sub_radio_ids_backs", this);
    }

    public final void onResume() {
        super.onResume();
    }

    /**
     * Handles three cases in order. If storage may hold more, it loads the next page of up to 10
     * ids. Otherwise, if a search is pending, it returns at once without touching pull-to-load.
     * Otherwise it sends the next queued search, if any. Pull-to-load is then left on unless
     * storage is exhausted, the queue is empty and no search is pending. For example, with 23
     * stored ids, the calls at offsets 0 and 10 load full pages. The call at offset 20 gets 3 ids
     * and clears mIsHasMoreData, and the next call moves on to searches.
     */
    private void loadDataByPage() {
        if (this.mIsHasMoreData) {
            Logger.debug("YKS loadDataByPage mIsHasMoreData = true");
            List<Long> list = LizhiCore.getAccountStorage().radioStorage.getRadioIds(this.mPageOffset, 10);
            this.mSubRadioListadapter.addRadioIds(list);

            for (Long id : list) {
                prefetchRadio((long) id);
            }

            // A page of exactly 10 keeps mIsHasMoreData true even if storage holds nothing more.
            // The following call then reads an empty page before switching to searches.
            if (list.size() < 10) {
                this.mIsHasMoreData = false;
                Logger.debug("YKS loadDataByPage mIsHasMoreData = false");
            } else {
                this.mIsHasMoreData = true;
            }
            this.mPageOffset = this.mSubRadioListadapter.getCount();
        } else if (this.isRequestingSearch) {
            Logger.debug("YKS loadDataByPage mIsRequestingSearchingData = true");
            return;
        } else {
            SearchRequest request = this.mSearchRequestQueue.poll();
            Logger.debug("YKS loadDataByPage poll Quene" + this.mSearchRequestQueue.size());
            if (request != null) {
                Logger.debug("YKS sendPlatSearchRequest");
                this.isRequestingSearch = true;
                SearchDispatcher.sendPlatSearch(request, this);
            }
        }
        boolean isHasLoadAllData;
        // Right after the last queued search is sent, isRequestingSearch is true, so pull-to-load
        // stays on until onResult arrives.
        if (!this.mIsHasMoreData && this.mSearchRequestQueue.isEmpty() && !this.isRequestingSearch) {
            Logger.debug("YKS isHasLoadAllData = true");
            isHasLoadAllData = true;
        } else {
            isHasLoadAllData = false;
        }
        if (isHasLoadAllData) {
            this.mSubRadioListView.setPullLoadEnable(false);
            Logger.debug("YKS HasLoadAllData");
            return;
        }
        this.mSubRadioListView.setPullLoadEnable(true);
    }

    /**
     * Handles replies for the two registered commands; null scenes and other command ids are
     * ignored.
     */
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        if (scene != null) {
            switch (scene.getCmdId()) {
                case 54:
                    // The reply is read only when errType is 0 or 4 and errCode is below 247. A
                    // profile code of 0 posts the per-radio update notification keyed by
                    // Radio2.buildUpdateRadioKeyId(id). Any other code, or a missing code, is
                    // dropped.
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        GroupInfoScene cmdScene = (GroupInfoScene) scene;
                        MessageProtos2.ProfileInfo profileInfo = ((ResponseReaderFoxtrot) cmdScene.packet.getResponseReader()).response;
                        long id = ((FmPageRequest) cmdScene.packet.getRequest()).id;
                        if (profileInfo != null && profileInfo.hasCode()) {
                            switch (profileInfo.code) {
                                case 0:
                                    LizhiCore.getNotificationCenter().postNotification(Radio2.buildUpdateRadioKeyId(id), null);
                                    return;
                                default:
                                    return;
                            }
                        }
                        return;
                    }
                    return;
                case 55:
                    // The refresh time is stored on every command 55 reply, whether it succeeded
                    // or failed. It is then read back and shown as HH:mm, so a reply at 14:05
                    // local time shows 14:05. stopRefresh then ends the refresh indicator.
                    AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putLong("sub_home_radio_list_last_refresh_time", System.currentTimeMillis()).commit();
                    long refreshTime = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getLong("sub_home_radio_list_last_refresh_time", 0);
                    this.mSubRadioListView.setRefreshTime(new SimpleDateFormat("HH:mm").format(new Date(refreshTime)));
                    this.mSubRadioListView.stopRefresh();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * On status 200, mIsHasMoreData is set again, so paging resumes from mPageOffset and picks up
     * any ids added since. On any other status the state is left as it is, so the next onLoadMore
     * sends the next queued search.
     */
    public final void onResult(HttpResult httpResult) {
        Logger.debug("YKS onResponse  Response");
        this.isRequestingSearch = false;
        if (httpResult.statusCode == 200) {
            this.mIsHasMoreData = true;
            loadDataByPage();
        }
    }

    public final void onNotification(String notificationKey, Object assign) {
        // Reacts only while the adapter is empty, forcing a new storage read even if an earlier
        // read found nothing.
        if ("sub_radio_ids_backs".equals(notificationKey) && this.mSubRadioListadapter.getCount() == 0) {
            this.mIsHasMoreData = true;
            loadDataByPage();
        }
    }

    public final Context getObserverContext() {
        return getActivity();
    }

    public final void onLoadMore() {
        Logger.debug("YKS onLoadMore");
        loadDataByPage();
    }

    /**
     * Ids of 0 or below are skipped. For a stored radio whose status is 1, it queues a
     * GroupInfoScene, and onSceneEnd handles the reply under command 54.
     */
    private static void prefetchRadio(long radioId) {
        if (radioId > 0) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
            if (radio != null && radio.status == 1) {
                LizhiCore.getNetSceneQueue().doScene(new GroupInfoScene(radioId, null));
            }
        }
    }

    /**
     * Sends a GroupDataScene for each of the first 12 stored ids that has a stored radio, passing
     * the number of programs already stored for it. With no stored ids it stops the refresh at
     * once. Otherwise the refresh is stopped in onSceneEnd when a command 55 reply arrives.
     * Afterwards every id now in the adapter is prefetched again.
     */
    public final void onRefresh() {
        int count = 0;
        List<Long> tagSubRadioIdList = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 12);
        if (tagSubRadioIdList.size() == 0) {
            this.mSubRadioListView.stopRefresh();
        } else {
            for (Long id : tagSubRadioIdList) {
                long radioId = (long) id;
                Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
                count = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false).size();
                if (radio != null) {
                    LizhiCore.getNetSceneQueue().doScene(new GroupDataScene(radioId, count, null, 1, radioId, false));
                }
            }
        }
        for (Long id2 : this.mSubRadioListadapter.radioIds) {
            prefetchRadio((long) id2);
        }
    }
}
