/*
 * When a SubHistoryListItem's check image is clicked, this toggles its program's selected flag and
 * switches the image between the selected and optional drawables to match. It then reports the new
 * value to the item's checkChangeListener if one is set. The clicked view must be an ImageView.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;
import android.widget.ImageView;

import com.dorvinia.lizhifm.R;

final class HistoryItemCheckListener implements View.OnClickListener {
    final SubHistoryListItem item;

    HistoryItemCheckListener(SubHistoryListItem item) {
        this.item= item;
    }
    @Override
    public final void onClick(View v) {
        this.item.program.selected = !this.item.program.selected;
        if (this.item.program.selected) {
            ((ImageView) v).setImageResource(R.drawable.a_btn_selected);
        } else {
            ((ImageView) v).setImageResource(R.drawable.a_btn_optional);
        }
        if (this.item.checkChangeListener != null) {
            this.item.checkChangeListener.onCheckChanged(this.item.program.selected);
        }
    }
}
