/*
 * Settings screen whose rows are shown, hidden or relabelled depending on whether account storage
 * has a uid. onCreate binds every SettingsButton to its layout id, sets titles and click
 * listeners, then calls refreshSettings. onRestart calls refreshSettings again, so returning from
 * another screen reflects account changes. Logout is sent as a network scene from requestLogout,
 * and its result is handled in onSceneEnd, which is registered for scene type 9. The activity also
 * observes the log-out and new-version notifications, and onDestroy removes every listener and
 * observer it added.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.BaseLoginActivity;
import com.dorvinia.lizhifm.activities.account.CheckSMSCodeActivity;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.scene.LongTimeoutScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.UpdateVersionUtil;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.GeneralTitleView;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.SettingsButton;
import com.dorvinia.lizhifm.views.SettingsButton.ButtonStyle;

/**
 * 用扩展的BaseLoginActivity在于可以接受其它地方过来的登录事件
 */
public class SettingsActivity extends BaseLoginActivity implements NotificationObserver, NetworkListener2
{

	private Header headerView;

	private SettingsButton accountButton;
	private SettingsButton bindPhoneButton;
	private SettingsButton authorizationButton;
	private SettingsButton editPasswordButton;
	private SettingsButton editProfileButton;
	private SettingsButton editRadioButton;

	private GeneralTitleView functionTitle;
	private SettingsButton radioUpdateSwitch;
	private SettingsButton messageNotifyButton, playSettingsButton, helpButton, feedbackButton, contactButton;

	private SettingsButton checkVersionButton;
	private SettingsButton markButton;
	private SettingsButton aboutButton;

	private View loginSection;
	private Button loginButton, logoutButton, exitButton;

	/**
	 * Set elsewhere in this package. When non-null, onDestroy removes it as the listener for scene
	 * type 10.
	 */
	UpdateVersionUtil updateVersionUtil;

	/**
	 * When isThirdPartyLogin is true (type ≤ 0 or 19), opens the change-password screen. Otherwise
	 * it reads the phone under key 48 and, if one is stored, opens SMS code checking with 6 as the
	 * last argument; with no phone it does nothing.
	 */
	static void startEditPassword(SettingsActivity activity)
	{
		if (isThirdPartyLogin())
		{
			activity.startActivity(ChangePasswordActivity.newIntent(activity));
		}
		else
		{
			AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
			String phoneNumber = "";
			if (accountStorage.hasUid())
			{
				phoneNumber = accountStorage.get(48, "");
			}
			if (!FormatUtils.isNullOrEmpty(phoneNumber))
			{
				// numbers prefixed with the 86 country code are flagged as mainland numbers
				activity.startActivity(CheckSMSCodeActivity.newIntent(activity, phoneNumber,
						phoneNumber.startsWith("+86-") || phoneNumber.startsWith("86-"), 6));
			}
		}
	}

	/**
	 * Builds an Intent that targets this activity through IntentBuilder, with no extras added.
	 */
	public static Intent createIntent(Context context)
	{
		IntentBuilder intentBuilder = new IntentBuilder(context, SettingsActivity.class);
		return intentBuilder.intent;
	}

	/**
	 * Queues a LongTimeoutScene and shows a progress dialog with an empty message, handing the
	 * scene to a RemoveRequestRunnable. The result arrives later in onSceneEnd.
	 */
	static void requestLogout(SettingsActivity activity)
	{
		LongTimeoutScene scene = new LongTimeoutScene();
		LizhiCore.getNetSceneQueue().send(scene);
		activity.showProgressDialog("", true, new RemoveRequestRunnable(activity, scene));
	}

