/*
 * Keeps the FM delete button visible only while the name field has focus and a non-empty name;
 * losing focus hides it as INVISIBLE even when text remains.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class EditFMNameFocusListener implements View.OnFocusChangeListener {
    final EditFMActivity activity;

    EditFMNameFocusListener(EditFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        String name = this.activity.getFmName();
        if ((hasFocus) && (!FormatUtils.isEmpty(name))) {
            this.activity.deleteButton.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.deleteButton.setVisibility(View.INVISIBLE);
    }
}
