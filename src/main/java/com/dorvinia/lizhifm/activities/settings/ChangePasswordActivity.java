/*
 * Collects the old, new and confirmed passwords and reacts to the server's verdict. onCreate
 * attaches watchers and listeners to the inputs and buttons and registers a scene listener for
 * type 81, which onDestroy removes. onSceneEnd dismisses the progress dialog and branches on the
 * response type. A hint runnable is posted 500 ms after creation.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.KeyValueResponse;
import com.dorvinia.lizhifm.network.scene.KeyValueScene;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.LZEditText;

/**
 * 设置界面：修改密码
 * 
 */
public class ChangePasswordActivity extends BaseActivity implements NetworkListener2
{

	// 旧密码
	LZEditText oldPasswordInput;
	// 新密码
	LZEditText newPasswordInput;
	// 再次新密码
	LZEditText confirmPasswordInput;
	// 删除旧密码
	Button deleteOldButton;
	// 删除新密码
	Button deleteNewButton;
	// 删除确认密码
	Button deleteConfirmButton;
	//提交修改密码
	private Button doneButton;

	public static Intent newIntent(Context context)
	{
		return new IntentBuilder(context, ChangePasswordActivity.class).intent;
	}

	@Override
	public final void onSceneEnd(int err, int errType, String errMsg, NetworkScene scene)
	{
		// Dismissed before the null check, so the dialog closes even when no scene is delivered.
		dismissProgressDialog();
		if (scene == null)
		{
			return;
		}

		// Success means err 0 or 4 with errType below 247. Any other pair goes to
		// openWithCallback, and no response is read.
		if ((err == 0 || err == 4) && errType < 247)
		{
			// Assumes scenes of type 81 are KeyValueScene instances. A null response object is
			// ignored.
			KeyValueResponse pushParser = (KeyValueResponse) ((KeyValueScene) scene).netRequest.getResponse();
			if (pushParser.response != null)
			{
				int resultCode = pushParser.response.type;
				// Type 0 shows a toast, hides the keyboard and closes the screen. Types 1 and 2
				// show a dialog with different titles and runnables. Any other type does nothing,
				// leaving the screen open.
				switch (resultCode)
				{
				case 0:
					ToastUtils.showToast(ChangePasswordActivity.this, this.getString(R.string.changepassword_toast));
					hideKeyboard();
					finish();
					break;
				case 1:
					showMessageDialogWithAction(this.getString(R.string.changepassword_dialog_old_wrong_title), this.getString(R.string.change_password_please_input_right_password), new NewPasswordHintRunnable(this));
					break;
				case 2:
					showMessageDialogWithAction(this.getString(R.string.changepassword_dialog_new_wrong_title), this.getString(R.string.changepassword_dialog_retry_title), new ConfirmPasswordHintRunnable(this));
					break;
				default:
					break;
				}
			}
		}
		else
		{
			this.openWithCallback(err, errType, scene);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_change_password, false);
		// Paired with removeSceneListener in onDestroy; both use type 81, the type whose scenes
		// onSceneEnd casts to KeyValueScene.
		LizhiCore.getNetSceneQueue().addSceneListener(81, this);

		Header header = (Header) findViewById( R.id.header);

		// 输入框
		oldPasswordInput = (LZEditText) findViewById(R.id.changepassword_input_old);
		newPasswordInput = (LZEditText) findViewById(R.id.changepassword_input_new);
		confirmPasswordInput = (LZEditText) findViewById(R.id.changepassword_input_confirm);
		
		// 删除按钮
		deleteOldButton = (Button) findViewById(R.id.changepassword_btn_del_old);
		deleteNewButton = (Button) findViewById(R.id.changepassword_btn_del_new);
		deleteConfirmButton = (Button) findViewById(R.id.changepassword_btn_del_confirm);

		doneButton = (Button) findViewById(R.id.changepassword_done_btn);

		// 设置Header
		header.setRightButtonLabel("");

		// 设置按钮监听
		header.setLeftButtonOnClickListener(new ChangePasswordFinishListener(this));
		doneButton.setOnClickListener(new ChangePasswordSubmitListener(this));
		oldPasswordInput.addTextChangedListener(new OldPasswordTextWatcher(this));
		oldPasswordInput.setOnFocusChangeListener(new OldPasswordFocusListener(this));
		newPasswordInput.addTextChangedListener(new NewPasswordTextWatcher(this));
		newPasswordInput.setOnFocusChangeListener(new NewPasswordFocusListener(this));
		confirmPasswordInput.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
		confirmPasswordInput.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
		deleteOldButton.setOnClickListener(new ClearOldPasswordListener(this));
		deleteNewButton.setOnClickListener(new ClearNewPasswordListener(this));
		deleteConfirmButton.setOnClickListener(new ClearConfirmPasswordListener(this));

		// new Handler() binds to the looper of the thread running onCreate, the main thread, so
		// the runnable runs there after 500 ms.
		new Handler().postDelayed(new OldPasswordHintRunnable(this), 500);
	}

	@Override
	protected void onDestroy()
	{
		LizhiCore.getNetSceneQueue().removeSceneListener(81, this);
		super.onDestroy();
	}

}
