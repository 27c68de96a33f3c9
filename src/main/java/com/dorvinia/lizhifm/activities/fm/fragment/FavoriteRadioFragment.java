/*
 * Shows the signed-in user's subscribed-program list with pull-to-refresh, a login prompt when
 * signed out, and empty or retry layouts otherwise. Local storage drives the view: hasFavorites is
 * set from the group list's program ids and chooses between filling the adapter from that list and
 * paging the favorite table 30 rows at a time. Network replies for the scene ops this fragment
 * listens to come back through onSceneEnd, and login, logout and favorite-change keys come through
 * onNotification; both re-read storage and re-render. loadingData marks a pending sync so the list
 * stays shown instead of the empty state.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.SubscribeProgramAdapter;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.model.ChunkInfo;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Statistics;
import com.dorvinia.lizhifm.model.bundle.PushMessageHandler;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.Scene59Response;
import com.dorvinia.lizhifm.network.response.ProgramPropertyResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.scene.CollectedProgramsScene;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.ProgramPropertyScene;
import com.dorvinia.lizhifm.network.scene.RadioProgramUpdateScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.util.storage.FavoriteStorage;
import com.dorvinia.lizhifm.util.storage.GroupListStorage;
import com.dorvinia.lizhifm.views.HeadClickTipsView;
import com.dorvinia.lizhifm.views.SubscribeNavView;
import com.dorvinia.lizhifm.views.ViewDiverZoon;
import com.dorvinia.lizhifm.views.loadview.AVLoadingIndicatorView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves at once as notification observer, scene listener, download listener and refresh/load-more
 * listener; each role is registered on a shared core service, so the same instance has to be
 * removed from each in onDestroy.
 */
