/*
 * Click handler that closes the country code screen by calling finish on the activity it was built
 * with.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class CountryCodeFinishListener
  implements View.OnClickListener
{
  final CountryCodeActivity activity;
  
  CountryCodeFinishListener(CountryCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
