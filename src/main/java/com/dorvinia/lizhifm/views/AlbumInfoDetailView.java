/*
 * Shows an album's name and intro, and shows the edit and delete icons only when the signed-in
 * user's id equals the id of the album's radio. The constructor inflates the layout and hands this
 * view to the click listeners of the two icons. setAlbumId then reads the album and the session
 * from account storage and fills in the views. The listener passed to setAlbumInfoDetailListner is
 * kept in a package-visible field, and no method of this class calls it.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class AlbumInfoDetailView extends LinearLayout {
    private long albumId;
    AlbumInfoDetailListener listener;
    private ImageView deleteView;
    private ImageView editView;
    private TextView introView;
    private TextView nameView;

    public AlbumInfoDetailView(Context context) {
        super(context, null);
        inflate(context, R.layout.view_album_info_detail, this);
        this.nameView = (TextView) findViewById(R.id.album_info_detail_name);
        this.introView = (TextView) findViewById(R.id.album_info_detail_intro);
        this.editView = (ImageView) findViewById(R.id.album_info_detail_edit);
        this.deleteView = (ImageView) findViewById(R.id.album_info_detail_delete);
        this.editView.setOnClickListener(new RoutedClickListener(this));
        this.deleteView.setOnClickListener(new AlbumInfoDeleteClickListener(this));
    }

    public final void setAlbumId(long albumId) {
        this.albumId = albumId;
        // An id of zero or below returns without touching any view, so the text and icon
        // visibility from an earlier album stay on screen.
        if (this.albumId > 0) {
            boolean canEdit;
            Album album = LizhiCore.getAccountStorage().albumStorage.getAlbum(this.albumId);
            AccountStorage session = LizhiCore.getAccountStorage().accountStorage;
            long userId;
            // With no session the user id stays 0, which the ownership test below never accepts.
            if (session.hasSession()) {
                userId = session.getValue(10, Long.valueOf(0L)).longValue();
            } else {
                userId = 0L;
            }
            // A missing album, or an album with no radio, leaves the owner id at 0.
            long albumUserId = 0;
            if (album != null) {
                if (album.radio != null) {
                    albumUserId = album.radio.id;
                }
            }
            this.editView.setVisibility(GONE);
            this.deleteView.setVisibility(GONE);
            // Both ids must match and be nonzero. For example, user 42 viewing an album whose
            // radio id is 42 sees the icons, but a signed-out user (0) never matches an album with
            // no radio (0).
            if (userId == albumUserId && userId != 0) {
                canEdit = true;
            } else {
                canEdit = false;
            }
            if (canEdit) {
                this.editView.setVisibility(VISIBLE);
                this.deleteView.setVisibility(VISIBLE);
            } else {
                this.editView.setVisibility(GONE);
                this.deleteView.setVisibility(GONE);
            }
            if (album != null) {
                this.nameView.setText(album.name);
                // The intro string resource is a format pattern that receives album.intro as its
                // only argument.
                this.introView.setText(String.format(getResources().getString(R.string.album_info_detail_intro), new Object[]{album.intro}));
            }
        }
    }

    public final void setAlbumInfoDetailListner(AlbumInfoDetailListener listener) {
        this.listener = listener;
    }

    public interface AlbumInfoDetailListener {
        void onDeleteClick();

        void onEditClick();
    }
}
