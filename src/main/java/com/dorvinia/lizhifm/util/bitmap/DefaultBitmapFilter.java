/*
 * Blurs a bitmap by reading its pixels into an int array and running three
 * horizontal-then-vertical box-blur passes that use a temp buffer. The result is written into a
 * new ARGB_8888 bitmap.
 */
package com.dorvinia.lizhifm.util.bitmap;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap: three passes of a horizontal and a vertical box blur of the given radius, which
 * come close to a gaussian blur. The source is left as it is.
 */
final class DefaultBitmapFilter implements BitmapFilter {

    @Override
    public final Bitmap apply(Bitmap src, float paramFloat) {
        // The radius is rounded and kept at least 1: 0.3 rounds to 0 and becomes 1, and 2.6
        // becomes 3.
        int radius = Math.max(1, Math.round(paramFloat));
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            // The horizontal pass fills temp from pixels and the vertical pass writes back into
            // pixels, so after each pass pixels holds the latest result.
            boxBlur(pixels, temp, w, h, radius, true);
            boxBlur(temp, pixels, w, h, radius, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each pixel with its radius neighbours along rows (horizontal) or columns. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            // These are the channel sums of the sliding window. window counts the pixels inside
            // it, so edges average only the pixels that exist.
            long a = 0, r = 0, g = 0, b = 0;
            int window = 0;
            for (int i = -radius; i <= radius; i++) {
                if (i >= 0 && i < length) {
                    int p = in[index(line, i, w, horizontal)];
                    // The unsigned shift keeps alpha positive: a signed shift would turn alpha 255
                    // into -1.
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    window++;
                }
            }
            // With radius 2 and length 5, the window starts as 0..2, so out[0] averages 3 pixels,
            // out[1] averages 0..3 and out[2] averages 0..4. Pixel 0 then leaves and nothing
            // enters, so each output i averages i-2..i+2, clipped to the line.
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = (int) (a / window) << 24 | (int) (r / window) << 16
                        | (int) (g / window) << 8 | (int) (b / window);
                int leaving = i - radius;
                if (leaving >= 0) {
                    int p = in[index(line, leaving, w, horizontal)];
                    a -= p >>> 24; r -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    window--;
                }
                int entering = i + radius + 1;
                if (entering < length) {
                    int p = in[index(line, entering, w, horizontal)];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    window++;
                }
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
