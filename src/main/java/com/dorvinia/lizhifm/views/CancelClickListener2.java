/*
 * Dismisses the owning popup whenever the cancel view is clicked, which also runs the popup's
 * dismiss callback and mask removal.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class CancelClickListener2 implements View.OnClickListener {
    final MoreOptionsPopup owner;
    CancelClickListener2(MoreOptionsPopup paramTextPopup) {owner = paramTextPopup;}

    @Override
    public final void onClick(View v) {
        owner.dismiss();
    }
}
