/*
 * Pull-to-refresh container that pairs the refresh gesture with a child SwipeLoadListView found by
 * bindListView, which must run once before any method that forwards to the list. It hands the list
 * a RefreshStateListener, records the vertical direction of each touch move, and can stop
 * intercepting touches so the list keeps them all. One OnRefreshLoadListener serves as both the
 * refresh callback and the load-more callback.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.R;

/**
 * 下拉刷新布局，内部绑定一个SwipeLoadListView以支持加载更多。
 */
public class SwipeRefreshLoadListViewLayout extends PullRefreshLayout {
    public SwipeLoadListView                                    listView;
    private OnRefreshLoadListener refreshListener2;
    private RefreshStateListener stateListener;
    private int                                                 lastTouchY  = 0;
    boolean                                                     canRefresh  = true;
    private int                                                 direction   = 0;        // 0为下划，1为上划

    public SwipeRefreshLoadListViewLayout(Context context) {
        super(context);
        // Created per instance and handed to the list in bindListView.
        stateListener = new LayoutStateAdapter(this);
    }

    public SwipeRefreshLoadListViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateListener = new LayoutStateAdapter(this);
    }

    public final void startRefreshing() {
        // Shows the refreshing state before calling onRefresh2 on the listener set in
        // setOnRefreshAndLoadingListener.
        setRefreshing(true);
        if (refreshListener2 != null) {
            refreshListener2.onRefresh2();
        }
    }

    /**
     * 根据id绑定内部的SwipeLoadListView
     */
    public final void bindListView(int listId) {
        if (listView != null) {
            // Binding happens once; a second call throws, even with the same id.
            throw new RuntimeException("The inner ListView is inited!");
        }
        View v = findViewById(listId);
        if (v != null && v instanceof SwipeLoadListView) {
            listView = (SwipeLoadListView) v;
            listView.setRefreshStateListener(stateListener);
            // Sets a background only when the list has none.
            if (listView.getBackground() == null) {
                listView.setBackgroundResource(R.color.color_fffcf2);
            }
        } else {
            throw new RuntimeException("Resource id [" + listId + "] is not exists or finded view is not ListView[sub_class of ListView].");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN: {
            // 记录手指按下时的Y坐标
            lastTouchY = (int) ev.getY();
        }
            break;
        case MotionEvent.ACTION_MOVE: {
            int touchY = (int) ev.getY();
            // 得到Y轴的方向
            direction = 1;
            // Compared with the Y of the previous event: moving the finger down gives 0, moving up
            // or holding still gives 1.
            if (touchY > lastTouchY) {
                direction = 0;
            } else {
                direction = 1;
            }
            lastTouchY = touchY;
        }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 0为下划，1为上划
     */
    public int getDirection() {
        return direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With canRefresh false the layout never intercepts, so the list receives every gesture.
        return canRefresh ? super.onInterceptTouchEvent(ev) : false;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        listView.setCanLoadMore(canLoadMore);
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setColorSchemeColors(int color) {
    }

    public void setOnRefreshAndLoadingListener(OnRefreshLoadListener listener) {
        // listView is dereferenced below, so bindListView must come first; the same listener
        // serves refresh, load more and the onRefresh2 call in startRefreshing.
        setOnRefreshListener(listener);
        setOnRefreshListener2(new RefreshCallbackAdapter(this));
        listView.setOnLoadingListener(listener);
        this.refreshListener2 = listener;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        listView.setOnScrollListener(l);
    }

    public interface OnRefreshLoadListener extends SwipeLoadListView.OnLoadMoreListener, PullRefreshLayout.OnRefreshListener {
    }

    public interface RefreshStateListener {
        public boolean isRefreshEnabled();
        public int getListTop();
    }
}
