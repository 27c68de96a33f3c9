/*
 * Lists search hits as user rows, each filled from a Program2 whose fields are read as a user's
 * data. id, name and cover feed the portrait, status picks the gender icon, url is the radio name,
 * and format is the FM band. Bit 8 of playCount hides both radio lines. A row shows an add button
 * unless friendStorage already holds that id, in which case the accepted text shows instead. Rows
 * are inflated once and reused through a holder kept on the view's tag.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Program2;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索用户Adapter
 */
public final class SearchResultAdapter extends BaseAdapter{
    //数据Model
    private List<Program2> users = new ArrayList<Program2>();
    
    private Context context;
    
    //主播男性和女性的性别图标资源
    private Drawable maleIcon;
    private Drawable femaleIcon;
    /**
     * Both gender icons are drawn as squares of this many dp.
     */
    private int textSizeDp = 14;

	/**
     * 用户选择回调接口
     */
    public interface AddFriendClickListener{
        public void onAddFriendClick(long radioId);
    }

    public AddFriendClickListener listener = null;
    

    /**
     * Constructor
     * @param context Context
     */
    public SearchResultAdapter(Context context) {
        this.context = context;
        
        maleIcon = context.getResources().getDrawable(R.drawable.ic_male);
        femaleIcon = context.getResources().getDrawable(R.drawable.ic_female);
        
        // setCompoundDrawables draws a drawable only within its bounds, so each icon is sized here
        // to textSizeDp by textSizeDp, converted to pixels.
        maleIcon.setBounds(0, 0, DisplayUtils.dpToPx(context, textSizeDp), DisplayUtils.dpToPx(context, textSizeDp));
        femaleIcon.setBounds(0, 0, DisplayUtils.dpToPx(context, textSizeDp), DisplayUtils.dpToPx(context, textSizeDp));
    }
    
    /**
     * 设置User
     * @param programs Program2
     */
    public void setItems(List<Program2> programs) {
        if (programs != null) {
            // A null list is ignored, so users is never null and getCount can always call size.
            // The given list is kept by reference, not copied.
            users = programs;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null rather than an exception.
        if(position < users.size())
            return users.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserViewHolder holder = null;
        
        if(convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.view_search_user_list_item, null);
            holder = new UserViewHolder();
            holder.portraitView = (UserIconImageView) convertView
                    .findViewById(R.id.search_user_list_item_portrait);
            holder.usernameView = (TextView) convertView
                    .findViewById(R.id.search_user_list_item_username);
            holder.radioNameView = (TextView) convertView
                    .findViewById(R.id.search_user_list_item_radio_name);
            holder.radioBandView = (TextView) convertView
                    .findViewById(R.id.search_user_list_item_radio_band);
            holder.addButton = (ImageView) convertView
                    .findViewById(R.id.search_user_list_item_add_btn);
            holder.acceptText = (TextView)convertView
                    .findViewById(R.id.search_user_list_item_accept_text);

            // The holder rides on the view's tag, so a recycled row skips the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (UserViewHolder) convertView.getTag();
        }
        
        // A position past the list leaves the row as it was.
        if(users.size() > position) {
        	// The portrait is reset to the default cover first, because a recycled row may still
        	// show the previous user's image.
        	Program2 user = users.get(position);
        	
        	//设置主播默认的头像
        	holder.portraitView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_default_radio_cover));
        	//设置主播的头像框
        	holder.portraitView.setUser(new User(user.id, user.name, user.cover, user.status));
        	
        	//设置主播的性别
        	if (user.status == 0) {
        		 // status 0 gets the male icon; any other value gets the female one.
        		 holder.usernameView.setCompoundDrawables(null, null, maleIcon, null);
                 holder.usernameView.setCompoundDrawablePadding(8);
        	} else {
        		holder.usernameView.setCompoundDrawables(null, null, femaleIcon, null);
        	}
        	
            /** 设置主播名称 */
            holder.usernameView.setText(user.name);
            /** 设置电台名称 */
            holder.radioNameView.setText(user.url);
            
            //设置电台类型标签
            if ((user.playCount & 8) > 0) {
				// Example: playCount 12 (binary 1100) has bit 8 set and hides both lines, while 4
				// (binary 0100) shows them.
				holder.radioBandView.setVisibility(View.GONE);
				holder.radioNameView.setVisibility(View.GONE);
			} else {
				holder.radioBandView.setVisibility(View.VISIBLE);
				holder.radioNameView.setVisibility(View.VISIBLE);
				
				// An empty format hides both lines too; otherwise the band reads FM followed by
				// the format, so "97.5" shows as FM97.5.
				if(!FormatUtils.isNullOrEmpty(user.format)){
					holder.radioBandView.setText("FM" + user.format);
				} else {
					holder.radioBandView.setVisibility(View.GONE);
					holder.radioNameView.setVisibility(View.GONE);
				}
			}
            
            //设置关注Button
            if(LizhiCore.getAccountStorage().friendStorage.isFriend(user.id)) {
                // Each branch sets both views, so a reused row never shows the add button and the
                // accepted text together.
                holder.addButton.setVisibility(View.GONE);
                holder.acceptText.setVisibility(View.VISIBLE);
            } else {
                holder.addButton.setVisibility(View.VISIBLE);
                holder.acceptText.setVisibility(View.GONE);
            }
            
            // A new listener is made on each bind so the button acts on this row's item, not on
            // the user a reused view showed before.
            holder.addButton
                    .setOnClickListener(new UserAddClickListener(this, user));
        }
        
        return convertView;
    }

    /**
     * Holder类,用于绑定View元素
     */
    private final class UserViewHolder{
    	/** 主播的头像框 */
        public UserIconImageView portraitView;
    	/** 主播的名称 */
        public TextView usernameView;
        /** 主播电台名称 */
        public TextView radioNameView;
        /** 电台类型标签 */
        public TextView radioBandView;
        /** 关注的Button */
        public ImageView addButton;
        /** 已加关注的标签 */
        public TextView acceptText;
    }

}
