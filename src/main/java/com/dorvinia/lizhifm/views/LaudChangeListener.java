/*
 * Laud-button callback for a comment row. It updates the cached comment's flag bit and count, and
 * notifies every observer of that comment key so the rows redraw. Then it passes the change to the
 * host's laudListener.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.GeneralComment;
import com.dorvinia.lizhifm.views.laud.LaudLayout;

final class LaudChangeListener implements LaudLayout.OnLaudCheckedListener
{
    final CommentItemView view;
    
    LaudChangeListener(CommentItemView commentItemView) {
        this.view = commentItemView;
    }
    
	@Override
    public void onLaudChecked( long momoId, boolean laud )
    {
        // Without a comment or a host listener, the change is dropped.
        if ( view.comment != null  &&   view.laudListener != null) {
            if(laud){
                view.comment.flag |= 1;
                view.comment.laudedCount++;
            }else{
                view.comment.flag &= ~1;
                view.comment.laudedCount--;
            }
            // The count never goes below 0, and a lauded comment shows at least 1. Removing a laud
            // at 0 gives -1, which is reset to 0.
            if(view.comment.laudedCount <= 0){
                view.comment.laudedCount = 0;
                if(laud){
                    view.comment.laudedCount = 1;
                }
            }
            // Observers are notified before the host queues the server request.
            LizhiCore.getNotificationCenter().notifyObservers(GeneralComment.buildNotifyKey( momoId),null);
            view.laudListener.onLaud(momoId, laud);
        }
    }
}
