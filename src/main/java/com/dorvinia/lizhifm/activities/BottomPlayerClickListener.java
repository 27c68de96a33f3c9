/*
 * Opens the full player screen when the floating circle player in BaseActivity is tapped, then
 * passes the EVENT_BOTTOM_PLAYER_OPEN event name to com.j.a.a_2.c.
 */
package com.dorvinia.lizhifm.activities;

import android.view.View;

import com.dorvinia.lizhifm.activities.player.FMPlayerActivity;

final class BottomPlayerClickListener
  implements View.OnClickListener
{
  final BaseActivity activity;
  
  BottomPlayerClickListener(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    FMPlayerActivity.start2(this.activity);
    com.j.a.a_2.c(this.activity, "EVENT_BOTTOM_PLAYER_OPEN");
  }
}
