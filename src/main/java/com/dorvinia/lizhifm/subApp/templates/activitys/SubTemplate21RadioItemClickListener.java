/*
 * Row click handler for SubTemplate21RadioListActivity: the adapter turns the row position into a
 * radio id, and the list activity starts the intent that
 * SubTemplate21RadioInfoActivity.createIntent builds for it.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class SubTemplate21RadioItemClickListener implements AdapterView.OnItemClickListener {
    SubTemplate21RadioItemClickListener(SubTemplate21RadioListActivity activity) {
        this.activity = activity;
    }

    final SubTemplate21RadioListActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int index, long arg) {
        long l0 = this.activity.adapter.getItemId(index);
        Intent intent0 = SubTemplate21RadioInfoActivity.createIntent(this.activity, l0);
        this.activity.startActivity(intent0);
    }
}
