/*
 * Builds a scrollable row of equal-weight tab views inside a strip, keeps one tab selected and
 * draws an indicator bar under it. Selection goes through selectTab, which updates each view's
 * selected state, notifies the listener and animates both the scroll and the indicator. A
 * PageListener feeds the pager's scroll progress into the strip, so the bar slides between tabs
 * during a swipe. A tab's position equals its index in both the tab list and the strip's children,
 * and animateToTab and updateFromScroll depend on that.
 */
package com.dorvinia.lizhifm.views.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs over a ViewPager: one tab a page, titled from the adapter, with an indicator under the
 * selected tab that follows the pager as it scrolls.
 */
public class TabLayout extends HorizontalScrollView {
	private static final int ANIMATION_DURATION = 300;

	private final TabScrollListener strip;
	private final List<TabItem> tabs = new ArrayList<TabItem>();
	private TabItem selectedTab;
	private ViewPager viewPager;

	OnTabSelectedListener tabSelectedListener;
	OnTabClickListener tabClickListener;

	public TabLayout(Context context) {
		this(context, null);
	}

	public TabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		// Fill viewport stretches the strip to at least the visible width, so the weight-1 tabs
		// share that width equally when they fit.
		setFillViewport(true);
		strip = new TabScrollListener(context);
		addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Linear interpolation, for example lerp(0, 100, 0.25) = 25.
	 */
	static float lerp(int start, int end, float fraction) {
		return start + fraction * (end - start);
	}

	public void setOnTabSelectedListener(OnTabSelectedListener listener) {
		this.tabSelectedListener = listener;
	}

	public void setOnTabItemClickListener(OnTabClickListener listener) {
		this.tabClickListener = listener;
	}

	public int getTabCount() {
		return tabs.size();
	}

	public TabItem getTabAt(int index) {
		return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
	}

	public TabItem getSelectedTab() {
		return selectedTab;
	}

	public void addTab(CharSequence text) {
		// The new tab's position is the list size, which matches its index in tabs and among the
		// strip's children; the first tab added becomes selected.
		TabItem tab = new TabItem(tabs.size(), text);
		tabs.add(tab);
		strip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		if (selectedTab == null)
			selectTab(tab);
	}

	public void removeAllTabs() {
		tabs.clear();
		strip.removeAllViews();
		// This clears the selection without calling the listener, which lets a following addTab
		// select the first new tab.
		selectedTab = null;
	}

	/**
	 * Makes one tab for each page of the pager's adapter and keeps the selected tab in step with the
	 * pager's page.
	 */
	public void setupWithViewPager(ViewPager pager) {
		PagerAdapter adapter = pager.getAdapter();
		if (adapter == null)
			throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
		viewPager = pager;
		// Rebuilding selects tab 0 through addTab. The check below then moves to the pager's
		// current page, and a page with no tab is skipped because getTabAt returns null.
		removeAllTabs();
		for (int i = 0; i < adapter.getCount(); i++)
			addTab(adapter.getPageTitle(i));
		pager.addOnPageChangeListener(new PageListener());
		TabItem current = getTabAt(pager.getCurrentItem());
		if (current != null && current != selectedTab)
			selectTab(current);
	}

