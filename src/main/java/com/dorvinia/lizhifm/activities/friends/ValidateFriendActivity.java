/*
 * Lets the user write and send a friend validation message to the user named by the receive_id
 * extra. onCreate pre-fills the text from session value 2, wires the header and text listeners,
 * and registers for scene type 192, which onDestroy removes. sendValidateRequest wraps the text as
 * JSON with type 0 in a SendMessageScene and shows a progress dialog. onSceneEnd dismisses the
 * dialog, reports the result code and finishes on success.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderCabin;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateFriendActivity extends BaseActivity implements NetworkListener2
{
	/**
	 * Recipient id from the receive_id extra; it is 0 when the extra is absent, because
	 * createIntent adds it only for positive ids.
	 */
	long receiveId;
	/**
	 * Text chosen for sending; buildValidateMessage reads it, so sendValidateRequest sets it
	 * first.
	 */
	String content;

	private Header header;
	EditText contentEdit;
	Button sendButton;
	
	public static Intent createIntent(Context context, long receiveId)
	{
		IntentBuilder intentBuilder = new IntentBuilder(context, ValidateFriendActivity.class);
		if (receiveId > 0)
		{
			intentBuilder.putLong("receive_id", receiveId);
		}
		return intentBuilder.intent;
	}

	/**
	 * Blank input falls back to the default text formatted with session value 2, as onCreate
	 * builds it.
	 */
	static void sendValidateRequest(ValidateFriendActivity activity)
	{
		// If contentEdit is null, content keeps whatever onCreate set, which is null when there
		// was no session.
		if(activity.contentEdit != null)
		{
			String content = activity.contentEdit.getText().toString().trim();
			if(FormatUtils.isNullOrEmpty(content))
				activity.content = activity.getResources().getString(R.string.validate_friend_default_content, String.valueOf((Object) LizhiCore.getAccountStorage().session.get(2)));
			else
				activity.content = content;
		}
		// The JSON body is built from content at this point, and the scene is queued before the
		// progress dialog appears. The dialog's task cancels this same scene.
		SendMessageScene sendmessagescene = new SendMessageScene(240, activity.receiveId, 0L, 0L, 0L, activity.buildValidateMessage(), 0L);
		LizhiCore.getNetSceneQueue().send(sendmessagescene);
		activity.showProgressDialog("", true, new SendFriendRequestTask(activity, sendmessagescene));
	}

	/**
	 * 生成验证消息的json内容
	 */
	final String buildValidateMessage()
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("type", 0);
			json.put("content", content);
		}
		catch (JSONException e)
		{
			Logger.logException(e);
		}
		// json is always a JSONObject here, so the instrumented toString is the branch taken.
		return json instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(json) : json.toString();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_validate_friend, false);
		receiveId = getIntent().getLongExtra("receive_id", 0);
		header = (Header) findViewById(R.id.header);
		contentEdit = (EditText) findViewById(R.id.validate_friend_content);
		sendButton = (Button) findViewById(R.id.validate_friend_btn_del_name);

		// Focus and the keyboard are requested 500 ms later by FocusEditTextRunnable on the main
		// handler.
		LizhiApplicationDelegate.mainHandler.postDelayed(new FocusEditTextRunnable(this), 500);
		
		// Without a session the field starts empty and content stays null until
		// sendValidateRequest fills it.
		if (LizhiCore.getAccountStorage().session.hasSession())
		{
			String nick = String.valueOf((Object) LizhiCore.getAccountStorage().session.get(2));
			content = getResources().getString(R.string.validate_friend_default_content, nick);
			contentEdit.setText(content);
			// Puts the cursor at the end of the pre-filled text.
			contentEdit.setSelection(content.length());
		}

		header.setLeftButtonOnClickListener(new FinishClickListener(this));
		header.setRightButtonOnClickListener(new SendRequestClickListener(this));
		// sendButton clears the text rather than sending it; sending is done by the header's right
		// button.
		sendButton.setOnClickListener(new ClearTextClickListener(this));
		// The watcher is added after the pre-fill, so the default text never passes the 100-byte
		// check and does not change sendButton's visibility.
		contentEdit.addTextChangedListener(new ContentTextWatcher(this));

		LizhiCore.getNetSceneQueue().addSceneEndListener(192, this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		LizhiCore.getNetSceneQueue().removeSceneEndListener(192, this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene)
	{
		if (scene != null)
		{
			switch (scene.getType())
			{
			case 192:
				// Dismissed for every type-192 end before the error check, so a failed send does
				// not leave the dialog showing.
				dismissProgressDialog();
				// Same failure rule as elsewhere: errType other than 0 or 4, or errCode of 247 or
				// more, goes to openWithCallback.
				if (errType != 0 && errType != 4 || errCode >= 247)
				{
					openWithCallback(errType, errCode, scene);
					return;
				}
				SendMessageScene sceneOuter = (SendMessageScene) scene;
				if (sceneOuter.request != null)
				{
					ResponseReaderCabin readerCabin = (ResponseReaderCabin) sceneOuter.request.getResponse();
					Logger.info("ValidateFriendActivity REQUEST_SEND_MESSAGE rcode=%s", readerCabin.response.count);
					// Codes 0 and 1 both count as sent and close the screen. Codes 2 and 3 show a
					// toast and keep the screen open so the text can be edited. Any other code
					// only closes the dialog.
					switch (readerCabin.response.count)
					{
					case 0:// 发送成功
					case 1:
						ToastUtils.show(this, getResources().getString(R.string.validate_friend_has_sended));
						finish();
						break;
					case 2:
						ToastUtils.show(this, getResources().getString(R.string.chat_un_standard));
						break;
					case 3:// 对方拒绝接收你的消息
						ToastUtils.show(this, getResources().getString(R.string.chat_refused));
						break;
					}
				}
				break;
			}
		}
	}

}
