/*
 * Hides the editor's emoji panel when an attached list changes scroll state, and also hides the
 * soft keyboard once the user starts dragging the list by touch.
 */
package com.dorvinia.lizhifm.emoji.view;

import android.view.View;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.emoji.KeyboardUtils;

final class EmojiEditorScrollListener implements AbsListView.OnScrollListener
{
    final EmojiMsgEditor editor;

    EmojiEditorScrollListener(EmojiMsgEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {

    }

    /**
     * Runs on every state change, idle and fling included, and sets visibility directly, so the
     * editor's emojiEditorShowing flag keeps its value.
     */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // 滚动时隐藏面板
        editor.emojiLayout.setVisibility(View.GONE);
        // 列表滚动时，收起键盘
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
        {
            KeyboardUtils.hideKeyboard(editor.contentEditText, false);
        }
    }

}
