/*
 * Stacks a ClipZoomImageView and a ClipFrameView, both filling this layout, with the frame view
 * added last so it draws on top. The horizontal padding is always pushed to both children
 * together, keeping the image's and the frame's insets equal.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class ClipImageLayout extends RelativeLayout {

    /**
     * Public, and also returned by getClipZoomImageView.
     */
    public ClipZoomImageView clipZoomImageView;
    private ClipFrameView clipBorderView;

    //水平边距
    private int horizontalPadding = 0;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipZoomImageView = new ClipZoomImageView(context);
        clipBorderView = new ClipFrameView(context);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(clipZoomImageView, lp);
        this.addView(clipBorderView, lp);

        // Converts dp to pixels once here. The public setter later stores a raw value and passes it
        // on to the children.
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding, getResources().getDisplayMetrics());

        clipZoomImageView.setHorizontalPadding(horizontalPadding);
        clipBorderView.setHorizontalPadding(horizontalPadding);
    }

    public ClipZoomImageView getClipZoomImageView() {
        return clipZoomImageView;
    }

    /**
     * 设置边距的大小
     */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        clipZoomImageView.setHorizontalPadding(horizontalPadding);
        clipBorderView.setHorizontalPadding(horizontalPadding);
    }

}
