/*
 * Chat input bar built from an inflated layout: a text field with a byte limit, an emoji toggle
 * button, a send button and an embedded emoji panel. The panel reports picks and deletes back
 * through the ChatContentListener methods here, which append spans to the text field or read from
 * it. One click handler routes all three child views, and first asks an optional interceptor
 * whether clicks are allowed. Sending checks length and emptiness, optionally clears the field,
 * hands the text to the send listener, then resets the panel's recent emoji history and hides both
 * panel and keyboard.
 */
package com.dorvinia.lizhifm.emoji.view;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.emoji.KeyboardUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.FixBytesEditText;

/**
 * 输入框控件，嵌入Emoji Panel(EmojiRelativeLayout)
 */

public class EmojiMsgEditor extends RelativeLayout implements View.OnClickListener, EmojiRelativeLayout.ChatContentListener
{
    private TextView emojiButton;
    /** 编辑显示 */
    FixBytesEditText contentEditText;
    /** 发表按钮 */
    private TextView sendButton;
    /** emoji 面板 */
    EmojiRelativeLayout emojiLayout;
    private RelativeLayout editorLayout;
    private EmojiSendListener sendListener;
    private OnClickListener editClickListener;
    private EmojiClickInterceptor emojiEditorClickListener;
    /**
     * Set true as soon as the panel is requested, before the delayed task makes it visible, and
     * set false by hideEmojiPanel; paths that change the panel's visibility directly leave it
     * unchanged.
     */
    public boolean emojiEditorShowing;
    /**
     * 点击发送后是否立即清空输入框
     */
    private boolean clearContentImmediately = true;

    public EmojiMsgEditor(Context context)
    {
        this(context, null);
    }

    public EmojiMsgEditor(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // 设置背景图片
        this.setBackgroundResource(R.drawable.bottom_bg_base);
        // Inflates into this view itself, so the findViewById calls below search the child views
        // just added.
        inflate(context, R.layout.view_emoji_msg_editor, this);
        // 显示emoji面板的按钮
        emojiButton = (TextView) findViewById(R.id.editor_emoji_btn);
        // 可编辑内容
        contentEditText = (FixBytesEditText) findViewById(R.id.editor_content);
        // 发送按钮
        sendButton = (TextView) findViewById(R.id.editor_send_btn);
        emojiLayout = (EmojiRelativeLayout) findViewById(R.id.editor_emoji_layout);
        editorLayout = (RelativeLayout) findViewById(R.id.emoji_msg_editor_layout);
        emojiButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        contentEditText.setOnClickListener(this);
        // 添加面板点击事件监听
        emojiLayout.setChatContentListner(this);
        // maxBytes is read from the XML attributes with no namespace and defaults to 300; built
        // from code with no attribute set, the field keeps its own limit.
        if (null != attrs)
        {
            contentEditText.setMaxBytes(attrs.getAttributeIntValue(null, "maxBytes", 300));
        }
    }

    /**
     * 清空编辑内容
     */
    public final void clearText()
    {
        if (null != contentEditText)
        {
            contentEditText.setText("");
        }
    }

    /**
     * Appends after the current text, not at the cursor, so a picked emoji always lands at the
     * end.
     */
    @Override
    public final void appendEmoji(SpannableString value)
    {
        contentEditText.append(value);
    }

    /**
     * 设置TextWatcher
     */
    public final void addTextChangedListener(TextWatcher textWatcher)
    {
        contentEditText.addTextChangedListener(textWatcher);
    }
    
    /**
     * Replaces any scroll listener the list already had, so scrolling the list closes the panel.
     */
    public final void attachToListView(ListView listview)
    {
        listview.setOnScrollListener(new EmojiEditorScrollListener(this));
    }

    /**
     * 隐藏emoji面板
     */
    public final void hideEmojiPanel()
    {
        emojiEditorShowing = false;
        emojiLayout.setVisibility(View.GONE);
    }

    /**
     * Used when the emoji button is pressed while the panel is open, switching back to typing.
     */
    public final void hideEmojiPanelAndShowKeyboard()
    {
        hideEmojiPanel();
        KeyboardUtils.showKeyboard(contentEditText);
    }

    @Override
    public Editable getEditText()
    {
        return contentEditText.getText();
    }

    public FixBytesEditText getEditTextView()
    {
        return contentEditText;
    }

    /**
     * 获得表情面板状态
     */
    public boolean getEmojiEditorIsShow()
    {
        return emojiEditorShowing;
    }

