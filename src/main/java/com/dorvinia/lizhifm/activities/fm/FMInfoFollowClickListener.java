/*
 * Handles the follow button on a radio info screen. For the user's own radio it opens the linked
 * chat group's home if one is stored locally, otherwise it requests joining one; for any other
 * radio it toggles the subscription.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;

final class FMInfoFollowClickListener implements View.OnClickListener {
    final FMInfoActivity activity;

    FMInfoFollowClickListener(FMInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // isMyRadio picks the branch, so subscribing is never offered for one's own radio.
        if (this.activity.isMyRadio) {
            if (LizhiCore.getStorage().chatGroupStorage.getSnsByRadioId(this.activity.radioId) != null) {
                FMInfoActivity.openMySnsHome(this.activity);
                return;
            }
            FMInfoActivity.requestJoinSns(this.activity);
            return;
        }
        FMInfoActivity.toggleSubscribe(this.activity);
    }
}
