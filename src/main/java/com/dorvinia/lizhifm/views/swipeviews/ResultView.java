/*
 * Full-width text banner, 28 dp tall, showing the refresh-done message. It starts shifted up by
 * its own height, and HeaderRefreshCallback slides it in with animationCallback, which hides it
 * again later.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;

public final class ResultView extends TextView {
	/**
	 * Field initializers run after the TextView super constructor, so getContext works here and
	 * height is set before the constructor body uses it.
	 */
	int height = DisplayUtils.dpToPx(getContext(), 28.0F);
	
	Animator.AnimatorListener animationCallback = new ResultViewAnimatorListener(this);

	public ResultView(Context paramContext) {
		this(paramContext, (byte) 0);
	}

	private ResultView(Context paramContext, byte paramByte) {
		this(paramContext, '\0');
	}

	private ResultView(Context paramContext, char paramChar) {
		super(paramContext, null, 0);

		setBackgroundResource(R.drawable.refresh_result_view_bg);
		setGravity(Gravity.CENTER);
		setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.refresh_result_text_size));
		setTextColor(getResources().getColor(R.color.color_ffffff));
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, this.height));
		// A negative height places the banner just above its top edge.
		ViewHelper.setTranslationY(this, -this.height);
		setText(R.string.lizhi_refresh_state_refresh_done);
	}

	public final int getResultViewHeight() {
		return this.height;
	}
}
