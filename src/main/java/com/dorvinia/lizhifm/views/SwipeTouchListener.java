/*
 * Turns horizontal swipes and taps on the song area into a slide of songGroup, with
 * recordingActive holding which side is shown. ACTION_DOWN stores the touch x in pendingState.
 * ACTION_UP compares against it and either ignores the gesture or slides the group by the songs
 * layout width minus 50 dp and flips recordingActive.
 */
package com.dorvinia.lizhifm.views;

import android.view.MotionEvent;
import android.view.View;

import com.dorvinia.lizhifm.util.DisplayUtils;

final class SwipeTouchListener implements View.OnTouchListener {
    final RecordSongView view;

    SwipeTouchListener(RecordSongView view) {
        this.view = view;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        int x = (int) ev.getX();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP: {
                boolean pendingFlag = false;
                boolean noneMovFlag = false;
                // A move of more than 5 px leftwards is a left swipe: down at 200 and up at 150
                // give pendingFlag true. A difference within 5 px counts as a tap.
                if (view.pendingState - 5 > x) {
                    pendingFlag = true;
                } else if (view.pendingState + 5 < x) {
                    pendingFlag = false;
                } else {
                    noneMovFlag = true;
                }
                // a swipe towards the current state changes nothing; a tap always toggles
                if (!noneMovFlag && view.recordingActive == pendingFlag) {
                    break;
                }
                if (!view.recordingActive) {
                    view.songGroup.slide(false, view.songsLayout.getWidth() - DisplayUtils.dpToPx(view.getContext(), 50.0F));
                    view.recordingActive = true;
                } else {
                    view.recordingActive = false;
                    view.songGroup.slide(true, view.songsLayout.getWidth() - DisplayUtils.dpToPx(view.getContext(), 50.0F));
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                view.pendingState = x;
                break;
            }
        }

        // Returning true consumes every event, which keeps ACTION_UP arriving after ACTION_DOWN.
        return true;
    }
}
