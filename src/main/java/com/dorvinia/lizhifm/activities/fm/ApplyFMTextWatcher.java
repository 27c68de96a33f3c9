/*
 * Keeps clearNameButton in step with the watched text. After the base SimpleTextWatcher handling,
 * non-empty text makes the button VISIBLE, and null or empty text makes it INVISIBLE.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class ApplyFMTextWatcher extends SimpleTextWatcher {
  final ApplyFMActivity activity;

  ApplyFMTextWatcher(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    super.onTextChanged(s, start, before, count);
    if (s != null && s.length() > 0) {
      activity.clearNameButton.setVisibility(View.VISIBLE);
    } else {
      activity.clearNameButton.setVisibility(View.INVISIBLE);
    }
  }
}
