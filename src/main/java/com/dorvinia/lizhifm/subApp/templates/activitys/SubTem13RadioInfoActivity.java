/*
 * Shows one radio: the title, program count and cover in a stretching header, with a tab view
 * below holding a program list and an intro fragment. The radio id comes from the intent, and a
 * missing or non-positive id finishes the activity before any setup. onCreate builds the fragments
 * and views and registers for scene types 54 and 47 and for the radio's favor notification. It
 * also sets this activity as the share callback, sends a group-info request when the stored radio
 * has status 1, and then fills the header from storage through loadRadioInfo. A successful type-54
 * reply for this radio calls loadRadioInfo again, and onDestroy removes each registration.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareContent;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.subApp.dialog.DialogFactory;
import com.dorvinia.lizhifm.subApp.fragments.RadioIntroFragment;
import com.dorvinia.lizhifm.subApp.notify.PointManager;
import com.dorvinia.lizhifm.subApp.templates.radio.RadioProgramListFragment2;
import com.dorvinia.lizhifm.subApp.templates.views.CoverImageListener;
import com.dorvinia.lizhifm.subApp.templates.views.ProgramTabView;
import com.dorvinia.lizhifm.subApp.templates.views.RadioDetailView;
import com.dorvinia.lizhifm.subApp.templates.views.Tem13PlayProgressView;
import com.dorvinia.lizhifm.subApp.views.StretchHeaderView;
import com.dorvinia.lizhifm.subApp.views.SubTem13HeaderView;
import com.dorvinia.lizhifm.subApp.views.SubTitleView;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;

public class SubTem13RadioInfoActivity extends BaseActivity implements NotificationObserver, NetworkListener2, ShareManager.ShareCallback, SubTitleView.LayoutClickListener {
    StretchHeaderView stretchHeader;
    ProgramTabView tabContainer;
    public RadioProgramListFragment2 programFragment;
    private RadioIntroFragment radioFragment;
    private SubTem13HeaderView headerView;
    private long radioId;
    private int pageIndex = 1;
    private RadioDetailView infoView;
    /**
     * Unregistered in onDestroy when it was found.
     */
    private Tem13PlayProgressView playProgressView;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Context getObserverContext() {
        return this;
    }

    /**
     * Stored under "key_radio_id"; onCreate reads it with a default of 0, so an intent without it
     * closes the activity.
     */
    public static Intent newIntent(Context context, long radioId) {
        IntentBuilder intentBuilder = new IntentBuilder(context, SubTem13RadioInfoActivity.class);
        intentBuilder.putLong("key_radio_id", radioId);
        return intentBuilder.intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBaseLayout(R.layout.tem13_radio_info_activity, false);

        radioId = getIntent().getLongExtra("key_radio_id", 0L);
        // The return keeps views and listeners from being set up for a missing radio.
        if (radioId <= 0L) {
            finish();
            return;
        }

        headerView = (SubTem13HeaderView) findViewById(R.id.header_view);
        stretchHeader = (StretchHeaderView) findViewById(R.id.fminfo_layout_gesture);
        playProgressView = (Tem13PlayProgressView) findViewById(R.id.progress_view);

        // Both fragments get the same radio id under "radio_id", each in its own argument bundle.
        programFragment = new RadioProgramListFragment2();
        Bundle bundle1 = new Bundle();
        bundle1.putLong("radio_id", this.radioId);
        programFragment.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putLong("radio_id", this.radioId);
        radioFragment = new RadioIntroFragment();
        radioFragment.setArguments(bundle2);

        infoView = new RadioDetailView(this);

        // Tab 0 is the program list and tab 1 is the intro; setTabIndex(0) opens the program list
        // first.
        tabContainer = new ProgramTabView(this);
        tabContainer.addTab(programFragment);
        tabContainer.addTab(radioFragment);
        tabContainer.bindFragments();
        tabContainer.setTabIndex(0);

        // The info view goes in first and the tabs after it, so the tabs sit below the header
        // content.
        stretchHeader.addView(infoView);
        stretchHeader.addView(tabContainer);

        // Measure completion and vertical scroll events go to listeners holding this activity,
        // while the tab view receives the content-view callbacks.
        stretchHeader.setOnMeasureCompletedListener(new Tem13RadioInfoHeaderListener(this));
        stretchHeader.setContentViewCallback(tabContainer);
        stretchHeader.setOnYScrollChangedListener(new Tem13RadioInfoScrollListener(this));

        headerView.setLeftIconClickListener(new Tem13RadioInfoFinishClickListener(this));

        LizhiCore.getNetSceneQueue().addSceneListener(54, this);

        LizhiCore.getNetSceneQueue().addSceneListener(47, this);

        // The key is built from radioId; onDestroy builds the same key to remove the observer.
        LizhiCore.getNotificationCenter().addObserver(Radio2.buildFavorRadioKeyIdText(radioId), this);

        // The share manager holds a single callback; onDestroy sets it back to null so it no
        // longer points at this activity.
        ShareManager2.getManager().setCallback(this);

        // radioId is always positive at this point, because smaller ids returned earlier.
        if (radioId > 0) {
            Radio2 _radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
            if (_radio != null && _radio.status == 1) {
                GroupInfoScene radioInfoScene = new GroupInfoScene(radioId, null);
                LizhiCore.getNetSceneQueue().sendScene(radioInfoScene);
            }
        }
        // Shows the stored data right away, without waiting for the reply.
        loadRadioInfo();
    }

    @Override
    protected void onDestroy() {
        // Observers and scene listeners are removed before super.onDestroy, so no callback reaches
        // the activity while it is being torn down.
        LizhiCore.getNotificationCenter().unregisterObserver(this);

        LizhiCore.getNetSceneQueue().removeSceneListener(54, this);

        LizhiCore.getNetSceneQueue().removeSceneListener(47, this);

        LizhiCore.getNotificationCenter().removeObserver(Radio2.buildFavorRadioKeyIdText(radioId), this);

        ShareManager2.getManager().setCallback(null);

        if (playProgressView != null) {
            playProgressView.unregister();
        }

        super.onDestroy();
    }


    /**
     * Does nothing when the radio is not stored. Otherwise it sets the title, gives infoView the
     * id, formats the stored program count into tem13_program_list_count, and loads the original
     * cover only when its url is non-empty, with CoverImageListener receiving the result for
     * infoView.
     */
    private void loadRadioInfo() {
        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
        if (radio != null) {
            headerView.setTitle(radio.name);
            RadioDetailView infoView = this.infoView;
            infoView.radioId = radioId;
            Radio2 detailRadio = LizhiCore.getAccountStorage().radioStorage.getRadio(infoView.radioId);
            if (detailRadio != null) {
                infoView.countText.setText(String.format(infoView.getResources().getString(R.string.tem13_program_list_count),
                        detailRadio.programs));
                String coverUrl = null;
                if (detailRadio.cover != null && detailRadio.cover.original != null) {
                    coverUrl = detailRadio.cover.original.url;
                }
                if (!FormatUtils.isNullOrEmpty(coverUrl)) {
                    ImageLoader.getInstance().displayImage(coverUrl, infoView.coverImage, new CoverImageListener(infoView));
                }
            }
        }
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // Logs every scene end, including scene types that are not handled below.
        Logger.error("FMInfoActivity end errType=%s,errCode=%s", Integer.valueOf(errType), Integer.valueOf(errCode));
        if (scene != null) {
            switch (scene.getType()) {
                case 54:
                    if (errType == 0 || errType == 4) {
                        if (errCode < 247) {
                            GroupInfoScene radioScene = (GroupInfoScene) scene;
                            MessageProtos2.ProfileInfo profileInfo = ((ResponseReaderFoxtrot) radioScene.packet.getResponse()).response;
                            FmPageRequest request = (FmPageRequest) radioScene.packet.getRequest();
                            long radioId = request.id;
                            // Replies for other radios, such as ones requested by other screens
                            // listening to type 54, are ignored here.
                            if (radioId == this.radioId && (profileInfo != null && profileInfo.hasCode())) {
                                switch (profileInfo.code) {
                                    case 0:
                                        loadRadioInfo();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onSuccess(int type, ShareContent content, String result) {
        // Each successful share adds one point before the success dialog is shown.
        PointManager.increasePoints(1);
        Dialog dialog = DialogFactory.createSuccessDialog(this);
        // An exception from showing the dialog is swallowed, so it does not propagate out of the
        // share callback.
        try {
            dialog.show();
        } catch (Exception localException) {
        }

    }

    @Override
    public final void onError(int type, ShareContent content, String msg) {

    }

    @Override
    public final void onCancel(int type, ShareContent content, String msg) {

    }

    @Override
    public final void onLayoutClick() {
    }

    @Override
    public final void onNotification(String key, Object obj) {
        if (Radio2.buildFavorRadioKeyIdText(radioId).equals(key)) {

        }
    }

}
