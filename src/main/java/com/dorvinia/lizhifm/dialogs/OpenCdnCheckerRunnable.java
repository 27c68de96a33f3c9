package com.dorvinia.lizhifm.dialogs;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.checker.CDNCheckerActivity;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * OK action for event type 1. It reads the event_params extra as a URL string and, when that is
 * not empty, opens the CDN checker with it using a scale-fade entry animation.
 */
final class OpenCdnCheckerRunnable implements Runnable
{
	final ShowAlertDialogActivity activity;

	OpenCdnCheckerRunnable(ShowAlertDialogActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		String url = (String) activity.getIntent().getSerializableExtra("event_params");
		if (!FormatUtils.isEmptyString(url))
		{
			activity.startActivity(CDNCheckerActivity.createIntent(activity, url));
			activity.overridePendingTransition(R.anim.scale_fade_in, 0);
		}
	}
}
