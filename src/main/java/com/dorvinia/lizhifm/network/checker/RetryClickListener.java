package com.dorvinia.lizhifm.network.checker;

import android.view.View;

/**
 * Starts the CDN speed test when the view is clicked.
 */
final class RetryClickListener implements View.OnClickListener
{
  final NetCheckerActivity activity;

  RetryClickListener(NetCheckerActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.startSpeedTest();
  }
}
