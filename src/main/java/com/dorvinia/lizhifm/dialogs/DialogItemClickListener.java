/*
 * Item-click handler for a list dialog that passes accepted row positions, along with the stored
 * dialog, to a DialogInterface.OnClickListener.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

final class DialogItemClickListener
  implements AdapterView.OnItemClickListener
{
  final String[] items;
  final boolean firstItemEnabled;
  final DialogInterface.OnClickListener listener;
  final Dialog dialog;

  DialogItemClickListener(String[] items, boolean firstItemEnabled, DialogInterface.OnClickListener listener, Dialog dialog)
  {
    this.items = items;
    this.firstItemEnabled = firstItemEnabled;
    this.listener = listener;
    this.dialog = dialog;
  }

  /**
   * A position is forwarded only when it lies inside items, the listener is set, and it is not 0
   * unless firstItemEnabled is true. For example, with 3 items and firstItemEnabled false, taps at
   * 0 and 3 are ignored, while a tap at 2 calls onClick(dialog, 2).
   */
  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // the first item only reacts when it is enabled
    if ((position < this.items.length) && (position >= 0) && ((position != 0) || this.firstItemEnabled) && (this.listener != null))
      this.listener.onClick(this.dialog, position);
  }
}