    /**
     * Read by the panel to place single-step deletes; the panel deletes only when this is above
     * zero.
     */
    @Override
    public int getSelectionStart()
    {
        return contentEditText.getSelectionStart();
    }

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // An interceptor that returns false drops every click here, and the trace exit call still
        // pairs with the entry call.
        if (this.emojiEditorClickListener != null && !this.emojiEditorClickListener.isClickAllowed())
        {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        switch (v.getId())
        {
            case R.id.editor_emoji_btn:
                // 如果表情面板本来不可见，显示表情面板
                if (emojiLayout.getVisibility() != View.VISIBLE)
                {
                    // The flag is raised now, while the panel itself appears 100 ms later through
                    // ShowEmojiPanelTask posted on this view, after the keyboard hide request.
                    emojiEditorShowing = true;
                    KeyboardUtils.hideKeyboard(contentEditText, false);
                    postDelayed(new ShowEmojiPanelTask(this), 100);
                }
                else // 隐藏表情面板，并弹出键盘，便于输入
                {
                    hideEmojiPanelAndShowKeyboard();
                }
                break;
            case R.id.editor_send_btn:
                // A negative remaining count means the text is over its limit: the toast is shown
                // and nothing is sent or cleared.
                if (contentEditText.getLeftWordsCount() < 0)
                {
                    ToastUtils.showToast(getContext(), getContext().getString(R.string.input_content_to_long));
                    break;
                }
                CharSequence contentText = contentEditText.getText();
                // Whitespace-only input counts as empty and gets the empty toast, leaving panel,
                // keyboard and emoji history untouched.
                if (contentText.toString().trim().length() > 0)
                {
                    // When clearing is turned off the text stays on screen after sending; when it
                    // is on, the hint is emptied along with the text.
                    if (clearContentImmediately)
                    {
                        contentEditText.setText("");
                        contentEditText.setHint("");
                    }
                    if (sendListener != null)
                    {
                        sendListener.onSend(contentText);
                    }
                }
                else
                {
                    ToastUtils.showToast(getContext(), getContext().getString(R.string.input_content_empty));
                    break;
                }
                // The recent emoji history only backs whole-emoji deletes in the panel, and it is
                // reset after each successful send.
                emojiLayout.recentEmojiCodes.clear();
                // 隐藏emoji面板
                hideEmojiPanel();
                // 隐藏键盘
                KeyboardUtils.hideKeyboard(contentEditText, false);
                break;
            case R.id.editor_content:
                if (editClickListener != null)
                {
                    editClickListener.onClick(v);
                }
                // Tapping the text field closes the panel but makes no keyboard helper call.
                hideEmojiPanel();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setClearContentImmediateProperty(boolean property)
    {
        this.clearContentImmediately = property;
    }

    public void setEditClickListener(OnClickListener editClickListener)
    {
        this.editClickListener = editClickListener;
    }

    public void setEditFocusChangeListener(OnFocusChangeListener editFocusChangeListener)
    {
        this.contentEditText.setOnFocusChangeListener(editFocusChangeListener);
    }

    public void setEmojiEditorClickListener(EmojiClickInterceptor emojiEditorClickListener)
    {
        this.emojiEditorClickListener = emojiEditorClickListener;
    }

    public void setHint(String hint)
    {
        this.contentEditText.setHint(hint);
    }

    /**
     * 设置 输入内容变化监听器
     */
    public void setOnEditTextChangeListener(TextWatcher editTextChangeListener)
    {
        // Null is ignored; each call adds another watcher, so repeated calls stack rather than
        // replace.
        if (editTextChangeListener != null)
        {
            contentEditText.addTextChangedListener(editTextChangeListener);
        }
    }

    public void setOnSendListener(EmojiSendListener sendListener)
    {
        this.sendListener = sendListener;
    }

    /**
     * 设置编辑内容，并将光标移到末尾
     */
    public final void setText(String text)
    {
        contentEditText.setText(text);
        // The cursor is moved to the end only for non-empty text; a failing setSelection is logged
        // and not rethrown.
        if (!FormatUtils.isNullOrEmpty(text))
        {
            try
            {
                contentEditText.setSelection(text.length());
            }
            catch (Exception e)
            {
                Logger.error("EmojiMsgEditor.setText" + e);
            }
        }
    }

    /**
     * 发表事件监听器
     */
    public interface EmojiSendListener
    {
        /**
         * 发表事件
         * 
         * @param text
         *            发表内容
         */
        void onSend(CharSequence text);
    }

    /**
     * 面板点击事件拦截
     */
    public interface EmojiClickInterceptor
    {
        /**
         * Asked before every click in the editor; returning false drops the click.
         */
        boolean isClickAllowed();
    }

}
