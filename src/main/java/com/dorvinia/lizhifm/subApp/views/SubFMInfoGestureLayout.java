/*
 * A layout with a square cover image above a list that can be pulled down past its top for a
 * parallax effect. Touches go first to a GestureDetector; onScroll drags the list container down
 * when the list sits at its top, and moves the cover by half the drag. state is 0 when idle, 1
 * while dragging and 2 while FlingRunnable animates the container back to scroll 0, after which it
 * resets to 0. coverOffset, chosen by whether a radio id is set, sets both the cover's resting
 * margin and how far the pull may go.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Scroller;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

// 封面详情情界面
public class SubFMInfoGestureLayout extends FrameLayout implements GestureDetector.OnGestureListener
{
	private ImageView coverImage;
	private LinearLayout listContainer;
	AbsListView.OnScrollListener listScrollListener;
	/**
	 * 0 idle, 1 dragging, 2 springing back.
	 */
	int state = 0;

	private long radioId;
	/**
	 * Base cover shift in pixels: a third of the screen width when radioId is positive, half of it
	 * otherwise.
	 */
	int coverOffset = 0;

	public SubFMInfoGestureLayout(Context context)
	{
		this(context, null);
	}

	@SuppressWarnings("deprecation")
	public SubFMInfoGestureLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		inflate(context, R.layout.sub_layout_fminfo_gesture, this);
		gestureDetector = new GestureDetector(context, this);
		coverImage = (ImageView) findViewById(R.id.fminfo_img_cover);
		listContainer = (LinearLayout) findViewById(R.id.fminfo_layout_listview);
		listView = (ListView) findViewById(R.id.fminfo_listview);

		BitmapFactory.Options opt = new BitmapFactory.Options();
		// First decode reads only the image bounds; the second decode with the flag cleared loads
		// the pixels.
		opt.inJustDecodeBounds = true;
		NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.a_default_radio_cover, opt);
		opt.inJustDecodeBounds = false;
		try
		{
			coverImage.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.a_default_radio_cover, opt));
		}
		catch (OutOfMemoryError e)
		{
			Logger.error(e);
			// On running out of memory, retries at half the width and height with 2-byte pixels,
			// about an eighth of the memory.
			opt.inSampleSize = 2;
			opt.inPreferredConfig = Bitmap.Config.ARGB_4444;
			coverImage.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.a_default_radio_cover, opt));
		}

		FrameLayout.LayoutParams params = (LayoutParams) coverImage.getLayoutParams();
		// Height is set to the screen width so the cover is square.
		params.height = DisplayUtils.getScreenWidth(getContext());
		coverImage.setLayoutParams(params);
		coverImage.invalidate();

		if (radioId > 0)
		{
			coverOffset = DisplayUtils.getScreenWidth(getContext()) / 3;
		}
		else
		{
			coverOffset = DisplayUtils.getScreenWidth(getContext()) / 2;
		}
		// Resting margin is half the offset; e.g. a 1080-pixel-wide screen with no radio id gives
		// coverOffset 540 and a margin of -270.
		setCoverMargin(-coverOffset / 2);
		listView.setOnScrollListener(new FMInfoScrollListener(this));
	}

	final void setCoverMargin(int offset)
	{
		if (coverImage != null)
		{
			FrameLayout.LayoutParams params = (LayoutParams) coverImage.getLayoutParams();
			if (params != null)
			{
				params.setMargins(0, offset, 0, 0);
				coverImage.setLayoutParams(params);
				coverImage.invalidate();
			}
		}
	}

	private LongPressListener longPressListener;

	public interface LongPressListener
	{
	}

	public void setLongPressListener(LongPressListener longPressListener)
	{
		this.longPressListener = longPressListener;
	}

	private GestureDetector gestureDetector;

	/**
	 * State 0 snaps the container to scroll 0; state 2 starts the spring-back from the current
	 * scroll, but is ignored with no state change when already idle.
	 */
	public final void setState(int state)
	{
		switch (state)
		{
			case 0 :
				listContainer.scrollTo(0, 0);
				listContainer.invalidate();
				break;
			case 2 :
				if (this.state != 0)
				{
					flingRunnable.fling(-listContainer.getScrollY());
				}
				else
				{
					return;
				}
				break;
		}
		this.state = state;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// Two-finger touches are dropped entirely, so neither the gestures nor the children see
		// them.
		if (event.getPointerCount() == 2)
		{
			return false;
		}

		boolean consume = gestureDetector.onTouchEvent(event);
		int action = event.getAction();

		// Lifting or cancelling during a drag always starts the spring-back and consumes the
		// event, even if the detector handled it.
		if (state != 0 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL))
		{
			setState(2);
			consume = true;
		}
		else
		{
			if (!consume)
			{
				try
				{
					// Children get the event only when the detector did not consume it; any
					// exception they throw is logged and the event counts as not consumed.
					consume = super.dispatchTouchEvent(event);
				}
				catch (Exception e)
				{
					Logger.error("dispatchTouchEvent error!");
				}
			}
		}

		return consume;
	}

	/**
	 * 惯性滚动
	 */
	public FlingRunnable flingRunnable = new FlingRunnable();

	public final class FlingRunnable implements Runnable
	{

		Scroller scroller = new Scroller(getContext());

		/**
		 * Removes any queued frame first so two animations never run at once; distance is relative
		 * to the current scroll.
		 */
		public final void fling(int distance)
		{
			removeCallbacks(this);
			scroller.startScroll(0, listContainer.getScrollY(), 0, distance);
			post(this);
		}

		public final void run()
		{
			try
			{
				if (listContainer != null && scroller.computeScrollOffset())
				{
					listContainer.scrollTo(0, scroller.getCurrY());
					listContainer.invalidate();
					// Cover moves at half the container's rate; e.g. coverOffset 540 and currY
					// -200 give a margin of (-540 + 200) / 2 = -170.
					int tranY = (-coverOffset - scroller.getCurrY()) / 2;
					setCoverMargin(tranY);
					SubFMInfoGestureLayout.this.post(this);
				}
				else
				{
					// When the scroller is done, the animation ends and the state returns to idle.
					SubFMInfoGestureLayout.this.removeCallbacks(this);
					scroller.forceFinished(true);
					setState(0);
					listContainer.invalidate();
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	@Override
	public boolean onDown(MotionEvent e)
	{
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e)
	{
		Logger.info("gesture", "onLongPress");
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		if (listContainer != null)
		{
			if (listView != null)
			{
				View view = listView.getChildAt(0);
				// The pull only starts when the first row is fully shown at its top, and either
				// the finger drags down (negative distanceY) or a drag is already in progress.
				if (listView.getFirstVisiblePosition() == 0 && view != null && view.getTop() == 0 && listContainer.getTop() == 0
						&& (distanceY < 0 || distanceY >= 0 && state != 0))
				{
					switch (this.state)
					{
						case 0 :
							setState(1);
							break;
					}
					// New scroll position: e.g. scrollY -50 with distanceY -30 gives -80.
					int value = (int) distanceY + listContainer.getScrollY();
					// The move is applied only strictly between 0 and the limit, -coverOffset with
					// a radio id and -coverOffset / 6 without; e.g. offset 540 and no id gives
					// -90, so -80 is applied and -100 is not, yet the gesture is still consumed.
					if (value < 0 && value > ((radioId > 0) ? (-coverOffset) : (-coverOffset / 6)))
					{
						int scroll = (int) distanceY;
						if (listContainer != null)
						{
							listContainer.scrollBy(0, scroll);
							listContainer.invalidate();
						}
						// Keeps the cover at half the container's movement; -80 with offset 540
						// gives (-540 + 80) / 2 = -230.
						int tranY = (-coverOffset - value) / 2;
						setCoverMargin(tranY);
					}
					return true;
				}
				else if (state == 0 && listView.getLastVisiblePosition() + listView.getFooterViewsCount() >= listView.getCount() && distanceY > 0)
				{
					// At the list's end while pushing up, the scroll is consumed if the last row's
					// bottom is still above the screen's bottom edge, so the list is not scrolled
					// past its content.
					View lastView = listView.getChildAt(listView.getChildCount() - 1);
					if (lastView != null)
					{
						int[] location = new int[2];
						lastView.getLocationOnScreen(location);
						int y = location[1];
						int height = lastView.getHeight();
						// 最后一项底部未到屏幕底部时消费此次滚动
						if (y + height < DisplayUtils.getScreenHeight(getContext()))
						{
							return true;
						}
					}
				}
				return false;

			}

			return false;
		}
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e)
	{
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		return false;
	}

	ListView listView;

	public void setOnListScrollListener(AbsListView.OnScrollListener listener)
	{
		listScrollListener = listener;
	}

	/**
	 * Recomputes the offset for the new id and resets the cover to its resting margin; the
	 * container's scroll is left as it is.
	 */
	public void setRadioId(long radioId)
	{
		this.radioId = radioId;
		if (this.radioId > 0)
		{
			coverOffset = DisplayUtils.getScreenWidth(getContext()) / 3;
		}
		else
		{
			coverOffset = DisplayUtils.getScreenWidth(getContext()) / 2;
		}
		setCoverMargin(-coverOffset / 2);
	}

}
