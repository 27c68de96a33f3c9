/*
 * A feedback form with a comment field, a contact field and an optional image. Input handling is
 * delegated to watcher and listener classes in the same package that receive the activity. The
 * image comes back through onActivityResult: a gallery or camera pick goes to ImagePickerUtils
 * callbacks, which can call startCrop, and the cropped result fills selectedImage and the preview.
 * Submission results arrive through onSceneEnd, which is registered with the scene queue under id
 * 8 for the activity's lifetime.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderCharlie;
import com.dorvinia.lizhifm.network.scene.FeedBackScene;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;

import java.io.File;

public class FeedBackActivity extends BaseActivity implements NetworkListener2 {

  EditText commentInput;
  EditText contactInput;
  Button deleteButton;
  ImageView uploadImageView;
  /**
   * Holds the latest cropped bitmap. It stays null until a crop succeeds.
   */
  Bitmap selectedImage = null;

  /**
   * Uses request code 3, so the crop result returns through the crop branch of onActivityResult.
   */
  static void startCrop(FeedBackActivity activity, File file) {
    activity.startActivityForResult(CropImageActivity.createIntent(activity, file), 3);
  }

  public static Intent createIntent(Context context) {
    IntentBuilder builder = new IntentBuilder(context, FeedBackActivity.class);
    return builder.intent;
  }

  @Override
  public final void onSceneEnd(int errorType, int errorCode, String localPath, NetworkScene taskPool) {
    dismissProgressDialog();
    // Only error types 0 and 4 with a code below 247 are read as a server reply. Every other case
    // goes to openWithCallback.
    if ((errorType == 0 || errorType == 4) && errorCode < 247) {
      FeedBackScene fs = (FeedBackScene) taskPool;
      ResponseReaderCharlie rr = (ResponseReaderCharlie) fs.request.getReader();
      if (rr.response != null) {
        // A count of 0 means the feedback was accepted: a toast is shown and the screen is closed.
        // A count of 1 shows an error toast and keeps the form. Any other count, or a null
        // response, does nothing beyond dismissing the progress dialog.
        switch (rr.response.count) {
          case 0:
            ToastUtils.show(this,
                getString(R.string.feedback_toast_done));
            finish();
            break;
          case 1:
            ToastUtils.showError(this, "上传失败");
            break;
          default:
            break;
        }
      }
    } else {
      openWithCallback(errorType, errorCode, taskPool);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1: 拍照, 2: 相册, 3: 裁剪
    switch (requestCode) {
      case 2:
        if (Activity.RESULT_OK == resultCode) {
          ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.GALLERY, resultCode, data,
              new FeedBackPhotoCallback(this));
        }
        break;
      case 1:
        if (Activity.RESULT_OK == resultCode) {
          ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.CAMERA, resultCode, data,
              new FeedBackTakePhotoCallback(this));
        }
        break;
      case 3:
        if (Activity.RESULT_OK == resultCode) {
          // The bitmap is first read from the returned URI. If that fails, it is decoded from the
          // image_path extra. If both fail, a toast is shown and the break skips updating the
          // preview.
          selectedImage = ImageUtils.getBitmapFromUri(getContentResolver(), data.getData());
          if (selectedImage == null) {
            selectedImage = ImageUtils.decodeBitmapFromPath(data.getStringExtra("image_path"));
            if (selectedImage == null) {
              ToastUtils.show(this,
                  getResources().getString(R.string.crop_image_error));
              break;
            }
          }
          uploadImageView.setImageBitmap(selectedImage);
        }
        break;
      default:
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBaseLayout(R.layout.activity_feedback, false);
    // Registered under id 8 here and removed with the same id in onDestroy. The two calls must
    // stay paired, or the queue keeps a reference to a closed activity.
    LizhiCore.getNetSceneQueue().addListener(8, this);
    Header header = (Header) findViewById(R.id.header);
    commentInput = (EditText) findViewById(R.id.feedback_input_comments);
    contactInput = (EditText) findViewById(R.id.feedback_input_contact);
    deleteButton = (Button) findViewById(R.id.feedback_btn_del);
    uploadImageView = (ImageView) findViewById(R.id.feedback_img_upload);

    header.setLeftButtonOnClickListener(new FeedBackSubmitListener(this));
    header.setRightButtonOnClickListener(new FeedBackSendClickListener(this));
    // Runs the input-showing runnable 500 ms after creation, once the layout has been set.
    new Handler().postDelayed(new FeedBackShowInputRunnable(this), 500);

    //内容自动变化
    commentInput.addTextChangedListener(new FeedBackCommentLengthWatcher(this));

    contactInput.setOnFocusChangeListener(new FeedBackContactFocusListener(this));
    contactInput.addTextChangedListener(new FeedBackContactLengthWatcher(this));
    deleteButton.setOnClickListener(new FeedBackClearContactListener(this));
    uploadImageView.setOnClickListener(new FeedBackPhotoPickListener(this));
  }

  @Override
  protected void onDestroy() {
    LizhiCore.getNetSceneQueue().removeListener(8, this);
    super.onDestroy();
  }
}
