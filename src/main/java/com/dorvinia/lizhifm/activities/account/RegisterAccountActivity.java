/*
 * Runs the first step of mail registration. It checks the typed mail, password and agreement
 * locally, sends a SetStringScene, and on a positive reply opens RegisterProfileActivity with the
 * mail and password. onSceneEnd maps the reply's index either to that next step or to a dialog
 * with its own follow-up runnable. The activity listens for scene type 4 only between onResume and
 * onPause. awaitingProfile is cleared on every resume and set once the server accepts the mail;
 * while it is set, submit opens the profile screen directly. Results from the profile screen close
 * this screen with the same outcome.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderQuebec;
import com.dorvinia.lizhifm.network.scene.SetStringScene;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.secret.LizhiSecret;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.Header;

import java.util.regex.Pattern;

public class RegisterAccountActivity extends BaseActivity implements NetworkListener2
{
	AutoCompleteTextView mailInput;
	EditText passwordInput;
	Button deleteMailButton;
	Button deletePasswordButton;
	ImageView agreeCheck;
	boolean awaitingProfile;
	//是否勾选同意相关协议
	boolean agreed = true;
	private Header header;
	private ScrollView scroller;
	private TextView agreeText;
	private Button nextButton;

	/**
	 * 校验邮箱、密码和协议勾选后发送注册检查请求
	 */
	static void submit(RegisterAccountActivity activity)
	{
		if (activity.awaitingProfile)
		{
			activity.startActivityForResult(RegisterProfileActivity.intentFor(activity, activity.getMail(), activity.getPassword()), 1);
		}
		activity.hideKeyboard();
		// The checks run in order, and only the first failure shows a dialog. Here the mail is
		// only tested for being empty; a malformed address comes back from the server as index 2.
		if (activity.mailInput != null && activity.mailInput.length() == 0)
		{
			activity.showMessageDialogWithAction(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.register_dialog_mail_msg), new EmailValidateRunnable(activity));
		}
		else if (activity.passwordInput != null && (activity.passwordInput.length() < 6 || activity.passwordInput.length() > 16))
		{
			// Length is measured on the raw field, and 6 to 16 characters pass. "abc12" (5
			// characters) or a 17-character entry leads to this dialog.
			activity.showMessageDialogWithAction(activity.getString(R.string.register_dialog_password_title),
					activity.getString(R.string.register_dialog_password_msg), new PasswordValidateRunnable(activity));
		}
		else if (activity.passwordInput != null
				&& !Pattern.compile("^[A-Za-z0-9]+$").matcher(activity.passwordInput.getText().toString()).find())
		{
			// Because the pattern is anchored, find() requires every character to be an ASCII
			// letter or digit: "abc123" passes, while "abc_123" shows this dialog.
			activity.showMessageDialogWithAction(activity.getString(R.string.register_dialog_password_error_title),
					activity.getString(R.string.register_dialog_password_error_content), new PhoneValidateRunnable(activity));
		}
		else if (!activity.agreed)
		{
			activity.showMessageDialog(activity.getString(R.string.register_dialog_agree_title),
					activity.getString(R.string.register_dialog_agree_msg));
		}
		else
		{
			com.j.a.a_2.c(activity, "EVENT_REGISTER_ACCOUNT");
			SetStringScene scene = new SetStringScene(activity.getMail());
			LizhiCore.getNetSceneQueue().send(scene);
			// The progress dialog can be cancelled and keeps the sent scene in its cancel
			// runnable. onSceneEnd dismisses it when any reply arrives.
			activity.showProgressDialog("", true, new RequestCancelRunnable(activity, scene));
		}
	}

	/**
	 * After a dialog about a field: the keyboard comes back on that field.
	 */
	final void validateInput(EditText input)
	{
		showKeyboardFor(input);
	}

	final String getMail()
	{
		// Both getters trim the text, and a missing view gives an empty string.
		return mailInput != null ? mailInput.getText().toString().trim() : "";
	}
	
	final String getPassword()
	{
		return passwordInput != null ? passwordInput.getText().toString().trim() : "";
	}

	@Override
	public final void onSceneEnd(int requestCode, int errorType, String errMsg,NetworkScene scene)
	{
		
		dismissProgressDialog();

		// Uses the same filter as FindPasswordActivity: a reply is read only when requestCode is 0
		// or 4 and errorType is below 247, for example requestCode 0 with errorType 10. Every
		// other reply goes to openWithCallback.
		if(!((requestCode == 0 || requestCode == 4) && errorType < 247)) {
			openWithCallback(requestCode, errorType, scene);
			return;
		}
		
		if(null != scene)
		{
			switch(scene.getSceneType())
			{
			//注册流程
			case 4:
				SetStringScene setStringScene = (SetStringScene)scene;
				
				// The reply is read through ResponseReaderQuebec. A null PageEntry shows nothing.
				MessageProto.PageEntry response = ((ResponseReaderQuebec)setStringScene.request.getResponse()).response;
				
				if(response != null) {
					
					switch(response.index)
					{
					//注册信息验证成功 验证成功后send命令 后弹出输入昵称页面
					case 0:
						// Set before the profile screen starts, so a later submit on this screen
						// opens it directly; onResume clears the flag again.
						awaitingProfile = true;
						// 字段可能仍是未解码的字节，读取后缓存为 String
						Object name = response.name;
						String secretKey;
						if (name instanceof String) {
							secretKey = (String) name;
						} else {
							com.d.a.d bytes = (com.d.a.d) name;
							secretKey = bytes.e();
							if (bytes.f()) {
								response.name = secretKey;
							}
						}
						// The resolved name is stored in LizhiSecret.LiZhiSecretKey before the
						// profile screen opens. Once it is cached as a String, later reads of
						// response.name take the first branch.
						LizhiSecret.LiZhiSecretKey = secretKey;
						startActivityForResult(RegisterProfileActivity.intentFor(RegisterAccountActivity.this, getMail(), getPassword()),
								1);
						break;

					// 邮箱已被注册
					case 1:
						// For a mail that is already used, the message is formatted with the
						// trimmed address, and the dialog offers to type it again or to go to
						// login.
						new LoadingDialog(RegisterAccountActivity.this,
								DialogFactory.showCommonDialogWithButtons(
										RegisterAccountActivity.this,
										getString(R.string.register_dialog_mail_used_title),
										String.format(getString(R.string.register_dialog_mail_used_msg), getMail()),
										getString(R.string.reinput),
										new NameValidateRunnable(this),
										getString(R.string.login_title),
										new FinishWithMailResultRunnable(this))).
										show();
						break;

					// 邮箱填写不对
					case 2:
						showMessageDialogWithAction(getString(R.string.register_dialog_mail_invalid_title),
										getString(R.string.register_dialog_mail_invalid_msg),
										new CodeValidateRunnable(this));
						break;							

					default:
						break;
					}
				}
				
				break;

			default:
				break;
			}
			return;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
		//个人资料填写返回
		case 1:
			switch (resultCode)
			{
			// 个人资料填写成功 则结束
			case RESULT_OK:
				setResult(RESULT_OK);
				finish();
				break;

			// 跳转到用户名密码
			case 1:
				// Result 1 gives the mail back to the caller as kMail, together with result code
				// 1.
				setResult(1, new Intent().putExtra("kMail", getMail()));
				finish();
				break;
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
		setBaseLayout(R.layout.activity_register_account, false);
		
		//为各个界面组件赋值
		header = (Header)findViewById(R.id.header);
		scroller = (ScrollView)findViewById(R.id.scroller);
		mailInput = (AutoCompleteTextView)findViewById(R.id.register_input_mail);
		passwordInput = (EditText)findViewById(R.id.register_input_password);
		deleteMailButton = (Button)findViewById(R.id.register_btn_del_mail);
		deletePasswordButton = (Button)findViewById(R.id.register_btn_del_password);
		agreeCheck = (ImageView)findViewById(R.id.register_btn_agree);
		agreeText = (TextView)findViewById(R.id.register_text_agree);
		nextButton = (Button)findViewById(R.id.register_next_btn);
		
		agreeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		hideKeyboardOnTouch(scroller);
		
		header.setLeftButtonOnClickListener(new RegisterBackListener(this));
		header.setRightButtonLabel(""); // 右边按钮不显示文字
		
		//设置各个view的监听事件
		nextButton.setOnClickListener(new RegisterSubmitClickListener(this));
		
		mailInput.addTextChangedListener(new EmailSuggestTextWatcher(this));
		mailInput.setOnFocusChangeListener(new EmailFocusListener(this));
		mailInput.setOnItemClickListener(new SuggestionItemClickListener(this));
		passwordInput.addTextChangedListener(new ClearButtonTextWatcher(this));
		passwordInput.setOnFocusChangeListener(new ClearButtonFocusListener(this));
		deleteMailButton.setOnClickListener(new ClearEmailClickListener(this));
		deletePasswordButton.setOnClickListener(new ClearPasswordClickListener(this));
		
		//设置同意用户协议
		agreeCheck.setOnClickListener(new AgreeToggleClickListener(this));
		agreeText.setOnClickListener(new OpenRuleClickListener(this));
		
		String str = getIntent().getStringExtra("kMail");
		// A non-empty kMail extra fills in the mail field.
		if (!FormatUtils.isNullOrEmpty(str))
		{
			mailInput.setText(str);
		}
	}
	protected void onPause()
	{
		LizhiCore.getNetSceneQueue().removeListener(4, this);
		super.onPause();
	}
	
	public void onResume()
	{
		super.onResume();
		// Cleared every time the screen comes back, including the return from the profile screen,
		// so a later submit no longer opens that screen directly.
		awaitingProfile = false;
		//添加注册检查请求的监听事件
		LizhiCore.getNetSceneQueue().addListener(4, this);
	}
}
