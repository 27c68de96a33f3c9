/*
 * Play button for SubTemplate23HomePage. When isCurrentRadioPlaying is true, it toggles the engine
 * with playOrPause; otherwise it starts the page's currentRadioId through playRadio.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;

final class SubTemplate23PlayClickListener implements View.OnClickListener {
    SubTemplate23PlayClickListener(SubTemplate23HomePage page) {
        this.page = page;
    }

    final SubTemplate23HomePage page;

    @Override
    public final void onClick(View view) {
        if (this.page.isCurrentRadioPlaying()) {
            LizhiCore.getAudioEngine().playOrPause();
        }
        else {
            SubTemplate23HomePage.playRadio(this.page, this.page.currentRadioId);
        }
    }
}
