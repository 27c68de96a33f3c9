/*
 * Opens the target of a tapped tag tile. A positive pageId opens that JSON page in PageActivity;
 * otherwise a positive tagId opens FMRadioListActivity for that tag, with a navigation source
 * derived from the page name. In both cases a module-click event with the page, component and tag
 * names is logged first, and a tile with neither id does nothing.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.activities.fm.FMRadioListActivity;
import com.dorvinia.lizhifm.page.json.PageActivity;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class TagClickListener implements View.OnClickListener {

	final TagClassComponent component;
	final TagClassComponent.TagItem item;
	final Activity activity;

	TagClickListener(TagClassComponent component, TagClassComponent.TagItem item, Activity activity) {
		this.component = component;
		this.item = item;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// pageId wins whenever it is positive, even if tagId is also set.
		if (item.pageId > 0) {
			Analytics.onEvent(
					activity,
					"EVENT_FINDER_MODULE_CLICK",
					EventJsonUtils.buildFinderTagJson(component.page.getPageName(), component.getType(),
							component.name, item.tagName));

			component.page.startActivity(PageActivity.createIntent(component.page.getActivity(),
					item.pageId, item.tagName));
		} else if (item.tagId > 0) {
			Analytics.onEvent(
					activity,
					"EVENT_FINDER_MODULE_CLICK",
					EventJsonUtils.buildFinderTagJson(component.page.getPageName(), component.getType(),
							component.name, item.tagName));
			component.page.startActivity(FMRadioListActivity
					.createIntent(activity, 5, item.tagName,
							item.tagId, 0L,
							PageAction.resolveNavSource(component.page.getPageName())));
			Logger.debug("yks radioGroupModel click name = %s ActionTitle = %s navsource = ",
					item.tagName, component.page.getPageName(), PageAction.resolveNavSource(component.page.getPageName()));
		}
	}
}
