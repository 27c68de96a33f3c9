/*
 * Shows the old-password clear button only while the old-password field has focus and holds text.
 * Losing focus, or focusing an empty field, hides it with GONE so it takes no space.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class OldPasswordFocusListener implements View.OnFocusChangeListener {
  OldPasswordFocusListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  final ChangePasswordActivity activity;

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      if (!FormatUtils.isNullOrEmpty(activity.oldPasswordInput.getText().toString())) {
        activity.deleteOldButton.setVisibility(View.VISIBLE);
        return;
      }
    }
    activity.deleteOldButton.setVisibility(View.GONE);
  }
}
