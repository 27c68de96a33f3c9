/*
 * Click handler for the head-click tip's close button; it calls hide(), which also cancels the
 * pending auto-hide message.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final HeadClickTipsView headClickTipsView;

    CloseClickListener(HeadClickTipsView headClickTipsView) {
        this.headClickTipsView = headClickTipsView;
    }

    @Override
    public void onClick(View v) {
        headClickTipsView.hide();
    }
}
