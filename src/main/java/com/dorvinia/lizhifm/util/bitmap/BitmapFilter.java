/*
 * A bitmap transform that takes a source and a float strength and returns the result.
 */
package com.dorvinia.lizhifm.util.bitmap;

import android.graphics.Bitmap;

interface BitmapFilter {
	Bitmap apply(Bitmap src, float paramFloat);
}
