/*
 * Click handler that runs the optional action before dismissing the optional dialog; either may be
 * null, and a null one is skipped.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

final class RunAndDismissAltListener
  implements View.OnClickListener
{
  final Runnable action;
  final Dialog dialog;

  RunAndDismissAltListener(Runnable action, Dialog dialog)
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
