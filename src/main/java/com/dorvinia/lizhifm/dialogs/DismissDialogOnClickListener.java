/*
 * Click handler that dismisses the stored dialog; there is no null check, so the dialog must be
 * non-null or the click throws.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

final class DismissDialogOnClickListener
  implements View.OnClickListener
{
  final Dialog dialog;

  DismissDialogOnClickListener(Dialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
