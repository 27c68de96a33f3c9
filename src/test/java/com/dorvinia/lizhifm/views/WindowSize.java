package com.dorvinia.lizhifm.views;

import android.view.View;

/** A popup window's or dialog's views laid out as the window lays them out (Robolectric attaches them, but lays out none). */
public final class WindowSize {
    private WindowSize() {
    }

    /** Measures and lays out the window of content at width x height (a popup's own size, or the screen's). */
    public static void laidOut(View content, int width, int height) {
        View root = content.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }
}
