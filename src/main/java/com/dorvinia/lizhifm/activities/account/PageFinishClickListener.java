/*
 * Closes the head viewer when the head image itself is tapped.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class PageFinishClickListener
        implements View.OnClickListener
{
    final UserHeadPagerAdapter pagerAdapter;

    PageFinishClickListener(final UserHeadPagerAdapter paramUserHeadPagerAdapter)
    {
        pagerAdapter = paramUserHeadPagerAdapter;
    }

    public final void onClick(final View paramView)
    {
        pagerAdapter.activity.finish();
    }
}
