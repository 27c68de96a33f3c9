/*
 * Opens the image picker for the album cover when the photo control is tapped, passing the
 * arguments 1 and 2 and the choose-photo title string.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;

final class EditAlbumChoosePhotoClickListener implements View.OnClickListener {
    final EditAlbumActivity activity;

    EditAlbumChoosePhotoClickListener(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImagePickerUtils.showImagePicker(this.activity, 1, 2, this.activity.getString(R.string.choose_photo_title));
    }
}
