/*
 * Runs on the main handler after an authorization callback. It sets the platform's icon to the
 * highlighted, selected state and shows the success toast.
 */
package com.dorvinia.lizhifm.share.views;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.util.ToastUtils;

final class AuthSuccessTask implements Runnable {
	
	final PlatformSelectorView platformView;
	final int platformIndex;

	AuthSuccessTask(PlatformSelectorView platformView, int platformIndex) {
		this.platformView = platformView;
		this.platformIndex = platformIndex;
	}
	
	@Override
	public void run() {
		// mark the freshly authorized platform as selected
		ShareItem item = ShareManager2.getManager().getItemById(platformIndex);
		// platformViews is keyed by item id, so platformIndex must be an item id here, not a
		// position.
		ImageView imageView = platformView.platformViews.get(platformIndex);
		// The icon is marked only when the item reports it is authorized. The success toast is
		// shown either way.
		if (item.isAuthorized()) {
			imageView.setTag(true);
			final Drawable drawable = PlatformSelectorView.loadIcon(platformView.activity, item, true);
			imageView.setImageDrawable(drawable);
		}
		ToastUtils.show(platformView.activity, platformView.activity.getString(R.string.share_auth_success));
	}
	
}
