/*
 * Click handler that opens SubTemplate20RadioInfoActivity for the header's radio.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate20RadioInfoActivity;

final class RadioHeaderClickListener implements View.OnClickListener {
    final RadioHeaderView header;

    RadioHeaderClickListener(RadioHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View v) {
        // radioId is read at click time, so the latest setRadioId value is used. If setRadioId was
        // never called, it is 0.
        header.getContext().startActivity(SubTemplate20RadioInfoActivity.createIntent(header.getContext(), header.radioId, 0));
    }
}
