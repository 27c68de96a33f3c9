/*
 * Hosts two login fragments, phone and mail, in one container and switches between them; it is
 * also the callback both fragments report to. A login attempt hashes the password with MD5 and
 * passes it to sendLoginRequest, and the result comes back through onLoginSuccess or onLoginRetry.
 * loginState records which fragment is showing, so that onLoginRetry builds the failure dialog
 * with that fragment's own retry and find-password actions. Results from a child screen with
 * request code 1 are passed straight on to this activity's caller.
 */
package com.dorvinia.lizhifm.activities.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.Md5Utils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;

/**
* 登录页面 
*/
public class LoginActivity extends BaseLoginActivity implements LoginCallback
{
	private LoginFragment loginFragment;
	private Header header;
	private PhoneLoginFragment phoneLoginFragment;
	// 当前显示的登录方式 0 为手机登录 1为邮箱登录
	private int loginState = 0;
	// 第三方登录的类型
	private int thirdPlatform;

  /**
   * 创建带邮箱的 Intent
   * @param context
   * @param mail
   */
	public static Intent createIntent(Context context,String mail)
	{
	  IntentBuilder intentBuilder = new IntentBuilder(context, LoginActivity.class);
	  
	  if(!FormatUtils.isNullOrEmpty(mail)) {
	    intentBuilder.putString("kMail", mail);
    }
	  
	  return intentBuilder.intent;
	}
	
	public static Intent createIntent(Context context) {
		return new IntentBuilder(context, LoginActivity.class).intent;
	}
	
	@Override
	public final void login(String account,String password,int platform)
	{
		try
		{
			// Only the MD5 of the password is sent. Any exception from hashing or sending is
			// logged, and the attempt ends with no dialog.
			sendLoginRequest(account, Md5Utils.md5(password), platform, null);
		}catch (Exception e){
			Logger.error(e);
			return;
		}
	}
	
	@Override
	protected final void onLoginSuccess()
	{
		Logger.debug("[LoginActivity.loginSuccess]");
		ToastUtils.show(this, getString(R.string.login_success_titile));
		// RESULT_OK tells the caller that the login succeeded before this screen closes.
		setResult(Activity.RESULT_OK);
		finish();
	}
	
	@Override
	protected final void onLoginRetry()
	{
	  //loginState	 0 为手机登录 1为邮箱登录 进行按钮的显示
		switch (loginState)
		{
		//手机登录失败
		case 0:
		{
			// Each case casts the fragment's host activity to BaseActivity for LoadingDialog, so
			// the fragment must be attached when a retry is reported.
			PhoneLoginFragment fragment = phoneLoginFragment;
			new LoadingDialog((BaseActivity) fragment.getActivity(),
					DialogFactory.showCommonDialogWithButtons(fragment.getActivity(),
							fragment.getString(R.string.phone_login_fail_invalid_title),
							fragment.getString(R.string.login_fail_invalid_msg),
							fragment.getString(R.string.try_again), new PhoneLoginRetryListener(fragment),
							fragment.getString(R.string.find_password_title), new PhoneLoginFindPasswordListener(fragment))).show();
			break;
		}

		//邮箱登录失败
		case 1:
		{
			LoginFragment fragment = loginFragment;
			new LoadingDialog((BaseActivity) fragment.getActivity(),
					DialogFactory.showCommonDialogWithButtons(fragment.getActivity(),
							fragment.getString(R.string.login_fail_invalid_title),
							fragment.getString(R.string.login_fail_invalid_msg),
							fragment.getString(R.string.try_again), new LoginPasswordKeyboardRunnable(fragment),
							fragment.getString(R.string.find_password_title), new LoginForgetPasswordRunnable(fragment))).show();
			break;
		}

		default:
			break;
		}
	}
	
