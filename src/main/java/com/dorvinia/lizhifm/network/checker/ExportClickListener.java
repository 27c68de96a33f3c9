package com.dorvinia.lizhifm.network.checker;

import android.view.View;

/**
 * Starts the local network check when the view is clicked.
 */
final class ExportClickListener implements View.OnClickListener
{
  final NetCheckerActivity activity;

  ExportClickListener(NetCheckerActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.startCheck();
  }
}
