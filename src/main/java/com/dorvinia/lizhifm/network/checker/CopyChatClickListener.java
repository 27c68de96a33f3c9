/*
 * Copies the activity's plain-text check result, held in uploadUrl, to the clipboard and confirms
 * with a toast. Nothing happens when that text is null or empty.
 */
package com.dorvinia.lizhifm.network.checker;

import android.text.ClipboardManager;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

final class CopyChatClickListener implements View.OnClickListener
{
  final NetCheckerActivity activity;

  CopyChatClickListener(NetCheckerActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if ((this.activity.uploadUrl != null) && (!FormatUtils.isEmptyString(this.activity.uploadUrl)))
    {
      ((ClipboardManager)this.activity.getSystemService("clipboard")).setText(this.activity.uploadUrl);
      ToastUtils.showToast(this.activity, this.activity.getString(R.string.has_copy_chat_content));
    }
  }
}
