/*
 * Touch listener that hides the fragment's keyboard on every touch event it receives.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.MotionEvent;
import android.view.View;

final class HideKeyboardTouchListener
    implements View.OnTouchListener
{

    final BaseFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        fragment.hideKeyboard();
        // Returning false leaves the event unconsumed, so the view still scrolls or clicks.
        return false;
    }

    HideKeyboardTouchListener(BaseFragment basefragment)
    {
        fragment = basefragment;
    }
}
