package com.dorvinia.lizhifm.network.checker;

import android.view.View;

/**
 * Uploads the collected check report when the view is clicked.
 */
final class DetailClickListener implements View.OnClickListener
{
  final NetCheckerActivity activity;

  DetailClickListener(NetCheckerActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.uploadReport();
  }
}
