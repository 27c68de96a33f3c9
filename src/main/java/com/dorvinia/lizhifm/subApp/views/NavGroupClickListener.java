/*
 * Turns a click on a SubNAVGroupLayout child into a position change sent to positionListener. The
 * position comes from the view's Integer tag, and only the layout's current position is logged.
 * Without a listener the click is ignored.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class NavGroupClickListener implements View.OnClickListener {
    final SubNAVGroupLayout layout;
    NavGroupClickListener(SubNAVGroupLayout layout) {
        this.layout= layout;
    }
    @Override
    public final void onClick(View v) {
        if (layout.positionListener != null) {
            int position = (Integer) v.getTag();
            Logger.error("devuser NAVGroupLayout mCurrPosition=%s",
                    layout.position);
            layout.positionListener.onPositionChanged(position);
        }
    }
}
