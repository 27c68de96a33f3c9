/*
 * Passes every click on to its RecordSongView as switchPanel(true, false), keeping no state
 * besides the view.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class ShowPanelClickListener implements View.OnClickListener {
        final RecordSongView view;
        ShowPanelClickListener(RecordSongView view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            view.switchPanel(true, false);
        }

    }
