/*
 * Lays an adapter's views out as a centered horizontal row and marks at most one of them selected.
 * setAdapter rebuilds the row and re-applies the kept position, and setCurrentItem moves the mark
 * on its own.
 */
package com.dorvinia.lizhifm.views.tabs.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of indicator views from an IndicatorAdapter, the current one selected.
 */
public class FixedIndicatorView extends LinearLayout {
    private IndicatorViewPager.IndicatorAdapter adapter;
    private int currentItem;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public IndicatorViewPager.IndicatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(IndicatorViewPager.IndicatorAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++)
                addView(adapter.getView(i, null, this));
        }
        // Clamps the kept position into the new row before re-marking: with currentItem 5 and
        // three views it becomes min(5, 2) = 2, and with no views max(0, -1) gives 0.
        setCurrentItem(Math.min(currentItem, Math.max(0, getChildCount() - 1)));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        // The position is stored unchecked: one outside 0..childCount-1 leaves every child
        // unselected while getCurrentItem still returns it.
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == position);
        }
    }
}
