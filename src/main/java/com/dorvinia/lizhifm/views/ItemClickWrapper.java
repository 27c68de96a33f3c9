/*
 * Wraps the caller's option listener so the popup records that an option was chosen before the
 * click is forwarded. MoreOptionsPopup.dismiss later passes that flag to its OnDismissListener.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;

final class ItemClickWrapper implements MoreOptionsPopup.OnOptionClickListener {
    final MoreOptionsPopup owner;
    final MoreOptionsPopup.OnOptionClickListener listener;
    ItemClickWrapper(MoreOptionsPopup paramTextPopup, MoreOptionsPopup.OnOptionClickListener paramOnOptionClickListener) {
        this.owner = paramTextPopup;
        this.listener = paramOnOptionClickListener;
    }

    @Override
    public final void onItemClick(Context paramContext, MoreOptionsPopup.PopupOption paramPopupOption) {
        // With a null listener the click is ignored completely and itemClicked stays false, so a
        // later dismiss is reported as not caused by an item.
        if (this.listener != null) {
            this.owner.itemClicked = true;
            this.listener.onItemClick(paramContext, paramPopupOption);
        }
    }
}
