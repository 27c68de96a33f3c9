/*
 * Seek bar drawn on a canvas: a rounded track, a progress fill and an optional secondary fill,
 * plus a thumb that is a circle, a bitmap or absent depending on mode. onMeasure must run before
 * onDraw and touch handling, because it places the track rectangle, thumb bounds and progressRect
 * from the offered size. onDraw turns progress and secondary progress into fractions of max and
 * paints each fill with a two-stop LinearGradient whose color changes sharply at that fraction.
 * Touches map the x position back to a progress clamped to 0..max and report it with fromUser
 * true; setProgress clamps the same way and reports with false.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class LZSeekBar extends View {
    private int backgroundColor;
    private Paint backgroundPaint;
    private RectF backgroundRect;
    private float cornerRadius;
    private boolean enabled = true;
    private Bitmap foregroundBitmap;
    /**
     * Top-left corner at which the bitmap thumb is drawn.
     */
    private float foregroundLeft;
    private float foregroundTop;
    private LinearGradient gradient;
    /**
     * Last offered size; onMeasure recomputes the geometry only when the spec size differs from
     * these.
     */
    private int height;
    private float max;
    /**
     * 1 draws foregroundBitmap as the thumb, 2 draws no thumb, and any other value draws a circle
     * of thumbRadius, colored from XML only in mode 0.
     */
    private int mode = 2;
    private OnSeekBarChangeListener onSeekBarChangeListener;
    private int orientation;
    private int paddingLeft;
    private int paddingRight;
    private float progress;
    private int progressColor;
    /**
     * Created in onMeasure as a copy of backgroundRect; onDraw moves its right edge to the
     * secondary progress point.
     */
    private RectF progressRect;
    private float secondaryProgress;
    /**
     * Created only when the background and secondary colors differ, which is also the only case in
     * which onDraw uses it.
     */
    private Paint secondaryPaint;
    private int secondaryProgressColor;
    private float centerX;
    private float centerY;
    /**
     * Limits for the circle thumb's center, one radius in from each track end, so the circle stays
     * over the track.
     */
    private float maxCx;
    private float minCx;
    private float thumbRadius;
    private Paint thumbPaint;
    private int trackHeight;
    /**
     * 0 from XML means span the width between the paddings; onMeasure replaces it with the pixel
     * width actually used.
     */
    private int trackWidth;
    private int width;
    private int foregroundResource;
    private int thumbHeight;
    private int thumbWidth;

    public interface OnSeekBarChangeListener {
        void onProgressChanged(LZSeekBar seekBar, float progress, boolean fromUser);

        void onStartTrackingTouch();

        void onStopTrackingTouch(LZSeekBar seekBar);
    }

    public LZSeekBar(Context context) {
        this(context, null);
    }

    public LZSeekBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LZSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LZSeekBar);
        this.max = typedArray.getFloat(0, 100.0f);
        this.progress = typedArray.getFloat(1, 0.0f);
        // Defaults to the progress value, so the secondary fill starts level with the progress.
        this.secondaryProgress = typedArray.getFloat(2, this.progress);
        this.cornerRadius = (float) typedArray.getDimensionPixelOffset(3, 0);
        this.paddingLeft = typedArray.getDimensionPixelOffset(7, 0);
        this.paddingRight = typedArray.getDimensionPixelOffset(8, 0);
        this.trackWidth = typedArray.getDimensionPixelOffset(10, 0);
        this.trackHeight = typedArray.getDimensionPixelOffset(9, 10);
        this.orientation = typedArray.getInt(16, 0);
        this.progressColor = typedArray.getColor(4, Color.parseColor("#FFFFFF"));
        this.backgroundColor = typedArray.getColor(5, Color.LTGRAY);
        // Defaults to the background color; equal colors select the single-fill drawing in onDraw.
        this.secondaryProgressColor = typedArray.getColor(6, this.backgroundColor);
        this.thumbWidth = typedArray.getDimensionPixelOffset(13, 0);
        this.thumbHeight = typedArray.getDimensionPixelOffset(12, 0);
        // When no foreground resource is given, the default is 0, so no thumb bitmap is decoded
        // and in bitmap mode the onDraw early return triggers.
        this.foregroundResource = typedArray.getResourceId(11, 0);
        this.mode = typedArray.getInt(17, this.mode);
        this.enabled = typedArray.getBoolean(18, true);
        this.thumbRadius = (float) typedArray.getDimensionPixelOffset(14, 10);
        int thumbColor = typedArray.getColor(15, Color.LTGRAY);
        typedArray.recycle();
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.thumbPaint = new Paint();
        this.thumbPaint.setAntiAlias(true);
        if (this.mode == 0) {
            this.thumbPaint.setColor(thumbColor);
        }
        if (this.backgroundColor != this.secondaryProgressColor) {
            this.secondaryPaint = new Paint();
            this.secondaryPaint.setAntiAlias(true);
            // Uses progressColor, not secondaryProgressColor: in onDraw's two-color branch this
            // paint fills the whole track before the gradient is drawn over part of it.
            this.secondaryPaint.setColor(this.progressColor);
        }
        this.backgroundRect = new RectF();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Called on every event, so a scrolling parent never takes the gesture away while the bar
        // is dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(motionEvent);
    }

    public float getMax() {
        return this.max;
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In bitmap mode the thumb is decoded lazily if onMeasure has not made it or it was
        // recycled; with no resource (0) nothing is drawn at all, not even the track.
        if (this.mode == 1 && (this.foregroundBitmap == null || this.foregroundBitmap.isRecycled())) {
            if (this.foregroundResource <= 0) {
                return;
            }
            this.foregroundBitmap =
                    NBSBitmapFactoryInstrumentation.decodeResource(getResources(), this.foregroundResource);
        }
        // Negative progress is clamped here too, but progress above max is not.
        if (this.progress < 0.0f) {
            this.progress = 0.0f;
        }
        // Share of max reached, e.g. progress 30 of max 120 gives 0.25.
        float progPer100 = this.progress / this.max;
        // Single-fill case: with stops at the fraction and 0.001 past it, CLAMP paints
        // backgroundColor left of the progress point and progressColor right of it, e.g.
        // paddingLeft 0, trackWidth 200 and fraction 0.25 switch color at x 50.
        if (this.backgroundColor == this.secondaryProgressColor) {
            this.gradient = new LinearGradient((float) this.paddingLeft, 0.0f,
                    (float) (this.paddingLeft + this.trackWidth), 0.0f,
                    new int[]{this.backgroundColor, this.progressColor},
                    new float[]{progPer100, 0.001f + progPer100}, Shader.TileMode.CLAMP);
            this.backgroundPaint.setColor(this.progressColor);
            this.backgroundPaint.setShader(this.gradient);
            canvas.drawRoundRect(this.backgroundRect, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        } else {
            float secondProgPer100;
            float secondWidth = this.secondaryProgress;
            // The secondary fill never ends before the progress point.
            if (secondWidth < this.progress) {
                secondWidth = this.progress;
            }
            secondProgPer100 = secondWidth / this.max;
            canvas.drawRoundRect(this.backgroundRect, this.cornerRadius, this.cornerRadius, this.secondaryPaint);
            // Right edge at the secondary fraction, e.g. trackWidth 200 and secondary 60 of max
            // 100 put it 120 px past the left edge.
            this.progressRect.right = this.progressRect.left + (((float) this.trackWidth) * secondProgPer100);
            // Progress as a share of the secondary amount, because this gradient ends at
            // secondProgPer100 times (paddingLeft + trackWidth) rather than at the track end, e.g.
            // progress 30 and secondary 60 give 0.5.
            float progressPercent = this.progress / secondWidth;
            this.gradient = new LinearGradient((float) this.paddingLeft, 0.0f,
                    secondProgPer100 * ((float) (this.paddingLeft + this.trackWidth)), 0.0f,
                    new int[]{this.backgroundColor, this.secondaryProgressColor},
                    new float[]{progressPercent, 0.001f + progressPercent}, Shader.TileMode.CLAMP);
            this.backgroundPaint.setColor(this.secondaryProgressColor);
            this.backgroundPaint.setShader(this.gradient);
            canvas.drawRoundRect(this.progressRect, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        }
        if (this.mode != 2) {
            if (this.mode == 1) {
                // Centers the bitmap on the progress point, e.g. left 0, trackWidth 200, fraction
                // 0.5 and thumb width 20 give 100-10 = 90.
                this.foregroundLeft = (this.backgroundRect.left + (((float) this.trackWidth) * progPer100)) -
                        (((float) this.thumbWidth) / 2.0f);
                // Pins the bitmap inside the track at both ends; the right-end check runs second,
                // so a thumb wider than the track is aligned to the right end.
                if (this.foregroundLeft <= this.backgroundRect.left || this.progress <= 0.0f) {
                    this.foregroundLeft = this.backgroundRect.left;
                }
                if (this.foregroundLeft + ((float) this.thumbWidth) > this.backgroundRect.right ||
                        this.progress >= this.max) {
                    this.foregroundLeft = this.backgroundRect.right - ((float) this.thumbWidth);
                }
                canvas.drawBitmap(this.foregroundBitmap, this.foregroundLeft, this.foregroundTop, this.thumbPaint);
                return;
            }
            // Circle center at the progress point, e.g. left 20, trackWidth 200 and fraction 0.5
            // give 120, then clamped to minCx..maxCx with the maxCx check winning when the track
            // is narrower than the circle.
            this.centerX = this.backgroundRect.left + (((float) this.trackWidth) * progPer100);
            if (this.centerX <= this.minCx || this.progress <= 0.0f) {
                this.centerX = this.minCx;
            }
            if (this.centerX >= this.maxCx || this.progress >= this.max) {
                this.centerX = this.maxCx;
            }
            canvas.drawCircle(this.centerX, this.centerY, this.thumbRadius, this.thumbPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps width in step with the laid-out size, which onMeasure compares against.
        this.width = getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec sizes rather than measured dimensions, so under AT_MOST or UNSPECIFIED the
        // geometry follows whatever size the parent offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width != this.width || height != this.height) {
            this.width = width;
            this.height = height;
            // With both thumb dimensions given they are passed to createBitmapFromDrawable,
            // otherwise drawableToBitmap gets only the resource; either way thumbWidth and
            // thumbHeight are then read back from the bitmap for positioning in onDraw.
            if (this.mode == 1 && (this.foregroundBitmap == null || this.foregroundBitmap.isRecycled()) &&
                    this.foregroundResource > 0) {
                if (this.thumbWidth <= 0 || this.thumbHeight <= 0) {
                    this.foregroundBitmap =
                            DisplayUtils.drawableToBitmap(getResources(), this.foregroundResource);
                } else {
                    this.foregroundBitmap = DisplayUtils.createBitmapFromDrawable(getResources(), this.foregroundResource,
                            this.thumbWidth, this.thumbHeight);
                }
                this.thumbWidth = this.foregroundBitmap.getWidth();
                this.thumbHeight = this.foregroundBitmap.getHeight();
            }
            // trackWidth 0 spans from paddingLeft to width minus paddingRight, e.g. width 300 with
            // paddings 20 and 10 gives 20..290 and trackWidth 270. After this trackWidth is
            // positive, so later size changes take one of the other two branches.
            if (this.trackWidth <= 0) {
                this.backgroundRect.left = (float) this.paddingLeft;
                this.backgroundRect.right = (float) (this.width - this.paddingRight);
                this.trackWidth = (int) (this.backgroundRect.right - this.backgroundRect.left);
            } else if (this.width <= this.trackWidth) {
                this.backgroundRect.left = 0.0f;
                this.backgroundRect.right = (float) this.width;
                this.trackWidth = this.width;
            } else {
                // Otherwise the track is centered, e.g. width 300 and trackWidth 200 give 50..250,
                // with integer division.
                this.backgroundRect.left = (float) ((this.width - this.trackWidth) / 2);
                this.backgroundRect.right = ((float) this.trackWidth) + this.backgroundRect.left;
            }
            // Orientation 0 centers track and thumb vertically, e.g. height 40 and trackHeight 10
            // give top 15; any other value aligns them to the bottom edge.
            if (this.orientation == 0) {
                this.backgroundRect.top = (float) ((this.height - this.trackHeight) / 2);
                this.backgroundRect.bottom = ((float) this.trackHeight) + this.backgroundRect.top;
                this.foregroundTop = ((float) (this.height - this.thumbHeight)) / 2.0f;
                this.centerY = ((float) this.height) / 2.0f;
            } else {
                this.backgroundRect.top = (float) (this.height - this.trackHeight);
                this.backgroundRect.bottom = (float) this.height;
                this.foregroundTop = (float) (this.height - this.thumbHeight);
                this.centerY = (float) this.height;
            }
            this.maxCx = this.backgroundRect.right - this.thumbRadius;
            this.minCx = this.backgroundRect.left + this.thumbRadius;
            // A separate copy, so onDraw can move its right edge without moving backgroundRect.
            this.progressRect = new RectF(this.backgroundRect);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // A disabled bar returns false, so the event is not consumed and no later events of the
        // gesture arrive.
        if (!this.enabled) {
            return false;
        }
        float eventX = motionEvent.getX();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.onSeekBarChangeListener != null) {
                    this.onSeekBarChangeListener.onStartTrackingTouch();
                }
                // x relative to the track's left edge scaled to 0..max, e.g. left 20, trackWidth
                // 200, max 100 and touch x 70 give 25.
                this.progress = ((eventX - this.backgroundRect.left) * this.max) / ((float) this.trackWidth);
                if (this.progress < 0.0f) {
                    this.progress = 0.0f;
                }
                if (this.progress > this.max) {
                    this.progress = this.max;
                }
                if (this.onSeekBarChangeListener != null) {
                    this.onSeekBarChangeListener.onProgressChanged(this, this.progress, true);
                }
                invalidate();
                return true;
            // Up and cancel end tracking without changing progress.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.onSeekBarChangeListener != null) {
                    this.onSeekBarChangeListener.onStopTrackingTouch(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Same mapping as on down, but without onStartTrackingTouch.
                this.progress = ((eventX - this.backgroundRect.left) * this.max) / ((float) this.trackWidth);
                if (this.progress < 0.0f) {
                    this.progress = 0.0f;
                }
                if (this.progress > this.max) {
                    this.progress = this.max;
                }
                invalidate();
                if (this.onSeekBarChangeListener != null) {
                    this.onSeekBarChangeListener.onProgressChanged(this, this.progress, true);
                }
                return true;
            // Other actions are consumed so the gesture keeps reaching this view.
            default:
                return true;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
    }

    /**
     * Stores max and redraws; progress and secondary progress keep their values even if above the
     * new max.
     */
    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    /**
     * Clamps to 0..max, redraws and reports fromUser false, so listeners can tell these updates
     * from touches.
     */
    public void setProgress(float progress) {
        if (progress < 0.0f) {
            progress = 0.0f;
        }
        if (progress > this.max) {
            progress = this.max;
        }
        this.progress = progress;
        invalidate();
        if (this.onSeekBarChangeListener != null) {
            this.onSeekBarChangeListener.onProgressChanged(this, progress, false);
        }
    }

    /**
     * Clamped the same way, but nothing is reported to the listener.
     */
    public void setSecondaryProgress(float secondaryProgress) {
        if (secondaryProgress < 0.0f) {
            secondaryProgress = 0.0f;
        }
        if (secondaryProgress > this.max) {
            secondaryProgress = this.max;
        }
        this.secondaryProgress = secondaryProgress;
        invalidate();
    }
}
