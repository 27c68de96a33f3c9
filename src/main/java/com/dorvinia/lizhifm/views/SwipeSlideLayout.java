/*
 * A RelativeLayout that the user can drag sideways to dismiss. A GestureDetector turns drags into
 * slideBy calls, which move the content with scrollBy and report progress as the fraction of
 * screen width travelled. When the finger lifts after a drag, onTouchEvent uses a Scroller to
 * animate either off screen or back to rest, and computeScroll feeds each animation step back
 * through slideBy. A listener must be set before any drag or animation runs. Gestures whose down
 * point lies inside a rectangle of touchExcludeRects get the default RelativeLayout handling.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.GestureDetectorCompat;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 可以左右滑动关闭的布局
 * 触摸滑动由该类处理
 */
public final class SwipeSlideLayout extends RelativeLayout implements android.view.GestureDetector.OnGestureListener
{

	private GestureDetectorCompat gestureDetector;
	private int screenWidth;
	private Scroller scroller;
	private float downX;
	private float downY;
	/**
	 * For drags starting at rest, 0 allows only rightward movement, 1 only leftward, and 2 both;
	 * see slideBy.
	 */
	private int slidingMode;
	private SlidingListener slidingListener;
	private List<Rect> touchExcludeRects;
	private boolean scrolled;
	/**
	 * Fraction of screen width past which a release finishes the close; 0.5 by default.
	 */
	private float closeRatio;
	
	public interface SlidingListener
	{
		
		void onSlideProgress(float progress);
		void onSlideClosed();
	}
	
	public SwipeSlideLayout(Context context)
	{
		super(context, null);
		// -1 marks that no down point has been recorded yet.
		downX = -1F;
		downY = -1F;
		touchExcludeRects = new ArrayList();
		closeRatio = 0.5F;
		gestureDetector = new GestureDetectorCompat(context, this);
		screenWidth = DisplayUtils.getScreenWidth(context);
		scroller = new Scroller(context);
		slidingMode = 0;
	}

	private void slideBy(int slide, boolean isScroll)
	{
		Logger.error("jdoe sliding slide = %s", slide);
		if(slide != 0)
		{
			// scrollX is the content's offset in pixels, positive when the content has slid right.
			int scrollX = -getScrollX();
			// Clamps the step so the offset never passes the view width: with width 1000, offset
			// 950 and step 100, the step becomes 50.
			int offset = Math.abs(scrollX + slide) <= getWidth() ? slide : (getWidth() - Math.abs(scrollX)) * (slide / Math.abs(slide));
			// A step that would cross the rest position stops at 0: offset -300 and step +500 give
			// 300, which brings the content back to rest.
			offset = Math.abs(scrollX) >= Math.abs(slide) || scrollX * slide >= 0 ? offset : -scrollX;
			// Animation steps always apply; drag steps are dropped when they start from rest in a
			// direction the mode forbids.
			if(!isScroll || !(slidingMode == 0 && offset <= 0 && scrollX == 0) && !(slidingMode == 1 && offset >= 0 && scrollX == 0))
			{
				// Progress is measured after this step against screen width, not view width;
				// reaching 1 reports closed in place of progress.
				float progress = Math.abs(scrollX + offset) * 1.0F / (float)screenWidth;
				if(progress < 1.0F)
					slidingListener.onSlideProgress(progress);
				else
					slidingListener.onSlideClosed();
				// Negated because a positive scroll moves the content left.
				scrollBy(-offset, 0);
			}
		}
	}

	public final void startSlide(int startX, int dx, int duration)
	{
		// The Scroller uses the same rightward-positive units as slideBy, and computeScroll turns
		// its position into steps.
		scroller.startScroll(startX, 0, dx, 0, duration);
		invalidate();
	}

