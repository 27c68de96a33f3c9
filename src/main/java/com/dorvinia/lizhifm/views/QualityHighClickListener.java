/*
 * Sets quality 2 first, so that the label click, which closes the option list, recolours for it;
 * the sizes are then refreshed.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class QualityHighClickListener implements View.OnClickListener {
    final DownloadPopWindow owner;

    QualityHighClickListener(DownloadPopWindow popWindow) {
        owner = popWindow;
    }
    
    @Override
    public final void onClick(View v) {
        owner.quality = 2;
        owner.qualityView.performClick();
        owner.refreshStatusViews();
    }
}
