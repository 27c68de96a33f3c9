/*
 * Renders a row of entrance items parsed from a JSON "items" array and reports clicks on them and
 * their exposure. parseJson fills the entries array. createView later inflates one item view per
 * entry, tags it with its array index and attaches an EntranceClickListener. reportExposure uses
 * that index tag to look the entry back up. The component registers for the page's scroll and
 * refresh callbacks on attach and removes both on release. parseJson has to run before the first
 * createView, because the built view is cached.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.page.PageCallback;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntranceView extends JsonComponent
        implements PageCallback, JsonPageFragment.PageViewListener {

    /**
     * Starts empty so createView and reportExposure work before any JSON is parsed; parseJson
     * replaces it only when "items" has elements.
     */
    private EntranceEntry[] entries = new EntranceEntry[0];
    private View entranceView;
    /**
     * Holds the item views created by createView. An empty set means nothing has been built yet,
     * so reportExposure reports nothing.
     */
    private HashSet<View> exposedViews = new HashSet<View>();

    public EntranceView() {
        this((byte) 0);
    }

    private EntranceView(byte marker) {
        super(null);
    }

    @Override
    public final View createView()
    {
        // The view is built once and reused, so entries parsed again after this point never reach
        // the screen.
        if (this.entranceView != null) {
            return this.entranceView;
        }

        final FragmentActivity context = page.getActivity();
        LayoutInflater inflater = LayoutInflater.from(context);
        this.entranceView = inflater.inflate(R.layout.view_entrance, null);
        LinearLayout entrance = (LinearLayout) this.entranceView.findViewById(R.id.entrance_container);

        for (int i = 0; i < entries.length; i++) {
            final EntranceEntry item = entries[i];
            View itemView = inflater.inflate(R.layout.view_entrance_item, entrance, false);
            if (item.icon != null) {
                ImageLoader.getInstance().displayImage(item.icon.thumb.url, (ImageView) itemView.findViewById(R.id.entrance_item_icon));
            }
            ((TextView) itemView.findViewById(R.id.entrance_item_title)).setText(item.title);

            entrance.addView(itemView);
            exposedViews.add(itemView);

            // The index tag lets reportExposure map a visible view back to entries[i] without a
            // separate view-to-entry map.
            itemView.setTag(R.id.tag_for_page_view_report, Integer.valueOf(i));

            itemView.setOnClickListener(new EntranceClickListener(this, item, context, i));
        }

        return this.entranceView;
    }

    @Override
    public final void reportExposure() {
        if (exposedViews.size() <= 0) {
            return;
        }

        Rect viewVisibleRect = new Rect();
        // When the whole component is off screen no item can be exposed, so the per-item checks
        // are skipped.
        if (entranceView != null && !entranceView.getGlobalVisibleRect(viewVisibleRect)) {
            return;
        }

        for (View v : exposedViews) {
            if (DisplayUtils.isViewVisible(v)) {
                Integer rowIndex = (Integer) v.getTag(R.id.tag_for_page_view_report);
                // Skips views whose index no longer fits: a view tagged 3 after entries was
                // replaced by a three-item array fails 3 > 3 and is ignored.
                if (rowIndex != null && entries != null && entries.length > rowIndex) {
                    EntranceEntry item = entries[rowIndex];
                    // Each visible item logs one counted event on every call, so repeated calls
                    // report the same item again.
                    Analytics.logCountedEvent(page.getActivity(), "EVENT_FINDER_MODULE_EXPOSURE",
                            EventJsonUtils.buildTitleRowJson(
                                    page.getPageName(), getType(), item.title, rowIndex, index), 1);
                }
            }
        }
    }

    @Override
    public final void onReleaseView() {
        page.removeScrollListener(this);
        page.removeRefreshListener(this);
    }

    @Override
    public final void onPageViewAdded()
    {
    }

    @Override
    protected final void onAttach(JsonPageFragment page)
    {
        page.addScrollListener(this);
        page.addRefreshListener(this);
    }

    @Override
    public final void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);

        if (data.has("items")) {
            JSONArray items = data.getJSONArray("items");
            if (items.length() > 0) {
                // An empty or absent "items" leaves the previous array in place rather than
                // clearing it.
                entries = new EntranceEntry[items.length()];

                for (int i = 0; i < items.length(); i++) {
                    entries[i] = new EntranceEntry(items.getJSONObject(i));
                }
            }
        }
    }

    /**
     * Inner class so it can read the outer component's page, which must already be set before an
     * "action" key is parsed. Absent keys leave their fields null.
     */
    final class EntranceEntry {
        String title;
        ImageInfo icon;
        PageAction action;

        public EntranceEntry(JSONObject data) {
            // A JSONException stops parsing at the failing key and is logged, so later fields stay
            // null; a malformed "icon" also leaves action unset.
            try {
                if (data.has("title")) {
                    this.title = data.getString("title");
                }

                if (data.has("icon")) {
                    this.icon = ImageInfo.fromJson(data.getJSONObject("icon"));
                }

                if (data.has("action")) {
                    this.action = PageAction.fromJson(data.getJSONObject("action"), page.getPageName());
                }
            } catch (JSONException e) {
                Logger.exception(e);
            }
        }
    }
}
