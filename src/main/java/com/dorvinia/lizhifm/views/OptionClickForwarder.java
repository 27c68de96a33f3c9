/*
 * Adapts a generic option click to ResourceMoreOptionsPopup's callback, which takes only the id.
 * It reads owner.listener when the click happens, so a listener assigned after construction is
 * still used; a null listener means the click is ignored.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;

final class OptionClickForwarder implements MoreOptionsPopup.OnOptionClickListener {
    final ResourceMoreOptionsPopup owner;
    OptionClickForwarder(ResourceMoreOptionsPopup paramTextPopup) {owner = paramTextPopup;}

    @Override
    public final void onItemClick(Context context, MoreOptionsPopup.PopupOption popupOption) {
        if (this.owner.listener != null) {
            this.owner.listener.onOptionSelected(popupOption.id);
        }
    }
}