	@Override
	public final void onCancel()
	{
		// The state is set before the transaction, so a later onLoginRetry picks the mail dialog.
		loginState = 1;
		header.getTitleView().setText(getResources().getString(R.string.login_title));
		//切换到邮箱登录
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.enter_righttoleft, 0);
		// The fragment is added the first time and only shown after that, so later switches reuse
		// the same instance.
		if(!loginFragment.isAdded()) {
		  transaction.hide(phoneLoginFragment).add(R.id.login_fragment_layout, loginFragment).commitAllowingStateLoss();
		}else {
		  transaction.hide(phoneLoginFragment).show(loginFragment).commitAllowingStateLoss();
		}
	}
	
	@Override
	public final void onSwitchToPhone()
	{
		loginState = 0;
		header.getTitleView().setText(getResources().getString(R.string.phone_login_title));
		//切换到手机登录
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		
		transaction.setCustomAnimations(R.anim.enter_lefttoright, 0);
		com.j.a.a_2.c(this, "EVENT_LOGIN_EXPOSURE");
		if(!phoneLoginFragment.isAdded()) {
      transaction.hide(loginFragment).add(R.id.login_fragment_layout, phoneLoginFragment).commitAllowingStateLoss();
		  }else {
		    transaction.hide(loginFragment).show(phoneLoginFragment).commitAllowingStateLoss();
		  }
	}
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
		// 子页面返回
		case 1:
			switch (resultCode)
			{
			// For request code 1: RESULT_OK closes this screen with RESULT_OK, and result 1 closes
			// it with result 1, passing kMail on when the child sent data. Any other result code
			// leaves the screen open.
			case RESULT_OK:
				setResult(Activity.RESULT_OK);
				finish();
				break;

			case 1:
				if (data != null)
				{
					String mail = data.getStringExtra("kMail");
					setResult(1, new Intent().putExtra("kMail", mail));
				} else
				{
					setResult(1);
				}
				finish();
				break;
			}
			break;
		}
	}
	
	protected void onCreate(Bundle savedInstanceState)
	{
	  //调用父类方法
		super.onCreate(savedInstanceState); 
		//设置界面
		setBaseLayout(R.layout.activity_login, false);
		thirdPlatform = getIntent().getIntExtra("kThirdPlat", -1);
		header = (Header)findViewById(R.id.header);
		//主布局 通过fragmentManager进行控制视图的展示
		FragmentManager fragmentManager = getSupportFragmentManager();
		// After the activity is recreated, each fragment is looked up by its class-name tag, so an
		// existing instance is reused instead of a second one being added.
		loginFragment = (LoginFragment)fragmentManager.findFragmentByTag(LoginFragment.class.getSimpleName());
		//初始化loginFragment
		if(loginFragment == null) {
			loginFragment = new LoginFragment();
		}
		
		phoneLoginFragment = (PhoneLoginFragment)fragmentManager.findFragmentByTag(PhoneLoginFragment.class.getSimpleName());
		if(phoneLoginFragment == null) {
			phoneLoginFragment = new PhoneLoginFragment();
		}
		
		// Both fragments report back to this activity; onDestroy clears these references.
		loginFragment.listener = this;
		phoneLoginFragment.presenter = this;
		// If kThirdPlat is above 0 and not 19, the mail fragment is added first and
		// LoginFragment.init() runs. Otherwise, including the default of -1 when the extra is
		// missing, the phone fragment is added, which matches the initial loginState of 0.
		if(!loginFragment.isAdded() && thirdPlatform > 0 && thirdPlatform != 19) {
		  fragmentManager.beginTransaction().add(R.id.login_fragment_layout, loginFragment,LoginFragment.class.getSimpleName()).commitAllowingStateLoss();
		  LoginFragment.init();
		}else if(!phoneLoginFragment.isAdded()) {
		  fragmentManager.beginTransaction().add(R.id.login_fragment_layout, phoneLoginFragment,PhoneLoginFragment.class.getSimpleName()).commitAllowingStateLoss();
		}		
		header.setLeftButtonOnClickListener(new LoginFinishClickListener(this));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(null != loginFragment) loginFragment.listener = null;
		if(null != phoneLoginFragment) phoneLoginFragment.presenter = null;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.j.a.a_2.c(this, "EVENT_LOGIN_EXPOSURE");
	}
}
