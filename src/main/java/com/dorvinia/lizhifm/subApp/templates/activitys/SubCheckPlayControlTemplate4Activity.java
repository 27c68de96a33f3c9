/*
 * Adds previous and next radio buttons to player template 1. They are bound in bindTemplateViews,
 * before initPlayerControls runs.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.R;

/**
 * 播放器模板4：模板1加上切换上一个、下一个电台的按钮
 */
public class SubCheckPlayControlTemplate4Activity extends SubCheckPlayControlTemplate1Activity {

	private View prevRadioButton;
	private View nextRadioButton;

	public SubCheckPlayControlTemplate4Activity() {
		super(R.layout.aa_check_playcontrol_template4);
	}

	@Override
	final void bindTemplateViews() {
		prevRadioButton = this.findViewById(R.id.radio_pre);
		nextRadioButton = this.findViewById(R.id.radio_next);
		// The listeners keep this activity so they can switch radios on it.
		prevRadioButton.setOnClickListener(new SubCheckPlayControlTemplate4PrevListener(this));
		nextRadioButton.setOnClickListener(new SubCheckPlayControlTemplate4NextListener(this));
	}
}
