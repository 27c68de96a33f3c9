/*
 * Holds one content view as a menu panel that slides up from below its parent. show sizes the
 * panel to the parent's height once, swaps in the given view only when it is not already the first
 * child, then animates translationY from that height to zero. The show animation reports to
 * showListener, while hideListener is kept public for other callers.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class SubMenuFrameLayout extends FrameLayout {

	public boolean visible;
	public int menuHeight;
	private Animator.AnimatorListener showListener = new MenuShowAnimatorListener(this);
	public Animator.AnimatorListener hideListener = new MenuHideAnimatorListener(this);
	
	public SubMenuFrameLayout(Context context) {
		super(context);
		setClickable(true);
	}

	public SubMenuFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}
	
	public final void show(View v) {
	    // The height is taken only while menuHeight is still unset. With a parent 800 px tall, the
	    // panel becomes 800 px high and the animation starts 800 px below its resting place.
	    if(this.menuHeight <= 0) {
	        this.menuHeight = ((ViewGroup)this.getParent()).getHeight();
	        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, this.menuHeight));
	    }
		if(this.getChildCount() <= 0 || this.getChildAt(0) != v) {
		    this.removeAllViews();
		    this.addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		// The panel is made INVISIBLE before the slide starts, and visible is set to true once the
		// animation has been started.
		this.setVisibility(View.INVISIBLE);
        ObjectAnimator va = ObjectAnimator.ofFloat(this, "translationY", new float[] { this.menuHeight, 0});
        va.removeAllListeners();
        va.addListener(this.showListener);
        va.start();
        this.visible = true;
	}
}
