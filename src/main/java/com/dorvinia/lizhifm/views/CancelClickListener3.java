/*
 * Cancel click handler for a TransDialogLayout: it acts only once layoutReady is set, then
 * dismisses any dialog and calls the listener's onCancel.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class CancelClickListener3
  implements View.OnClickListener
{
  final TransDialogLayout layout;
  
  CancelClickListener3(TransDialogLayout paramTransDialogLayout)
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
        this.layout.listener.onCancel();
      }
    }
  }
}
