/*
 * Send callback for the reply popup's editor. It forwards the editor's trimmed text with the
 * message's targetId and commentId and the anonymity flag, but only when both a send listener and
 * a message are set.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;

final class ReplySendEditorListener implements EmojiMsgEditor.EmojiSendListener
{
    final ReplyPopupView view;
    
    ReplySendEditorListener(ReplyPopupView replyPopupView) {
        this.view = replyPopupView;
    }

	@Override
    public void onSend( CharSequence data )
    {
        if(view.sendListener != null && view.message != null){
            // The text comes from the editor itself; the data argument is not used.
            view.sendListener.onSend(view.editor.getEditText().toString().trim(), view.message.targetId, view.message.commentId, view.isAnonymous);
        }
    }

}
