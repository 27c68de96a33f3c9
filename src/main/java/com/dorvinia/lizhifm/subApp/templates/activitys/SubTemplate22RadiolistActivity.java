/*
 * Shows a two-column pull-to-refresh grid of stored radio ids, keeping only those whose list
 * position falls in the slot given by the launch intent's item index. onCreate fills the adapter
 * from storage at once. It then registers for scene completions with command ids 54 and 55 and for
 * the "sub_radio_ids_backs" notification, and onDestroy removes all of these again. Pulling down
 * queues a GroupDataScene per stored radio, and each command-55 completion stamps the refresh time
 * and ends the spinner. Command-54 completions turn a successful profile reply into a per-radio
 * update notification, and every radio shown is prefetched with a GroupInfoScene request.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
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
import com.dorvinia.lizhifm.subApp.views.PullRefreshListView;
import com.dorvinia.lizhifm.subApp.views.PullUpRefreshPullDownLoadingListGrid;
import com.dorvinia.lizhifm.util.IntentBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubTemplate22RadiolistActivity extends BaseActivity implements NotificationObserver,
        NetworkListener2, PullRefreshListView.RefreshLoadListener {

    RadioIdAdapter adapter;

    PullUpRefreshPullDownLoadingListGrid gridView;

    private int itemIndex;

    /**
     * Only a positive index is stored. For zero or a negative value the extra is left out and
     * onCreate falls back to 0, so both open the same slot.
     */
    public static Intent newIntent(Context context, int itemIndex) {
        IntentBuilder builder = new IntentBuilder(context,
                SubTemplate22RadiolistActivity.class);
        if (itemIndex > 0) {
            builder.putInt("item_index", itemIndex);
        }
        return builder.intent;
    }

    /**
     * Queues a profile request only for a positive id that is already in storage with status 1.
     * Unknown ids and other statuses are skipped without any request.
     */
    private static void prefetchRadio(long radioId) {
        if (radioId > 0) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
            if (null != radio && radio.status == 1) {
                GroupInfoScene infoScene = new GroupInfoScene(radioId, null);
                LizhiCore.getNetSceneQueue().enqueue(infoScene);
            }
        }
    }

    private static void prefetchRadios(List<Long> radioIds) {
        for (Long radioId : radioIds) {
            prefetchRadio(radioId);
        }
    }

    /**
     * Reads at most 300 stored ids, hands the chosen subset to the adapter and then prefetches
     * each one. Example: itemIndex 3 keeps positions 3, 27 and 51 (i = 2, 26, 50), and itemIndex 0
     * keeps positions 24, 48 and so on.
     */
    private void loadRadios() {
        List<Long> ids = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 300);
        List<Long> items = new ArrayList<Long>();
        for (int i = 0, n = ids.size(); i < n; i++) {
            // keeps the ids whose 1-based position modulo 24 matches this item's index
            if (0 == (i + 1) % 24 - itemIndex) {
                items.add(ids.get(i));
                Logger.debug("YKS template dispatch radio Id id = %s  index = %s", ids.get(i), i);
            }
        }
        adapter.addRadioIds(items);
        prefetchRadios(items);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemIndex = getIntent().getIntExtra("item_index", 0);
        setBaseLayout(R.layout.sub_fragment_radio_group_list, false);
        gridView = (PullUpRefreshPullDownLoadingListGrid) findViewById(R.id.xListView);
        gridView.setXListViewListener(this);
        gridView.setPullLoadEnable(false);
        gridView.setRowCount(2);
        adapter = new RadioIdAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new SubTemplate22ItemClickListener(this));
        // Fills the grid from storage before any network result arrives, so cached radios show
        // immediately.
        loadRadios();// 先加载到
        LizhiCore.getNetSceneQueue().addListener(54, this);
        LizhiCore.getNetSceneQueue().addListener(55, this);
        LizhiCore.getNotificationCenter().addObserver("sub_radio_ids_backs", this);
        // Runs SubTemplate22RefreshRunnable 300 ms later on the main handler, after the layout,
        // adapter and listeners above are in place.
        LizhiApplicationDelegate.mainHandler.postDelayed(new SubTemplate22RefreshRunnable(this), 300);
    }

    @Override
    public final void onRefresh() {
        List<Long> ids = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 12);
        if (ids.size() == 0) {
            gridView.stopRefresh();
        } else {
            for (Long radioId : ids) {
                Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
                int programCount = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false).size();
                if (null != radio) {
                    GroupDataScene scene = new GroupDataScene(radioId, programCount, null, 1, radioId);
                    LizhiCore.getNetSceneQueue().enqueue(scene);
                }
            }
        }
        for (Long radioId : adapter.radioIds) {
            prefetchRadio(radioId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LizhiCore.getNetSceneQueue().removeListener(54, this);
        LizhiCore.getNetSceneQueue().removeListener(55, this);
        LizhiCore.getNotificationCenter().removeObserver("sub_radio_ids_backs", this);
    }

    @Override
    public final void onSceneEnd(int type, int code, String msg, NetworkScene scene) {
        if (null != scene) {
            switch (scene.getCmdId()) {
                case 54:
                    // Only results of type 0 or 4 with a code below 247 are read; anything else is
                    // ignored.
                    if (!((type == 0 || type == 4) && code < 247)) {
                        break;
                    }
                    GroupInfoScene groupScene = (GroupInfoScene) scene;
                    MessageProtos2.ProfileInfo profile = ((ResponseReaderFoxtrot) groupScene.packet.getResponseReader()).response;
                    long radioId = ((FmPageRequest) groupScene.packet.getRequest()).id;
                    // A missing profile, or one without a code, returns without notifying anyone.
                    if (null == profile || !profile.hasCode()) {
                        return;
                    }
                    switch (profile.code) {
                        case 0:
                            LizhiCore.getNotificationCenter().notifyObservers(Radio2.buildUpdateRadioKeyId(radioId),
                                    null);
                            break;
                        default:
                    }
                    break;
                case 55:
                    // Runs for every command-55 completion, successful or not. The current time is
                    // saved to preferences, read back and shown as HH:mm (for example 14:05), and
                    // then the spinner stops.
                    AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE)
                            .edit().putLong("sub_home_radio_list_last_refresh_time", System.currentTimeMillis())
                            .commit();
                    long gxsj = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE)
                            .getLong("sub_home_radio_list_last_refresh_time", 0);
                    Date date = new Date(gxsj);
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    String newGxsj = format.format(date);
                    gridView.setRefreshTime(newGxsj);
                    gridView.stopRefresh();
                    break;
                default:
            }
        }
    }

    @Override
    public final void onNotification(String key, Object obj) {
        // Reloads only while the adapter is empty, so once the grid holds items, later
        // notifications leave it as it is.
        if ("sub_radio_ids_backs".equals(key) && adapter.getCount() == 0) {
            loadRadios();
        }
    }

    @Override
    public Context getObserverContext() {
        return this;
    }

    @Override
    public final void onLoadMore() {
        Logger.debug("YKS onLoadMore");
    }
}
