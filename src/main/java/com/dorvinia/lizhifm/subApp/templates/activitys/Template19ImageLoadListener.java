/*
 * Acts only on a successful load, passing the loaded bitmap to applyBlurredBackground for its
 * activity. Start, failure and cancellation callbacks do nothing, so a failed load does not change
 * the background through this listener.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;

final class Template19ImageLoadListener implements ImageLoadListener {
	final SubTemplate19RadioInfoActivity activity;

	Template19ImageLoadListener(SubTemplate19RadioInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadingStarted(String imageUri) {
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		SubTemplate19RadioInfoActivity.applyBlurredBackground(activity, loadedImage);
	}

	@Override
	public final void onLoadingCancelled(String imageUri) {
	}
}
