/*
 * A LinearLayout that inflates a fixed item layout and exposes setters for its title, subtitle and
 * content text views: text, colour and marquee permission.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;

public class CarFMRadioInfoItem extends LinearLayout {
	private View itemLayout;
	private MarqueeControlTextView titleText;
	private MarqueeControlTextView subtitleText;
	private MarqueeControlTextView contentText;

	public CarFMRadioInfoItem(Context context) {
		this(context, null);
	}

	public CarFMRadioInfoItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflates with this view as the root, so the layout's children become this view's
		// children before the lookups below. Each cast assumes the id belongs to a
		// MarqueeControlTextView.
		View.inflate(context, R.layout.view_car_fm_radioinfo_item, this);
		itemLayout = findViewById(R.id.fm_radioinfo_item_layout);
		titleText = (MarqueeControlTextView) findViewById(R.id.fm_radioinfo_item_title);
		subtitleText = (MarqueeControlTextView) findViewById(R.id.fm_radio_item_subtitle);
		contentText = (MarqueeControlTextView) findViewById(R.id.fm_radioinfo_item_content);
	}

	/**
	 * 设置内容
	 * 
	 * @param content
	 */
	public void setContent(String content) {
		contentText.setText(content);
	}

	/**
	 * 设置内容文字的颜色
	 * 
	 * @param color
	 */
	public void setContentColor(int color) {
		contentText.setTextColor(color);
	}

	/**
	 * 设置副标题
	 * 
	 * @param subTitle
	 */
	public void setSubTitle(String subTitle) {
		subtitleText.setText(subTitle);
	}

	/**
	 * 设置副标题颜色
	 * 
	 * @param color
	 */
	public void setSubTitleColor(int color) {
		subtitleText.setTextColor(color);
	}

	/**
	 * 设置当前条目内所有TextView是否可以跑马灯
	 * 
	 * @param canMarquee
	 */
	public void setTextViewsCanMarquee(boolean canMarquee) {
		// Applies the same marquee setting to all three text views at once.
		titleText.setCanMarquee(canMarquee);
		subtitleText.setCanMarquee(canMarquee);
		contentText.setCanMarquee(canMarquee);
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
	 * 设置标题颜色
	 * 
	 * @param color
	 */
	public void setTitleColor(int color) {
		titleText.setTextColor(color);
	}
}
