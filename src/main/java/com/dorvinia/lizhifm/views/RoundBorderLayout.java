/*
 * A LinearLayout that gives the look of rounded corners. After the children are drawn, it fills
 * the area between the view rectangle and a rounded rectangle of the same size with a solid
 * colour, so the content appears clipped to the rounded shape. The radius starts at 4dp, can be
 * replaced by the first attribute of the RoundBorderViewStyle styleable, and can be changed later
 * with setRoundRadius.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class RoundBorderLayout extends LinearLayout
{
    public int extraFlag;
    private int roundRadius;
    private Paint backgroundPaint;
    private Paint borderPaint;
    private Path clipPath = new Path();
    private Paint textPaint;

    public RoundBorderLayout(Context context)
    {
        this(context, null);
    }

    public RoundBorderLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        roundRadius = DisplayUtils.dpToPx(context, 4f);
        if (null != attrs)
        {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundBorderViewStyle);
            // When the XML does not set the attribute, getDimensionPixelSize returns the 4dp
            // default computed above.
            roundRadius = typedArray.getDimensionPixelSize(0, roundRadius);
        }
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(getResources().getColor(R.color.color_fffcf2));
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setAntiAlias(true);

        this.borderPaint = new Paint();
        this.borderPaint.setColor(getResources().getColor(R.color.color_423c35));
        this.borderPaint.setStyle(Paint.Style.FILL);
        this.borderPaint.setAntiAlias(true);
        // 0.64 opacity scaled to the 0..255 range and rounded: 255 * 0.64 = 163.2, plus 0.5
        // truncates to 163.
        this.borderPaint.setAlpha((int) (255f * 0.64f + 0.5f));

        this.textPaint = new Paint();
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(DisplayUtils.dpToPx(context, 24f));
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    @Override
    public void draw(Canvas canvas)
    {
        // The corner mask is painted after super.draw so it lies over the children; painting it
        // first would let content cover the corners.
        super.draw(canvas);
        // 用背景色覆盖圆角以外的区域
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0.0F, 0.0F, getWidth(), getHeight()), roundRadius, roundRadius, Path.Direction.CW);
        clipPath.addRect(new RectF(0.0F, 0.0F, getWidth(), getHeight()), Path.Direction.CW);
        // Even-odd fill turns the overlap of the two shapes into a hole, so only the four corner
        // slivers outside the rounded rectangle get painted.
        clipPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(clipPath, backgroundPaint);
    }

    /**
     * Takes effect the next time the view draws, because this setter does not request a redraw.
     */
    public void setRoundRadius(int roundRadius)
    {
        this.roundRadius = roundRadius;
    }
}
