/*
 * Renders a moment's comments, parsed from the JSON array in its extra string, as one block of
 * text in which each comment is its own tappable span. Each line reads: sender, an optional reply
 * marker with the recipient, then a colon and the content; emoji are converted line by line. At
 * most ten comments are shown, and when the moment's count exceeds ten a "more" label opens
 * MomentActivity for that moment. Taps on a comment go to the CommentClickListener given to
 * setOnCommentClickListener.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.moments.MomentActivity;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.model.RecordModel;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MomentCommentView extends LinearLayout implements View.OnClickListener {

    private RecordModel moment;

    private TextView commentText;

    private TextView moreText;

    private MomentListItemView.CommentClickListener commentClickListener;

    public MomentCommentView(Context context) {
        this(context, null);
    }

    public MomentCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_moment_comment, this);
        commentText = (TextView) this.findViewById(R.id.moment_comment_text);
        moreText = (TextView) this.findViewById(R.id.moment_comment_more);
        // LinkMovementMethod routes touches on commentText to its ClickableSpan objects; without
        // it, comment taps would not fire.
        commentText.setMovementMethod(LinkMovementMethod.getInstance());
        moreText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Event tracing wraps the whole click handling between the enter and exit calls.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.moment_comment_more:
                // Requires setMoment to have been called first, since the intent uses the moment's
                // createTime.
                getContext().startActivity(MomentActivity.newIntent(getContext(), moment.createTime));
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setMoment(RecordModel moment) {
        this.moment = moment;
        JSONArray arr = null;
        try {
            // A null moment or an empty extra string leaves arr null. Malformed JSON is logged and
            // also leaves it null, and any of these hides the view.
            if (this.moment != null && !FormatUtils.isEmptyString(this.moment.extra)) {
                arr = NBSJSONArrayInstrumentation.init(this.moment.extra);
            }
        } catch (JSONException e) {
            Logger.error(e);
        }
        if (arr == null || arr.length() == 0) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            try {
                SpannableStringBuilder commentsString = new SpannableStringBuilder();
                SpannableStringBuilder oneCommentString = new SpannableStringBuilder();
                JSONObject jsonObj;
                // Caps the list at ten: with 15 entries only the first 10 are shown, and the more
                // label reports the moment's count rather than the array length.
                int len = arr.length() > 10 ? 10 : arr.length();
                for (int i = 0; i < len; i++) {
                    jsonObj = arr.getJSONObject(i);
                    // The single-comment builder is reused, so it is emptied at the start of each
                    // pass.
                    oneCommentString.delete(0, oneCommentString.length());
                    String fromUserName = jsonObj.getJSONObject("fromUser").getString("name");
                    SpannableString spanString = new SpannableString(fromUserName);
                    int textColor = getContext().getResources().getColor(R.color.color_a6a29c);
                    spanString.setSpan(new ForegroundColorSpan(textColor), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    oneCommentString.append(spanString);
                    // A toUser object turns the line into a reply: sender, the reply string, then
                    // the recipient's name, with both names in the same color.
                    if (jsonObj.has("toUser")) {
                        oneCommentString.append(getContext().getString(R.string.feed_comment_more_options_reply));
                        String toUserName = jsonObj.getJSONObject("toUser").getString("name");
                        SpannableString spannableString = new SpannableString(toUserName);
                        int toUserColor = getContext().getResources().getColor(R.color.color_a6a29c);
                        spannableString.setSpan(new ForegroundColorSpan(toUserColor),
                                0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        oneCommentString.append(spannableString);
                    }
                    oneCommentString.append(": ");
                    String commentContent = jsonObj.getString("content");
                    oneCommentString.append(commentContent);
                    // The clickable span covers the whole line, so tapping a name or the content
                    // reports the same comment object.
                    oneCommentString.setSpan(new CommentClickableSpan(jsonObj), 0, oneCommentString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentsString.append(EmojiConversionUtil.getInstance().buildEmojiText(oneCommentString));
                    // Newlines go only between lines, so three comments give two newlines and no
                    // trailing one.
                    if (i != len - 1) {
                        commentsString.append('\n');
                    }
                }
                commentText.setText(commentsString);
                if (moment.count > 10) {
                    moreText.setVisibility(VISIBLE);
                    moreText.setText(getContext().getString(R.string.moment_comment_more, moment.count));
                } else {
                    moreText.setVisibility(GONE);
                }
            } catch (Exception e) {
                Logger.error(e);
                this.setVisibility(GONE);
            }
        }
    }

    public void setOnCommentClickListener(MomentListItemView.CommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    /**
     * Each span keeps its own JSON object and reads the listener at tap time, so a listener set
     * after setMoment still receives taps.
     */
    private final class CommentClickableSpan extends ClickableSpan {
        private JSONObject comment;

        public CommentClickableSpan(JSONObject comment) {
            this.comment = comment;
        }

        @Override
        public final void onClick(View view) {
            if (commentClickListener != null) {
                commentClickListener.onCommentClick(moment, comment);
            }
        }

        // Left empty so the clickable text keeps its own colours and gets no underline
        @Override
        public final void updateDrawState(TextPaint textPaint) {
        }
    }

}
