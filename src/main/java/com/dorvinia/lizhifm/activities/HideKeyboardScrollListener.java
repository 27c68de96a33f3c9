/*
 * Scroll listener installed by BaseActivity.hideKeyboardOnScroll; it hides the soft keyboard when
 * the user starts dragging the list.
 */
package com.dorvinia.lizhifm.activities;

import android.widget.AbsListView;

final class HideKeyboardScrollListener
  implements AbsListView.OnScrollListener
{
  final BaseActivity activity;
  
  HideKeyboardScrollListener(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }
  
  @Override
  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    // Only the start of a finger drag hides the keyboard; fling and idle changes leave it alone,
    // and onScroll does nothing.
    if (paramInt == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
      this.activity.hideKeyboard();
    }
  }
}
