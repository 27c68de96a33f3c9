/*
 * Forwards each click to switchPanel(false, true) on the RecordSongView it was built with, and
 * holds no other state.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class HidePanelAltClickListener implements View.OnClickListener {
        final RecordSongView view;
        HidePanelAltClickListener(RecordSongView view) {
            this.view = view;
        }
        @Override
        public final void onClick(View v) {
            view.switchPanel(false, true);

        }

    }
