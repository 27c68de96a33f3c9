/*
 * Lets the signed-in user create or edit an album: a cover image, a name, an intro and a list of
 * chosen programs. onCreate fills the form from local album and program storage, then lets saved
 * instance state override it. Picking a photo, cropping it and choosing programs come back through
 * onActivityResult by request code. sendAlbumScene queues an op-62 update scene and remembers it
 * in pendingAlbumScene, and onSceneEnd reacts only to that scene. It shows the server's verdict
 * and, on success, returns the selection to the caller and closes.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.ProgramListAdapter;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.RecordRequest;
import com.dorvinia.lizhifm.network.response.UpdateAlbumResponse;
import com.dorvinia.lizhifm.network.scene.ITRequestUpdateAlbumScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.GeneralTitleView;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.ListViewForScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditAlbumActivity extends BaseActivity implements NetworkListener2 {
	Header headerView;
	private LinearLayout addButton;
	ListViewForScrollView programListView;
	EditText nameInput;
	Button deleteNameButton;
	private EditText introInput;
	private ImageView coverImage;

	/**
	 * Last update scene sent from this screen; onSceneEnd ignores op-62 results from any other
	 * scene.
	 */
	ITRequestUpdateAlbumScene pendingAlbumScene;

	long albumId;
	/**
	 * True when creating a new album; it picks the header title and skips showing the radio cover.
	 */
	boolean addMode;

	private GeneralTitleView programsTitleView;

	/**
	 * Starts empty and is filled from storage in onCreate; the program picker result and restored
	 * state replace the whole list rather than adding to it.
	 */
	ArrayList<Program> selectedPrograms = new ArrayList<Program>();
	ProgramListAdapter programAdapter;
	private View albumHeaderView;
	/**
	 * Set only by a crop result (request code 3); it stays null until the user crops a cover.
	 */
	Bitmap coverBitmap;

	/**
	 * The album id extra is written only when positive; otherwise onCreate reads the default 0.
	 */
	public static Intent createIntent(Context context, boolean newAlbum, long albumId) {
		IntentBuilder builder = new IntentBuilder(context, EditAlbumActivity.class);
		builder.putBoolean("kAddAlbum", newAlbum);
		if (albumId > 0) {
			builder.putLong("kAlbumId", albumId);
		}
		return builder.intent;
	}

	// 启动图片裁剪页面，结果在 requestCode 3 中处理
	static void startCropImage(EditAlbumActivity activity, File file) {
		activity.startActivityForResult(CropImageActivity.createIntent(activity, file), 3);
	}

	/**
	 * Puts the number of chosen programs into the section title (0 when the list is null) and
	 * hands the same list to the adapter; call it after any change to selectedPrograms.
	 */
	final void refreshPrograms() {
		int cnt = this.selectedPrograms == null ? 0 : this.selectedPrograms.size();
		this.programsTitleView.setTitle(String.format(
				this.getResources().getString(R.string.add_album_selected_program_title, cnt)));
		this.programAdapter.setItems(selectedPrograms);
	}

	/**
	 * Handles the result of the album update scene (op 62); other ops fall through to default.
	 */
	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, final NetworkScene scene) {
		Logger.error("EditAlbumActivity end errType=%s,errCode=%s", errType, errCode);
		if (scene == null) {
			return;
		}
		switch (scene.getOp()) {
		case 62:
			// The progress dialog is dismissed for any op-62 result, before the scene identity
			// check below.
			dismissProgressDialog();
			if (this.pendingAlbumScene != scene) {
				return;
			}
			// errType 0 or 4 with errCode below 247 counts as a reply to read. For example,
			// errType 4 with errCode 0 goes on, while errCode 247 or any other errType is passed
			// to openWithCallback.
			if ((errType == 0 || errType == 4) && errCode < 247) {
				final ITRequestUpdateAlbumScene createAlbumScene = (ITRequestUpdateAlbumScene) scene;
				MessageProtos2.Detail detail = ((UpdateAlbumResponse) createAlbumScene.request.getResponse()).response;
				RecordRequest request = (RecordRequest) createAlbumScene.request.getRequest();
				// With no response detail nothing is shown and the screen stays open.
				if (detail == null)
					return;
				// Type 1 rejects the name, type 2 means the program limit was hit and type 0 is
				// success; any other type, or a detail without a type, does nothing.
				if (detail.hasType()) {
					switch (detail.type) {
					case 1:
						ToastUtils.show(this,
								getResources()
										.getString(
												com.dorvinia.lizhifm.R.string.add_album_err_name));
						break;
					case 2:
						int num = detail.score;
						ToastUtils.show(this, getResources().getString(R.string.add_album_err_max_program_count));
						break;
					case 0:
						// The success message follows the flag the request was sent with: 1 add, 2
						// update, 0 delete.
						if (request.flag == 1) {
							ToastUtils.show(this,
									getResources().getString(R.string.album_add_success));
						} else if (request.flag == 2) {
							ToastUtils.show(this, getResources().getString(R.string.album_update_success));
						} else if (request.flag == 0) {
							ToastUtils.show(this, getResources().getString(R.string.album_delete_success));
						}
						// The selection is copied into a new list and returned on the launching
						// intent under kAlbumPrograms, so the caller gets what was saved.
						Intent intent = getIntent();
						intent.putExtra("kAlbumPrograms", new ArrayList<Program>(selectedPrograms));
						setResult(Activity.RESULT_OK, intent);
						this.finish();
						break;
					default:
						break;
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

	/**
	 * Needs a signed-in user: without a stored uid it returns without sending or showing a dialog.
	 * The uid comes from store key 10, and the new scene replaces pendingAlbumScene before it is
	 * queued, so only the latest send is matched in onSceneEnd.
	 */
	final void sendAlbumScene(long albumId, String name, String intro, com.d.a.d coverPath,
			List<Long> addProgramIds, int flag) {
		long uid = 0l;
		AccountStorage USS = LizhiCore.getAccountStorage().store;
		if (USS.hasUid()) {
			uid = USS.get(10, 0l).longValue();
		} else {
			return;
		}
		pendingAlbumScene = new ITRequestUpdateAlbumScene(albumId, uid, name, intro, coverPath, addProgramIds, flag);
		LizhiCore.getNetSceneQueue().send(pendingAlbumScene);
		showProgressDialog("", true, new EditAlbumSendSceneRunnable(this));

	}

	/**
	 * Trimmed name, or an empty string if the view has not been bound yet.
	 */
	final String getAlbumName() {
		return this.nameInput != null ? this.nameInput.getText().toString().trim() : "";
	}

	/**
	 * Same trimming and empty fallback as getAlbumName, for the intro field.
	 */
	final String getAlbumIntro() {
		return this.introInput != null ? this.introInput.getText().toString().trim() : "";
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes: 1 camera and 2 gallery go to ImagePickerUtils with this screen's
		// callbacks, 3 is the crop result, 4 is the program picker.
		switch (requestCode) {
		case 1:
			if (resultCode == Activity.RESULT_OK) {
				ImagePickerUtils.handleImageResult(this,
						ImagePickerUtils.ImageSource.CAMERA,
						resultCode,
						data,
						new EditAlbumTakePhotoCallback(this));
			}
			break;
		case 2:
			if (resultCode == Activity.RESULT_OK) {
				ImagePickerUtils.handleImageResult(this,
						ImagePickerUtils.ImageSource.GALLERY,
						resultCode,
						data,
						new EditAlbumGalleryCallback(this));
			}
			break;
		case 3:
			if (resultCode == Activity.RESULT_OK) {
				// Reads the crop from the returned URI first and falls back to the file path in
				// the image_path extra; if both fail, coverBitmap ends up null and an error toast
				// is shown.
				this.coverBitmap = ImageUtils.getBitmapFromUri(getContentResolver(), data.getData());
				if (this.coverBitmap != null) {
					this.coverImage.setImageBitmap(this.coverBitmap);
				} else {
					this.coverBitmap = ImageUtils.decodeBitmapFromPath(data.getStringExtra("image_path"));
					if (this.coverBitmap == null) {
						ToastUtils.show(this, getResources().getString(R.string.crop_image_error));
						return;
					}
					this.coverImage.setImageBitmap(coverBitmap);
				}
			}
			break;
		case 4:
			if (resultCode == Activity.RESULT_OK) {
				// The picker's list replaces the current selection wholesale.
				this.selectedPrograms = (ArrayList<Program>) data.getExtras().getSerializable("select_programs");
				refreshPrograms();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setBaseLayout(com.dorvinia.lizhifm.R.layout.activity_edit_album, false);
		addMode = getIntent().getBooleanExtra("kAddAlbum", false);
		albumId = getIntent().getLongExtra("kAlbumId", 0);
		// Preloads the album's programs from storage; with no album id this looks up group 0.
		this.selectedPrograms.addAll(LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(this.albumId, false));
		this.headerView = (Header) this.findViewById(com.dorvinia.lizhifm.R.id.header);
		this.addButton = (LinearLayout) this.findViewById(com.dorvinia.lizhifm.R.id.add_album_btn);
		this.programListView = (ListViewForScrollView) this
				.findViewById(com.dorvinia.lizhifm.R.id.add_album_selected_program_listview);
		// The album form is inflated as a list header so it scrolls with the program rows, which
		// is why the fields below are looked up in albumHeaderView and not in the activity layout.
		this.albumHeaderView = getLayoutInflater().inflate(R.layout.view_edit_album_header, null);
		this.programListView.addHeaderView(this.albumHeaderView);

		// @formatter:off
		this.coverImage = (ImageView) this.albumHeaderView.findViewById(com.dorvinia.lizhifm.R.id.edit_album_img_cover);
		this.nameInput = (EditText) this.albumHeaderView.findViewById(com.dorvinia.lizhifm.R.id.edit_album_input_name);
		this.deleteNameButton = (Button) this.albumHeaderView
				.findViewById(com.dorvinia.lizhifm.R.id.edit_album_btn_del_name);
		this.introInput = (EditText) this.albumHeaderView.findViewById(com.dorvinia.lizhifm.R.id.edit_album_input_intro);
		this.programsTitleView = (GeneralTitleView) this.albumHeaderView
				.findViewById(R.id.add_album_selected_programs);
		// @formatter:on

		this.programsTitleView
				.setTitle(this.getResources().getString(R.string.add_album_selected_program_title));
		this.hideKeyboardOnScroll(this.programListView);
		// The header is added before setAdapter, which older Android versions require for
		// addHeaderView.
		this.programAdapter = new ProgramListAdapter(this, this.albumId, null, 9, 0x3, null);
		this.programListView.setAdapter(this.programAdapter);
		if (addMode) {
			this.headerView.setTitle(getResources().getString(R.string.add_album));
		} else {
			this.headerView.setTitle(getResources().getString(R.string.edit_album));
		}

		this.headerView.setLeftButtonOnClickListener(new EditAlbumExitClickListener(this));
		this.headerView.setRightButtonOnClickListener(new EditAlbumDoneClickListener(this));
		this.coverImage.setOnClickListener(new EditAlbumChoosePhotoClickListener(this));
		this.nameInput.addTextChangedListener(new EditAlbumNameTextWatcher(this));
		this.nameInput.setOnFocusChangeListener(new EditAlbumNameFocusListener(this));
		this.deleteNameButton.setOnClickListener(new EditAlbumClearClickListener(this));
		this.addButton.setOnClickListener(new EditAlbumSelectProgramClickListener(this));
		this.programListView.setOnItemLongClickListener(new EditAlbumProgramLongClickListener(this));

		AccountStorage USS = LizhiCore.getAccountStorage().store;
		// When editing, the user's own radio cover is shown first as a fallback; an album cover
		// found below overwrites it.
		if (USS.hasUid() && !addMode) {
			long uid = USS.get(10, 0l).longValue();
			Radio2 myRadio = LizhiCore.getAccountStorage().radioStorage.getRadio(uid);
			if (myRadio != null && myRadio.cover != null && myRadio.cover.original != null
					&& myRadio.cover.original.url != null) {
				ImageLoader.getInstance().displayImage(myRadio.cover.original.url, this.coverImage);
			}
		}
		Album album = LizhiCore.getAccountStorage().albumStorage.getAlbum(albumId);
		if (album != null) {
			if (album.cover != null && album.cover.original != null && album.cover.original.url != null) {
				ImageLoader.getInstance().displayImage(album.cover.original.url, this.coverImage);
			}
			this.nameInput.setText(album.name);
			this.introInput.setText(album.intro);
		}
		this.refreshPrograms();
		// Saved state is applied last so the user's unsaved edits win over stored album data.
		if (savedInstanceState != null) {
			this.nameInput.setText(savedInstanceState.getString("kAlbumName"));
			this.introInput.setText(savedInstanceState.getString("kAlbumIntro"));
			this.selectedPrograms = (ArrayList<Program>) savedInstanceState.getSerializable("kAlbumPrograms");
			this.refreshPrograms();
		}
		// These listeners are removed again in onDestroy.
		LizhiCore.getNetSceneQueue().addListener(62, this);
		LizhiCore.getNetSceneQueue().addListener(54, this);
		LizhiCore.getNetSceneQueue().addListener(55, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LizhiCore.getNetSceneQueue().removeListener(62, this);
		LizhiCore.getNetSceneQueue().removeListener(54, this);
		LizhiCore.getNetSceneQueue().removeListener(55, this);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 退出前显示确认提示框
			showConfirmDialog(getResources().getString(R.string.exit_add_album_title), getResources()
					.getString(R.string.exit_add_album_content), new EditAlbumFinishRunnable(
					EditAlbumActivity.this));
		}
		return false;
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceSate) {
		super.onSaveInstanceState(savedInstanceSate);
		// Name and intro are stored trimmed, and the program list is stored as a Serializable
		// ArrayList under the key onCreate reads back.
		savedInstanceSate.putBoolean("kAddAlbum", this.addMode);
		savedInstanceSate.putLong("kAlbumId", this.albumId);
		savedInstanceSate.putString("kAlbumName", getAlbumName());
		savedInstanceSate.putString("kAlbumIntro", getAlbumIntro());
		savedInstanceSate.putSerializable("kAlbumPrograms", this.selectedPrograms);
	}
}
