/*
 * Animates a recording tape: two DrawCircleView reels whose inner circles trade size as recorded
 * time grows, and two straight lines from fixed points on a connector image to each reel, drawn as
 * the tape. onMeasure sizes the connector image and the reel views from the layout's size, sets
 * the radius range and radiusStep, and calls updateCircles. updateCircles reads the recorded time
 * from RecordManager, resizes both reel circles and recomputes each line's tangent end point
 * before invalidating. dispatchDraw then paints the two lines beneath the children, and stop
 * removes the handler's tick and stop messages.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class DrawCircleLayout extends RelativeLayout
{
	int viewWidth;
	private int viewHeight;
	/**
	 * Both paddings are converted from dp once, at construction.
	 */
	private int padding = DisplayUtils.dpToPx(getContext(), 12.0f);;
	int smallPadding = DisplayUtils.dpToPx(getContext(), 10.0f);
	
	private int leftCircleSize;
	private int rightCircleSize;
	private float maxRadius;
	private float minRadius;
	
	/**
	 * Connector image height as a fraction of layout height, the image's width-to-height ratio,
	 * and the share of height held back under the reels in onMeasure.
	 */
	private float heightRatio = 0.2785f;
	private float widthRatio = 3.26794f;
	private float bottomRatio = 0.2455f;
	
	/**
	 * Message what codes that stop removes from handler.
	 */
	private final int msgTick = 10;
	private final int msgStop = 15;
	
	long baseDuration = 3000;
	long peakDuration = 6000;
	
	float durationStep;
	public long baseTime = 0;
	public long peakTime = 0;
	private float radiusStep;
	/**
	 * Recorded time at which the left reel reaches minRadius and the right reaches maxRadius; read
	 * once when the view is created.
	 */
	long timeScale = RecordManager.maxDuration ;
	public long longDuration = 8000;

	private Paint paint;
	/**
	 * Fixed point on the connector where the left tape line starts, set in onMeasure.
	 */
	float leftCenterX;
	float leftCenterY;
	/**
	 * Left reel center; while leftCenterXValue is 0, updateCircles skips invalidate.
	 */
	float leftCenterYValue = 0;
	float leftCenterXValue = 0;
	private float leftLineEndX;
	private float leftLineEndY;
	
	/**
	 * Right reel center; the right line starts at rightAnchorX and rightAnchorY.
	 */
	float rightCenterY = 0;
	float rightCenterX = 0;
	private float rightAnchorX;
	private float rightAnchorY;
	private float rightLineEndX;
	private float rightLineEndY;
	
	private float leftRadius, rightRadius;
	
	public Handler handler = new DrawCircleLayoutHandler(this);;
	public DrawCircleView leftCircleView;
	public DrawCircleView rightCircleView;
	public boolean running = true;
	public Runnable updateTask = new DrawCircleLayoutRedrawTask(this);
	public RecordTapeView.RecordTapeListener recordTapeListener;
	
	public void setRecordTapeListener(RecordTapeView.RecordTapeListener listener) {
		recordTapeListener = listener;
	}
	
	public DrawCircleLayout(Context context)
	{
		this(context, null);
	}
	public DrawCircleLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1);
	}
	
	public DrawCircleLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Lines are drawn first so the reel children paint over them.
		canvas.drawLine(leftCenterX, leftCenterY, leftLineEndX, leftLineEndY, paint);
		
		canvas.drawLine(rightAnchorX, rightAnchorY, rightLineEndX, rightLineEndY, paint);
		
		super.dispatchDraw(canvas);
		Log.d("TAG", "dispatchDraw");
	}
	
	// End point of the tape line where it touches the left reel.
	final void computeLeftLine(){
		// Distance from the reel center to the anchor, with the offsets taken as anchor minus
		// center.
		float horizontalDistance = leftCenterX -leftCenterXValue;
		float verticalDistance = leftCenterY -leftCenterYValue;
		double distance = Math.pow(Math.pow(horizontalDistance, 2) + Math.pow(verticalDistance, 2), 0.5);
		// acos(r/d) is the angle between the center-to-anchor line and the radius to the tangent
		// point, and subtracting atan(dx/dy) turns it into the frame used below. E.g. an anchor 10
		// px straight below the center (dx 0, dy 10) with radius 5: acos(0.5) = 60°, atan(0) = 0,
		// so the end is at center x − 4.33, center y + 2.5, whose radius is perpendicular to the
		// line to the anchor. Capping the radius at the distance keeps the acos argument at most
		// 1.
		double degreen = Math.toDegrees(Math.acos((leftRadius > distance ? distance : leftRadius) / distance)) - Math.toDegrees(Math.atan(horizontalDistance/verticalDistance));
		double angle = Math.toRadians(degreen);
		leftLineEndX = (float) (leftCenterXValue - leftRadius * Math.sin(angle));
		leftLineEndY = (float) (leftCenterYValue + leftRadius * Math.cos(angle)) - 1;
	}
	
	// End point of the tape line where it touches the right reel.
	final void computeRightLine(){
		// Mirror of computeLeftLine: the vertical offset is still anchor minus center but the
		// horizontal one is center minus anchor, and the end point adds the sine term, so the
		// tangent point falls on the reel's other side.
		float horizontalDistance = rightCenterX -rightAnchorX;
		float verticalDistance = rightAnchorY -rightCenterY;
		double distance = Math.pow(Math.pow(horizontalDistance, 2) + Math.pow(verticalDistance, 2), 0.5);
		double degreen = Math.toDegrees(Math.acos((rightRadius > distance ? distance : rightRadius) / distance)) - Math.toDegrees(Math.atan(horizontalDistance/verticalDistance));
		double angle = Math.toRadians(degreen);
		rightLineEndX = (float) (rightCenterX + rightRadius* Math.sin(angle));
		rightLineEndY = (float) (rightCenterY+ rightRadius * Math.cos(angle)) - 1;
	}
	
	/**
	 * Requires recordTapeListener to be set; it reports pause as false and drops pending tick and
	 * stop messages.
	 */
	public final void stop(){
		running = true;
		recordTapeListener.onPauseChanged(false);
		handler.removeMessages(msgTick);
		handler.removeMessages(msgStop);
	}
	
	final long updateCircles() {
		long duration  = RecordManager.getInstance().getRecordedTime();
		boolean changed = false;
		// With maxRadius 65, minRadius 35 and timeScale T, radiusStep is 30/T; at half of T the
		// delta is 15, so both reels get radius 50, and from T on they stay clamped at 35 and 65.
		float radiusDelta = radiusStep * duration;
		float newLeftRadius = (maxRadius-radiusDelta);
		if(newLeftRadius<minRadius)newLeftRadius=minRadius;
		leftCircleView.setCircleRadius(newLeftRadius);
		float newRightRadius = (radiusDelta + minRadius);
		if(newRightRadius>maxRadius)newRightRadius=maxRadius;
		rightCircleView.setCircleRadius(newRightRadius);
		
		// Recompute a tangent point and redraw only when that radius moved more than 0.1 px.
		if (Math.abs(newLeftRadius - leftRadius) > .1) {
			leftRadius = newLeftRadius;
			computeLeftLine();
			changed = true;
		}
		if (Math.abs(newRightRadius - rightRadius) > .1) {
			rightRadius = newRightRadius;
			computeRightLine();
			changed = true;
		}
		if(changed){
			// Invalidate only once the left reel center is known; before that the line end comes
			// from a zero center.
			if(leftCenterXValue>0)invalidate();
		}
		return duration;
	}
	
	@Override
	protected void onDetachedFromWindow()
	{
		// Drop everything the handler still holds so no tick runs against a detached view.
		handler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// The layout must contain DrawCircleView children with these ids, since the center
		// listeners are attached to them.
		rightCircleView = (DrawCircleView) findViewById(R.id.id_animation_right);
		leftCircleView = (DrawCircleView) findViewById(R.id.id_animation_left);
		leftCircleView.setCenterListener(new DrawCircleLayoutFirstListener(this));
		rightCircleView.setCenterListener(new DrawCircleLayoutSecondListener(this));
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width =  MeasureSpec.getSize(widthMeasureSpec);
		int height =  MeasureSpec.getSize(heightMeasureSpec);
		// All layout work below runs only when the measured size changes.
		if(viewWidth != width || viewHeight != height){
			viewWidth = width;
			viewHeight = height;
			// E.g. height 1000 gives imgHeight 278 and imgWidth (int)(278.5 × 3.26794) = 910; the
			// width uses the unrounded height.
			int imgHeight = (int) (viewHeight * heightRatio);
			int imgWidth = (int) (viewHeight * heightRatio * widthRatio);
			View wrapperImage = findViewById(R.id.tape_conncetor_img);
			LayoutParams params = (LayoutParams) wrapperImage.getLayoutParams();
			if(params == null){
				params = new LayoutParams(imgWidth,imgHeight);
				params.addRule(ALIGN_PARENT_BOTTOM);
				params.addRule(CENTER_HORIZONTAL);
			}else {
				params.width = imgWidth;
				params.height = imgHeight;
			}
			
			// Anchors sit at fixed fractions of the connector image, measured from the layout's
			// horizontal center and bottom edge, which match the image's bottom-centered
			// placement.
			leftCenterX = viewWidth / 2f - imgWidth / 2f * 243f / 341f;
			leftCenterY = viewHeight - imgHeight * 107/209f;
			
			rightAnchorX = viewWidth / 2f + imgWidth / 2f * 213f / 341f;
			rightAnchorY = viewHeight - imgHeight * 89 / 209f;
			wrapperImage.setLayoutParams(params);
			// Side length for each reel view: height less padding and the bottom share, capped so
			// two fit across. E.g. 1080 × 1000 with 36 px padding gives 718, capped to (1080 −
			// 144) / 2 = 468.
			int maxRadius = (int) (viewHeight - padding - viewHeight * bottomRatio);
			int secondRadius = (int) ((viewWidth-padding*4)/2f);
			if(maxRadius > secondRadius)maxRadius = secondRadius;
			
			View animationLeft = findViewById(R.id.id_animation_left);
			
			// These casts require the reel views to sit inside FrameLayout parents.
			FrameLayout.LayoutParams animationLeftParams = (FrameLayout.LayoutParams) animationLeft.getLayoutParams();
			if(params == null){
				animationLeftParams = new FrameLayout.LayoutParams(maxRadius,maxRadius);
				animationLeftParams.gravity = Gravity.CENTER;
			}else {
				animationLeftParams.width = maxRadius;
				animationLeftParams.height = maxRadius;
			}
			animationLeft.setLayoutParams(animationLeftParams);
			
			View leftRoll = findViewById(R.id.id_animation_roll_left);
			FrameLayout.LayoutParams leftRollParams = (FrameLayout.LayoutParams) leftRoll.getLayoutParams();
			if(params == null){
				leftRollParams = new FrameLayout.LayoutParams(maxRadius,maxRadius);
				leftRollParams.gravity = Gravity.CENTER;
			}else {
				leftRollParams.width = maxRadius;
				leftRollParams.height = maxRadius;
			}
			leftRoll.setLayoutParams(leftRollParams);
			
			View animationRight = findViewById(R.id.id_animation_right);
			
			FrameLayout.LayoutParams animationRightParams = (FrameLayout.LayoutParams) animationRight.getLayoutParams();
			if(params == null){
				animationRightParams = new FrameLayout.LayoutParams(maxRadius,maxRadius);
				animationRightParams.gravity = Gravity.CENTER;
			}else {
				animationRightParams.width = maxRadius;
				animationRightParams.height = maxRadius;
			}
			animationRight.setLayoutParams(animationRightParams);
			
			View rightRoll = findViewById(R.id.id_animation_roll_right);
			FrameLayout.LayoutParams rightRollParams = (FrameLayout.LayoutParams) rightRoll.getLayoutParams();
			if(params == null){
				rightRollParams = new FrameLayout.LayoutParams(maxRadius,maxRadius);
				rightRollParams.gravity = Gravity.CENTER;
			}else {
				rightRollParams.width = maxRadius;
				rightRollParams.height = maxRadius;
			}
			rightRoll.setLayoutParams(rightRollParams);
			
			leftCircleSize = maxRadius;
			rightCircleSize = maxRadius;
			// Circle radii run between 35% and 65% of half the reel view, e.g. 81.9 to 152.1 for a
			// side of 468.
			this.maxRadius =  leftCircleSize * 0.5f * (0.65f);
			this.minRadius = leftCircleSize * 0.5f * (0.35f);
			radiusStep = (float) ((this.maxRadius - this.minRadius) * 1.0 / timeScale);
			
			// Apply the new range at once, using the current recorded time.
			updateCircles();
			
			// (6000 − 3000) / timeScale, with peakTime and baseTime reset to their starting
			// values.
			durationStep  = (float) ((this.peakDuration - this.baseDuration) * 1.0 / timeScale);
			this.peakTime = this.peakDuration;
			this.baseTime = this.baseDuration;
		}
		// Children are measured after their layout params were updated above.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
