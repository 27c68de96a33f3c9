/*
 * Inflates a header layout holding a SubNAVGroupLayout and a settings button, fills the group with
 * titles from the sub_tem13_title string array, and hands the group's position callback and the
 * button's click to listener objects built with this view.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.views.SubNAVGroupLayout;

public class SubNavHeaderView extends RelativeLayout {
	public SubNAVGroupLayout navGroupLayout;
	private ImageView settingButton;
	/**
	 * Package-private and null until setChangeIndexListener is called, so same-package classes can
	 * read it.
	 */
	ChangeIndexListener changeIndexListener;
	/**
	 * Built at field initialization, which runs before the constructor body passes it to setData.
	 */
	private SubNAVGroupLayout.PositionListener groupListener = new NavHeaderGroupListener(this);
	public interface ChangeIndexListener{
		void onIndexChanged(int newIndex);
	}

	public SubNavHeaderView(Context context) {
		this(context, null);
	}

	public SubNavHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.tem13_nav_header_view, this);
		navGroupLayout = (SubNAVGroupLayout) findViewById(R.id.sub_nav_group_layout);
		settingButton = (ImageView) findViewById(R.id.img_sub_setting);

		navGroupLayout.setTitleColor(R.color.home_page_title_color);
		navGroupLayout.setData(
				getResources().getStringArray(R.array.sub_tem13_title),
				groupListener);
		settingButton.setOnClickListener(new NavHeaderSettingClickListener(this));
	}
	
	public void setChangeIndexListener(ChangeIndexListener changeIndexListener) {
		this.changeIndexListener = changeIndexListener;
	}
}
