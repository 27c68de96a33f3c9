/*
 * Runs the SMS verification step shared by several account flows, such as registering, resetting a
 * password and binding or changing a phone number. onCreate reads the phone number, a region flag
 * and a flow code from the intent, shapes the screen for that flow, starts the resend countdown
 * and queues a phone validation request. The typed six-digit code is checked with a
 * CheckSmsCodeScene, and the token it returns feeds a next step chosen by fromActivity: opening
 * RegisterProfileActivity, queuing a SetPwdScene, or queuing a TextRequestScene. onSceneEnd
 * receives results for command ids 27, 28, 18 and 98, which are registered in onCreate and removed
 * in onDestroy, and it compares each scene to the field holding this screen's own request.
 */
package com.dorvinia.lizhifm.activities.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.TextRequestResponse;
import com.dorvinia.lizhifm.network.response.CheckSmsCodeResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderCable;
import com.dorvinia.lizhifm.network.response.ResponseReaderCamp;
import com.dorvinia.lizhifm.network.scene.CheckSmsCodeScene;
import com.dorvinia.lizhifm.network.scene.CredentialScene;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.SetPwdScene;
import com.dorvinia.lizhifm.network.scene.TextRequestScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.secret.LizhiSecret;
import com.dorvinia.lizhifm.share.ShareAccount;
import com.dorvinia.lizhifm.util.AppInfoUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.IconFontTextView;
import com.dorvinia.lizhifm.views.LZEditText;

import java.security.SecureRandom;
import java.util.regex.Pattern;

/**
 * 验证码界面
 */
public class CheckSMSCodeActivity extends BaseActivity implements NetworkListener2 {

	
	private Header header;
	private TextView phoneNumberView;
	TextView iconKeyView;
	EditText codeInput;
	LZEditText passwordInput;
	Button doneButton;
	TextView showPasswordView;
	FrameLayout passwordLayout;
	private Button resendButton;
	String phoneNumber;
	/**
	 * Started with a 1000 interval by requestSmsCode and cancelled in onDestroy, so each new SMS
	 * request restarts the countdown.
	 */
	RepeatingTimer countdownTimer = new RepeatingTimer(new SmsCountdownCondition(this), true);

	boolean pendingFlag;
	/**
	 * Seconds shown when the countdown starts: 60 when fromChina is set, otherwise 120.
	 */
	int countdownSeconds;
	/**
	 * Flow code that picks the title, whether the password field shows, and what follows a
	 * successful code check; onCreate defaults it to 3.
	 */
	int fromActivity;

	/**
	 * These request fields keep the last scene this screen queued, so onSceneEnd can match a
	 * result by identity and ignore same-id results from elsewhere.
	 */
	CheckSmsCodeScene checkCodeRequest;
	private CredentialScene validatePhoneRequest;
	TextRequestScene bindPhoneRequest;
	private DraftListScene sessionRequest;
	SetPwdScene verifyCodeRequest;

	/**
	 * Rebuilt in onCreate from the extras written by newIntentWithProfile; passed on to the
	 * profile screen only in flow 5.
	 */
	private RegisterProfileActivity.RegisterProfileData profileInfo;
	Boolean fromChina;

	/**
	 * Packs only the phone number, region flag and flow code, so onCreate leaves the profile
	 * fields at their defaults, such as network 0 and gender ordinal 0.
	 */
	static public Intent newIntent(Context context, String phoneNumber, boolean fromChina, int fromActivity) {
		IntentBuilder builder = new IntentBuilder(context, CheckSMSCodeActivity.class);
		builder.putString("extre_key_phone_number", phoneNumber);
		builder.putBoolean("extre_key_from_china", fromChina);
		builder.putInt("extre_key_from_activity", fromActivity);
		return builder.intent;
	}