	/**
	 * Shows or hides the small dot beside a tab's title.
	 */
	public void showTabHint(int index, boolean show) {
		TabItem tab = getTabAt(index);
		if (tab != null)
			tab.view.hint.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	void selectTab(TabItem tab) {
		TabItem old = selectedTab;
		// Selecting the current tab does nothing, which also ends the round trip when select()
		// moves the pager and onPageSelected comes back here.
		if (old == tab)
			return;
		selectedTab = tab;
		for (TabItem t : tabs)
			t.view.setSelected(t == tab);
		if (old != null && tabSelectedListener != null)
			tabSelectedListener.onTabUnselected(old);
		animateToTab(tab.position);
		if (tabSelectedListener != null)
			tabSelectedListener.onTabSelected(tab);
	}

	private void animateToTab(int position) {
		View child = strip.getChildAt(position);
		// Before layout a tab has no width, so only the position is recorded; the strip's onLayout
		// later places the indicator from it.
		if (child == null || child.getWidth() == 0) {
			strip.scrollPosition = position;
			strip.scrollOffset = 0;
			strip.invalidate();
			return;
		}
		int start = getScrollX();
		// Scrolls so the tab's centre sits mid-view, never below 0: left 600, width 200 and view
		// width 400 give 600 + 100 - 200 = 500.
		int end = Math.max(0, child.getLeft() + child.getWidth() / 2 - getWidth() / 2);
		if (start != end) {
			TabScrollAnimation scroll = new TabScrollAnimation(this, start, end);
			scroll.setDuration(ANIMATION_DURATION);
			startAnimation(scroll);
		}
		TabIndicatorAnimation indicator = new TabIndicatorAnimation(strip, strip.indicatorLeft, child.getLeft(),
				strip.indicatorRight, child.getRight());
		indicator.setDuration(ANIMATION_DURATION);
		strip.startAnimation(indicator);
		// Recording the position with zero offset keeps a later layout pass from moving the
		// indicator back to the old tab.
		strip.scrollPosition = position;
		strip.scrollOffset = 0;
	}

	public interface OnTabSelectedListener {
		void onTabSelected(TabItem tab);

		void onTabUnselected(TabItem tab);
	}

	public interface OnTabClickListener {
		void onTabClick(TabItem tab);
	}

	/**
	 * One tab: its position in the row and its title.
	 */
	public class TabItem {
		public final int position;
		public final CharSequence text;
		final TabItem2 view;

		TabItem(int position, CharSequence text) {
			this.position = position;
			this.text = text == null ? "" : text;
			this.view = new TabItem2(getContext(), this);
		}

		public void select() {
			selectTab(this);
			// Moving the pager fires onPageSelected, which finds this tab already selected.
			if (viewPager != null)
				viewPager.setCurrentItem(position);
		}

		public boolean isSelected() {
			return selectedTab == this;
		}
	}

	/**
	 * The view of one tab: its title and a hint dot, hidden at first.
	 */
	class TabItem2 extends LinearLayout {
		final TabItem tab;
		final TextView title;
		final View hint;

		TabItem2(Context context, TabItem tab) {
			super(context);
			this.tab = tab;
			setGravity(Gravity.CENTER);
			setOrientation(HORIZONTAL);
			title = new TextView(context);
			title.setText(tab.text);
			title.setSingleLine(true);
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			title.setTextColor(new android.content.res.ColorStateList(
					new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
					new int[]{0xFFFE5353, 0xFF66625B}));
			addView(title);
			hint = new View(context);
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(Color.RED);
			hint.setBackgroundDrawable(dot);
			int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
					getResources().getDisplayMetrics());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.gravity = Gravity.TOP;
			// The 6 dp dot sits at the top, 3 dp to the right of the title.
			params.leftMargin = size / 2;
			addView(hint, params);
			hint.setVisibility(GONE);
			setOnClickListener(new TabClickListener(TabLayout.this));
		}
	}

	/**
	 * The strip that holds the tab views and draws the indicator under the selected one.
	 */
	class TabScrollListener extends LinearLayout {
		private final Paint paint = new Paint();
		private final int indicatorHeight;
		/**
		 * -1 marks that there is no indicator; onDraw skips drawing until both edges are valid.
		 */
		int indicatorLeft = -1;
		int indicatorRight = -1;
		/**
		 * The tab index and the 0 to 1 fraction of the way toward the next tab, set by the pager
		 * or by animateToTab.
		 */
		int scrollPosition;
		float scrollOffset;

		TabScrollListener(Context context) {
			super(context);
			setWillNotDraw(false);
			setOrientation(HORIZONTAL);
			paint.setColor(0xFFFE5353);
			indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
					context.getResources().getDisplayMetrics());
		}

		void setIndicatorPosition(int left, int right) {
			if (left != indicatorLeft || right != indicatorRight) {
				indicatorLeft = left;
				indicatorRight = right;
				invalidate();
			}
		}

		void updateFromScroll() {
			View child = getChildAt(scrollPosition);
			if (child == null || child.getWidth() == 0) {
				setIndicatorPosition(-1, -1);
				return;
			}
			int left = child.getLeft();
			int right = child.getRight();
			View next = getChildAt(scrollPosition + 1);
			// Blends the two tabs' edges by the offset: at 0.25, with this tab at 0–200 and the
			// next at 200–400, the bar spans 50–250. The last tab has no next tab, so its bar
			// stays put.
			if (scrollOffset > 0f && next != null) {
				left = (int) (scrollOffset * next.getLeft() + (1f - scrollOffset) * left);
				right = (int) (scrollOffset * next.getRight() + (1f - scrollOffset) * right);
			}
			setIndicatorPosition(left, right);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			super.onLayout(changed, l, t, r, b);
			updateFromScroll();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			if (indicatorLeft >= 0 && indicatorRight > indicatorLeft)
				canvas.drawRect(indicatorLeft, getHeight() - indicatorHeight, indicatorRight, getHeight(), paint);
		}
	}

	private class PageListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// Called repeatedly while the pager scrolls, so the bar tracks the swipe; selection
			// itself waits for onPageSelected.
			strip.scrollPosition = position;
			strip.scrollOffset = positionOffset;
			strip.updateFromScroll();
		}

		@Override
		public void onPageSelected(int position) {
			TabItem tab = getTabAt(position);
			if (tab != null)
				selectTab(tab);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}
}
