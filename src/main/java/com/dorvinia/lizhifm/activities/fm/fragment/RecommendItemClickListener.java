/*
 * Handles taps on the recommendation grid. Type 0 items start FMInfoActivity for the item's radio
 * id, passing the item's smart type as a string. Other items build a PageAction from the JSON
 * stored as the item's action and execute it with the item's title, or "" when the title is null.
 * Both paths send a click analytics event afterwards, and views that are not BaseRadioListItemView
 * are ignored.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.views.BaseRadioListItemView;
import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.page.json.action.PageAction;

import org.json.JSONException;
import org.json.JSONObject;

final class RecommendItemClickListener implements AdapterView.OnItemClickListener
{
    final RecommendRadioFragment fragment;

    RecommendItemClickListener(RecommendRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view instanceof BaseRadioListItemView) {
            BaseRadioListItemView itemView = (BaseRadioListItemView) view;
            int type = itemView.getItemType();
            long radioId = itemView.getRadioId();
            int smartType = itemView.getSmartRadioType();
            // Each screen change happens only while the fragment is attached to an activity, and
            // both use the same scale-in, fade-out transition.
            if (type == 0) {
                if (this.fragment.getActivity() != null) {
                    this.fragment.startActivity(FMInfoActivity.createIntent(this.fragment.getActivity(), radioId, FMInfoActivity.navSourceNotice, String.valueOf(smartType)));
                    this.fragment.getActivity().overridePendingTransition(R.anim.scale_fade_in, R.anim.fade_out);
                }
            } else {
                String title = itemView.getTitle();
                String data = itemView.getAction();
                // A null or empty action does nothing here, but the click event below is still
                // sent.
                if (!(data == null || data.length() <= 0)) {
                    try {
                        JSONObject object = NBSJSONObjectInstrumentation.init(data);
                        if (this.fragment.getActivity() != null) {
                            PageAction.fromJson(object, null).execute(this.fragment.getActivity(), title == null ? "" : title);
                            this.fragment.getActivity().overridePendingTransition(R.anim.scale_fade_in, R.anim.fade_out);
                        }
                    } catch (JSONException e2) {
                    }
                }
            }
            // Reported for both item types, with page and position taken from the item view.
            if (this.fragment.getActivity() != null) {
                Analytics.onEventWithValue(this.fragment.getActivity(), "EVENT_RCMD_RADIO_CLICK", EventJsonUtils.buildRcmdRadioClickJson(itemView.getPage(), itemView.getPosition(), this.fragment.getResources().getString(R.string.fmlist_title), "RCMD_AD", itemView.getReportData()), 1);
            }
        }
    }
}
