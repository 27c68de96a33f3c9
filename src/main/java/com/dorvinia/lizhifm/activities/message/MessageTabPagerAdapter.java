/*
 * Pager adapter that shows a fixed list of fragments as pages and also listens to its own pager's
 * page changes. Each page object is the fragment's own view: instantiateItem adds the fragment to
 * the manager on first use and attaches its view, while destroyItem only detaches the view and
 * keeps the fragment. On selection it pauses the previously current fragment, resumes the new one
 * if added, and reports the position to the optional listener.
 */
package com.dorvinia.lizhifm.activities.message;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.List;

public final class MessageTabPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    private ViewPager viewPager;

    private int currentPosition;

    public OnPageSelectedListener listener;

    /**
     * Callback hook with an empty default; subclass it and override onPageChanged to react to page
     * selection.
     */
    public static class OnPageSelectedListener {
        public void onPageChanged(int position) {

        }
    }

    public MessageTabPagerAdapter(FragmentManager manager, ViewPager viewPager, List<Fragment> fragments) {
        this.fragments = fragments;
        this.fragmentManager = manager;
        this.viewPager = viewPager;
        // The constructor registers this object with the pager as both adapter and page change
        // listener, so creating it is enough to drive the pager.
        this.viewPager.setAdapter(this);
        this.viewPager.setOnPageChangeListener(this);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(fragments.get(position).getView());
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment f = fragments.get(position);

        // The fragment is tagged with its simple class name, and executePendingTransactions runs
        // the add at once so its view can be read right after.
        if (!f.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Logger.error("mProgramListFragment name=%s", f.getClass().getSimpleName());
            transaction.add(f, f.getClass().getSimpleName());
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        // The view is attached only when it has no parent, so a page that was never detached is
        // not added twice.
        if (f.getView().getParent() == null) {
            container.addView(f.getView());
        }

        return f.getView();
    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        // Because instantiateItem returns the fragment's view itself, matching a page to its
        // object is plain identity.
        return arg0 == arg1;
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public final void onPageSelected(int position) {
        // currentPosition starts at 0, so the first selection pauses the fragment at page 0.
        fragments.get(currentPosition).onPause();
        if (fragments.get(position).isAdded()) {
            fragments.get(position).onResume();
        }
        currentPosition = position;
        if (listener != null) {
            listener.onPageChanged(position);
        }
    }
}
