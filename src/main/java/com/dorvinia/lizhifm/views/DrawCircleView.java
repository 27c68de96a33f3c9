/*
 * Draws a tape reel: a filled black circle with a radius set from outside, under a reel bitmap
 * that is rebuilt at each new size and rotated through rollMatrix by rotateRoll. onSizeChanged
 * also reports the view's center, in parent coordinates, to a CenterListener.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.R;

public class DrawCircleView extends ImageView
{
	private Paint circlePaint;
	private float circleRadius;
	
	private Bitmap rollBitmap;
	private Matrix rollMatrix;
	private int centerX;
	private int centerY;
	private float rotation = 0;
	private float rotationStep = 1;
	private CenterListener centerListener;
	public DrawCircleView(Context context)
	{
		super(context);
		initDrawing();
	}
	
	public DrawCircleView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		initDrawing();
	} 
	
	private void initDrawing()
	{
		rollMatrix = new Matrix();
		circlePaint = new Paint();
		circlePaint.setColor(Color.BLACK);
		circlePaint.setAntiAlias(true);
	}
	
	public final void rotateRoll()
	{
		// Steps counterclockwise around the bitmap center; once the angle passes −360 it wraps up
		// by 360 so it stays bounded.
		rotation -= rotationStep;
		rollMatrix.reset();
		rollMatrix.postRotate(rotation, centerX, centerY);
		setImageMatrix(rollMatrix); 
		if(rotation < -360) rotation += 360;
	}
	
	public void setDuration(long duration) {
		// Faster for shorter durations: 4500 gives (9000 − 4500) / 1500 = 3 degrees per call, 6000
		// gives 2, and above 9000 the step turns negative, so rotateRoll turns the other way.
		rotationStep  = (float) ((9000 - duration) * 1.0 / (4500 -3000));
	}
	
	@Override
	public void draw(Canvas canvas) 
	{
		// The circle is drawn before super.draw, so the background and the image paint over it.
		canvas.drawCircle(getMeasuredWidth()/2, getMeasuredHeight()/2, circleRadius, circlePaint);
		super.draw(canvas);
	}
	
	public float getCirclrRadius(){
		return circleRadius;
	}
	
	@Override
	protected void onDetachedFromWindow() {
		if (rollBitmap != null && !rollBitmap.isRecycled()) {
			rollBitmap.recycle();
			rollBitmap = null;
		}
		// Zeroing the cached size makes the next onSizeChanged rebuild the recycled bitmap.
		lastWidth = 0;
		lastHeight = 0;
		super.onDetachedFromWindow();
	}
	@Override
	protected void onDraw(Canvas canvas) {
		if (rollBitmap != null && !rollBitmap.isRecycled()) {
			canvas.drawBitmap(rollBitmap, rollMatrix, null);
		}
		super.onDraw(canvas);

	}
	
	private int lastWidth;
	private int lastHeight;
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w != lastWidth || h != lastHeight) {
			lastWidth = w;
			lastHeight = h;
			// Scale the decoded source to exactly w by h; the source is recycled only when
			// createBitmap returned a distinct bitmap.
			Bitmap source = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.tape_roll_base);
			int width = source.getWidth();
			int height = source.getHeight();
			float scaleX = (float) w / width;
			float scaleY = (float) h / height;
			Matrix scaleMatrix = new Matrix();
			scaleMatrix.postScale(scaleX, scaleY);
			if ((rollBitmap != null) && (!rollBitmap.isRecycled()))
				rollBitmap.recycle();
			rollBitmap = Bitmap.createBitmap(source, 0, 0, width, height, scaleMatrix, true);
			if ((rollBitmap != source) && (!source.isRecycled()))
				source.recycle();
			centerX = (rollBitmap.getWidth() / 2);
			centerY = (rollBitmap.getHeight() / 2);
			if (centerListener != null)
				centerListener.onCenterChanged(getLeft() + (float) w / 2, getTop() + (float) h / 2);
		}
	}
	
	public void setCenterListener(CenterListener listener){
		centerListener = listener;
	}
	
	public void setCircleRadius(float radius) {
		circleRadius = radius;
		invalidate();
	}

	public interface CenterListener
	{
		public void onCenterChanged(float x, float y);
	}
}
