/*
 * When the title bar's left button is clicked, the settings activity is finished and no other work
 * is done.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

final class SettingsCloseListener implements View.OnClickListener {
  final SubSettingActivity activity;

  SettingsCloseListener(final SubSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
