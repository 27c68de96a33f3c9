/*
 * Thread that loads the country list into the activity's countries field, then posts a
 * CountryCodeUpdateRunnable to the activity's handler to display it.
 */
package com.dorvinia.lizhifm.activities.account;

final class CountryCodeLoadThread
  extends Thread
{
  final CountryCodeActivity activity;
  
  CountryCodeLoadThread(CountryCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    this.activity.countries = CountryCodeActivity.loadCountries(this.activity);
    this.activity.handler.post(new CountryCodeUpdateRunnable(this));
    super.run();
  }
}
