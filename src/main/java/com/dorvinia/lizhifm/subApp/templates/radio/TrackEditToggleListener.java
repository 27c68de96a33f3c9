/*
 * Forwards clicks on the Edit/Finish text to TrackDownloadFragment.toggleEditMode.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;

final class TrackEditToggleListener implements View.OnClickListener
{
    final TrackDownloadFragment fragment;
    TrackEditToggleListener(TrackDownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.toggleEditMode();
    }
}
