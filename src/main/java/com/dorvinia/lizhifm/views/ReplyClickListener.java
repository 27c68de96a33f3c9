/*
 * Row click handler that passes the row's comment id to the reply listener, if one is set.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class ReplyClickListener implements View.OnClickListener
{
    final CommentItemView item;
    
    ReplyClickListener(CommentItemView commentItemView) {
        this.item = commentItemView;
    }

	@Override
	public void onClick( View v )
    {
        if(item.replyListener != null){
            item.replyListener.onReply(item.commentId);
        }
    }

}
