/*
 * Reusable 48 dp title bar holding a title text, a "more" layout and a right icon. The constructor
 * reads the no-namespace XML attributes title, right_icon, more_layout_visibility and
 * right_icon_visibility, and applies them through the public setters. Callers can change the same
 * parts at run time with the setters and attach click listeners.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ResourceHelper;

/**
 * 通用标题组件，支持更多、右icon设置
 * 
 */
public class GeneralTitleView extends RelativeLayout {

	private TextView titleText;
	private LinearLayout moreLayout;
	private ImageView rightIcon;

	public GeneralTitleView(Context context) {
		this(context, null);
	}

	public GeneralTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.general_title, this);
		// The constructor sets fixed layout parameters: full width and a height of 48 dp.
		setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(
				context, 48)));
		titleText = (TextView) findViewById(R.id.general_title_text);
		moreLayout = (LinearLayout) findViewById(R.id.general_title_more_layout);
		rightIcon = (ImageView) findViewById(R.id.general_title_right_icon);
		if (attrs != null) {
			// setText
			String title = attrs.getAttributeValue(null, "title");
			if (!FormatUtils.isEmptyString(title)) {
				// The raw attribute text is passed to ResourceHelper both as the lookup value and
				// as the fallback.
				setTitle(ResourceHelper.getStringOrDefault(context, title,
						title));
			}

			// setRightIcon
			int iconId = attrs.getAttributeResourceValue(null, "right_icon", 0);
			// A missing right_icon attribute reads as 0, so no image is set.
			if (iconId > 0) {
				setRightIcon(iconId);
			}

			// setVisibility
			int moreLayoutVisibility = ResourceHelper
					.getVisibility(attrs.getAttributeValue(null,
							"more_layout_visibility"));
			setMoreLayoutVisibility(moreLayoutVisibility);

			// setVisibility
			int rightIconVisibility = ResourceHelper.getVisibility(attrs
					.getAttributeValue(null, "right_icon_visibility"));
			setRightIconVisibility(rightIconVisibility);
		}
	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public final void setTitle(CharSequence title) {
		titleText.setText(title);
	}

	/**
	 * 设置标题
	 * 
	 * @param titleRes
	 */
	public void setTitle(int titleRes) {
		// Takes a string resource id, unlike the CharSequence and String overloads, so an int
		// argument selects this version.
		titleText.setText(titleRes);
	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		titleText.setText(title);
	}

	/**
	 * 设置更多布局的可见性
	 * 
	 * @param visibility
	 */
	public void setMoreLayoutVisibility(int visibility) {
		moreLayout.setVisibility(visibility);
	}

	/**
	 * 设置右侧icon
	 * 
	 * @param drawable
	 */
	public void setRightIcon(Drawable drawable) {
		rightIcon.setImageDrawable(drawable);
	}

	/**
	 * 设置右侧icon
	 * 
	 * @param resId
	 */
	public void setRightIcon(int resId) {
		rightIcon.setImageResource(resId);
	}

	/**
	 * 设置右侧icon的可见性
	 * 
	 */
	public void setRightIconVisibility(int visibility) {
		rightIcon.setVisibility(visibility);
	}

	/**
	 * 右侧图标点击事件
	 * 
	 * @param listener
	 */
	public void setRightIconOnClickListener(OnClickListener listener) {
		rightIcon.setOnClickListener(listener);
	}

	public void setMoreLayoutOnClickListener(OnClickListener listener) {
		// The listener is attached only if the "more" layout is visible at call time, so set the
		// visibility first. The same listener also goes on the title text.
		if (moreLayout.getVisibility() == View.VISIBLE) {
			moreLayout.setOnClickListener(listener);
			titleText.setOnClickListener(listener);
		}
	}
	public void setSigleLineTitle(boolean isSingle){
		titleText.setSingleLine(isSingle);
	}
}
