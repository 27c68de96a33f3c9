/*
 * Hides the keyboard once a drag starts on the observed view.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.MotionEvent;
import android.view.View;

final class FinderSearchTouchListener implements View.OnTouchListener {
    final FinderSearchActivity activity;

    FinderSearchTouchListener(FinderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            this.activity.hideKeyboard();
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false;
    }
}
