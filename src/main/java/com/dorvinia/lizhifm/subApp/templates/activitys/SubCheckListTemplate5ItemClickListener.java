/*
 * Item click handler for template 5. It subtracts the header view count from the position to get
 * the adapter's radio id and opens SubTemplate19RadioInfoActivity with only that id. No storage
 * lookup or event logging happens, and the click is ignored while adapter is null.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;
import android.widget.AdapterView;

final class SubCheckListTemplate5ItemClickListener implements AdapterView.OnItemClickListener {

    final SubCheckListTemplate5Activity activity;

    SubCheckListTemplate5ItemClickListener(SubCheckListTemplate5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.adapter != null) {
            long radioId = activity.adapter.getItemId(position - activity.pullRefreshView.getHeaderViewsCount());
            activity.startActivity(SubTemplate19RadioInfoActivity.newIntent(activity, radioId));
        }
    }
}
