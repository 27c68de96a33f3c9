/*
 * Handles taps on the popup's jump text or button. It dismisses the popup and, if a message is
 * set, opens the comment page 80 ms later.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.dorvinia.lizhifm.model.GeneralCommentMessage;

final class ReplyJumpClickListener implements View.OnClickListener
{
    final ReplyPopupView view;
    
    ReplyJumpClickListener(ReplyPopupView replyPopupView) {
        this.view = replyPopupView;
    }

	@Override
	public void onClick( View v )
	{
        view.dismiss();
        final GeneralCommentMessage message = view.message;
        if(message != null){
            // Posted at 80 ms, so the popup's own 50 ms hide runs first.
            view.postDelayed(new OpenCommentsRunnable(this), 80);
        }

	}

}
