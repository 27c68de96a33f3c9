/*
 * Gates emoji clicks in the comment editor on login. Without a session it starts login and blocks
 * the click; with a session the click goes ahead.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;

final class GeneralCommentsEditorCheckListener implements EmojiMsgEditor.EmojiClickInterceptor
{

    final GeneralCommentsActivity activity;

    GeneralCommentsEditorCheckListener(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isClickAllowed()
    {
        if (!LizhiCore.getStorage().accountSession.hasSession()) {
            this.activity.startLogin();
            return false;
        }
        return true;
    }
}