	public final void computeScroll()
	{
		if(scroller.computeScrollOffset())
		{
			int scrollX = -getScrollX();
			int currX = scroller.getCurrX();
			// Moves by the gap between the animated target and the current offset. isScroll is
			// false, so mode limits never stop an animation.
			slideBy(currX - scrollX, false);
			postInvalidate();
		}
		super.computeScroll();
	}

	public final boolean onDown(MotionEvent event)
	{
		// Returning false while an animation runs makes onTouchEvent refuse the down, so the rest
		// of that gesture is not delivered here, and the previous down point is kept.
		boolean isFinished = scroller.isFinished();
		if(isFinished)
		{
			downX = event.getX();
			downY = event.getY();
		}
		return isFinished;
	}

	public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float f, float f1)
	{
		Logger.error("jdoe onFling");
		return true;
	}

	public final void onLongPress(MotionEvent motionEvent)
	{
		Logger.error("jdoe onLongPress");
	}

	public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float f1)
	{
		Logger.error("jdoe onScroll distanceX = %s", distanceX);
		// Marks that the coming release must settle the position.
		scrolled = true;
		// distanceX is the previous x minus the current x, so it is negated to get rightward
		// movement.
		slideBy((int)(-distanceX), true);
		return true;
	}

	public final void onShowPress(MotionEvent motionEvent)
	{
		Logger.error("jdoe onShowPress");
	}

	public final boolean onSingleTapUp(MotionEvent motionEvent)
	{	
		Logger.error("jdoe onSingleTapUp");
		return true;
	}

	public final boolean onTouchEvent(MotionEvent motionEvent)
	{
		if (slidingListener != null)
		{
			motionEvent.getAction();
		}
		
		boolean flag = false;
		Iterator iterator = touchExcludeRects.iterator();
		do
		{
			if(!iterator.hasNext())
				break;
			// Tests the last recorded down point, not this event's position.
			if(((Rect)iterator.next()).contains((int)downX, (int)downY))
			{
				flag = true;
				break;
			}
		} while(true);
		if(!flag)
		{
			// A release after a drag settles the slide; a release without a drag goes to the
			// detector like any other event.
			if(motionEvent.getAction() == MotionEvent.ACTION_UP && scrolled)
			{
				scrolled = false;
				int scrollX = -getScrollX();
				Logger.error("jdoe autoSliding scrollX = %s",scrollX);
				float density;
				// Slid right past the ratio: finish off screen to the right. The duration is the
				// remaining distance in dp, used as milliseconds; 200 px at density 2 takes 100
				// ms.
				if(scrollX >= (float)screenWidth * closeRatio)
				{
					density = DisplayUtils.getDensity(getContext());
					startSlide(scrollX, screenWidth - scrollX, (int)((float)(screenWidth - scrollX) / density));
				} else
				if(Math.abs(scrollX) >= (float)screenWidth * closeRatio)
				{
					// Slid left past the same threshold: animate to minus the screen width.
					density = DisplayUtils.getDensity(getContext());
					startSlide(scrollX, -(screenWidth + scrollX), (int)((float)(screenWidth + scrollX) / density));
				} else
				{
					density = DisplayUtils.getDensity(getContext());
					// Below the threshold in either direction: animate back to 0.
					startSlide(scrollX, -scrollX, (int)((float)Math.abs(scrollX) / density));
				}
				return true;
			} else
			{
				return gestureDetector.onTouchEvent(motionEvent);
			}
		} else
		{
			return super.onTouchEvent(motionEvent);
		}
	}

	public final void setCloseRatio(float ratio)
	{
		closeRatio = ratio;
	}

	public final void setOnSlidingListener(SlidingListener listener)
	{
		slidingListener = listener;
	}

	public final void setSlidingMode(int mode)
	{
		// Values outside 0 to 2 fall back to 0.
		switch(mode)
		{
		case 0:
		case 1:
		case 2:
			slidingMode = mode;
			break;
		default:
			slidingMode = 0;
			break;
		}
	}
}
