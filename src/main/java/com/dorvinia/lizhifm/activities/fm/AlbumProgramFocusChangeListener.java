/*
 * Focus listener for the program search input that decides whether the clear button is shown.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class AlbumProgramFocusChangeListener implements View.OnFocusChangeListener {
    final AlbumProgramActivity activity;

    AlbumProgramFocusChangeListener(final AlbumProgramActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onFocusChange(final View paramView, final boolean paramOnKeyListener) {
        // The button shows only while the input has focus and holds non-empty text; losing focus
        // hides it even when text remains.
        if (paramOnKeyListener && !FormatUtils.isNullOrEmpty(this.activity.searchInput.getText().toString())) {
            this.activity.searchClearButton.setVisibility(View.VISIBLE);
        } else {
            this.activity.searchClearButton.setVisibility(View.GONE);
        }
    }
}
