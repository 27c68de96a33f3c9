/*
 * Touch listener installed by BaseActivity.hideKeyboardOnTouch that hides the soft keyboard on
 * each touch event.
 */
package com.dorvinia.lizhifm.activities;

import android.view.MotionEvent;
import android.view.View;

final class HideKeyboardTouchListener
  implements View.OnTouchListener
{
  final BaseActivity activity;
  
  HideKeyboardTouchListener(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.activity.hideKeyboard();
    // Returning false leaves the touch unconsumed, so the view still handles it.
    return false;
  }
}
