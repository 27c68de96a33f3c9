/*
 * Click handler that runs the optional action and then dismisses the optional dialog, so an
 * exception from the action leaves the dialog open.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

final class RunAndDismissClickListener
  implements View.OnClickListener
{
  final Runnable action;
  final Dialog dialog;

  RunAndDismissClickListener(Runnable action, Dialog dialog)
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
