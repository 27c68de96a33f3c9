/*
 * Click handler that wraps the stored activity and dialog in a new LoadingDialog and calls its
 * dismiss, then runs the optional action, skipping it when null.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

import com.dorvinia.lizhifm.activities.BaseActivity;

final class ActivityDismissAndRunListener
  implements View.OnClickListener
{
  final BaseActivity activity;
  final Dialog dialog;
  final Runnable action;

  ActivityDismissAndRunListener(BaseActivity activity, Dialog dialog, Runnable action)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.action = action;
  }

  @Override
  public final void onClick(View view)
  {
    // Dismissal comes first, so the action runs only after dismiss returns; if dismiss throws, the
    // action never runs.
    new LoadingDialog(this.activity, this.dialog).dismiss();
    if (this.action != null)
      this.action.run();
  }
}
