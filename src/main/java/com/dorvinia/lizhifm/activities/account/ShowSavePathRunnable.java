package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.StorageManager;

/**
 * Tells the user where the saved head image went by formatting the download path into the
 * localized message.
 */
final class ShowSavePathRunnable
        implements Runnable
{
    final UserHeadActivity activity;

    ShowSavePathRunnable(final UserHeadActivity paramUserHeadActivity)
    {
        activity = paramUserHeadActivity;
    }

    public final void run()
    {
        UserHeadActivity localUserHeadActivity = activity;
        String str = activity.getResources().getString(R.string.user_head_image_save_path);
        Object[] arrayOfObject = new Object[1];
        // Its return value is not used; the path comes from StorageManager.
        LizhiCore.getAccountStorage();
        // The single format argument fills the one placeholder of the save-path message.
        arrayOfObject[0] = StorageManager.getDownloadPath();
        ToastUtils.showToast(localUserHeadActivity, String.format(str, arrayOfObject));
    }
}
