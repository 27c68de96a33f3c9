/*
 * Pager adapter over a fixed list of prebuilt page views; it adds each view to the ViewPager when
 * a page is created and removes it when the page is destroyed.
 */
package com.dorvinia.lizhifm.emoji;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public final class EmojiPagerAdapter extends PagerAdapter
{
  private List<View> pageViews;

  public EmojiPagerAdapter(List<View> pageViews)
  {
    this.pageViews = pageViews;
  }

  @Override
  public final void destroyItem(View container, int position, Object object)
  {
    ((ViewPager)container).removeView(this.pageViews.get(position));
  }

  @Override
  public final int getCount()
  {
    return this.pageViews.size();
  }

  @Override
  public final int getItemPosition(Object object)
  {
    // Delegating keeps PagerAdapter's default POSITION_UNCHANGED, so existing pages are not
    // recreated on notifyDataSetChanged.
    return super.getItemPosition(object);
  }

  @Override
  public final Object instantiateItem(View container, int position)
  {
    ((ViewPager)container).addView(this.pageViews.get(position));
    // The page view itself serves as the key object, which is why isViewFromObject compares by
    // identity.
    return this.pageViews.get(position);
  }

  @Override
  public final boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }
}
