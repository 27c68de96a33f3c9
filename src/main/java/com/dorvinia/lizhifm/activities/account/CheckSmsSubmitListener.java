/*
 * Submit button handler for the SMS code screen. It passes the verify event name to com.j.a.a_2.c,
 * passes a second name as well when fromActivity is 1 or 5, and then submits the code through
 * submitCheckCode.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class CheckSmsSubmitListener
  implements View.OnClickListener
{
  final CheckSMSCodeActivity activity;
  
  CheckSmsSubmitListener(CheckSMSCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    com.j.a.a_2.c(this.activity, "EVENT_REGISTER_VERIFY");
    if (this.activity.fromActivity == 1) {
      com.j.a.a_2.c(this.activity, "EVENT_REGISTER_NEW_VERIFY");
    } else if (this.activity.fromActivity == 5) {
      com.j.a.a_2.c(this.activity, "EVENT_REGISTER_NEW_VERIFY");
    }
    CheckSMSCodeActivity.submitCheckCode(this.activity);
  }
}
