/*
 * Scrolls the TabLayout horizontally each frame to the position TabLayout.lerp gives between start
 * and end for that frame's fraction. The value is truncated to an int, and vertical scroll stays
 * at 0.
 */
package com.dorvinia.lizhifm.views.tablayout;

import android.view.animation.Animation;
import android.view.animation.Transformation;

final class TabScrollAnimation extends Animation {
	final TabLayout layout;
	final int start;
	final int end;

	TabScrollAnimation(TabLayout tabLayout, int paramInt1, int paramInt2) {
		this.layout = tabLayout;
		this.start = paramInt1;
		this.end = paramInt2;
	}

	protected final void applyTransformation(float paramFloat,
			Transformation paramTransformation) {
		float f = TabLayout.lerp(this.start, this.end, paramFloat);
		this.layout.scrollTo((int) f, 0);
	}
}
