/*
 * Opens the crop screen on a cache-directory file that nothing has written, and expects the
 * activity to be finishing once its setup has run.
 */
package com.dorvinia.lizhifm.activities.cropimage;

import static org.junit.Assert.assertTrue;

import com.dorvinia.lizhifm.activities.InTheApp;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without a picture the crop screen closes (SocialJobsTest crops one on the way to a head image). */
@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest extends InTheApp {

    @Test
    public void aMissingPictureClosesTheScreen() {
        // The file is only named, never created, so the screen has no picture to load.
        File none = new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.png");
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class,
                CropImageActivity.createIntent(RuntimeEnvironment.getApplication(), none)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
