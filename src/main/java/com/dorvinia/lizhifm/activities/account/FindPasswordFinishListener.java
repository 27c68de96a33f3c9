/*
 * Click handler that closes the find password screen by calling finish on the activity it was
 * built with.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class FindPasswordFinishListener
  implements View.OnClickListener
{
  final FindPasswordActivity activity;
  
  FindPasswordFinishListener(FindPasswordActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
