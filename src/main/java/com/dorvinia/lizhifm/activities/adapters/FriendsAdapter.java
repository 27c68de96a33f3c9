package com.dorvinia.lizhifm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.GeneralTitleView;
import com.dorvinia.lizhifm.views.UserIconHollowImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
public final class FriendsAdapter extends BaseAdapter implements SectionIndexer {
    private List<UserInfo> items = new ArrayList<UserInfo>();
    private Context context;
    private int iconSize = 14;
    private Drawable maleIcon;
    private Drawable femaleIcon;
    private Drawable addFriendIcon;
    private Drawable newFriendIcon;

    /**
     * The list is kept by reference, not copied; null is allowed and counts as empty.
     */
    public void setFriends(List<UserInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public FriendsAdapter(Context context) {
        this.context = context;

        maleIcon = this.context.getResources().getDrawable(R.drawable.ic_male);
        femaleIcon = this.context.getResources().getDrawable(R.drawable.ic_female);
        addFriendIcon = this.context.getResources().getDrawable(R.drawable.ic_addfridends);
        newFriendIcon = this.context.getResources().getDrawable(R.drawable.ic_newfridends);
        // Gender icons are 14 dp square; the add and new friend icons are 21.3 dp square.
        maleIcon.setBounds(0, 0, DisplayUtils.dpToPx(this.context, iconSize), DisplayUtils.dpToPx(this.context, iconSize));
        femaleIcon.setBounds(0, 0, DisplayUtils.dpToPx(this.context, iconSize), DisplayUtils.dpToPx(this.context, iconSize));
        addFriendIcon.setBounds(0, 0, DisplayUtils.dpToPx(this.context, 21.3f), DisplayUtils.dpToPx(this.context, 21.3f));
        newFriendIcon.setBounds(0, 0, DisplayUtils.dpToPx(this.context, 21.3f), DisplayUtils.dpToPx(this.context, 21.3f));

    }


    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }


