/*
 * Blurs a 40×10 image that is black in columns 0–19 and white in columns 20–39, with an argument
 * of 2. The test checks that the width is kept and that pixels beside the boundary turn grey but
 * stay opaque. Pixels far from the boundary keep their colour, and the source bitmap is left
 * untouched.
 */
package com.dorvinia.lizhifm.util.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The app's own Application starts the whole app; these jobs need none of it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BitmapProcessorTest {

    @Test
    public void blurSoftensEdgesAndLeavesFlatAreasAndTheSource() {
        Bitmap source = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 10; y++) {
                source.setPixel(x, y, x < 20 ? Color.BLACK : Color.WHITE);
            }
        }
        // blur returns a new bitmap; the later check on the source confirms that the original's
        // pixels stay black.
        Bitmap blurred = new BitmapProcessor(source).blur(2);

        assertEquals(40, blurred.getWidth());
        // Column 19 is the last black column beside the boundary, so mixing in white gives a red
        // channel strictly between 0 and 255.
        int edge = blurred.getPixel(19, 5);
        assertTrue(Color.red(edge) > 0 && Color.red(edge) < 255);
        assertEquals(255, Color.alpha(edge));
        // Columns 0 and 39 lie far from the boundary, so they see only their own colour and stay
        // pure black and pure white.
        assertEquals(Color.BLACK, blurred.getPixel(0, 5));
        assertEquals(Color.WHITE, blurred.getPixel(39, 5));
        assertEquals(Color.BLACK, source.getPixel(19, 5));
        // Column 20 is the first white column, so its blurred value lies on the other side of the
        // edge and must differ from column 19's.
        assertNotEquals(edge, blurred.getPixel(20, 5));
    }
}
