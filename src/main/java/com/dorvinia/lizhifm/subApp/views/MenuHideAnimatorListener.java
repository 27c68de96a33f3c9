package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.g.a.a_2;

/**
 * Both callbacks b and c hide the menu, so it ends up gone through either path.
 */
final class MenuHideAnimatorListener implements a_2.a_3 {
    final SubMenuFrameLayout layout;

    MenuHideAnimatorListener(SubMenuFrameLayout layout) {
        this.layout = layout;
    }
    @Override
    public final void a(a_2 animation) {
        
    }

    @Override
    public final void b(a_2 animation) {
        layout.setVisibility(View.GONE);
    }

    @Override
    public final void c(a_2 animation) {
        layout.setVisibility(View.GONE);
    }

    @Override
    public final void d(a_2 animation) {

    }
}
