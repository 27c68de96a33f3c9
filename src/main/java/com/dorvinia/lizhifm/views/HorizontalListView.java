/*
 * Lays an adapter's views out side by side and scrolls them horizontally, reusing views that leave
 * the screen. Touches reach a GestureDetector: a scroll adds to nextX and a fling starts the
 * Scroller, and both then request layout. onLayout clamps nextX to 0..maxX and removes children
 * that moved past either edge into the recycle queue. It then fills gaps from the adapter using
 * queued views and places the children starting at displayOffset. The fields leftViewIndex and
 * rightViewIndex bracket the adapter positions of the attached children, and they, the offsets and
 * the scroller are shared by layout and gesture code under the view's lock.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A list that lays its items out in one row and scrolls sideways, recycling the item views that leave
 * the screen.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private final HorizontalListViewDataObserver dataObserver = new HorizontalListViewDataObserver(this);
    private boolean dataChanged;
    private boolean observerRegistered;

    /**
     * Adapter position just left of the first child (-1 when the first child is item 0);
     * rightViewIndex is the next position to add on the right, one past the last child.
     */
    private int leftViewIndex = -1;
    private int rightViewIndex = 0;
    /**
     * currentX is the scroll offset applied at the last layout; nextX is the offset gestures or
     * the scroller ask for.
     */
    private int currentX;
    private int nextX;
    /**
     * Unbounded until fillList adds the last adapter item and measures where it ends.
     */
    private int maxX = Integer.MAX_VALUE;
    /**
     * Left coordinate of the first child; negative when that child is partly scrolled off.
     */
    private int displayOffset;
    /**
     * Views removed off-screen, handed back to the adapter as convert views.
     */
    private final Queue<View> recycled = new LinkedList<View>();

    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private View touchedChild;
    private int scrollState = OnScrollStateChangedListener.ScrollState.IDLE;
    private OnScrollStateChangedListener scrollStateListener;

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    static void markDataChanged(HorizontalListView listView) {
        listView.dataChanged = true;
    }

    static void resetDataNotification(HorizontalListView listView) {
        // Makes maxX unbounded again so it is recomputed the next time the last item is added.
        listView.maxX = Integer.MAX_VALUE;
    }

    void releaseTouchedChild() {
        if (touchedChild != null) {
            touchedChild.setPressed(false);
            touchedChild = null;
        }
    }

    /**
     * Returns to the start with no children; it removes views in layout without requesting a new
     * layout itself.
     */
    synchronized void resetLayout() {
        leftViewIndex = -1;
        rightViewIndex = 0;
        displayOffset = 0;
        currentX = 0;
        nextX = 0;
        maxX = Integer.MAX_VALUE;
        scroller.forceFinished(true);
        removeAllViewsInLayout();
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        this.scrollStateListener = listener;
    }

    private void setScrollState(int state) {
        // The listener hears only real changes, never the same state twice in a row.
        if (scrollState != state) {
            scrollState = state;
            if (scrollStateListener != null)
                scrollStateListener.onScrollStateChanged(state);
        }
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        // The old adapter is unregistered first so it no longer flags this list.
        if (adapter != null && observerRegistered) {
            adapter.unregisterDataSetObserver(dataObserver);
            observerRegistered = false;
        }
        adapter = listAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
            observerRegistered = true;
        }
        // Queued views came from the old adapter's getView, so they are dropped before the new
        // adapter is used.
        recycled.clear();
        resetLayout();
        requestLayout();
    }

    private void addAndMeasureChild(View child, int viewPos) {
        LayoutParams params = child.getLayoutParams();
        if (params == null)
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addViewInLayout(child, viewPos, params, true);
        // A positive size measures exactly; MATCH_PARENT and WRAP_CONTENT are negative, so they
        // get at most the list's size. For example, height 120 gives exactly 120, and MATCH_PARENT
        // gives up to getHeight().
        int heightSpec = params.height > 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST);
        int widthSpec = params.width > 0
                ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST);
        child.measure(widthSpec, heightSpec);
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null)
            return;
        // Rebuilds from item 0 but keeps the scroll offset: after the reset currentX is 0 and
        // nextX is the old value, so dx shifts the refilled items left. With an old offset of 300,
        // the first child is placed at -300.
        if (dataChanged) {
            int oldX = currentX;
            resetLayout();
            nextX = oldX;
            dataChanged = false;
        }
        // True while a fling runs; the fling's current position replaces the requested offset.
        if (scroller.computeScrollOffset())
            nextX = scroller.getCurrX();
        // Clamping to either end also stops a running fling there.
        if (nextX <= 0) {
            nextX = 0;
            scroller.forceFinished(true);
        }
        if (nextX >= maxX) {
            nextX = maxX;
            scroller.forceFinished(true);
        }
        // Positive when content moves right. For example, currentX 100 and nextX 140 give dx -40,
        // and every child moves 40px left.
        int dx = currentX - nextX;
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        currentX = nextX;
        // While the scroller is unfinished a ListViewLayoutRunnable is posted; once it finishes, a
        // fling state drops to IDLE.
        if (!scroller.isFinished()) {
            post(new ListViewLayoutRunnable(this));
        } else if (scrollState == OnScrollStateChangedListener.ScrollState.FLING) {
            setScrollState(OnScrollStateChangedListener.ScrollState.IDLE);
        }
    }

    private void fillList(int dx) {
        int edge = 0;
        View child = getChildAt(getChildCount() - 1);
        if (child != null)
            edge = child.getRight();
        // Adds items while the right edge, after the shift by dx, is still inside the width and
        // the adapter has more.
        while (edge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
            View view = adapter.getView(rightViewIndex, recycled.poll(), this);
            addAndMeasureChild(view, -1);
            edge += view.getMeasuredWidth();
            // The offset where the last item's right edge meets the list's right edge. For
            // example, currentX 0, edge 1500 and width 1080 give 420, while items ending at 800
            // give max(0, -280) = 0.
            if (rightViewIndex == adapter.getCount() - 1)
                maxX = Math.max(0, currentX + edge - getWidth());
            rightViewIndex++;
        }
        edge = 0;
        child = getChildAt(0);
        if (child != null)
            edge = child.getLeft();
        // Adds earlier items in front while the shifted left edge is still right of 0;
        // displayOffset moves left by each width so placement starts at the new first child.
        while (edge + dx > 0 && leftViewIndex >= 0) {
            View view = adapter.getView(leftViewIndex, recycled.poll(), this);
            addAndMeasureChild(view, 0);
            edge -= view.getMeasuredWidth();
            leftViewIndex--;
            displayOffset -= view.getMeasuredWidth();
        }
    }

    private void removeNonVisibleItems(int dx) {
        View child = getChildAt(0);
        // A child whose shifted right edge is at or left of 0 is gone, and the next child becomes
        // first, so displayOffset grows by the removed width.
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            recycled.offer(child);
            removeViewInLayout(child);
            leftViewIndex++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        // Children whose shifted left edge is at or past the width leave from the right end.
        while (child != null && child.getLeft() + dx >= getWidth()) {
            recycled.offer(child);
            removeViewInLayout(child);
            rightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionItems(int dx) {
        if (getChildCount() > 0) {
            // Children are placed edge to edge from the shifted offset, each at top 0 with its
            // measured size.
            displayOffset += dx;
            int left = displayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                child.layout(left, 0, left + width, child.getMeasuredHeight());
                left += width;
            }
        }
    }

    @Override
    public int getFirstVisiblePosition() {
        return leftViewIndex + 1;
    }

    @Override
    public int getLastVisiblePosition() {
        return rightViewIndex - 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children see the event first, then the gesture detector; either one can mark it handled.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= gestureDetector.onTouchEvent(ev);
        int action = ev.getAction();
        // On lift or cancel the press is cleared, and the state returns to IDLE unless a fling is
        // still running.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            releaseTouchedChild();
            if (scroller.isFinished())
                setScrollState(OnScrollStateChangedListener.ScrollState.IDLE);
        }
        return handled;
    }

    /**
     * Hit test in the list's coordinates; -1 when no child contains the point.
     */
    private int childIndexAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom())
                return i;
        }
        return -1;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // A new touch stops any fling.
            scroller.forceFinished(true);
            int index = childIndexAt(e.getX(), e.getY());
            if (index >= 0) {
                touchedChild = getChildAt(index);
                touchedChild.setPressed(true);
            }
            // Returning true on down lets the detector receive the rest of the gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            releaseTouchedChild();
            // Once dragging, the parent may no longer take the touch stream.
            getParent().requestDisallowInterceptTouchEvent(true);
            setScrollState(OnScrollStateChangedListener.ScrollState.TOUCH_SCROLL);
            synchronized (HorizontalListView.this) {
                // distanceX is positive when the finger moves left, which advances toward later
                // items.
                nextX += (int) distanceX;
            }
            requestLayout();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            synchronized (HorizontalListView.this) {
                // The velocity is negated because a leftward drag has negative velocity but must
                // raise the offset; the fling is bounded to 0..maxX.
                scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
            }
            setScrollState(OnScrollStateChangedListener.ScrollState.FLING);
            requestLayout();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            int index = childIndexAt(e.getX(), e.getY());
            if (index >= 0) {
                View child = getChildAt(index);
                // Adapter position is the child index past leftViewIndex. For example,
                // leftViewIndex 4 and child index 2 give position 7.
                int position = leftViewIndex + 1 + index;
                if (getOnItemClickListener() != null)
                    getOnItemClickListener().onItemClick(HorizontalListView.this, child, position,
                            adapter.getItemId(position));
                if (getOnItemSelectedListener() != null)
                    getOnItemSelectedListener().onItemSelected(HorizontalListView.this, child, position,
                            adapter.getItemId(position));
            }
            releaseTouchedChild();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            int index = childIndexAt(e.getX(), e.getY());
            // Long press reports the same adapter position as a tap.
            if (index >= 0 && getOnItemLongClickListener() != null) {
                int position = leftViewIndex + 1 + index;
                getOnItemLongClickListener().onItemLongClick(HorizontalListView.this, getChildAt(index), position,
                        adapter.getItemId(position));
            }
        }
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(int state);

        final class ScrollState {
            public static final int IDLE = 0;
            public static final int TOUCH_SCROLL = 1;
            public static final int FLING = 2;

            private ScrollState() {
            }
        }
    }
}
