/*
 * Click handler that asks its CheckSMSCodeActivity for a new SMS code by calling requestSmsCode on
 * it.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class CheckSmsClickListener
  implements View.OnClickListener
{
  final CheckSMSCodeActivity activity;
  
  CheckSmsClickListener(CheckSMSCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.requestSmsCode();
  }
}
