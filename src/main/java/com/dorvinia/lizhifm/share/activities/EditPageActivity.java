/*
 * Shows the share editing screen, with the custom view held by ShareDataHolder on top, the
 * platform selector panel below, and header buttons to cancel or confirm. On creation it starts
 * authorization for the chosen platform if needed. In quiet mode, with an authorized platform and
 * held content, it shares straight away and closes without user input. Share results from the
 * manager go to the panel and, in quiet mode, to the platform item's callback. userCancelled is
 * set by back, the cancel button and a quiet success, and onStop turns a finishing stop with that
 * flag into an onShareCancel callback.
 */
package com.dorvinia.lizhifm.share.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager.ShareError;
import com.dorvinia.lizhifm.share.ShareManager.ShareListener;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.callback.ShareDataHolder;
import com.dorvinia.lizhifm.share.callback.SsoAuthorizeDispatcher;
import com.dorvinia.lizhifm.share.views.PlatformSelectorView;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class EditPageActivity extends BaseActivity implements ShareListener {
	private Header header;
	private LinearLayout customViewContainer;
	private LinearLayout platformsContainer;
	/**
	 * Package-private so the confirm listener can read the selected platforms.
	 */
	PlatformSelectorView platformsView;
	/**
	 * Defaults to -1 when the launching intent has no platform_id.
	 */
	private int platformId;
	private boolean quietly;
	private ShareManager shareManager = ShareManager2.getManager();
	/**
	 * Package-private so the cancel listener can set it. It is read only in onStop.
	 */
	boolean userCancelled = false;

	public static Intent createIntent(Context context, int platformId,
			boolean quietly) {
		IntentBuilder intentBuilder = new IntentBuilder(context,
				EditPageActivity.class);
		intentBuilder.putInt("platform_id", platformId);
		intentBuilder.putBoolean("quietly", quietly);
		return intentBuilder.intent;
	}

	@Override
	public final void onShareSuccess(int shareType) {
		// Outside quiet mode the screen stays open after success. Here the flag makes onStop
		// report onShareCancel to the item's callback as the screen closes.
		if (quietly) {
			userCancelled = true;
			finish();
		}
	}

	@Override
	public final void onShareError(int shareType, ShareError error) {
		if (platformsView != null) {
			platformsView.onShareError(shareType, error);
		}

		if (quietly) {
			// Passes the failure with an empty message to the platform's own callback before
			// closing.
			ShareItem shareItem = shareManager.getItemById(platformId);
			if (shareItem.getShareItemCallback() != null) {
				shareItem.getShareItemCallback().onShareError(platformId, "");
			}
			finish();
		}
	}

	@Override
	public final void onShareCancel(int shareType) {
		if (platformsView != null) {
			platformsView.onShareCancel(shareType);
		}

		// In quiet mode a cancel leads to sharing the held content on the platform given by
		// shareType, and then the screen closes.
		if (quietly && ShareDataHolder.getInstance().getShareContent() != null) {
			ShareManager2
					.getManager()
					.getItemById(shareType)
					.share(this,
							ShareDataHolder.getInstance().getShareContent()
									.getParams(shareType));
			finish();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Authorize results that come back through an activity result go to the dispatcher, with
		// this activity passed as both context and listener.
		SsoAuthorizeDispatcher.dispatchAuthorizeResult(this, this, requestCode,
				resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Set before super, because super finishes the activity and onStop reads the flag.
		userCancelled = true;
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Read in parameters from the intent that launched this activity.
		platformId = getIntent().getIntExtra("platform_id", -1);
		quietly = getIntent().getBooleanExtra("quietly", false);

		// The panel is built before the layout so it can be added to its container below.
		platformsView = shareManager.createPanel(this);
		setBaseLayout(R.layout.activity_edit_share, false);

		header = findViewById(R.id.header);
		customViewContainer = findViewById(R.id.custom_edit_share_view_container);
		platformsContainer = findViewById(R.id.edit_share_layout_platforms);

		platformsContainer.addView(platformsView);

		if (ShareDataHolder.getInstance().getShareContent() != null) {
			View view = ShareDataHolder.getInstance().getShareContent().getView();
			//make sure that view is not child of any other view
			if (view.getParent() != null) {
				ViewGroup viewGroup = (ViewGroup) view.getParent();
				viewGroup.removeView(view);
			}
			customViewContainer.addView(view);
		}

		header.setLeftButtonOnClickListener(new EditPageCancelListener(this));
		header.setRightButtonOnClickListener(new EditPageConfirmListener(this));

		ShareItem shareItem = shareManager.getItemById(platformId);
		// Authorization takes priority. While it is needed, no share starts in onCreate.
		if (!shareItem.isAuthorized()) {
			shareItem.authorize(this, this);
		} else if (quietly
				&& ShareDataHolder.getInstance().getShareContent() != null) {
			shareItem
					.share(this,
							ShareDataHolder.getInstance().getShareContent()
									.getParams(shareItem.getId()));
			// For an authorized platform, quiet mode shares and closes within onCreate, so the
			// edit page is never used.
			finish();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// isFinishing separates a real exit from a stop caused by another screen, such as an
		// authorize page, covering this one.
		if (isFinishing() && userCancelled) {
			ShareItem shareItem = shareManager.getItemById(platformId);
			if (shareItem.getShareItemCallback() != null) {
				shareItem.getShareItemCallback().onShareCancel(platformId, "");
			}
		}
	}
}
