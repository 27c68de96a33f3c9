/*
 * Click handler that closes the account security screen by calling finish on the activity it was
 * built with.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class AccountSecurityFinishListener
  implements View.OnClickListener
{
  final AccountSecurityActivity activity;
  
  AccountSecurityFinishListener(AccountSecurityActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
