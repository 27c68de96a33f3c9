/*
 * Edits the signed-in user's profile. onCreate loads the cached UserInfo and fills six rows; a row
 * click opens an editor or the gender dialog. onActivityResult copies the returned values into
 * userInfo and into numbered account-store keys, then refreshUserInfo queues a profile push and a
 * DraftListScene. The reply arrives in onSceneEnd as type 128, where result code 2 rolls the name
 * back to the one saved before the edit. Scene and logout listeners are registered in onCreate and
 * removed in onDestroy.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.account.BirthdayActivity;
import com.dorvinia.lizhifm.activities.account.LocationActivity;
import com.dorvinia.lizhifm.activities.fm.EditContentActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.SettingsButton;

/**
 * 
 * 设置界面：修改用户资料
 * 
 */
public class ChangeUserInfoActivity extends BaseActivity implements View.OnClickListener, NotificationObserver, NetworkListener2
{
	/** 当前登录的userid */
	private long userId;

	private Header header;

	/** 名字 */
	private SettingsButton nameButton;
	/**
	 * 性别
	 */
	SettingsButton genderButton;
	/** 年龄 */
	private SettingsButton birthButton;
	/** 星座 */
	private SettingsButton constellationButton;
	/** 地区 */
	private SettingsButton locationButton;
	/** 个性签名 */
	private SettingsButton signatureButton;

	/**
	 * 用户信息
	 */
	UserInfo userInfo;

	/**
	 * 组装资料修改的请求
	 */
	static MessageProto2.ExtendedProfile buildProfileRequest(UserInfo userInfo)
	{
		// Fields are mapped as follows: name goes to signature, gender to level, birthTime to
		// expireAt, province to avatarUrl, city to bannerUrl, school to homepage and company to
		// intro. Gender is always set and name only when non-empty. birthTime is set only when age
		// is positive, and the rest only when non-null, so an empty string is still sent.
		MessageProto2.ExtendedProfile.Builder builder = MessageProto2.ExtendedProfile.newBuilder();

		if (!TextUtils.isEmpty(userInfo.name))
		{
			builder.setSignature(userInfo.name);
		}
		builder.setLevel(userInfo.gender);
		if (userInfo.age > 0)
		{
			builder.setExpireAt(userInfo.birthTime);
		}
		if (userInfo.province != null)
		{
			builder.setAvatarUrl(userInfo.province);
		}
		if (userInfo.city != null)
		{
			builder.setBannerUrl(userInfo.city);
		}
		if (userInfo.school != null)
		{
			builder.setHomepage(userInfo.school);
		}
		if (userInfo.company != null)
		{
			builder.setIntro(userInfo.company);
		}

		return builder.build();
	}

	void refreshUserInfo(boolean isProgress)
	{
		// The profile push is queued in the op log, and a DraftListScene(2) is sent so that
		// the result comes back through onSceneEnd as scene type 128.
		LizhiCore.getAccountStorage().opLogStore.addRecord(new ChangeUserInfoRequestProvider(this));

		DraftListScene scene = new DraftListScene(2);
		LizhiCore.getNetSceneQueue().enqueue(scene);

		// Only a name change asks for the spinner. onSceneEnd dismisses it when the type 128 reply
		// arrives.
		if (isProgress)
		{
			showProgressDialog("", true, null);
		}
	}

	public static Intent newIntent(Context context)
	{
		return new IntentBuilder(context, ChangeUserInfoActivity.class).intent;
	}

	@Override
	public final void onSceneEnd(int err, int errType, String errMsg, NetworkScene scene)
	{
		// Other scene types are ignored without touching the dialog.
		if (scene.getSceneType() == 128)
		{
			dismissProgressDialog();
			// A failed reply only closes the spinner, and the locally saved name is kept.
			if (!((err == 0 || err == 4) && errType < 247))
			{
				return;
			}
			ResponseReaderUniform uniform = (ResponseReaderUniform) ((DraftListScene) scene).reqResp.getResponse();
			if (uniform.response != null && uniform.response.getItemsCount() > 0)
			{
				for (int i = 0; i < uniform.response.getItemsCount(); i++)
				{
					ProtoMessages2.SequenceRef item = uniform.response.getItems(i);
					// Only items with sequence 82 are decoded as ResultItem. A payload that fails
					// to parse is logged, and the loop moves on.
					if (item.sequence == 82)
					{
						try
						{
							MessageProto2.ResultItem result = MessageProto2.ResultItem.parseFrom(item.payload.d());
							switch (result.code)
							{
							case 2:
								// Key 44 holds the name from before the edit and key 2 the name
								// just chosen, so draftName must be read before key 2 is
								// overwritten. Example: renaming "A" to "B" leaves 44="A" and
								// 2="B". Code 2 then gives newName "A" and draftName "B"; it
								// restores "A" on the row, in userInfo and in the user store,
								// clears 44 and shows the message with "B".
								String newName = LizhiCore.getAccountStorage().store.get(44, "");
								String draftName = LizhiCore.getAccountStorage().store.get(2, newName);
								if (!TextUtils.isEmpty(newName))
								{
									LizhiCore.getAccountStorage().store.put2(2, newName);
									nameButton.setButtonText(newName);
									userInfo.name = newName;
									LizhiCore.getAccountStorage().userStorage.addUser(userInfo);
								}
								// Cleared even when nothing was restored, so the next rename saves
								// a fresh previous name.
								LizhiCore.getAccountStorage().store.put2(44, "");
								if (!TextUtils.isEmpty(draftName))
								{
									LoadingDialog.createAndShow(ChangeUserInfoActivity.this, getString(R.string.tips), getString(R.string.user_name_already_exists, draftName));
								}
								break;
							default:
								break;
							}
						}
						catch (Exception e)
						{
							Logger.e(e);
						}
					}
				}
				return;
			}
			return;
		}
	}

