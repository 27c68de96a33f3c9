/*
 * Base for template screens that page radio ids from storage into an adapter inside a
 * PullRefreshListView. Once storage runs short, it falls back to stored search requests.
 * loadDataByPage switches between these two sources using hasMoreData and requestingSearch.
 * onLoadMore and successful search results both re-enter it. Pull-to-refresh sends group-data
 * requests and stops its spinner when onSceneEnd sees op code 55. Op code 54 results may post a
 * radio update notification. adapter and pullRefreshView are not assigned here, so subclasses set
 * them and then call initSearchQueue before any paging.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.model.SearchRequest;
import com.dorvinia.lizhifm.subApp.dialog.DialogFactory;
import com.dorvinia.lizhifm.subApp.notify.HttpResult;
import com.dorvinia.lizhifm.subApp.notify.ResultCallback;
import com.dorvinia.lizhifm.subApp.notify.SearchDispatcher;
import com.dorvinia.lizhifm.subApp.templates.adapter.AbstractIdAdapter;
import com.dorvinia.lizhifm.subApp.views.PullRefreshListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public abstract class SubTemplateBaseActivity extends BaseActivity implements NetworkListener2, ResultCallback, PullRefreshListView.RefreshLoadListener {

    /**
     * Start index of the next storage page. After each page it becomes the adapter's id count.
     */
    private int offset;
    /**
     * True while the last storage page came back full with 15 ids. While false, paging polls the
     * search queue instead.
     */
    private boolean hasMoreData = true;
    /**
     * Set only at the end of initSearchQueue.
     */
    private boolean initialized;
    /**
     * Stored search requests not yet sent, taken one per paging call after storage runs out.
     */
    private Queue<SearchRequest> pendingSearchQueue;
    protected AbstractIdAdapter adapter;
    /**
     * True from sending a search until onResult, so a second search cannot start meanwhile.
     */
    private boolean requestingSearch;
    protected PullRefreshListView pullRefreshView;

    /**
     * For a stored radio of status 1, requests its group info; ids at or below 0 and unknown radios
     * are skipped.
     */
    private static void prefetchRadio(long radioId) {
        if (radioId <= 0) {
            return;
        }
        Radio2 radio = LizhiCore.getStorage().radioStorage.getRadio(radioId);
        if (radio == null) {
            return;
        }
        // Only radios of status 1 are requested. The reply reaches onSceneEnd's op code 54 branch,
        // which reads it as a GroupInfoScene.
        if (radio.status == 1) {
            GroupInfoScene scene = new GroupInfoScene(radioId, null);
            LizhiCore.getNetworkEngine().send(scene);
        }
    }

    /**
     * While hasMoreData, it reads up to 15 ids at offset, hands them to the adapter and prefetches
     * each one. Otherwise it sends the next queued search unless one is already in flight. For
     * example, a page of 10 ids turns hasMoreData false, so the next call polls the queue.
     */
    private void loadDataByPage() {
        if (hasMoreData) {
            List<Long> list = LizhiCore.getStorage().radioStorage.getRadioIds(offset, 15);
            if (adapter != null) {
                adapter.setIds(list);
            }
            Iterator<Long> iterator = list.iterator();
            while (iterator.hasNext()) {
                Long radioId = iterator.next();
                prefetchRadio(radioId.longValue());
            }
            if (list.size() < 15) {
                hasMoreData = false;
                Logger.debug("YKS loadDataByPage mIsHasMoreData = false");
            } else {
                hasMoreData = true;
            }
            // The next storage page begins at the adapter's current id count.
            offset = adapter.getIds().size();
        } else {
            if (requestingSearch) {
                Logger.debug("YKS loadDataByPage mIsRequestingSearchingData = true");
                return;
            } else {
                // pendingSearchQueue is set in initSearchQueue, which must run before any paging.
                SearchRequest searchRequest = pendingSearchQueue.poll();
                Logger.debug("YKS loadDataByPage poll Quene" + pendingSearchQueue.size());

                // poll returns null once the queue is empty, in which case nothing is sent and
                // requestingSearch stays false.
                if ((searchRequest != null) && (searchRequest != null)) {
                    Logger.debug("YKS sendPlatSearchRequest");
                    requestingSearch = true;
                    SearchDispatcher.sendPlatSearch(searchRequest, this);
                }
            }
        }

        boolean isHasLoadAllData = false;

        // Load-more stays enabled while any source may still yield data: more storage pages,
        // queued searches, or a search in flight. It is disabled only when all three are
        // exhausted.
        if ((!hasMoreData) && (pendingSearchQueue.isEmpty()) && (!requestingSearch)) {
            Logger.debug("YKS isHasLoadAllData = true");
            isHasLoadAllData = true;
        }
        if (isHasLoadAllData) {
            pullRefreshView.setPullLoadEnable(false);
            Logger.debug("YKS HasLoadAllData");
        } else {
            pullRefreshView.setPullLoadEnable(true);
        }
    }

    /**
     * Requests fresh group data for up to the first 12 stored radios, each with the number of
     * programs stored for it. With no stored radios the spinner stops at once. Otherwise it keeps
     * running until onSceneEnd handles op code 55.
     */
    @Override
    public final void onRefresh() {
        List<Long> list = LizhiCore.getStorage().radioStorage.getRadioIds(0, 12);

        if (list.size() == 0) {
            pullRefreshView.stopRefresh();
        } else {
            for (Long id : list) {
                long radioId = id.longValue();
                Radio2 radio = LizhiCore.getStorage().radioStorage.getRadio(radioId);

                int programCount = LizhiCore.getStorage().programStorage.getProgramIds(radioId, false).size();

                // Radios missing from storage get no request, though their program count was still
                // read.
                if (radio != null) {
                    GroupDataScene scene = new GroupDataScene(radioId, programCount, null, 1, radioId, false);
                    LizhiCore.getNetworkEngine().send(scene);
                }
            }
        }
        // This runs on both branches, so an empty refresh still prefetches group info for every id
        // the adapter lists.
        List<Long> radios = adapter.getIds();
        for (Long radio : radios) {
            prefetchRadio(radio);
        }
    }

    /**
     * Receives results for op codes 54 and 55, the two registered in onCreate. Null scenes and all
     * other codes are ignored.
     */
    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        if (scene == null) {
            return;
        }

        switch (scene.getOpCode()) {
            case 55:
                // Commits the current time as the last refresh time and reads it back. It then
                // shows the time as hours and minutes, for example 14:05, on the pull view and
                // stops the refresh spinner.
                SharedPreferences.Editor editor = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit();
                editor.putLong("sub_home_radio_list_last_refresh_time", System.currentTimeMillis()).commit();
                long millis = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getLong("sub_home_radio_list_last_refresh_time", 0L);
                Date date = new Date(millis);
                String str = new SimpleDateFormat("HH:mm").format(date);
                pullRefreshView.setRefreshTime(str);
                pullRefreshView.stopRefresh();
                break;
            default:
                break;
            // Op code 54 replies are used only for errType 0 or 4 with errCode below 247.
            case 54:

                if ((errType == 0) || (errType == 4)) {
                    if (errCode < 247) {
                        // The radio id is taken from the request that was sent, not from the
                        // response.
                        long taskId = ((FmPageRequest) ((GroupInfoScene) scene).packet.getRequest()).id;
                        MessageProtos2.ProfileInfo profile = ((ResponseReaderFoxtrot) ((GroupInfoScene) scene).packet.getResponse()).response;
                        if (profile != null && profile.hasStatus()) {
                            int status = profile.status;
                            // Only profile status 0 posts the radio's update key, with a null
                            // payload. Status 1 and all other values do nothing.
                            switch (status) {
                                case 1:
                                default:
                                    break;
                                case 0:
                                    LizhiCore.getNotificationCenter().post(Radio2.buildUpdateRadioKeyId(taskId), null);
                                    break;
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * The in-flight flag is cleared first so the loadDataByPage call below is not blocked. Status
     * 200 sets hasMoreData true, so paging reads storage again at the current offset. Any other
     * status only clears the flag, and the next load-more polls the following queued request.
     */
    @Override
    public final void onResult(HttpResult bundle) {
        requestingSearch = false;
        switch (bundle.statusCode) {
            default:
                break;
            case 200:
                hasMoreData = true;
                loadDataByPage();
                break;
        }
    }

    /**
     * Copies every stored search request into a new FIFO queue, loads the first page, and only
     * then sets initialized. Because paging touches pullRefreshView, that view must already be
     * set. A second call drops any unsent requests and rebuilds the queue from storage.
     */
    protected final void initSearchQueue() {
        List<SearchRequest> requests = LizhiCore.getStorage().platSearchStorage.getAll();
        pendingSearchQueue = new LinkedList(requests);
        loadDataByPage();
        initialized = true;
    }

    @Override
    public final void onLoadMore() {
        loadDataByPage();
    }

    /**
     * Back is replaced by an exit confirmation and the activity is not finished here.
     * BaseActivityExitDialogListener handles the chosen button.
     */
    @Override
    public void onBackPressed() {
        DialogFactory.createExitDialog(this, new BaseActivityExitDialogListener(this)).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering both op codes routes group-info and refresh results to onSceneEnd. onDestroy
        // removes the same pair.
        LizhiCore.getNetworkEngine().addListener(54, this);
        LizhiCore.getNetworkEngine().addListener(55, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal the network engine would keep calling onSceneEnd on a destroyed
        // activity.
        LizhiCore.getNetworkEngine().removeListener(54, this);
        LizhiCore.getNetworkEngine().removeListener(55, this);
    }
}
