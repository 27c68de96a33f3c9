/*
 * Updates one platform's row on the authorization manager screen once an authorization result is
 * known. It always closes the progress dialog first.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.AddSinaFriendsDialog;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.views.SettingsButton;

final class AuthorizationStatusRunnable implements Runnable {
   final AuthorizationManagerActivity activity;
   final ShareItem shareItem;

   AuthorizationStatusRunnable(AuthorizationManagerActivity activity, ShareItem shareItem) {
      super();
      this.activity = activity;
      this.shareItem = shareItem;
   }

   public final void run() {
      this.activity.dismissProgressDialog();
      // The row is looked up by platform id in settingsButtons, so that container must already
      // hold a button for this id.
      SettingsButton settingsButton = this.activity.settingsButtons.get(this.shareItem.getPlatformId());
      // An authorized row gets the tick icon, the nickname and one title color. Otherwise the row
      // gets the untick icon, the authorization_not_exist text and another color.
      if (this.shareItem.isAuthorized()) {
         settingsButton.setButtonStyles(R.drawable.ic_tick);
         settingsButton.setButtonTitle(this.shareItem.getNickname());
         settingsButton.setButtonTitleColor(this.activity.getResources().getColor(R.color.color_423c35));
         // Only platform id 1 also opens AddSinaFriendsDialog, and only on the authorized branch.
         if (this.shareItem.getPlatformId() == 1) {
            AddSinaFriendsDialog.open(this.activity);
         }
      } else {
         settingsButton.setButtonStyles(R.drawable.ic_untick);
         settingsButton.setButtonTitle(this.activity.getString(R.string.authorization_not_exist));
         settingsButton.setButtonTitleColor(this.activity.getResources().getColor(R.color.color_a6a29c));
      }
   }
}
