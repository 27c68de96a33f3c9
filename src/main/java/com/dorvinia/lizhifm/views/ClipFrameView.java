/*
 * Draws a translucent mask over the view, leaving a centred square window clear and outlining it
 * with a border. The square is as wide as the view minus twice horizontalPadding and is centred
 * vertically. ClipZoomImageView computes its clip square the same way, so both should get the same
 * padding for the frame to line up with the image's clip bounds.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import com.dorvinia.lizhifm.util.DisplayUtils;

public final class ClipFrameView extends View {
    private int borderColor = -1;
    private int borderWidth = 1;
    private int clipSize;
    private int horizontalPadding;
    private Paint paint;
    private int verticalOffset;

    public ClipFrameView(Context context) {
        this(context, (byte) 0);
    }

    private ClipFrameView(Context context, byte marker) {
        this(context, '\0');
    }

    /**
     * Both constructors reach this one; the single antialiased Paint built here is reused by every
     * onDraw.
     */
    private ClipFrameView(Context context, char marker) {
        super(context, null, 0);
        this.borderWidth = DisplayUtils.dpToPx(context, 1.0f);
        this.borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) this.borderWidth, getResources().getDisplayMetrics());
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 1080x1920 view with padding 40 gives clipSize 1000 and verticalOffset
        // (1920-1000)/2 = 460.
        this.clipSize = getWidth() - (this.horizontalPadding * 2);
        this.verticalOffset = (getHeight() - this.clipSize) / 2;
        this.paint.setColor(-1711276032);
        this.paint.setStyle(Paint.Style.FILL);
        // The left and right strips span the full height, while the top and bottom bands fill only
        // the space between them, so no area is painted twice.
        canvas.drawRect(0.0f, 0.0f, (float) this.horizontalPadding, (float) getHeight(), this.paint);
        canvas.drawRect((float) (getWidth() - this.horizontalPadding), 0.0f, (float) getWidth(), (float) getHeight(), this.paint);
        canvas.drawRect((float) this.horizontalPadding, 0.0f, (float) (getWidth() - this.horizontalPadding), (float) this.verticalOffset, this.paint);
        canvas.drawRect((float) this.horizontalPadding, (float) (getHeight() - this.verticalOffset), (float) (getWidth() - this.horizontalPadding), (float) getHeight(), this.paint);
        // The border settings come after the fills because the same Paint is shared. The stroke is
        // centred on the window's edge.
        this.paint.setColor(this.borderColor);
        this.paint.setStrokeWidth((float) this.borderWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect((float) this.horizontalPadding, (float) this.verticalOffset, (float) (getWidth() - this.horizontalPadding), (float) (getHeight() - this.verticalOffset), this.paint);
    }

    /**
     * Only stores the value; it is used at the next onDraw, and this setter does not request one.
     */
    public final void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }
}
