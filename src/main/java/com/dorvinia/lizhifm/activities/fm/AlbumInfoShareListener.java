/*
 * Click handler that shares the album on the album info screen. It looks the album up in account
 * storage by the activity's id, logs an analytics event, and then opens the share flow.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.j.a.a_2;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.share.content.AlbumShareContent;
import com.dorvinia.lizhifm.util.ProgramActions;

final class AlbumInfoShareListener implements View.OnClickListener {
    final AlbumInfoActivity activity;

    AlbumInfoShareListener(AlbumInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An id of zero or below, or an album that is not in storage, makes the click do nothing.
        if (activity.albumId > 0) {
            Album album = LizhiCore.getAccountStorage().albums.getAlbum(activity.albumId);
            if (album != null) {
                a_2.c(activity, "EVENT_SHARE_ALBUM");
                ProgramActions.shareToChannel(activity, new AlbumShareContent(activity, album));
            }
        }
    }
}
