/*
 * When the view this listener is attached to is clicked, the radio info activity is finished and
 * no other work is done.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

final class RadioInfoCloseListener implements View.OnClickListener {
  final RadioInfoActivity activity;

  RadioInfoCloseListener(final RadioInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
