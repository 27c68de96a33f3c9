/*
 * Supplies parsed MomentContent to list item views, reusing the fragment's sectionCache. Each
 * moment's JSON is parsed once until the cache is cleared or trimmed.
 */
package com.dorvinia.lizhifm.activities.moments;

import com.dorvinia.lizhifm.activities.moments.views.MomentListItemView;
import com.dorvinia.lizhifm.model.User;

final class MomentContentFactoryImpl implements MomentListItemView.MomentContentFactory {
	MomentContentFactoryImpl(MomentsFragment fragment) {
		this.fragment = fragment;
	}

	final MomentsFragment fragment;

	@Override
	public final MomentContent createContent(long id, String json, User user, int mode) {
		// A cached entry is returned as is. The json, user and mode passed in are only used on a
		// cache miss.
		MomentContent parseSection = this.fragment.sectionCache.get(id, null);
		if (parseSection == null) {
			parseSection = MomentContent.parse(json, user, mode);
			// Once the cache holds more than 200 entries, for example 201, trim(0) runs before the
			// new entry is added.
			if (this.fragment.sectionCache.size() > 200) {
				this.fragment.sectionCache.trim(0);
			}
			this.fragment.sectionCache.put(id, parseSection);
		}
		return parseSection;
	}
}
