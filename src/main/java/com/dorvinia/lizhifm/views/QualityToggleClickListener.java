/*
 * Runs when the quality label is tapped, and also from each quality option through performClick.
 * It shows or hides the option list and highlights the option that matches the window's current
 * quality.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class QualityToggleClickListener implements View.OnClickListener {
    final DownloadPopWindow owner;

    QualityToggleClickListener(DownloadPopWindow popWindow) {
        owner = popWindow;
    }
    
    @Override
    public final void onClick(View v) {
        // Flips between visible and gone, so a call from an option listener closes the list it was
        // opened from.
        owner.qualityLayout.setVisibility(owner.qualityLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // The current option gets colour fe5353 and the other two get 423c35. Quality 0 highlights
        // low, and any other value leaves the colours unchanged.
        switch (owner.quality) {
            case 0:
            case 1:
                owner.qualityLowView.setTextColor(owner.activity.getResources().getColor(R.color.color_fe5353));
                owner.qualityHighView.setTextColor(owner.activity.getResources().getColor(R.color.color_423c35));
                owner.qualitySuperHighView.setTextColor(owner.activity.getResources().getColor(R.color.color_423c35));
                break;
            case 2:
                owner.qualityHighView.setTextColor(owner.activity.getResources().getColor(R.color.color_fe5353));
                owner.qualityLowView.setTextColor(owner.activity.getResources().getColor(R.color.color_423c35));
                owner.qualitySuperHighView.setTextColor(owner.activity.getResources().getColor(R.color.color_423c35));
                break;
            case 3:
            	owner.qualitySuperHighView.setTextColor(owner.activity.getResources().getColor(R.color.color_fe5353));
                owner.qualityHighView.setTextColor(owner.activity.getResources().getColor(R.color.color_423c35));
                owner.qualityLowView.setTextColor(owner.activity.getResources().getColor(R.color.color_423c35));
            default:
                break;
        }
    }
}
