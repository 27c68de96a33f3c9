/*
 * Click handler that dismisses the stored dialog on each click; a null dialog makes the click a
 * no-op, and the view is ignored.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener
  implements View.OnClickListener
{
  final Dialog dialog;

  DismissDialogClickListener(Dialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.dialog != null)
      this.dialog.dismiss();
  }
}
