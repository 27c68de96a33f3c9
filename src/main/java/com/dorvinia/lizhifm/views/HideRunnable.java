/*
 * Hides the reply popup when run; dismiss() posts it 50 ms after closing the keyboard.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class HideRunnable implements Runnable
{
    final ReplyPopupView view;
    
    HideRunnable(ReplyPopupView replyPopupView) {
        this.view = replyPopupView;
    }

	@Override
	public void run()
    {
        view.setVisibility(View.GONE);
    }

}
