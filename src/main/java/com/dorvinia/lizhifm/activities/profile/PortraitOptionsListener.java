/*
 * Acts on the option picked in the photo strip's action dialog by matching the chosen label
 * against four resource strings: set as portrait, view original, replace picture and delete. Both
 * replace options store the target photo's localId and a portrait flag on the activity and then
 * open the image picker. onActivityResult reads those two values when the cropped image comes back
 * and then resets them. View opens the full-size viewer, and delete asks for confirmation before a
 * DeleteImageTask runs.
 */
package com.dorvinia.lizhifm.activities.profile;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.UserHeadActivity;
import com.dorvinia.lizhifm.model.PhotoItem;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ImagePickerUtils;

/**
 * Listener for operations(replace, check, replace portrait, and delete)
 * performing on user portrait.
 */
final class PortraitOptionsListener implements DialogInterface.OnClickListener {

    final UserProfileActivity activity;
    /**
     * Labels shown in the dialog; which indexes into this array, so it must be the same array the
     * dialog was built from.
     */
    final String[] options;
    final int position;
    /**
     * Receives the listFull flag from showPictureOptions: true means there is no leading add slot,
     * so position is already the photo index.
     */
    final boolean isPortrait;

    PortraitOptionsListener(UserProfileActivity activity,
                            String[] options,
                            int position,
                            boolean isPortrait) {
        this.activity = activity;
        this.options = options;
        this.position = position;
        this.isPortrait = isPortrait;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 设置为头像
        if (options[which].equals(activity.getResources().getString(R.string.user_profile_detail_replace_portrait))) {
            if (activity.portraitPanel != null) {
                PhotoItem p = activity.portraitPanel.getItemAt(position);
                // With no item at this position, replacePictureId falls back to 0, the same value
                // onActivityResult resets it to, while the upload is still flagged as a portrait.
                if (p == null) {
                    activity.replacePictureId = 0;
                    activity.setPortrait = true;
                } else {
                    activity.replacePictureId = p.localId;
                    activity.setPortrait = true;
                    Logger.error("UserProfileActivity onReplacePortrait picture.id=%s,localId=%s,mReplacePictureId=%s",
                            p.listId, p.localId, activity.replacePictureId);
                }
                // Request codes 1 and 2 are the ones onActivityResult routes to the camera and
                // gallery callbacks.
                ImagePickerUtils.showImagePicker(activity,
                        1,
                        2,
                        activity.getResources().getString(R.string.choose_photo_title));

            }
            // 查看原图
        } else if (options[which].equals(activity.getResources().getString(R.string.user_profile_detail_check))) {
            // When the list isn't full, index 0 is the add slot, so the viewer index drops by one:
            // position 3 opens photo 2.
            activity.startActivity(UserHeadActivity.intentFor(activity, activity.userId, isPortrait ? position : (position - 1), false));
            // 更换图片
        } else if (options[which].equals(activity.getResources().getString(R.string.user_profile_detail_replace))) {
            if (activity.portraitPanel != null) {
                PhotoItem p = activity.portraitPanel.getItemAt(position);
                // Unlike the portrait option, a missing item here does nothing and no picker
                // opens.
                if (p != null) {
                    activity.replacePictureId = p.localId;
                    activity.setPortrait = false;
                    Logger.error("UserProfileActivity onReplacePortrait picture.id=%s,localId=%s,mReplacePictureId=%s",
                            p.listId, p.localId, activity.replacePictureId);
                    ImagePickerUtils.showImagePicker(activity,
                            1,
                            2,
                            activity.getResources().getString(R.string.choose_photo_title));
                }

            }
            // 删除图片
        } else if (options[which].equals(activity.getResources().getString(R.string.user_profile_detail_delete))) {
            // Deletion happens only through the confirm dialog's task, which looks up the item at
            // position again when it runs.
            activity.showConfirmDialog(activity.getResources().getString(R.string.user_profile_detail_delete),
                    activity.getResources().getString(R.string.user_profile_detail_delete_content),
                    new DeleteImageTask(this));
        }
    }
}
