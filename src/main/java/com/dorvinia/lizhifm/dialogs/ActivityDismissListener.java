/*
 * Click handler that wraps the stored activity and dialog in a new LoadingDialog and calls its
 * dismiss on every click, running nothing else and ignoring the clicked view.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

import com.dorvinia.lizhifm.activities.BaseActivity;

final class ActivityDismissListener
  implements View.OnClickListener
{
  final BaseActivity activity;
  final Dialog dialog;

  ActivityDismissListener(BaseActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    new LoadingDialog(this.activity, this.dialog).dismiss();
  }
}
