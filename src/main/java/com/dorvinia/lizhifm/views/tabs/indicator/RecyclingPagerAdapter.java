/*
 * Gives ViewPager pages that recycle their views. When a page is destroyed, destroyItem parks its
 * view in the RecycleBin under that position. instantiateItem then pulls a scrap view, preferring
 * the same position, and passes it to the subclass's getView as the view to reuse.
 * notifyDataSetChanged moves any active views into scrap and trims each heap before telling
 * observers.
 */
package com.dorvinia.lizhifm.views.tabs.indicator;

import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final RecycleBin recycleBin;

    /**
     * Receives the position, a recycled view or null, and the container. It must return a view for
     * that page; the adapter adds it to the container itself.
     */
    public abstract View getView(int i, View view, ViewGroup viewGroup);

    public RecyclingPagerAdapter() {
        this(new RecycleBin());
    }

    /**
     * Sets up exactly one view type, so currentScrapViews and scrapViewsByType[0] are the same
     * SparseArray and both branches below reach the same heap.
     */
    private RecyclingPagerAdapter(RecycleBin recycleBin) {
        this.recycleBin = recycleBin;
        SparseArray<View>[] scrapViews = new SparseArray[1];
        for (int i = 0; i < scrapViews.length; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        recycleBin.viewTypeCount = 1;
        recycleBin.currentScrapViews = scrapViews[0];
        recycleBin.scrapViewsByType = scrapViews;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        if (this.recycleBin.viewTypeCount == 1) {
            this.recycleBin.currentScrapViews.put(position, view);
        } else {
            this.recycleBin.scrapViewsByType[0].put(position, view);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            view.setAccessibilityDelegate(null);
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        RecycleBin recycleBin = this.recycleBin;
        // With a single type this takes from currentScrapViews. If no scrap exists, getView
        // receives null and must create a new view.
        View view = getView(position, recycleBin.viewTypeCount == 1 ? RecycleBin.takeScrapView(recycleBin.currentScrapViews, position) : recycleBin.scrapViewsByType.length > 0 ? RecycleBin.takeScrapView(recycleBin.scrapViewsByType[0], position) : null, container);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because the key object returned by instantiateItem is the
        // page view.
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        RecycleBin recycleBin = this.recycleBin;
        View[] activeViews = recycleBin.activeViews;
        int[] activeViewTypes = recycleBin.activeViewTypes;
        boolean hasMultipleTypes = recycleBin.viewTypeCount > 1;
        SparseArray<View> scrap = recycleBin.currentScrapViews;
        for (int i = activeViews.length - 1; i >= 0; i--) {
            View victim = activeViews[i];
            if (victim != null) {
                int whichScrap = activeViewTypes[i];
                // Clearing the slot to null and the type to -1 keeps a later call from moving the
                // same view twice.
                activeViews[i] = null;
                activeViewTypes[i] = -1;
                if (whichScrap >= 0) {
                    if (hasMultipleTypes) {
                        scrap = recycleBin.scrapViewsByType[whichScrap];
                    }
                    scrap.put(i, victim);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        victim.setAccessibilityDelegate(null);
                    }
                }
            }
        }
        int activeLength = recycleBin.activeViews.length;
        int typeCount = recycleBin.viewTypeCount;
        SparseArray<View>[] scrapViewsByType = recycleBin.scrapViewsByType;
        // Trim each scrap heap down to the number of active views
        for (int type = 0; type < typeCount; type++) {
            scrap = scrapViewsByType[type];
            int scrapCount = scrap.size();
            // For example, 5 scrap views with 2 active slots give an excess of 3. The entries at
            // indices 4, 3 and 2 are removed, leaving the two lowest positions. With no active
            // slots, every scrap view is dropped.
            int excess = scrapCount - activeLength;
            scrapCount--;
            for (int i2 = 0; i2 < excess; i2++) {
                scrap.remove(scrap.keyAt(scrapCount));
                scrapCount--;
            }
        }
        // Calling super last lets the ViewPager rebuild pages, which can draw on the scrap filled
        // just above.
        super.notifyDataSetChanged();
    }
}
