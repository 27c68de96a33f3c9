/*
 * Focus handler for the SMS code screen that recolours the show-password view and the key icon
 * view together. Both use color_817b74 while the watched view has focus and color_ccc7c0 once it
 * loses focus, so the two views always match.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class FocusColorListener
  implements View.OnFocusChangeListener
{
  final CheckSMSCodeActivity activity;
  
  FocusColorListener(CheckSMSCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.activity.showPasswordView.setTextColor(this.activity.getResources().getColor(R.color.color_817b74));
      this.activity.iconKeyView.setTextColor(this.activity.getResources().getColor(R.color.color_817b74));
      return;
    }
    this.activity.showPasswordView.setTextColor(this.activity.getResources().getColor(R.color.color_ccc7c0));
    this.activity.iconKeyView.setTextColor(this.activity.getResources().getColor(R.color.color_ccc7c0));
  }
}
