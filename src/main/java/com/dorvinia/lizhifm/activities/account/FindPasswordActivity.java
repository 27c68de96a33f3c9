/*
 * Lets a user ask for a password reset by mail: submit checks the typed address locally and queues
 * a StringRequestScene, and onSceneEnd turns the server reply into a dialog. The activity is
 * registered as the listener for scene type 3 from onCreate until onDestroy. submit is static and
 * takes the activity as a parameter, so the click listeners only need a reference to the screen.
 * getMail is where the address is read and trimmed for both checking and sending.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.RemoteFile;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderDelta;
import com.dorvinia.lizhifm.network.scene.StringRequestScene;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

import java.util.regex.Pattern;

/**
* 找回密码 
*/
public class FindPasswordActivity extends BaseActivity implements NetworkListener2
{
	AutoCompleteTextView mailInput;
	View deleteButton;
	private Header header;
	private ScrollView scroller;
	private View doneButton;
	// 未填妥邮箱描述
	private TextView notEmailText;

  /**
   * 创建一个Intent
   * @param context
   * @param mail
   * @return
   */
	public static Intent createIntent(Context context,String mail)
	{
	  IntentBuilder intentBuilder = new IntentBuilder(context, FindPasswordActivity.class);
    
	  // The mail extra is only added when it is non-empty, so onCreate leaves the field blank for
	  // null or "".
	  if(!FormatUtils.isNullOrEmpty(mail)) {
	    intentBuilder.putString("kMail", mail);
    }
	  
	  return intentBuilder.intent;
	}
	
	/**
	 * 校验邮箱后发送找回密码请求
	 */
	static void submit(FindPasswordActivity activity)
	{
		activity.hideKeyboard();
		if (FormatUtils.isNullOrEmpty(activity.getMail()))
		{
			activity.showMessageDialog(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.login_fail_mail_empty_msg));
		}
		else if (!Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}").matcher(activity.getMail()).matches())
		{
			LoadingDialog.createAndShow(activity, activity.getString(R.string.register_dialog_mail_invalid_title),
					activity.getString(R.string.register_dialog_mail_invalid_msg));
		}
		else
		{
			StringRequestScene scene = new StringRequestScene(activity.getMail());
			LizhiCore.getNetSceneQueue().send(scene);
			// The progress dialog can be cancelled, and its cancel runnable keeps the scene that
			// was just sent. onSceneEnd dismisses the dialog first, whatever reply arrives.
			activity.showProgressDialog("", true, new FindPasswordCancelRunnable(activity, scene));
		}
	}
	
	final String getMail()
	{
		return (mailInput != null ? mailInput.getText().toString().trim() : "");
	}

	@Override
	public final void onSceneEnd(int requestCode, int errorType, String errMsg,NetworkScene paramINetSceneBase)
	{
		try
		{
			dismissProgressDialog();
			
			// A reply is read only when requestCode is 0 or 4 and errorType is below 247. Anything
			// else goes to openWithCallback and the method stops, for example requestCode 4 with
			// errorType 250.
			if(!((requestCode == 0 || requestCode == 4) && errorType < 247)) {
				openWithCallback(requestCode, errorType, paramINetSceneBase);
				return;
			}
			
			if(paramINetSceneBase != null)
			{
				switch(paramINetSceneBase.getSceneType())
				{
				// 找回密码流程
				case 3:
					StringRequestScene stringRequestScene = (StringRequestScene)paramINetSceneBase;
					
					// The scene's response reader is cast to ResponseReaderDelta to get the
					// PageReply. count is read only when bit 0 of bitField0_ is set; otherwise the
					// case breaks and no dialog is shown.
					MessageProto.PageReply response = ((ResponseReaderDelta)stringRequestScene.request.getResponse()).response;
					
					if((response != null) && ((response.bitField0_ & 1) == 1))
					{
						// Values of count outside 0 to 3 show nothing.
						switch(response.count)
						{
						// 已发送邮件
						case 0:
							showMessageDialogWithAction(getString(R.string.find_password_mail_title), 
									getString(R.string.find_password_mail_msg), new FindPasswordFinishRunnable(this));							
							break;
							
						// 未注册
						case 1:
							LoadingDialog.createAndShow(this, getString(R.string.find_password_register_title),
									String.format(getString(R.string.find_password_register_msg), getMail()));
							break;
							
						// 账号已冻结
						case 2:
							showMessageDialog(getString(R.string.find_password_fail),
									getString(R.string.finad_password_account_frozen_msg));
							break;							
							
						// 强制更新
						case 3:
							// The update information comes in response.detail and is converted
							// into a RemoteFile before the update dialog is shown.
							RemoteFile  remoteFile = new RemoteFile();
							remoteFile.fromProto(response.detail);
							showUpdateDialog(remoteFile);
							break;
							
						default:
							break;
						}
						return;
					}
					
					break;
					
				default:
					break;
				}
				return;
			}
		}catch (Exception paramNetworkEvent){
			// Any exception while reading the reply is logged and swallowed. The screen stays
			// open, and the progress dialog has already been dismissed.
			Logger.error(paramNetworkEvent);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); //调用父类方法
		setBaseLayout(R.layout.activity_find_password, false);		
		
		//为界面组件赋值
		header = (Header)findViewById(R.id.header);		
		scroller = (ScrollView)findViewById(R.id.scroller);
		mailInput = (AutoCompleteTextView)findViewById(R.id.find_password_input_mail);
		deleteButton = findViewById(R.id.find_password_del_btn);
		doneButton = findViewById(R.id.find_password_done_btn);
		notEmailText = (TextView) findViewById(R.id.find_password_not_email);
		
		header.setRightBtnTextColor(R.color.default_ok_color);	
		
		hideKeyboardOnTouch(scroller);
		
		header.setRightButtonLabel("");
		header.setLeftButtonOnClickListener(new FindPasswordFinishListener(this));
		
		//设置监听器
		doneButton.setOnClickListener(new FindPasswordSubmitListener(this));
		
		mailInput.addTextChangedListener(new EmailAutoCompleteWatcher(this));
		mailInput.setOnFocusChangeListener(new FindPasswordFocusListener(this));
		
		deleteButton.setOnClickListener(new FindPasswordClearListener(this));
		notEmailText.setOnClickListener(new FindPasswordValidateListener(this));					
		
		String mActiveMail = getIntent().getStringExtra("kMail");
		if (!FormatUtils.isNullOrEmpty(mActiveMail))
		{
			mailInput.setText(mActiveMail);
			// Fills in the address passed by createIntent and puts the cursor after its last
			// character.
			mailInput.setSelection(mActiveMail.length());	
		}		
		
		LizhiCore.getNetSceneQueue().addListener(3, this);
	}
	@Override
	protected void onDestroy() {
		LizhiCore.getNetSceneQueue().removeListener(3, this);
		super.onDestroy();
	}
	
}
