/*
 * Handles taps on the fans row of a radio intro view. It reads the radio stored for the view's
 * current radioId. Only when that radio exists does it open RadioFansListActivity with the radio's
 * id and name, then call a_2.c with the context and the string shown.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Intent;
import android.view.View;

import com.j.a.a_2;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;

final class FansContainerClickListener implements View.OnClickListener {
    final RadioIntroView introView;

    FansContainerClickListener(RadioIntroView radioIntroView) {
        this.introView = radioIntroView;
    }

    @Override
    public final void onClick(View v) {
        Radio2 localRadio = LizhiCore.getAccountStorage().radioStorage.getRadio(introView.radioId);
        if (localRadio != null) {
            Intent localIntent = RadioFansListActivity.newIntent(introView.getContext(), localRadio.id, localRadio.name);
            introView.getContext().startActivity(localIntent);
            a_2.c(introView.getContext(), "EVENT_OTHER_RADIO_CLICK_FANS");
        }
    }
}
