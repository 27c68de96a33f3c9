/*
 * Forwards each click to switchPanel(true, false) on its RecordSongView; the stored view is its
 * only state.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class ShowPanelAltClickListener implements View.OnClickListener {
        final RecordSongView view;
        ShowPanelAltClickListener(RecordSongView view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            view.switchPanel(true, false);
        }

    }
