/*
 * Collects a nickname, gender and optional cover image for a new account and sends them as a
 * RegisterScene through LizhiCore's scene queue. Callers build the launch intent with one of the
 * static intentFor methods. onCreate reads those extras into fields and a RegisterProfileData,
 * then prefills the form from the platform data when kFromActivity is 5, or from
 * RegisterDataHolder when it is 1. Cover images arrive through onActivityResult: picker results go
 * to callback objects and crop results become coverBitmap. submitRegistration validates the form
 * and sends it, and because the activity listens for op 0 between onCreate and onDestroy,
 * onSceneEnd gets the reply and maps its type code to success, an error dialog or an update
 * prompt.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.dialogs.AddSinaFriendsDialog;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.RemoteFile;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ITRegisterRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBanner;
import com.dorvinia.lizhifm.network.scene.RegisterScene;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareAccount;
import com.dorvinia.lizhifm.util.BitmapUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.RoundImageView;

import java.io.File;

public class RegisterProfileActivity extends BaseActivity implements NetworkListener2
{	
	/**
	 * Third-party sign-up values: intentForPlatform copies them into extras and onCreate rebuilds
	 * an instance from those extras, so a value missing from the intent comes back as null, with
	 * network 0 and gender GENDER_NONE.
	 */
	public final static class RegisterProfileData
	{
		public int network;
		public String platName;
		public String nickname;
		public String cover;
		public Gender gender;
		public ShareAccount platform;
		public String smsCode;
		public String token;
		/**
		 * Only five fields are printed; platform, smsCode and token are left out of the string.
		 */
		@Override
		public final String toString()
		{
			return "RegisterProfileData [network=" + network + ", platname=" + platName + ", nickname=" + nickname + ", cover=" + cover
					+ ", gender=" + gender + "]";
		}
	}
	
	/**
	 * Ordinals carry meaning. Intents store the gender as ordinal() and onCreate reads it back
	 * through values(), while submitRegistration sends ordinal() - 1, so NONE, MALE and FEMALE
	 * become -1, 0 and 1; reordering the constants changes both.
	 */
	public enum Gender
	{
		GENDER_NONE,
		GENDER_MALE,
		GENDER_FEMALE
	}
	
	
	/**
	 * Plain mail registration: only mail and password are added, so onCreate falls back to
	 * kFromActivity 1 and kNetwork 0. Values that FormatUtils.isNullOrEmpty rejects are left out
	 * and later read back as null.
	 */
	public static Intent intentFor(Context context, String mail, String password)
	{
		IntentBuilder builder = new IntentBuilder(context, RegisterProfileActivity.class);
		if (!FormatUtils.isNullOrEmpty(mail))
		{
			builder.putString("kMail", mail);
		}
		if (!FormatUtils.isNullOrEmpty(password))
		{
			builder.putString("kPassword", password);
		}
		return builder.intent;
	}
	
	/**
	 * Adds the same extras as intentFor plus the SMS code and token, each skipped when empty.
	 * kFromActivity is fixed to 1, so onCreate takes the normal-registration branch.
	 */
	public static Intent intentForSmsCode(Context context, String mail, String password,String code,String token)
	{
		Logger.error("RegisterProfileActivity intentFor mail=%s", mail);
		IntentBuilder builder = new IntentBuilder(context, RegisterProfileActivity.class);
		if (!FormatUtils.isNullOrEmpty(mail))
		{
			builder.putString("kMail", mail);
		}
		if (!FormatUtils.isNullOrEmpty(password))
		{
			builder.putString("kPassword", password);
		}
		
		if (!FormatUtils.isNullOrEmpty(code))
		{
			builder.putString("kSmscode", code);
		}
		
		if (!FormatUtils.isNullOrEmpty(token))
		{
			builder.putString("kToken", token);
		}
		
		// This 19 reaches RegisterScene as its network argument in submitRegistration.
		builder.putInt("kNetwork", 19);
		builder.putInt("kFromActivity", 1);
		return builder.intent;
	}

	/**
	 * Third-party registration: data must be non-null because its fields are read directly. Gender
	 * is stored as its ordinal and the platform account as the Bundle from toBundle, which
	 * onCreate turns back into a ShareAccount; kFromActivity 5 selects the platform branch in
	 * onCreate.
	 */
	public static Intent intentForPlatform(Context context, String mail, String password,String smsCode,String token, RegisterProfileData data)
	{
		Logger.error("RegisterProfileActivity intentFor mail=%s", mail);
		IntentBuilder builder = new IntentBuilder(context, RegisterProfileActivity.class);
		if (!FormatUtils.isNullOrEmpty(mail))
		{
			builder.putString("kMail", mail);
		}
		if (!FormatUtils.isNullOrEmpty(password))
		{
			builder.putString("kPassword", password);
		}
		
		if (!FormatUtils.isNullOrEmpty(smsCode))
		{
			builder.putString("kSmscode", smsCode);
		}
		
		if (!FormatUtils.isNullOrEmpty(token))
		{
			builder.putString("kToken", token);
		}
		
		if (!FormatUtils.isNullOrEmpty(data.platName))
		{
			builder.putString("kPlatname", data.platName);
		}
		if (!FormatUtils.isNullOrEmpty(data.nickname))
		{
			builder.putString("kNickname", data.nickname);
		}
		if (!FormatUtils.isNullOrEmpty(data.cover))
		{
			builder.putString("kCover", data.cover);
		}
		if (data.gender != null)
		{
			builder.putInt("kGender", data.gender.ordinal());
		}
		if (data.platform != null)
		{
			builder.putParcelable("kPlatform", data.platform.toBundle());
		}
		builder.putInt("kNetwork", 19);
		builder.putInt("kFromActivity", 5);
		return builder.intent;
	}
	
	/**
	 * Passed unchanged into RegisterScene; it is null when the intent had no kPassword.
	 */
	private String password;
	Button clearNicknameButton;
	RegisterScene registerRequest;
	/**
	 * 1 for mail and SMS registration, 5 for third-party. onCreate uses it to choose how the form
	 * is prefilled, and submitRegistration uses it to choose the extra analytics event; any other
	 * value skips both branches.
	 */
	private int fromActivity;

	private RoundImageView coverImage;
	/**
	 * Submission is refused while this is GENDER_NONE, so a user must pick a gender unless
	 * onCreate prefilled one.
	 */
	Gender gender = Gender.GENDER_NONE;

	private Header header;
	String mail;
	EditText nicknameInput;
	private Button doneButton;
	private ImageView maleImage;
	private View maleButton;
	private ImageView femaleImage;
	private View femaleButton;
	private ScrollView scrollView;
	private TextView confirmMailText;

	/**
	 * Current cover, set from the crop result or from the cached avatar in onCreate and encoded to
	 * PNG in submitRegistration; null means no avatar is sent.
	 */
	Bitmap coverBitmap;
	private RegisterProfileData registerData;

	/**
	 * Shows the selection with two drawables: the image given btn_female_s is the chosen side and
	 * the one given btn_female_n is not, so NONE leaves both on btn_female_n. Only the views
	 * change; the gender field is not touched here.
	 */
	void updateGenderViews(Gender gender)
	{
		switch (gender)
		{
		case GENDER_NONE:
		{
			maleImage.setImageResource(R.drawable.btn_female_n);
			femaleImage.setImageResource(R.drawable.btn_female_n);
		}
			break;
		case GENDER_MALE:
		{
			maleImage.setImageResource(R.drawable.btn_female_s);
			femaleImage.setImageResource(R.drawable.btn_female_n);
		}
			break;
		case GENDER_FEMALE:
		{
			maleImage.setImageResource(R.drawable.btn_female_n);
			femaleImage.setImageResource(R.drawable.btn_female_s);
		}
			break;
		
		default:
		{
			maleImage.setImageResource(R.drawable.btn_female_n);
			femaleImage.setImageResource(R.drawable.btn_female_n);
		}
			break;
		}
	}

	// 打开裁剪页面，裁剪结果在 onActivityResult 的请求码 3 中处理
	static void startCropImage(RegisterProfileActivity activity, File file)
	{
		activity.startActivityForResult(CropImageActivity.createIntent(activity, file), 3);
	}

	// 供外部监听类刷新性别按钮
	static void showGender(RegisterProfileActivity activity, Gender gender)
	{
		activity.updateGenderViews(gender);
	}

	/**
	 * Request codes 1 (camera) and 2 (gallery) hand their data to ImagePickerUtils with a
	 * callback, and 3 is the crop started by startCropImage. Results other than RESULT_OK are
	 * ignored and leave the current cover as it is.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
		case 1:
		{
			if (resultCode == RESULT_OK)
			{
				ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.CAMERA, resultCode, data, new PhotoCaptureCallback(this));
			}
		}
			break;
		case 2:
		{
			if (resultCode == RESULT_OK)
			{
				ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.GALLERY, resultCode, data, new GalleryPickCallback(this));
			}
		}
			break;
		case 3:
		{
			if (resultCode == RESULT_OK)
			{
				Uri uri = data.getData();
				// 从uri获取不到就从我们传递过去的path中去加载
				coverBitmap = ImageUtils.getBitmapFromUri(getContentResolver(), uri);
				if (coverBitmap == null)
				{
					// When both lookups return null, a toast is shown and the break leaves the
					// image view unchanged, but coverBitmap stays null, so no avatar is sent
					// unless another image is chosen.
					coverBitmap = ImageUtils.decodeBitmapFromPath(data.getStringExtra("image_path"));
					if (coverBitmap == null)
					{
						ToastUtils.showToast(this,getResources().getString(R.string.crop_image_error));
						break;
					}
				}
				// 设置封面图片
				coverImage.setImageBitmap(coverBitmap);
			}
			break;
		}
		default:
		{
			break;
		}
		
		}
	}

	/**
	 * Returns the trimmed text, or an empty string when called before onCreate has bound
	 * nicknameInput. It feeds validation, the request and the nickname-taken message.
	 */
	final String getNickname()
	{
		if (nicknameInput == null)
		{
			return "";
		}
		else
        {
            return nicknameInput.getText().toString().trim();
        }
	}
	
	@Override
	public void onBackPressed()
	{
		// Hands the launching intent back with RESULT_CANCELED, so the caller receives its own
		// extras.
		setResult(RESULT_CANCELED, getIntent());
		super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_register_profile,false);

		mail = getIntent().getStringExtra("kMail");
		password = getIntent().getStringExtra("kPassword");
		
		// Missing extras fall back to 1, the normal-registration path, and to network 0.
		fromActivity = getIntent().getIntExtra("kFromActivity", 1);
		registerData = new RegisterProfileData();
		
		// 第三方注册数据
		registerData.network = getIntent().getIntExtra("kNetwork", 0);
		registerData.platName = getIntent().getStringExtra("kPlatname");
		registerData.nickname = getIntent().getStringExtra("kNickname");
		registerData.cover = getIntent().getStringExtra("kCover");
		// The stored ordinal is mapped back to the enum; an intent without kGender gives
		// GENDER_NONE.
		registerData.gender = Gender.values()[getIntent().getIntExtra("kGender", Gender.GENDER_NONE.ordinal())];
		registerData.smsCode = getIntent().getStringExtra("kSmscode");
		registerData.token = getIntent().getStringExtra("kToken");
		
		// Only intentForPlatform adds kPlatform, so for mail and SMS sign-ups platform stays null
		// and RegisterScene receives null.
		if (getIntent().hasExtra("kPlatform"))
		{
			registerData.platform = new ShareAccount(getIntent().getBundleExtra("kPlatform"));
		}
		
		header = (Header) findViewById(R.id.header);
		scrollView = (ScrollView) findViewById(R.id.scroller);
		confirmMailText = (TextView) findViewById(R.id.register_text_confirm_mail);
		coverImage = (RoundImageView) findViewById(R.id.register_btn_cover);
		maleButton = findViewById(R.id.register_btn_male);
		maleImage = (ImageView) findViewById(R.id.register_img_male);
		femaleButton = findViewById(R.id.register_btn_female);
		femaleImage = (ImageView) findViewById(R.id.register_img_female);
		nicknameInput = (EditText) findViewById(R.id.register_input_nickname);
		clearNicknameButton = (Button) findViewById(R.id.register_btn_del_nickname);
		doneButton = (Button) findViewById(R.id.register_done_btn);
		hideKeyboardOnTouch(scrollView);
		
		header.setRightButtonLabel("");
		header.setLeftButtonOnClickListener(new CancelProfileClickListener(this));
		doneButton.setOnClickListener(new ProfileActionClickListener(this));
		coverImage.setOnClickListener(new ChoosePhotoClickListener(this));
		maleButton.setOnClickListener(new SelectMaleClickListener(this));
		femaleButton.setOnClickListener(new SelectFemaleClickListener(this));
		nicknameInput.setOnFocusChangeListener(new ProfileFocusListener(this));
		nicknameInput.addTextChangedListener(new ProfileTextWatcher(this));
		clearNicknameButton.setOnClickListener(new ClearNicknameClickListener(this));

		// 来自于第三方平台注册
		if (fromActivity == 5)
		{
			// Shows the part of mail after the first '-': for "abc-alice" indexOf gives 3 and
			// substring(4) yields "alice", and with no '-' indexOf returns -1, so substring(0)
			// shows the whole string.
			confirmMailText.setText(String.format(getString(R.string.register_profile_confirm_mail), mail.substring(mail.indexOf("-") + 1)));
			// 平台用户昵称
			if (registerData.nickname != null)
            {
                nicknameInput.setText(registerData.nickname);
            }
			
			// 第三方的网络
			if (registerData.network > 0)
			{
				// Replaces the mail text set above. Intents from intentForPlatform carry network
				// 19, so on that path this notice is the text that remains.
				confirmMailText.setText(getString(R.string.login_account_notice));
			}

			// 若存在头像才加载
			if (registerData.cover != null)
			{
				// Loads asynchronously into coverImage and AvatarLoadListener receives the result,
				// so coverBitmap is not set on this line.
				ImageLoader.getInstance().loadImage(registerData.cover, coverImage, new AvatarLoadListener(this));
			}

			// 获取store中的性别
			gender = registerData.gender;
			updateGenderViews(gender);

			// 否则来自普通注册
		}
		else if (fromActivity == 1)
		{
			// 取出注册邮箱
			confirmMailText.setText(String.format(getString(R.string.register_profile_confirm_mail), mail.substring(mail.indexOf("-") + 1)));

			// 得到缓存的信息
			if (RegisterDataHolder.getInstance().account != null)
            {
                nicknameInput.setText(RegisterDataHolder.getInstance().account);
            }

			// 读取保存的性别并显示
			int gender = RegisterDataHolder.getInstance().gender;

			// The holder uses 0 for male and 1 for female, the same values submitRegistration
			// sends as ordinal() - 1; any other value means no choice. Each branch sets the same
			// drawables that updateGenderViews would set for that gender.
			if (gender == 0)
			{
				this.gender = Gender.GENDER_MALE;
				maleImage.setImageResource(R.drawable.btn_female_s);
				femaleImage.setImageResource(R.drawable.btn_female_n);
			}
			else if (gender == 1)
			{
				this.gender = Gender.GENDER_FEMALE;
				maleImage.setImageResource(R.drawable.btn_female_n);
				femaleImage.setImageResource(R.drawable.btn_female_s);
			}
			else
			{
				this.gender = Gender.GENDER_NONE;
				maleImage.setImageResource(R.drawable.btn_female_n);
				femaleImage.setImageResource(R.drawable.btn_female_n);

			}
			
			// 显示头像
			com.d.a.d avatarToPost = RegisterDataHolder.getInstance().avatar;
			// A cached avatar is decoded back into coverBitmap, so it is shown and re-encoded in
			// submitRegistration. When no bytes are available or they cannot be decoded, the cover
			// stays empty.
			if (avatarToPost != null)
			{
				byte[] avatarBuffer = avatarToPost.d();
				if (avatarBuffer != null)
				{
					coverBitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(avatarBuffer, 0, avatarBuffer.length);
				}
				else
                {
                    coverBitmap = null;
                }

				if (coverBitmap != null)
				{
					coverImage.setImageBitmap(coverBitmap);
				}
			}
		}
		// Listens on op 0, the only op onSceneEnd handles; onDestroy passes the same key to
		// removeSceneListener.
		LizhiCore.getSceneQueue().addSceneListener(0, this);
	}

	
	@Override
	protected void onDestroy()
	{
		LizhiCore.getSceneQueue().removeSceneListener(0, this);
		super.onDestroy();
	}
	
	/**
	 * Synchronized on the activity. Gender is checked first and the nickname second, and each
	 * failure shows a dialog and returns before anything is sent. The untrimmed input must be
	 * non-empty and the trimmed nickname at most 30 bytes in the default charset: with UTF-8, ten
	 * Chinese characters take 30 bytes and pass, while eleven take 33 and fail.
	 */
	final synchronized void submitRegistration()
	{
		if (gender == Gender.GENDER_NONE)
		{
			showMessageDialog(getString(R.string.register_profile_dialog_title), getString(R.string.register_profile_dialog_gender_msg));
			return;
		}

		if ((nicknameInput.length() <= 0 || getNickname().getBytes().length > 30))
		{
			LoadingDialog.createAndShow(this, getString(R.string.register_profile_dialog_nick_title),
					getString(R.string.register_profile_dialog_nick_length_msg));
			return;
		}

		// avatarToPost stays null, and no image is sent, when there is no coverBitmap or
		// toPngBytes returns null.
		com.d.a.d avatarToPost = null;
		if (coverBitmap != null)
		{
			byte[] avatarBuffer = BitmapUtils.toPngBytes(coverBitmap);
			if (avatarBuffer != null)
			{
				avatarToPost = com.d.a.d.a(avatarBuffer);
			}
		}

		Analytics.onEvent(this, "EVENT_REGISTER_USER_INFO");
		
		Logger.error("RegisterProfileActivity mail=%s,network=%s", mail,registerData.network);
		
		// gender.ordinal() - 1 turns MALE into 0 and FEMALE into 1, and NONE cannot reach this
		// line because of the first check. The scene is kept in registerRequest while a cancelable
		// progress dialog runs CancelProfileRequestRunnable on cancel.
		registerRequest = new RegisterScene(mail, password, getNickname(), avatarToPost, gender.ordinal() - 1,registerData.network,registerData.platform,registerData.smsCode,registerData.token);
		
		
		LizhiCore.getSceneQueue().send(registerRequest);
		showProgressDialog("", true, new CancelProfileRequestRunnable(this));
		
		// The origin-specific event follows the general one logged above; other fromActivity
		// values log only the general event.
		if (fromActivity == 1)
        {
            Analytics.onEvent(this, "EVENT_REGISTER_NEW_USER_INFO");
        }
		else if (fromActivity == 5)
        {
            Analytics.onEvent(this, "EVENT_AUTH_REGISTER_USER_INFO");
        }
	}
	
	/**
	 * The progress dialog is dismissed first in every case. Only replies with errType 0 or 4 and
	 * errCode below 247 are handled here, and anything else goes to openWithCallback. For op 0 the
	 * response type picks the outcome, and an unknown type or a response without a type does
	 * nothing more.
	 */
	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg,NetworkScene s)
	{
		Logger.error("RegisterProfileActivity end errType=%s,errCode=%s,errMsg=%s", errType,errCode,errMsg);
		dismissProgressDialog();
		if ((errType == 0 || errType == 4) && errCode < 247)
		{
			if (s == null)
            {
                return;
            }
			
			switch (s.getOp())
			{
			case 0:
			{
				RegisterScene request = (RegisterScene) s;
				MessageProto.ItemInfo retResponse = ((ResponseReaderBanner) request.task.getResponse()).response;
				if (retResponse != null && retResponse.hasType())
				{
					switch (retResponse.type)
					{
					case 0:
					{
						//注册成功
						RegisterDataHolder.getInstance().clear();
						// On success the cached form data is cleared, notifiLoginOk is posted and
						// RESULT_OK is set before the activity either opens the friends dialog or
						// finishes.
						LizhiCore.getNotificationCenter().postNotification("notifiLoginOk", null);
						ToastUtils.showSuccessToast(this, getString(R.string.register_success_title));
						setResult(RESULT_OK);

						// 微博平台用户
						if (((ITRegisterRequest)request.task.getRequest()).platform == 1)
                        {
                            // When the sent request's platform is 1, the activity stays open
                            // behind AddSinaFriendsDialog instead of finishing here.
                            AddSinaFriendsDialog.open(this);
                        }
						else
                        {
                            finish();
                        }
					}
						break;
					case 7:
					{
						showMessageDialog(getString(R.string.register_fail_title),
								String.format(getString(R.string.register_fail_nick_used_msg), getNickname()));
					}
						break;
					case 3:
					{
						showMessageDialog(getString(R.string.register_fail_title), getString(R.string.register_fail_nick_invalid_msg));
					}
						break;
					case 1:
					{
						// Type 1 also clears the cached data. The dialog's reinput button runs
						// FinishRunnable2 and its login button runs SetResultAndFinishRunnable.
						RegisterDataHolder.getInstance().clear();
						new LoadingDialog(
								this,
								DialogFactory.showCommonDialogWithButtons(this, getString(R.string.register_dialog_mail_used_title),
										String.format(getString(R.string.register_dialog_mail_used_msg), mail),

										getString(R.string.reinput), new FinishRunnable2(this), getString(R.string.login_title),
										new SetResultAndFinishRunnable(this))).show();
						break;
					}
					case 2:
					{
						showMessageDialog(getString(R.string.register_fail_title),
								getString(R.string.register_fail_mail_password_invalid_msg));
					}
						break;
					
					case 5:
					{
						showMessageDialog(getString(R.string.register_fail_title),
								getString(R.string.register_fail_portrait_invalid_msg));
					}
						break;
					case 4:
					{
						showMessageDialog(getString(R.string.register_fail_title), getString(R.string.register_fail_gender_invalid_msg));
					}
						break;
					case 8:
					{
						// Type 8 passes a single runnable, SaveProfileRunnable, alongside the
						// retry label.
						showTwoButtonDialog(getString(R.string.warm_tips), getString(R.string.check_code_timeout_content),
								getString(R.string.check_code_timeout_cancel), getString(R.string.check_code_timeout_retry),
								new SaveProfileRunnable(this));
					}
						break;
					case 6:
					{
						// Type 6 builds a RemoteFile from the response detail and passes it to
						// showUpdateDialog.
						RemoteFile remoteFile = new RemoteFile();
						remoteFile.fromProto(retResponse.detail);
						showUpdateDialog(remoteFile);
					}
						break;
					default:
						break;
					}
				}
			}
				break;
			default:
				break;
			}

		}
		else
        {
            openWithCallback(errType, errCode,s);
        }
    }
}