	/**
	 * profileInfo must be non-null because its fields are read directly; each optional field is
	 * written only when set, gender as its ordinal and platform as a Bundle, and onCreate rebuilds
	 * both from those forms.
	 */
	static public Intent newIntentWithProfile(Context context, String phoneNumber, boolean fromChina,
			int fromActivity, RegisterProfileActivity.RegisterProfileData profileInfo) {
		IntentBuilder builder = new IntentBuilder(context, CheckSMSCodeActivity.class);
		if (profileInfo.network > 0) {
			builder.putInt("kNetwork", profileInfo.network);
		}
		if (!FormatUtils.isNullOrEmpty(profileInfo.platName)) {
			builder.putString("kPlatname", profileInfo.platName);
		}
		if (!FormatUtils.isNullOrEmpty(profileInfo.nickname)) {
			builder.putString("kNickname", profileInfo.nickname);
		}
		if (!FormatUtils.isNullOrEmpty(profileInfo.cover)) {
			builder.putString("kCover", profileInfo.cover);
		}
		if (profileInfo.gender != null) {
			builder.putInt("kGender", profileInfo.gender.ordinal());
		}
		if (profileInfo.platform != null) {
			builder.putParcelable("kPlatform", profileInfo.platform.toBundle());
		}
		builder.putString("extre_key_phone_number", phoneNumber);
		builder.putBoolean("extre_key_from_china", fromChina);
		builder.putInt("extre_key_from_activity", fromActivity);
		return builder.intent;
	}

	/**
	 * 发送校验码请求
	 */
	private void sendCode(String smsCode) {
		// The argument is the token from a successful code check; it is sent with the phone number
		// and the typed code, and the result comes back under command 98.
		bindPhoneRequest = new TextRequestScene(phoneNumber, getCode(), smsCode);
		LizhiCore.getNetSceneQueue().add(bindPhoneRequest);
		showProgressDialog("", true, new CancelCheckRequestTask(this));
	}

	/**
	 * 更新验证码倒计时
	 */
	static void updateCountdown(CheckSMSCodeActivity activity, int count, boolean isEnd) {
		activity.updateCountdown(count, isEnd);
	}

	private void updateCountdown(int count, boolean isEnd) {
		// When finished, the button shows the retry text and becomes enabled; while counting, e.g.
		// count 45 is formatted into check_code_time and the button stays disabled.
		if (isEnd) {
			resendButton.setText(getResources().getString(R.string.check_code_time_retry));
		} else {
			resendButton.setText(String.format(getResources().getString(R.string.check_code_time), count));
		}
		resendButton.setEnabled(isEnd);
	}

	/**
	 * 校验输入并提交验证码
	 */
	static void submitCheckCode(CheckSMSCodeActivity activity) {
		if (activity.doneButton.isEnabled()) {
			if (FormatUtils.isNullOrEmpty(activity.getCode())) {
				ToastUtils.show(activity, activity.getResources().getString(R.string.check_code_empty));
			} else {
				if (activity.passwordLayout.getVisibility() == View.VISIBLE) {
					if (FormatUtils.isNullOrEmpty(activity.getPassword())) {
						activity.showMessageDialogWithAction(activity.getString(R.string.changepassword_dialog_title_hint),
								activity.getString(R.string.changepassword_none_password), new ApplyPhoneInputTask(activity));
						return;
					}
					if (activity.passwordInput != null && (activity.passwordInput.length() < 6 || activity.passwordInput.length() > 16)) {
						activity.showMessageDialogWithAction(activity.getString(R.string.register_dialog_password_title),
								activity.getString(R.string.register_dialog_password_msg), new ApplyPhoneInputRetryTask(activity));
						return;
					}
					if (activity.passwordInput != null
							&& !Pattern.compile("^[A-Za-z0-9]+$").matcher(activity.passwordInput.getText().toString()).find()) {
						activity.showMessageDialogWithAction(activity.getString(R.string.register_dialog_password_error_title),
								activity.getString(R.string.register_dialog_password_error_content), new ApplyPhoneInputResendTask(activity));
						return;
					}
				}
				String code = activity.codeInput.getEditableText().toString();
				// matches() needs the entire text to be six digits, so "12345" or "1234567" reach
				// the error dialog instead of the server.
				if (Pattern.compile("\\d{6}").matcher(code).matches()) {
					activity.checkCodeRequest = new CheckSmsCodeScene(activity.phoneNumber, activity.getCode());
					LizhiCore.getNetSceneQueue().add(activity.checkCodeRequest);
					activity.showProgressDialog("", true, new CancelSmsRequestTask(activity));
				} else {
					activity.showMessageDialogWithAction(activity.getString(R.string.warm_tips),
							activity.getString(R.string.bind_phone_code_error), new ApplyCodeTask(activity));
				}
			}
		}
	}

	/**
	 * 获取验证码
	 */
	final String getCode() {
		// Returns an empty string when the view is missing; the code is not trimmed.
		return codeInput == null ? "" : codeInput.getEditableText().toString();
	}

