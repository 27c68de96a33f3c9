/*
 * Validates the album form when the done control is tapped and, if it passes, collects the cover,
 * the name, the intro and the selected program ids and hands them to the activity's
 * sendAlbumScene. Add mode sends every value with album id 0 and final argument 1. Edit mode looks
 * the album up in local album storage and sends only changed text, with final argument 2. The
 * header's right button is disabled while this runs and re-enabled afterwards.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.BitmapUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class EditAlbumDoneClickListener implements View.OnClickListener {
    final EditAlbumActivity activity;

    EditAlbumDoneClickListener(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Logger.error("EditAlbumActivity on done clicked");
        // The keyboard is hidden before any tip dialog can open, whichever branch follows.
        this.activity.hideKeyboard();
        // Checks run in order and only the first failure is shown: empty name, then a name over 30
        // bytes, then an intro over 300 bytes.
        if (FormatUtils.isEmpty(this.activity.getAlbumName())) {
            LoadingDialog.createAndShow(this.activity, this.activity.getString(R.string.input_tip_title), this.activity.getString(R.string.add_album_empty_name_msg));
        } else if (this.activity.getAlbumName().getBytes().length > 30) {
            LoadingDialog.createAndShow(this.activity, this.activity.getString(R.string.input_tip_title), this.activity.getString(R.string.add_album_fail_name_invalid_msg));
        } else if (this.activity.getAlbumIntro().getBytes().length > 300) {
            LoadingDialog.createAndShow(this.activity, this.activity.getString(R.string.input_tip_title), this.activity.getString(R.string.add_album_fail_intro_invalid_msg));
        } else {
            this.activity.headerView.setRightButtonEnabled(false);
            com.d.a.d coverData = null;
            if (this.activity.coverBitmap != null) {
                byte[] bytes = BitmapUtils.toPngBytes(this.activity.coverBitmap);
                Logger.error("jdoe sendUpdateAlbumScene bytes.length=%s", new Object[]{bytes == null ? null : Integer.valueOf(bytes.length)});
                // This check comes after the length is logged; a null byte array is logged as null
                // and leaves the cover unset.
                if (bytes != null) {
                    coverData = com.d.a.d.a(bytes);
                }
            }
            // Ids follow the iteration order of selectedPrograms; an empty selection sends an
            // empty list.
            List programIds = new ArrayList();
            Iterator iterator = this.activity.selectedPrograms.iterator();
            while (iterator.hasNext()) {
                Program program = (Program) iterator.next();
                programIds.add(Long.valueOf(program.programId));
            }
            if (this.activity.addMode) {
                this.activity.sendAlbumScene(0L, this.activity.getAlbumName(), this.activity.getAlbumIntro(), coverData, programIds, 1);
            } else {
                Album album = LizhiCore.getStorages().albumStorage.getAlbum(this.activity.albumId);
                // If the album is no longer in storage nothing is sent, yet the button is still
                // re-enabled below.
                if (album != null) {
                    EditAlbumActivity editAlbumActivity = this.activity;
                    long albumId = this.activity.albumId;
                    // Only changed values are sent; unchanged ones stay null
                    String name = null;
                    if (!this.activity.getAlbumName().equals(album.name))
                        name = this.activity.getAlbumName();
                    String intro = null;
                    if (!this.activity.getAlbumIntro().equals(album.intro))
                        intro = this.activity.getAlbumIntro();
                    if (this.activity.coverBitmap == null)
                        coverData = null;
                    editAlbumActivity.sendAlbumScene(albumId, name, intro, coverData, programIds, 2);
                }
            }
            this.activity.headerView.setRightButtonEnabled(true);
        }
    }
}
