/*
 * Hosts a LeafRefreshHeader, a ResultView footer and one content child, and lets the user pull the
 * content down to start a refresh. onInterceptTouchEvent sees touches first. Once the content
 * cannot scroll up and the finger moves down past the touch slop, onTouchEvent takes over: it
 * moves the content with offsetTarget and feeds the raw pull to the header. On release, a halved
 * pull beyond totalDragDistance starts a refresh through updateRefreshing, and shorter pulls
 * animate back. setRefreshing(false) later stops the header's roll loop or animates the content
 * back, working from currentOffset, animStartOffset and animStartPercent.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {
	private static final int INVALID_POINTER = -1;
	private static final int BACK_ACTION_TIME = 500;
	private static final int REFRESH_ACTION_TIME = 300;
	/**
	 * Divisor from finger travel to content travel: a 250px drag moves the content 100px.
	 */
	private static final float DRAG_OFFSET = 2.5f;
	/**
	 * Applied to finger travel before comparing with totalDragDistance, so a refresh needs twice
	 * that distance of actual drag.
	 */
	private static final float DRAG_RATIO = 0.5f;
	private static final float DRAG_MAX_DISTANCE_DP = 100f;
	private static final float KEEP_REFRESH_POSITION_DP = 40f;

	View targetView;
	LeafRefreshHeader header;
	ResultView footer;
	/** Set while a release animation is running; new touches are ignored */
	boolean animatingBack;
	/** Set from outside to skip handling of the next release */
	boolean animCancelled;
	/**
	 * Started on release while a refresh is running or a release animation is active, with a fixed
	 * 500ms duration.
	 */
	private final Animation returnAnimation =
			new OffsetAnimation(this);
	/**
	 * Run through animateTo when a release falls short of the refresh threshold.
	 */
	private final Animation refreshReturnAnimation =
			new ProgressAnimation(this);
	/** Whether the target had not passed the refresh distance when released during a refresh */
	boolean endAfterRefresh;
	/**
	 * Attached by animateTo to every animation it starts.
	 */
	private Animation.AnimationListener animationListener =
			new ResetAnimationListener(this);
	/** Animation used to move the target back when refreshing stops */
    Animation resetAnimation =
            new ScaleAnimation(this);
	/**
	 * Started by updateRefreshing(true, true) with a 300ms duration.
	 */
	private final Animation refreshAnimation =
			new ReleaseAnimation(this);
	/**
	 * Given to the header so its refresh callbacks reach this layout.
	 */
	private LeafRefreshHeader.RefreshListener headerListener =
			new HeaderRefreshCallback(this);
	OnRefreshListener refreshListener;
    OnLoadMoreListener loadMoreListener;
	/**
	 * Pointer whose Y drives the drag; INVALID_POINTER after release or cancel.
	 */
	private int activePointerId;
	/** Indicates if offset is currently being changed */
	private boolean isBeingDragged;
	/** Current top of the target view */
	int currentOffset;
	/** Y of the pointer at touch down */
	private float initialMotionY;
	/**
	 * Offset and dragPercent captured when an animation starts; the moveToStart methods
	 * interpolate from them.
	 */
	int animStartOffset;
	float animStartPercent;
	/** Distance an element should travel given a dragPercent of 1.0 */
	private int totalDragDistance;

	/** Touch started while a refresh was already running */
	boolean pendingHide;
	/** Target offset at touch down */
	int touchDownOffset;
	private int touchSlop;
	/** Starting position of the refresh indicator */
	int refreshOffset;
	/** Difference between the touch down offset and the current offset while refreshing */
	private int refreshOffsetBase;
	/**
	 * Set and cleared by updateRefreshing, and also cleared directly on a short release.
	 */
	boolean refreshing;
	/** Whether the refresh start is animated */
	boolean animateFlag;
	/** Pull progress relative to the total drag distance */
	float dragPercent;
	/** Dragging is locked for this gesture */
	boolean scrollLocked;
    /** Target has moved since MotionEvent.ACTION_DOWN */
    boolean pullMoved;

	private Interpolator decelerateInterpolator = new DecelerateInterpolator(2);

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

    public void setOnRefreshListener2(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

	public PullRefreshLayout(Context context) {
		this(context, null);
	}
	
	public PullRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

		// With density 2, totalDragDistance is 200px and refreshOffset is 200 - 80 = 120px.
		totalDragDistance = Math.round(DRAG_MAX_DISTANCE_DP * dm.density);
		refreshOffset = totalDragDistance
				- Math.round(KEEP_REFRESH_POSITION_DP * dm.density);

		// The header and footer are added here, so onFinishInflate must skip them when it picks
		// the content child.
		header = new LeafRefreshHeader(context);
		header.setRefreshListener(headerListener);
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		footer = new ResultView(context);
		addView(footer);

		setWillNotDraw(false);
		ViewCompat.setChildrenDrawingOrderEnabled(this, true);// enable child canvas Drawing order
	}

    /**
     * Acts only on a change and never animates the start; an animated start comes from a release
     * in onTouchEvent.
     */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing != refreshing) {
			updateRefreshing(refreshing, false);
		}
    }

	/**
	 * Returns -1 when the pointer is no longer in the event, and callers treat -1 as missing.
	 */
	private static float getPointerY(MotionEvent ev, int pointerId) {
		int pointerIndex = MotionEventCompat.findPointerIndex(ev, pointerId);
		if (pointerIndex < 0) {
			return -1.0f;
		}
		return MotionEventCompat.getY(ev, pointerIndex);
	}

	public int getCurrentOffsetTop() {
		return currentOffset;
	}

	/**
	 * Pull distance needed to start a refresh, 100dp.
	 */
	public int getTotalDragDistance() {
		return totalDragDistance;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The content view is the last child that is neither header nor footer; the touch and
		// animation code use targetView directly.
		if (targetView == null) {
			final int childCount = getChildCount();
			if (childCount > 0) {
				for (int i = 0; i < getChildCount(); i++) {
					final View child = getChildAt(i);
					if (child != header && child != footer) {
						targetView = child;
					}
				}
			}
		}

		// Moves the footer to the end of the child list so it is drawn above the content.
		footer.bringToFront();
	}

    /**
     * True while the content can still scroll toward its top; before Ice Cream Sandwich this
     * checks the first visible list row, or scrollY, by hand.
     */
    private boolean canChildScrollUp() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (targetView instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) targetView;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return targetView.getScrollY() > 0;
            }
        } else {
            return ViewCompat.canScrollVertically(targetView, -1);
        }
    }

	@Override
	public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
		// While the content can scroll up the touch goes to it, so pulling only starts at its top.
		if (!isEnabled() || canChildScrollUp()) {
            return false;
		}

		switch (MotionEventCompat.getActionMasked(ev)) {
			case MotionEvent.ACTION_DOWN:
				// A new gesture re-bases refresh dragging on the content's current position.
				refreshOffsetBase = 0;
				touchDownOffset = currentOffset;
				// A touch that begins mid-refresh sets pendingHide, which stops onTouchEvent from
				// updating the header for this gesture.
				if (!refreshing) {
					scrollLocked = false;
					pendingHide = false;
				} else {
					pendingHide = true;
				}
				// Touches are refused while a release animation runs.
				if (animatingBack) {
					isBeingDragged = false;
					return false;
				}
				animatingBack = false;
				// A zero offset leaves the content in place but refreshes currentOffset and, while
				// refreshing, refreshOffsetBase.
				offsetTarget(0, true);

				activePointerId = MotionEventCompat.getPointerId(ev, 0);
				isBeingDragged = false;
				final float initialMotionY
						= getPointerY(ev, activePointerId);
				if (initialMotionY == -1) {
					return false;
				}
				this.initialMotionY = initialMotionY;
				if (currentOffset > 0) {
					// the target is already pulled down, so keep the gesture
					isBeingDragged = true;
				}
				break;

			case MotionEventCompat.ACTION_POINTER_UP:
				onSecondaryPointerUp(ev);
				break;

			case MotionEvent.ACTION_MOVE:
				if (activePointerId == INVALID_POINTER) {
					return false;
				}
				final float y = getPointerY(ev, activePointerId);
				if (y == -1) {
					return false;
				}
				final float yDiff = y - this.initialMotionY;
				// Only a downward move larger than touchSlop starts a drag; upward moves never do.
				if (yDiff > touchSlop && !isBeingDragged) {
					isBeingDragged = true;
				}
				break;

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				isBeingDragged = false;
				activePointerId = INVALID_POINTER;
				break;
		}
		return isBeingDragged;
	}

	private void onSecondaryPointerUp(MotionEvent ev) {
		final int pointerIndex = MotionEventCompat.getActionIndex(ev);
		final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);

		if (pointerId == activePointerId) {
			// When the active pointer lifts, tracking moves to index 1 if index 0 lifted, else to
			// index 0.
			final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
			activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
		}
	}

	/**
	 * Duration scales with the pull, 500ms times the absolute dragPercent: 0.6 gives 300ms and 0
	 * gives 0ms.
	 */
	void animateTo(Animation animation) {
		animStartOffset = currentOffset;
		animStartPercent = dragPercent;
		long duration = (long) (BACK_ACTION_TIME * Math.abs(animStartPercent));
		animation.reset();
		animation.setDuration(duration);
		animation.setInterpolator(decelerateInterpolator);
		animation.setAnimationListener(animationListener);
		targetView.clearAnimation();
		targetView.startAnimation(animation);
	}

	/** Moves the target back to the top while the pull progress shrinks. */
	void moveToStart(float interpolatedTime) {
		// offsetTopAndBottom is relative, so the wanted top becomes a delta. With animStartOffset
		// 120 and interpolatedTime 0.5 the wanted top is 60, and a current top of 90 gives an
		// offset of -30.
		int targetTop = animStartOffset - (int) (animStartOffset * interpolatedTime);
		float percent = animStartPercent * (1.0f - interpolatedTime);
		int offset = targetTop - targetView.getTop();
		dragPercent = percent;
		offsetTarget(offset, false);
		header.collapseBy(interpolatedTime);
	}

	/** Moves the target back to the top while the pull progress grows. */
	void moveToStartIncreasingPercent(float interpolatedTime) {
		int targetTop = animStartOffset - (int) (animStartOffset * interpolatedTime);
		// Unlike moveToStart, dragPercent grows to twice its starting value by the end.
		float percent = animStartPercent * (1.0f + interpolatedTime);
		int offset = targetTop - targetView.getTop();
		dragPercent = percent;
		offsetTarget(offset, false);
		header.collapseBy(interpolatedTime);
	}

	private void updateRefreshing(boolean refreshing, final boolean animation) {
		if (this.refreshing != refreshing) {
			animateFlag = animation;
			this.refreshing = refreshing;
			if (refreshing) {
				// Only an animated start moves the content; a non-animated one just sets the flag.
				if (animateFlag) {
					animStartOffset = currentOffset;
					animStartPercent = dragPercent;
					refreshAnimation.reset();
					refreshAnimation.setDuration(REFRESH_ACTION_TIME);
					refreshAnimation.setInterpolator(decelerateInterpolator);
					targetView.clearAnimation();
					targetView.startAnimation(refreshAnimation);
					if (!this.refreshing) {
						animateTo(refreshReturnAnimation);
					}
					// currentOffset is read right after the animation starts, not when it ends.
					currentOffset = targetView.getTop();
				}
			} else {
			    // Mid-roll, the flags end the roll loop and cancelling the running roll sends the
			    // listeners to the hide at once; in any other header state the content animates
			    // back with resetAnimation.
			    if(header.getState() == LeafRefreshHeader.STATE_REFRESH_ING){
                    header.stopPending = true;
                    header.hideRequested = true;
                    if(header.rotateAnimator !=null && header.rotateAnimator.isRunning()){
                        header.rotateAnimator.cancel();
                    }
                    if(header.rotateBackAnimator !=null && header.rotateBackAnimator.isRunning()){
                        header.rotateBackAnimator.cancel();
                    }
                }else{
                    animateTo(resetAnimation);
                }
			}
		}
	}

	void offsetTarget(int targetY, boolean positive) {
		int offset = targetY;
		// The content's top never goes above 0: with currentOffset 30 and targetY -50 the offset
		// becomes -30.
		if (currentOffset + offset < 0) {
			offset = -currentOffset;
		}
		targetView.offsetTopAndBottom(offset);
		currentOffset = targetView.getTop();
		// During a refresh, the new position becomes the animation start, and refreshOffsetBase
		// records how far the content has moved since touch down.
		if (refreshing) {
			animStartOffset = currentOffset;
			refreshOffsetBase = touchDownOffset - currentOffset;
		}
		// Before Honeycomb a redraw is requested explicitly when positive is true.
		if (positive && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(@NonNull MotionEvent ev) {
		boolean result = true;
		// This logic runs only after onInterceptTouchEvent has started a drag.
		if (!isBeingDragged) {
			return super.onTouchEvent(ev);
		}

		final int actionMasked = MotionEventCompat.getActionMasked(ev);

		switch (actionMasked) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
                pullMoved = false;
				// A lost pointer, animCancelled or scrollLocked ends the gesture without any
				// release animation.
				if (activePointerId == INVALID_POINTER || animCancelled || scrollLocked) {
					animatingBack = false;
					return false;
				}
				if (!refreshing && !animatingBack) {
					final int index = MotionEventCompat.findPointerIndex(ev, activePointerId);
					final float y = MotionEventCompat.getY(ev, index);
					// With density 2 the threshold is 200px: a 450px drag gives 225 and starts a
					// refresh, while 380px gives 190 and springs back.
					final float overscrollTop = (y - initialMotionY) * DRAG_RATIO;

					isBeingDragged = false;
					// Header refresh check
					if (overscrollTop > totalDragDistance && !refreshing) {
						updateRefreshing(true, true);
					} else {
						refreshing = false;
						animateTo(refreshReturnAnimation);
					}
					activePointerId = INVALID_POINTER;
				} else {
					// On release during a refresh or a release animation, endAfterRefresh records
					// whether the content sits within totalDragDistance, then returnAnimation runs
					// for 500ms.
					animatingBack = false;

					if (currentOffset > totalDragDistance) {
						endAfterRefresh = false;
					} else {
						endAfterRefresh = true;
					}

					final long durationMillis = (long) Math.abs(BACK_ACTION_TIME);
					returnAnimation.reset();
					returnAnimation.setDuration(durationMillis);
					returnAnimation.setInterpolator(decelerateInterpolator);
					targetView.clearAnimation();
					targetView.startAnimation(returnAnimation);
				}
				return false;
			case MotionEvent.ACTION_POINTER_DOWN: {
				// The newest finger becomes the active pointer.
				final int index = MotionEventCompat.getActionIndex(ev);
				activePointerId = MotionEventCompat.getPointerId(ev, index);
				break;
			}
			case MotionEventCompat.ACTION_POINTER_UP:
				onSecondaryPointerUp(ev);
				break;
			case MotionEvent.ACTION_MOVE:
				if (animatingBack || scrollLocked) {
					return false;
				} else {
					final int pointerIndex = MotionEventCompat.findPointerIndex(ev,
							activePointerId);
					// A missing pointer is rejected here.
					if (pointerIndex < 0) {
						return false;
					}
					final float y = MotionEventCompat.getY(ev, pointerIndex);
					final float overscrollTop = (y - initialMotionY);
					final float overscrollTopFix = overscrollTop * DRAG_RATIO;
					// dragPercent is the halved drag over totalDragDistance, so 1.0 is the refresh
					// threshold.
					dragPercent = overscrollTopFix / totalDragDistance;
					// Upward drags are ignored unless a refresh is running.
					if (dragPercent < 0 && !refreshing) {
						return false;
					}
					// The header gets the raw drag and switches between NORMAL and RELEASE at the
					// same threshold the release check uses.
					if (!refreshing && !pendingHide) {
                        animCancelled = false;
						header.setPullDistance(overscrollTop);
                        if (overscrollTopFix > totalDragDistance) {
                            refreshing = false;
                            header.setState(LeafRefreshHeader.STATE_REFRESH_RELEASE);
                        }else {
                            header.setState(LeafRefreshHeader.STATE_NORMAL);
                        }
                    }
					// constant drag rate
					float offset = 0;
					// While refreshing, the move is relative to refreshOffsetBase. Otherwise
					// subtracting currentOffset turns the wanted top of drag / 2.5 into a delta: a
					// 250px drag with currentOffset 80 gives 20, leaving the top at 100.
					if (refreshing) {
						offset = refreshOffsetBase + overscrollTop / DRAG_OFFSET;
					} else {
						offset = overscrollTop / DRAG_OFFSET - currentOffset;
					}
					offsetTarget((int) (offset), true);
                    pullMoved = true;
				}
				break;
		}
		return result;
	}

	public interface OnRefreshListener {
		void onRefresh2();
	}

    public interface OnLoadMoreListener{
        void onLoadMore();
    }

}
