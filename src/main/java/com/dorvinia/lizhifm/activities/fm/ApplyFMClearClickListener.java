/*
 * Clears the apply screen's name input on click by setting its text to an empty string.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class ApplyFMClearClickListener implements View.OnClickListener {
  final ApplyFMActivity activity;

  ApplyFMClearClickListener(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.nameInput.setText("");
  }
}
