/*
 * Click listener holding a ClassicPlayerLayout; its onClick body is empty, so clicks routed here
 * change nothing.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class PlayerClickListener implements View.OnClickListener {
    final ClassicPlayerLayout layout;

    PlayerClickListener(ClassicPlayerLayout classicPlayerLayout) {
        this.layout = classicPlayerLayout;
    }

    @Override
    public final void onClick(View v) {
    }
}