	/**
	 * 获取用户设置的密码
	 */
	final String getPassword() {
		// Trimmed, unlike getCode, and empty when the view is missing.
		return passwordInput != null ? passwordInput.getText().toString().trim() : "";
	}

	/**
	 * Queued with argument 2 after a successful bind or password set; onSceneEnd has no branch
	 * that compares against sessionRequest.
	 */
	private void requestSession() {
		sessionRequest = new DraftListScene(2);
		LizhiCore.getNetSceneQueue().add(sessionRequest);
	}

	/**
	 * 发送获取验证码请求
	 */
	@SuppressWarnings("deprecation")
	final void requestSmsCode() {
		countdownTimer.start(1000);
		switch (fromActivity) {
		case 1: {
			// Stored value is "1," or "0," for the region flag followed by the current
			// milliseconds; only the preference key differs between flows: 1 register, 2 forget
			// password, 4 change phone, any other default. commit() writes synchronously.
			String smsCodeSign = (fromChina ? 1 : 0) + "," + System.currentTimeMillis();
			AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putString("sms_code_request_from_phone_register", smsCodeSign).commit();
			break;
		}
		case 2: {
			String smsCodeSign = (fromChina ? 1 : 0) + "," + System.currentTimeMillis();
			AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putString("sms_code_request_from_forget_password", smsCodeSign).commit();
			break;
		}
		case 4:{
			String smsCodeSign = (fromChina ? 1 : 0) + "," + System.currentTimeMillis();
			AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putString("sms_code_request_from_change_phone", smsCodeSign).commit();
			break;
		}
		default: {
			String smsCodeSign = (fromChina ? 1 : 0) + "," + System.currentTimeMillis();
			AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putString("sms_code_request_from_default", smsCodeSign).commit();
			break;
		}
		}
		// Device string sent with the request: device id, model, pid, prefix and suffix,
		// comma-separated.
		StringBuilder sb = new StringBuilder();
		String deviceID = LizhiCore.getDeviceId();
		String deviceModel = AppInfoUtils.getDeviceModel();
		long pid = LizhiSecret.getEncryptPid();
		SecureRandom rand = new SecureRandom();
		StringBuilder prefix = new StringBuilder();
		prefix.append("A");
		// Prefix is "A" plus nine random letters; nextInt(25) yields 0 to 24, so each letter falls
		// between 'A' and 'Y', making ten characters in all.
		for (int i = 0; i < 9; i++) {
			char c = (char) ('A' + rand.nextInt(25));
			prefix.append(c);
		}
		StringBuilder suffix = new StringBuilder();
		// Suffix is built the same way but starts with "B".
		suffix.append("B");
		for (int i = 0; i < 9; i++) {
			char c = (char) ('A' + rand.nextInt(25));
			suffix.append(c);
		}
		sb.append(deviceID).append(",").append(deviceModel).append(",").append(pid).append(",").append(prefix)
		.append(",").append(suffix);
		String key = LizhiSecret.LiZhiSecretKey;
		// Falls back to a built-in key string when LiZhiSecretKey is null.
		if (key == null) {
			key = "uw4BDNXjHrfH5ODC6CcevmRmtXrbddL73aC0gO/u+qiunGVV6MHitBDJX9oiEyX9pfjdWVrFtT77pK08e4PRoyCTnq97M/qTTi2QH0ewWKL/54CfyoCYtOeZ01q/Md4Zz/R/Vc7dPXSl3EMzCQwo5oFNmnFuHfI2NMh38AK3ZdQAfQ==";
		}
		// The same prefix and suffix go into both the encrypted phone and the device string, so
		// they must be generated once per request.
		String encryptPhoneNumber = LizhiSecret.encryptPhone(key,prefix.toString(), suffix.toString(), phoneNumber, deviceModel, deviceID);
		Logger.error("CheckSMSCodeActivity encryptPhone=%s",encryptPhoneNumber);
		// Its result returns under command 27.
		validatePhoneRequest = new CredentialScene(phoneNumber, sb.toString(), encryptPhoneNumber);
		LizhiCore.getNetSceneQueue().add(validatePhoneRequest);
	}

