/*
 * Confirm click handler for a TransDialogLayout: it is ignored until layoutReady is set, then
 * dismisses any dialog and passes isCompact to the listener's onConfirm.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class ConfirmClickListener
  implements View.OnClickListener
{
  final TransDialogLayout layout;
  
  ConfirmClickListener(TransDialogLayout paramTransDialogLayout)
  {
    this.layout = paramTransDialogLayout;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (this.layout.layoutReady)
    {
      if (this.layout.dialog != null) {
        this.layout.dialog.dismiss();
      }
      if (this.layout.listener != null) {
        this.layout.listener.onConfirm(this.layout.isCompact);
      }
    }
  }
}
