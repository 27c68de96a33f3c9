/*
 * Pages a fixed list of support Fragments in a ViewPager, using each fragment's root view as the
 * page. The constructor attaches this object to the pager as both adapter and page-change
 * listener, so building it is enough to wire the pager. instantiateItem adds a fragment on first
 * use and mounts its view. On a page switch, onPageSelected pauses the previous fragment, resumes
 * the new one if it is added, and reports the position to an optional PageChangeListener.
 */
package com.dorvinia.lizhifm.subApp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class TabFragmentAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
  
  public PageChangeListener listener;
  
  private List<Fragment>    fragments;
  private int               currentPosition;
  private FragmentManager   fragmentManager;
  private ViewPager         viewPager;
  
  public TabFragmentAdapter(FragmentManager fragmentManager, ViewPager viewPager,
      List<Fragment> fragments) {
    // The fields are set before setAdapter, which may query getCount right away.
    this.fragments = fragments;
    this.fragmentManager = fragmentManager;
    this.viewPager = viewPager;
    this.viewPager.setAdapter(this);
    this.viewPager.setOnPageChangeListener(this);
  }
  
  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    // Only the view is detached. The fragment stays added, so it is not re-added when its page
    // returns.
    container.removeView(this.fragments.get(position).getView());
  }
  
  @Override
  public final int getCount() {
    return this.fragments.size();
  }
  
  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    Fragment fragment = this.fragments.get(position);
    if (!fragment.isAdded()) {
      FragmentTransaction transaction = this.fragmentManager.beginTransaction();
      transaction.add(fragment, fragment.getClass().getSimpleName());
      transaction.commit();
      // Running the transaction at once makes getView non-null for the lines below.
      this.fragmentManager.executePendingTransactions();
    }
    // A view that still has a parent is not added again.
    if (fragment.getView().getParent() == null)
      container.addView(fragment.getView());
    return fragment.getView();
  }
  
  @Override
  public final boolean isViewFromObject(View view, Object object) {
    // Pages are keyed by the fragment view returned from instantiateItem, so view identity is the
    // match.
    return view == object;
  }
  
  @Override
  public final void onPageScrollStateChanged(int state) {
  }
  
  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageSelected(int position) {
    // currentPosition starts at 0, so the first switch pauses the fragment at index 0.
    this.fragments.get(this.currentPosition).onPause();
    if (this.fragments.get(position).isAdded())
      this.fragments.get(position).onResume();
    this.currentPosition = position;
    if (this.listener != null)
      this.listener.onPageChanged(position);
  }
  
  /**
   * Has an empty default, so a subclass overrides only what it needs.
   */
  public static class PageChangeListener {
    public void onPageChanged(int position) {
    }
  }
}
