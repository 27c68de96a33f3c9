package com.dorvinia.lizhifm.activities.cropimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crop screen hands the cropped picture back to the screen that chose it; without a picture it closes. */
@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest extends InTheApp {

    @Test
    public void savingHandsTheCroppedPictureBack() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        FileOutputStream out = new FileOutputStream(picture);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // as the profile and publish screens open it
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class,
                CropImageActivity.createIntent(RuntimeEnvironment.getApplication(), picture)).setup().get();
        activity.findViewById(R.id.save).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getData() != null || new File(result.getStringExtra("image_path")).exists());
    }

    @Test
    public void aMissingPictureClosesTheScreen() {
        File none = new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.png");
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class,
                CropImageActivity.createIntent(RuntimeEnvironment.getApplication(), none)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
