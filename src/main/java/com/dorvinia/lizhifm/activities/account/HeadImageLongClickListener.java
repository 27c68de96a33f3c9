package com.dorvinia.lizhifm.activities.account;

import android.view.View;

/**
 * Opens the more-options dialog when a head image is long-pressed in the viewer.
 */
final class HeadImageLongClickListener
        implements View.OnLongClickListener
{
    final UserHeadPagerAdapter pagerAdapter;

    HeadImageLongClickListener(final UserHeadPagerAdapter paramUserHeadPagerAdapter)
    {
        pagerAdapter = paramUserHeadPagerAdapter;
    }

    public final boolean onLongClick(final View paramView)
    {
        UserHeadActivity.showMoreDialog(pagerAdapter.activity);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
