/*
 * A dimmed overlay for replying to a comment message. It holds an emoji editor, a program name and
 * a link to the comment page. Sending passes the trimmed text, target id, comment id and anonymity
 * flag to sendListener. Dismissing saves the draft, closes the keyboard and emoji panel, and hides
 * the overlay after a short delay. The public message field drives the draft key, the send and the
 * jump.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.emoji.KeyboardUtils;
import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;
import com.dorvinia.lizhifm.model.GeneralCommentMessage;
import com.dorvinia.lizhifm.util.HistoryUtil;

/**
 * 回复输入气泡
 *
 */
public final class ReplyPopupView extends RelativeLayout{
    /**
     * Must be set before sending or jumping; both are skipped while it is null.
     */
    public GeneralCommentMessage message;
    public EmojiMsgEditor editor;
    private TextView jumpToText;
    private TextView jumpToButton;
    public TextView programName;

    /**
     * Sent with each reply; true unless a caller changes it.
     */
    public boolean isAnonymous = true;
    public ReplySendListener sendListener;

    /**
     * Returns true only when the popup was visible. The draft is saved under the message's
     * commentId before the keyboard and emoji panel close. The view itself is hidden 50 ms later.
     */
    public boolean dismiss(){
        boolean result = false;

        if (getVisibility() == View.VISIBLE) {
            result = true;
            if (message != null) {
                HistoryUtil.saveHistory(editor.getEditText().toString(), message.commentId, HistoryUtil.computeState(false, true));
            }
            KeyboardUtils.hideKeyboard(editor.getEditTextView(), true);
            editor.hideEmojiPanel();
            postDelayed(new HideRunnable(this), 50);
        }
        return result;
    }

    public long getCommentId(){
        if(message != null){
            return message.commentId;
        }
        // Returns 0 when no message is set.
        return 0;
    }

    /**
     * One listener instance serves both the jump text and the jump button.
     */
    private OnClickListener clickListener = new ReplyJumpClickListener(this);

    public ReplyPopupView(Context context) {
        super(context, null);
        setBackgroundResource(R.color.color_80000000);
        inflate( context, R.layout.popu_comment_notification_reply_view, this );
        programName = (TextView)findViewById( R.id.program_name_tv);
        jumpToText = (TextView)findViewById(R.id.jump_to_text_tv);
        jumpToButton = (TextView)findViewById(R.id.jump_to_tv);
        editor = (EmojiMsgEditor)findViewById( R.id.edit_layout );
        // The editor's text is kept after sending, and dismiss() saves that same text as the
        // draft.
        editor.setClearContentImmediateProperty(false); //取消立即清楚编辑框内容

        jumpToButton.setOnClickListener(clickListener);
        jumpToText.setOnClickListener(clickListener);

        // A tap on the dimmed backdrop dismisses the popup.
        setOnClickListener(new ClickDismissListener(this));

        //表情编辑框发送文字回调
        editor.setOnSendListener(new ReplySendEditorListener(this));

    }
    public interface ReplySendListener {
        public void onSend(String content, long id, long commentId, boolean isAnonymous);
    }

}
