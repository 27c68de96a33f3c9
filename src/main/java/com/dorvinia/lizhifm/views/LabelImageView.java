package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.dorvinia.lizhifm.R;

/**
 * Image button that shows its content description as a word under its image, inside its own
 * bounds, so that the word hides, shows and takes taps with the image.
 */
public class LabelImageView extends ImageView {
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabelImageView(Context context) {
        this(context, null);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        labelPaint.setColor(getResources().getColor(R.color.color_423c35));
        // One line of text under the image: the image is drawn in the room above it.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + labelPaint.getFontMetricsInt(null));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence label = getContentDescription();
        // A width that is not given takes at least the word's, and a quarter of a character either
        // side of it, so that the words of two buttons side by side stand apart.
        if (label != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = (int) Math.ceil(labelPaint.measureText(label.toString()) + labelPaint.getTextSize() / 2)
                    + getPaddingLeft() + getPaddingRight();
            setMeasuredDimension(resolveSize(Math.max(width, getMeasuredWidth()), widthMeasureSpec), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence label = getContentDescription();
        if (label != null) {
            canvas.drawText(label, 0, label.length(), getWidth() / 2f, getHeight() - labelPaint.descent(), labelPaint);
        }
    }
}
