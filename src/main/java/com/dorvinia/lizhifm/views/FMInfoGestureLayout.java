/*
 * Stacks a cover image above a list container and, when the list is at its very top, turns a
 * downward drag into a pull on the container. The container gets a negative scrollY while the
 * cover's top margin moves by half the pull. dispatchTouchEvent feeds a GestureDetector first, and
 * onScroll decides whether to pull. On release a Scroller in ScrollRunnable animates the container
 * back to 0, then resets scrollState. scrollState is 0 at rest, 1 while pulling and 2 while
 * animating back, and pullOffset, which depends on radioId, sets both the resting cover margin and
 * the pull limit.
 */
package com.dorvinia.lizhifm.views;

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

public class FMInfoGestureLayout extends FrameLayout implements GestureDetector.OnGestureListener{
	private ImageView coverImage;
	private LinearLayout listContainer;
	ListView listView;
	
    private GestureDetector gestureDetector;
    int scrollState = 0;
    int pullOffset = 0;
    public ScrollRunnable scrollRunner = new ScrollRunnable();
    
    public FMInfoGestureLayout(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout, sizes the cover to the screen width and applies the resting cover
     * margin. On OutOfMemoryError it retries the cover decode at half resolution with ARGB_4444.
     */
    public FMInfoGestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        inflate(context, R.layout.layout_fminfo_gesture, this);
        gestureDetector = new GestureDetector(context, this);
        this.coverImage = (ImageView) this.findViewById(R.id.fminfo_img_cover);
        listContainer = (LinearLayout) this.findViewById(R.id.fminfo_layout_listview);
        listView = (ListView) this.findViewById(R.id.fminfo_listview);
        BitmapFactory.Options coverOptions = new BitmapFactory.Options();
        coverOptions.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_default_radio_cover, coverOptions);
        coverOptions.inJustDecodeBounds = false;
        try {
            this.coverImage.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_default_radio_cover, coverOptions));
        } catch (OutOfMemoryError e) {
            Logger.error(e);
            coverOptions.inSampleSize = 2;
            coverOptions.inPreferredConfig = Bitmap.Config.ARGB_4444;
            this.coverImage.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_default_radio_cover, coverOptions));
        }
        LayoutParams coverParams = (LayoutParams) coverImage.getLayoutParams();
        coverParams.height = DisplayUtils.getScreenWidth(getContext());
        this.coverImage.setLayoutParams(coverParams);
        this.coverImage.invalidate();
        // radioId still holds its default 0 here, so the constructor always uses half the screen
        // width until setId runs; a 1080 px screen gives 540 and a cover margin of -270.
        if (radioId > 0) {
            pullOffset = DisplayUtils.getScreenWidth(getContext()) / 3;
        } else {
            pullOffset = DisplayUtils.getScreenWidth(getContext()) / 2;
        }
        this.setCoverMargin(-pullOffset / 2);
        
        listView.setOnScrollListener(new FMInfoScrollListener(this));
        
    }
    
    /**
     * Changes only the top margin, and does nothing if the cover or its params are missing.
     */
    final void setCoverMargin(int topMargin) {
        if (this.coverImage != null) {
            LayoutParams para = (LayoutParams) coverImage.getLayoutParams();
            if (para != null) {
                para.setMargins(0, topMargin, 0, 0);
                this.coverImage.setLayoutParams(para);
                this.coverImage.invalidate();
            }
        }
    }
    
    /**
     * State 0 snaps the container back to the top. State 2 animates from the current scrollY to 0,
     * and is ignored from state 0 without changing the state. Removing the runnable first keeps
     * only one animation running.
     */
    public final void setScrollState(int nState) {
        switch (nState) {
            case 0:
                this.listContainer.scrollTo(0, 0);
                this.listContainer.invalidate();
                break;
            case 2:
                if (this.scrollState != 0) {
                    
                    ScrollRunnable runnable = this.scrollRunner;
                    int dy = -this.listContainer.getScrollY();
                    FMInfoGestureLayout.this.removeCallbacks(runnable);
                    runnable.scroller.startScroll(0, FMInfoGestureLayout.this.listContainer.getScrollY(), 0,  dy);
                    FMInfoGestureLayout.this.post(runnable);
                    
                } else {
                    return;
                }
                break;
            default:
                break;
        }
        this.scrollState = nState;
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Two-finger events are dropped entirely, so neither this layout nor its children get
        // them.
        if (ev.getPointerCount() == 2) {
            return false;
        }
        boolean result=gestureDetector.onTouchEvent(ev);
        int act = ev.getAction();
        // Releasing during a pull starts the return animation and consumes the event, so children
        // never see that release.
        if (this.scrollState != 0 && (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL)) {
            this.setScrollState(2);
            return true;
        } else if (result) {
            return result;
        }
        
        try {
            result = super.dispatchTouchEvent(ev);
        }
        catch (Exception e) {
            Logger.error("dispatchTouchEvent error!");
        }
        return result;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        
    }

    /**
     * The GestureDetector reports distanceY as previous minus current y, so a downward finger
     * gives a negative value. The pull branch needs the list and container both at their top, and
     * moving down or already pulling. It returns true even when the new position is out of range,
     * which keeps the list from scrolling.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        
        if (listContainer == null || listView == null) {
            return false;
        }
        View firstChild = listView.getChildAt(0);
        if (listView.getFirstVisiblePosition() == 0 && (firstChild != null && firstChild.getTop() == 0)
                && (this.listContainer != null && this.listContainer.getTop() == 0)
                && ((distanceY >= 0 && this.scrollState != 0) || distanceY < 0)) {
            switch (this.scrollState) {
                case 0:
                    this.setScrollState(1);
                    break;
                case 1:
                    break;
                default:
                    break;
            }
            int scrollY = (int) distanceY + this.listContainer.getScrollY();
            // The new scrollY must lie strictly between the limit and 0: -pullOffset when radioId
            // > 0, otherwise -pullOffset / 6. For example, pullOffset 540 and radioId 0 allow down
            // to -89, and scrollY -60 moves the cover margin to (-540 + 60) / 2 = -240.
            boolean canScroll = (scrollY < 0) && (scrollY > (this.radioId > 0 ? -this.pullOffset : -this.pullOffset / 6));
            if (canScroll) {
                this.listContainer.scrollBy(0, (int)distanceY);
                this.listContainer.invalidate();
                this.setCoverMargin((-this.pullOffset - scrollY) / 2);
            }
            return true;
        } else if (this.scrollState == 0 && (this.listView.getLastVisiblePosition() + this.listView.getFooterViewsCount() >= this.listView.getCount()) && distanceY > 0) {
            View lastChild = listView.getChildAt(listView.getChildCount()-1);
            if (lastChild != null) {
                int[] location = new int[2];
                lastChild.getLocationOnScreen(location);
                int y = location[1];
                if (lastChild.getHeight() + y < DisplayUtils.getScreenHeight(getContext())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        
        return false;
    }
    
    /**
     * Recomputes the pull distance for the id; a 1080 px screen gives 360 for a positive id and
     * 540 otherwise.
     */
    public void setId(long radioId) {
        this.radioId = radioId;
        if (this.radioId > 0) {
            pullOffset = DisplayUtils.getScreenWidth(getContext()) / 3;
        } else {
            pullOffset = DisplayUtils.getScreenWidth(getContext()) / 2;
        }
        this.setCoverMargin(-pullOffset / 2);
    }
    
    private long radioId;
    AbsListView.OnScrollListener scrollListener;
    public void setOnListScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Each run advances the Scroller, applies its y to the container and to the cover margin, then
     * reposts itself. When the scroll finishes it sets state 0, which snaps the container to the
     * top; exceptions are swallowed.
     */
    public final class ScrollRunnable implements Runnable {
        Scroller scroller = new Scroller(FMInfoGestureLayout.this.getContext());
        @Override
        public final void run() {
            try {
                if (FMInfoGestureLayout.this.listContainer == null || !scroller.computeScrollOffset()) {
                    FMInfoGestureLayout.this.removeCallbacks(this);
                    scroller.forceFinished(true);
                    FMInfoGestureLayout.this.setScrollState(0);
                    FMInfoGestureLayout.this.listContainer.invalidate();
                } else {
                    FMInfoGestureLayout.this.listContainer.scrollTo(0, scroller.getCurrY());
                    FMInfoGestureLayout.this.listContainer.invalidate();
                    FMInfoGestureLayout.this.setCoverMargin((-FMInfoGestureLayout.this.pullOffset - scroller.getCurrY()) / 2);
                    FMInfoGestureLayout.this.post(this);
                }
            }  catch (Exception e) {
                
            }
        }
    }
    
}
