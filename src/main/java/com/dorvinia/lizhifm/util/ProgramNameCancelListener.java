/*
 * Cancel handler for the custom server dialog that ServerConfig.showCustomServerDialog builds. It
 * hides the soft keyboard attached to the edit field's window and then dismisses the dialog
 * without saving the typed host.
 */
package com.dorvinia.lizhifm.util;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorvinia.lizhifm.activities.BaseActivity;

final class ProgramNameCancelListener implements View.OnClickListener {
   final BaseActivity activity;
   final EditText editText;
   final Dialog dialog;

   ProgramNameCancelListener(BaseActivity activity, EditText editText, Dialog dialog) {
      this.activity = activity;
      this.editText = editText;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      ((InputMethodManager)this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
      this.dialog.dismiss();
   }
}
