/*
 * Forwards a dialog cancel event to the wrapped cancelListener, and does nothing when that
 * listener is null.
 */
package com.dorvinia.lizhifm.dialogs;

import android.content.DialogInterface;

final class CancelListenerWrapper
  implements DialogInterface.OnCancelListener
{
  final DialogInterface.OnCancelListener cancelListener = null;

  @Override
  public final void onCancel(DialogInterface dialogInterface)
  {
    if (this.cancelListener != null)
      this.cancelListener.onCancel(dialogInterface);
  }
}
