/*
 * Keeps the emoji panel's page dots and current page index in step with the ViewPager, and moves
 * the pager back from the transparent placeholder pages at either end onto the nearest real emoji
 * page.
 */
package com.dorvinia.lizhifm.emoji.view;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.dorvinia.lizhifm.R;

final class EmojiPageChangeListener implements ViewPager.OnPageChangeListener
{
    final EmojiRelativeLayout layout;

    EmojiPageChangeListener(EmojiRelativeLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public final void onPageScrollStateChanged(int arg0)
    {

    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2)
    {

    }

    @Override
    public final void onPageSelected(int arg0)
    {
        EmojiRelativeLayout pager = layout;
        // Pager position minus one gives the grid adapter index, since position 0 is a
        // placeholder; position 2 selects adapter 1.
        pager.currentEmojiPage = arg0 -1;
        for (int i = 1; i < pager.pointViews.size(); i++)
        {
            if (arg0 == i)
            {
                pager.pointViews.get(i).setBackgroundResource(R.drawable.select_point);
            }
            else
            {
                pager.pointViews.get(i).setBackgroundResource(R.drawable.unselect_point);
            }
        }

        // 滑到左右占位页时，退回到相邻的表情页
        if (arg0 == layout.pointViews.size() - 1 || arg0 == 0)
        {
            // With three emoji groups there are five pages: landing on 0 moves to 1, landing on 4
            // moves to 3, and that move fires this method again for the real page.
            if (arg0 == 0)
            {
                layout.viewPager.setCurrentItem(arg0 + 1);
                layout.pointViews.get(1).setBackgroundResource(R.drawable.select_point);
            }
            else
            {
                layout.viewPager.setCurrentItem(arg0 - 1);
                layout.pointViews.get(arg0 - 1).setBackgroundResource(R.drawable.select_point);
            }
        }
    }
}
