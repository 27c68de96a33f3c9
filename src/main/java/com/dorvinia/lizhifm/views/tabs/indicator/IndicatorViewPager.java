/*
 * Keeps a FixedIndicatorView in step with a ViewPager. Each page selection moves the indicator's
 * mark, then asks the provider for that page's item when it is an IndicatorPagerAdapter, then
 * tells the PageStateListener that the page settled. Scroll-state changes go straight to the
 * listener. IndicatorPagerAdapter derives a pager adapter and an indicator adapter from one
 * getCount, so pages and indicator views pair one to one. Both public fields are read only when an
 * event arrives, so they can be set or replaced after construction.
 */
package com.dorvinia.lizhifm.views.tabs.indicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Joins a ViewPager with a row of indicator views: the adapter gives both the pages and the indicator
 * views, and the indicator follows the page that is shown.
 */
public class IndicatorViewPager {
    public final ViewPager viewPager;
    public final FixedIndicatorView indicator;
    /**
     * May be null or a plain AdapterProvider. instanceof is false for null, so in both cases no
     * getItem call is made.
     */
    public AdapterProvider adapterProvider;
    /**
     * Null means page events stop here. It is read on each event, so a listener set later still
     * hears the events that follow.
     */
    public PageStateListener onPageChangeListener;

    public IndicatorViewPager(Context context, FixedIndicatorView indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The indicator moves first, so a listener that reads indicator.getCurrentItem()
                // in onPageSettled already sees the new page.
                IndicatorViewPager.this.indicator.setCurrentItem(position);
                // getItem's result is dropped; the call is made only for its effect in the
                // subclass.
                if (adapterProvider instanceof IndicatorPagerAdapter)
                    ((IndicatorPagerAdapter) adapterProvider).getItem(position);
                if (onPageChangeListener != null)
                    onPageChangeListener.onPageSettled();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null)
                    onPageChangeListener.onPageScrollStateChanged(state);
            }
        });
        // the page shown first is selected by no change: its item is given once the adapter is set
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                // The pager's current item is read when the adapter changes, so the page that is
                // current at that moment gets its getItem call here.
                if (adapterProvider instanceof IndicatorPagerAdapter)
                    ((IndicatorPagerAdapter) adapterProvider).getItem(pager.getCurrentItem());
            }
        });
    }

    public interface AdapterProvider {
        PagerAdapter getPagerAdapter();

        IndicatorAdapter getIndicatorAdapter();
    }

    public interface PageStateListener {
        void onPageScrollStateChanged(int state);

        void onPageSettled();
    }

    /**
     * Gives the indicator's views, one a page.
     */
    public static abstract class IndicatorAdapter {
        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);
    }

    /**
     * One adapter for both sides: getViewForPage makes a page, getTabView that page's indicator view.
     */
    public static abstract class IndicatorPagerAdapter implements AdapterProvider {
        /**
         * Both inner adapters call the outer getCount, so the pager and the indicator always
         * report the same number of positions.
         */
        private final RecyclingPagerAdapter pagerAdapter = new RecyclingPagerAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup container) {
                return getViewForPage(position, convertView, container);
            }

            @Override
            public int getCount() {
                return IndicatorPagerAdapter.this.getCount();
            }
        };

        private final IndicatorAdapter indicatorAdapter = new IndicatorAdapter() {
            @Override
            public int getCount() {
                return IndicatorPagerAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The position is not passed on: getTabView builds each indicator view without
                // knowing which page it stands for.
                return getTabView(convertView, parent);
            }
        };

        public abstract int getCount();

        public abstract Object getItem(int position);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        public abstract View getTabView(View convertView, ViewGroup parent);

        @Override
        public PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        @Override
        public IndicatorAdapter getIndicatorAdapter() {
            return indicatorAdapter;
        }

        /**
         * Only the pager side is notified. The indicator row keeps its views until
         * FixedIndicatorView.setAdapter is called again.
         */
        public void notifyDataSetChanged() {
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
