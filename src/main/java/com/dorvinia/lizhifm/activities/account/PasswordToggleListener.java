/*
 * Toggles how the password field is shown, using the activity's pendingFlag as the current state.
 * Each click flips the flag, changes the input type, keeps the cursor at the end and swaps the
 * toggle icon text.
 */
package com.dorvinia.lizhifm.activities.account;

import android.text.InputType;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;

final class PasswordToggleListener
  implements View.OnClickListener
{
  final CheckSMSCodeActivity activity;
  
  PasswordToggleListener(CheckSMSCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // When the flag is true, it is cleared and the field switches to text-class password input
    // with the hide icon. Otherwise the flag is set, input type 128 is applied and the display
    // icon is shown.
    if (this.activity.pendingFlag)
    {
      this.activity.pendingFlag = false;
      this.activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      if (!FormatUtils.isNullOrEmpty(this.activity.getPassword()))
      {
        String password = this.activity.getPassword();
        // The cursor is put after the last character so that typing continues at the end; an empty
        // password skips this step.
        this.activity.passwordInput.setSelection(password.length());
      }
      this.activity.showPasswordView.setText(R.string.ic_hide_password);
    }
    else
    {
      this.activity.pendingFlag = true;
      this.activity.passwordInput.setInputType(128);
      if (!FormatUtils.isNullOrEmpty(this.activity.getPassword()))
      {
        String password = this.activity.getPassword();
        this.activity.passwordInput.setSelection(password.length());
      }
      this.activity.showPasswordView.setText(R.string.ic_display_password);
    }
  }
}
