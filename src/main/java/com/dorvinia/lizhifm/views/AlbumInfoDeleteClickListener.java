/*
 * Forwards any click it receives to onDeleteClick of the listener held by the AlbumInfoDetailView
 * given at construction; which view was clicked does not matter.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class AlbumInfoDeleteClickListener
    implements android.view.View.OnClickListener
{

    final AlbumInfoDetailView albumInfoView;

    AlbumInfoDeleteClickListener(AlbumInfoDetailView albuminfodetailview)
    {
        albumInfoView = albuminfodetailview;
    }

    /**
     * Throws if the album view has no listener set.
     */
    public final void onClick(View view)
    {
        albumInfoView.listener.onDeleteClick();
    }
}
