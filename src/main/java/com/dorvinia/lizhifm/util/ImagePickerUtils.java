/*
 * Starts the system gallery or camera for an image and turns the activity result into a File
 * passed to ImageCallback. openCamera stores the target file path in shared preferences before it
 * starts the camera, and handleImageResult reads that path back when the camera result comes in,
 * so the two must use the same request code. showImagePicker shows a chooser dialog when both the
 * camera and the gallery are available, and otherwise falls back to whichever one exists.
 */
package com.dorvinia.lizhifm.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.util.List;

/**
 * Android图片选择器封装类，提供以下几个图片的选择
 * 
 * <p>
 * 1，打开系统图库
 * </p>
 * <p>
 * 2，打开系统拍照界面
 * </p>
 * <p>
 * 提供回调接口
 * </p>
 * 
 */
public final class ImagePickerUtils {

    /**
     * Asks for any openable image. The result comes back to the activity's onActivityResult with
     * requestCode, and is then meant to go to handleImageResult.
     */
    public static void openGallery(final Activity src, final int requestCode) {
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(
                Intent.CATEGORY_OPENABLE);
        src.startActivityForResult(intent, requestCode);
    }

    /**
     * requestCode must be one of the ImageSource constants. Any other value throws
     * TimestampException.
     */
    public static void handleImageResult(final Context context, final int requestCode, final int resultCode,
            final Intent intent, final ImageCallback callback) {

        switch (requestCode) {
            case ImageSource.CAMERA:
                File file = null;
                // The path saved by openCamera. When it is missing, the callback still runs on
                // success, but with a null file.
                final String path = getLocalPrefs().getString("local_image_uri", null);
                if (path != null) {
                    file = new File(path);
                }

                if (resultCode == Activity.RESULT_OK) {
                    callback.onImageSelected(file);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancelled capture deletes the empty temp file made by openCamera. Result
                    // codes other than OK and CANCELED do nothing.
                    if (file != null) {
                        file.delete();
                    }
                }
                break;
            case ImageSource.GALLERY:
                file = null;
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        final Uri imageUri = intent.getData();
                        // The chosen content is copied into a new temp .jpg under the app's tmp
                        // path. Any failure gives a null file, so the callback always runs, even
                        // on cancel or error.
                        file = IoUtils.copyUriToFile(context, imageUri,
                                File.createTempFile("tmp", ".jpg", new File(LizhiCore.getTmpPath())));
                    } catch (final Exception e) {
                        file = null;
                    }
                }
                callback.onImageSelected(file);
                break;
            case ImageSource.VIDEO:
                if (resultCode == Activity.RESULT_OK) {
                    intent.getData();
                }
                break;
            default:
                throw new TimestampException();
        }

    }

    /**
     * The temp file is created before the camera starts and its path is saved. The camera writes
     * the photo to that file through EXTRA_OUTPUT, and handleImageResult later finds it by the
     * saved path.
     */
    public static void openCamera(final BaseActivity src, final int requestMode) {
        try {
            final File videoFile = File.createTempFile("tmp", null, new File(LizhiCore.getTmpPath()));
            final Uri videoUri = Uri.fromFile(videoFile);
            // commit() writes the preference synchronously, so the path is stored before the
            // camera activity starts.
            getLocalPrefs().edit().putString("local_image_uri", videoFile.getAbsolutePath()).commit();

            Logger.debug("Opening camera for image to be saved at %s", videoUri);
            final Intent takePictureFromCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                    MediaStore.EXTRA_OUTPUT, videoUri);
            src.startActivityForResult(takePictureFromCameraIntent, requestMode);
        } catch (final Exception error) {
            // If the temp file or the intent fails, an error dialog is shown instead of the
            // camera.
            Logger.debug(error, "Unable to start camera");
            LoadingDialog.createAndShow(src, src.getString(R.string.take_photo),
                    src.getString(R.string.error_camera));
        }
    }

    /**
     * The dialog lists "take photo" first and "choose from gallery" second, to match
     * PickerDialogClickListener, which maps index 0 to the camera and any other index to the
     * gallery.
     */
    public static void showImagePicker(final BaseActivity src, final int cameraRequestCode,
            final int galleryRequestCode, final String chooseTitle) {
        final boolean videoCamera = hasVideoCamera();
        final boolean gallery = hasGallery();
        // Camera use requires both the camera hardware feature and an app that handles the video
        // capture intent.
        if (hasCamera() && videoCamera && gallery) {
            final Dialog dialog = DialogFactory.showListDialog(src, chooseTitle, new String[] { src.getString(R.string.take_photo), src.getString(R.string.choose_gallery), }, new PickerDialogClickListener(src, cameraRequestCode, galleryRequestCode));
            dialog.setOnDismissListener(new DismissCallbackListener());
            new LoadingDialog(src, dialog).show();
        } else if (gallery) {
            openGallery(src, galleryRequestCode);
        } else if (hasCamera() && videoCamera) {
            openCamera(src, cameraRequestCode);
        } else {
            ToastUtils.showToast(src, src.getString(R.string.has_no_camera_or_gallery));
        }

    }

    @SuppressWarnings("deprecation")
    public static boolean hasCamera() {
        final Context ctx = AppContextHolder.getContext();
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * True only when at least one installed activity can handle the intent.
     */
    private static boolean canHandleIntent(final Intent i) {
        final List<ResolveInfo> activities = AppContextHolder.getContext().getPackageManager()
                .queryIntentActivities(i, 0);
        Logger.debug("[canHandleIntent: " + i + "] activities = " + activities);
        return activities != null && activities.size() > 0;
    }

    public static boolean hasGallery() {
        return canHandleIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(
                Intent.CATEGORY_OPENABLE));
    }

    public static boolean hasVideoCamera() {
        return canHandleIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
    }

    private static SharedPreferences getLocalPrefs() {
        return AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
    }

    /**
     * Subclasses override onImageSelected. The default does nothing, and the file passed may be
     * null.
     */
    public abstract static class ImageCallback {

        public ImageCallback() {
        }

        public void onImageSelected(final File imageFile) {
        }
    }

    public static final class ImageSource {
        public static final int CAMERA = 1;
        public static final int GALLERY = 2;
        public static final int VIDEO = 3;
        /**
         * values() returns a clone, so callers cannot change the shared array.
         */
        private static final int[] VALUES = { CAMERA, GALLERY, VIDEO };

        public static int[] values() {
            return VALUES.clone();
        }

        protected ImageSource() {
        }
    }
}
