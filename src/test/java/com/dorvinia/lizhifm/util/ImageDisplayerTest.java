/*
 * Checks that ImageDisplayer.display takes a bitmap already held in the image loader's memory
 * cache and sets it on the view at once. It also checks that the view is tagged with the request's
 * tag. The loader's config and cache are usable only after AppContextHolder is set and
 * ensureInitialized has run, which is why those calls come first.
 */
package com.dorvinia.lizhifm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The app's own Application starts the whole app; this job needs none of it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageDisplayerTest {

    @Test
    public void aCoverAlreadyInMemoryIsShownAtOnceAndTaggedWithItsCacheKey() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ImageLoader loader = ImageLoader.getInstance();
        loader.ensureInitialized();
        String url = "http://img.example/cover.jpg";
        Bitmap cover = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Caches the bitmap under the bare URL, the same key the request is built from, so the
        // display lookup hits memory.
        loader.config.memoryCache.put(url, cover);

        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageDisplayer.ImageRequest request = new ImageDisplayer.ImageRequest(url);
        ImageDisplayer.display(view, request);

        // assertSame checks that the cached instance itself is shown, not a decoded copy.
        assertSame(cover, ((BitmapDrawable) view.getDrawable()).getBitmap());
        // The view's tag must equal the request's tag; the request keeps the URL it was given
        // unchanged.
        assertEquals(request.tag, view.getTag());
        assertEquals(url, request.url);
    }
}
