/*
 * ListView with a pull-down-to-refresh header and a load-more footer. Touch moves resize the
 * header, and on release the header either snaps back or settles at full height while the
 * listener's onRefresh runs; the caller ends that with stopRefresh. Header animations run through
 * a Scroller that computeScroll steps on each frame. Reaching the last row, or tapping the footer,
 * starts a load-more when pull-load is enabled. The list stays its own scroll listener and
 * forwards callbacks to any listener given through setOnScrollListener.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public class PullRefreshListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Callbacks raised when a pull to refresh is completed and when the end of the list is reached
     * with load-more enabled.
     */
    public static interface RefreshLoadListener {
        public abstract void onRefresh();

        public abstract void onLoadMore();
    }

    /**
     * Raw Y of the previous touch event, or -1 while no gesture is being tracked.
     */
    private float lastY;
    private OnScrollListener scrollListener;
    private boolean pullRefreshEnabled;
    private boolean pullLoadEnabled;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Package-visible so the global layout listener can measure its height into headerHeight.
     */
    RelativeLayout headerContent;
    private TextView headerTime;
    /**
     * Full header content height, measured once after the first layout; a pull beyond it arms a
     * refresh.
     */
    int headerHeight;
    private int totalItemCount;
    private ListHeaderView headerView;
    private ListFooterView footerView;
    /**
     * Guards setAdapter so the footer is added only once.
     */
    private boolean footerAdded;
    private RefreshLoadListener listener;
    private Scroller scroller;
    // 0 while the scroller drives the header height, otherwise the footer margin
    private int scrollTarget;

    public PullRefreshListView(Context paramContext) {
        super(paramContext);
        // Each constructor sets the same defaults before initView; pullLoadEnabled stays at its
        // default false, so load-more is off until setPullLoadEnable(true).
        this.lastY = -1.0F;
        this.pullRefreshEnabled = true;
        this.refreshing = false;
        this.footerAdded = false;
        initView(paramContext);
    }

    public PullRefreshListView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.lastY = -1.0F;
        this.pullRefreshEnabled = true;
        this.refreshing = false;
        this.footerAdded = false;
        initView(paramContext);
    }

    public PullRefreshListView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.lastY = -1.0F;
        this.pullRefreshEnabled = true;
        this.refreshing = false;
        this.footerAdded = false;
        initView(paramContext);
    }

    private void initView(Context paramContext) {
        // The decelerate interpolator makes the snap-back fast at first and slow near the end.
        this.scroller = new Scroller(paramContext, new DecelerateInterpolator());
        // Calls super because this class's own setOnScrollListener only stores a delegate.
        super.setOnScrollListener(this);
        this.headerView = new ListHeaderView(paramContext);
        this.headerContent = (RelativeLayout)this.headerView.findViewById(R.id.xlistview_header_content);
        this.headerTime = (TextView)this.headerView.findViewById(R.id.xlistview_header_time);
        // Added as not selectable, so taps on the header are not treated as item clicks.
        addHeaderView(this.headerView, null, false);
        // The footer is created here but only attached in setAdapter.
        this.footerView = new ListFooterView(paramContext);
        // headerHeight stays 0 until this listener runs after the first layout.
        this.headerView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHeightListener(this));
    }

    /**
     * Animates the header to 0 when not refreshing, or down to headerHeight when refreshing and
     * pulled past it. While refreshing at or below headerHeight it leaves the header as is. For
     * example, refreshing with headerHeight 100 and height 160 scrolls from 160 by -60 over 400
     * ms.
     */
    private void resetHeaderHeight() {
        int i = this.headerView.getVisiableHeight();
        if ((!this.refreshing) || (i > this.headerHeight)) {
            int j = 0;
            if ((this.refreshing) && (i > this.headerHeight)) {
                j = this.headerHeight;
            }
            this.scrollTarget = 0;
            this.scroller.startScroll(0, i, 0, j - i, 400);
            invalidate();
        }
    }

    /**
     * Clears the refreshing flag before collapsing, so resetHeaderHeight takes the branch that
     * returns the header to 0. Calls made while not refreshing are ignored.
     */
    public final void stopRefresh() {
        if (this.refreshing) {
            this.refreshing = false;
            resetHeaderHeight();
        }
    }

    public final void startRefresh() {
        // Opens the header 10 px past full height, e.g. 110 when headerHeight is 100, so it reads
        // as pulled far enough.
        this.headerView.setVisiableHeight(10 + this.headerHeight);
        if ((this.pullRefreshEnabled) && (!this.refreshing)) {
            this.headerView.setState(1);
            Logger.info("startRefresh state STATE_READY");
        }
        // Jumps to the top so the header is on screen; the refresh then starts only if the first
        // visible position is 0 and no refresh is running.
        setSelection(0);
        if ((getFirstVisiblePosition() == 0) && (this.pullRefreshEnabled) && (!this.refreshing)) {
            this.refreshing = true;
            this.headerView.setState(2);
            Logger.info("startRefresh state STATE_REFRESHING");
            if (this.listener != null) {
                this.listener.onRefresh();
            }
        }
    }

    /**
     * Sets loadingMore, which stops onScroll from starting another load until
     * setPullLoadEnable(true) clears it; the footer shows its progress state meanwhile.
     */
    public final void startLoadMore() {
        this.loadingMore = true;
        this.footerView.setState(2);
        if (this.listener != null) {
            this.listener.onLoadMore();
        }
    }

    @Override
    public void computeScroll() {
        // Steps the scroller once per frame and posts another invalidate until the animation ends.
        if (this.scroller.computeScrollOffset()) {
            if (this.scrollTarget == 0) {
                this.headerView.setVisiableHeight(this.scroller.getCurrY());
            } else {
                this.footerView.setBottomMargin(this.scroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    public boolean getPullLoadEnable() {
        return this.pullLoadEnabled;
    }

    public boolean getPullRefreshEnable() {
        return this.pullRefreshEnabled;
    }

    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {
        this.totalItemCount = paramInt3;
        // The last position counts header and footer rows, so scrolling down to the footer starts
        // a load unless one is running or pull-load is off.
        if ((getLastVisiblePosition() == -1 + this.totalItemCount) && (!this.loadingMore) && (this.pullLoadEnabled)) {
            startLoadMore();
        }
        if (this.scrollListener != null) {
            this.scrollListener.onScroll(paramAbsListView, paramInt1, paramInt2, paramInt3);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {
        if (this.scrollListener != null) {
            this.scrollListener.onScrollStateChanged(paramAbsListView, paramInt);
        }
    }

    /**
     * Tracks a drag at the top. Moves resize the header, and any action other than down or move,
     * such as up or cancel, ends the gesture: it starts a refresh if the header was pulled past
     * headerHeight, then animates the header back. The event is still passed to ListView for
     * normal scrolling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        // If the down event was missed, the first event seen starts tracking.
        if (this.lastY == -1.0F) {
            this.lastY = paramMotionEvent.getRawY();
        }
        switch (paramMotionEvent.getAction()) {
            default:
                this.lastY = -1.0F;
                // Acts only at the top, so a release in the middle of the list leaves the header
                // alone.
                if (getFirstVisiblePosition() == 0) {
                    if ((this.pullRefreshEnabled) && (this.headerView.getVisiableHeight() > this.headerHeight)) {
                        this.refreshing = true;
                        this.headerView.setState(2);
                        if (this.listener != null) {
                            this.listener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
            // Finger travel is divided by 1.8 for resistance, so 90 px of drag
            // grows the header by 50 px.
            case MotionEvent.ACTION_MOVE:
                float f1 = paramMotionEvent.getRawY() - this.lastY;
                this.lastY = paramMotionEvent.getRawY();
                // Resizes only at the top, and only when the header is already open or the finger
                // moves down, so an upward drag shrinks an open header.
                if ((getFirstVisiblePosition() == 0) && ((this.headerView.getVisiableHeight() > 0) || (f1 > 0.0F))) {
                    this.headerView.setVisiableHeight((int) (f1 / 1.8F) + this.headerView.getVisiableHeight());
                    if ((this.pullRefreshEnabled) && (!this.refreshing)) {
                        if (this.headerView.getVisiableHeight() > this.headerHeight) {
                            this.headerView.setState(1);
                        } else {
                            this.headerView.setState(0);
                        }
                    }
                    // Keeps the list pinned at the top while the header is being resized.
                    setSelection(0);
                }
                break;
            // Starts tracking from this point.
            case MotionEvent.ACTION_DOWN:
                this.lastY = paramMotionEvent.getRawY();
        }
        return super.onTouchEvent(paramMotionEvent);
    }

    @Override
    public void setAdapter(ListAdapter paramListAdapter) {
        // Adds the footer before the adapter is set, which ListView requires on older platforms,
        // and only on the first call.
        if (!this.footerAdded) {
            this.footerAdded = true;
            addFooterView(this.footerView, null, false);
        }
        super.setAdapter(paramListAdapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener paramOnScrollListener) {
        // Stores the caller's listener as a delegate instead of replacing this list as its own
        // listener, so load-more detection keeps working.
        this.scrollListener = paramOnScrollListener;
    }

    /**
     * Turning it off collapses the footer content to 0 height and removes its click listener.
     * Turning it on restores wrap-content, clears loadingMore, shows the normal hint and makes the
     * footer clickable.
     */
    public void setPullLoadEnable(boolean paramBoolean) {
        this.pullLoadEnabled = paramBoolean;
        if (!this.pullLoadEnabled) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.footerView.contentView.getLayoutParams();
            layoutParams.height = 0;
            this.footerView.contentView.setLayoutParams(layoutParams);
            this.footerView.setOnClickListener(null);
        } else {
            this.loadingMore = false;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.footerView.contentView.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            this.footerView.contentView.setLayoutParams(layoutParams);
            this.footerView.setState(0);
            this.footerView.setOnClickListener(new LoadMoreClickListener(this));
        }
    }

    public void setPullRefreshEnable(boolean paramBoolean) {
        this.pullRefreshEnabled = paramBoolean;
        if (!this.pullRefreshEnabled) {
            // INVISIBLE keeps the space. Drags still resize the header but the content
            // stays hidden.
            this.headerContent.setVisibility(INVISIBLE);
        } else {
            this.headerContent.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the given text in the header's time field as is.
     */
    public void setRefreshTime(String paramString) {
        this.headerTime.setText(paramString);
    }

    public void setXListViewListener(RefreshLoadListener paramXListViewListener) {
        this.listener = paramXListViewListener;
    }
}
