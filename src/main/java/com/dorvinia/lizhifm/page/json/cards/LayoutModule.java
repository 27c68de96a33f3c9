/*
 * Container module that parses child components from the JSON "items" and stacks their views in a
 * LinearLayout. It wraps that layout in a BorderScrollView unless the only child is a
 * PageItemListener. The scroll view reports borders to a BorderScrollListener and scroll-state
 * changes to the page, and onReleaseView detaches the page listener. The view is cached after the
 * first createView.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.views.BorderScrollView;

import org.json.JSONException;
import org.json.JSONObject;

public class LayoutModule extends JsonComponent {
    private String orientation;
    private String type;
    private View cachedView;

    public LayoutModule() {
    }

    @Override
    public ViewGroup.MarginLayoutParams applyMargins(ViewGroup.MarginLayoutParams params) {
        // The superclass applies the margins first, then width and height are forced to
        // MATCH_PARENT.
        ViewGroup.MarginLayoutParams result = super.applyMargins(params);
        result.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        result.height = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        return result;
    }

    @Override
    public void parseJson(JSONObject object) throws JSONException {
        super.parseJson(object);
        if (object.has("type")) {
            type = object.getString("type");
        }
        if (object.has("orient")) {
            orientation = object.getString("orient");
        }
        if (object.has("items")) {
            JsonComponent.addChildren(page, object.getJSONArray("items"), this);
        }
    }

    @Override
    public View createView() {
        if (cachedView != null) {
            return cachedView;
        }
        LinearLayout container = new LinearLayout(page.getActivity());
        // "v" and "h" choose the orientation; any other value leaves LinearLayout's default,
        // horizontal.
        if ("v".equals(orientation)) {
            container.setOrientation(LinearLayout.VERTICAL);
        } else if ("h".equals(orientation)) {
            container.setOrientation(LinearLayout.HORIZONTAL);
        }
        if (children.size() > 0) {
            // 只有一个PageItemListener元素时，不需要外面包一个scrollview
            if (children.size() == 1 && children.get(0) instanceof PageItemListener) {
                cachedView = container;
            } else {
                BorderScrollView scrollView = new BorderScrollView(page.getActivity());
                scrollView.setFillViewport(true);
                scrollView.setOnBorderListener(new BorderScrollListener(this, scrollView));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                scrollView.addView(container, params);
                // Shadow mode 2 is applied only if the page is showing when the view is built.
                if (page.isShowing) {
                    scrollView.setShadowMode(2);
                }
                scrollView.setOnScrollStateChangedListener(this.page);
                cachedView = scrollView;
            }
            for (int i = 0; i < children.size(); i++) {
                View child = children.get(i).getView();
                if (child != null) {
                    // Adding the child first makes the LinearLayout give it
                    // LinearLayout.LayoutParams, a MarginLayoutParams subclass, so the cast on the
                    // next line holds.
                    container.addView(child);
                    child.setLayoutParams(children.get(i).applyMargins((ViewGroup.MarginLayoutParams) child.getLayoutParams()));
                }
            }
        } else {
            cachedView = container;
        }

        return cachedView;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void onReleaseView() {
        if (cachedView != null && cachedView instanceof BorderScrollView) {
            ((BorderScrollView) cachedView).setOnScrollStateChangedListener(null);
        }
    }
}