	/**
	 * 请求结束
	 * errType 错误类型
	 * errCode 错误码
	 * message 错误信息
	 * networkScene  对应的请求
	 */
	@Override
	public final void onSceneEnd(int errType, int errCode, String message, NetworkScene networkScene) {
		// Across all four branches, success means errType 0 or 4 with errCode below 247; any other
		// result goes to openWithCallback.
		Logger.error("CheckSMSCodeActivity end errType=%s,errCode=%s,scene=%s", errType, errCode, networkScene);
		switch (networkScene.getCmdId()) {
		case 28: {
			if (networkScene == checkCodeRequest) {
				dismissProgressDialog();
				if ((errType == 0 || errType == 4) && errCode < 247) {
					// load success
					final CheckSmsCodeResponse response = (CheckSmsCodeResponse) checkCodeRequest.request.getResponse();
					if (response.response != null) {
						// count 0 means the code was accepted, and the token is routed by flow: 1
						// opens profile setup with the password, 2 and 6 set a new password, 3 and
						// 4 bind the phone through sendCode, 5 opens profile setup with platform
						// data.
						switch (response.response.count) {
						case 0: {
							hideKeyboard();
							LizhiCore.getAccountStorage();
							switch (fromActivity) {
							case 1:
								// Request code 102 results are handled in onActivityResult.
								startActivityForResult(RegisterProfileActivity.intentForSmsCode(this,phoneNumber,
										getPassword(), getCode(), response.response.getToken()), 102);
								break;
							case 2:
							case 6:
								String token = response.response.getToken();
								// Sends the new password, phone, code and token; the result comes
								// back under command 18.
								verifyCodeRequest	= new SetPwdScene(getPassword(), phoneNumber, getCode(),token);
								LizhiCore.getNetSceneQueue().add(verifyCodeRequest);
								showProgressDialog("", true, new CancelVerifyRequestTask(this));
								break;
							case 3:
								sendCode(response.response.getToken());
								break;
							case 4:
								sendCode(response.response.getToken());
								break;
							case 5:
								startActivityForResult(RegisterProfileActivity.intentForPlatform(this,phoneNumber,getPassword(),
										getCode(),
										response.response.getToken(), profileInfo),102);
								break;
							default:
								break;
							}

							break;
						}
						// 该手机号已经注册
						case 1:
							ToastUtils.show(CheckSMSCodeActivity.this, getResources().getString(R.string.validate_phone_has_bind));
							break;
						// 手机号和区号不匹配
						case 2:
							ToastUtils.show(CheckSMSCodeActivity.this, getResources().getString(R.string.validate_phone_number_error));
							break;
						// 验证码错误
						case 3:
							LoadingDialog.createAndShow(this, getString(R.string.warm_tips), getResources().getString(R.string.bind_phone_code_error));
							break;
						// 验证码超时
						case 4:
							showTwoButtonDialog(getString(R.string.warm_tips), getString(R.string.check_code_timeout_content),
									getString(R.string.check_code_timeout_cancel), getString(R.string.check_code_timeout_retry),new ShowCountdownTask(this));
							break;
						default:
							break;
						}
					}

				} else {
					openWithCallback(errType, errCode, networkScene);
				}
			}
			break;
		}
		case 98: {
			if (networkScene == bindPhoneRequest) {
				dismissProgressDialog();
				if ((errType == 0 || errType == 4) && errCode < 247) {
					// load success
					TextRequestResponse response = (TextRequestResponse) bindPhoneRequest.request.getResponse();
					if (response.response != null) {
						// value 0 means the bind succeeded: queue the session request, close the
						// keyboard and finish with RESULT_OK.
						switch (response.response.value) {
						case 0:
							requestSession();
							hideKeyboard();
							ToastUtils.show(CheckSMSCodeActivity.this, getResources().getString(R.string.bind_phone_success));
							setResult(Activity.RESULT_OK);
							finish();
							break;
						// 此手机号已绑定
						case 1:
							ToastUtils.show(CheckSMSCodeActivity.this, getResources().getString(R.string.validate_phone_has_bind));
							break;
						// 验证码超时，请重新获取
						case 2:
							showTwoButtonDialog(getString(R.string.warm_tips), getString(R.string.check_code_timeout_content),
									getString(R.string.check_code_timeout_cancel), getString(R.string.check_code_timeout_retry),new CheckSmsRunnable(this));
							break;
						default:
							break;
						}
					}
				} else {
					openWithCallback(errType, errCode, networkScene);
				}
			}
			break;
		}
		case 27: {
			if (networkScene == validatePhoneRequest) {
				dismissProgressDialog();
				if ((errType == 0 || errType == 4) && errCode < 247) {
					// load success
					ResponseReaderCable response = (ResponseReaderCable) validatePhoneRequest.request.getResponse();
					if (response.response != null) {
						switch (response.response.value) {
						case 1:
							// In the password-reset flows 2 and 6 the number is expected to be
							// registered already, so no toast is shown.
							if(fromActivity!=2&&fromActivity!=6){
								ToastUtils.show(CheckSMSCodeActivity.this, getResources().getString(R.string.validate_phone_has_bind));
							}
							break;
						case 2:
							ToastUtils.show(CheckSMSCodeActivity.this, getResources().getString(R.string.validate_phone_number_error));
							break;
						case 3:
							LoadingDialog.createAndShow(this,getResources().getString(R.string.tips),getResources().getString(R.string.validate_phone_too_much_time));
							break;
						default:
							break;
						}
					}
				} else {
					openWithCallback(errType, errCode, networkScene);
				}
			}
			break;
		}
		case 18:{
			if(networkScene ==verifyCodeRequest){
				dismissProgressDialog();
				if ((errType == 0 || errType == 4) && errCode < 247) {
					ResponseReaderCamp response = (ResponseReaderCamp) verifyCodeRequest.request.getResponse();
					if (response.response != null) {
						// count 0 means the password was set and the screen closes as after a
						// bind; 1 means the password was rejected; 2 means the code expired.
						switch (response.response.count) {
						case 0:
							requestSession();
							hideKeyboard();
							ToastUtils.show(CheckSMSCodeActivity.this, getResources().getString(R.string.option_success));
							setResult(Activity.RESULT_OK);
							finish();
							break;
						case 1:
							showMessageDialogWithAction(getString(R.string.changepassword_dialog_new_wrong_title), getString(R.string.register_dialog_password_error_content),new ApplyPhoneInputLaterTask(this));
							break;
						case 2:
							showTwoButtonDialog(getString(R.string.warm_tips), getString(R.string.check_code_timeout_content),
									getString(R.string.check_code_timeout_cancel), getString(R.string.check_code_timeout_retry),new ShowCountdownRetryTask(this));
							break;
						default:
							break;
						}
					}
				} else {
					openWithCallback(errType, errCode, networkScene);
				}
			}
			break;
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_check_sms_code, false);
		phoneNumber = getIntent().getStringExtra("extre_key_phone_number");
		fromChina = getIntent().getBooleanExtra("extre_key_from_china", false);
		// The countdown length depends on the region flag: 60 seconds from China, 120 otherwise.
		countdownSeconds = fromChina ? 60 : 120;
		fromActivity = getIntent().getIntExtra("extre_key_from_activity", 3);

		profileInfo = new RegisterProfileActivity.RegisterProfileData();
		profileInfo.network = getIntent().getIntExtra("kNetwork", 0);
		profileInfo.platName = getIntent().getStringExtra("kPlatname");
		profileInfo.nickname = getIntent().getStringExtra("kNickname");
		profileInfo.cover = getIntent().getStringExtra("kCover");
		// A missing kGender falls back to ordinal 0, the first Gender value.
		profileInfo.gender = RegisterProfileActivity.Gender.values()[getIntent().getIntExtra("kGender", 0)];
		profileInfo.smsCode = getIntent().getStringExtra("kSmscode");
		profileInfo.token = getIntent().getStringExtra("kToken");

		if (getIntent().hasExtra("kPlatform")) {
			Bundle platform = getIntent().getBundleExtra("kPlatform");
			profileInfo.platform = new ShareAccount(platform);
		}

		Logger.error("CheckSMSCodeActivity mPhoneNumber=%s,mFromActivity=%s",phoneNumber,fromActivity);
		header = (Header) findViewById(R.id.header);
		phoneNumberView = (TextView) findViewById(R.id.check_code_phone_num);
		iconKeyView = (IconFontTextView) findViewById(R.id.icon_key);
		codeInput = (EditText) findViewById(R.id.check_code_text);
		passwordInput = (LZEditText) findViewById(R.id.check_code_password);
		passwordLayout = (FrameLayout) findViewById(R.id.check_code_password_layout);
		showPasswordView = (TextView)findViewById(R.id.txt_show_psw);
		doneButton = (Button) findViewById(R.id.check_code_done_btn);
		doneButton.setEnabled(false);
		resendButton = (Button) findViewById(R.id.check_code_time);

		header.setLeftButtonOnClickListener(new BackConfirmClickListener(this));
		codeInput.setOnEditorActionListener(new CheckSmsEditorActionListener(this));
		codeInput.addTextChangedListener(new CheckSmsTextWatcher(this));
		doneButton.setOnClickListener(new CheckSmsSubmitListener(this));
		showPasswordView.setOnClickListener(new PasswordToggleListener(this));
		resendButton.setOnClickListener(new CheckSmsClickListener(this));
		passwordInput.setOnFocusChangeListener(new FocusColorListener(this));
		findViewById(R.id.check_code_phone_no_get).setOnClickListener(new HelpClickListener(this));
		// Stays -1 when no one is logged in, so flow 3 then shows the password field.
		int accountType = -1;
		AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
		if(accountStorage.isLoggedIn()){
			accountType = accountStorage.get(22, -1);
		}
		doneButton.setEnabled(false);
		// Shows the number after its first "-", e.g. "86-12345678" shows "12345678"; without a "-"
		// indexOf is -1 and the whole number is shown.
		phoneNumberView.setText(String.format(getResources().getString(R.string.check_code_phone_num), phoneNumber.substring(phoneNumber.indexOf("-") + 1)));
		// The resend button starts disabled with the full countdown, e.g. 60.
		updateCountdown(countdownSeconds, false);
		switch (fromActivity) {
		case 1:
			header.getTitleView().setText(getResources().getString(R.string.set_password_title));
			passwordLayout.setVisibility(View.VISIBLE);
			doneButton.setText(getResources().getString(R.string.confirm));
			break;
			// 找回密码
		case 2:
			header.getTitleView().setText(getResources().getString(R.string.set_password_title));
			passwordLayout.setVisibility(View.VISIBLE);
			doneButton.setText(getResources().getString(R.string.confirm));
			passwordInput.setHint(getResources().getString(R.string.changepassword_new));
			break;
			//绑定手机号
		case 3:
			header.getTitleView().setText(getResources().getString(R.string.validate_phone_head_title));
			// Only account types 0 and 19 skip the password field in the bind flow.
			if (accountType == 0 || accountType == 19) {
				passwordLayout.setVisibility(View.GONE);
				doneButton.setText(getResources().getString(R.string.check_code_done));
			} else {
				doneButton.setText(getResources().getString(R.string.confirm));
				passwordLayout.setVisibility(View.VISIBLE);
			}
			break;
			//改绑手机号
		case 4:
			header.getTitleView().setText(getResources().getString(R.string.account_security_change_phone));
			doneButton.setText(getResources().getString(R.string.check_code_done));
			passwordLayout.setVisibility(View.GONE);
			break;
		case 6:
			header.getTitleView().setText(getResources().getString(R.string.set_password_title));
			passwordLayout.setVisibility(View.VISIBLE);
			doneButton.setText(getResources().getString(R.string.confirm));
			break;
		}
		// Each creation sends a fresh SMS request and starts the countdown.
		requestSmsCode();
		LizhiCore.getNetSceneQueue().addListener(28, this);
		LizhiCore.getNetSceneQueue().addListener(27, this);
		LizhiCore.getNetSceneQueue().addListener(18, this);
		LizhiCore.getNetSceneQueue().addListener(98, this);
	}

	@Override
	protected void onDestroy() {
		// Removes the same four ids added in onCreate, so this screen gets no results after it is
		// destroyed.
		LizhiCore.getNetSceneQueue().removeListener(28, this);
		LizhiCore.getNetSceneQueue().removeListener(27, this);
		LizhiCore.getNetSceneQueue().removeListener(18, this);
		LizhiCore.getNetSceneQueue().removeListener(98, this);
		countdownTimer.cancel();	
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Focuses the code field and forces the soft keyboard on every resume.
		codeInput.requestFocus();	
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(codeInput, InputMethodManager.SHOW_FORCED);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles results from the profile screen opened with request code 102: OK finishes with
		// OK; 103 returns the phone under "kMail" with code 103; 104 clears the code and requests
		// a new SMS.
		switch (requestCode) {
		case 102:
			switch (resultCode) {
			case Activity.RESULT_OK:
				setResult(Activity.RESULT_OK);
				finish();
				break;
			case 103:
				Intent intent = new Intent();
				intent.putExtra("kMail", phoneNumber);
				setResult(103,intent);
				finish();
				break;
			case 104://重新获取验证码
				codeInput.setText("");
				showKeyboardFor(codeInput);
				requestSmsCode();
				break;
			default:
				break;
			}
			break;
		}
	}
}
