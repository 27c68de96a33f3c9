/*
 * Sends a tap on the account security row to one of two account screens. The choice depends on
 * whether the stored account has a non-empty string under key 48.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.account.AccountSecurityActivity;
import com.dorvinia.lizhifm.activities.account.ChangePhoneActivity;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

final class AccountSecurityClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   AccountSecurityClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      AccountStorage storage = LizhiCore.getAccountStorage().store;
      // With no uid stored, the tap does nothing.
      if (storage.hasUid()) {
         String phone = (String)storage.get(48);
         // A null or empty value opens AccountSecurityActivity, and any other value opens
         // ChangePhoneActivity.
         if (FormatUtils.isNullOrEmpty(phone)) {
            this.activity.startActivity(AccountSecurityActivity.createIntent(this.activity));
         } else {
            this.activity.startActivity(ChangePhoneActivity.createIntent(this.activity));
         }
      }
   }
}
