/*
 * Makes the editor's emoji panel visible; the editor posts it 100 ms after hiding the keyboard.
 */
package com.dorvinia.lizhifm.emoji.view;

import android.view.View;

final class ShowEmojiPanelTask implements Runnable
{
    final EmojiMsgEditor editor;

    ShowEmojiPanelTask(EmojiMsgEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public final void run()
    {
        editor.emojiLayout.setVisibility(View.VISIBLE);
    }
}