	@Override
	public final void onNotification(String event, Object data)
	{
		// Ends the screen on logout unless it is already finishing.
		if ("notifiLogOutOk".equals(event) && !isFinishing())
		{
			finish();
		}
	}

	@Override
	public Context getObserverContext()
	{
		return this;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled editor changes nothing. Each case below also leaves isNeedToSave false when
		// the returned value matches the current one.
		if (resultCode != RESULT_OK)
		{
			return;
		}

		boolean isNeedToSave = false;
		boolean isProgressDialog = false;

		switch (requestCode)
		{
		case 1:
			String content = data.getStringExtra("content");
			if (!TextUtils.isEmpty(content) && !content.equals(userInfo.name))
			{
				String name = userInfo.name;
				String tempName = LizhiCore.getAccountStorage().store.get(44, "");
				// Key 44 is written only when empty, so several renames before a reply keep the
				// first name. For example, A to B to C leaves 44 at "A" while 2 holds "C".
				if (TextUtils.isEmpty(tempName))
				{
					LizhiCore.getAccountStorage().store.put2(44, name);
				}
				userInfo.name = content;
				nameButton.setButtonText(content);
				LizhiCore.getAccountStorage().store.put2(2, content);
				isNeedToSave = true;
				isProgressDialog = true;
			}
			break;
		case 6:
			// A missing birthday extra reads as 0 and a missing age as 1. The constellation string
			// is kept in userInfo.country, and the three values go to keys 37, 38 and 39.
			long birthday = data.getLongExtra("birthday", 0);
			if (userInfo.birthTime != birthday)
			{
				userInfo.birthTime = birthday;
				userInfo.age = data.getIntExtra("age", 1);
				userInfo.country = data.getStringExtra("constellation");
				birthButton.setButtonText(String.valueOf(userInfo.age));
				// 修改同步到星座
				constellationButton.setButtonText(userInfo.country);
				LizhiCore.getAccountStorage().store.put2(37, userInfo.birthTime);
				LizhiCore.getAccountStorage().store.put2(38, userInfo.age);
				LizhiCore.getAccountStorage().store.put2(39, userInfo.country);
				isNeedToSave = true;
			}
			break;
		case 4:
			/**
			 * 地区更新后的逻辑
			 */
			String country = data.getStringExtra("country");
			String province = data.getStringExtra("province");
			String city = data.getStringExtra("city");

			// The picker's country, province and city land in userInfo.province, city and school.
			// The change test skips null extras, but once it passes, all three are assigned, nulls
			// included.
			if ((country != null && !country.equals(userInfo.province)) || (province != null && !province.equals(userInfo.city)) || (city != null && !city.equals(userInfo.school)))
			{
				userInfo.province = country;
				userInfo.city = province;
				userInfo.school = city;
				locationButton.setButtonText(userInfo.getDisplayName());
				LizhiCore.getAccountStorage().store.put2(40, country);
				LizhiCore.getAccountStorage().store.put2(41, province);
				LizhiCore.getAccountStorage().store.put2(42, city);
				isNeedToSave = true;
			}
			break;
		case 5:
			String company = data.getStringExtra("content");
			// equals is called on the returned content, so the editor must return a non-null
			// "content" extra. An empty one is stored, and the row then shows the not-set text.
			if (!company.equals(userInfo.company))
			{
				userInfo.company = company;
				signatureButton.setButtonText(TextUtils.isEmpty(userInfo.company) ? getString(R.string.not_setted) : userInfo.company);
				LizhiCore.getAccountStorage().store.put2(43, company);
				isNeedToSave = true;
			}
			break;
		default:
			break;
		}

		// The push is queued and the local user cache rewritten only when some case changed a
		// value.
		if (isNeedToSave)
		{
			refreshUserInfo(isProgressDialog);
			LizhiCore.getAccountStorage().userStorage.addUser(userInfo);
		}
	}

