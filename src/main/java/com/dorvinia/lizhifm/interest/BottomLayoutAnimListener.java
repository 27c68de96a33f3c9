package com.dorvinia.lizhifm.interest;

import android.os.Build;
import android.view.View;

/**
 * When the bottom bar's slide finishes, the animation is cleared and the layer that BottomLayout
 * added is released.
 */
final class BottomLayoutAnimListener implements com.g.a.a_2.a_3 {
    final BottomLayout layout;

    BottomLayoutAnimListener(BottomLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void a(com.g.a.a_2 animation) {
    }

    @Override
    public final void b(com.g.a.a_2 animation) {
        layout.clearAnimation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (layout.isHardwareAccelerated()) {
                layout.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    @Override
    public final void c(com.g.a.a_2 animation) {
    }

    @Override
    public final void d(com.g.a.a_2 animation) {
    }
}
