/*
 * Builds a row of equal-width tab titles with an underline cursor that slides to the selected tab.
 * setData stores the titles and the listener, but the title views and the cursor are created only
 * in the first onMeasure that sees titles, because their widths come from the measured width.
 * setPosition then recolours the old and new titles and shifts the cursor by whole item widths.
 * Item clicks go to a NavGroupClickListener built with this view.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SubNAVGroupLayout extends FrameLayout {

	private LinearLayout container;
	private View cursor;
	private int cursorHeight;
	private int cursorMargin;
	private int titleColor;
	private LinkedList<TextView> itemViews = new LinkedList<TextView>();
	private List<String> titles = new ArrayList<String>();
	private boolean laidOut;
	private int cursorLeft;
	private Animation cursorAnimation;
	private int selectedTextColor;
	private int titleSize;
	private int cursorColor;
	private int itemWidth;
	/**
	 * Index of the highlighted title. When it is -1, setPosition moves the cursor by zero instead
	 * of by item widths.
	 */
	int position = 0;

	PositionListener positionListener;

	public SubNAVGroupLayout(Context context) {
		super(context);
		initViews();
	}

	public SubNAVGroupLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
		if (attrs != null) {
			// Attribute indices 0 to 3 supply the title size, title colour, cursor colour and
			// selected colour, each with a resource default.
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubNAVGroupLayout);
			titleColor = typedArray.getColor(1, getResources().getColor(R.color.sub_nav_group_textcolor_selector));
			titleSize = typedArray.getDimensionPixelSize(0, getResources().getDimensionPixelSize(R.dimen.general_font_size_16));
			cursorColor = typedArray.getColor(2,  getResources().getColor(R.color.nav_group_view_corsor_line));
			selectedTextColor = typedArray.getColor(3, getResources().getColor(R.color.sub_nav_group_textcolor_selector));
			
			typedArray.recycle();
		}

	}

	private void initViews() {
		container = new LinearLayout(getContext());
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.CENTER_HORIZONTAL;
		addView(container, lp);
		container.setOrientation(LinearLayout.HORIZONTAL);
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		// The cursor is 3 dp tall, converted to pixels for the layout params built in onMeasure.
		cursorHeight = DisplayUtils.dpToPx(getContext(), 3);
	}

	public interface PositionListener {
		public void onPositionChanged(int position);
	};

	public final void setData(String[] items, PositionListener positionListener) {
		this.positionListener = positionListener;
		if (items != null && items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				titles.add(items[i]);
			}
		}
		// setPosition does nothing when asked for the current index, and it indexes itemViews,
		// which stay empty until the first onMeasure creates them.
		setPosition(position);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		// laidOut makes this run once, so titles added by a later setData get no new views.
		// Example: 720 px and 3 titles give itemWidth 240 and cursorMargin 60, so a 120 px cursor
		// sits 60 px from the left, centred under the first title.
		if (titles.size() > 0 && !laidOut) {
			itemWidth = measuredWidth / titles.size();
			cursorMargin = (int) (itemWidth * 0.25f);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(itemWidth - 2 * cursorMargin, cursorHeight);
			lp.gravity = Gravity.BOTTOM;
			lp.leftMargin = cursorMargin;
			cursor = new View(getContext());
			cursor.setBackgroundColor(cursorColor);
			addView(cursor, lp);
			createItems();
			laidOut = true;
		}

		Logger.debug("dbg onMeasure size = %s", measuredWidth);
	}

	private void moveCursor(int offset) {
		int toX = cursorLeft + offset;
		Logger.debug("dbg offset = %s left = %s", offset, cursor.getLeft());
		// The animation starts from the accumulated offset, and setFillAfter keeps the cursor at
		// its end point. cursorLeft therefore has to track the total shift, because the cursor's
		// layout position never changes.
		cursorAnimation = new TranslateAnimation(cursorLeft, toX, 0, 0);
		// The duration in ms is half the pixel distance: moving two 240 px items covers 480 px in
		// 240 ms.
		cursorAnimation.setDuration(Math.abs(offset) / 2);
		cursorAnimation.setFillAfter(true);
		cursor.startAnimation(cursorAnimation);
		cursorLeft = toX;
		Logger.debug("dbg mCursorLeft left = %s ", cursor.getLeft());
	}

	public void setLineColor(int color) {
		if (cursor != null) {
			cursor.setBackgroundColor(color);
		}
	}

	public void setPosition(int position) {
		if (position != this.position) {
			// The new title takes selectedTextColor, and the previous one is reset to titleColor.
			// A setTitleColor call therefore only affects titles reset after it.
			itemViews.get(position).setTextColor(selectedTextColor);
			if (this.position == -1) {
				moveCursor(0);
			} else {
				// The offset is signed: going from index 2 to 0 with 240 px items moves the cursor
				// 480 px to the left.
				moveCursor((position - this.position) * itemWidth);
				itemViews.get(this.position).setTextColor(titleColor);
			}
			this.position = position;
		}

	}

	public void setTitleColor(int color) {
		titleColor = color;
	}

	private void createItems() {
		for (int i = 0; i < titles.size(); i++) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
			lp.weight = 1f;
			lp.gravity = Gravity.CENTER;
			TextView textView = new TextView(getContext());
			textView.setText(titles.get(i));
			textView.setGravity(Gravity.CENTER);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
			textView.setTag(i);
			textView.setOnClickListener(itemClickListener);
			container.addView(textView, lp);
			itemViews.add(textView);
		}
	}
	
	private OnClickListener itemClickListener = new NavGroupClickListener(this);

}
