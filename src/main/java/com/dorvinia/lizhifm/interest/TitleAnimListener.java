package com.dorvinia.lizhifm.interest;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Turns the title's animated translation into a real top margin once the animation ends, so later
 * layouts keep the new position.
 */
final class TitleAnimListener implements com.g.a.a_2.a_3 {
    final MainLayout layout;
    final int targetTop;
    final int offset;

    TitleAnimListener(MainLayout layout, int targetTop, int offset) {
        this.layout = layout;
        this.targetTop = targetTop;
        this.offset = offset;
    }

    @Override
    public final void a(com.g.a.a_2 animation) {
    }

    @Override
    public final void b(com.g.a.a_2 animation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (layout.titleView.isHardwareAccelerated()) {
                layout.titleView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
        layout.titleView.clearAnimation();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.titleView.getLayoutParams();
        // The field named targetTop actually holds the distance moved; adding the offset back
        // gives a margin that matches the animated end position when the title started at a margin
        // of zero.
        params.topMargin = targetTop + offset;
        layout.titleView.setLayoutParams(params);
    }

    @Override
    public final void c(com.g.a.a_2 animation) {
    }

    @Override
    public final void d(com.g.a.a_2 animation) {
    }
}
