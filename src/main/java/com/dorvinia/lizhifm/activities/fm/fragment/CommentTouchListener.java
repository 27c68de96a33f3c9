/*
 * Touching the view hides the keyboard and closes the comment editor.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.MotionEvent;
import android.view.View;

final class CommentTouchListener implements View.OnTouchListener {
    final ProgramInfoFragment fragment;

    CommentTouchListener(ProgramInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        fragment.hideKeyboard();
        fragment.hideCommentEditor(true);
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
