/*
 * Shows the new-password clear button only while the new-password field has focus and holds text.
 * Losing focus, or focusing an empty field, hides it with GONE so it takes no space.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class NewPasswordFocusListener implements View.OnFocusChangeListener {
  NewPasswordFocusListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  final ChangePasswordActivity activity;

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      if (!FormatUtils.isNullOrEmpty(activity.newPasswordInput.getText().toString())) {
        activity.deleteNewButton.setVisibility(View.VISIBLE);
        return;
      }
    }
    activity.deleteNewButton.setVisibility(View.GONE);
  }
}
