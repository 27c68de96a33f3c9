/*
 * Passed to the bind-phone dialog shown when publishing a draft; when run, it opens
 * ValidatePhoneNumActivity from the draft row's context with argument 3.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.activities.account.ValidatePhoneNumActivity;

final class PhoneValidateTask implements Runnable{
    final DraftListItemView draftListItem;

    PhoneValidateTask(DraftListItemView draftListItem) {
        this.draftListItem = draftListItem;
    }

    public final void run() {
        draftListItem.mContext.startActivity(ValidatePhoneNumActivity.createIntent(draftListItem.mContext, 3));
    }
}