	/**
	 * Recomputes the visibility and text of the account-dependent rows from account storage. It
	 * runs on both create and restart, so each branch sets visibility explicitly instead of
	 * relying on the layout.
	 */
	private void refreshSettings()
	{
		AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
		if (accountStorage.hasUid())
		{
			// The edit-radio row has three outcomes. It is hidden when the id under key 10 is not
			// positive or key 36 is true. It is shown disabled with the auditing text when key 18
			// equals 1. Otherwise it is clickable and opens the FM editor.
			long programId = accountStorage.get(10, (long) 0);
			if (programId <= 0)
			{
				editRadioButton.setVisibility(View.GONE);
			}
			else if (accountStorage.get(36, false))
			{
				editRadioButton.setVisibility(View.GONE);
			}
			else if (accountStorage.get(18, 0) == 1)
			{
				editRadioButton.setButtonText(getResources().getString(R.string.edit_fm_info_auditing));
				// Clearing the listener and clickability makes a tap do nothing while the auditing
				// text is shown.
				editRadioButton.setOnClickListener(null);
				editRadioButton.setClickable(false);
			}
			else
			{
				editRadioButton.setClickable(true);
				editRadioButton.setButtonTitle(R.string.settings_edit_radio);
				editRadioButton.setArrowDrawable(R.drawable.ic_edit_selector);
				editRadioButton.setOnClickListener(new EditFmClickListener(this));
			}
		}
		if (accountStorage.hasUid())
		{
			int accountType = accountStorage.get(22, 0);
			String phoneNumber = (String) accountStorage.get(48);
			String accountName = accountStorage.get(12, "");
			// This is the same condition isThirdPartyLogin uses. The password row is rebuilt in
			// ARROW style with the edit icon and listener, matching the style onCreate picks for
			// this case.
			if (accountType <= 0 || accountType == 19)
			{
				editPasswordButton = SettingsButton.create(this, R.id.settings_edit_password, ButtonStyle.ARROW);
				editPasswordButton.setButtonTitle(R.string.settings_edit_password);
				editPasswordButton.setArrowDrawable(R.drawable.ic_edit_selector);
				editPasswordButton.setVisibility(View.VISIBLE);
				editPasswordButton.setOnClickListener(new ClearSettingsClickListener(this));
			}
			else
			{
				// For other types, the password row is shown only when a phone is stored. The
				// displayed name is replaced by a login-source label for types 1, 22, 6 and 24;
				// any other type keeps the name from key 12.
				if (FormatUtils.isNullOrEmpty(phoneNumber))
				{
					editPasswordButton.setVisibility(View.GONE);
				}
				else
				{
					editPasswordButton.setVisibility(View.VISIBLE);
				}
				switch (accountType)
				{
				case 1:
					accountName = getString(R.string.login_from_sina_weibo);
					break;
				case 22:
					accountName = getString(R.string.login_from_wechat_account);
					break;
				case 6:
				case 24:
					accountName = getString(R.string.login_from_qq_account);
					break;
				default:
					break;
				}
			}

			// Type 19 shows the name masked by FormatUtils.maskPhone. Other types show it as
			// stored, with null turned into an empty string.
			if (accountType == 19)
			{
				accountButton.setButtonText(FormatUtils.maskPhone(accountName));
			}
			else
			{
				accountButton.setButtonText(FormatUtils.nullToEmpty(accountName));
			}
			accountButton.setVisibility(View.VISIBLE);

			// The bind-phone row's icon and text depend only on whether a phone is stored under
			// key 48.
			if (FormatUtils.isNullOrEmpty(phoneNumber))
			{
				bindPhoneButton.setArrowDrawable(R.drawable.ic_unbound);
				bindPhoneButton.setButtonText(R.string.settings_bind_phone_not_protected);
			}
			else
			{
				bindPhoneButton.setArrowDrawable(R.drawable.ic_bounding);
				bindPhoneButton.setButtonText(R.string.settings_bind_phone_protected);
			}
			bindPhoneButton.setVisibility(View.VISIBLE);

			authorizationButton.setVisibility(View.VISIBLE);
			LinearLayout container = authorizationButton.getContainer();
			if (container != null)
			{
				// The container is emptied first because refreshSettings runs again on every
				// restart. Without this, each refresh would append another set of icons.
				if (container.getChildCount() > 0)
				{
					container.removeAllViews();
				}
				ShareItem[] shareItems = ShareManager2.getManager().getItems();
				if (shareItems != null && shareItems.length > 0)
				{
					// Each icon gets a square 35dp box with 3dp side margins and weight 1, so the
					// icons split the row width evenly.
					int size = DisplayUtils.dpToPx(this, 35.0f);
					int margin = DisplayUtils.dpToPx(this, 3.0f);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
					lp.weight = 1f;
					lp.setMargins(margin, 0, margin, 0);

					for (ShareItem shareItem : shareItems)
					{
						ImageView imageView = new ImageView(this);
						imageView.setLayoutParams(lp);
						imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
						// Icons are looked up by name: ic_<name>_p when authorized, ic_<name>_n
						// otherwise, all lowercased. For example, the name Foo gives ic_foo_p. A
						// missing drawable makes getIdentifier return 0.
						if (shareItem.isAuthorized())
						{
							imageView.setImageResource(getResources().getIdentifier(("ic_" + shareItem.getName()
									+ "_p").toLowerCase(), "drawable", getPackageName()));
						}
						else
						{
							imageView.setImageResource(getResources().getIdentifier(("ic_" + shareItem.getName()
									+ "_n").toLowerCase(), "drawable", getPackageName()));
						}
						container.addView(imageView);
					}
				}
				else
				{
					// With no share items, the authorization row is hidden instead.
					authorizationButton.setVisibility(View.GONE);
				}
			}

			editProfileButton.setVisibility(View.VISIBLE);
			radioUpdateSwitch.setVisibility(View.VISIBLE);
		}
		else
		{
			// Without a uid, every account row is hidden.
			accountButton.setVisibility(View.GONE);
			bindPhoneButton.setVisibility(View.GONE);
			authorizationButton.setVisibility(View.GONE);
			editPasswordButton.setVisibility(View.GONE);
			editProfileButton.setVisibility(View.GONE);
			editRadioButton.setVisibility(View.GONE);
			radioUpdateSwitch.setVisibility(View.GONE);
		}

		// The login section, the logout button, the message-notify row and the function title are
		// switched together, based on uid presence alone.
		if (accountStorage.hasUid())
		{
			loginSection.setVisibility(View.GONE);
			logoutButton.setVisibility(View.VISIBLE);
			messageNotifyButton.setVisibility(View.VISIBLE);
			functionTitle.setVisibility(View.VISIBLE);
		}
		else
		{
			loginSection.setVisibility(View.VISIBLE);
			logoutButton.setVisibility(View.GONE);
			messageNotifyButton.setVisibility(View.GONE);
			functionTitle.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns true when the account type under key 22 is ≤ 0 or equals 19. Without a uid the type
	 * stays -1, so the result is true then as well.
	 */
	static boolean isThirdPartyLogin()
	{
		AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
		int accountType = -1;
		if (accountStorage.hasUid())
		{
			accountType = accountStorage.get(22, -1);
		}
		return accountType <= 0 || accountType == 19;
	}

	/**
	 * A login that completes while this screen is open shows a success toast and closes settings.
	 */
	@Override
	protected final void onLoginSuccess()
	{
		ToastUtils.showSuccessToast(this, getString(R.string.login_success_titile));
		finish();
	}

	@Override
	public Context getObserverContext()
	{
		return this;
	}

	/**
	 * Receives scene type 9, the type registered in onCreate. The dialog is dismissed and the base
	 * class handles the outcome for every result. Only a type-9 scene with a uid still present
	 * runs LizhiCore.logout and shows the logout toast.
	 */
	@Override
	public final void onSceneEnd(int type, int sceneType, String mesage, NetworkScene scene)
	{
		dismissProgressDialog();
		super.onNetworkEnd(type, sceneType, mesage, scene);
		AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
		if (scene.getType() == 9 && accountStorage.hasUid())
		{
			if (accountStorage.hasUid())
			{
				LizhiCore.logout();
			}
			ToastUtils.showToast(this, getString(R.string.settings_logout_success_title));
		}
	}

	@Override
	protected final void onLoginRetry()
	{

	}

	/**
	 * On notifiLogOutOk the screen closes unless it is already finishing. On newAppVersionChanged
	 * it re-reads config key 26 and shows the badge only for status 16 or 17, the same check
	 * onCreate makes.
	 */
	@Override
	public final void onNotification(String key, Object obj)
	{
		if ("notifiLogOutOk".equals(key))
		{
			if (!isFinishing())
			{
				finish();
			}
		}
		else if ("newAppVersionChanged".equals(key))
		{
			int status = LizhiCore.getConfig().get(26, 0);
			if (null != checkVersionButton)
			{
				checkVersionButton.setNewBadgeVisivility(status == 17
						|| status == 16);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for request code 4097 or 4098 closes the screen; any other result
		// leaves it open.
		if (resultCode == Activity.RESULT_OK
				&& (requestCode == 4098 || requestCode == 4097))
		{
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_settings, false);
		headerView = (Header) findViewById(R.id.header);

		// All views must be bound here, because refreshSettings at the end of onCreate
		// dereferences them.
		accountButton = SettingsButton.create(this, R.id.settings_account, ButtonStyle.TEXT);
		bindPhoneButton = SettingsButton.create(this, R.id.settings_bind_phone, ButtonStyle.TEXT);
		authorizationButton = SettingsButton.create(this, R.id.settings_authorization_manager, ButtonStyle.LINK);
		// The password row's style is fixed by the account type at creation. The isThirdPartyLogin
		// case gets ARROW with the edit icon; otherwise it gets TEXT showing a no-password note.
		if (isThirdPartyLogin())
		{
			editPasswordButton = SettingsButton.create(this, R.id.settings_edit_password, ButtonStyle.ARROW);
		}
		else
		{
			editPasswordButton = SettingsButton.create(this, R.id.settings_edit_password, ButtonStyle.TEXT);
		}
		editProfileButton = SettingsButton.create(this, R.id.settings_edit_prifile, ButtonStyle.ARROW);
		editRadioButton = SettingsButton.create(this, R.id.settings_edit_radio, ButtonStyle.TEXT);

		AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;

		functionTitle = (GeneralTitleView) findViewById(R.id.settings_function_title);

		radioUpdateSwitch = SettingsButton.create(this, R.id.settings_radio_update_switch, ButtonStyle.SWITCH);
		messageNotifyButton = SettingsButton.create(this, R.id.settings_message_notification_switch, ButtonStyle.ARROW);
		playSettingsButton = SettingsButton.create(this, R.id.settings_play, ButtonStyle.ARROW);
		helpButton = SettingsButton.create(this, R.id.settings_help, ButtonStyle.ARROW);
		feedbackButton = SettingsButton.create(this, R.id.settings_feedback, ButtonStyle.ARROW);
		contactButton = SettingsButton.create(this, R.id.settings_contact, ButtonStyle.ARROW);

		checkVersionButton = SettingsButton.create(this, R.id.settings_check_version, ButtonStyle.BADGE);
		markButton = SettingsButton.create(this, R.id.settings_mark, ButtonStyle.ARROW);
		aboutButton = SettingsButton.create(this, R.id.settings_about, ButtonStyle.ARROW);

		accountButton.setButtonTitle(R.string.settings_account);

		bindPhoneButton.setButtonTitle(R.string.settings_bind_phone);

		authorizationButton.setButtonTitle(R.string.settings_authorization_manager);

		editPasswordButton.setButtonTitle(R.string.settings_edit_password);
		if (isThirdPartyLogin())
		{
			editPasswordButton.setArrowDrawable(R.drawable.ic_edit_selector);
		}
		else
		{
			editPasswordButton.setButtonText(R.string.settings_no_password);
		}

		editProfileButton.setButtonTitle(R.string.settings_edit_profile);
		editProfileButton.setArrowDrawable(R.drawable.ic_edit_selector);

		radioUpdateSwitch.setButtonTitle(R.string.settings_radio_update);
		SharedPreferences notify = AppContextHolder.getContext().getSharedPreferences(
				AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
		// The switch shows as on only when the stored update_radio_program_switch string contains
		// the uid as text. This is a substring check, so uid 12 also matches a stored value
		// containing 123.
		if (accountStorage.hasUid()
				&& notify.getString("update_radio_program_switch", "").contains(String.valueOf(accountStorage.getUid())))
		{
			radioUpdateSwitch.setButtonStyles(R.drawable.setting_btn_on);
		}
		else
		{
			radioUpdateSwitch.setButtonStyles(R.drawable.setting_btn_off);
		}

		messageNotifyButton.setButtonTitle(R.string.settings_new_msg_notify);
		playSettingsButton.setButtonTitle(R.string.settings_play);
		helpButton.setButtonTitle(R.string.settings_help);
		feedbackButton.setButtonTitle(R.string.settings_feedback);
		contactButton.setButtonTitle(R.string.settings_contact);

		checkVersionButton.setButtonTitle(R.string.settings_check_version);
		// The new-version badge is visible when config key 26 is 16 or 17.
		int status = LizhiCore.getConfig().get(26, 0);
		checkVersionButton.setNewBadgeVisivility(status == 17
				|| status == 16);
		markButton.setButtonTitle(R.string.settings_mark);

		aboutButton.setButtonTitle(R.string.settings_about);

		editRadioButton.setButtonTitle(R.string.settings_edit_radio);

		loginSection = findViewById(R.id.settings_login_section);
		loginButton = (Button) findViewById(R.id.settings_login);
		logoutButton = (Button) findViewById(R.id.settings_logout);
		exitButton = (Button) findViewById(R.id.settings_exit);

		headerView.setLeftButtonOnClickListener(new SettingsCloseListener(this));
		bindPhoneButton.setOnClickListener(new AccountSecurityClickListener(this));
		authorizationButton.setOnClickListener(new AuthorizationClickListener(this));
		// refreshSettings may replace this row and its listener for accounts of type ≤ 0 or 19.
		editPasswordButton.setOnClickListener(new ClearSettingsClickListener(this));
		editProfileButton.setOnClickListener(new ChangeUserInfoClickListener(this));
		messageNotifyButton.setOnClickListener(new MessageNotifyClickListener(this));
		playSettingsButton.setOnClickListener(new PlaySettingsClickListener(this));
		radioUpdateSwitch.setOnButtonClickListener(new SubscribeNotifySwitchListener(this));
		markButton.setOnClickListener(new ScoreClickListener(this));
		aboutButton.setOnClickListener(new AboutClickListener(this));
		feedbackButton.setOnClickListener(new FeedbackClickListener(this));
		contactButton.setOnClickListener(new ContactClickListener(this));
		helpButton.setOnClickListener(new HelpClickListener(this));
		checkVersionButton.setOnClickListener(new UpdateVersionClickListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));
		logoutButton.setOnClickListener(new LogoutClickListener(this));
		exitButton.setOnClickListener(new ExitClickListener(this));

		// refreshSettings runs only after all views and listeners exist. The scene and
		// notification registrations that follow are undone in onDestroy.
		refreshSettings();
		LizhiCore.getNetSceneQueue().addSceneListener(9, this);

		LizhiCore.getNotificationCenter().addObserver("notifiLogOutOk", this);
		LizhiCore.getNotificationCenter().addObserver("newAppVersionChanged", this);
	}

	@Override
	protected void onDestroy()
	{
		// Unregisters exactly what onCreate added, plus the version util's listener for scene type
		// 10 if that util was created.
		LizhiCore.getNetSceneQueue().removeSceneListener(9, this);
		LizhiCore.getNotificationCenter().removeObserver("notifiLogOutOk", this);
		LizhiCore.getNotificationCenter().removeObserver("newAppVersionChanged", this);
		if (updateVersionUtil != null)
		{
			LizhiCore.getNetSceneQueue().removeSceneListener(10, updateVersionUtil);
		}
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Leaving the screen stops the sleep timer whenever it is not idle.
		if (!SleepTimer.getInstance().isIdle())
		{
			SleepTimer.getInstance().stopTimer();
		}
	}

	@Override
	protected void onRestart()
	{
		// Refreshes before super.onRestart, so account changes made on other screens show on
		// return.
		refreshSettings();
		super.onRestart();
	}

}
