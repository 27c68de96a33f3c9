/*
 * Shows a radio's cover and paints a dimmed, processed copy of it as the view's own background.
 * setRadioId looks the radio up in account storage and, when it has a thumbnail URL, loads that
 * URL into the cover image. The load callback then calls setFillCoverImage with the bitmap, which
 * scales it to 160 by 160, darkens it, runs it through BitmapProcessor with 100 and installs the
 * result as the background.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.bitmap.BitmapProcessor;

public final class RadioCoverView extends LinearLayout {

    private ImageView coverView;
    /**
     * The processed bitmap now used as background, kept so it can be recycled once a newer one
     * replaces it.
     */
    private Bitmap coverBitmap;
    private long radioId;

    public RadioCoverView(Context context) {
        this(context, (byte) 0);
    }

    private RadioCoverView(Context context, byte byte0) {
        super(context, null);
        inflate(context, R.layout.view_sub_template19_detail_item, this);
        coverView = (ImageView)findViewById(R.id.radio_cover_img);
    }

    final void setFillCoverImage(Bitmap bitmap) {
        try {
            // A null bitmap falls back to the default cover drawable.
            if(bitmap == null)
                bitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.a_default_radio_cover)).getBitmap();
            if(bitmap != null) {
                // darkened 160x160 copy of the cover, processed into the background
                Bitmap bitmap1 = Bitmap.createBitmap(160, 160, android.graphics.Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap1);
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 160, 160), new Paint());
                // Alpha 76 of 255 lays roughly 30% black over the scaled image.
                canvas.drawARGB(76, 0, 0, 0);
                // Holds the old background so it is recycled only after the new one has been set.
                Bitmap bitmap2 = coverBitmap;
                coverBitmap = (new BitmapProcessor(bitmap1)).process(100);
                // The 160x160 working copy is freed once the processed bitmap exists.
                if(bitmap1 != null && !bitmap1.isRecycled())
                    bitmap1.recycle();
                if(coverBitmap != null) {
                    android.graphics.drawable.BitmapDrawable bitmapdrawable = new android.graphics.drawable.BitmapDrawable(getResources(), coverBitmap);
                    setBackgroundDrawable(bitmapdrawable);
                    if(bitmap2 != null && !bitmap2.isRecycled())
                        bitmap2.recycle();
                }
            }
        }
        catch(Throwable throwable) {
            // Any Throwable, including an out-of-memory error, is logged rather than propagated.
            Logger.error(throwable);
        }
    }

    public final void setRadioId(long l) {
        radioId = l;
        Object obj = LizhiCore.getAccountStorage().storage.getRadio(radioId);
        // A missing radio, cover or thumbnail skips the load, as does a URL that
        // FormatUtils.isNullOrEmpty flags.
        if(obj != null && ((Radio2) (obj)).cover != null && ((Radio2) (obj)).cover.thumb != null) {
            obj = ((Radio2) (obj)).cover.thumb.url;
            if(!FormatUtils.isNullOrEmpty(((String) (obj))))
                ImageLoader.getInstance().displayImage(((String) (obj)), coverView, new RadioCoverLoadCallback(this));
        }
    }
}
