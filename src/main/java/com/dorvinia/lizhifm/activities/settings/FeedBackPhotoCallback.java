/*
 * Image callback for the feedback screen: a returned file goes to FeedBackActivity.startCrop, and
 * a null file shows the choose-from-gallery failure toast.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class FeedBackPhotoCallback
        extends ImagePickerUtils.ImageCallback
{
    final FeedBackActivity feedBackActivity;

    FeedBackPhotoCallback(FeedBackActivity activity)
    {
        feedBackActivity = activity;
    }

    @Override
    public final void onImageSelected(File file)
    {
        if (file != null) {
            // Returning here limits the failure toast to the null case.
            FeedBackActivity.startCrop(feedBackActivity, file);
            return;
        }
        ToastUtils.showShortToast(feedBackActivity, feedBackActivity.getString(R.string.choose_gallery_fail_promt));
    }
}
