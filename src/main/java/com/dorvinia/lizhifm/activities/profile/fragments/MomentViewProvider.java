/*
 * Supplies parsed moment content to list items. Each moment id is parsed once, and later requests
 * reuse the result from the fragment's momentCache.
 */
package com.dorvinia.lizhifm.activities.profile.fragments;

import com.dorvinia.lizhifm.activities.moments.MomentContent;
import com.dorvinia.lizhifm.activities.moments.views.MomentListItemView;
import com.dorvinia.lizhifm.model.User;

final class MomentViewProvider implements MomentListItemView.MomentContentFactory {
    final ProfileMomentFragment fragment;

    MomentViewProvider(ProfileMomentFragment f) {
        fragment = f;
    }

    @Override
    public final MomentContent createContent(long id, String token, User user, int width) {
        MomentContent momentContent = fragment.momentCache.get(id, null);

        if (momentContent == null) {
            momentContent = MomentContent.parse(token, user, width);
            // Once the cache holds more than 200 entries, trim(0) is called before the new entry
            // is put.
            if (fragment.momentCache.size() > 200) {
                fragment.momentCache.trim(0);
            }
            fragment.momentCache.put(id, momentContent);
        }
        return momentContent;
    }
}
