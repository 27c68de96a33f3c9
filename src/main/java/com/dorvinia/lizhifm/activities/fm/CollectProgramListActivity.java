/*
 * Shows the signed-in account's collected programs in a pull-to-refresh list backed by a local
 * cursor. Users can enter an edit mode to multi-select rows and cancel collecting them in one
 * batch. onCreate builds the views and queries the cursor, then registers for network scene types
 * 58 and 59; onDestroy unregisters both. onSceneEnd reacts to each result by requerying the
 * cursor, rebuilding collectTimeMap, leaving edit mode and toggling the empty view. Edit-mode
 * state lives in adapter.editMode, isNormalMode, selectedIds and isSelectAll, and enterEditMode
 * and resetEditMode must change them together.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.model.PlayState;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdListTypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderCollect;
import com.dorvinia.lizhifm.network.response.Scene59Response;
import com.dorvinia.lizhifm.network.scene.BatchCollectScene;
import com.dorvinia.lizhifm.network.scene.CollectedProgramsScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ProgramActions;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectProgramListActivity extends LoginFlowActivity implements DownloadCursorAdapter.ItemSelectionListener, NetworkListener2, Header.OnHeadClickListener, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener {

    private RelativeLayout headView;
    private View searchLayout;
    View editListLayout;
    View finishListLayout;
    View bottomLayout;
    private LinearLayout selectAllLayout;
    private LinearLayout markedAsPlayedLayout;
    private LinearLayout deleteLayout;
    TextView selectAllText;
    private TextView deleteText;

    private TextView emptyView;
    private SwipeLoadListView listView;

    SwipeRefreshLoadListViewLayout refreshLayout;

    DownloadCursorAdapter adapter;

    /**
     * Row ids the user has checked in edit mode; onCheckedChanged keeps each id at most once, and
     * resetEditMode empties the list.
     */
    List<Long> selectedIds = new ArrayList<Long>();
    /**
     * Keyed by program_id; each PlayState's programId holds that row's collect_time, and its
     * playing flag marks the first collection of a day.
     */
    private HashMap<Long, PlayState> collectTimeMap = new HashMap<Long, PlayState>();
    /**
     * Cleared by resetEditMode together with selectedIds.
     */
    boolean isSelectAll;

    /**
     * Both icons are sized to 21.3 dp square in onCreate, so setCompoundDrawables can use them
     * without setting bounds again.
     */
    Drawable unselectedDrawable;
    Drawable selectedDrawable;

    /**
     * False while edit mode is on; enterEditMode and resetEditMode flip it together with
     * adapter.editMode.
     */
    boolean isNormalMode = true;


    /**
     * Sets the same visibility on the header container and on each of its direct children.
     */
    private void setHeadViewVisibility(int visibility) {
        headView.setVisibility(visibility);
        int childCount = headView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = headView.getChildAt(i);
            child.setVisibility(visibility);
        }
    }

    /**
     * Rebuilds collectTimeMap from every cursor row and leaves the cursor on its last row; a null
     * cursor leaves the map as it was. The flag compares each row only with the row before it in
     * cursor order. For example, rows collected at 09:00 and 18:00 on one day and then at 08:00
     * the next day give true, false, true.
     */
    private void loadCollectTimes(Cursor cursor) {
        if (cursor != null) {
            collectTimeMap.clear();
            int cursorCount = cursor.getCount();
            long lastCollectTime = 0;
            for (int i = 0; i < cursorCount; i++) {
                cursor.moveToPosition(i);
                PlayState playState = new PlayState();
                long id = cursor.getLong(cursor.getColumnIndex("program_id"));
                playState.programId = cursor.getLong(cursor.getColumnIndex("collect_time"));
                collectTimeMap.put(id, playState);
                // 每天的第一条收藏做标记
                playState.playing = i == 0 || !SleepTimer.isSameDay(playState.programId, lastCollectTime);
                lastCollectTime = playState.programId;

            }

        }
    }

    /**
     * Static forwarders like this one let code holding only an activity reference reach its
     * private members and edit-mode steps.
     */
    static void reloadCollectTimes(CollectProgramListActivity activity, Cursor cursor) {
        activity.loadCollectTimes(cursor);
    }

    /**
     * An empty or null list sends no request and simply leaves edit mode. Otherwise a MODE_OFF
     * batch request is built and shown behind a cancelable progress dialog whose runnable receives
     * that scene. The dialog is dismissed in onSceneEnd case 58.
     */
    static void cancelCollect(CollectProgramListActivity activity, List<Long> ids) {
        if (ids != null && ids.size() != 0) {
            BatchCollectScene scene = ProgramActions.collectRadio(activity, ids, Radio.MODE_OFF);
            activity.showProgressDialog("", true, new CollectProgramListCancelRunnable(activity, scene));
        } else {
            activity.resetEditMode();
            activity.adapter.notifyDataSetChanged();
        }
    }

    public static Intent createIntent(Context context) {
        IntentBuilder builder = new IntentBuilder(context, CollectProgramListActivity.class);
        return builder.intent;
    }

    static void hideHeadView(CollectProgramListActivity activity) {
        activity.setHeadViewVisibility(View.GONE);
    }

    /**
     * Builds a fresh unselected icon for the select-all entry and resets its label. The player is
     * hidden while the bottom action bar is shown.
     */
    static void enterEditMode(CollectProgramListActivity activity) {
        activity.adapter.editMode = true;
        activity.isNormalMode = false;
        activity.hidePlayer();
        activity.editListLayout.setVisibility(View.GONE);
        activity.finishListLayout.setVisibility(View.VISIBLE);
        activity.bottomLayout.setVisibility(View.VISIBLE);
        Drawable drawable = activity.getResources().getDrawable(R.drawable.popup_ic_select_n);
        drawable.setBounds(0, 0, DisplayUtils.dpToPx(activity, 21.3F), DisplayUtils.dpToPx(activity, 21.3F));
        activity.selectAllText.setCompoundDrawables(drawable, null, null, null);
        activity.selectAllText.setText(activity.getResources().getString(R.string.list_select_all));
    }

    /**
     * Undoes every change enterEditMode makes and also drops the current selection. It does not
     * redraw the list, so callers notify the adapter or requery the cursor themselves.
     */
    final void resetEditMode() {
        adapter.editMode = false;
        isNormalMode = true;
        selectedIds.clear();
        isSelectAll = false;
        showPlayer();
        editListLayout.setVisibility(View.VISIBLE);
        finishListLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10 makes the header visible again.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            setHeadViewVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(boolean isChecked, long downloadId) {
        // Removing before adding keeps an id from appearing twice when the same row is checked
        // again.
        if (isChecked) {
            selectedIds.remove(Long.valueOf(downloadId));
            selectedIds.add(Long.valueOf(downloadId));
        } else {
            selectedIds.remove(Long.valueOf(downloadId));
            // Unchecking any row turns the select-all icon back to unselected.
            selectAllText.setCompoundDrawables(unselectedDrawable, null, null, null);
        }
    }

    @Override
    public boolean isChecked(long downloadId) {
        return selectedIds.contains(Long.valueOf(downloadId));
    }

    @Override
    public int getCheckedCount() {
        return selectedIds.size();
    }

    @Override
    public boolean isPlaying(long id) {
        // Ids missing from collectTimeMap report false.
        return collectTimeMap.containsKey(Long.valueOf(id)) ? collectTimeMap.get(Long.valueOf(id)).playing : false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_program_list);

        // Two separate drawable objects are loaded so that their bounds can be set independently.
        unselectedDrawable = getResources().getDrawable(R.drawable.popup_ic_select_n);
        selectedDrawable = getResources().getDrawable(R.drawable.popup_ic_select_s);
        unselectedDrawable.setBounds(0, 0, DisplayUtils.dpToPx(this, 21.3F), DisplayUtils.dpToPx(this, 21.3F));
        selectedDrawable.setBounds(0, 0, DisplayUtils.dpToPx(this, 21.3F), DisplayUtils.dpToPx(this, 21.3F));

        refreshLayout = (SwipeRefreshLoadListViewLayout) findViewById(R.id.swipe_refresh_layout);
        refreshLayout.bindListView(R.id.collect_program_list);
        listView = (SwipeLoadListView) findViewById(R.id.collect_program_list);

        refreshLayout.setOnRefreshAndLoadingListener(this);
        // Only pull-to-refresh is enabled; onLoadMore is empty because load-more is turned off.
        refreshLayout.setCanRefresh(true);//开启下拉刷新
        refreshLayout.setCanLoadMore(false);//关闭加载更多

        bottomLayout = findViewById(R.id.collect_list_bottom_layout);
        selectAllLayout = (LinearLayout) findViewById(R.id.collect_list_bottom_layout).findViewById(R.id.collect_download_list_select_all);
        deleteLayout = (LinearLayout) findViewById(R.id.collect_list_bottom_layout).findViewById(R.id.collect_download_list_delete);
        markedAsPlayedLayout = (LinearLayout) findViewById(R.id.collect_list_bottom_layout).findViewById(R.id.collect_download_list_marked_as_played_linear);
        selectAllText = (TextView) selectAllLayout.findViewById(R.id.collect_download_list_select_all_text);
        selectAllText.setCompoundDrawables(unselectedDrawable, null, null, null);
        deleteText = (TextView) deleteLayout.findViewById(R.id.collect_download_list_delete_text);
        deleteText.setText(R.string.cancel_collect_program);
        // Inflated without a parent, so the header gets its layout params from the ListView once
        // it is added.
        headView = (RelativeLayout) ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_search_head_layout, null);
        searchLayout = headView.findViewById(R.id.search_layout);
        editListLayout = headView.findViewById(R.id.edit_list_layout);
        finishListLayout = headView.findViewById(R.id.finish_list_layout);
        // Added before setAdapter, because older ListView versions reject header views added after
        // an adapter is set. It starts hidden until a list result arrives or onActivityResult
        // shows it.
        listView.addHeaderView(headView);
        setHeadViewVisibility(View.GONE);
        Cursor cursor = LizhiCore.getAccountStorage().collectProgramStorage.queryCollectPrograms();
        // The map must be filled before the adapter is created, because the adapter asks isPlaying
        // for each row it binds.
        loadCollectTimes(cursor);
        adapter = new DownloadCursorAdapter(this, cursor, DownloadCursorAdapter.MODE_PROGRAM);
        adapter.listener = this;
        listView.setAdapter(adapter);
        emptyView = (TextView) findViewById(R.id.collect_list_empty);
        listView.setItemsCanFocus(true);
        listView.setOnItemClickListener(new CollectProgramItemClickListener(this));
        listView.setOnItemLongClickListener(new CollectProgramItemLongClickListener(this));
        Header header = (Header) findViewById(R.id.header);
        header.setOnHeadClickListener(this);

        //点击事件设置
        header.setLeftButtonOnClickListener(new CollectProgramFinishClickListener(this));
        searchLayout.setOnClickListener(new CollectProgramSearchClickListener(this));
        editListLayout.setOnClickListener(new CollectProgramEditClickListener(this));
        finishListLayout.setOnClickListener(new CollectProgramRefreshClickListener(this));
        selectAllLayout.setOnClickListener(new CollectProgramSelectAllClickListener(this));
        markedAsPlayedLayout.setOnClickListener(new CollectProgramMarkPlayedClickListener(this));
        deleteLayout.setOnClickListener(new CollectProgramListClickListener(this));
        // Posted 500 ms later, so it runs after the first layout pass.
        listView.postDelayed(new CollectProgramListRefreshRunnable(this),500);

        // Both listeners must be removed in onDestroy; otherwise the queue would keep calling back
        // into a destroyed activity.
        LizhiCore.getNetSceneQueue().addSceneListener(58, this);
        LizhiCore.getNetSceneQueue().addSceneListener(59, this);

    }

    final void updateEmptyView() {
        // Requires the adapter to have a cursor. A count of zero shows the empty text and hides
        // the whole refresh layout, including the pull-to-refresh area.
        boolean empty = adapter.getCursor().getCount() > 0 ? false : true;
        if (empty) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh2() {
        // Without a uid no request is sent. Otherwise integer property 35 of the account,
        // defaulting to 0, is passed to the scene as its request id.
        AccountStorage accountStorage = LizhiCore.getAccountStorage().account;
        if (accountStorage.hasUid()) {
            int requestID = accountStorage.getProperty(35, Integer.valueOf(0)).intValue();
            CollectedProgramsScene collectScene = new CollectedProgramsScene(requestID, true);
            LizhiCore.getNetSceneQueue().send(collectScene);
        }
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // Logged at error level for every finished scene, including successful ones.
        Logger.error("CollectProgramListActivity end errType=%s,errCode=%s", errType, errCode);
        if (scene != null) {
            switch (scene.getSceneType()) {
                // 批量收藏或取消收藏的结果
                case 58:
                    // Dismissed before any result check, so the dialog closes on failure as well.
                    dismissProgressDialog();
                    BatchCollectScene collectScene = (BatchCollectScene)scene;
                    // Success means errType 0 or 4 together with errCode below 247; any other
                    // result goes to openWithCallback.
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        MessageProtos2.LongListMessage resultList = ((ResponseReaderCollect) collectScene.request.getResponse()).response;
                        IdListTypeRequest request = (IdListTypeRequest) collectScene.request.getRequest();
                        if (resultList != null && resultList.hasValue()) {
                            switch (resultList.value) {
                                case 0:
                                    // The toast text depends on whether the request collected
                                    // items (MODE_ON) or removed them (MODE_OFF). Both cases then
                                    // leave edit mode and requery the cursor.
                                    if (request.type == Radio.MODE_ON) {
                                        ToastUtils.show(this, getResources().getString(R.string.collect_program_success));
                                    } else if (request.type == Radio.MODE_OFF) {
                                        ToastUtils.show(this, getResources().getString(R.string.remove_collect_program_success));
                                    }

                                    resetEditMode();
                                    if (adapter != null && adapter.getCursor() != null) {
                                        adapter.getCursor().requery();
                                        // The requery happens at once; the posted runnable runs
                                        // 500 ms later.
                                        listView.postDelayed(new CollectProgramListUpdateRunnable(this), 500);
                                    }
                                    break;
                                // For result values 1 and 2 only a toast is shown, so edit mode
                                // and the current selection stay as they were; any other value
                                // does nothing.
                                case 1:
                                    ToastUtils.show(this, getResources().getString(R.string.program_id_not_exist));
                                    break;
                                case 2:
                                    ToastUtils.show(this, getResources().getString(R.string.collect_program_max));
                                    break;
                            }

                        }
                    } else {
                        openWithCallback(errType, errCode, scene);
                    }
                    break;
                // 收藏节目列表的结果
                case 59:
                    // The spinner stops and the header is shown whatever the result was.
                    refreshLayout.setRefreshing(false);
                    setHeadViewVisibility(View.VISIBLE);
                    CollectedProgramsScene listScene = (CollectedProgramsScene)scene;
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        MessageProtos2.Batch resultBatch = ((Scene59Response) listScene.request.getResponse()).response;

                        if (resultBatch != null && resultBatch.hasCode()) {
                            switch (resultBatch.code) {
                                case 0:
                                    // The refresh time is recorded only for result codes 0 and 1.
                                    SettingsPrefs.setCollectListRefreshTime(System.currentTimeMillis());
                                    if (adapter != null && adapter.getCursor() != null) {
                                        adapter.getCursor().requery();
                                        // collectTimeMap is rebuilt only for code 0; for code 1
                                        // the cursor is requeried but the map and adapter are not
                                        // refreshed here.
                                        loadCollectTimes(adapter.getCursor());
                                        adapter.notifyDataSetChanged();
                                        updateEmptyView();
                                    }
                                    break;
                                case 1:
                                    SettingsPrefs.setCollectListRefreshTime(System.currentTimeMillis());
                                    if (adapter != null && adapter.getCursor() != null) {
                                        adapter.getCursor().requery();
                                        updateEmptyView();
                                    }
                                    break;

                            }
                        }


                    } else {
                        openWithCallback(errType, errCode, scene);
                    }

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        LizhiCore.getNotificationCenter().removeObserversForContext(this);
        LizhiCore.getNetSceneQueue().removeSceneListener(58, this);
        LizhiCore.getNetSceneQueue().removeSceneListener(59, this);

        super.onDestroy();
    }

    /**
     * 列表滚动回顶部
     */
    @Override
    public final void onHeadClick() {
        if (listView == null) {
            return;
        }

        listView.finishLoadMore();
        // When the list is more than ten rows down, it first jumps to row 10 so that the smooth
        // scroll only has to animate the last ten rows. For example, from row 80 it jumps to 10
        // and then glides to 0.
        if (listView.getFirstVisiblePosition() > 10) {
            listView.setSelection(10);
        }

        listView.smoothScrollToPosition(0);
    }
}
