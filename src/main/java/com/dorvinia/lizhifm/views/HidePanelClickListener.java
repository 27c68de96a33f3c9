/*
 * Passes every click on to switchPanel(false, true) of its RecordSongView; the view reference is
 * its only state.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class HidePanelClickListener implements View.OnClickListener {
        final RecordSongView view;
        HidePanelClickListener(RecordSongView view) {
            this.view = view;
        }
        @Override
        public final void onClick(View v) {
            view.switchPanel(false, true);

        }
    }
