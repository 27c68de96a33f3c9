/*
 * A comment list row. bind() records a comment id and registers the row with the notification
 * center under that comment's key. It then loads the comment from ProgramListCache and draws it:
 * section label, emoji text with the highlighted reply target, quoted original, time, laud state
 * and author. A notification for the current key reloads and redraws the row. Click helpers share
 * the package-private fields laudButton, laudListener, replyListener, commentId and comment. The
 * laud button goes to LaudChangeListener, the laud area to CommentLaudClickListener and the whole
 * row to ReplyClickListener.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.cache.ProgramListCache;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.model.GeneralComment;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.views.laud.LaudLayout;

/**
 * 节目评论列表Item
 *
 */
public final class CommentItemView extends LinearLayout implements NotificationObserver
{
    private TextView typeText;// 记录节目更新前的评论所在位置的TypeText
    private UserIconHollowImageView userImage;                  // 用户头像
    private TextView userName;                          // 用户名
    private TextView commentTime;                       // 评论时间
    private TextView commentContent;                    // 评论内容
    LaudLayout laudButton;                             // 点赞按钮
    private TextView laudCount;                         // 点赞数
    private TextView replyedContent;                    // 回复内容时，如果回复的内容也是一条评论，那么会显示
    private LinearLayout laudLayout;
    /**
     * These three colors are resolved from resources once, when the row is constructed.
     */
    private final int likedColor = getResources()
            .getColor( R.color.color_fe5353 );
    private final int textColor = getResources().getColor(
            R.color.color_a6a29c );
    private final int lightTextColor = getResources().getColor(
            R.color.color_ccc7c0 );
    /**
     * 1 shows the hot-comments label above the row, 2 the new-comments label, any other value
     * hides it.
     */
    private int type;//评论在本页中的类型
    LaudListener laudListener; // 点赞监听器
    ReplyListener replyListener; // 回复监听器
    /**
     * Current comment id; it also selects the notification key the row listens on.
     */
    long commentId; // 评论ID
    /**
     * Refreshed from the cache on each bind, so helper listeners always see the cached object.
     * They change it in place.
     */
    GeneralComment comment; // 评论数据
    
    private LaudLayout.OnLaudCheckedListener laudCallback = new LaudChangeListener(this);

    public CommentItemView(Context context) {
        super(context, null);
        setOrientation( LinearLayout.VERTICAL );
        inflate( context, R.layout.view_program_comment_list_item, this );
        typeText = (TextView)findViewById(R.id.comment_type);
        userImage = (UserIconHollowImageView)findViewById( R.id.user_image_img );
        userName = (TextView)findViewById( R.id.user_name_txt );
        commentTime = (TextView)findViewById( R.id.comment_time_txt );
        commentContent = (TextView)findViewById( R.id.comment_content_txt );
        laudButton = (LaudLayout)findViewById( R.id.laud_btn );
        laudCount = (TextView)findViewById( R.id.laud_count );
        replyedContent = (TextView)findViewById( R.id.replyed_comment_content_txt );
        laudLayout = (LinearLayout)findViewById( R.id.laud_layout );

        laudButton.setOnLaudCheckedListener( laudCallback );
        laudLayout.setOnClickListener( new CommentLaudClickListener(this) );
        findViewById(R.id.comment_item).setOnClickListener(new ReplyClickListener(this));
    }