	@Override
	public void onClick(View view)
	{
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// Only clicks on a view with id settings_btn are handled, and the row is identified by its
		// parent's id. Nothing opens while userInfo is null.
		if (view.getId() != R.id.settings_btn || userInfo == null)
		{
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		int id = ((View) view.getParent()).getId();
		if (id == R.id.user_name)
		{
			// Request codes 1, 6, 4 and 5 used here must match the cases in onActivityResult.
			startActivityForResult(EditContentActivity.createIntent(this, getString(R.string.user_name), userInfo.name, 30, false, true), 1);
		}
		else if (id == R.id.user_gender)
		{
			// The selected index is userInfo.gender, with male at 0 and female at 1. This matches
			// onCreate, where gender 1 shows female.
			new LoadingDialog(this, DialogFactory.showSelectableListDialog(this, getString(R.string.please_select_gender), new String[]
			{ getString(R.string.male), getString(R.string.female) }, userInfo.gender, new GenderDialogClickListener(this))).show();
		}
		else if (id == R.id.user_birth || id == R.id.user_constellation)
		{
			// Passes null instead of birthTime when age is not positive. This is the same
			// condition under which buildProfileRequest leaves birthTime out.
			startActivityForResult(BirthdayActivity.createIntent(this, userInfo.age <= 0 ? null : Long.valueOf(userInfo.birthTime)), 6);
		}
		else if (id == R.id.user_location)
		{
			startActivityForResult(LocationActivity.createIntent(this, getString(R.string.area), 2, null), 4);
		}
		else if (id == R.id.user_signature)
		{
			startActivityForResult(EditContentActivity.createIntent(this, getString(R.string.user_signature), userInfo.company, 300, true, false), 5);
		}
		NBSEventTraceEngine.onClickEventExit();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_edit_profile, false);
		AccountStorage accountStorage = LizhiCore.getAccountStorage().store;
		if (!accountStorage.hasUid())
		{
			// Without a stored uid the screen closes before any row or listener is set up.
			finish();
			return;
		}
		userId = accountStorage.getUid();
		// 前景设置
		header = (Header) findViewById(R.id.header);
		nameButton = SettingsButton.create(this, R.id.user_name, SettingsButton.ButtonStyle.TEXT);
		genderButton = SettingsButton.create(this, R.id.user_gender, SettingsButton.ButtonStyle.TEXT);
		birthButton = SettingsButton.create(this, R.id.user_birth, SettingsButton.ButtonStyle.TEXT);
		constellationButton = SettingsButton.create(this, R.id.user_constellation, SettingsButton.ButtonStyle.TEXT);
		locationButton = SettingsButton.create(this, R.id.user_location, SettingsButton.ButtonStyle.TEXT);
		signatureButton = SettingsButton.create(this, R.id.user_signature, SettingsButton.ButtonStyle.TEXT);

		nameButton.setButtonTitle(R.string.user_name);
		genderButton.setButtonTitle(R.string.user_gender);
		birthButton.setButtonTitle(R.string.user_birth);
		constellationButton.setButtonTitle(R.string.user_constellation);
		locationButton.setButtonTitle(R.string.user_location);
		signatureButton.setButtonTitle(R.string.user_signature);

		nameButton.setOnClickListener(this);
		genderButton.setOnClickListener(this);
		birthButton.setOnClickListener(this);
		constellationButton.setOnClickListener(this);
		locationButton.setOnClickListener(this);
		signatureButton.setOnClickListener(this);

		header.setLeftButtonOnClickListener(new BackClickListener(this));
		// May be null; the rows then keep only their titles, and onClick ignores every row.
		userInfo = LizhiCore.getAccountStorage().userStorage.getUser(userId);
		if (userInfo != null)
		{
			nameButton.setButtonText(userInfo.name);
			// Any gender other than 1 shows male, and an age of 0 shows the not-set text.
			genderButton.setButtonText(userInfo.gender == 1 ? getString(R.string.female) : getString(R.string.male));

			String notsetted = getString(R.string.not_setted);

			birthButton.setButtonText(userInfo.age == 0 ? notsetted : String.valueOf(userInfo.age));
			constellationButton.setButtonText(TextUtils.isEmpty(userInfo.country) ? notsetted : userInfo.country);
			locationButton.setButtonText(TextUtils.isEmpty(userInfo.getDisplayName()) ? notsetted : userInfo.getDisplayName());
			signatureButton.setButtonText(TextUtils.isEmpty(userInfo.company) ? notsetted : userInfo.company);
		}
		// Type 128 is the only scene type onSceneEnd handles; onDestroy removes this listener
		// again.
		LizhiCore.getNetSceneQueue().addSceneListener(128, this);
		LizhiCore.getNotificationCenter().addObserver("notifiLogOutOk", this);

	}

	@Override
	protected void onDestroy()
	{
		LizhiCore.getNetSceneQueue().removeSceneListener(128, this);
		LizhiCore.getNotificationCenter().removeObserver("notifiLogOutOk", this);
		super.onDestroy();
	}

}
