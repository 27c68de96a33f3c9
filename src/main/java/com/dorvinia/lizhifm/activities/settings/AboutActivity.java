/*
 * Shows the about screen: a version line, an agreement text with two in-text links, and a header
 * back button that finishes the activity. Three quick clicks routed to onClick open the network
 * checker, and a delayed runnable on the shared main handler zeroes clickCount between tries. An
 * OK result for request 10 opens a fixed web page.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.checker.NetCheckerActivity;
import com.dorvinia.lizhifm.page.json.WebViewActivity;
import com.dorvinia.lizhifm.util.AppInfoUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.InnerWebURLSpan;

public class AboutActivity extends BaseActivity
{
	private Header header;
	private Button guideButton;
	/**
	 * Counts clicks since the last reset. It reaches 3 only when three clicks arrive before a
	 * pending reset runs.
	 */
	int clickCount = 0;

	public static Intent newIntent(Context context)
	{
		return new IntentBuilder(context, AboutActivity.class).intent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
		// Only an OK result for request 10 opens the web page; other codes and results are
		// ignored.
		case 10:
			if (resultCode == RESULT_OK)
			{
				startActivity(WebViewActivity.createIntent(AboutActivity.this, 26827705760128270L, "http://www.radio.example/digest/26827705760128270", true, null));
			}
			break;
		default:
			break;
		}
	}

	/** 连续点击三次打开网络检测，否则延迟重置点击次数 **/
	public void onClick(View view)
	{
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// Each click that is not the third posts its own reset 500 ms later, so the earliest
		// pending reset sets the window. Clicks at 0, 200 and 400 ms reach 3 before the reset at
		// 500 ms. Clicks at 0, 300 and 600 ms leave the count at 1, because the 500 ms reset
		// zeroes it after the second click.
		clickCount++;
		if (clickCount == 3)
		{
			startActivity(new Intent(AboutActivity.this, NetCheckerActivity.class));
			// Resets still pending from the first two clicks also fire later, but they only write
			// 0 again.
			clickCount = 0;
			NBSEventTraceEngine.onClickEventExit();
		}
		else
		{
			LizhiApplicationDelegate.mainHandler.postDelayed(new AboutResetClickCountRunnable(this), 500L);
			NBSEventTraceEngine.onClickEventExit();
		}
	}

	/**
	 * 重置点击次数的延迟响应的Runnable类
	 */
	class AboutResetClickCountRunnable implements Runnable
	{
		AboutActivity context;

		AboutResetClickCountRunnable(AboutActivity context)
		{
			this.context = 	context;
		}

		@Override
		public void run()
		{
			// Writes the outer activity's counter directly through the reference it keeps until
			// the handler runs it.
			context.clickCount = 0;
		}
	}

	class AboutBackClickListener implements View.OnClickListener
	{

		AboutActivity context;

		AboutBackClickListener(AboutActivity context)
		{
			this.context = 	context;
		}

		@Override
		public void onClick(View v)
		{
			context.finish();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_about, false);
		header = (Header) findViewById(R.id.header);
		guideButton = (Button) findViewById(R.id.about_guide_btn);
		((TextView) findViewById(R.id.about_tv_version)).setText(getString(R.string.about_subtitle_01) + AppInfoUtils.getVersionName(this) + " build" + AppInfoUtils.getVersionCode(this));

		TextView tvAgree = (TextView) findViewById(R.id.agree);
		// Without LinkMovementMethod the TextView does not pass clicks to the spans set below.
		tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
		SpannableString ss = new SpannableString(getString(R.string.settings_about_agree));
		// The spans cover characters 3 to 8 and 12 to 17 (end exclusive) of the localized
		// agreement string. That string must therefore be at least 18 characters long and keep the
		// link words at these positions; a shorter string makes setSpan throw.
		ss.setSpan(new InnerWebURLSpan("http://short.radio.example/agree/agreement.html", getString(R.string.agreement)), 3, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new InnerWebURLSpan("http://short.radio.example/agree/privacy.html", getString(R.string.privacy)), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvAgree.setText(ss);

		header.setLeftButtonOnClickListener(new AboutBackClickListener(this));

		guideButton.setOnClickListener(new AboutAnimalGuideListener(this));

	}
}
