/*
 * Shows a radio detail panel with a cover image, a program count and a download-all button. The
 * button's clicks go to RadioInfoClickListener. setFillCoverImage turns a cover bitmap, or the
 * default cover when given null, into a dimmed and processed 160 by 160 background for the root
 * layout. It recycles the previous background bitmap once the new one is in place.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.bitmap.BitmapProcessor;

public final class RadioDetailView extends RelativeLayout {
  public TextView countText;
  public     ImageView coverImage;
  private    View      rootLayout;
  private    TextView  downloadAllButton;
  public long radioId;

  /**
   * The current background bitmap, owned by this view and recycled when replaced.
   */
  private Bitmap coverBitmap;

  public RadioDetailView(Context context) {
    super(context, null);
    inflate(context, R.layout.view_tem13_radio_detail, this);
    rootLayout = this.findViewById(R.id.root_layout);
    this.coverImage = (ImageView) findViewById(R.id.img_radio_cover);
    this.countText = (TextView) findViewById(R.id.program_count);
    this.downloadAllButton = (TextView) findViewById(R.id.downlaod_all);
    this.downloadAllButton.setOnClickListener(new RadioInfoClickListener(this));
  }

  final void setFillCoverImage(Bitmap bitmap) {
    try {
      if (bitmap == null) {
        bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.a_default_radio_cover)).getBitmap();
      }

      if (bitmap != null) {
        // The source is stretched to a fixed 160 by 160 whatever its shape; a 640 by 480 cover is
        // squeezed to a square.
        int width = 160;
        int height = 160;

        Bitmap tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(tempBitmap);
        canvas.drawBitmap(bitmap,
            new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
            new Rect(0, 0, width, height),
            new Paint());
        // An alpha of 76 out of 255 paints black at about 30% over the cover to darken it.
        canvas.drawARGB(76, 0, 0, 0);

        Bitmap oldBitmap = coverBitmap;

        BitmapProcessor processor = (new BitmapProcessor(tempBitmap));
        coverBitmap = processor.process(30);

        // The temporary bitmap is recycled as soon as processing returns.
        if (tempBitmap != null && !tempBitmap.isRecycled()) {
          tempBitmap.recycle();
        }

        if (coverBitmap != null) {
          rootLayout.setBackgroundDrawable(new BitmapDrawable(coverBitmap));

          // The old bitmap is only recycled after the root has the new background, so the root
          // never draws a recycled bitmap.
          if (oldBitmap != null && !oldBitmap.isRecycled()) {
            oldBitmap.recycle();
          }
        }
      }
    } catch (Throwable e) {
      // Any Throwable, including running out of memory, is logged, and the background stays as it
      // was.
      Logger.error(e);
    }
  }
}
