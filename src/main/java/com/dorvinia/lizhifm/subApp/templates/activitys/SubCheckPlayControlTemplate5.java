package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.R;

/**
 * 播放器模板5：模板1加上切换上一个、下一个电台的按钮
 */
public class SubCheckPlayControlTemplate5 extends SubCheckPlayControlTemplate1Activity {

	private View prevRadioButton;
	private View playControlButton;

	public SubCheckPlayControlTemplate5() {
		super(R.layout.aa_check_playcontrol_template5);
	}

	/**
	 * The play control button moves on to the next stored radio; the other button goes back.
	 */
	final void onPlayControlClick() {
		playNext();
	}

	@Override
	final void bindTemplateViews() {
		prevRadioButton = this.findViewById(R.id.radio_pre);
		playControlButton = this.findViewById(R.id.img_play_control);
		prevRadioButton.setOnClickListener(new SubCheckPlayControlTemplate5ClickListener(this));
		playControlButton.setOnClickListener(new Template5PlayControlClickListener(this));
	}
}
