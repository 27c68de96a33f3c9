/*
 * Draws the image as usual, then paints its corners with a solid color, so against a matching
 * background the image looks rounded without any clipping. The painted area is everything inside
 * the view's bounds but outside a rounded rectangle inset by the padding, so the padding strips
 * are covered too. The radius defaults to 4 dp and the color to a resource color; layout
 * attributes can override both.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class RoundCornerImageView extends LZImageView {

    private Path clipPath;
    private Paint cornerPaint;

    private int cornerRadius; // 圆角，默认4dp
    private int cornerColor;  // 背景色

    public RoundCornerImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        cornerRadius = DisplayUtils.dpToPx(context, 4f);
        cornerColor = context.getResources().getColor(R.color.color_fffcf2);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            // Styleable entries are read by position: index 0 is the radius and index 1 is the
            // color.
            cornerRadius = a.getDimensionPixelSize(0, cornerRadius);
            cornerColor = a.getColor(1, cornerColor);
        }
        cornerPaint = new Paint();
        cornerPaint.setColor(cornerColor);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setAntiAlias(true);
        clipPath = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        // The image is drawn first so the corner fill lands on top of it.
        super.draw(canvas);
        clipPath.reset();
        // 设置圆角路径
        clipPath.addRoundRect(new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom()), cornerRadius, cornerRadius, Path.Direction.CW);
        // 大矩形路径，用于与圆角矩形异或
        clipPath.addRect(new RectF(0, 0, getWidth(), getHeight()), Path.Direction.CW);
        // With even-odd filling, the area where the two shapes overlap is left empty, so only the
        // corners and padding are filled.
        clipPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(clipPath, cornerPaint);
    }

    /**
     * 设置圆角背景色
     */
    public void setRoundCornerColor(int cornerColor) {
        // The paint is updated at once, and the new color shows on the next redraw.
        this.cornerColor = cornerColor;
        cornerPaint.setColor(cornerColor);
    }

    /**
     * 设置圆角半径
     */
    public void setRoundRadius(int cornerRadius) {
        // Used on the next draw, since draw rebuilds the path each time; nothing here requests a
        // redraw.
        this.cornerRadius = cornerRadius;
    }
}
