/*
 * Lets the select-all label toggle the checkbox; the resulting change goes through
 * SelectAllCheckListener like a direct tap on the box.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;

final class SelectAllClickListener implements View.OnClickListener {
    final DownloadedListFragment fragment;

    SelectAllClickListener(DownloadedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 默认这里使用直接点击
        fragment.selectAllCheckBox.setChecked(!fragment.selectAllCheckBox.isChecked());
    }
}
