package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

/**
 * The detail view's "download all" button: hands the tap to the screen that listens.
 */
public final class DownloadButtonClickListener implements View.OnClickListener {
	final FMInfoDetailItemView detailView;

	public DownloadButtonClickListener(FMInfoDetailItemView detailView) {
		this.detailView = detailView;
	}

	@Override
	public final void onClick(View v) {
		if (detailView.itemListener != null) {
			detailView.itemListener.downloadAll();
		}
	}
}
