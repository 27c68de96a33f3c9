/*
 * Supplies the views for LZTextSwitcher: each makeView call builds a new TextView that is
 * single-line, ellipsized at the end, vertically centered and colored from color_ffffff, with a
 * text size read from a dimension resource and a layout that fills the parent's width.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dorvinia.lizhifm.R;

final class TextSwitcherFactory implements ViewSwitcher.ViewFactory {
    final LZTextSwitcher switcher;

    TextSwitcherFactory(LZTextSwitcher switcher2) {
        this.switcher = switcher2;
    }

    @Override
    public final View makeView() {
        TextView t = new TextView(this.switcher.getContext());
        t.setTextColor(this.switcher.getResources().getColor(R.color.color_ffffff));
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setSingleLine();
        t.setGravity(Gravity.CENTER_VERTICAL);
        // The size is in raw pixels, matching the pixel offset read from the resource.
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.switcher.getResources().getDimensionPixelOffset(R.dimen.general_font_size_18));
        // ViewSwitcher is a FrameLayout, so FrameLayout params apply; their gravity centers the
        // wrapped-height child vertically in the switcher.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        t.setLayoutParams(params);
        return t;
    }
}
