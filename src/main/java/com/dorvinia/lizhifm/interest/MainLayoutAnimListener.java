package com.dorvinia.lizhifm.interest;

import android.os.Build;
import android.view.View;

/**
 * When the image's exit finishes, its layer is released and the image is removed from layout with
 * GONE.
 */
final class MainLayoutAnimListener implements com.g.a.a_2.a_3 {
    final MainLayout layout;

    MainLayoutAnimListener(MainLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void a(com.g.a.a_2 animation) {
    }

    @Override
    public final void b(com.g.a.a_2 animation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (layout.mainImage.isHardwareAccelerated()) {
                layout.mainImage.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
        layout.mainImage.clearAnimation();
        layout.mainImage.setVisibility(View.GONE);
    }

    @Override
    public final void c(com.g.a.a_2 animation) {
    }

    @Override
    public final void d(com.g.a.a_2 animation) {
    }
}