public final class FavoriteRadioFragment extends BaseFragment implements NotificationObserver,
		NetworkListener2, DownloadDao.DownloadListener, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener {

    /**
     * Retry layout shown after a failed op 32 sync that leaves the adapter empty; every visibility
     * change is made on its parent view, not on the layout itself, and a tap runs
     * EmptyListClickListener.
     */
    private View listEmptyLayout;

    /**
     * Login prompt; shown by renderLoginState and hidden once renderUserInfo finds a positive user
     * id.
     */
    private View unloginLayout;
    /**
     * Holds the latest DraftListScene sent by requestSubscribeList; replaced on each signed-in
     * request.
     */
    private DraftListScene subscribeTask;

    /**
     * 是否标记为收藏列表刷新状态。
     */
    private boolean loadingData;
    /**
     * 是否有收藏过数据
     */
    boolean hasFavorites;

    /**
     * Most paths hide it with INVISIBLE, which keeps its layout space.
     */
    AVLoadingIndicatorView loadingView;
    private View emptyView;
    /**
     * Favorites paged in by renderFriendsViews; this class reads only its size, which is the SQL
     * OFFSET for the next 30-row page and the first-load check in the op 128 branch of onSceneEnd.
     */
    private List<ChunkInfo> subscribeItems = new ArrayList<ChunkInfo>();
    /**
     * Created at field initialisation, before any view exists; attached to listView in
     * onCreateView.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ProgramItemClickListener2(this);
    /**
     * Debounce task shared by updateVisibleItems; run() sets it back to null, so a later scroll
     * creates a new task.
     */
    UpdateVisibleItemsTask pendingUpdate;

    /**
     * Runs on the main handler after the 500 ms delay and requests program properties for the ids
     * captured at the last scroll; a null or empty id list sends nothing.
     */
    public final class UpdateVisibleItemsTask implements Runnable {
        List<Long> itemIds;

        @Override
        public final void run() {
            if (itemIds != null && itemIds.size() > 0) {
                requestRadioInfo(itemIds);
            }
            pendingUpdate = null;
        }
    }

    /**
     * Sets read_falg to 0 on the user's group_list rows of item_type 8 for this list, skipping the
     * SQL when either id is 0, then posts the program-read key for listId whether or not the
     * update ran.
     */
    static void markListRead(long listId) {
        GroupListStorage groupListStorage = LizhiCore.getAccountStorage().groupListStorage;
        long userId = getUserId();
        if (userId != 0L && listId != 0L) {
            String sql = "UPDATE group_list SET read_falg = 0 WHERE group_id = " + userId + " AND list_id = " + listId
                    + " AND item_type = 8";
            groupListStorage.db.execSQL(sql);
        }
        LizhiCore.getNotificationCenter().postNotification(Program.programReadKey(listId), (Object) null);
    }

    /**
     * The subscribe tab shows a single list, so it is always on page 0.
     */
    public static int getCurrentPage() {
        return 0;
    }

    /**
     * Sends one ProgramPropertyScene for all ids; null or empty lists send nothing. The op 47
     * branch of onSceneEnd handles ProgramPropertyScene replies.
     */
    public static void requestRadioInfo(List<Long> ids) {
        if (ids != null && ids.size() != 0) {
            ProgramPropertyScene scene = new ProgramPropertyScene(ids);
            LizhiCore.getNetSceneQueue().send(scene);
        }
    }

    /**
     * Reads the integer in account slot 19 with default 0, the same slot clearFavorFlag zeroes;
     * returns 0 when no uid is stored.
     */
    public static int getUnreadFavorCount() {
        AccountStorage as = LizhiCore.getAccountStorage().accountStorage;
        int count = 0;
        if (as.hasUid()) {
            count = as.getValue(19, Integer.valueOf(0)).intValue();
        }
        return count;
    }

    /**
     * Splits the favorites into parallel id and limit lists, where index i of each belongs to the
     * same item, and sends a RadioProgramUpdateScene with needUpdateTop set, which the op 32
     * branch of onSceneEnd requires before acting. With nothing to request no reply will come, so
     * the refresh spinner and loading view are stopped here.
     */
    private void requestListInfo(List<Statistics> listItems) {
        if (listItems != null && listItems.size() > 0) {
            List<Long> radioIds = new ArrayList();
            List<Integer> limits = new ArrayList();
            int j = listItems.size();

            for(int i=0; i<j; ++i) {
                radioIds.add(listItems.get(i).id);
                limits.add(listItems.get(i).limit);
            }

            RadioProgramUpdateScene scene = new RadioProgramUpdateScene(radioIds.size(), radioIds, limits, 2);
            scene.needUpdateTop = true;
            LizhiCore.getNetSceneQueue().send(scene);
        } else {
            refreshLayout.setRefreshing(false);
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    // 取当前可见条目的 id，延迟 500ms 请求其节目信息
    static void updateVisibleItems(FavoriteRadioFragment fragment) {
        List<Long> ids = new ArrayList<>();
        // Positions are shifted by the header count because listView carries headerView. Example:
        // one header, first visible 0 and last visible 5 give -1, clamped to 0, and 4, so adapter
        // items 0 to 4 are checked.
        int firstPosition = fragment.listView.getFirstVisiblePosition() - fragment.listView.getHeaderViewsCount();
        int lastPosition = fragment.listView.getLastVisiblePosition() - fragment.listView.getHeaderViewsCount();
        if (firstPosition <= 0) {
            firstPosition = 0;
        }
        // An empty or reversed range collapses last to 0: with first at 0 only item 0 is checked,
        // and with a larger first the loop does not run.
        if (lastPosition <= firstPosition) {
            lastPosition = 0;
        }
        Logger.debug("mySubscribe firstPosition=%s,lastPosition=%s", Integer.valueOf(firstPosition),
                Integer.valueOf(lastPosition));
        for (; firstPosition <= lastPosition; firstPosition++) {
            long itemId = fragment.adapter.getItemId(firstPosition);
            // Items whose id is 0 or less are not requested.
            if (itemId > 0L) {
                ids.add(Long.valueOf(itemId));
            }
        }
        if (ids.size() > 0) {
            if (fragment.pendingUpdate == null) {
                fragment.pendingUpdate = fragment.new UpdateVisibleItemsTask();
            }
            // Cancelling the queued task before reposting keeps only the newest id list: two
            // scrolls 200 ms apart produce one request, 500 ms after the second.
            LizhiApplicationDelegate.mainHandler.removeCallbacks(fragment.pendingUpdate);
            fragment.pendingUpdate.itemIds = ids;
            LizhiApplicationDelegate.mainHandler.postDelayed(fragment.pendingUpdate, 500L);
        }
    }

    /**
     * Only sets hasFavorites: true when the group list holds any program id for the signed-in
     * user, false when signed out or the list is empty. It touches no view, so onCreateView can
     * call it before views are bound.
     */
    private void renderDraftsTitle() {
        long userId = getUserId();
        if (userId == 0) {
            hasFavorites = false;
        } else {
            List<Long> ids = LizhiCore.getAccountStorage().groupListStorage.getProgramIds(userId, "createTime DESC");
            if (ids.size() > 0) {
                hasFavorites = true;
            } else {
                hasFavorites = false;
            }
        }
    }

    /**
     * Reloads from page one, since clearing subscribeItems resets the SQL offset to 0. Without
     * group-list programs, the user's type-8 group_list items are removed first. With no stored
     * favorites the empty state is shown and refresh disabled; otherwise refresh is enabled and
     * renderFriendsViews loads the first page. The unread slot is cleared in both cases.
     */
    private void renderMessageViews() {
        Logger.debug("reLoadSubscribeList");
        subscribeItems.clear();
        if (!hasFavorites) {
            LizhiCore.getAccountStorage().groupListStorage.removeItems(getUserId(), 8, false);
        }

        int size = LizhiCore.getAccountStorage().favoriteStorage.countFavorites(getUserId());
        if (size <= 0) {
            adapter.clear();
            refreshLayout.setCanRefresh(false);
            emptyView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
            refreshLayout.setRefreshing(false);
        } else {
            refreshLayout.setCanRefresh(true);
            emptyView.setVisibility(View.GONE);
            renderFriendsViews();
        }
        clearFavorFlag();
    }

    /**
     * With group-list programs the adapter is reset to them. Otherwise the next 30 favorites with
     * insert_by_update_msg 0, newest last_update_time first, are read at OFFSET
     * subscribeItems.size(); after two full pages the size is 60, so this call reads rows 60 to
     * 89. Each page goes to requestListInfo, whose op 32 reply reloads the adapter from the group
     * list.
     */
    private void renderFriendsViews() {
        Logger.debug("TKR getDataByPage size=%s", subscribeItems.size());

        if (hasFavorites) {
            renderFriendsMoments();
        } else {
            // 从已加载的条数处再取 30 条数据
            FavoriteStorage fs = LizhiCore.getAccountStorage().favoriteStorage;
            String sql = "SELECT uid, radio_id, update_count, last_update_time, no_play_count, list_stamp FROM favorite LEFT JOIN groups ON radio_id = id AND type = 3 AND reverse = 0 WHERE uid = "
                    + getUserId() + " AND insert_by_update_msg = 0 ORDER BY last_update_time DESC  LIMIT 30 OFFSET " + subscribeItems.size();
            Logger.error("xiaolan sql = %s", sql);

            List<com.dorvinia.lizhifm.model.Statistics> favorList = FavoriteStorage.fromCursor(fs.database.rawQuery(sql, (String[]) null));
            if (favorList.isEmpty()) {
                loadingView.setVisibility(View.VISIBLE);
            }
            requestListInfo(favorList);
            List<ChunkInfo> infos = LizhiCore.getAccountStorage().favoriteStorage.convertItems(favorList);
            subscribeItems.addAll(infos);
        }
    }

    /**
     * Replaces the adapter's ids with every group-list program id of the user, newest createTime
     * first, without paging.
     */
    void renderFriendsMoments() {
        List<Long> pagedIds = LizhiCore.getAccountStorage().groupListStorage.getProgramIds(getUserId(),
                "createTime DESC");
        adapter.setProgramIds(pagedIds);
    }

    /**
     * Empty state for a signed-in user with no favorites: the list container stays visible,
     * emptyView is shown, refresh is stopped and disabled, and the retry layout's parent is
     * hidden.
     */
    private void renderRadioInfo() {
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        refreshLayout.setCanRefresh(false);
        emptyView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
        Logger.debug("TKR showEmptyView mSwipeLayout.setVisibility(View.VISIBLE)");
        ViewGroup parent = (ViewGroup) listEmptyLayout.getParent();
        parent.setVisibility(View.GONE);
    }

    /**
     * Signed in: hides the login prompt and shows the list. Rows in the adapter or a pending sync
     * hide the empty and retry layouts; an empty adapter with no stored favorites shows the empty
     * state; stored favorites with no rows and nothing pending leave the views as they are. A user
     * id of 0 goes to renderLoginState.
     */
    void renderUserInfo() {
        long userId = getUserId();
        if (userId > 0) {
            unloginLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.setCanRefresh(true);
            if (adapter.getCount() > 0 || loadingData) {
                refreshLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                refreshLayout.setCanRefresh(true);
                ViewGroup parent1 = (ViewGroup) listEmptyLayout.getParent();
                parent1.setVisibility(View.GONE);
            } else {
                int count = LizhiCore.getAccountStorage().favoriteStorage.countFavorites(getUserId());
                if (count <= 0) {
                    renderRadioInfo();
                }
            }
        } else {
            renderLoginState();
        }
    }

    /**
     * Shows only the login prompt: refresh is stopped and disabled, and the loading, empty and
     * retry views are hidden.
     */
    private void renderLoginState() {
        unloginLayout.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        refreshLayout.setCanRefresh(false);
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.INVISIBLE);
        ViewGroup parent = (ViewGroup) listEmptyLayout.getParent();
        parent.setVisibility(View.GONE);
    }

    /**
     * Returns 0 when no uid is stored; callers treat 0 or less as signed out.
     */
    static long getUserId() {
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        return !accountStorage.hasUid() ? 0L : accountStorage.getUid();
    }

    /**
     * Registers for scene ops 32 and 128 and the user_subscribe_change key only when hasFavorites
     * is false, so renderDraftsTitle must run first. Without this call the op 32 and 128 branches
     * of onSceneEnd never run, since onCreateView registers only ops 59 and 47.
     */
    private void requestSyncRadios() {
            if (!hasFavorites) {
                LizhiCore.getNetSceneQueue().addSceneListener(32, this);
                LizhiCore.getNetSceneQueue().addSceneListener(128, this);
                LizhiCore.getNotificationCenter().addObserver("user_subscribe_change", this);
            }
    }

    /**
     * Drops the two scene listeners added by requestSyncRadios; the user_subscribe_change observer
     * stays until onDestroy unregisters this observer.
     */
    private void unregisterListeners() {
        LizhiCore.getNetSceneQueue().removeSceneListener(128, this);
        LizhiCore.getNetSceneQueue().removeSceneListener(32, this);
    }

    /**
     * Sends DraftListScene(4) when signed in, and the op 128 branch of onSceneEnd handles the
     * reply. Signed out, no reply will come, so the load-more and refresh indicators are stopped
     * here.
     */
    private void requestSubscribeList() {
        if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
            subscribeTask = new DraftListScene(4);
            LizhiCore.getNetSceneQueue().send(subscribeTask);
        } else {
            refreshLayout.listView.finishLoadMore();
            refreshLayout.setRefreshing(false);
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only when signed in, sends a CollectedProgramsScene starting from the cursor in account slot
     * 35 (default 0); the op 59 branch refreshes the header's collect count on code 0.
     */
    private static void requestRadioConfig() {
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        if (accountStorage.hasUid()) {
            int cursor = accountStorage.getValue(35, Integer.valueOf(0)).intValue();
            CollectedProgramsScene collectedScene = new CollectedProgramsScene(cursor, false);
            LizhiCore.getNetSceneQueue().send(collectedScene);
        }
    }

    /**
     * Zeroes account slot 19, which getUnreadFavorCount reads, and posts updateFavorState so
     * observers of that key can update.
     */
    private static void clearFavorFlag() {
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        if (accountStorage.hasUid()) {
            accountStorage.setValue(19, Integer.valueOf(0));
            LizhiCore.getNotificationCenter().postNotification("updateFavorState",
                    (Object) null);
        }
    }

    /**
     * Pull-to-refresh path. With group-list programs, the adapter is cleared and refilled from
     * storage, then ProgramRefreshTask runs 200 ms later on the main handler. Otherwise a server
     * sync is requested and the local list is reloaded from page one while the reply is pending.
     */
    private void refreshList() {
        if (hasFavorites) {
            if (adapter != null) {
                adapter.clear();
                renderFriendsViews();
                Logger.debug("tkr onrefresh getDataByPage");
            }
            LizhiApplicationDelegate.mainHandler.postDelayed(new ProgramRefreshTask(this), 200L);
            Logger.debug("tkr refresh ");
        } else {
            requestSubscribeList();
            refreshLayout.setCanRefresh(true);
            emptyView.setVisibility(View.GONE);
            renderMessageViews();
        }
    }

    /**
     * 处理登录、登出、收藏变化和节目删除等通知
     */
    @Override
    public void onNotification(String key, Object data) {
        // Every key other than addFavor and removeFavor is handled in this branch; those two fall
        // to the final else.
        if (!"addFavor".equals(key) && !"removeFavor".equals(key)) {
            if ("user_subscribe_change".equals(key)) {
                Logger.debug("tkr on NOTIFICATION_KEY_USER_SUBSCRIBE_CHANGE");
                renderMessageViews();
            } else if ("notifiLoginOk".equals(key)) {
                // hasFavorites is recomputed for the new user first, because renderUserInfo,
                // requestSyncRadios and refreshList below all branch on it.
                renderDraftsTitle();
                renderUserInfo();
                requestRadioConfig();
                if (!this.hasFavorites) {
                    // loadingData is set when favorites are already stored, so renderUserInfo and
                    // onResume treat the list as still syncing until an op 32 or 128 reply clears
                    // it.
                    int size = LizhiCore.getAccountStorage().favoriteStorage.countFavorites(getUserId());
                    if (size <= 0) {
                        loadingData = false;
                        renderRadioInfo();
                    } else {
                        loadingData = true;
                    }
                    requestSyncRadios();
                }
                refreshList();
                headerView.refreshSubCount();
                if (this.adapter != null) {
                    // The adapter's selectedListId follows the signed-in user id.
                    this.adapter.selectedListId = getUserId();
                }
            } else if ("notifiLogOutOk".equals(key)) {
                // Logout empties the in-memory list and adapter, refreshes the header counts and,
                // through unregisterListeners, stops op 32 and 128 replies from reaching this
                // fragment.
                subscribeItems.clear();
                adapter.clear();
                headerView.refreshCollectCount();
                headerView.refreshSubCount();
                renderUserInfo();
                renderDraftsTitle();
                PushMessageHandler.resetFinishInitData();
                unregisterListeners();
                tipView.setVisibility(View.GONE);
            } else if ("program_delete".equals(key)) {
                renderMessageViews();
                Logger.debug("tkr on NOTIFICATION_KEY_PROGRAM_DELETE");
            }
        } else {
            // Favorite added or removed: the server list is requested again, and its op 128 reply
            // loads the first page if nothing is loaded yet.
            requestSubscribeList();
            if (headerView != null) {
                headerView.refreshSubCount();
            }
            if ("removeFavor".equals(key) && hasFavorites) {
                Logger.debug("tkr on NOTIFICATION_KEY_REMOVE_FAVORITE");
                renderMessageViews();
            }
        }
    }

    /**
     * Acts only when the unread slot is positive: redraws the list, jumps to position 0 and posts
     * ProgramScrollToTopTask after 200 ms. With no unread updates, or without a list or adapter,
     * it does nothing.
     */
    public final void scrollToTop() {
        int updateCount = FavoriteRadioFragment.getUnreadFavorCount();
        if (updateCount <= 0) {
            return;
        }
        if (listView != null && adapter != null) {
            adapter.notifyDataSetChanged();
            listView.setSelection(0);
            LizhiApplicationDelegate.mainHandler.postDelayed(new ProgramScrollToTopTask(this), 200L);
        }
    }

    /**
     * Each download callback refreshes the header's download count and posts the program's
     * download key so views showing that program can update.
     */
    @Override
    public void onProgramAdded(long programId) {
        LizhiCore.getNotificationCenter().postNotification(Program.programDownloadKey(programId),
                (Object) null);
        if (headerView != null) {
            headerView.refreshDownloadCount();
        }
        Logger.debug("tkr onDownloadDataChanged programId = %s ", programId);
    }

    @Override
    public void onProgramRemoved(long programId) {
        if (headerView != null) {
            headerView.refreshDownloadCount();
        }
        LizhiCore.getNotificationCenter().postNotification(Program.programDownloadKey(programId),
                (Object) null);
    }

    @Override
    public void onProgramStatusChanged(long programId) {
        if (headerView != null) {
            headerView.refreshDownloadCount();
        }
        LizhiCore.getNotificationCenter().postNotification(Program.programDownloadKey(programId),
                (Object) null);
    }

    @Override
    public Context getObserverContext() {
        return getActivity();
    }

    /**
     * Every branch counts a reply as successful only when errType is 0 or 4 and errorCode is below
     * 247; a null scene is ignored.
     */
    @Override
    public void onSceneEnd(int errType, int errorCode, String errMsg, NetworkScene scene) {
        if (scene != null) {
            RadioProgramUpdateScene updateScene;
                switch (scene.getOp()) {
                    case 32:
                         updateScene = (RadioProgramUpdateScene) scene;
                        // Replies without needUpdateTop, which requestListInfo sets, are ignored
                        // and leave the loading state unchanged.
                        if (updateScene == null || !updateScene.needUpdateTop) {
                            return;
                        }
                        // The loading state is cleared before the outcome is checked, so success
                        // and failure both stop the spinner and reset loadingData.
                        loadingView.setVisibility(View.INVISIBLE);
                        loadingData = false;
                        refreshLayout.setRefreshing(false);
                        if ((errType != 0 && errType != 4) || errorCode >= 247) {
                            // On failure a non-empty list is kept as it is. An empty one shows the
                            // login prompt when signed out, or the retry layout's parent when
                            // signed in.
                            if (adapter.getCount() != 0) {
                                break;
                            }
                            long userId = getUserId();
                            if (userId <= 0) {
                                renderLoginState();
                                break;
                            } else {
                                refreshLayout.setRefreshing(false);
                                refreshLayout.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                loadingView.setVisibility(View.INVISIBLE);
                                ViewGroup parent2 = (ViewGroup) listEmptyLayout.getParent();
                                parent2.setVisibility(View.VISIBLE);
                            }
                            break;
                        } else {
                            // Success: the signed-in layout is re-applied and the adapter reloaded
                            // from the group list, newest createTime first.
                            renderUserInfo();
                            List<Long> ids = LizhiCore.getAccountStorage().groupListStorage
                                    .getProgramIds(getUserId(),
                                            "createTime DESC");
                            adapter.setProgramIds(ids);
                        }
                        break;
                    case 59:
                        // Collected-programs reply: only batch code 0 refreshes the header's
                        // collect count; other codes or a missing code do nothing.
                        if ((errType != 0 && errType != 4)
                                || errorCode >= 247) {
                            break;
                        }
                         MessageProtos2.Batch batch = ((Scene59Response) ((CollectedProgramsScene) scene).request.getResponse()).response;
                        if (batch == null || !batch.hasCode()) {
                            break;
                        }
                        switch (batch.code) {
                            case 0:
                                headerView.refreshCollectCount();
                                break;
                            default:
                                break;
                        }
                        break;
                    case 128:
                         DraftListScene listScene = (DraftListScene)scene;
                        if ((errType != 0 && errType != 4)
                                || errorCode >= 247 || listScene.reqResp == null) {
                            break;
                        }
                        Messages2.Snapshot snapshot = ((ResponseReaderUniform) listScene.reqResp.getResponse()).response;
                        if (snapshot == null || snapshot.getItemsCount() <= 0) {
                            break;
                        }

                        // Items are scanned from index 0, because i starts at -1 and is
                        // incremented first. Only items with sequence 61450 from a scene that is
                        // not cached trigger any work.
                        int i = -1;
                        while (true) {
                            i++;
                            if (i >= snapshot.getItemsCount()) {
                                break;
                            }

                            switch (snapshot.getItems(i).sequence) {
                                case 61450:
                                    if (!listScene.cached) {
                                        // The sync time is stored under favorite_list_refresh_time
                                        // in the app's preferences with commit, which writes
                                        // synchronously.
                                        long currentTimeMillis = System.currentTimeMillis();
                                        AppContextHolder.getContext()
                                                .getSharedPreferences(
                                                        AppContextHolder.getPreferencesName(),
                                                        Context.MODE_PRIVATE)
                                                .edit()
                                                .putLong("favorite_list_refresh_time",
                                                        currentTimeMillis).commit();
                                        List<Statistics> list = LizhiCore.getAccountStorage().favoriteStorage
                                                .getFavorites(getUserId());
                                        // No stored favorites after the sync: loading stops and
                                        // renderUserInfo picks the empty state. Favorites stored
                                        // but nothing loaded yet: the first page is loaded.
                                        if (list.size() == 0) {
                                            Logger.debug("tkr subscribe count == 0");
                                            loadingData = false;
                                            loadingView.setVisibility(View.INVISIBLE);
                                            refreshLayout.setRefreshing(false);
                                            renderUserInfo();
                                        }
                                        if (subscribeItems.size() == 0 && list.size() > 0) {
                                            Logger.debug("tkr end reLoadSubscribeList");
                                            renderMessageViews();
                                        }
                                        if (headerView != null) {
                                            headerView.refreshSubCount();
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case 47:
                        // On success with code 0, each non-null entry's id gets a property-update
                        // notification, and an empty entry list returns early. A failed reply
                        // shows an error toast.
                        if ((errType == 0 || errType == 4)
                                && errorCode < 247) {
                            ProgramPropertyScene propertyScene = (ProgramPropertyScene) scene;
                            MessageProtos2.ListResponse2 r = ((ProgramPropertyResponse) propertyScene.request.getResponse()).response;
                            if (r == null || !r.hasCode()) {
                                break;
                            }
                            switch (r.code) {
                                case 0:
                                    if (r.getEntriesCount() <= 0) {
                                        return;
                                    }
                                    for (ProtoMessages2.RoomInfo item : r.entries) {
                                        if (item != null) {
                                            LizhiCore.getNotificationCenter().postNotification(Program.updateProgramPropertyKey(item.id), (Object) null);
                                        }
                                    }
                                default:
                            }
                        } else {
                            ToastUtils.showErrorToast(this.getActivity(), false, errType, errorCode,
                                    scene);
                        }
                        break;

                    default:
                        break;
            }
        }
    }

    /**
     * Set in onCreateView; methods that use these without a null check need it to have run.
     */
    public SwipeRefreshLoadListViewLayout refreshLayout;
    public SwipeLoadListView listView;
    public HeadClickTipsView tipView;
    SubscribeProgramAdapter adapter;
    public SubscribeNavView headerView;

    public static FavoriteRadioFragment newInstance() {
        return new FavoriteRadioFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav_radio, container, false);
        View rootView;
        FrameLayout rootLayout = null;
        // When the container is a FrameLayout, the inflated view is returned on its own and
        // tipView is not attached. Otherwise a new full-size FrameLayout wraps the view, with
        // tipView layered on top, and is returned.
        if (container instanceof FrameLayout) {
            rootLayout = (FrameLayout) container;
            rootView = rootLayout;
        } else {
            rootView = rootLayout = new FrameLayout(getActivity());
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        tipView = new HeadClickTipsView(getActivity());
        tipView.setVisibility(View.GONE);
        tipView.setTipText(R.string.subscribe_tip_txt);


        // Must run before requestSyncRadios below, which reads hasFavorites; it needs no views.
        renderDraftsTitle();
        refreshLayout = (SwipeRefreshLoadListViewLayout) view.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.bindListView(R.id.fav_radio_list_grid);
        emptyView = view.findViewById(R.id.fav_radio_empty_view);
        loadingView = (AVLoadingIndicatorView) view.findViewById(R.id.loading_view);
        listEmptyLayout = view.findViewById(R.id.layout_list_empty);
        // The retry layout starts hidden by hiding its parent, as every later toggle does.
        ViewGroup parent = (ViewGroup) listEmptyLayout.getParent();
        parent.setVisibility(View.GONE);
        unloginLayout = view.findViewById(R.id.my_subscribe_unlogin_layout);
        unloginLayout.findViewById(R.id.login_btn).setOnClickListener(new LoginClickListener(this));
        listEmptyLayout.setOnClickListener(new EmptyListClickListener(this));
        adapter = new SubscribeProgramAdapter(getActivity());
        listView = (SwipeLoadListView)view.findViewById(R.id.fav_radio_list_grid);

        headerView = new SubscribeNavView(getActivity());
        // The header and footer shift list positions, which updateVisibleItems corrects with
        // getHeaderViewsCount.
        listView.addHeaderView(headerView);
        ViewDiverZoon footerView = new ViewDiverZoon(this.getActivity());
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);

        adapter.selectedListId = getUserId();

        refreshLayout.setOnRefreshAndLoadingListener(this);
        refreshLayout.setCanRefresh(true);
        // Refresh starts enabled and load-more disabled.
        refreshLayout.setCanLoadMore(false);

        listView.setOnItemClickListener(itemClickListener);
        refreshLayout.setOnScrollListener(new ProgramScrollListener(this));
        LizhiApplicationDelegate.mainHandler.postDelayed(new ProgramHideLoadingTask(this), 100L);
        // Ops 59 and 47 are always listened to; ops 32 and 128 only when requestSyncRadios
        // registers them.
        LizhiCore.getNetSceneQueue().addSceneListener(59, this);
        LizhiCore.getNetSceneQueue().addSceneListener(47, this);
        LizhiCore.getNotificationCenter().addObserver("notifiLogOutOk", this);
        LizhiCore.getNotificationCenter().addObserver("notifiLoginOk", this);
        LizhiCore.getNotificationCenter().addObserver("addFavor", this);
        LizhiCore.getNotificationCenter().addObserver("removeFavor", this);
        LizhiCore.getNotificationCenter().addObserver("program_delete", this);
        requestSyncRadios();
        requestRadioConfig();

        // This listener drives onProgramAdded, onProgramRemoved and onProgramStatusChanged;
        // onDestroy removes it.
        LizhiCore.getAccountStorage().downloadDao.addListener(this);

        if (rootView == container) {
            rootView = view;
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            rootLayout.addView(view);
            rootLayout.addView(tipView);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removes the scene listeners for ops 59, 47, 128 and 32, unregisters this observer from
        // the notification centre and removes the download listener.
        super.onDestroy();
        LizhiCore.getNetSceneQueue().removeSceneListener(59, this);
        LizhiCore.getNetSceneQueue().removeSceneListener(47, this);
        unregisterListeners();
        LizhiCore.getNotificationCenter().unregisterObserver(this);
        LizhiCore.getAccountStorage().downloadDao.removeListener(this);

    }

    @Override
    public void onResume() {
        // Shows the refresh animation again if a sync started at login is still pending and the
        // list is paged from favorites.
        super.onResume();
        if (loadingData && !hasFavorites) {
            refreshLayout.startRefreshing();
        }
    }

    @Override
    public void onStart() {
        // Re-applies the signed-in or signed-out layout and refreshes all three header counts each
        // time the fragment starts.
        super.onStart();
        renderUserInfo();
        headerView.refreshCollectCount();
        headerView.refreshDownloadCount();
        headerView.refreshSubCount();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLoadMore() {
        // Loads the next 30-row page; with group-list programs it instead resets the adapter to
        // the full list.
        renderFriendsViews();
        Logger.debug("tkr onloadMore() getDataByPage");
    }

    @Override
    public void onRefresh2() {
        // Ignored while loadingData is set. With no unread updates and a NavBarActivity host whose
        // loadState is 3, a no-update toast is shown; the list is then refreshed and the unread
        // slot cleared.
        if (!loadingData) {
            int unreadCounts = FavoriteRadioFragment.getUnreadFavorCount();
            if (unreadCounts == 0
                    && getActivity() instanceof NavBarActivity
                    && ((NavBarActivity)getActivity()).loadState == 3) {
                ToastUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.my_sub_program_no_update));
            }
            refreshList();
            FavoriteRadioFragment.clearFavorFlag();
        }
    }

}
