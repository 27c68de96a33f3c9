package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * When focus changes, shows the name clear button only if the field is focused and not empty.
 */
final class EditAlbumNameFocusListener implements View.OnFocusChangeListener {
    final EditAlbumActivity activity;

    EditAlbumNameFocusListener(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        String name = this.activity.getAlbumName();
        if ((hasFocus) && (!FormatUtils.isEmpty(name))) {
            this.activity.deleteNameButton.setVisibility(View.VISIBLE);
            return;
        }
        // Hidden as INVISIBLE, the same as in the text watcher, so the layout stays put.
        this.activity.deleteNameButton.setVisibility(View.INVISIBLE);
    }
}
