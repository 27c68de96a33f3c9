/*
 * Click handler that finishes the network checker activity, whatever view was clicked.
 */
package com.dorvinia.lizhifm.network.checker;

import android.view.View;

final class NetCheckerFinishClickListener implements View.OnClickListener
{
  final NetCheckerActivity activity;

  NetCheckerFinishClickListener(NetCheckerActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
