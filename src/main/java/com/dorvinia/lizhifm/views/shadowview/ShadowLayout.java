/*
 * Draws a soft rounded-rectangle shadow as the layout's own background. The constructors read
 * corner radius, shadow radius, offsets and color from styled attributes and pad the content by
 * radius plus offset so children sit inside the shadow. On every size change with nonzero
 * dimensions, a bitmap the size of the view is created or reused, the shadow is drawn into it and
 * the bitmap becomes the background.
 */
package com.dorvinia.lizhifm.views.shadowview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorvinia.lizhifm.R;

public class ShadowLayout extends FrameLayout {

	private Bitmap shadowBitmap;
	private Paint shadowPaint;
	private Canvas shadowCanvas;

	// attributes
	private float cornerRadius;
	private float shadowRadius;

	private float offsetX;
	private float offsetY;

	private int shadowColor;

	public ShadowLayout(Context context) {
		super(context);
		initAttrs(context, null);
	}

	public ShadowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs);
	}

	public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttrs(context, attrs);
	}

	private void initAttrs(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.ShadowLayout, 0, 0);
		// Indices 0 to 4 are positions within the ShadowLayout styleable; missing entries fall
		// back to the default resources, or 0 for the offsets.
		if (typedArray != null) {
			try {
				cornerRadius = typedArray.getDimension(
						0,
						getResources().getDimension(
								R.dimen.default_corner_radius));

				shadowRadius = typedArray.getDimension(
						1, getResources().
						getDimension(R.dimen.default_shadow_radius));

				offsetX = typedArray.getDimension(
						3, 0);
				offsetY = typedArray.getDimension(
						4, 0);

				shadowColor = typedArray.getColor(
						2, getResources().
						getColor(R.color.default_shadow_color));
			} finally {
				typedArray.recycle();
			}
		}

		// The same padding is used on both sides, e.g. shadowRadius 10 and offsetX -3 give 13 left
		// and right.
		int shadowLeft = (int) (shadowRadius + Math.abs(offsetX));
		int shadowTop = (int) (shadowRadius + Math.abs(offsetY));
		setPadding(shadowLeft, shadowTop, shadowLeft, shadowTop);
	}

	/**
	 * Returning 0 keeps the view-sized background bitmap from setting a minimum size, so the
	 * layout can still shrink.
	 */
	@Override
	protected int getSuggestedMinimumHeight() {
		return 0;
	}

	@Override
	protected int getSuggestedMinimumWidth() {
		return 0;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Bitmap.createBitmap rejects zero dimensions, so an empty size is skipped.
		if (w <= 0 || h <= 0) {
			return;
		}
		// The bitmap must exist before drawing because the canvas is bound to it.
		initShadowBitmap();
		initShadowPaint();
		drawShadowInside(shadowCanvas, getWidth(), getHeight(), cornerRadius,
				shadowRadius, offsetX, offsetY, shadowColor);
		setBackgroundDrawable(new BitmapDrawable(shadowBitmap));
	}

	/**
	 * Canvas
	 */
	private void initShadowCanvas() {
		if (this.shadowCanvas == null) {
			shadowCanvas = new Canvas(shadowBitmap);
		} else {
			shadowCanvas.setBitmap(shadowBitmap);
		}
	}

	/**
	 * Paint
	 */
	private void initShadowPaint() {
		if (shadowPaint == null) {
			shadowPaint = new Paint();
			shadowPaint.setAntiAlias(true);
		}
	}

	/**
	 * Bitmap
	 */
	private void initShadowBitmap() {
		// A new bitmap is made only when the size differs; the canvas is detached before the old
		// bitmap is recycled.
		if (shadowBitmap == null || shadowBitmap.getWidth() != getWidth()
				|| shadowBitmap.getHeight() != getHeight()) {
			if (shadowCanvas != null) {
				shadowCanvas.setBitmap(null);
			}
			if (shadowBitmap != null && !shadowBitmap.isRecycled()) {
				shadowBitmap.recycle();
			}
			shadowBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
					Bitmap.Config.ALPHA_8);
			initShadowCanvas();
		}
	}

	private void drawShadowInside(Canvas canvas, float width, float height,
			float cornerRadius, float shadowRadius, float offsetX,
			float offsetY, int shadowColor) {
		// The rectangle is inset by the radius and then by the absolute offset on both sides, e.g.
		// a 200x100 view with radius 10 and offsetY 4 gives (10,14,190,86), leaving room for the
		// shifted, blurred shadow.
		RectF rectF = new RectF(shadowRadius, shadowRadius, width
				- shadowRadius, height - shadowRadius);
		if (offsetY > 0) {
			rectF.top += offsetY;
			rectF.bottom -= offsetY;
		} else if (offsetY < 0) {
			rectF.top += Math.abs(offsetY);
			rectF.bottom -= Math.abs(offsetY);
		}
		if (offsetX > 0) {
			rectF.left += offsetX;
			rectF.right -= offsetX;
		} else if (offsetX < 0) {
			rectF.left += Math.abs(offsetX);
			rectF.right -= Math.abs(offsetX);
		}
		Paint shadowPaint = new Paint();
		shadowPaint.setAntiAlias(true);
		// The fill is transparent so only the shadow layer shows around the rectangle.
		shadowPaint.setColor(Color.TRANSPARENT);
		shadowPaint.setStyle(Paint.Style.FILL);
		if (!isInEditMode())
			shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY,
					shadowColor);
		canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, shadowPaint);
	}

}
