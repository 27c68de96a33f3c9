/*
 * Scroll listener that hides a fragment's keyboard once the user starts dragging a list; changes
 * in scroll position are ignored.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.widget.AbsListView;

/**
 * Hides the keyboard when the user starts a touch scroll.
 */
public final class BaseFragmentScrollListener implements AbsListView.OnScrollListener
{

    final BaseFragment fragment;

    public BaseFragmentScrollListener(BaseFragment basefragment)
    {
        fragment = basefragment;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k)
    {
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
        // Flings and idle transitions leave the keyboard as it is.
        if(i == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
            fragment.hideKeyboard();
    }
}
