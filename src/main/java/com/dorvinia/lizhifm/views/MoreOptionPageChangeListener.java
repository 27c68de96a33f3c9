/*
 * Page-change listener tied to a MoreOptionRalativeLayout whose three callbacks are all empty, so
 * attaching it adds no reaction to paging.
 */
package com.dorvinia.lizhifm.views;

import android.support.v4.view.ViewPager;

final class MoreOptionPageChangeListener
    implements ViewPager.OnPageChangeListener
{

    final MoreOptionRalativeLayout layout;

    MoreOptionPageChangeListener(MoreOptionRalativeLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public final void onPageScrollStateChanged(int i)
    {
    }

    @Override
    public final void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public final void onPageSelected(int i)
    {
    }
}
