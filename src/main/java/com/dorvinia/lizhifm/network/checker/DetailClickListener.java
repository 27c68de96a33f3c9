package com.dorvinia.lizhifm.network.checker;

import android.view.View;

/**
 * Shows the detailed check result when the view is clicked.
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
    NetCheckerActivity.showDetail(this.activity);
  }
}
