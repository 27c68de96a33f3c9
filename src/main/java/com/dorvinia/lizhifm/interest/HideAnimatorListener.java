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
		// Chains a 300 ms follow-up animation that scales to zero and moves by the gap between the
		// bean's end and start offsets, with resetListener attached to it.
		b_2.a(target).b(0f).c(0f)
				.a(target.animationBean.endOffset - target.animationBean.startOffset)
				.a(target.resetListener).a(300L);
	}

	@Override
	public void c(a_2 animation) {
		
	}

	@Override	
	public void d(a_2 animation) {
		
	}
	
}
