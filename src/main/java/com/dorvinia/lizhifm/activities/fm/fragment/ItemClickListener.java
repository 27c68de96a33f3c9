/*
 * Opens the radio detail screen when a radio item in the list is tapped, passing along the
 * fragment's source and actionId. For the timeline type it also logs a click analytics event.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;

/**
 * 电台列表的点击事件.
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {
    final RadioListFragment fragment;
    final Context context;

    ItemClickListener(RadioListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row views of any other class are ignored.
        if (view instanceof NormalRadioColumnListItem) {
            long radioId = ((NormalRadioColumnListItem) view).getRadioId();
            // 跳转到电台
            fragment.startActivity(FMInfoActivity.createIntent(context,
                    radioId, fragment.source, String.valueOf(fragment.actionId)));
            // Placed right after startActivity so that the scale and fade animations apply to this
            // transition.
            fragment.getActivity().overridePendingTransition(R.anim.scale_fade_in, R.anim.fade_out);

            // 埋点
            if (fragment.type == 5) {
                // The page is position / 10, the same 10 as the fragment's RESULT_LIMIT; for
                // example, position 23 gives page 2.
                com.j.a.a_2.a(fragment.getActivity(), "EVENT_RADIO_LIST_CLICK", EventJsonUtils
                        .buildRadioListClickExposureJson(radioId, position / 10, position, fragment.actionId, fragment.title));
            }
        }
    }
}
