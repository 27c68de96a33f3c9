/*
 * Click handler that first runs the action and then dismisses the dialog. Null checks let either
 * one be absent without failing.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

final class RunAndDismissOnClickListener
  implements View.OnClickListener
{
  final Runnable action;
  final Dialog dialog;

  RunAndDismissOnClickListener(Runnable action, Dialog dialog)
  {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.action != null)
      this.action.run();
    if (this.dialog != null)
      this.dialog.dismiss();
  }
}
