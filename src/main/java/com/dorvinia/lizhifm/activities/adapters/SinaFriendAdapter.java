/*
 * List adapter that shows each ProfileInfo as a row with a portrait, a name and either an add
 * button (hasImage set) or an invite button (hasImage clear). setData stores the list and counts
 * its hasImage entries. getView uses that count to show one header above row 0 and a second above
 * the first invite-only row; with showTitles off it shows neither. Rows are reused through a
 * ViewHolder kept as the view's tag. Each bind attaches new click listeners that hold this adapter
 * and the row's info.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ProfileInfo;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友列表
 */
public final class SinaFriendAdapter extends BaseAdapter {
    /**
     * Starts empty, but setData may set it to null; getCount, getItem and getView all treat null
     * as no rows.
     */
    private List<ProfileInfo> items = new ArrayList<>();

    Context context;
    private boolean showTitles;
    /**
     * Number of hasImage entries counted by setData; getView also uses it as the row index where
     * the invite header goes.
     */
    private int addableCount = 0;

    public SinaFriendAdapter(Context context) {
        // Titles are on unless the two-argument constructor turns them off.
        this(context, true);
    }

    public SinaFriendAdapter(Context context, boolean showTitles) {
        this.context = context;
        this.showTitles = showTitles;
    }

    /**
     * Counts the entries with hasImage as addable. The headers assume those entries come first in
     * the list, with the invite-only ones after them.
     */
    public void setData(List<ProfileInfo> items) {
        // The caller's list is kept by reference, not copied. Later changes the caller makes to it
        // show up in the rows, but addableCount is not recounted until setData runs again.
        this.items = items;
        if (items == null) {
            addableCount = 0;
        } else {
            int count = 0;
            for (ProfileInfo i : items) {
                // A null element in the list throws here.
                if (i.hasImage) {
                    count++;
                }
            }
            addableCount = count;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // With no list, or a position past the end, null is returned instead of throwing.
        if (items == null || items.size() <= position) return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the same id can point to a different profile after setData.
        return position;
    }

    private final class ViewHolder {
        public View titleLayout, line;
        public TextView title;
        public UserIconImageView portrait;
        public TextView username;
        public View addFriendView;
        public View inviteFriendView;
        public View itemLayout;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_add_friends_list_item, null);
            holder = new ViewHolder();
            holder.itemLayout = convertView.findViewById(R.id.item_layout);
            holder.title = (TextView) convertView.findViewById(R.id.add_friends_list_item_title);
            holder.portrait = (UserIconImageView) convertView.findViewById(R.id.add_friends_list_item_portrait);
            holder.username = (TextView) convertView.findViewById(R.id.add_friends_list_item_username);
            holder.addFriendView = convertView.findViewById(R.id.add_friends_list_item_add_friend);
            holder.inviteFriendView = convertView.findViewById(R.id.add_friends_list_item_invite_friend);
            holder.titleLayout = convertView.findViewById(R.id.title_layout);
            holder.line = convertView.findViewById(R.id.line);
            // Storing the holder as the tag lets a reused row skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An out-of-range position or a null entry leaves the reused row showing whatever it was
        // last bound to.
        if (items != null && items.size() > position) {
            final ProfileInfo info = items.get(position);
            if (info != null) {
                if (showTitles) {
                    // First header, at row 0, counts the addable entries; shown only if there are
                    // any.
                    if (position == 0 && addableCount > 0) {
                        holder.titleLayout.setVisibility(View.VISIBLE);
                        // The divider line stays hidden above the first section and is shown only
                        // above the second.
                        holder.line.setVisibility(View.GONE);
                        String format = context.getResources().getString(R.string.add_friend_can_add_friend_count);
                        holder.title.setText(String.format(format, addableCount));
                    } else if (position == addableCount) {
                        holder.titleLayout.setVisibility(View.VISIBLE);
                        holder.line.setVisibility(View.VISIBLE);
                        String format = context.getResources().getString(R.string.add_friend_can_invite_friend_count);
                        holder.title.setText(String.format(format, items.size() - addableCount));
                    } else {
                        // Other rows must hide the title, because a reused row may have shown a
                        // header before.
                        holder.titleLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.titleLayout.setVisibility(View.GONE);
                }


                // info.description is passed to the loader as the portrait image source.
                ImageLoader.getInstance().load(info.description, holder.portrait);

                holder.username.setText(info.subtitle);
                if (info.hasImage) {
                    holder.addFriendView.setVisibility(View.VISIBLE);
                    holder.inviteFriendView.setVisibility(View.GONE);
                } else {
                    holder.addFriendView.setVisibility(View.GONE);
                    holder.inviteFriendView.setVisibility(View.VISIBLE);
                }

                // New listeners are made on every bind so each click refers to the info now shown
                // in this recycled row.
                holder.addFriendView.setOnClickListener(new AddFriendClickListener(this, info));
                holder.inviteFriendView.setOnClickListener(new InviteFriendClickListener(this, info));
                holder.itemLayout.setOnClickListener(new ItemClickListener(this, info));

                holder.portrait.setOnClickListener(new PortraitClickListener(this, info));
            }
        }
        return convertView;
    }

    /**
     * Add passes only a user id; invite passes the whole ProfileInfo.
     */
    public interface OnFriendActionListener {
        void onAddFriend(long userId);

        void onInviteFriend(ProfileInfo info);
    }

    public OnFriendActionListener listener;
}
