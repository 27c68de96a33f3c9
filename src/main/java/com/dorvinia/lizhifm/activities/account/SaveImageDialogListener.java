/*
 * Handles choices in the head viewer's options dialog and saves the displayed photo when the save
 * option is chosen.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.PhotoItem;
import com.dorvinia.lizhifm.util.ImageDownloadTask;

final class SaveImageDialogListener
        implements DialogInterface.OnClickListener
{
    final UserHeadActivity activity;
    final String[] options;

    SaveImageDialogListener(final UserHeadActivity paramUserHeadActivity, final String[] paramArrayOfString)
    {
        activity = paramUserHeadActivity;
        options = paramArrayOfString;
    }

    public final void onClick(final DialogInterface paramDialogInterface, final int paramInt)
    {
        // The action is matched by the option's label text, not its index, so a reordered options
        // array still works as long as the label matches the save string.
        if (options[paramInt].equals(activity.getResources().getString(R.string.user_head_image_save)))
        {
            // Saves the photo on the page currently shown in the pager.
            final PhotoItem photoItem = activity.items.get(activity.pager.getCurrentItem());
            // Each link of the chain is checked, so a photo without an original URL is silently
            // skipped.
            if ((photoItem != null) && (photoItem.photo != null) && (photoItem.photo.original != null))
            {
                String str = photoItem.photo.original.url;
                // The download runs on a new thread to keep it off the UI thread.
                new Thread(new ImageDownloadTask(str, activity)).start();
            }
        }
    }
}
