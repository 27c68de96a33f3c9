/*
 * Collects what is needed to apply for a new radio: a cropped cover image, a name, an
 * introduction, a label and agreement to the terms. It sends them together as an UploadScene. A
 * label-class request goes out on create; its op 75 result hides the loading view and may refresh
 * the label selector. The op 37 upload result either records the application locally and closes,
 * or explains the rejection. Images arrive through activity results, and the crop result becomes
 * coverBitmap, which validation requires and the upload encodes as PNG. validateAndSubmit gates
 * the confirm dialog, while sendCreateRadioScene builds and queues the request.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.CreateRadioResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderLima;
import com.dorvinia.lizhifm.network.scene.RequestLabelClassScene;
import com.dorvinia.lizhifm.network.scene.UploadScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.BitmapUtils;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.LabelSelectView;

import java.io.File;

/**
 * 申请电台
 */
public class ApplyFMActivity extends BaseActivity implements NetworkListener2 {

	/**
	 * Set only from a crop result, and null until a crop succeeds, which blocks submission.
	 */
	Bitmap coverBitmap;

	private ScrollView scrollView;
	private Header header;
	private ImageView coverView;
	EditText nameInput;
	Button clearNameButton;
	EditText introInput;
	ImageView agreeButton;
	private TextView agreeLink;
	private View loadingView;

	private LabelSelectView labelSelector;

	// 电台创建限制配置
	private int radioLimit;
	/**
	 * Starts true, so the terms check passes unless agreement is turned off.
	 */
	boolean agreedToTerms = true;

