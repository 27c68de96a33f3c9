/*
 * Adds two seek buttons to player template 1 by passing its own layout and binding the extra
 * views.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.widget.ImageView;

import com.dorvinia.lizhifm.R;

/**
 * 播放器模板2：模板1加上后退和快进15秒的按钮
 */
public class SubCheckPlayControlTemplate2Activity extends SubCheckPlayControlTemplate1Activity {

	public SubCheckPlayControlTemplate2Activity() {
		super(R.layout.aa_check_playcontrol_template2);
	}

	@Override
	final void bindTemplateViews() {
		// The base class wires both buttons to 15 second seeks.
		rewindButton = (ImageView) this.findViewById(R.id.sub_play_control_retreat);
		// Both views must exist in aa_check_playcontrol_template2, or the cast fails.
		forwardButton = (ImageView) this.findViewById(R.id.sub_play_control_fwd);
	}
}
