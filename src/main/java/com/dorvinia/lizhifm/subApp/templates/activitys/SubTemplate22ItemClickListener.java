/*
 * Row click handler for SubTemplate22RadiolistActivity that opens RadioInfoActivity for the tapped
 * radio. It does nothing when the adapter is empty or when the adapter's id has no radio in radio
 * storage. Otherwise the stored radio's id and status go into the intent.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.activitys.RadioInfoActivity;

final class SubTemplate22ItemClickListener implements AdapterView.OnItemClickListener {
    SubTemplate22ItemClickListener(SubTemplate22RadiolistActivity activity) {
        this.activity = activity;
    }

    final SubTemplate22RadiolistActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int index, long arg) {
        if (this.activity.adapter.getCount() > 0) {
            long l0 = this.activity.adapter.getItemId(index);
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(l0);
            if (radio != null) {
                Intent intent = RadioInfoActivity.newIntent(this.activity, radio.id, radio.status);
                this.activity.startActivity(intent);
            }
        }
    }
}
