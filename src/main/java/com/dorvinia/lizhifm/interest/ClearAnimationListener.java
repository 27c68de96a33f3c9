package com.dorvinia.lizhifm.interest;

import com.g.a.a_2;

final class ClearAnimationListener implements a_2.a_3{
	final PicItemView target;
	
	ClearAnimationListener(PicItemView pv){
		target = pv;
	}

	@Override
	public void a(a_2 animation) {
		
	}

	@Override
	public void b(a_2 arg0) {
		// Drops any animation still attached to the view, then stamps the moment it ended in
		// endTime.
		target.clearAnimation();
		target.endTime = System.currentTimeMillis();
	}

	@Override
	public void c(a_2 animation) {
		
	}

	@Override
	public void d(a_2 animation) {
		
	}
	
}
