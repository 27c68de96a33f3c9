/*
 * Keyboard action handler for the SMS code screen. When the soft keyboard reports the Done action,
 * it submits the code through the activity's static submitCheckCode; all other actions do nothing.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class CheckSmsEditorActionListener
  implements TextView.OnEditorActionListener
{
  final CheckSMSCodeActivity activity;
  
  CheckSmsEditorActionListener(CheckSMSCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      CheckSMSCodeActivity.submitCheckCode(this.activity);
    }
    // Returning false reports the action as not handled, so the framework may still apply its
    // default behaviour.
    return false;
  }
}
