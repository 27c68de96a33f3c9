package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.g.a.a_2;

/**
 * Makes the menu visible when callback a fires; the remaining callbacks do nothing.
 */
final class MenuShowAnimatorListener implements a_2.a_3 {
    final SubMenuFrameLayout layout;

    MenuShowAnimatorListener(SubMenuFrameLayout layout) {
        this.layout = layout;
    }
    @Override
    public final void a(a_2 animation) {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void b(a_2 animation) {
        
    }

    @Override
    public final void c(a_2 animation) {
        
    }

    @Override
    public final void d(a_2 animation) {
        
    }
}
