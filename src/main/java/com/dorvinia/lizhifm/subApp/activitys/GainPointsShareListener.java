/*
 * Handles taps on the share control of the gain-points screen. It looks up share item 23 from the
 * share manager and hands it, with the activity, to SubGainPointsActivity.shareForPoints.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.util.SettingsPrefs;

/**
 * Sub Gain Points Activity 上分享控件的点击处理.
 */
final class GainPointsShareListener implements View.OnClickListener {

    final SubGainPointsActivity activity;

    GainPointsShareListener(SubGainPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareManager manager = ShareManager2.getManager();
        // The item is fetched by the fixed id 23 and passed on exactly as the manager returns it.
        ShareItem shareItem = manager.getItemById(23);
        SubGainPointsActivity.shareForPoints(activity, shareItem);
        SettingsPrefs.isDifferentDay(System.currentTimeMillis(), System.currentTimeMillis());
    }
}
