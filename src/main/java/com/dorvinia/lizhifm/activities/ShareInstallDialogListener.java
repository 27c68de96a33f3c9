/*
 * Click handler for a list dialog bound to a program id. Only items 0 and 2 have actions, and the
 * dialog closes after any click.
 */
package com.dorvinia.lizhifm.activities;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.content.ProgramShareContent;
import com.dorvinia.lizhifm.share.callback.ShareCallbackHandler;
import com.dorvinia.lizhifm.share.callback.ShareDataHolder;

public final class ShareInstallDialogListener
  implements DialogInterface.OnClickListener
{
  final BaseActivity activity;
  final long shareId;
  
  public ShareInstallDialogListener(BaseActivity paramBaseActivity, long paramLong)
  {
    this.activity = paramBaseActivity;
    this.shareId = paramLong;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    switch (paramInt)
    {
    // Sets the share callback and stores the program content in ShareDataHolder before sharing,
    // then shares it through share item 23 with that item's params.
    case 0:
      {
        long l = this.shareId;
        BaseActivity localBaseActivity = this.activity;
        ShareManager2.getManager().setCallback(new ShareCallbackHandler(localBaseActivity));
        ProgramShareContent localProgramShareContent = new ProgramShareContent(localBaseActivity, l);
        ShareDataHolder.getInstance().shareContent = localProgramShareContent;
        ShareItem localShareItem = ShareManager2.getManager().getItemById(23);
        localShareItem.share(localBaseActivity, localProgramShareContent.getParams(localShareItem.getId()));
        break;
      }
    case 2:
      // The event name is passed to com.j.a.a_2.d; no other action follows.
      com.j.a.a_2.d(this.activity, "click_install_full_edtion_dialog");
      break;
    default:
      break;
    }
    paramDialogInterface.dismiss();
  }
}
