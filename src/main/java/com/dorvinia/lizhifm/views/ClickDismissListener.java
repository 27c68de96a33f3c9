/*
 * Click handler that calls dismiss() on the reply popup it was built for; the popup installs it on
 * its own backdrop.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class ClickDismissListener implements View.OnClickListener
{
    final ReplyPopupView view;
    
    ClickDismissListener(ReplyPopupView replyPopupView) {
        this.view = replyPopupView;
    }

	@Override
	public void onClick( View v )
	{
		view.dismiss();
	}

}
