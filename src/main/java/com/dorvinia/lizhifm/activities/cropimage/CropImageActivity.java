/*
 * Shows one image in a ClipImageLayout where it can be zoomed and turned, and returns a square
 * crop of it to the caller. createIntent packs a file path and sets each aspect and output extra
 * to 640. onCreate takes the image from a parcelable "data" extra or decodes it from the "file"
 * path, and finishes when neither is present. The rotate button adds 90 degrees to the image
 * view's rotation. Save draws the view into a bitmap, cuts the square, turns and scales it, stores
 * it, and finishes with RESULT_OK; onDestroy recycles the loaded bitmap.
 */
package com.dorvinia.lizhifm.activities.cropimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.ClipImageLayout;
import com.dorvinia.lizhifm.views.ClipZoomImageView;

import java.io.File;

public class CropImageActivity extends BaseActivity implements OnClickListener
{
    /**
     * Bitmap given to the crop view; this activity recycles it in onDestroy, so nothing may draw
     * it after the activity is destroyed.
     */
    private Bitmap bitmap;

    private ClipImageLayout clipImageLayout;
    private TextView cancelButton;
    private TextView saveButton;
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;

    /**
     * A null file leaves out the "file" extra, so onCreate finds neither "data" nor "file" and
     * finishes at once. The 640 outputs make save shrink any crop wider than 640 pixels to 640 by
     * 640.
     */
    public static Intent createIntent(Context context, File file)
    {
        IntentBuilder builder = new IntentBuilder(context, CropImageActivity.class);
        if(file != null)
        {
            builder.putString("file", file.getAbsolutePath());
        }
        Logger.error("CropImageActivity intentFor file = %s", file);
        builder.putBoolean("circleCrop", false);
        builder.putInt("aspectX", 640);
        builder.putInt("aspectY", 640);
        builder.putInt("outputX", 640);
        builder.putInt("outputY", 640);
        return builder.intent;
    }

    @Override
    protected final void onPreCreate()
    {
        // requestWindowFeature must run before any content is added to the window, otherwise
        // Android throws.
        super.onPreCreate();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onClick(View v)
    {
        // Every branch below ends with onClickEventExit so each enter call has a matching exit,
        // including clicks on ids this method does not handle.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int i = v.getId();
        if (i == R.id.cancel)
        {
            onBackPressed();
            NBSEventTraceEngine.onClickEventExit();
        }
        else if (i == R.id.rotate)
        {
            // With no image set, rotate does nothing.
            if (clipImageLayout.getClipZoomImageView().getDrawable() == null)
            {
                NBSEventTraceEngine.onClickEventExit();
            }
            else
            {
                // Rotation accumulates, so after four taps the view reports 360 rather than 0;
                // save reads this value back to turn the crop.
                ViewHelper.setRotation(clipImageLayout.getClipZoomImageView(), ViewHelper.getRotation(clipImageLayout.getClipZoomImageView()) + 90);
                NBSEventTraceEngine.onClickEventExit();
            }
        }
        else
        {
            if (i == R.id.save)
            {
                ClipZoomImageView clipImageView = clipImageLayout.clipZoomImageView;
                // The snapshot has the full view size. A view 1080 wide with horizontalPadding 40
                // gives a 1000 by 1000 square starting at (40, verticalPadding), so the view must
                // be at least verticalPadding + 1000 tall for createBitmap to accept that region.
                Bitmap snapshot = Bitmap.createBitmap(clipImageView.getWidth(), clipImageView.getHeight(), Bitmap.Config.ARGB_8888);
                clipImageView.draw(new Canvas(snapshot));
                float rotation = ViewHelper.getRotation(clipImageView);
                Bitmap bmp;
                // crop a square inside the paddings, turned by the view's rotation
                if (rotation > 0.0F)
                {
                    // Only a positive rotation goes through the matrix; an unturned view (0) is
                    // cropped as is, and the true filter flag smooths the turned pixels.
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotation);
                    bmp = Bitmap.createBitmap(snapshot, clipImageView.horizontalPadding, clipImageView.verticalPadding,
                            clipImageView.getWidth() - clipImageView.horizontalPadding * 2,
                            clipImageView.getWidth() - clipImageView.horizontalPadding * 2, matrix, true);
                }
                else
                {
                    bmp = Bitmap.createBitmap(snapshot, clipImageView.horizontalPadding, clipImageView.verticalPadding,
                            clipImageView.getWidth() - clipImageView.horizontalPadding * 2,
                            clipImageView.getWidth() - clipImageView.horizontalPadding * 2);
                }
                Logger.error("clip image bitmap width = %s, height = %s", bmp.getWidth(), bmp.getHeight());
                // Scales only when both outputs are set and the crop is wider than outputX. With
                // the 640 values a 1000-pixel crop becomes 640 by 640, while a 500-pixel crop
                // keeps its size; missing extras read as 0 and skip scaling.
                if ((this.outputX > 0) && (this.outputY > 0) && (bmp.getWidth() > this.outputX))
                {
                    bmp = Bitmap.createScaledBitmap(bmp, this.outputX, this.outputY, true);
                }
                // The MediaStore Uri is returned as the result data. If no Uri comes back, the
                // bitmap is written under DCIM and its path goes out in the "image_path" extra
                // instead, so callers must check both.
                Uri photoUri = ImageUtils.saveBitmapToMediaStore(getContentResolver(), bmp).first;
                if (photoUri != null)
                {
                    Intent intent = new Intent();
                    intent.setData(photoUri);
                    setResult(Activity.RESULT_OK, intent);
                }
                else
                {
                    String imagePath = ImageUtils.saveBitmapToDcim(bmp);
                    Logger.error("CropImageActivity imagePath=%s", imagePath);
                    Intent intent = new Intent();
                    intent.putExtra("image_path", imagePath);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.cropimage,false);
        clipImageLayout=(ClipImageLayout)findViewById(R.id.clip_image_layout);
        cancelButton=(TextView)findViewById(R.id.cancel);
        saveButton=(TextView)findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        findViewById(R.id.rotate).setOnClickListener(this);
        Intent intent = getIntent();
        // Absent extras default to 0, which turns off the output scaling in save.
        aspectX = intent.getIntExtra("aspectX", 0);
        aspectY = intent.getIntExtra("aspectY", 0);
        outputX = intent.getIntExtra("outputX", 0);
        outputY = intent.getIntExtra("outputY", 0);
        boolean flag = false;
        // A "data" bitmap wins over "file" when both extras are present.
        if (intent.hasExtra("data"))
        {
            bitmap = (Bitmap)intent.getParcelableExtra("data");
            flag = true;
        }
        else if(intent.hasExtra("file"))
        {
            String filePath = intent.getStringExtra("file");
            // The larger screen side is passed as the decode size, e.g. 1920 on a 1080 by 1920
            // display.
            int decodeSize = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            try
            {
                bitmap = ImageUtils.decodeSampledBitmap(new File(filePath), decodeSize);
            }
            catch (ImageUtils.ImageDecodeException e)
            {
                // A decode failure is only logged; bitmap stays null and the check below finishes
                // the activity.
                Logger.exception(e);
            }
            if (bitmap == null) {
              finish();
            }
            clipImageLayout.getClipZoomImageView().setImageBitmap(bitmap);
            return;
        }
        else
        {
            finish();
        }
        if(flag)
        {
            clipImageLayout.getClipZoomImageView().setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Null means no image was loaded, and the isRecycled check keeps the bitmap from being
        // recycled twice.
        if(bitmap != null && !bitmap.isRecycled())
        {
            bitmap.recycle();
        }
    }
}
