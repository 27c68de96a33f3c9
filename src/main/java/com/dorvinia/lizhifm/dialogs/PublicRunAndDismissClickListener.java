/*
 * Click handler that runs the optional action, then dismisses the optional dialog; if the action
 * throws, the dismiss is skipped because it comes second.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

public final class PublicRunAndDismissClickListener
  implements View.OnClickListener
{
  final Runnable action;
  final Dialog dialog;

  public PublicRunAndDismissClickListener(Runnable action, Dialog dialog)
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
