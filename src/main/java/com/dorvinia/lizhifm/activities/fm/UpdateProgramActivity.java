/*
 * Edits one of the user's own programs. onCreate reads program_id, shows a loading footer and
 * sends a UserScene; its opcode 61 result fills the name, cover and text buttons. Rename and
 * delete each log a request in opLogStore and send a DraftListScene, whose opcode 128 result
 * carries item sequences 61452 and 61453. Rename order 0 then sends a RequestProgramInfoScene,
 * which is handled under opcode 57. Cover and text edits go through uploadProgramImage, whose
 * scene returns under opcode 68. Results are matched to requests by comparing the scene with the
 * field that stored it when it was sent.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.d.a.d;
import com.d.a.j;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.ListenRecord;
import com.dorvinia.lizhifm.model.PhotoItem;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.UploadImageRequest;
import com.dorvinia.lizhifm.network.response.ProgramUpdateResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderBaker;
import com.dorvinia.lizhifm.network.response.ResponseReaderBlaze;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.ProgramImageTextUpdateScene;
import com.dorvinia.lizhifm.network.scene.RequestProgramInfoScene;
import com.dorvinia.lizhifm.network.scene.UserScene;
import com.dorvinia.lizhifm.network.upload.UploadManager;
import com.dorvinia.lizhifm.proto.MessageProtos2.BindingInfo;
import com.dorvinia.lizhifm.proto.MessageProtos2.Option;
import com.dorvinia.lizhifm.proto.MessageProtos2.StatusResponse;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Event;
import com.dorvinia.lizhifm.proto.ProtoMessages2.SequenceRef;
import com.dorvinia.lizhifm.proto.Messages2.Entry;
import com.dorvinia.lizhifm.proto.Messages2.Progress;
import com.dorvinia.lizhifm.proto.Messages2.Snapshot;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.ListLoadingFooterView;
import com.dorvinia.lizhifm.views.SettingsButton;
import com.dorvinia.lizhifm.views.SettingsButton.ButtonStyle;

import java.io.File;

public class UpdateProgramActivity extends BaseActivity implements NetworkListener2 {

  /**
   * program_id is added only for a positive id, and onCreate reads it with a default of 0. So
   * createIntent(ctx, 0) and createIntent(ctx, -5) both leave programId at 0.
   */
  public static Intent createIntent(Context context, long programId) {
    IntentBuilder intentBuilder = new IntentBuilder(context, UpdateProgramActivity.class);
    if (programId > 0) {
      intentBuilder.putLong("program_id", programId);
    }
    return intentBuilder.intent;
  }

  /**
   * Request codes dispatched in onActivityResult; startCropImage launches the crop screen with
   * code 3 so its result reaches the crop branch.
   */
  private static final int REQUEST_CODE_TAKE_PHOTO = 1;
  private static final int REQUEST_CODE_CHOOSE_PHOTO = 2;
  private static final int REQUEST_CODE_CROP_PHOTO = 3;
  private static final int REQUEST_CODE_EDIT_PROGRAM_NAME = 4;
  private static final int REQUEST_CODE_EDIT_PROGRAM_TEXT = 5;

  private SettingsButton programNameButton;
  private SettingsButton programImageButton;
  private SettingsButton programTextButton;
  private ListLoadingFooterView loadingFooter;
  private Header header;
  private Button deleteButton;

  /**
   * onSceneEnd uses these fields to tell its own results apart by identity: programScene for
   * opcode 61, changeNameScene for opcode 57 and imageUploadScene for opcode 68.
   */
  private UserScene programScene;
  /**
   * programId comes from the intent. programName and programText mirror the latest values shown,
   * and programText is sent with every cover or text upload.
   */
  long programId;
  String programName;
  String programText;
  private RequestProgramInfoScene changeNameScene;
  ProgramImageTextUpdateScene imageUploadScene;
  /**
   * Read from account key 10 in onCreate only when an uid exists, otherwise 0. It is passed to
   * PlayListManager after a delete.
   */
  private long radioId;


  /**
   * Switches between the loading and editing states. The footer takes the given visibility and the
   * four buttons take the opposite: VISIBLE makes them GONE, while GONE or INVISIBLE both show
   * them.
   */
  private void setLoadingVisibility(int visibility) {
    loadingFooter.setVisibility(visibility);
    programImageButton.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    programTextButton.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    programNameButton.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    deleteButton.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    Bitmap bmp = null;
    String content = null;
    switch (requestCode) {
      // Camera and gallery results are handed to ImagePickerUtils with their callbacks; non-OK
      // results are ignored.
      case REQUEST_CODE_TAKE_PHOTO:
        if (resultCode == RESULT_OK) {
          ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.CAMERA, resultCode, data,
              new UpdateProgramTakePhotoCallback(this));
        }
        break;
      case REQUEST_CODE_CHOOSE_PHOTO:
        if (resultCode == RESULT_OK) {
          ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.GALLERY, resultCode, data,
              new UpdateProgramGalleryCallback(this));
        }
        break;
      case REQUEST_CODE_CROP_PHOTO:
        if (resultCode == RESULT_OK) {
          // A null data is logged as null values and then skipped by the check below.
          Logger.error("UpdateProgramActivity data=%s,image_path=%s",
              data != null ? data.getData() : null,
              data != null ? data.getStringExtra("image_path") : null);
          // Without an account uid or result data, the cropped image is dropped without any
          // message.
          if (LizhiCore.getAccountStorage().accountStorage.hasUid() && data != null) {
            String path = data.getStringExtra("image_path");
            // A content Uri in the result takes precedence; the image_path extra is read only when
            // getData() is null.
            if (data.getData() != null) {
              bmp = ImageUtils.getBitmapFromUri(getContentResolver(), data.getData());
            } else if (!FormatUtils.isNullOrEmpty(path)) {
              File file = new File(path);
              if (file.exists()) {
                bmp = ImageUtils.getBitmapFromUri(getContentResolver(), Uri.fromFile(file));
              } else {
                // This break leaves the whole switch, so a path to a missing file uploads nothing.
                // The same happens when neither a Uri nor a path is present, or when decoding
                // returns null, because bmp stays null.
                break;
              }
            }
            if (bmp != null) {
              uploadProgramImage(bmp);
            }
          }
        }
        break;
      case REQUEST_CODE_EDIT_PROGRAM_NAME:
        if (resultCode == RESULT_OK) {
          // The new name is applied to the field and button at once, before the server answers.
          // The rename request is then logged and a DraftListScene(2) is sent; its outcome arrives
          // as sequence 61452 under opcode 128.
          content = data.getStringExtra("content");
          programName = content;
          programNameButton.setButtonText(content);
          LizhiCore.getAccountStorage().opLogStore.addRecord(new ProgramUpdateSceneRequest(this));
          DraftListScene scene = new DraftListScene(2);
          LizhiCore.getNetSceneQueue().send(scene);
        }
        break;
      case REQUEST_CODE_EDIT_PROGRAM_TEXT:
        // Without a content extra, the previous text and button label are kept.
        if (resultCode == RESULT_OK && data.hasExtra("content")) {
          content = data.getStringExtra("content");
          programText = content;
          // Empty or null text shows the pub_program_none placeholder, while programText keeps the
          // empty value that is uploaded.
          if (FormatUtils.isNullOrEmpty(content)) {
            programTextButton.setButtonText(getResources().getString(R.string.pub_program_none));
          } else {
            programTextButton.setButtonText(content);
          }
          // Passing a null bitmap sends the update with programText only.
          uploadProgramImage(null);
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBaseLayout(R.layout.activity_update_program, false);
    programId = getIntent().getLongExtra("program_id", 0);
    programNameButton = SettingsButton.create(this, R.id.pub_program_name, ButtonStyle.TEXT);
    programNameButton.setButtonTitle(R.string.program_name);
    programImageButton = SettingsButton.create(this, R.id.pub_program_image, ButtonStyle.IMAGE);
    programImageButton.setButtonTitle(R.string.pub_program_image);
    programTextButton = SettingsButton.create(this, R.id.pub_program_text, ButtonStyle.TEXT);
    programTextButton.setButtonTitle(R.string.pub_program_text);
    programTextButton.setButtonText(R.string.pub_program_none);
    deleteButton = (Button) findViewById(R.id.update_program_delete_btn);

    header = (Header) findViewById(R.id.header);
    LinearLayout loadingLayout = (LinearLayout) findViewById(R.id.program_image_text_loading);
    loadingFooter = new ListLoadingFooterView(this);
    loadingLayout.addView(loadingFooter);
    // The editing buttons stay hidden until the opcode 61 success path calls
    // setLoadingVisibility(View.GONE); on a load error, only the footer is hidden.
    setLoadingVisibility(View.VISIBLE);
    header.setLeftButtonOnClickListener(new UpdateProgramBackListener(this));

    deleteButton.setOnClickListener(new DeleteProgramClickListener(this));
    programNameButton.setOnClickListener(new ProgramNameEditClickListener(this));
    programImageButton.setOnClickListener(new ProgramPhotoClickListener(this));
    programTextButton.setOnClickListener(new ProgramTextEditClickListener(this));
    AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
    if (account.hasUid()) {
      radioId = account.get(10, Long.valueOf(0L)).longValue();
    }
    // The load result comes back through onSceneEnd under opcode 61.
    programScene = new UserScene(programId);
    LizhiCore.getNetSceneQueue().send(programScene);

    // Registers for the four opcodes handled in onSceneEnd. onDestroy removes the same four, so an
    // opcode added here needs an entry in both places.
    LizhiCore.getNetSceneQueue().addListener(128, this);
    LizhiCore.getNetSceneQueue().addListener(61, this);
    LizhiCore.getNetSceneQueue().addListener(68, this);
    LizhiCore.getNetSceneQueue().addListener(57, this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    LizhiCore.getNetSceneQueue().removeListener(128, this);
    LizhiCore.getNetSceneQueue().removeListener(61, this);
    LizhiCore.getNetSceneQueue().removeListener(68, this);
    LizhiCore.getNetSceneQueue().removeListener(57, this);
  }

  /**
   * Each call replaces imageUploadScene, so the opcode 68 handler responds only to the newest
   * upload. The progress dialog shown here is dismissed there for any opcode 68 result.
   */
  private void uploadProgramImage(Bitmap bArray) {
    imageUploadScene = new ProgramImageTextUpdateScene(programId, programText, bArray);
    LizhiCore.getNetSceneQueue().send(imageUploadScene);
    showProgressDialog("", true, new ProgramSubmitRunnable(this));
  }

  /**
   * Logs the delete request in opLogStore, sends DraftListScene(2) and shows a progress dialog
   * built with that scene. The 61453 branch of onSceneEnd dismisses the dialog.
   */
  static void deleteProgram(UpdateProgramActivity activity) {
    LizhiCore.getAccountStorage().opLogStore.addRecord(new ProgramInfoSceneRequest(activity));
    DraftListScene scene = new DraftListScene(2);
    LizhiCore.getNetSceneQueue().send(scene);
    activity.showProgressDialog("", true, new ProgramSceneRunnable(activity, scene));
  }

  /**
   * The cropped result returns with REQUEST_CODE_CROP_PHOTO and is decoded and uploaded in
   * onActivityResult.
   */
  static void startCropImage(UpdateProgramActivity activity, File file) {
    activity.startActivityForResult(CropImageActivity.createIntent(activity, file),
        REQUEST_CODE_CROP_PHOTO);
  }

  @Override
  public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
    Logger.error("UpdateProgramActivity end errType=%s,errCode=%s,errMsg=%s", errType, errCode,
        errMsg);
    // Errors are logged before anything else; a null scene has no opcode to dispatch on.
    if (scene == null) {
      return;
    }
    switch (scene.getOpCode()) {
      case 128:
        DraftListScene draftListScene = (DraftListScene) scene;
        // Every branch except 57 treats errType 0 or 4 with errCode below 247 as success. For
        // example, errType 4 with errCode 10 passes, while errType 0 with errCode 247 does not.
        if ((errType == 0 || errType == 4) && errCode < 247) {
          if (draftListScene.reqResp != null) {
            Snapshot response = ((ResponseReaderUniform) draftListScene.reqResp.getResponse()).response;
            // Each item is dispatched on its sequence, so one response can hold several results,
            // and unknown sequences are skipped.
            if (response != null && response.getItemsCount() > 0) {
              // Starting at -1 with a pre-increment walks i from 0 to count - 1; for 3 items it
              // visits 0, 1 and 2.
              for (int i = -1; ++i < response.getItemsCount(); ) {
                SequenceRef sequenceRef = response.getItems(i);
                byte[] bData = null;
                // Items without a payload leave bData null, so their branch does nothing beyond
                // the delete branch's dialog dismissal.
                if (sequenceRef.hasPayload()) {
                  d b = sequenceRef.payload;
                  bData = b.d();
                }
                Entry entry = null;
                Progress progress = null;
                PhotoItem photoItem = null;
                ListenRecord listenRecord;
                switch (sequenceRef.sequence) {
                  // result of renaming the program
                  case 61452:
                    Logger.info("jdoe WRAP_CMD_CHANGE_PROGRAM_NAME");
                    if (bData != null) {
                      try {
                        entry = Entry.parseFrom(bData);
                        // Order 0 is the only value that triggers follow-up work: the program info
                        // is requested, and its opcode 57 result posts the update notification.
                        // Orders 1 to 3 only show toasts, and other values are ignored.
                        if (entry != null && entry.hasOrder()) {
                          switch (entry.order) {
                            case 0:
                              changeNameScene = new RequestProgramInfoScene(programId, null);
                              LizhiCore.getNetSceneQueue().send(changeNameScene);
                              break;
                            case 1:
                              ToastUtils.show(this,
                                  getString(R.string.fmradio_change_program_error_no_radio));
                              break;
                            case 2:
                              ToastUtils.show(this, getString(R.string.input_program_name));
                              break;
                            case 3:
                              ToastUtils.show(this,
                                  getString(R.string.fmradio_change_program_error_no_program));
                              break;
                          }
                        }
                      } catch (j e) {
                        Logger.exception(e);
                      }
                    }
                    break;
                  // result of deleting the program
                  case 61453:
                    // The delete dialog closes as soon as a 61453 item arrives, even if its
                    // payload is missing or cannot be parsed.
                    dismissProgressDialog();
                    if (bData != null) {
                      try {
                        progress = Progress.parseFrom(bData);
                        if (progress != null && progress.hasPercent()) {
                          switch (progress.percent) {
                            // Percent 0 removes local data before closing. The photo group stored
                            // for programId is looked up, UploadManager.cancelUpload is called for
                            // the listen record linked to that group, and the group is deleted.
                            case 0:
                              photoItem = LizhiCore.getAccountStorage().photoStorage
                                  .getByGroupAndList(programId, 0L);
                              if (photoItem != null) {
                                listenRecord = LizhiCore.getAccountStorage()
                                    .listenRecordStorage.getByPhotoGroupId(photoItem.localId);
                                if (listenRecord != null) {
                                  UploadManager.getInstance().cancelUpload(listenRecord, true);
                                }
                                LizhiCore.getAccountStorage().photoStorage
                                    .deleteGroup(photoItem.localId);
                              }
                              // After the playlist position is updated, notifications go out under
                              // the program's laud key and under delete_my_program, and RESULT_OK
                              // is returned to the caller.
                              PlayListManager.updateProgramPosition(radioId, programId);
                              LizhiCore.getNotificationCenter()
                                  .postNotification(Program.updateProgramLaudKey(programId), null);
                              LizhiCore.getNotificationCenter().postNotification("delete_my_program", null);
                              setResult(RESULT_OK);
                              finish();
                              ToastUtils.show(this,
                                  getString(R.string.fmradiolist_delete_program_success));
                              break;
                            case 1:
                              ToastUtils.show(this,
                                  getString(R.string.fmradiolist_delete_program_fail_no_program));
                              break;
                          }
                        }
                      } catch (j e) {
                        Logger.exception(e);
                      }
                    }
                    break;
                }
              }
            }
          }
        }
        break;
      case 61:
        UserScene userscene = (UserScene) scene;
        if ((errType == 0 || errType == 4) && errCode < 247) {
          // Only the load this activity sent is handled; other opcode 61 scenes are ignored.
          if (programScene == userscene) {
            Option programInfo = ((ResponseReaderBaker) userscene.request.getResponse()).response;
            // Bit 0 of bitField0_ must be set and rcode must be 0; otherwise the screen stays in
            // its loading state.
            if (programInfo != null && (programInfo.bitField0_ & 1) == 1 && programInfo.rcode == 0) {
              String name = null;
              String text = null;
              boolean isDownload = LizhiCore.getAccountStorage().listenRecordStorage
                  .hasPhotoInGroup(programId);
              Program program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
              // For a program that has a listen record, the cover comes from the locally stored
              // program's imageUrl. Without a stored program, the response's value is used.
              if (isDownload && program != null) {
                name = program.imageUrl;
              } else {
                // name and value may hold either a String or a d. The d is converted with e(), and
                // the result replaces the d in the field when f() returns true, so later reads
                // take the String branch.
                if (programInfo.name instanceof String) {
                  name = (String) programInfo.name;
                } else {
                  d nameBytes = (d) programInfo.name;
                  name = nameBytes.e();
                  if (nameBytes.f()) {
                    programInfo.name = name;
                  }
                }
              }
              if (programInfo.value instanceof String) {
                text = (String) programInfo.value;
              } else {
                d textBytes = (d) programInfo.value;
                text = textBytes.e();
                if (textBytes.f()) {
                  programInfo.value = text;
                }
              }

              // Leaves the loading state; account key 36 may hide the cover and text buttons again
              // below.
              setLoadingVisibility(View.GONE);
              programText = text;
              // The displayed name comes from the local program store, not from the response. With
              // no stored program, the placeholder is shown and programName keeps its previous
              // value.
              program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
              if (program != null) {
                programName = program.name;
                programNameButton.setButtonText(program.name);
              } else {
                programNameButton.setButtonText(R.string.pub_program_none);
              }
              // A non-empty image source is passed as a string. Otherwise the upload placeholder
              // drawable is rendered at its intrinsic size: a 120 by 120 non-opaque drawable gives
              // a 120x120 ARGB_8888 bitmap, while an opaque one uses RGB_565.
              if (!FormatUtils.isNullOrEmpty(name)) {
                this.programImageButton.setPhoto(name);
              } else {
                Drawable drawable = getResources()
                    .getDrawable(R.drawable.bg_publish_upload_selector);
                Bitmap bmp = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bmp);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
                drawable.draw(canvas);
                programImageButton.setPhoto(bmp);
              }

              if (FormatUtils.isNullOrEmpty(text)) {
                programTextButton.setButtonText(getResources().getString(R.string.pub_program_none));
              } else {
                programTextButton.setButtonText(text);
              }
              // With an uid, account key 36 set to true hides the cover and text buttons; without
              // an uid, they stay visible.
              AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
              if (accountStorage.hasUid()) {
                if (accountStorage.get(36, Boolean.valueOf(false)).booleanValue()) {
                  programImageButton.setVisibility(View.GONE);
                  programTextButton.setVisibility(View.GONE);
                } else {
                  programImageButton.setVisibility(View.VISIBLE);
                  programTextButton.setVisibility(View.VISIBLE);
                }
              }
            }
          }
        } else {
          // On a load error, only the footer is hidden: the editing buttons stay GONE and
          // openWithCallback handles the error.
          loadingFooter.setVisibility(View.GONE);
          openWithCallback(errType, errCode, scene);
        }
        break;
      case 68:
        // The progress dialog closes for every opcode 68 result, including errors and scenes other
        // than imageUploadScene.
        dismissProgressDialog();
        if ((errType == 0 || errType == 4) && errCode < 247) {
          if (imageUploadScene == scene) {
            UploadImageRequest request = (UploadImageRequest) imageUploadScene.netRequest.getRequest();
            StatusResponse response = ((ProgramUpdateResponse) imageUploadScene.netRequest
                .getResponse()).response;
            // Bit 0 of bitField0 must be set. Code 0 shows the request's image if it has one,
            // codes 1 and 2 show their failure toasts, and other codes do nothing.
            if (response != null && (response.bitField0 & 1) == 1) {
              switch (response.code) {
                case 0:
                  if (request.image != null) {
                    programImageButton.setPhoto(request.image);
                  }
                  ToastUtils.show(this,
                      getResources().getString(R.string.mypodcast_update_success));
                  break;
                case 1:
                  ToastUtils.show(this,
                      getResources().getString(R.string.mypodcast_update_program_fail_no_program));
                  break;
                case 2:
                  ToastUtils.show(this,
                      getResources().getString(R.string.mypodcast_update_program_fail_limit));
                  break;
              }
            }
          }
        } else {
          openWithCallback(errType, errCode, scene);
        }
        break;
      case 57:
        // Only the info request sent after rename order 0 is handled. On code 0 with info present,
        // a notification is posted under Program.updateProgramKey of the event's createTime.
        if (changeNameScene == scene) {
          BindingInfo bindingInfo = ((ResponseReaderBlaze) changeNameScene.packet.getResponse()).response;
          if (bindingInfo.code == 0 && bindingInfo.hasInfo()) {
            Event event = bindingInfo.info;
            LizhiCore.getNotificationCenter()
                .postNotification(Program.updateProgramKey(event.createTime), null);
          }
        }
        break;
    }
  }
}
