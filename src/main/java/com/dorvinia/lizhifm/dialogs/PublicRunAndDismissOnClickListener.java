/*
 * Click handler that runs the action if set, then dismisses the dialog if set. Because the action
 * comes first, it runs while the dialog is still showing.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

public final class PublicRunAndDismissOnClickListener
  implements View.OnClickListener
{
  final Runnable action;
  final Dialog dialog;

  public PublicRunAndDismissOnClickListener(Runnable action, Dialog dialog)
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
