/*
 * ListView adapter for social messages held as Comment objects. It registers itself with
 * SnsMessageStore, so each onChanged callback replaces the list with the store's current messages
 * and redraws. A row is inflated once and its child views are cached in a ViewHolder tag. getView
 * then fills the sender, time, portrait, emoji content, source network line, title and reply
 * count. It sets the visibility of the title, the count text and the count badge from the
 * comment's replies and likes.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.model.Comment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.storage.SnsMessageStore;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public final class SnsMessageListAdapter extends BaseAdapter implements SnsMessageStore.SnsMessageListener
{
  private Context context;
  /**
   * Replaced wholesale by the constructor argument and by onChanged. getCount reads it without a
   * null check.
   */
  public List<Comment> messages = new ArrayList<Comment>();

  public SnsMessageListAdapter(Context context, List<Comment> messages)
  {
    this.context = context;
    this.messages = messages;
    LizhiCore.getInstance();
    SnsMessageStore.addListener(this);
  }

  @Override
  public void onChanged()
  {
    messages = LizhiCore.getInstance().snsMessageStore.getMessages();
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
    // Returns the boxed position, not the Comment, and getItemId likewise returns the position.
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
      // A row is inflated only when no recycled view is given, and its child views are stored in
      // the tag for reuse.
      view = LayoutInflater.from(context).inflate(R.layout.activity_sns_message_list_item, null);
      viewHolder.senderName = (TextView)view.findViewById(R.id.feed_sender_name);
      viewHolder.fromSnsView = (TextView) view.findViewById(R.id.feed_message_from_sns);
      viewHolder.createTime = (TextView)view.findViewById(R.id.feed_message_create_time);
      viewHolder.title = (TextView)view.findViewById(R.id.feed_message_title);
      viewHolder.countView = (TextView)view.findViewById(R.id.feed_message_count);
      viewHolder.contentView = (TextView)view.findViewById(R.id.feed_message_content);
      viewHolder.portrait = (UserIconImageView)view.findViewById(R.id.receiver_portrait);
      viewHolder.countLayout = (RelativeLayout)view.findViewById(R.id.new_sns_message_count_layout);
      view.setTag(viewHolder);
    }
    else
    {
      viewHolder = (ViewHolder)view.getTag();
    }
   
    Comment comment = messages.get(position);
    if (comment != null)
    {
      // The time shown is formatted from the comment's state field.
      viewHolder.createTime.setText(SleepTimer.formatDateTime(context, comment.state));

      if (comment.user != null)
      {
        viewHolder.senderName.setText(comment.user.name);
      }
      // The portrait is loaded only when a full image path exists; otherwise the default cover is
      // shown, so a recycled row does not keep the previous user's portrait.
      if (comment.user != null && comment.user.portrait != null && comment.user.portrait.thumb != null && comment.user.portrait.thumb.url != null)
      {
        Logger.error("SNSMessageListAdapter getView image path = %s", comment.user.portrait.thumb.url);
        viewHolder.portrait.setUser(comment.user);
      }
      else
      {
        viewHolder.portrait.showDefaultCover();
      }
      
      EmojiConversionUtil emojiConversionUtil = EmojiConversionUtil.getInstance();
      viewHolder.contentView.setText(emojiConversionUtil.buildEmojiText(comment.content));
      
      if (!FormatUtils.isNullOrEmpty(comment.imageUrl))
      {
        // The network line is written only when imageUrl is non-empty. Otherwise the text view is
        // left as it was.
        viewHolder.fromSnsView.setText(String.format(context.getResources().getString(R.string.message_list_item_message_from_sns), comment.imageUrl));
      }
      
      viewHolder.title.setText(comment.title);
      // The count text is set even when the checks below hide it.
      viewHolder.countView.setText(String.format(context.getResources().getString(R.string.message_list_item_message_count), comment.replies));
      
      //判断是否有新的回复消息
      if(comment.replies > 0){
        viewHolder.countView.setVisibility(View.VISIBLE);
        viewHolder.countLayout.setVisibility(View.VISIBLE);
      }else{
        viewHolder.countView.setVisibility(View.GONE);
        viewHolder.countLayout.setVisibility(View.GONE);
      }
      
      // This check runs after the reply check, so zero likes hides the count text even when
      // replies are positive, while the badge layout keeps its earlier visibility. For example, 3
      // replies and 0 likes leave the badge visible with no count text and no title.
      if (comment.likes == 0)
      {
        viewHolder.title.setVisibility(View.GONE);
        viewHolder.countView.setVisibility(View.GONE);
      }
      else
      {
        viewHolder.title.setVisibility(View.VISIBLE);
      }
    }

    return view;
  }
  
  private final class ViewHolder
  {
    public TextView senderName;
    public TextView createTime;
    public TextView contentView;
    public UserIconImageView portrait;
    public TextView fromSnsView;
    public TextView title;
    public TextView countView;
    public RelativeLayout countLayout;
  }
}
