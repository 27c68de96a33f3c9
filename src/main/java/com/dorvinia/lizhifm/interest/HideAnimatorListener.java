package com.dorvinia.lizhifm.interest;

import com.g.a.a_2;
import com.nineoldandroids.view.ViewPropertyAnimator;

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
		ViewPropertyAnimator.animate(target).translationX(0f).translationY(0f)
				.rotation(-target.animationBean.fallDistance)
				.setListener(target.resetListener).setDuration(300L);
	}

	@Override
	public void c(a_2 animation) {
		
	}

	@Override	
	public void d(a_2 animation) {
		
	}
	
}
