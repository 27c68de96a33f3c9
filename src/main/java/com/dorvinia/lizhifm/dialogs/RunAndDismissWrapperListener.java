/*
 * Click handler that runs the stored action if present, then dismisses the stored dialog if
 * present; the clicked view is ignored.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

final class RunAndDismissWrapperListener
  implements View.OnClickListener
{
  final Runnable action;
  final Dialog dialog;

  RunAndDismissWrapperListener(Runnable action, Dialog dialog)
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