    @Override
    public final Object getItem(int position) {
        // Guards only the upper bound; a negative position still throws.
        if (items == null || items.size() <= position) return null;
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Returns the first row whose signature starts, after upper-casing, with the given section
     * character, or -1 if none does. A linear scan, so each call costs O(n).
     */
    @Override
    public final int getPositionForSection(int section) {
        UserInfo userInfo;
        for (int i = 0; i < getCount(); i++) {
            userInfo = items.get(i);
            if (userInfo != null) {
                String signature = userInfo.signature;
                if (signature != null) {
                    // An empty signature throws here, since charAt(0) has no character to read.
                    char firstChar = signature.toUpperCase().charAt(0);
                    if (firstChar == section) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public final int getSectionForPosition(int position) {
        // Unlike getPositionForSection this does not upper-case, so a lower-case signature gives a
        // section that finds no row and the letter header is hidden. Null items or signatures give
        // section 0.
        return ((items != null && items.get(position) != null && items.get(position).signature != null) ? items.get(position).signature.charAt(0) : 0);
    }

    @Override
    public final Object[] getSections() {
        // No section array is provided; only the two position lookups are used.
        return null;
    }

    /**
     * The holder doubles as an observer so the new-friend row can refresh its unread badge when
     * "updateFriendMessageState" is posted.
     */
    private final class ViewHolder implements NotificationObserver {
        public UserIconHollowImageView avatar;
        public TextView name;
        public ImageView normalHead;
        public TextView radioFm, radioName;
        public TextView newFriendMessageCount;
        public GeneralTitleView letterTitle;
        public boolean listening = false;

        final void updateNewFriendCount() {
            final int count = LizhiCore.getAccountStorage().friendMsgStorage.countUnread();
            if (count > 0) {
                newFriendMessageCount.setVisibility(View.VISIBLE);
                newFriendMessageCount.setText(String.valueOf(count));
            } else {
                newFriendMessageCount.setVisibility(View.GONE);
            }
        }

        @Override
        public void onNotification(String key, Object value) {
            // The listening flag stops a recycled holder from reacting after its row stops being
            // the new-friend entry.
            if (listening && "updateFriendMessageState".equals(key)) {
                updateNewFriendCount();
            }
        }

        @Override
        public Context getObserverContext() {
            return context;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_radio_fans_list_item, null);

            holder.avatar = (UserIconHollowImageView) convertView.findViewById(R.id.fans_head);
            holder.normalHead = (ImageView) convertView.findViewById(R.id.normal_head);
            holder.name = (TextView) convertView.findViewById(R.id.fans_name);
            holder.newFriendMessageCount = (TextView) convertView.findViewById(R.id.new_friend_message_count);
            holder.radioFm = (TextView) convertView.findViewById(R.id.fans_radio_fm);
            holder.radioName = (TextView) convertView.findViewById(R.id.fans_radio_name);
            holder.letterTitle = (GeneralTitleView) convertView.findViewById(R.id.user_name_letter);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every rebind resets the badge, the avatars and the observer registration so no state
        // leaks from the row this view showed before.
        if (items != null && position < items.size()) {
            UserInfo user = items.get(position);
            holder.newFriendMessageCount.setVisibility(View.GONE);
            holder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.default_user_cover));
            holder.normalHead.setImageDrawable(context.getResources().getDrawable(R.drawable.default_user_cover));
            // Unregisters before rebinding, since this holder may now show a different user.
            if (holder.listening) {
                LizhiCore.getNotificationCenter().removeObserver("updateFriendMessageState", holder);
            }

            if (user != null) {
                holder.listening = false;
                // Entries whose signature equals the search side-bar character are the fixed
                // header rows; their names pick the add-friend or new-friend icon.
                if (context.getResources().getString(R.string.friend_side_bar_search_char).equals(user.signature)) {
                    if (user.name.contains(context.getResources().getString(R.string.friend_list_add_friend))) {
                        holder.normalHead.setImageDrawable(addFriendIcon);
                    } else if (user.name.contains(context.getResources().getString(R.string.friend_list_new_friends))) {
                        holder.normalHead.setImageDrawable(newFriendIcon);
                        holder.updateNewFriendCount();
                        holder.listening = true;
                        // Only the new-friend row subscribes; it is removed again on the next
                        // rebind of this view.
                        LizhiCore.getNotificationCenter().addObserver("updateFriendMessageState", holder);
                    }
                    holder.normalHead.setVisibility(View.VISIBLE);
                    holder.avatar.setVisibility(View.GONE);
                    holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.name.setTextColor(context.getResources().getColor(R.color.color_817b74));
                    holder.name.setCompoundDrawables(null, null, null, null);
                } else if (user.portrait != null && user.portrait.thumb != null) {
                    holder.avatar.setUser(new User(user));
                    holder.avatar.setVisibility(View.VISIBLE);
                    holder.normalHead.setVisibility(View.GONE);
                    holder.name.setTextColor(context.getResources().getColor(R.color.color_423c35));
                    if (user.gender == 0) {
                        holder.name.setCompoundDrawables(null, null, maleIcon, null);
                    } else {
                        holder.name.setCompoundDrawables(null, null, femaleIcon, null);
                    }
                    holder.name.setCompoundDrawablePadding(5);
                }
                holder.name.setText(user.name);

                if (user.tags != null && user.tags.size() > 0) {


                    if (user.tags.get(0) != null) {

                        // Bit 3 of the tag kind hides the FM line; the tag name is still shown.
                        if ((user.tags.get(0).kind & (1 << 3)) == 0) {
                            holder.radioFm.setVisibility(View.VISIBLE);
                        } else {
                            holder.radioFm.setVisibility(View.GONE);
                        }
                        holder.radioName.setVisibility(View.VISIBLE);
                        final Item tagPb = user.tags.get(0);
                        holder.radioFm.setText(String.format("FM%s", FormatUtils.nullToEmpty(tagPb.getDesc())));
                        holder.radioName.setText(FormatUtils.nullToEmpty(tagPb.getName()));
                    } else {
                        holder.radioFm.setVisibility(View.GONE);
                        holder.radioName.setVisibility(View.GONE);
                    }
                } else if (user.tagIds != null && user.tagIds.size() > 0) {
                    final Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(user.tagIds.get(0));

                    if (radio != null) {
                        if (!radio.hasFlag8()) {
                            holder.radioFm.setVisibility(View.VISIBLE);
                        } else {
                            holder.radioFm.setVisibility(View.GONE);
                        }

                        holder.radioName.setVisibility(View.VISIBLE);
                        holder.radioFm.setText(radio.hasFlag8() ? "" : String.format("FM%s", FormatUtils.nullToEmpty(radio.waveband)));
                        holder.radioName.setText(FormatUtils.nullToEmpty(radio.name));
                    } else {
                        holder.radioFm.setVisibility(View.GONE);
                        holder.radioName.setVisibility(View.GONE);
                    }
                } else {
                    holder.radioFm.setVisibility(View.GONE);
                    holder.radioName.setVisibility(View.GONE);
                }
            }

            int section = getSectionForPosition(position);
            // A letter header shows only on the first row of its section, and never on the fixed
            // header rows. user is not null-checked here, so a null item throws.
            if (position == getPositionForSection(section) && !context.getResources().getString(R.string.friend_side_bar_search_char).equals(user.signature)) {
                holder.letterTitle.setVisibility(View.VISIBLE);
                holder.letterTitle.setTitle(user.signature);
            } else {
                holder.letterTitle.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public interface FriendsAdapterListener {
    }

    public FriendsAdapterListener listener;

}
