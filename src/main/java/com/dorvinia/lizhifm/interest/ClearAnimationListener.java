/*
 * Animator listener for a PicItemView: when an animation ends it clears the view's animation and
 * stores the current time in endTime; the other callbacks do nothing.
 */
package com.dorvinia.lizhifm.interest;

import com.nineoldandroids.animation.Animator;

final class ClearAnimationListener implements Animator.AnimatorListener{
	final PicItemView target;
	
	ClearAnimationListener(PicItemView pv){
		target = pv;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		
	}

	@Override
	public void onAnimationEnd(Animator arg0) {
		target.clearAnimation();
		target.endTime = System.currentTimeMillis();
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		
	}
	
}
