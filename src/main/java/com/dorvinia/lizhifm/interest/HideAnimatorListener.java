package com.dorvinia.lizhifm.interest;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;

final class HideAnimatorListener implements Animator.AnimatorListener {
	final PicItemView target;
	
	HideAnimatorListener(PicItemView pv){
		target = pv;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		// Chains a 300 ms follow-up animation that moves back to the grid cell and turns the picture
		// upright again by undoing its fallDistance, with resetListener attached to it.
		ViewPropertyAnimator.animate(target).translationX(0f).translationY(0f)
				.rotation(-target.animationBean.fallDistance)
				.setListener(target.resetListener).setDuration(300L);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		
	}

	@Override	
	public void onAnimationRepeat(Animator animation) {
		
	}
	
}