	/** 校验输入，全部合法时弹出确认提交对话框 */
	static void validateAndSubmit(ApplyFMActivity activity) {
		// Checks run in a fixed order and only the first failure is shown, so a missing cover
		// hides any name or intro problem.
		if (activity.coverBitmap == null) {
			activity.showMessageDialog(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.apply_fm_empty_cover_msg));
		} else if (FormatUtils.isEmpty(activity.getNameText())) {
			activity.showMessageDialog(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.apply_fm_empty_name_msg));
		} else if (FormatUtils.isEmpty(activity.getIntroText())) {
			activity.showMessageDialog(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.apply_fm_empty_intro_msg));
		} else if (activity.getIntroText().getBytes().length > 300) {
			activity.showMessageDialog(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.apply_fm_fail_intro_invalid_msg));
		} else if (!activity.agreedToTerms) {
			activity.showMessageDialog(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.apply_fm_empty_agress_msg));
		} else if (activity.getSelectedLabelId() <= 0L) {
			activity.showMessageDialog(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.apply_fm_empty_label_msg));
		} else {
			activity.showConfirmDialog(activity.getString(R.string.apply_podcast_confire_dialog_title),
					activity.getString(R.string.apply_podcast_confire_dialog_content),
					new ApplyFMLoadRunnable(activity));
		}
	}

	/** 打开封面裁剪页 */
	static void startCrop(ApplyFMActivity activity, File file) {
		// Request code 3 sends the cropped image back to the crop branch of onActivityResult.
		activity.startActivityForResult(CropImageActivity.createIntent(activity, file), 3);
	}

	/**
	 * The label selector and the loading view swap places, so exactly one of them is visible.
	 */
	private void setLoadingVisible(boolean loadingVisible) {
		if (loadingVisible) {
			labelSelector.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
		} else {
			labelSelector.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
		}
	}

	public static Intent newIntent(Context context) {
		IntentBuilder intentBuilder = new IntentBuilder(context, ApplyFMActivity.class);
		return intentBuilder.intent;
	}

	/** 取出要申请的电台的名称 */
	final String getNameText() {
		// Returns an empty string instead of null when the field is not bound, so callers can
		// check or format it directly.
		if (null != nameInput) {
			return nameInput.getText().toString().trim();
		} else {
			return "";
		}
	}

	/** 取出要申请的电台的简介 */
	final String getIntroText() {
		if (null != introInput) {
			return introInput.getText().toString().trim();
		} else {
			return "";
		}
	}

	/** 发送创建电台请求 */
	static void sendCreateRadioScene(ApplyFMActivity activity) {
		// The cover is wrapped only when a bitmap exists and encoding produced bytes; otherwise
		// the scene is built with null cover data.
		com.d.a.d coverData = null;
		if (activity.coverBitmap != null) {
			byte[] bytes = BitmapUtils.toPngBytes(activity.coverBitmap);
			Logger.error("tester sendCreateRadioScene bytes.length=%s", bytes.length);
			if (bytes != null) {
				coverData = com.d.a.d.a(bytes);
			}
		}
		// Name, intro and label are read again at send time, so the current field contents are
		// what gets sent.
		UploadScene scene = new UploadScene(coverData, activity.getNameText(), activity.getIntroText(),
				activity.getSelectedLabelId());
		LizhiCore.getNetSceneQueue().send(scene);
		// The dialog's runnable holds both the activity and this scene. onSceneEnd dismisses the
		// dialog when op 37 ends.
		activity.showProgressDialog("", true, new ApplyFMSubmitRunnable(activity, scene));
	}

	/** 得到选中频道的id */
	final long getSelectedLabelId() {
		if (null != labelSelector) {
			return labelSelector.getSelectedLabelId();
		} else {
			return 0;
		}
	}

	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
		if (scene == null) {
			return;
		}

		switch (scene.getOp()) {
		case 75:
			// The loading view is hidden whether or not the request succeeded, so the selector
			// shows again even on error.
			setLoadingVisible(false);
			// Both ops share one success rule: errType 0 or 4 with errCode below 247. For example,
			// errType 1 goes to openWithCallback and skips the rest.
			if ((errType != 0 && errType != 4) || errCode >= 247) {
				openWithCallback(errType, errCode, scene);
				return;
			}
			MessageProtos2.PlaylistResponse response = ((ResponseReaderLima) ((RequestLabelClassScene) scene).packet.getResponse()).response;
			// Only pageNum 0 refreshes the selector. Other values, or a response without pageNum,
			// leave it unchanged.
			if (response != null && response.hasPageNum()) {
				switch (response.pageNum) {
				case 0: // 显示加载成功
					labelSelector.refreshSelectedLabel();
					break;
				default:
					break;
				}
			}
			break;
		case 37:
			dismissProgressDialog();
			if ((errType != 0 && errType != 4) || errCode >= 247) {
				openWithCallback(errType, errCode, scene);
				return;
			}
			MessageProtos2.Acknowledgement acknowledge = ((CreateRadioResponse) ((UploadScene) scene).request.getResponse()).response;
			if (acknowledge != null) {
				// Bit 0 of bitField marks that value is present. Without it, the acknowledgement
				// is ignored and the activity stays open.
				if ((acknowledge.bitField & 1) == 1) {
					switch (acknowledge.value) {
					case 0: // 操作成功
					{
						// 设置本地申请电台状态为已经申请
						LizhiCore.getStorage().accountStorage.set(18, Integer.valueOf(1));
						String title = getString(R.string.apply_fm_op_success_title);
						ToastUtils.showLongToast(this, title);
						setResult(RESULT_OK);
						finish();
					}
						break;
					case 1: // 电台名称被占用
					{
						// The name-used message is a format pattern filled with the current
						// trimmed name.
						showMessageDialogWithAction(getString(R.string.apply_fm_fail_name_used_title), String.format(getString(R.string.apply_fm_fail_name_used_msg), getNameText()),
                                new ApplyFMHeaderRunnable(this));
					}
						break;
					case 2: // 电台名称不合法
					{
						showMessageDialogWithAction(getString(R.string.apply_fm_op_fail_title), getString(R.string.apply_fm_fail_name_invalid_msg),
                                new ApplyFMHeaderRunnableAlt(this));
					}
						break;
					case 3: // 电台简介不合法
					{
						showMessageDialogWithAction(getString(R.string.apply_fm_op_fail_title), getString(R.string.apply_fm_fail_intro_invalid_msg),
                                new ApplyFMSecondaryRunnable(this));
					}
						break;
					case 4: // 电台ID已存在
					{
						// Code 4 shows a plain message with no action. Codes 1, 2, 3 and 5 each
						// pass a runnable holding the activity, and other codes show nothing.
						showMessageDialog(getString(R.string.apply_fm_op_fail_title), getString(R.string.apply_fm_fail_existed_msg));
					}
						break;
					case 5: // 申请被驳回，重新申请
						showMessageDialogWithAction(getString(R.string.apply_fm_op_fail_title), getString(R.string.apply_fm_fail_applyed_msg),
                                new ApplyFMFinishRunnable(this));
						break;
					}
				}
			}
			break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Requests 1 and 2 pass camera and gallery results to ImagePickerUtils with matching
		// callbacks, and request 3 is the crop result. Non-OK results in every branch are ignored.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.CAMERA, resultCode, data,
                        new ApplyFMTakePhotoCallback(this));
			}
			break;
		case 2:
			if (resultCode == RESULT_OK) {
				ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.GALLERY, resultCode, data,
                        new ApplyFMGalleryCallback(this));
			}
			break;
		case 3:
			if (resultCode == RESULT_OK) {
				Uri uri = data.getData();
				// The bitmap is read from the returned Uri first, then from the image_path extra.
				// If both give null, a toast is shown, coverBitmap stays null and validation will
				// ask for a cover again.
				coverBitmap = ImageUtils.getBitmapFromUri(getContentResolver(), uri);
				if (coverBitmap == null) {
					coverBitmap = ImageUtils.decodeBitmapFromPath(data.getStringExtra("image_path"));
					if (coverBitmap == null) {
						ToastUtils.showLongToast(ApplyFMActivity.this, getResources().getString(R.string.crop_image_error));
						return;
					}
				}

				coverView.setImageBitmap(coverBitmap);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_apply_fm, false);
		// Config key 49 with default 0 sets radioLimit. It decides whether loading is shown first
		// and is sent with the label request.
		radioLimit = LizhiCore.getConfig().get(49, Integer.valueOf(0)).intValue();

		header = (Header) findViewById(R.id.header);
		scrollView = (ScrollView) findViewById(R.id.scroller);
		coverView = (ImageView) findViewById(R.id.apply_fm_img_cover);
		nameInput = (EditText) findViewById(R.id.apply_fm_input_name);
		clearNameButton = (Button) findViewById(R.id.apply_fm_btn_del_name);
		introInput = (EditText) findViewById(R.id.apply_fm_input_intro);
		agreeButton = (ImageView) findViewById(R.id.apply_fm_btn_agree);
		agreeLink = (TextView) findViewById(R.id.apply_fm_text_agree);
		labelSelector = (LabelSelectView) findViewById(R.id.apply_fm_select_labels);

		agreeLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线

		labelSelector = (LabelSelectView) findViewById(R.id.apply_fm_select_labels);
		loadingView = findViewById(R.id.loading_view);
		hideKeyboardOnTouch(scrollView);

		header.setLeftButtonOnClickListener(new ApplyFMCloseClickListener(this));
		header.setRightButtonOnClickListener(new ApplyFMDoneClickListener(this));
        // 设置电台封面
		coverView.setOnClickListener(new ApplyFMPhotoClickListener(this));
		nameInput.addTextChangedListener(new ApplyFMTextWatcher(this));
		nameInput.setOnFocusChangeListener(new ApplyFMFocusListener(this));
		clearNameButton.setOnClickListener(new ApplyFMClearClickListener(this));
		agreeButton.setOnClickListener(new ApplyFMAgreeToggleListener(this));
		agreeLink.setOnClickListener(new ApplyFMRuleClickListener(this));

		// The selector is refreshed once here and again when the label request returns pageNum 0.
		labelSelector.refreshSelectedLabel();
		// 限制配置不大于0时先显示加载中
		if (radioLimit <= 0) {
			setLoadingVisible(true);
		}
		// Listeners are registered before the label request is sent, so its result cannot arrive
		// unobserved; both are removed in onDestroy.
		LizhiCore.getNetSceneQueue().addSceneEndListener(37, this);
		LizhiCore.getNetSceneQueue().addSceneEndListener(75, this);
		RequestLabelClassScene scene = new RequestLabelClassScene(radioLimit);
		LizhiCore.getNetSceneQueue().send(scene);
	}

	@Override
	protected void onDestroy() {
		LizhiCore.getNetSceneQueue().removeSceneEndListener(37, this);
		LizhiCore.getNetSceneQueue().removeSceneEndListener(75, this);
		super.onDestroy();
	}
}
