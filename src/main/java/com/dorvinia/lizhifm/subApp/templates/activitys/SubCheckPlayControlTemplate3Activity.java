package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.views.SubSwipeView;

/**
 * 播放器模板3：模板1加上左右滑动切换节目
 */
public class SubCheckPlayControlTemplate3Activity extends SubCheckPlayControlTemplate1Activity {

	public SubCheckPlayControlTemplate3Activity() {
		super(R.layout.aa_check_playcontrol_template3);
	}

	@Override
	final void bindTemplateViews() {
		// The base class turns swipes on this view into previous and next program.
		swipeView = (SubSwipeView) this.findViewById(R.id.swip_view);
	}
}
