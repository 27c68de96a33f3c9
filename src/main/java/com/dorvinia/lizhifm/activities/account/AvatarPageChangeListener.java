/*
 * Keeps the head viewer's page counter in step with the pager by rewriting the text on each page
 * selection.
 */
package com.dorvinia.lizhifm.activities.account;

import android.support.v4.view.ViewPager;

final class AvatarPageChangeListener
        implements ViewPager.OnPageChangeListener
{
    final UserHeadActivity activity;

    AvatarPageChangeListener(final UserHeadActivity paramUserHeadActivity)
    {
        activity = paramUserHeadActivity;
    }

    public final void onPageScrollStateChanged(final int paramInt) {}

    public final void onPageScrolled(final int paramInt1, final float paramFloat, final int paramInt2) {}

    public final void onPageSelected(final int paramInt)
    {
        // Pager positions are zero-based, so selecting index 0 of 5 items shows "1/5".
        activity.pageText.setText(paramInt + 1 + "/" + activity.items.size());
    }
}
