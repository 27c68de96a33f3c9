/*
 * Extends ListView with a loading footer, a load-more trigger and a shadow strip drawn along the
 * top edge. A touch marks the start of a gesture; when that scroll settles idle with the footer
 * attached, startLoadMore shows the footer's loading state and calls the OnLoadMoreListener, and
 * the owner ends that state with finishLoadMore or setLoading(false). onScroll and
 * onScrollStateChanged forward to the listener given to setOnScrollListener, and in auto shadow
 * mode onScroll decides whether draw paints the shadow. Unless a subclass sets skipAdapterWrap,
 * setAdapter wraps the given adapter in WrappedListAdapter before passing it to ListView.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.imageloader.core.listener.LoadMoreScrollListener;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.ResourceCache;
import com.dorvinia.lizhifm.views.ListLoadingFooterView;
import com.dorvinia.lizhifm.views.ShadowDividerView;

/**
 * 带底部footer的列表，滑动到底部时触发加载更多
 */
public class SwipeLoadListView extends ListView implements AbsListView.OnScrollListener {
    private OnLoadMoreListener      loadingListener;
    /**
     * Stored by the overridden setOnScrollListener, so the scroll listener installed in init is
     * never replaced.
     */
    private OnScrollListener           userScrollListener;
    private ListAdapter                originalAdapter;
    ListLoadingFooterView           footerView;
    private ShadowDividerView          loadingIndicator;
    protected SwipeRefreshLoadListViewLayout.RefreshStateListener refreshStateListener;

    public boolean                     canLoadMore = true;
    private boolean                     loading     = false;

    private Drawable                    shadowDrawable;
    private Paint                       shadowPaint;
    private Rect                        shadowSrcRect;
    private Rect                        shadowDstRect;
    private boolean                     shadowVisible;
    private int                         shadowHeight;

    /**
     * Cleared when the scroll goes idle, so the near-bottom hint in onScroll also reacts only to
     * touch-started scrolls.
     */
    private boolean                     touchDown;

    WrappedListAdapter  loadMoreAdapter;
    /**
     * When set, notifyPendingDataChanged sends one change notification to the wrapping adapter and
     * clears it.
     */
    protected boolean                   pendingNotify;
    protected boolean                   skipAdapterWrap;
    /** 阴影模式，0-自动，1-always，2-never */
    private int                         shadowMode = 0;

    public SwipeLoadListView(Context context) {
        super(context);
        init();
    }

    public SwipeLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeLoadListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (footerView == null) {
            footerView = new ListLoadingFooterView(getContext());
        }

        if (loadingIndicator == null) {
            loadingIndicator = new ShadowDividerView(getContext());
        }
        // The footer is added before any adapter is set and starts hidden; onScroll and
        // startLoadMore reveal it.
        this.addFooterView(footerView);
        super.setOnScrollListener(new LoadMoreScrollListener(ImageLoader.getInstance(), this));

