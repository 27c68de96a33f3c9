/*
 * Toggles the apply screen's terms agreement on each click: it flips activity.agreedToTerms, then
 * swaps agreeButton's icon so the tick shows exactly when the flag is true.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class ApplyFMAgreeToggleListener implements View.OnClickListener {
  final ApplyFMActivity activity;

  ApplyFMAgreeToggleListener(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.agreedToTerms = !activity.agreedToTerms;
    if (activity.agreedToTerms) {
      activity.agreeButton.setImageResource(R.drawable.ic_tick);
    } else {
      activity.agreeButton.setImageResource(R.drawable.ic_untick);
    }
  }
}
