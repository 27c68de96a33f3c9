/*
 * Stores the profile choices in RegisterDataHolder and closes the screen with result 104.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.util.BitmapUtils;

final class SaveProfileRunnable
        implements Runnable
{
    final RegisterProfileActivity activity;

    SaveProfileRunnable(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void run()
    {
        // The avatar stays null when there is no cover bitmap or PNG encoding returns null.
        com.d.a.d localObject1 = null;
        if (activity.coverBitmap != null)
        {
            byte[] localObject = BitmapUtils.toPngBytes(activity.coverBitmap);
            if (localObject != null) {
                localObject1 = com.d.a.d.a(localObject);
            }
        }
        RegisterDataHolder holder = RegisterDataHolder.getInstance();
        String mail = activity.mail;
        String nickname = activity.getNickname();
        // The enum ordinal is shifted down by one, so the first constant stores -1, the same value
        // clear() uses.
        int gender = activity.gender.ordinal() - 1;
        holder.account = mail;
        holder.avatar = localObject1;
        holder.nickname = nickname;
        holder.gender = gender;
        activity.setResult(104);
        activity.finish();
    }
}
