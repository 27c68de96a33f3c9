/*
 * Click handler that calls finish() on the NewLabelDialog it was built with; that dialog must be
 * non-null.
 */
package com.dorvinia.lizhifm.dialogs;

import android.view.View;

final class FinishLabelDialogListener
  implements View.OnClickListener
{
  final NewLabelDialog dialog;

  FinishLabelDialogListener(NewLabelDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.finish();
  }
}
