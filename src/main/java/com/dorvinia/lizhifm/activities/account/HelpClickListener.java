/*
 * Click handler that opens the registration help screen, using the intent from
 * RegisterHelpActivity.createIntent started from the SMS code activity.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class HelpClickListener
  implements View.OnClickListener
{
  final CheckSMSCodeActivity activity;
  
  HelpClickListener(CheckSMSCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.startActivity(RegisterHelpActivity.createIntent(this.activity));
  }
}
