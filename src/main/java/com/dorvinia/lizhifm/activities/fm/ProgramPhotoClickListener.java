/*
 * Handles taps on the program photo by showing the shared image picker over the activity, with the
 * arguments 1 and 2 and the choose-photo title.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;

final class ProgramPhotoClickListener implements View.OnClickListener {
    final UpdateProgramActivity activity;

    ProgramPhotoClickListener(UpdateProgramActivity updateProgramActivity) {
        this.activity = updateProgramActivity;
    }

    @Override
    public final void onClick(View v) {
    	ImagePickerUtils.showImagePicker(
    			activity,
    			1,
    			2, 
    			activity.getString(R.string.choose_photo_title));
    }
}
