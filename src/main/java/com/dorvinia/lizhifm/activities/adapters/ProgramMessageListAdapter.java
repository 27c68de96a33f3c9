/*
 * ListView adapter for program comment messages. Each row shows the sender, time, portrait, an
 * unread marker, the content and the program or special the comment came from. The adapter
 * registers itself with ProgramCommentStore in the constructor, and on each onDataChanged callback
 * it swaps in the store's current message list and redraws. getView inflates a row once, caches
 * its child views in a ViewHolder tag, and then splits on source: 1 is shown as a laud with fixed
 * text, and any other value as a comment with an optional highlighted recipient name.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.model.GeneralCommentMessage;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.storage.ProgramCommentStore;
import com.dorvinia.lizhifm.views.UserIconHollowImageView;

import java.util.ArrayList;
import java.util.List;

public final class ProgramMessageListAdapter extends BaseAdapter implements ProgramCommentStore.ChangeListener
{
  private Context context;
  /**
   * Replaced wholesale by the constructor argument and by onDataChanged. getCount reads it without
   * a null check.
   */
  public List<GeneralCommentMessage> messages = new ArrayList<GeneralCommentMessage>();

  public ProgramMessageListAdapter(Context context, List<GeneralCommentMessage> messages)
  {
    this.context = context;
    this.messages = messages;
    LizhiCore.getInstance();
    // Registering in the constructor ties this adapter to the store's change events from creation
    // on.
    ProgramCommentStore.addListener(this);
  }

  @Override
  public void onDataChanged()
  {
    this.messages = LizhiCore.getInstance().programCommentStore.getMessages();
    notifyDataSetChanged();
  }

  @Override
  public int getCount()
  {
    return messages.size();
  } 

  @Override
  public Object getItem(int position)
  {
    // Returns the boxed position, not the message object, and getItemId likewise returns the
    // position.
    return position;
  } 

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    ViewHolder viewHolder;
    View view = convertView;
    if (view == null)
    {
      viewHolder = new ViewHolder();
      // A new row is inflated only when no recycled view is given. Its child views are looked up
      // once and stored in the tag, so a reused row skips findViewById.
      view = LayoutInflater.from(context).inflate(R.layout.activity_program_message_list_item, null);
      viewHolder.senderName = (TextView) view.findViewById(R.id.feed_sender_name);
      viewHolder.createTime = (TextView) view.findViewById(R.id.program_message_create_time);
      //留言来源专辑
      viewHolder.fromView =(TextView) view.findViewById(R.id.program_message_from);
      viewHolder.contentView = (TextView) view.findViewById(R.id.program_message_content);
      viewHolder.portrait = (UserIconHollowImageView) view.findViewById(R.id.receiver_portrait);
      viewHolder.newCountImage = (ImageView) view.findViewById(R.id.new_program_message_count_img);
      view.setTag(viewHolder);
    }
    else
    {
      viewHolder = (ViewHolder) view.getTag();
    }

    GeneralCommentMessage message = messages.get(position);
    if (message != null)
    {
      viewHolder.createTime.setText(SleepTimer.formatDateTime(context, message.time));
      if (message.fromUser != null)
      {
        viewHolder.senderName.setText(message.fromUser.name);
      }
      // setUser is called only when the whole chain down to the thumb url is present. When any
      // link is missing, the portrait view is left as it was.
      if (message.fromUser != null && message.fromUser.portrait != null && message.fromUser.portrait.thumb != null && message.fromUser.portrait.thumb.url != null)
      {
        Logger.error("ProgramMessageListAdapter getView image path = %s", message.fromUser.portrait.thumb.url);
        viewHolder.portrait.setUser(message.fromUser);
      }
      // Status 0 shows the new-message marker and any other status hides it. Both branches set the
      // visibility, so a recycled row is always reset.
      if (message.status == 0)
      {
        viewHolder.newCountImage.setVisibility(View.VISIBLE);
      }
      else
      {
        viewHolder.newCountImage.setVisibility(View.GONE);
      }
      // 如果source=1，则说明这是一条点赞，提示文字修改为点赞的字样，正文取消直接显示文本的方式。
      // 如果source不等于1，则正常处理。
      if (message.source == 1)
      {
        // For a laud, the content is shown in the from line and the main text is a fixed string;
        // fromView is made visible.
        viewHolder.contentView.setText(R.string.msg_notification_comment_laud);
        EmojiConversionUtil emojiConversionUtil = EmojiConversionUtil.getInstance();
        viewHolder.fromView.setText(emojiConversionUtil.buildEmojiText(message.content));
        viewHolder.fromView.setVisibility(View.VISIBLE);
      }
      else
      {
        if (message.content == null)
        {
          // Writing back to the message means later binds of the same message also see an empty
          // string.
          message.content = "";// 为空时没必要搞成"null"
        }
        
        String contentStr = message.content;

        // Content that already starts with the reply word is shown as is. Otherwise, when there is
        // a target user, a formatted prefix built from that user's name is put in front of the
        // content.
        if (!message.content.startsWith("回复") && message.toUser !=null)
        {
          contentStr = context.getResources().getString(R.string.program_comments_default_reply_content, message.toUser.name) + message.content;
        }
        
        EmojiConversionUtil emojiConversionUtil = EmojiConversionUtil.getInstance();
        SpannableStringBuilder style = emojiConversionUtil.buildEmojiText(contentStr);
        
        if(message.toUser != null &&FormatUtils.isNullOrEmpty(message.toUser.name) == false ){
          // Colours the text from index 2 up to 3 + name length (at most the text length), e.g. a 4-letter name spans
          // characters 2 to 7; this assumes the reply prefix puts the name at index 2.
          int len = Math.min(3 + message.toUser.name.length(), style.length());
          int color = Color.parseColor("#f0bf58");
          style.setSpan(new ForegroundColorSpan(color),2,len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewHolder.contentView.setText(style);
        
        String from = null;
        
        // targetType 0 takes the source name from the program, and 1 from the special. Any other
        // type, or a missing object, leaves from null, which hides the line.
        if (message.targetType == 0) 
        {
          if (message.program != null ) 
          {
            from = message.program.name;
          }
          
        }
        else if (message.targetType == 1) 
        {
          if (message.special != null) 
          {
            from = message.special.name;
          }
        }
        
        if (!FormatUtils.isNullOrEmpty(from))
        {
          // The name is passed through emoji conversion and back to plain text before it is put
          // into the formatted from string.
          String fromDisplay = EmojiConversionUtil.getInstance().buildEmojiText(from).toString();
          viewHolder.fromView.setText(context.getResources().getString(R.string.program_comments_from, fromDisplay));
          viewHolder.fromView.setVisibility(View.VISIBLE);
        }
        else
        {
          viewHolder.fromView.setVisibility(View.GONE);
        }
      }
    }

    return view;
  }  
    
  private final class ViewHolder
  {
    public TextView senderName;
    public TextView createTime;
    public TextView fromView;
    public TextView contentView;
    public UserIconHollowImageView portrait;
    public ImageView newCountImage;
  }

}