    /**
     * 按当前评论数据刷新界面
     */
    private void bindComment()
    {
        // Reads the comment again on every call, so a notification redraws from the latest cached
        // data. A missing comment leaves the row unchanged.
        comment = ProgramListCache.getInstance().getProgram(commentId);
        if (comment != null) {
            /** 设置显示type **/
            if(type == 1){
                typeText.setVisibility(View.VISIBLE);
                typeText.setText(R.string.program_comments_hot);
            }else if(type == 2){
                typeText.setVisibility(View.VISIBLE);
                typeText.setText(R.string.program_comments_new);
            }else{
                typeText.setVisibility(View.GONE);
            }

            /** 设置正文内容，表情转码，高亮显示@的用户名字 **/
            SpannableStringBuilder content;
            if (comment.toUser == null) {
                content = EmojiConversionUtil.getInstance().buildEmojiText(comment.content);
            } else {
                // For a reply, a formatted prefix built from the target's name goes before the
                // text, all passed through emoji conversion.
                content = EmojiConversionUtil.getInstance().buildEmojiText(String.format(getResources().getString(R.string.program_comments_default_reply_content), comment.toUser.name) + comment.content);
                if (!FormatUtils.isNullOrEmpty(comment.toUser.name)) {
                    int end = comment.toUser.name.length() + 3;
                    // Colors indices 2 up to name length + 3, exclusive; a three-character name
                    // colors indices 2 to 5.
                    content.setSpan(new ForegroundColorSpan(Color.parseColor("#f0bf58")), 2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            commentContent.setText(content);
            /** 设置评论时间 **/
            commentTime.setText(SleepTimer.formatDateTime(getContext(), comment.createTime));

            // The quoted-original block is shown only when originContent is non-empty.
            if (FormatUtils.isNullOrEmpty(comment.originContent)) {
                replyedContent.setVisibility(View.GONE);
            } else {
                /** 设置原内容 **/
                SpannableStringBuilder originContent;
                if (comment.toUser == null) {
                    originContent = EmojiConversionUtil.getInstance().buildEmojiText(comment.originContent);
                } else {
                    originContent = EmojiConversionUtil.getInstance().buildEmojiText("@" + String.format(getResources().getString(R.string.program_comments_default_origin_reply_content), comment.toUser.name) + comment.originContent);
                    if (!FormatUtils.isNullOrEmpty(comment.toUser.name)) {
                        int end = comment.toUser.name.length() + 1;
                        // Colors from index 0 to name length + 1, covering the leading "@" plus as
                        // many characters as the name has.
                        originContent.setSpan(new ForegroundColorSpan(Color.parseColor("#f0bf58")), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                replyedContent.setText(originContent);
                replyedContent.setVisibility(View.VISIBLE);
            }


            /** 设置点赞状态 **/
            boolean laudState = (comment.flag & 1) == 1;
            // Bit 0 of flag marks the comment as lauded by the current user.
            if (laudState) {
                /** 已赞添加数据为空需要设置为1 **/
                if (comment.laudedCount <= 0) {
                    // A lauded comment always shows a count of at least 1; this writes into the
                    // cached object itself.
                    comment.laudedCount = 1;
                }
                laudCount.setTextColor( likedColor);
            } else {
                /** 未赞设置颜色 **/
                laudCount.setTextColor(lightTextColor);
            }
            laudButton.setLaudState(comment.id, laudState);

            // A zero or negative count shows as empty text rather than "0".
            if(comment.laudedCount > 0){
                laudCount.setText( ""+comment.laudedCount);
            }else{
                laudCount.setText("");
            }

            // With no user, the previous name and avatar stay visible.
            if ( comment.user != null ) {
                userName.setText( this.comment.user.name );
                userImage.setUser(this.comment.user);
            }
        }
    }

    /**
     * 绑定评论数据
     *
     * @param commentId 评论ID
     */
    public void bind(long commentId, int type, LaudListener listener, ReplyListener replyListener )
    {
        // The old key must be dropped before commentId changes, so a reused row stops hearing its
        // previous comment. On the first bind this removes the key for id 0.
        LizhiCore.getNotificationCenter().removeObserver(
                GeneralComment.buildNotifyKey( this.commentId ), this );
        this.commentId = commentId;
        LizhiCore.getNotificationCenter().addObserver(
                GeneralComment.buildNotifyKey( this.commentId ), this );
        this.type = type;
        this.laudListener = listener;
        this.replyListener = replyListener;
        // Listeners and type are set before drawing, because the laud color and label depend on
        // them.
        bindComment();
    }

    /*
     * （非 Javadoc）
     * 
     * @see
     * com.dorvinia.lizhifm.notification.NotificationObserver#onNotification(
     * java.lang.String, java.lang.Object)
     */
    @Override
    public void onNotification( String key, final Object value )
    {
        // Redraws only when the key matches the current comment id.
        if ( GeneralComment.buildNotifyKey( commentId ).equals( key ) ) {
            bindComment();
        }
    }

    /** 获取评论的ID */
    public long getCommentId() {
        return commentId;
    }

    @Override
    public Context getObserverContext()
    {
        return getContext();
    }

    /**
     * Supplied by the host: canLaud gates a laud tap, and onLaud receives the new state after the
     * local data has changed.
     */
    public interface LaudListener {
        // 点赞点击监听
        public void onLaud(long id, boolean laud);

        // 是否可以点赞
        public boolean canLaud();
    }

    /**
     * Receives the id of the comment whose row was tapped.
     */
    public interface ReplyListener {
        public void onReply(long comment); // 评论回复
    }

}
