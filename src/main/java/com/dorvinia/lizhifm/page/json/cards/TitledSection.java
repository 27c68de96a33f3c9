/*
 * Shows a title header followed by child components parsed from the JSON "items" array. parseJson
 * reads the title and builds the children through JsonComponent.addChildren. createView inflates a
 * fresh header layout on every call and appends each child's non-null view with that child's
 * margins applied.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

import org.json.JSONException;
import org.json.JSONObject;

public class TitledSection extends JsonComponent {
    private String title;
    private double aspect;

    public TitledSection() {
        this((byte) 0);
    }

    private TitledSection(byte marker) {
        super(null);
    }

    @Override
    public final View createView() {
        LayoutInflater inflater = LayoutInflater.from(page.getActivity());
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_finder_listview_item_title, null);
        ((TextView) root.findViewById(R.id.finders_list_header_text)).setText(title);

        // addView runs first so that a child view without layout params gets default ones from the
        // LinearLayout. Those defaults are margin params, which the cast and applyMargins need.
        for (int i = 0; i < children.size(); i++) {
            View childView = children.get(i).getView();
            if (childView != null) {
                root.addView(children.get(i).getView());
                childView.setLayoutParams(children.get(i).applyMargins((ViewGroup.MarginLayoutParams) childView.getLayoutParams()));
            }
        }

        return root;
    }

    @Override
    public final void onReleaseView() {
    }

    @Override
    public final void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);
        if (data.has("aspect")) {
            this.aspect = data.getDouble("aspect");
        }

        if (data.has("title")) {
            this.title = data.getString("title");
        }
        if (data.has("items")) {
            JsonComponent.addChildren(page, data.getJSONArray("items"), this);
        }
    }
}
