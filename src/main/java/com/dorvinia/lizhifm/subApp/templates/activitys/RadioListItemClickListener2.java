/*
 * List item handler. The row position maps to a radio id through the activity's adapter, and that
 * id opens SubTemplate20RadioInfoActivity with the extra argument 0, where
 * RadioListPlayViewListener passes 1.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class RadioListItemClickListener2 implements AdapterView.OnItemClickListener {
    RadioListItemClickListener2(SubTemplate20RadioListActivity activity) {
        this.activity = activity;
    }

    final SubTemplate20RadioListActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int index, long arg) {
        long l0 = this.activity.adapter.getItemId(index);
        Intent intent = SubTemplate20RadioInfoActivity.createIntent(this.activity, l0, 0);
        this.activity.startActivity(intent);
    }
}