        footerView.setVisibility(View.GONE);
        shadowDrawable = ResourceCache.getInstance().getDrawable2(R.drawable.img_shadow, getContext());
        shadowHeight = DisplayUtils.dpToPx(getContext(), 6);
        // The source rect covers the whole bitmap, which draw scales into a strip shadowHeight
        // (6dp) tall.
        shadowSrcRect = new Rect(0, 0, shadowDrawable.getIntrinsicWidth(), shadowDrawable.getIntrinsicHeight());
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);

        getViewTreeObserver().addOnGlobalLayoutListener(new ListGlobalLayoutListener(this));
    }

    public void notifyPendingDataChanged() {
        if (pendingNotify && loadMoreAdapter != null) {
            pendingNotify = false;
            loadMoreAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 手动设置为加载更多状态。加载完毕后需主动调用<code>finishLoadMore()</code>以返回默认状态。
     * 
     * @see SwipeLoadListView#finishLoadMore()
     */
    public final void startLoadMore() {
        // Returns at once while a load is running, so repeated idle events start only one load.
        if (loading) {
            return;
        }
        footerView.showLoading();
        // With no listener the footer still shows loading, but loading stays false.
        if (loadingListener != null) {
            loading = true;
            loadingListener.onLoadMore();
        }
    }

    /**
     * 告诉控件加载更多已经完成
     */
    public final void finishLoadMore() {
        loading = false;
        // Clears the flag now but posts HideViewRunnable with a 100 ms delay.
        postDelayed(new HideViewRunnable(this), 100);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDown = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (shadowMode == 2) {
            return;
        }
        if (shadowMode == 1 || shadowVisible) {
            // Built at the first draw from the width at that moment and reused afterwards.
            if (shadowDstRect == null) {
                shadowDstRect = new Rect(0, 0, getWidth(), shadowHeight);
            }

            if (shadowDrawable instanceof BitmapDrawable) {
                canvas.drawBitmap(((BitmapDrawable) shadowDrawable).getBitmap(), shadowSrcRect, shadowDstRect, shadowPaint);
            } else {
                // Other drawable types draw with their own bounds, not shadowDstRect.
                shadowDrawable.draw(canvas);
            }
        }
    }

    boolean layoutChanged;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Flags a layout whose top differs from the top the refresh layout reports; nothing here
        // resets the flag.
        if (refreshStateListener != null && refreshStateListener.getListTop() != t) {
            layoutChanged = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (touchDown && canLoadMore) {
            // totalItemCount includes the footer: with 20 rows, first visible 15 and 4 visible, 15
            // + 4 >= 19, so the hint shows one row before the end.
            if (firstVisibleItem + visibleItemCount >= totalItemCount - 1 && !loading) {
                // 接近底部时显示加载提示
                footerView.loadingLayout.setVisibility(View.VISIBLE);
                footerView.footerLayout.setVisibility(View.VISIBLE);
                footerView.hintNormal.setVisibility(View.GONE);
            }
        }

        if (userScrollListener != null) {
            userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        if (shadowMode == 0) {
            // In auto mode the shadow is hidden only when the first item is at the top and its top
            // lines up with the list's top in the window.
            if (firstVisibleItem == 0) {
                View v = view.getChildAt(0);
                if (v != null) {
                    int[] l1 = new int[2];
                    int[] l2 = new int[2];
                    v.getLocationInWindow(l1);
                    view.getLocationInWindow(l2);
                    if (l1[1] == l2[1]) {
                        shadowVisible = false;
                    } else {
                        shadowVisible = true;
                    }
                } else {
                    shadowVisible = false;
                }
            } else {
                shadowVisible = true;
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }

        // Load more runs only when a touch started the scroll, so fling-free programmatic scrolls
        // never trigger it.
        if (touchDown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            touchDown = false;
            // A footer with a parent is laid out in the list, that is, scrolled into view;
            // otherwise the footer is hidden unless a load is running.
            if (canLoadMore && !loading && footerView.getParent() != null) {
                startLoadMore();
            } else {
                if (!loading) {
                    footerView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!skipAdapterWrap) {
            originalAdapter = adapter;
            // Each non-null adapter gets its own new ListDataObserver.
            loadMoreAdapter = adapter == null ? null : new WrappedListAdapter(adapter);
            // A null adapter clears the list without wrapping, like the skipAdapterWrap branch.
            if (originalAdapter != null) {
                originalAdapter.registerDataSetObserver(new ListDataObserver(this));
            }
            super.setAdapter(loadMoreAdapter);
        }else {
            super.setAdapter(adapter);
        }
    }

    /**
     * 是否能加载更多
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * 根据实际情况设置是否进入加载状态的样式
     */
    public void setLoading(boolean isLoading) {
        loading = isLoading;
        if (isLoading) {
            // Unlike startLoadMore, this only sets the flag and the footer and never calls the
            // load-more listener.
            footerView.showLoading();
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置加载更多的回调
     */
    public void setOnLoadingListener(OnLoadMoreListener listener) {
        this.loadingListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        this.userScrollListener = l;
    }
    
    public void setRefreshStateListener(SwipeRefreshLoadListViewLayout.RefreshStateListener listener) {
        this.refreshStateListener = listener;
    }

    public void setShadowMode(int shadowMode) {
        this.shadowMode = shadowMode;
    }

    /**
     * Stops a running fling where it stands.
     */
    public void stopScroll() {
        smoothScrollBy(0, 0);
    }

    public interface OnLoadMoreListener {
        public void onLoadMore();
    }
}
