package com.dorvinia.lizhifm.imageloader.core.listener;

import android.widget.AbsListView;

import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

/**
 * A list's scroll listener that pauses image loading while the list flings and hands each scroll
 * event on to the list's own listener.
 */
public class LoadMoreScrollListener extends PauseOnScrollListener {
    public LoadMoreScrollListener(ImageLoader loader, AbsListView.OnScrollListener listener) {
        super(loader, false, true, listener);
    }
}
