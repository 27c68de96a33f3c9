/*
 * Handles the header's confirm button: it shares the held content on each platform selected in the
 * panel, with parameters built for that platform's id, and then closes the edit page.
 */
package com.dorvinia.lizhifm.share.activities;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.callback.ShareDataHolder;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.util.List;

final class EditPageConfirmListener implements View.OnClickListener {
	final EditPageActivity activity;

	EditPageConfirmListener(EditPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		List<ShareItem> shareTypeList = activity.platformsView
				.getSelectThirdPlatforms();
		for (ShareItem shareItem : shareTypeList) {
			// Without held content nothing is shared, but the page still closes if any platform
			// was selected.
			if (ShareDataHolder.getInstance().getShareContent() != null) {
				shareItem
						.share(activity,
								ShareDataHolder.getInstance()
										.getShareContent()
										.getParams(shareItem.getId()));
			}
		}

		// An empty selection keeps the page open and shows a toast asking for at least one
		// platform.
		if (shareTypeList.size() > 0) {
			activity.finish();
		} else {
			ToastUtils.show(activity, activity.getString(R.string.select_one_plat_at_least));
		}
	}
}
