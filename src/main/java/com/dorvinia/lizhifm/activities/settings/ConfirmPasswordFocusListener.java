/*
 * Shows the confirm-password clear button only while the confirm field has focus and holds text.
 * Losing focus, or focusing an empty field, hides it with GONE so it takes no space.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {
  ConfirmPasswordFocusListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  final ChangePasswordActivity activity;

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      if (!FormatUtils.isNullOrEmpty(activity.confirmPasswordInput.getText().toString())) {
        activity.deleteConfirmButton.setVisibility(View.VISIBLE);
        return;
      }
    }
    activity.deleteConfirmButton.setVisibility(View.GONE);
  }
}
