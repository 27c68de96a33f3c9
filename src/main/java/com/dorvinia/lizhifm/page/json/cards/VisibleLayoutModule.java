/*
 * Container module that parses child components from the JSON "items" into a vertical, full-width
 * LinearLayout whose visibility comes from "visible". A new container is built on every createView
 * call.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class VisibleLayoutModule extends JsonComponent {
    private boolean visible;

    public VisibleLayoutModule() {
    }

    @Override
    public void parseJson(JSONObject object) throws JSONException {
        super.parseJson(object);
        // If "visible" is absent it stays false, so the container is GONE.
        if (object.has("visible")) {
            visible = object.getBoolean("visible");
        }
        if (object.has("items")) {
            JsonComponent.addChildren(page, object.getJSONArray("items"), this);
        }
    }

    @Override
    public View createView() {
        LinearLayout container = new LinearLayout(page.getActivity());
        container.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
        for (int i = 0; i < children.size(); i++) {
            View child = children.get(i).getView();
            if (child != null) {
                // Adding the child first gives it LinearLayout.LayoutParams, so the
                // MarginLayoutParams cast on the next line holds before the child's margins are
                // applied.
                container.addView(child);
                child.setLayoutParams(children.get(i).applyMargins((ViewGroup.MarginLayoutParams) child.getLayoutParams()));
            }
        }
        return container;
    }

    @Override
    public void onReleaseView() {
    }
}
