package com.dorvinia.lizhifm.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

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

    /** Adds the id names (or classes) of the shown text views under view that show nothing: no word, image or background. */
    public static List<String> blankTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).length() == 0 && view.getBackground() == null) {
            boolean image = false;
            for (Object drawable : ((TextView) view).getCompoundDrawables()) {
                image |= drawable != null;
            }
            if (!image) {
                out.add(view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            blankTexts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
