/*
 * Sets quality 3 first, so that the label click, which closes the option list, recolours for it;
 * the sizes are then refreshed.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class QualitySuperHighClickListener implements View.OnClickListener {
    final DownloadPopWindow owner;

    QualitySuperHighClickListener(DownloadPopWindow popWindow) {
        owner = popWindow;
    }
    
    @Override
    public final void onClick(View v) {
        owner.quality = 3;
        owner.qualityView.performClick();
        owner.refreshStatusViews();
    }
}
