/*
 * Page-change callback for a LabelSelectView's pager. It logs each selected page index at debug
 * level and does nothing on scrolls or scroll-state changes.
 */
package com.dorvinia.lizhifm.views;

import android.support.v4.view.ViewPager;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class LabelPageChangeListener
    implements ViewPager.OnPageChangeListener
{

    final LabelSelectView labelSelectView;

    LabelPageChangeListener(LabelSelectView labelSelectView)
    {
        this.labelSelectView = labelSelectView;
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
        Logger.debug("dev onPageSelected  index = %s", new Object[] {
            Integer.valueOf(i)
        });
    }
}
