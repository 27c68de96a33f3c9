/*
 * Posted by the load thread once the countries are loaded. If the activity is finishing or has no
 * adapter, nothing happens and the progress dialog stays. Otherwise it dismisses the dialog, gives
 * the list to the adapter and refreshes it.
 */
package com.dorvinia.lizhifm.activities.account;

final class CountryCodeUpdateRunnable
  implements Runnable
{
  final CountryCodeLoadThread loadThread;
  
  CountryCodeUpdateRunnable(CountryCodeLoadThread loadThread)
  {
    this.loadThread = loadThread;
  }
  
  @Override
  public final void run()
  {
    if ((!this.loadThread.activity.isFinishing()) && (this.loadThread.activity.adapter != null))
    {
      this.loadThread.activity.dismissProgressDialog();
      this.loadThread.activity.adapter.items = this.loadThread.activity.countries;
      this.loadThread.activity.adapter.notifyDataSetChanged();
    }
  }
}
