/*
 * Header back button for SNSDataActivity, delegating to onBackPressed so the activity's own back
 * handling runs.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

final class SNSDataBackClickListener
  implements View.OnClickListener
{
  final SNSDataActivity activity;

  SNSDataBackClickListener(SNSDataActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.onBackPressed();
  }
}
