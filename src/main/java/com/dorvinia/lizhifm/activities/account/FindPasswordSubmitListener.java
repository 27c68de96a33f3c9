/*
 * Click handler that submits the find password form by passing its activity to the static
 * FindPasswordActivity.submit.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class FindPasswordSubmitListener
  implements View.OnClickListener
{
  final FindPasswordActivity activity;
  
  FindPasswordSubmitListener(FindPasswordActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    FindPasswordActivity.submit(this.activity);
  }
}
