/*
 * Closes the head viewer when the page container outside the image is tapped.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class PageViewClickListener
        implements View.OnClickListener
{
    final UserHeadPagerAdapter pagerAdapter;

    PageViewClickListener(final UserHeadPagerAdapter paramUserHeadPagerAdapter)
    {
        pagerAdapter = paramUserHeadPagerAdapter;
    }

    public final void onClick(final View paramView)
    {
        pagerAdapter.activity.finish();
    }
}
