/*
 * Adds a radio list button to player template 1, using its own layout. The click is handled by
 * Template6RadioListClickListener.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.R;

/**
 * 播放器模板6：模板1加上打开电台列表的按钮
 */
public class SubCheckPlayControlTemplate6 extends SubCheckPlayControlTemplate1Activity {

	private View radioListButton;

	public SubCheckPlayControlTemplate6() {
		super(R.layout.aa_check_playcontrol_template6);
	}

	@Override
	final void bindTemplateViews() {
		radioListButton = this.findViewById(R.id.radio_list_img);
		radioListButton.setOnClickListener(new Template6RadioListClickListener(this));
	}
}
