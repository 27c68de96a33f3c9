/*
 * Reports a click on a radio list item to the owner's smartRecommendListener, passing the owner's
 * ids, position, report data, page and item type. It does nothing when no listener is set.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class ItemClickListener2 implements View.OnClickListener{
    final BaseRadioListItemView owner;

    ItemClickListener2(BaseRadioListItemView owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        if (owner.smartRecommendListener != null) {
            owner.smartRecommendListener.onItemClick(owner.radioId, owner.secondaryId, owner.position, owner.reportData, owner.page, owner.itemType);
        }
    }
}
