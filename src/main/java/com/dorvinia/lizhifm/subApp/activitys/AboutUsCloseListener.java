/*
 * When the view this listener is attached to is clicked, the About Us activity is finished and no
 * other work is done.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

final class AboutUsCloseListener implements View.OnClickListener {
  final SubAboutUsActivity activity;

  AboutUsCloseListener(final SubAboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
