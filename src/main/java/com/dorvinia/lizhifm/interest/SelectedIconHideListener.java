package com.dorvinia.lizhifm.interest;

import android.view.View;

/**
 * Removes the check icon from layout once the shrink to zero finishes.
 */
final class SelectedIconHideListener implements com.g.a.a_2.a_3 {
    final PicItemView item;

    SelectedIconHideListener(PicItemView item) {
        this.item = item;
    }

    @Override
    public final void a(com.g.a.a_2 animation) {
    }

    @Override
    public final void b(com.g.a.a_2 animation) {
        item.selectedIcon.setVisibility(View.GONE);
    }

    @Override
    public final void c(com.g.a.a_2 animation) {
    }

    @Override
    public final void d(com.g.a.a_2 animation) {
    }
}
