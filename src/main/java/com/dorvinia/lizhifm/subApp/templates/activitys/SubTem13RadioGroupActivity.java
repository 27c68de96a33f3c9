/*
 * Shows one page of up to eight stored radios as cards in a two-column grid, with the page picked
 * by the index passed through newIntent. refreshRadioList copies that page's ids from account
 * storage into the adapter and sends a group-info scene for each stored radio whose status is 1.
 * onSceneEnd handles scene type 54, and on a reply with code 0 it posts a per-radio update and
 * redraws the grid. The scene listener and the "sub_radio_ids_backs" observer are registered in
 * onCreate and removed in onDestroy; that notification reloads the page only while the grid is
 * empty.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioCardAdapter;
import com.dorvinia.lizhifm.subApp.views.PullUpRefreshPullDownLoadingListGrid;
import com.dorvinia.lizhifm.subApp.views.SubTem13HeaderView;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;

import java.util.List;

public class SubTem13RadioGroupActivity extends BaseActivity implements NotificationObserver, NetworkListener2 {
    private SubTem13HeaderView headerView;
    private PullUpRefreshPullDownLoadingListGrid listGrid;
    RadioCardAdapter adapter;
    /**
     * Zero-based page number, read from the intent with a default of 0; page n covers stored
     * positions n*8 through n*8+7.
     */
    private int index;

    /**
     * The title goes to the header and the index picks the page; both are read back by onCreate
     * under the same keys.
     */
    public static Intent newIntent(Context context, String title, int index) {
        IntentBuilder intentBuilder = new IntentBuilder(context, SubTem13RadioGroupActivity.class);
        intentBuilder.putString("key_title", title);
        intentBuilder.putInt("key_index", index);
        return intentBuilder.intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setBaseLayout(R.layout.activity_tem13_radio_group, false);

        headerView = (SubTem13HeaderView) findViewById(R.id.header_view);
        listGrid = (PullUpRefreshPullDownLoadingListGrid) findViewById(R.id.list_grid);

        // Two cards per row; pull-to-refresh and pull-to-load stay off because the page holds a
        // fixed slice of at most eight radios.
        listGrid.setRowCount(2);
        listGrid.setColumnMargin(DisplayUtils.dpToPx(this, 16.0f));
        listGrid.setPullLoadEnable(false);
        listGrid.setPullRefreshEnable(false);

        adapter = new RadioCardAdapter(this);
        listGrid.setAdapter(adapter);

        headerView.setLeftIconClickListener(new RadioGroupFinishClickListener(this));
        listGrid.setOnItemClickListener(new RadioGroupItemClickListener(this));


        String title = getIntent().getStringExtra("key_title");
        index = getIntent().getIntExtra("key_index", 0);
        headerView.setTitle(title);

        // Registered before refreshRadioList sends its scenes, so replies of type 54 reach
        // onSceneEnd.
        LizhiCore.getNetSceneQueue().addSceneListener(54, this);

        // Lets a page that found no ids in storage fill itself once the ids arrive.
        LizhiCore.getNotificationCenter().addObserver("sub_radio_ids_backs", this);

        refreshRadioList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        LizhiCore.getNetSceneQueue().removeSceneListener(54, this);

        LizhiCore.getNotificationCenter().unregisterObserver(this);
    }


    private void refreshRadioList() {
        // Example: index 2 gives offset 16, so ids at stored positions 16 to 23 are requested.
        final int offset = index * 8;

        final List<Long> radioIds = LizhiCore.getAccountStorage().radioStorage.getRadioIds(offset, 8);
        // The list is replaced rather than appended to, so repeated refreshes do not duplicate
        // cards.
        adapter.radioIds.clear();
        adapter.radioIds.addAll(radioIds);
        adapter.notifyDataSetChanged();

        if (radioIds.size() != 0) {
            for (long radioId : radioIds) {
                // Non-positive ids still get a card from the adapter list but no info request.
                if (radioId > 0) {
                    Radio2 _radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
                    // Only radios already stored with status 1 get a fresh info request; missing
                    // radios or other statuses are shown as stored.
                    if (_radio != null && _radio.status == 1) {
                        GroupInfoScene groupInfoScene = new GroupInfoScene(radioId, null);
                        LizhiCore.getNetSceneQueue().sendScene(groupInfoScene);
                    }
                }
            }
        }
    }


    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        if (scene != null) {
            switch (scene.getType()) {
                case 54:
                    // errType 0 or 4 with errCode below 247 counts as a usable reply; any other
                    // result leaves the grid as it is.
                    if (errType == 0 || errType == 4) {
                        if (errCode < 247) {
                            GroupInfoScene radioScene = (GroupInfoScene) scene;
                            MessageProtos2.ProfileInfo profileInfo = ((ResponseReaderFoxtrot) radioScene.packet.getResponse()).response;
                            FmPageRequest request = (FmPageRequest) radioScene.packet.getRequest();
                            // The radio id is taken from the request that was sent, not from the
                            // reply.
                            long radioId = request.id;
                            if (profileInfo != null && profileInfo.hasCode()) {
                                switch (profileInfo.code) {
                                    case 0:
                                        // A reply with code 0 becomes a per-radio update
                                        // notification for other views; the grid's cells bind
                                        // once, so the grid binds them anew with the stored radio.
                                        LizhiCore.getNotificationCenter().postNotification(Radio2.buildUpdateRadioKeyId(radioId), null);
                                        adapter.notifyDataSetChanged();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }


    @Override
    public final void onNotification(String key, Object obj) {
        if ("sub_radio_ids_backs".equals(key)) {
            // Reloads only while the grid is empty, so later notifications do not reset a page
            // that is already showing.
            if (adapter != null && adapter.getCount() == 0) {
                refreshRadioList();
            }
        }
    }


    @Override
    public Context getObserverContext() {
        return this;
    }
}
