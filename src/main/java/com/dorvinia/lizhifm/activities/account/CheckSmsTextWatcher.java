/*
 * Enables the activity's done button while getCode returns a non-empty value, and disables it
 * otherwise. The check runs again after every edit, and it reads getCode rather than the Editable
 * it is given.
 */
package com.dorvinia.lizhifm.activities.account;

import android.text.Editable;

import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;
import com.dorvinia.lizhifm.util.FormatUtils;

final class CheckSmsTextWatcher
  extends SimpleTextWatcher
{
  final CheckSMSCodeActivity activity;
  
  CheckSmsTextWatcher(CheckSMSCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void afterTextChanged(Editable editable)
  {
    if (!FormatUtils.isNullOrEmpty(this.activity.getCode())) {
      this.activity.doneButton.setEnabled(true);
    } else {
      this.activity.doneButton.setEnabled(false);
    }
  }
}
