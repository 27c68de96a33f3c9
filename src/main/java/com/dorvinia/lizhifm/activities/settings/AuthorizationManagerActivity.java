/*
 * Lists third-party platforms as toggle rows and lets the user bind or unbind each one. onCreate
 * builds a row for each shareable and indirect item and keys it in settingsButtons by platform id.
 * updatePlatformButtons then fills icons, titles and tick state from the manager's full item list.
 * A toggle click either resets an authorized item or starts authorization. The result comes back
 * through onActivityResult and SsoAuthorizeDispatcher into the ShareListener callbacks, which post
 * a status runnable to the main handler.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.callback.SsoAuthorizeDispatcher;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.SettingsButton;

/**
 * 设置界面：设置－管理授权账号
 * 
 */
public class AuthorizationManagerActivity extends BaseActivity implements ShareManager.ShareListener, SettingsButton.ButtonClickListener
{

	private ShareManager shareManager;

	/**
	 * Maps each platform id to its row. It is filled only by addAuthorizationButtons and read by
	 * updatePlatformButtons. A repeated id replaces the earlier entry, which leaves the first row
	 * in the layout but unreachable through this map.
	 */
	SparseArray<SettingsButton> settingsButtons;

	private Header header;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Passes this activity both as the host and as the ShareListener, so SSO results end in
		// onShareSuccess, onShareError or onShareCancel.
		SsoAuthorizeDispatcher.dispatchAuthorizeResult(this, this, requestCode, resultCode, data);
	}

	public static Intent newIntent(Context context)
	{
		return new IntentBuilder(context, AuthorizationManagerActivity.class).intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_authorization_manager, false);

		shareManager = ShareManager2.getManager();

		// Must exist before addAuthorizationButtons runs, since that method puts rows into it.
		settingsButtons = new SparseArray<SettingsButton>();

		header = (Header) findViewById(R.id.header);

		header.setLeftButtonOnClickListener(new AuthorizationBackListener(this));

		addAuthorizationButtons((LinearLayout) findViewById(R.id.thirdplatform_can_login_layout), shareManager.getShareableItems());

		addAuthorizationButtons((LinearLayout) findViewById(R.id.thirdplatform_cannot_login_layout), shareManager.getIndirectItems());
		updatePlatformButtons();

	}

	/**
	 * 授权返回listener
	 */
	class AuthorizationBackListener implements View.OnClickListener
	{
		AuthorizationManagerActivity context;

		AuthorizationBackListener(AuthorizationManagerActivity context)
		{
			this.context = 	context;
		}

		@Override
		public void onClick(View v)
		{
			context.finish();
		}

	}

	/**
	 * 添加授权按钮
	 */
	private void addAuthorizationButtons(LinearLayout placeHolder, ShareItem[] shareItems)
	{
		for (int i = 0; i < shareItems.length; i++)
		{

			SettingsButton btn = SettingsButton.createButton(this, SettingsButton.ButtonStyle.TOGGLE);
			btn.setMinimumHeight(DisplayUtils.dpToPx(this, 56.0f));

			String id = "authorization_" + shareItems[i].getName().toLowerCase();
			// The view id comes from the lower-cased name; for example, a name "QQ" looks up
			// authorization_qq. When no resource matches, getIdentifier returns 0 and the row gets
			// id 0.
			int resourceId = this.getResources().getIdentifier(id, "id", this.getPackageName());
			btn.setId(resourceId);
			btn.setOnButtonClickListener(this);

			// Buttons are keyed by platform id so that updatePlatformButtons can find them, which means
			// it must run after both addAuthorizationButtons calls.
			settingsButtons.put(shareItems[i].getId(), btn);

			placeHolder.addView(btn);
		}
	}

	@SuppressLint("DefaultLocale")
	private void updatePlatformButtons()
	{
		ShareItem[] infos = shareManager.getItems();
		int size = DisplayUtils.dpToPx(this, 35.0f);
		int padding = DisplayUtils.dpToPx(this, 6.0f);

		// The stored values 22 and 11 are read only when a uid is present. Otherwise lastAuthId
		// stays 0 and phone stays empty.
		AccountStorage eStorage = LizhiCore.getAccountStorage().store;
		int lastAuthId = 0;
		if (eStorage.hasUid())
		{
			lastAuthId = eStorage.get(22, Integer.valueOf(0)).intValue();
		}

		String phone = "";
		if (eStorage.hasUid())
		{
			phone = eStorage.get(11, "");
		}

		// This check comes after the storage reads, so an empty item list leaves every row without
		// a tag, icon or title.
		if (infos == null || infos.length <= 0)
		{
			return;
		}

		for (ShareItem item : infos)
		{
			SettingsButton btn = settingsButtons.get(item.getId());
			if (btn != null)
			{
				// onButtonClick reads the item back from this tag, so a row with no matching item
				// here has no tag.
				btn.setTag(item);

				String idDraw = "ic_" + item.getName() + "_p";
				// The icon name is "ic_" + name + "_p" in lower case. A missing drawable resolves
				// to 0, and getDrawable then throws Resources.NotFoundException.
				int draw = this.getResources().getIdentifier(idDraw.toLowerCase(), "drawable", this.getPackageName());

				Drawable dw = this.getResources().getDrawable(draw);
				dw.setBounds(0, 0, size, size);

				if (item.isAuthorized())
				{
					btn.setButtonStyles(R.drawable.ic_tick);
					btn.setIconAndTitle(dw, padding, item.getTitle(), R.color.color_423c35);

					// An authorized row loses its toggle when its id equals the stored lastAuthId
					// or when no phone is stored, so that binding cannot be removed from this
					// screen.
					if (item.getId() == lastAuthId || FormatUtils.isNullOrEmpty(phone))
					{
						btn.setButtonEnabled(false);
						btn.setButtonVisibilty(View.GONE);
					}
				}
				else
				{
					btn.setButtonStyles(R.drawable.ic_untick);
					// Unauthorized rows show the not-set text in the lighter colour instead of the
					// platform title.
					btn.setIconAndTitle(dw, padding, getString(R.string.authorization_not_exist), R.color.color_a6a29c);
				}
			}
		}

	}

	/**
	 * 默认的分享回调处理
	 * @param sharePlatform 分享平台的代号
	 */
	@Override
	public final void onShareSuccess(int sharePlatform)
	{
		ShareItem item = shareManager.getItemById(sharePlatform);
		// Success, error and cancel map to states 1, -1 and 0 before reaching
		// handleAuthorizeResult.
		handleAuthorizeResult(item, 1);
	}

	/**
	 * 默认的分享回调处理
	 * @param sharePlatform 分享平台的代号
	 * @param error 分享的错误代号
	 */
	@Override
	public final void onShareError(int sharePlatform, ShareManager.ShareError error)
	{
		ShareItem item = shareManager.getItemById(sharePlatform);
		handleAuthorizeResult(item, -1);
	}

	/**
	 * 默认的分享回调处理
	 * @param sharePlatform 分享平台的代号
	 */
	@Override
	public final void onShareCancel(int sharePlatform)
	{
		ShareItem item = shareManager.getItemById(sharePlatform);
		handleAuthorizeResult(item, 0);
	}

	/**
	 * 处理授权的状态
	 */
	private void handleAuthorizeResult(ShareItem item, int state)
	{
		Logger.error("jdoe wechat handleAuthorizeResult state = %s", state);
		// The state is only logged; the posted runnable receives just the activity and the item.
		LizhiApplicationDelegate.mainHandler.post(new AuthorizationStatusRunnable(this, item));
	}

	/**
	 * checkbox点击事件
	 * @param button 被点击的按钮
	 * @param icon 按钮的ImageView
	 */
	@Override
	public final void onButtonClick(SettingsButton button, ImageView icon)
	{
		Logger.info("[onCheckBoxClick] btn id: %s, cb: %s", button.getId(), icon);
		ShareItem item = (ShareItem) button.getTag();

		// Unbinding updates the row at once, without waiting for a callback. Binding starts only
		// when no authorization is already running, so repeated taps do not start a second one;
		// the row is then updated later through the ShareListener callbacks.
		if (item.isAuthorized())
		{
			item.reset(this, true, true);
			button.setButtonStyles(R.drawable.ic_untick);
			button.setButtonTitle(R.string.authorization_not_exist);
			button.setButtonTitleColor(getResources().getColor(R.color.color_a6a29c));
		}
		else
		{
			if (!item.isAuthorizing())
			{
				item.authorize(this, this);
			}
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

}
