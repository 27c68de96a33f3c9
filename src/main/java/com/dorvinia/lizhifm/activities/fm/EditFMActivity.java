/*
 * Edits the signed-in user's own radio station: cover image, name, intro and label. onCreate looks
 * the radio up by the uid in account storage, closes when there is none, fills the form, and sends
 * a label-class request whose op-75 reply refreshes LabelSelectView. submitRadioInfo validates the
 * input and, if anything changed, records an EditFMUpdateRequest in the op log and sends a
 * DraftListScene. onSceneEnd reads the op-128 reply item by item and maps each status code to a
 * toast, a dialog or closing the screen.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderLima;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.RequestLabelClassScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.LabelSelectView;

import java.io.File;

public class EditFMActivity extends BaseActivity implements NetworkListener2 {
	private Header headerView;
	private ImageView coverImage;
	EditText nameInput;
	View deleteButton;
	EditText introInput;

	private LabelSelectView labelSelectView;

	private View loadingView; // 加载进度提示
	private ScrollView scrollView; // 最外层的滚动容器
	/**
	 * Value of config key 49, passed to the label-class request; when 0 or less, the loading view
	 * replaces the label selector until op 75 answers.
	 */
	private int labelConfig;

	/**
	 * Set only by a successful crop; non-null means the cover changed, which makes submitRadioInfo
	 * send an update.
	 */
	Bitmap coverBitmap;

	/**
	 * The user's uid from store key 10, also used as the radio id for radioStorage lookups.
	 */
	long fmId;

	// 校验输入，有改动时提交电台信息
	static void submitRadioInfo(EditFMActivity activity) {
		activity.hideKeyboard();
		// Checks run in order and only the first failure is shown: empty name, empty intro, intro
		// over 300 bytes, no label.
		int valid;
		if (FormatUtils.isNullOrEmpty(activity.getFmName())) {
			activity.showMessageDialog(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.apply_fm_empty_name_msg));
			valid = 0;
		} else if (FormatUtils.isNullOrEmpty(activity.getFmIntro())) {
			activity.showMessageDialog(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.apply_fm_empty_intro_msg));
			valid = 0;
		} else if (activity.getFmIntro().getBytes().length > 300) {
			activity.showMessageDialog(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.apply_fm_fail_intro_invalid_msg));
			valid = 0;
		} else if (activity.getSelectedLabelId() <= 0L) {
			activity.showMessageDialog(activity.getString(R.string.input_tip_title),
					activity.getString(R.string.apply_fm_empty_label_msg));
			valid = 0;
		} else {
			valid = 1;
		}
		if (valid == 0) {
			Logger.debug("jdoe no suitable");
		} else {
			Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(activity.fmId);
			// A missing radio closes the screen, and so does an unchanged form (same label, no new
			// cover, same name and intro); a radio without extra always counts as changed.
			if (radio == null) {
				activity.finish();
			} else if (radio.extra != null && radio.extra.id == activity.getSelectedLabelId()
					&& activity.coverBitmap == null && activity.getFmName().equals(radio.name)
					&& activity.getFmIntro().equals(radio.intro)) {
				activity.finish();
			} else {
				// The reply is expected as op 128, which onSceneEnd casts to DraftListScene.
				LizhiCore.getAccountStorage().opLogStore.addRecord(new EditFMUpdateRequest(activity, radio));
				DraftListScene draftScene = new DraftListScene(2);
				LizhiCore.getNetSceneQueue().send(draftScene);
				activity.showProgressDialog("", true, new EditFMSendSceneRunnable(activity, draftScene));
			}
		}
	}

	// 启动图片裁剪页面，结果在 requestCode 3 中处理
	static void startCropImage(EditFMActivity activity, File file) {
		activity.startActivityForResult(CropImageActivity.createIntent(activity, file), 3);
	}

	/**
	 * Shows either the label selector or the loading view, never both.
	 */
	private void showLoading(boolean isShowing) {
		if (isShowing) {
			labelSelectView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
		} else {
			labelSelectView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
		}
	}

	public static Intent createIntent(Context context) {
		IntentBuilder builder = new IntentBuilder(context, EditFMActivity.class);
		return builder.intent;
	}

	final String getFmName() {
		return this.nameInput != null ? this.nameInput.getText().toString().trim() : "";
	}

	final String getFmIntro() {
		return this.introInput != null ? this.introInput.getText().toString().trim() : "";
	}

	/**
	 * Gives 0 when the selector is missing, which fails the label check in submitRadioInfo.
	 */
	final long getSelectedLabelId() {
		return this.labelSelectView == null ? 0 : this.labelSelectView.getSelectedLabelId();
	}

	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, final NetworkScene scene) {
		// The progress dialog is dismissed for every scene end, including the label request.
		dismissProgressDialog();
		if (scene == null) {
			return;
		}
		switch (scene.getOp()) {
		case 75:
			showLoading(false);
			// Success test: errType 0 or 4 and errCode below 247; anything else goes to
			// openWithCallback.
			if ((errType == 0 || errType == 4) && errCode < 247) {
				MessageProtos2.PlaylistResponse playlistResponse = ((ResponseReaderLima) ((RequestLabelClassScene) scene).packet
						.getResponse()).response;
				if (playlistResponse != null && playlistResponse.hasPageNum()) {
					// Only pageNum 0 triggers a label refresh; other values leave the selector as
					// it is.
					switch (playlistResponse.pageNum) {
					case 0:
						labelSelectView.refreshSelectedLabel();
						break;
					}
				}
			} else {
				openWithCallback(errType, errCode, scene);
			}
			break;
		case 128:
			if ((errType == 0 || errType == 4) && errCode < 247) {
				final DraftListScene op = (DraftListScene) scene;
				final Messages2.Snapshot snapshot = ((ResponseReaderUniform) op.reqResp.getResponse()).response;
				if (snapshot == null || snapshot.getItemsCount() <= 0) {
					break;
				}
				// Starting at -1 with a pre-increment visits indices 0 to count-1; 3 items give 0,
				// 1, 2.
				for (int cnt = -1; ++cnt < snapshot.getItemsCount();) {
					final ProtoMessages2.SequenceRef ref = snapshot.getItems(cnt);
					byte[] data = null;
					if (ref.hasPayload()) {
						data = ref.payload.d();
					}
					// Only items with sequence 45 are read; their payload is parsed as an Index
					// whose value is the update status.
					switch (ref.sequence) {
					case 45:
						final ProtoMessages2.Index index;
						try {
							index = ProtoMessages2.Index.parseFrom(data);
							AccountStorage USS = LizhiCore.getAccountStorage().store;
							// Codes 0 and 5 set store key 18 to 1 for a signed-in user and close
							// the screen; codes 1 to 4 show a failure dialog and keep it open.
							switch (index.value) {
							case 0:
								ToastUtils.show(this, getString(R.string.edit_fm_auditing));
								if (USS.hasUid()) {
									USS.put(18, 1);
								}
								finish();
								break;
							case 3:
								this.showMessageDialogWithAction(getString(R.string.edit_fm_op_fail_title),
										getString(R.string.apply_fm_fail_name_invalid_msg),
										new EditFMRetryRunnable(EditFMActivity.this));
								break;
							case 2:
								// The name-in-use message is formatted with the current name
								// input.
								this.showMessageDialogWithAction(getString(R.string.edit_fm_op_fail_title),
										String.format(getString(R.string.apply_fm_fail_name_used_msg),
												EditFMActivity.this.getFmName()), new EditFMRefreshRunnable(
												EditFMActivity.this));
								break;
							case 4:
								this.showMessageDialogWithAction(getString(R.string.edit_fm_op_fail_title),
										getString(R.string.apply_fm_fail_intro_invalid_msg),
										new EditFMReloadRunnable(EditFMActivity.this));
								break;
							case 1:
								this.showMessageDialog(getString(R.string.edit_fm_op_fail_title),
										getString(R.string.edit_fm_fail_cover_invalid_msg));
								break;
							case 5:
								ToastUtils.show(this, getString(R.string.edit_fm_has_comfirmed));
								if (USS.hasUid()) {
									USS.put(18, 1);
								}
								finish();
								break;
							default:
								// Unknown codes below 247 pass without any message; 247 and above
								// are only logged.
								if (index.value >= 247) {
									Logger.debug("ResponseUpdateMyRadio rcode = %s", index.value);
								}
								break;
							}
						} catch (Exception e) {
							Logger.exception(e);
						}
					}
				}
			} else {
				openWithCallback(errType, errCode, scene);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 1 (camera) and 2 (gallery) go to ImagePickerUtils with this screen's callbacks; 3
		// is the crop result.
		switch (requestCode) {
		case 1:
			if (resultCode == Activity.RESULT_OK) {
				ImagePickerUtils.handleImageResult(this,
						ImagePickerUtils.ImageSource.CAMERA,
						resultCode,
						data,
						new EditFMTakePhotoCallback(this));
			}
			break;
		case 2:
			if (resultCode == Activity.RESULT_OK) {
				ImagePickerUtils.handleImageResult(this,
						ImagePickerUtils.ImageSource.GALLERY,
						resultCode,
						data,
						new EditFMGalleryCallback(this));
			}
			break;
		case 3:
			if (resultCode == Activity.RESULT_OK) {
				// Tries the URI first, then the image_path extra; if both fail a toast is shown
				// and coverBitmap is null, so submitRadioInfo sees no cover change.
				coverBitmap = ImageUtils.getBitmapFromUri(getContentResolver(), data.getData());
				if (coverBitmap == null) {
					coverBitmap = ImageUtils.decodeBitmapFromPath(data.getStringExtra("image_path"));
					if (coverBitmap == null) {
						ToastUtils.show(this, getResources().getString(R.string.crop_image_error));
						return;
					}
				}
				coverImage.setImageBitmap(coverBitmap);

			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setBaseLayout(R.layout.activity_edit_fm, false);
		headerView = (Header) findViewById(R.id.header);
		scrollView = (ScrollView) findViewById(R.id.scroller);
		coverImage = (ImageView) findViewById(R.id.edit_fm_img_cover);
		nameInput = (EditText) findViewById(R.id.edit_fm_input_name);
		deleteButton = findViewById(R.id.input_delete_btn);
		introInput = (EditText) findViewById(R.id.edit_fm_input_intro);
		labelSelectView = (LabelSelectView) findViewById(R.id.label_select_view);
		loadingView = findViewById(R.id.loading_view);

		hideKeyboardOnTouch(scrollView);

		FrameLayout.LayoutParams cp = (FrameLayout.LayoutParams) coverImage.getLayoutParams();
		// Cover height is two thirds of the screen width; for example, 1080 px wide gives 720 px.
		cp.height = DisplayUtils.getScreenWidth(this) * 2 / 3;

		headerView.setRightBtnTextColor(R.color.default_ok_color);
		headerView.setLeftButtonOnClickListener(new EditFMBackClickListener(this));
		headerView.setRightButtonOnClickListener(new EditFMDoneClickListener(this));
		coverImage.setOnClickListener(new EditFMChoosePhotoClickListener(this));
		nameInput.addTextChangedListener(new EditFMNameTextWatcher(this));
		nameInput.setOnFocusChangeListener(new EditFMNameFocusListener(this));
		deleteButton.setOnClickListener(new EditFMClearClickListener(this));
		labelConfig = LizhiCore.getConfig().get(49, 0).intValue();

		AccountStorage USS = LizhiCore.getAccountStorage().store;
		if (USS.hasUid()) {
			this.fmId = USS.get(10, 0l).longValue();
		}
		// Without a uid, fmId stays 0 and the screen closes.
		if (this.fmId <= 0) {
			finish();
		} else {
			Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(this.fmId);
			if (radio == null) {
				finish();
			} else {
				// The selector is preset to the radio's current label, so an untouched label
				// counts as unchanged on submit.
				if (radio.extra != null && this.labelSelectView != null) {
					this.labelSelectView.setSelectedLabelId(radio.extra.id);
				}
			}
		}
		// Fills cover, name and intro; nullToEmpty turns a missing name or intro into empty text.
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(this.fmId);
		if (radio != null) {
			if (radio.cover != null && radio.cover.original != null) {
				ImageLoader.getInstance().displayImage(radio.cover.original.url, coverImage);
			}
			this.nameInput.setText(FormatUtils.nullToEmpty(radio.name));
			this.introInput.setText(FormatUtils.nullToEmpty(radio.intro));
		}
		// With config 0 or less, the selector stays hidden behind the loading view until the op-75
		// reply calls showLoading(false).
		if (labelConfig <= 0) {
			showLoading(true);
		}
		labelSelectView.refreshSelectedLabel();

		// Listeners for ops 128 and 75 are in place before the label-class request is sent, and
		// are removed in onDestroy.
		LizhiCore.getNetSceneQueue().addListener(128, this);
		LizhiCore.getNetSceneQueue().addListener(75, this);

		RequestLabelClassScene labelClassScene = new RequestLabelClassScene(labelConfig);
		LizhiCore.getNetSceneQueue().send(labelClassScene);
	}

	@Override
	protected void onDestroy() {
		LizhiCore.getNetSceneQueue().removeListener(128, this);
		LizhiCore.getNetSceneQueue().removeListener(75, this);
		super.onDestroy();
	}
}
