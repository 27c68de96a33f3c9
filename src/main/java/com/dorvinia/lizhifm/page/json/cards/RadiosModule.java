/*
 * Shows a titled grid of radios parsed from a module's JSON and reports clicks and exposures for
 * them. parseJson fills the ids, name, more-link text and radio array. createView then inflates
 * the card once and lays the radios out through PageLayoutHelper, handing it reportedViews.
 * reportExposure later walks that set and reports the items on screen, and onItemClick opens the
 * tapped radio. onAttach and onReleaseView pair the page refresh-listener registration.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.page.PageCallback;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.page.json.view.PageLayoutHelper;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.GeneralTitleView;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RadiosModule extends JsonComponent implements PageCallback, PageLayoutHelper.OnItemClickListener {

    /**
     * radioId and pageId are read by RadiosMoreClickListener to choose where the more link goes;
     * they stay 0 when the JSON lacks them.
     */
    long radioId;
    int pageId;
    String name;
    private String showMoreText;
    private View rootView;
    /**
     * Starts empty, so createView and reportExposure still work when the JSON has no "items" array
     * or an empty one.
     */
    private Radio2[] items = new Radio2[0];

    /**
     * Item views passed to PageLayoutHelper; reportExposure expects each to carry its position in
     * items under the tag_for_page_view_report tag.
     */
    private HashSet<View> reportedViews = new HashSet<View>();

    @Override
    public final void reportExposure() {
        if (reportedViews.size() > 0) {
            Rect localRect = new Rect();
            //局部刷新导致rootView在屏幕上已经不可见了,不再上报
            boolean hasRootViewVisiable = (rootView == null || rootView.getGlobalVisibleRect(localRect));
            if (hasRootViewVisiable) {
                for (View itemView : reportedViews) {
                    if (DisplayUtils.isViewVisible(itemView)) {
                        Integer index = (Integer) itemView.getTag(R.id.tag_for_page_view_report);
                        // Skips views whose tag is missing or points past the array, e.g. index 3
                        // when items has length 3.
                        if (index != null && items != null && items.length > index) {
                            Radio2 radio = items[index];
                            // Nothing records what was sent, so each call reports every visible
                            // item again.
                            Analytics.report(page.getActivity(), "EVENT_FINDER_MODULE_EXPOSURE",
                                                    EventJsonUtils.buildFinderRadioItemClickJson(page.getPageName(), getType(), name, radio.id, index, "toRadio", this.index), 1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onItemClick(long radioId, int radioPosition) {
        page.startActivity(FMInfoActivity.createIntent(page.getActivity(),
                                                        radioId, PageAction.resolveNavSource(page.getPageName()), page.getPageName()));
        Analytics.report(page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                                EventJsonUtils.buildFinderRadioItemClickJson(page.getPageName(), getType(), name, radioId, radioPosition, "toRadio", this.index), 1);
        Logger.debug("yks RadiosGroupModel OnRadioItemClick  title = %s", page.getPageName());
    }

    @Override
    protected final void onAttach(JsonPageFragment page) {
        page.addRefreshListener(this);
    }

    @Override
    public final void parseJson(JSONObject json) throws JSONException {
        super.parseJson(json);
        if (json.has("id")) {
            radioId = json.getLong("id");
        }
        if (json.has("pageId")) {
            pageId = json.getInt("pageId");
        }
        if (json.has("name")) {
            name = json.getString("name");
        }
        if (json.has("showMoreText")) {
            showMoreText = json.getString("showMoreText");
        }
        if (json.has("items")) {
            JSONArray array = json.getJSONArray("items");
            if (array.length() > 0) {
                items = new Radio2[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    items[i] = Radio2.parseJson(array.getJSONObject(i));
                }
            }
        }
    }

    @Override
    public final View createView() {
        // The view is built once and reused, so later calls skip inflation and keep the first
        // layout.
        if (rootView != null) {
            return rootView;
        }

        FragmentActivity activity = page.getActivity();
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_component, null);
        RelativeLayout contentContainer = (RelativeLayout) rootView.findViewById(R.id.content_container);
        GeneralTitleView titleView = (GeneralTitleView) rootView.findViewById(R.id.general_title);
        titleView.setTitle(name);
        // The more link and its click handler appear only when showMoreText is non-empty.
        if (!TextUtils.isEmpty(showMoreText)) {
            titleView.setMoreLayoutVisibility(View.VISIBLE);
            titleView.setMoreLayoutOnClickListener(new RadiosMoreClickListener(this));
        }

        int children = 3;

        int childMargin = DisplayUtils.dpToPx(activity, 16);
        // The two margins are summed before conversion. For example, if dpToPx turns 32 dp into 96
        // px, a 1080 px screen leaves 984 px.
        int width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, marginLeft + this.marginRight);

        PageLayoutHelper.populateColumns(activity, children, childMargin, width, items, contentContainer, this, reportedViews);
        return rootView;
    }

    @Override
    protected final void onReleaseView() {
        page.removeRefreshListener(this);
    }

}
