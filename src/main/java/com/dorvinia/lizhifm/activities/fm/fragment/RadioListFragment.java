/*
 * Shows a pullable, pageable list of radios in one of several modes chosen by type: a user's
 * subscriptions (0), a category timeline (5), and type 1, which builds no view. onCreate reads the
 * mode, category actionId and user from the arguments or saved state, then registers with the net
 * scene queue for the ops that mode answers; onDestroy removes the same set. Refresh and load-more
 * send scenes whose results arrive in onSceneEnd, which matches them against the stored request
 * fields and updates the adapter, the load-more flag and the empty or retry views. Visible radio
 * ids are also synced on resume and after scrolling.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.RadioItemListAdapter;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.response.ResponseReader70;
import com.dorvinia.lizhifm.network.response.ListSyncResponse;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.network.scene.ListSyncScene;
import com.dorvinia.lizhifm.network.scene.SyncRadiosScene;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ProgramStats;
import com.dorvinia.lizhifm.proto.MessageProtos2.Feed;
import com.dorvinia.lizhifm.proto.MessageProtos2.PlaylistMessage;
import com.dorvinia.lizhifm.proto.MessageProto2.TagList;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListGrid;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class RadioListFragment extends BaseFragment implements NetworkListener2,
        Header.OnHeadClickListener, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener {

    /**
     * Values stored in type. Type 0 listens for ops 83 and 70; every other type listens for ops
     * 54, 55 and 70.
     */
    private final static int TYPE_USER_SUB = 0;// 用户关注
    private final static int TYPE_LIZHI_TOP_20 = 1;
    private final static int TYPE_TIME_LINE = 5;

    //
    // -----EXTRA-----
    //
    private final static String EXTRA_TITLE = "title";
    private final static String EXTRA_TYPE = "type";
    private final static String EXTRA_ID = "actionId";
    private final static String EXTRA_USER_ID = "userid";
    private static final String EXTRA_RADIO_SOURCE = "source";
    private static final String EXTRA_RADIO_RANK = "rank";
    /**
     * Page size sent with each request; a subscription page shorter than this turns load-more off.
     */
    private final static int RESULT_LIMIT = 10;

    /**
     * Retry layout inside the list header. It is package-private so that EmptyViewClickListener
     * can hide it.
     */
    View emptyLayout;
    private TextView emptyTextView;
    private RadioItemListAdapter adapter;
    private Header header;
    SwipeLoadListGrid listView;
    SwipeRefreshLoadListViewLayout swipeRefreshLayout;

    private View listEmptyView;
    int type;
    String title;
    long actionId;
    /**
     * Paging position for subscription load-more, taken from the latest subscription response that
     * carries one. A refresh requests from 0 but leaves this field unchanged until its response
     * arrives.
     */
    private long cursor;
    /**
     * Minimum milliseconds between automatic refreshes, set by InitRunnable and RetryRunnable
     * before they compare times.
     */
    long refreshDuration;
    /**
     * True while a timeline refresh or load-more is in flight, so a second request of either kind
     * is dropped. It is cleared when a matching group data result arrives.
     */
    private boolean requesting;
    /**
     * Read only by the type 1 branch of the posted runnables, so that branch loads once.
     */
    boolean initialLoaded;
    private long userId;
    int source;
    private int rank;
    /**
     * Radio ids already reported by ExposureScrollListener. The set lives as long as the fragment,
     * so each id is reported once.
     */
    TreeSet<Long> exposedRadioIds = new TreeSet<>();
    /**
     * Latest request of each kind. onSceneEnd ignores any other instance, so a result for a
     * request that a newer one replaced is dropped.
     */
    private ListSyncScene subscribeRequest;
    private GroupInfoScene titleRequest;
    private GroupDataScene moreRequest;
    private GroupDataScene refreshRequest;
    /**
     * Debounced exposure sync currently posted to the main handler, or null. The task clears it
     * itself when it runs.
     */
    DelayedSubmitTask pendingTask;

    /**
     * Every setting goes into the arguments bundle, so a fragment the system recreates gets the
     * same values back in onCreate.
     */
    public static RadioListFragment newInstance(int type, String title, long actionId, long userId, int source,
                                                int rank) {
        RadioListFragment fragment = new RadioListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putInt(EXTRA_TYPE, type);
        args.putLong(EXTRA_ID, actionId);
        args.putLong(EXTRA_USER_ID, userId);
        args.putInt(EXTRA_RADIO_SOURCE, source);
        args.putInt(EXTRA_RADIO_RANK, rank);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the retry layout and shows a text message instead. For subscriptions, userId 0 selects
     * the own-list text and any other user selects the other-person text; all other modes share
     * one text.
     */
    private void showEmpty() {
        emptyLayout.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.VISIBLE);
        if (type == RadioListFragment.TYPE_USER_SUB) {
            if (userId == 0L) {
                emptyTextView.setText(getResources().getString(R.string.fmradiolist_fav_empty));
            } else {
                emptyTextView.setText(getResources().getString(R.string.fmradiolist_other_fav_empty));
            }
        } else {
            emptyTextView.setText(getResources().getString(R.string.fmradiolist_radio_empty));
        }
    }

    /**
     * Stops the refresh indicator and shows the retry layout instead of the message; used when a
     * failed load leaves the list empty.
     */
    private void showContent() {
        swipeRefreshLayout.setRefreshing(false);
        emptyTextView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the newest title request is kept, so a result must match titleRequest to update the
     * header.
     */
    private void requestRadioInfo(long actionId) {
        // 获取抬头标题
        titleRequest = new GroupInfoScene(actionId, null);
        LizhiCore.getNetSceneQueue().send(titleRequest);
    }

    /** Retries loading after the empty view has been clicked. */
    static void retryLoad(RadioListFragment fragment) {
        // Every mode except type 1 re-runs the auto-refresh check after 100 ms. The timeline also
        // refetches its title, and subscriptions refresh at once.
        if (fragment.type != TYPE_LIZHI_TOP_20) {
            LizhiApplicationDelegate.mainHandler.postDelayed(new RetryRunnable(fragment), 100L);
        }
        if (fragment.type == TYPE_TIME_LINE) {
            fragment.requestRadioInfo(fragment.actionId);
        }
        if (fragment.type == TYPE_USER_SUB) {
            fragment.onRefresh2();
        }
    }

    /**
     * Called by ExposureScrollListener when scrolling goes idle, and takes the debounced path.
     */
    static void scheduleExposureReport(RadioListFragment fragment) {
        fragment.reportVisibleExposure(true);
    }

    /** Error handling and refinement of data results */
    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {

        Logger.error("jdoe FMRadioListFragment.end errType = %s, errCode = %s, scene = %s", errType, errCode, scene);

        // List ops are handled only for the request this fragment last sent, and group ops only
        // while the request id still equals actionId.
        if (scene != null) {
            FragmentActivity activity = getActivity();
            switch (scene.getOp()) {
                // A successful group info result replaces the header title; an empty response
                // title keeps the current one.
                case 54: {
                    GroupInfoScene myscene = (GroupInfoScene) scene;
                    if (titleRequest == myscene) {
                        if (((FmPageRequest) myscene.packet.getRequest()).id == actionId) {
                            if (errType == 0) {
                                String respTitle = ((ResponseReaderFoxtrot) myscene.packet.getResponse()).response.getTitle();
                                if (!FormatUtils.isEmptyString(respTitle)) {
                                    title = respTitle;
                                    header.setTitle(title);
                                }
                            }
                        }
                    }
                    break;
                }
                // requesting is cleared before the id and error checks, so a failed or stale
                // response still allows the next request.
                case 55: {
                    GroupDataScene myscene = (GroupDataScene) scene;
                    if ((refreshRequest == myscene) || moreRequest == myscene) {
                        requesting = false;
                        if (((FmListRequest) myscene.packet.getRequest()).id == actionId) {
                            swipeRefreshLayout.setRefreshing(false);
                            // Error type 4 also takes the success path, as long as errCode is
                            // below 247.
                            if ((errType == 0 || 4 == errType) && errCode < 247) {
                                PlaylistMessage response = ((ResponseReaderEcho) myscene.packet.getResponse()).response;
                                // Only responses with a timestamp are processed. The time stored
                                // here is what the posted runnables compare against
                                // refreshDuration.
                                if (response != null && response.hasTimestamp()) {
                                    SharedPreferences sharedPreferences = AppContextHolder.getContext().getSharedPreferences
                                            (AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
                                    long currentTime = System.currentTimeMillis();
                                    long actionId = this.actionId;
                                    sharedPreferences.edit().putLong("hot_list_refresh_time" + actionId, currentTime).commit();

                                    switch (response.type) {
                                        case 0:
                                            Logger.error("FMRadioListFragment end GroupData mActionId=%s", this
                                                    .actionId);
                                            adapter.notifyDataSetChanged();
                                            if (adapter.getCount() == 0) {
                                                showEmpty();
                                            }
                                            // A response size of 1 turns load-more off; any other
                                            // size leaves it on.
                                            if (response.size == 1) {
                                                swipeRefreshLayout.setCanLoadMore(false);
                                            } else {
                                                swipeRefreshLayout.setCanLoadMore(true);
                                            }
                                            break;
                                        case 1:
                                            if (adapter.getCount() == 0) {
                                                showEmpty();
                                            }
                                            break;
                                    }
                                }
                            } else {
                                // 显示没有数据，请重试
                                if (adapter.getCount() == 0) {
                                    showContent();
                                } else {
                                    // When items are already shown, the failure appears as a toast
                                    // instead of replacing the list with the retry layout.
                                    ToastUtils.showError(activity, adapter.getCount() == 0, errType, errCode, scene);
                                }
                            }
                            // Ends the load-more footer for every matched response, whether it
                            // succeeded or failed.
                            swipeRefreshLayout.listView.finishLoadMore();
                        }
                    }
                    break;
                }
                // Exposure sync result. For each returned stats item, an update event keyed by the
                // item's timestamp is dispatched through the notification center. Unlike the other
                // ops, the scene's identity is not checked here.
                case 70: {
                    if ((errType == 0 || 4 == errType) && errCode < 247) {
                        Feed count = ((ResponseReader70) ((SyncRadiosScene) scene).request.getResponse()).response;
                        if (count != null && count.hasCount()) {
                            switch (count.count) {
                                case 0:
                                    if (count.getItemsCount() > 0) {
                                        for (ProgramStats item : count.items) {
                                            if (item != null) {
                                                LizhiCore.getNotificationCenter().dispatchEvent(Radio2.buildUpdateRadioKeyId(item.timestamp), (Object) null);
                                            }
                                        }
                                    }
                                    break;
                            }
                        }
                    } else {
                        ToastUtils.showError(getActivity(), false, errType, errCode, scene);
                    }
                    break;
                }
                // Subscription page. A cursor is stored when the hasCursor bit is set, and the
                // returned seq ids are appended to the adapter. Load-more turns off when fewer
                // than RESULT_LIMIT arrive: 7 of 10 stops paging, while 10 of 10 allows another
                // page.
                case 83: {
                    Logger.error("jdoe end REQUEST_USER_SUBCRIBE");
                    if (subscribeRequest == scene) {
                        swipeRefreshLayout.setRefreshing(false);
                        if ((errType == 0 || 4 == errType) && errCode < 247) {
                            TagList count = ((ListSyncResponse) ((ListSyncScene) scene).request.getResponse()).response;
                            if (count != null && count.hasKind()) {
                                switch (count.kind) {
                                    case 0:
                                        boolean hasCursor = (count.bitField0_ & 2) == 2;
                                        if (hasCursor) {
                                            cursor = count.timestamp;
                                        }
                                        List<Long> radioIds = new ArrayList<Long>();
                                        if (count.getTagsCount() > 0) {
                                            Logger.error("FMRadioListFragment REQUEST_USER_SUBCRIBE count =%s", count
                                                    .getTagsCount());
                                            for (int i = 0; i < count.tags.size(); i++) {
                                                Item item = count.tags.get(i);
                                                if (item == null) {
                                                    return;
                                                }
                                                radioIds.add(item.seqId);
                                            }
                                            adapter.addRadioIds(radioIds);
                                        }
                                        if (count.getTagsCount() < RESULT_LIMIT) {
                                            swipeRefreshLayout.setCanLoadMore(false);
                                        } else {
                                            swipeRefreshLayout.setCanLoadMore(true);
                                        }
                                        break;
                                }
                            }
                            // Checked after any successful response kind, so an empty subscription
                            // list shows the empty message.
                            if (adapter.getCount() <= 0) {
                                showEmpty();
                            }
                        } else {
                            // 显示没有数据，请重试
                            if (adapter.getCount() == 0) {
                                showContent();
                            } else {
                                ToastUtils.showError(activity, adapter.getCount() == 0, errType, errCode, scene);
                            }
                        }
                        // Ends the load-more footer for every matching subscription response.
                        swipeRefreshLayout.listView.finishLoadMore();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read first, and saved state then overrides them, so restored values win
        // after recreation.
        Bundle args = getArguments();

        if (args != null) {
            type = args.getInt(EXTRA_TYPE);
            actionId = args.getLong(EXTRA_ID, 0);
            userId = args.getLong(EXTRA_USER_ID, 0);
            title = args.getString(EXTRA_TITLE);
            source = args.getInt(EXTRA_RADIO_SOURCE, 0);
            rank = args.getInt(EXTRA_RADIO_RANK, 0);
        }
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt(EXTRA_TYPE);
            actionId = savedInstanceState.getLong(EXTRA_ID, 0);
            userId = savedInstanceState.getLong(EXTRA_USER_ID, 0);
            title = savedInstanceState.getString(EXTRA_TITLE);
            source = savedInstanceState.getInt(EXTRA_RADIO_SOURCE, 0);
            rank = savedInstanceState.getInt(EXTRA_RADIO_RANK, 0);
        }

        // Registers for the ops this mode's onSceneEnd handles. onDestroy unregisters the same
        // set, keyed by the same type.
        switch (type) {
            case TYPE_USER_SUB:
                LizhiCore.getNetSceneQueue().addListener(83, this);
                LizhiCore.getNetSceneQueue().addListener(70, this);
                break;
            default:
                LizhiCore.getNetSceneQueue().addListener(54, this);
                LizhiCore.getNetSceneQueue().addListener(55, this);
                LizhiCore.getNetSceneQueue().addListener(70, this);
                break;
        }

        // The timeline requests its title from the server as soon as it is created.
        if (type == TYPE_TIME_LINE) {
            requestRadioInfo(actionId);
        }
        Logger.debug("ykss mType=%s,mUserId=%s,mActionId=%s, title=%s", type, userId, actionId, title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Type 1 builds no view, so listView, adapter, header and swipeRefreshLayout stay null for
        // it.
        if (type == 1) {
            return null;
        } else {
            FragmentActivity activity = getActivity();
            View v = inflater.inflate(R.layout.view_fmradiolist_fragment, null);
            // The empty view is later added as a list header, so it scrolls with the list rather
            // than replacing it.
            listEmptyView = inflater.inflate(R.layout.list_empty_view, null);
            header = (Header) v.findViewById(R.id.header);
            header.setTitle(title);
            header.setOnHeadClickListener(this);
            header.setLeftButtonOnClickListener(new HeaderBackClickListener(this));

            adapter = new RadioItemListAdapter(activity);

            // A positive rank turns on the adapter's showNo flag.
            if (rank > 0) {
                adapter.showNo = true;
            }
            emptyLayout = listEmptyView.findViewById(R.id.layout_list_empty);
            emptyLayout.setVisibility(View.GONE);
            emptyLayout.setOnClickListener(new EmptyViewClickListener(this));
            emptyTextView = ((TextView) v.findViewById(R.id.fmradiolist_empty_view));
            emptyTextView.setVisibility(View.GONE);

            swipeRefreshLayout = (SwipeRefreshLoadListViewLayout) v.findViewById(R.id.swipe_refresh_layout);
            swipeRefreshLayout.bindListView(R.id.xListView);
            listView = (SwipeLoadListGrid) v.findViewById(R.id.xListView);
            listView.applyDefaultGridSpacing(getActivity());
            swipeRefreshLayout.setOnRefreshAndLoadingListener(this);
            swipeRefreshLayout.setCanRefresh(true);
            swipeRefreshLayout.setCanLoadMore(false);
            // Added before setAdapter, which older ListView versions require for header views.
            listView.addHeaderView(listEmptyView);
            listView.setOnItemClickListener(new ItemClickListener(this, activity));
            swipeRefreshLayout.setOnScrollListener(new ExposureScrollListener(this));

            // Only a category list (no user and a positive actionId) gives the adapter a category
            // id.
            if (userId == 0L && actionId > 0) {
                adapter.setCategoryId(actionId);
            }

            listView.setAdapter(adapter);

            // 根据本地原数据设置可加载更多
            if (adapter.getCount() > 0) {
                swipeRefreshLayout.setCanLoadMore(true);
            }

            // InitRunnable runs on the main handler 100 ms later, after this method has returned,
            // so swipeRefreshLayout is already set when InitRunnable reads it.
            if (type != 1) {
                Handler handler = LizhiApplicationDelegate.mainHandler;
                Runnable r = new InitRunnable(this);
                handler.postDelayed(r, 100L);
            }
            return v;
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors the registration in onCreate. type must not have changed, or a different set of
        // ops would be removed.
        switch (type) {
            case TYPE_USER_SUB:
                LizhiCore.getNetSceneQueue().removeListener(83, this);
                LizhiCore.getNetSceneQueue().removeListener(70, this);
                break;
            default:
                LizhiCore.getNetSceneQueue().removeListener(54, this);
                LizhiCore.getNetSceneQueue().removeListener(55, this);
                LizhiCore.getNetSceneQueue().removeListener(70, this);
                break;
        }

        super.onDestroy();
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt(EXTRA_TYPE);
            actionId = savedInstanceState.getLong(EXTRA_ID, 0);
            userId = savedInstanceState.getLong(EXTRA_USER_ID, 0);
            title = savedInstanceState.getString(EXTRA_TITLE);
            source = savedInstanceState.getInt(EXTRA_RADIO_SOURCE, 0);
            rank = savedInstanceState.getInt(EXTRA_RADIO_RANK, 0);
        }
    }

    @Override
    public void onLoadMore() {
        int myType = type;
        long myActionId = actionId;
        Logger.error("jdoe begin send load more");
        if (myType == TYPE_USER_SUB) {
            subscribeRequest = new ListSyncScene(RESULT_LIMIT, cursor, userId);
            LizhiCore.getNetSceneQueue().send(subscribeRequest);
        } else if (myType == TYPE_TIME_LINE) {
            if (requesting) {
                return;
            } else {
                requesting = true;
            }
            moreRequest = new GroupDataScene(myActionId, RESULT_LIMIT, null, 2, 0L);
            LizhiCore.getNetSceneQueue().send(moreRequest);
        }
    }

    @Override
    public void onRefresh2() {
        int myType = type;
        long myActionId = actionId;
        if (myType == TYPE_USER_SUB) {
            subscribeRequest = new ListSyncScene(RESULT_LIMIT, 0L, userId);
            LizhiCore.getNetSceneQueue().send(subscribeRequest);
        } else if (myType == TYPE_TIME_LINE) {
            if (requesting) {
                return;
            } else {
                requesting = true;
            }
            refreshRequest = new GroupDataScene(myActionId, RESULT_LIMIT, null, 2, 0L);
            LizhiCore.getNetSceneQueue().send(refreshRequest);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reportVisibleExposure(false);
    }

    /**
     * Collects the positive item ids from the first to the last visible position. For example,
     * first 2 and last 5 scan positions 2 through 5. If last is not after first, last becomes 0:
     * only position 0 is scanned when first is 0, and nothing is scanned otherwise. No ids means
     * nothing is sent.
     */
    private void reportVisibleExposure(boolean fromScroll) {
        if (listView == null) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        if (first <= 0) {
            first = 0;
        }
        if (last <= first) {
            last = 0;
        }
        for (int index = first; index <= last; index++) {
            long id = listView.getItemIdAtPosition(index);
            if (id > 0) {
                ids.add(id);
            }
        }

        if (ids.size() > 0) {
            // Scroll path: the posted task gets the newest ids and is re-posted for 500 ms later.
            // The sync therefore runs only after 500 ms pass without another idle report.
            if (fromScroll) {
                if (pendingTask == null) {
                    pendingTask = new DelayedSubmitTask();
                }
                LizhiApplicationDelegate.mainHandler.removeCallbacks(pendingTask);
                pendingTask.ids = ids;
                LizhiApplicationDelegate.mainHandler.postDelayed(pendingTask, 500);
            } else {
                RadioListFragment.sendExposure(ids);
            }
        }
    }

    /**
     * Sends one SyncRadiosScene; its result comes back as op 70 in onSceneEnd.
     */
    private static void sendExposure(List<Long> ids) {
        if (ids != null && ids.size() != 0) {
            SyncRadiosScene scene = new SyncRadiosScene(ids);
            LizhiCore.getNetSceneQueue().send(scene);
        }
    }

    @Override
    public void onHeadClick() {
        swipeRefreshLayout.listView.finishLoadMore();
        if (listView != null) {
            if (listView.getFirstVisiblePosition() > 0) {
                if (listView.getFirstVisiblePosition() > 10)
                    listView.setSelection(10);
                listView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_TYPE, type);
        outState.putLong(EXTRA_ID, actionId);
        outState.putLong(EXTRA_USER_ID, userId);
        outState.putString(EXTRA_TITLE, title);
        outState.putInt(EXTRA_RADIO_SOURCE, source);
        outState.putInt(EXTRA_RADIO_RANK, rank);
    }

    /**
     * Runnable behind the debounced exposure sync. Its ids are replaced before each re-post, and
     * run clears pendingTask so the next idle report creates a fresh task.
     */
    public final class DelayedSubmitTask implements Runnable {

        List<Long> ids;

        @Override
        public void run() {
            if (ids != null && ids.size() > 0) {
                RadioListFragment.sendExposure(ids);
            }
            pendingTask = null;
        }
    }
}
