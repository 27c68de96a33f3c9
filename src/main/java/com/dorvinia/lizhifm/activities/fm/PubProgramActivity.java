/*
 * Edits a stored upload draft before it is published. onCreate loads the Upload by uploadId, fills
 * the name, album, cover, text and share-platform buttons, and keeps the edits in fields
 * (programName, coverUri, coverBitmap, selectedAlbum, programText). Later edits update those same
 * fields and buttons: onActivityResult handles camera (1), gallery (2), crop (3), name (4) and
 * text (5) results, and onAlbumSelected handles the album. onSaveInstanceState stores the fields,
 * and onCreate applies them after the draft values, so restored edits take precedence. saveDraft
 * copies the fields back onto the stored Upload through buildUpload and then replaces it.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.BaseUploadActivity;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.callback.SsoAuthorizeDispatcher;
import com.dorvinia.lizhifm.share.views.PlatformSelectorView;
import com.dorvinia.lizhifm.util.BitmapUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.SettingsButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PubProgramActivity extends BaseUploadActivity implements PublishAlbumFragment.OnAlbumSelectedListener {

	/**
	 * Package-visible so that buildUpload can read the selected third-party platforms; it is
	 * created in onCreate from shareProvider.
	 */
	PlatformSelectorView shareView;
	/**
	 * Obtained in the constructor, so it already exists when onCreate calls createPanel.
	 */
	private ShareManager shareProvider;

	private SettingsButton nameButton;
	private LinearLayout radioView;
	private SettingsButton albumButton;
	private SettingsButton imageButton;
	private SettingsButton textButton;
	private SettingsButton shareButton;
	
	long uploadId;
	long radioId;
	/**
	 * Defaults to 2 when neither the intent nor the saved state supplies a value.
	 */
	int uploadType; 
	String programName;
	String coverUri;
	Bitmap coverBitmap; // 封面
	Album selectedAlbum;
	String programText;
	
	/**
	 * uploadId is only put when positive, so onCreate's default of 0 applies otherwise.
	 */
	public static Intent newIntent(Context context, long uploadId, int uploadType) {
		IntentBuilder mIntent = new IntentBuilder(context, PubProgramActivity.class);
		if (uploadId > 0) {
			mIntent.putLong("kUploadId", uploadId);
		}
		mIntent.putInt("kUploadType", uploadType);
		return mIntent.intent;
	}
	
	
	public PubProgramActivity() {
		super();
		shareProvider = ShareManager2.getManager();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The panel is created before the layout is set, because it is later added into the share
		// button's container.
		shareView = shareProvider.createPanel(this);
		setBaseLayout(R.layout.activity_pub_program, false);
		
		uploadId = getIntent().getLongExtra("kUploadId", 0);
		uploadType = getIntent().getIntExtra("kUploadType", 2);
		// Saved state overrides the intent extras, so a recreated activity keeps the same draft id
		// and type.
		if (savedInstanceState != null) {
			uploadId = savedInstanceState.getLong("kUploadId", 0);
			uploadType = savedInstanceState.getInt("kUploadType", 2);
		}
		
		AccountStorage account = LizhiCore.getAccountStorage().account;
		if (account.hasUid()) {
			// Stays 0 when the account has no uid.
			radioId = account.get(10, 0L);
		}

		// 标题
		Header header = (Header) findViewById(R.id.header);
		{
			nameButton = SettingsButton.create(this, R.id.pub_program_name, SettingsButton.ButtonStyle.TEXT);
			nameButton.setButtonTitle(R.string.program_name);
		}
		
		radioView = (LinearLayout) findViewById(R.id.pub_radio_view);

		{
			albumButton = SettingsButton.create(this, R.id.pub_program_album, SettingsButton.ButtonStyle.TEXT);
			albumButton.setButtonTitle(R.string.pub_program_album);
			albumButton.setButtonText(R.string.pub_program_none);
		}

		{
			imageButton = SettingsButton.create(this, R.id.pub_program_image, SettingsButton.ButtonStyle.IMAGE);
			imageButton.setButtonTitle(R.string.pub_program_image);
		}

		{
			textButton = SettingsButton.create(this, R.id.pub_program_text, SettingsButton.ButtonStyle.TEXT);
			textButton.setButtonTitle(R.string.pub_program_text);
			textButton.setButtonText(R.string.pub_program_none);
		}
		
		{
			shareButton = SettingsButton.create(this, R.id.settings_authorization_manager, SettingsButton.ButtonStyle.SHARE);
			shareButton.setButtonTitle(R.string.pub_program_share);
			shareButton.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// 将分享平台选择面板放入按钮的内容区
			LinearLayout container = (LinearLayout) shareButton.findViewById(R.id.settings_btn_part_container);
			if (container != null) {
				container.addView(shareView, layoutParams);
			}
		}

		header.setLeftButtonOnClickListener(new PubProgramSubmitListener(this));
		header.setRightButtonOnClickListener(new PubProgramDoneListener(this));
		nameButton.setOnClickListener(new PubProgramNameEditListener(this));
		albumButton.setOnClickListener(new PubProgramAlbumListener(this));
		imageButton.setOnClickListener(new PubProgramAuxPicListener(this));
		textButton.setOnClickListener(new PubProgramAuxTextListener(this));
		
		// First pass: copies the stored draft into the editing fields, with the cover decoded from
		// its URI.
		Upload upload = LizhiCore.getAccountStorage().uploadStorage.findById(uploadId);
		if (upload != null) {
			programName = (upload.name);
			programText = upload.text;
			if (upload.albumIds != null && upload.albumIds.size()>0) {
				selectedAlbum = LizhiCore.getAccountStorage().albumDao.getAlbum(upload.albumIds.get(0));
			}
			if (!FormatUtils.isNullOrEmpty(upload.imageUri)) {
				coverBitmap = ImageUtils.getBitmapFromUri(AppContextHolder.getContext().getContentResolver(), Uri.parse(upload.imageUri));
				coverUri = upload.imageUri;
			}
		}

		account = LizhiCore.getAccountStorage().account;
		// With account flag 36 set, the radio section is hidden and only the name button is filled
		// from the draft; buildUpload likewise writes only the name and ids in that case.
		boolean isOnlyOnePub = account.hasUid() ? account.get(36, false) : false;
		Upload dbUpload = LizhiCore.getAccountStorage().uploadStorage.findById(uploadId);
		if (dbUpload != null) {	
			nameButton.setButtonText(dbUpload.name);
			if(isOnlyOnePub){
				radioView.setVisibility(View.GONE);
			}else{
				if (dbUpload.albumIds != null && dbUpload.albumIds.size()>0) {
					selectedAlbum = LizhiCore.getAccountStorage().albumDao.getAlbum(dbUpload.albumIds.get(0));
					if (selectedAlbum != null) {
						albumButton.setButtonText(selectedAlbum.name);
					}
				} else {
					selectedAlbum = null;
					albumButton.setButtonText(getResources().getString(R.string.pub_program_none));
				}

				if (!FormatUtils.isNullOrEmpty(dbUpload.imageUri)) {
					coverBitmap = ImageUtils.getBitmapFromUri(AppContextHolder.getContext().getContentResolver(), Uri.parse(dbUpload.imageUri));
				}
					
				// Without a decodable cover, the selector drawable is rendered into a bitmap so
				// the image button still shows a placeholder.
				if (coverBitmap != null) {
					imageButton.setPhoto(coverBitmap);
				} else {
					Drawable drawable = getResources().getDrawable(R.drawable.bg_publish_upload_selector);
					Bitmap b = drawableToBitmap(drawable);
					imageButton.setPhoto(b);
				}
				
				if (FormatUtils.isNullOrEmpty(dbUpload.text)) {
					textButton.setButtonText(getResources().getString(R.string.pub_program_none));
				} else {
					textButton.setButtonText(dbUpload.text);
				}
			}
		}
		// Saved edits are applied last. An album id of 0 means none was saved, so the album from
		// the draft remains.
		if (savedInstanceState != null) {
			long albumId = savedInstanceState.getLong("mSelectAlbumId", 0);
			if (albumId > 0) {
				selectedAlbum = LizhiCore.getAccountStorage().albumDao.getAlbum(albumId);
				if (selectedAlbum != null) {
					albumButton.setButtonText(selectedAlbum.name);
				}
			}
			
			coverUri = savedInstanceState.getString("mBmpCoverUri");
			if (!FormatUtils.isNullOrEmpty(coverUri)) {
				coverBitmap = ImageUtils.getBitmapFromUri(AppContextHolder.getContext().getContentResolver(), Uri.parse(coverUri));
				if (coverBitmap != null) {
					imageButton.setPhoto(coverBitmap);
				} else {
					Drawable drawable = getResources().getDrawable(R.drawable.bg_publish_upload_selector);
					Bitmap b = drawableToBitmap(drawable);
					imageButton.setPhoto(b);
				}
			}

			// programText is always replaced by the saved value, and a null or empty value shows
			// the "none" text.
			programText = savedInstanceState.getString("mProgramText");
			if (FormatUtils.isNullOrEmpty(programText)) {
				textButton.setButtonText(getResources().getString(R.string.pub_program_none));
			} else {
				textButton.setButtonText(programText);
			}

			// The name field is always replaced, but the button only changes when the saved name
			// is non-empty.
			programName = savedInstanceState.getString("mProgramName");
			if (!FormatUtils.isNullOrEmpty(programName)) {
				nameButton.setButtonText(programName);
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	final void showExitDialog() {
		showConfirmDialog(getResources().getString(R.string.exit_pub_program_title), 
				getResources().getString(R.string.exit_pub_program_content),
				new PubProgramBackRunnable(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs for every request code so share-platform authorization results reach the panel; the
		// switch then handles this activity's own codes.
		SsoAuthorizeDispatcher.dispatchAuthorizeResult(this, shareView, requestCode, resultCode, data);
		switch(requestCode) {
		// Camera and gallery results are passed to ImagePickerUtils, with different sources and
		// callbacks, only when they succeeded.
		case 1:
			if (resultCode == Activity.RESULT_OK) {
				ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.CAMERA, resultCode, data, new PubProgramCameraCallback(this));
			}
			break;
		case 2:
			if (resultCode == Activity.RESULT_OK) {
				ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.GALLERY, resultCode, data, new PubProgramGalleryCallback(this));
			}
			break;
		// Crop result, requested with code 3 by startCropImage.
		case 3:
			{
				if (resultCode == Activity.RESULT_OK) {
						// Tries the returned data URI first. If it does not decode, the
						// "image_path" extra is tried instead, and coverUri is set to that file
						// path even when decoding fails.
						coverBitmap = ImageUtils.getBitmapFromUri(getContentResolver(), data.getData());
						if (coverBitmap != null) {
							imageButton.setPhoto(coverBitmap);
							coverUri = data.getData().toString();
						} else {
							String path = data.getStringExtra("image_path");
							coverBitmap = ImageUtils.decodeBitmapFromPath(path);
							coverUri = "file://" + path;
							if (coverBitmap == null) {
								ToastUtils.showToast(this, getResources().getString(R.string.crop_image_error));
							} else {
								imageButton.setPhoto(coverBitmap);
							}
						}
				}
			}
			break;
		case 4:
			{
				if (resultCode == Activity.RESULT_OK) {
					// The name is replaced by the editor's "content" extra.
					programName = (data.getStringExtra("content"));
					nameButton.setButtonText(programName);
				}
			}
			break;
		case 5:
			{
				if (resultCode == Activity.RESULT_OK) {
					programText = data.getStringExtra("content");
					if (FormatUtils.isNullOrEmpty(programText)) {
						textButton.setButtonText(getResources().getString(R.string.pub_program_none));
					} else {
						textButton.setButtonText(programText);
					}
				}
			}
			break;
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("kUploadId", uploadId);
		outState.putInt("kUploadType", uploadType);
		// The album id is only saved when an album is selected; onCreate treats a missing id (0)
		// as none.
		if (selectedAlbum != null) {
			outState.putLong("mSelectAlbumId", selectedAlbum.id);
		}
		outState.putString("mBmpCoverUri", coverUri);
		outState.putString("mProgramText", programText);
		outState.putString("mProgramName", programName);
	}

	@Override
	public final void onAlbumSelected(Album album) {
		List<Long> albumIds = new ArrayList<Long>();
		if(album != null) {
			selectedAlbum = album;
			albumButton.setButtonText(selectedAlbum.name);
			albumIds.add(album.id);
			
		} else {
			selectedAlbum = null;
			albumButton.setButtonText(getResources().getString(R.string.pub_program_none));
		}
	}

	// 保存编辑中的草稿
	final void saveDraft() {
		// buildUpload returns null when no stored upload matches uploadId, and nothing is written
		// then.
		Upload upload = buildUpload(this);
		if (upload != null) {
			LizhiCore.getAccountStorage().uploadStorage.replaceUpload(upload);
		}
	}

	/**
	 * Request code 3 routes the result to the crop branch of onActivityResult.
	 */
	static void startCropImage(PubProgramActivity activity, File file) {
		activity.startActivityForResult(CropImageActivity.createIntent(activity, file), 3);
	}

	// 用当前编辑的内容更新数据库中的草稿
	static Upload buildUpload(PubProgramActivity activity) {
		// Mutates the stored instance found by id; radioId and jockeyId are refreshed only when
		// the account has a uid.
		Upload upload = LizhiCore.getAccountStorage().uploadStorage.findById(activity.uploadId);
		if (upload != null) {
			AccountStorage account = LizhiCore.getAccountStorage().account;
			boolean isOnlyOnePub;
			if (account.hasUid()) {
				upload.radioId = account.get(10, 0L);
				upload.jockeyId = account.getUid();
				isOnlyOnePub = account.get(36, false);
			} else {
				isOnlyOnePub = false;
			}
			if (!isOnlyOnePub) {
				upload.imageUri = activity.coverUri;
				if (activity.coverBitmap != null) {
					// imageBytes is replaced only when a bitmap is loaded; a cleared cover keeps
					// the old bytes.
					upload.imageBytes = BitmapUtils.toPngBytes(activity.coverBitmap);
				}
				upload.text = activity.programText;
				List<Long> albumIds = new ArrayList<Long>();
				if (activity.selectedAlbum != null) {
					albumIds.add(activity.selectedAlbum.id);
				}
				// The list is empty when no album is selected, and otherwise holds exactly one id.
				upload.albumIds = albumIds;
				if (activity.shareView != null) {
					upload.platforms = activity.shareView.getSelectThirdPlatformIds();
				}
			}
			upload.name = activity.programName;
		}
		return upload;
	}

	/**
	 * The drawable needs a positive intrinsic size, since createBitmap rejects zero or negative
	 * dimensions. A non-opaque drawable uses ARGB_8888 to keep transparency; an opaque one uses
	 * RGB_565.
	 */
	private static Bitmap drawableToBitmap(Drawable drawable) {
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
						drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
						Canvas canvas = new Canvas(bitmap);
						drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
						drawable.draw(canvas);
						return bitmap;
	}

}
