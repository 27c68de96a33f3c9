/*
 * Toggles the version card's content between one ellipsized line and the full text when its expand
 * row is tapped. After logging a module click event, it reads the current state from the Boolean
 * tag that NewVersionItem.applyExpandState stores on the content view, then calls that method with
 * the opposite state.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;

final class ExpandClickListener implements View.OnClickListener {
    final NewVersionItem owner;
    final TextView contentText;
    final TextView expandText;
    final ImageView expandImage;

    ExpandClickListener(NewVersionItem owner, TextView contentText, TextView expandText, ImageView expandImage) {
        this.owner = owner;
        this.contentText = contentText;
        this.expandText = expandText;
        this.expandImage = expandImage;
    }

    @Override
    public final void onClick(View v) {
        Analytics.onEvent(owner.page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                EventJsonUtils.buildActionJson(owner.page.getPageName(), owner.getType(), 1, "展开"));

        Boolean isExpand = (Boolean) contentText.getTag();
        // Only a tag of false expands the text; a null tag or true both collapse it.
        if (isExpand != null && !isExpand) {
            NewVersionItem.applyExpandState(contentText, expandText, expandImage, true);
        } else {
            NewVersionItem.applyExpandState(contentText, expandText, expandImage, false);
        }
    }
}
