/*
 * Click handler on the publish screen that logs an event and opens the image picker for an
 * auxiliary picture, titled with the choose-photo string.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.j.a.a_2;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;

final class PubProgramAuxPicListener implements View.OnClickListener {
    final PubProgramActivity activity;

    PubProgramAuxPicListener(PubProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        a_2.c(activity, "EVENT_ISSUE_AUXILIARY_PIC");
        ImagePickerUtils.showImagePicker(activity, 1, 2, activity.getString(R.string.choose_photo_title));
    }
}
