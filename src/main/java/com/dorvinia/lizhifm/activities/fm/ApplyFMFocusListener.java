/*
 * Shows clearNameButton only while the watched view has focus and activity.getNameText() is
 * non-empty. Losing focus, or null or empty text, makes the button INVISIBLE, which keeps its
 * layout space.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class ApplyFMFocusListener implements View.OnFocusChangeListener {
  final ApplyFMActivity activity;

  ApplyFMFocusListener(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    String content = this.activity.getNameText();
    if (hasFocus && !FormatUtils.isNullOrEmpty(content)) {
      this.activity.clearNameButton.setVisibility(View.VISIBLE);
    } else {
      this.activity.clearNameButton.setVisibility(View.INVISIBLE);
    }
  }
}
