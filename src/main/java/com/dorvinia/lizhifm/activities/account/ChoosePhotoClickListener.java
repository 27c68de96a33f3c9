/*
 * Opens the shared image picker from the profile screen, titled with the localized choose-photo
 * string.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;

final class ChoosePhotoClickListener
        implements View.OnClickListener
{
    final RegisterProfileActivity activity;

    ChoosePhotoClickListener(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void onClick(final View paramView)
    {
        // The two integer arguments are passed to the picker unchanged.
        ImagePickerUtils.showImagePicker(activity, 1, 2, activity.getString(R.string.choose_photo_title));
    }
}
