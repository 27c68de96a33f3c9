package com.dorvinia.lizhifm.interest;

import com.g.a.a_2;
import com.g.c.b_2;

final class HideAnimatorListener implements a_2.a_3 {
	final PicItemView target;
	
	HideAnimatorListener(PicItemView pv){
		target = pv;
	}

	@Override
	public void a(a_2 animation) {
	}

	@Override
	public final void b(a_2 animation) {
		// Chains a 300 ms follow-up animation that moves back to the grid cell and turns the picture
		// upright again by undoing its fallDistance, with resetListener attached to it.
		b_2.a(target).b(0f).c(0f)
				.a(-target.animationBean.fallDistance)
				.a(target.resetListener).a(300L);
	}

	@Override
	public void c(a_2 animation) {
		
	}

	@Override	
	public void d(a_2 animation) {
		
	}
	
}
