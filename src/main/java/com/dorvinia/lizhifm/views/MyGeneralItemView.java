/*
 * A settings-style row that inflates a layout holding a left icon-font view, a title, an update
 * count, a right icon, a left "new" marker and a right round icon. When built from XML, the
 * constructor reads the unprefixed attributes color, title, left_icon, right_icon,
 * left_icon_visibility and right_icon_visibility and routes each through the matching setter. Code
 * can later change the same parts through the setters or reach the child views through the
 * getters.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ResourceHelper;

/**
 * 我的模块内模块内容view
 * 支持 左边icon ， title ， 右边 normal icon 和 右边圆形icon
 *
 */
public class MyGeneralItemView extends FrameLayout {
	private IconFontTextView leftIconView;
	private TextView titleView;
	/**
	 * Public as well as returned by getRightIcon, so callers may change it directly.
	 */
	public ImageView rightIconView;
	private ImageView leftNewIcon;
	private RoundImageView rightRoundIcon;
	private TextView updateCountView;

	public MyGeneralItemView(Context context) {
		this(context, null);
	}

	public MyGeneralItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.my_general_item_view, this);
		// The background selector is set in code, so a background given in XML is replaced here.
		setBackgroundResource(R.drawable.lizhi_list_item_selector);
		leftIconView = ((IconFontTextView) findViewById(R.id.my_general_item_left_icon));
		titleView = ((TextView) findViewById(R.id.my_general_item_text));
		updateCountView = (TextView) findViewById(R.id.my_general_item_update_count);
		rightIconView = ((ImageView) findViewById(R.id.my_general_item_right_normal_icon));
		leftNewIcon = ((ImageView) findViewById(R.id.my_general_item_left_new_icon));
		rightRoundIcon = ((RoundImageView) findViewById(R.id.my_general_item_right_round_icon));
	
		if (attrs != null) {
			// The color arrives as a raw string and is resolved by ResourceHelper.getColor2, with
			// the color_ccc7c0 resource passed as the fallback; an empty or missing value leaves
			// the layout's title color.
			String color = attrs.getAttributeValue(null, "color");
			if(!FormatUtils.isEmptyString(color)) {
				setColor(ResourceHelper.getColor2(context, color, context.getResources().getColor(R.color.color_ccc7c0)));
			}
			
			String title = attrs.getAttributeValue(null, "title");
			if (!FormatUtils.isEmptyString(title)) {
				// The raw attribute text is passed both as the name to resolve and as the default.
				setTitle(ResourceHelper.getStringOrDefault(context, title, title));
			} 
			
			// This is a resource id, but setLeftIcon sets it as text on the icon-font view, so it
			// has to point to a string.
			int left_icon = attrs.getAttributeResourceValue(null, "left_icon", 0);
			if (left_icon > 0) {
				setLeftIcon(left_icon);
			}
 
			int right_icon = attrs.getAttributeResourceValue(null, "right_icon", 0);
			if (right_icon > 0) {
				setRightIcon(right_icon);
			}
			
			// Both visibility calls run even when the attributes are absent, passing null to
			// ResourceHelper.getVisibility, so the layout's own visibilities can be overridden.
			setLeftIconVisibilty(ResourceHelper.getVisibility(attrs.getAttributeValue(null, "left_icon_visibility")));
			setRightIconVisibilty(ResourceHelper.getVisibility(attrs.getAttributeValue(null, "right_icon_visibility")));
		}
	}

	/**
	 * The left "new" marker is hidden with GONE rather than INVISIBLE, so it frees its space.
	 */
	public final void showLeftNewIcon() {
		leftNewIcon.setVisibility(VISIBLE);
	}

	public final void hideLeftNewIcon() {
		leftNewIcon.setVisibility(GONE);
	}

	public ImageView getRightIcon() {
		return rightIconView;
	}

	public ImageView getRightRoundIcon() {
		return rightRoundIcon;
	}

	public TextView getTitleView() {
		return titleView;
	}

	public TextView getUpdateCount() {
		return updateCountView;
	}
	
	public void setColor(int color) {
		titleView.setTextColor(color);
	}

	public void setLeftIcon(int leftIcon) {
		// setText(int) looks the id up as a string resource; the glyph comes from that string in
		// the icon font.
		leftIconView.setText(leftIcon);
	}

	public void setLeftIconVisibilty(int visibilty) {
		leftIconView.setVisibility(visibilty);
	}

	public void setRightIcon(int rightIcon) {
		rightIconView.setImageResource(rightIcon);
	}
	public void setRightIcon(Drawable drawable) {
		rightIconView.setImageDrawable(drawable);
	}

	public void setRightIconOnClickListener(OnClickListener onClickListener) {
		rightIconView.setOnClickListener(onClickListener);
	}

	public void setRightIconVisibilty(int visibilty) {
		rightIconView.setVisibility(visibilty);
	}

	public void setRightRoundIcon(int rightIcon) {
		rightRoundIcon.setImageResource(rightIcon);
	}

	public void setRightRoundIconVisibilty(int visibilty) {
		// Only this setter checks for a missing view; the others assume every child was found in
		// the layout.
		if (rightRoundIcon != null) {
			rightRoundIcon.setVisibility(visibilty);
		}
	}

	public void setTitle(int title) {
		// The int is taken as a string resource id, not as a number to show.
		titleView.setText(title);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}


}
