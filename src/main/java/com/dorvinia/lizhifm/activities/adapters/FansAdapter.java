/*
 * Binds UserInfo rows from the public items list into fan list rows, reusing recycled views
 * through a tag-stored ViewHolder. Each row shows the avatar, the name with a gender icon drawn to
 * its right, and a radio line. The radio line is looked up from the account's radio storage by the
 * user's first tag id.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.UserIconHollowImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 电台粉丝adapter
 */

public final class FansAdapter extends BaseAdapter {
    private Context context;
    /**
     * Icon edge length in dp, converted to pixels once in the constructor.
     */
    private int iconSize = 14;
    /**
     * Callers fill or replace this list directly. Every adapter method reads it live, so
     * notifyDataSetChanged is needed after edits.
     */
    public List<UserInfo> items = new ArrayList<>();
    private Drawable maleIcon;
    private Drawable femaleIcon;


    public FansAdapter(Context context) {
        this.context = context;

        // Both icons are loaded and sized once and shared by all rows. Bounds must be set because
        // setCompoundDrawables draws a drawable at its own bounds.
        maleIcon = this.context.getResources().getDrawable(R.drawable.ic_male);
        femaleIcon = this.context.getResources().getDrawable(R.drawable.ic_female);
        int iconWidth = DisplayUtils.dpToPx(this.context, iconSize);
        maleIcon.setBounds(0, 0, iconWidth, iconWidth);
        femaleIcon.setBounds(0, 0, iconWidth, iconWidth);

    }

    @Override
    public final int getCount() {
        return items.size();
    }


    @Override
    public final Object getItem(int position) {
        // An out-of-range position returns null instead of throwing. getView then skips binding
        // and returns the row as it was.
        return position < 0 || position >= items.size() ? null : items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The user's id serves as the row id. An out-of-range position gives 0.
        return position >= 0 && position < items.size() ? items.get(position).id : 0L;
    }

    @Override
    public final View getView(int position, View itemView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views cached only when nothing is recycled.
        // Otherwise the holder comes back from the tag.
        if (itemView == null) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            itemView = inflater.inflate(R.layout.view_radio_fans_list_item, parent, false);

            holder = new ViewHolder();
            holder.cover = (UserIconHollowImageView) itemView.findViewById(R.id.img_user_cover);
            holder.name = (TextView) itemView.findViewById(R.id.text_user_name);
            holder.radioInfo = (TextView) itemView.findViewById(R.id.fans_radio_info);

            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }

        final UserInfo user = (UserInfo) getItem(position);

        if (user != null) {
            holder.cover.setUser(user);
            holder.name.setText(user.name);
            // Gender 0 gets the male icon, and every other value gets the female icon.
            if (user.gender == 0) {
                holder.name.setCompoundDrawables(null, null, maleIcon, null);
            } else {
                holder.name.setCompoundDrawables(null, null, femaleIcon, null);
            }
            Radio2 radio = null;
            // Every branch sets the radio line's visibility explicitly, so a recycled row never
            // keeps a stale radio. The line is hidden when tagIds is null or empty, or when
            // storage has no radio for the first id.
            if (user.tagIds != null && user.tagIds.size() != 0) {
                radio = LizhiCore.getAccountStorage().radioStorage.getRadio(user.tagIds.get(0));
                if (radio != null) {
                    // A waveband of 101 and the name Foo give "FM101  Foo", with two spaces
                    // between the parts.
                    holder.radioInfo.setText("FM" + radio.waveband + "  " + radio.name);
                    holder.radioInfo.setVisibility(View.VISIBLE);
                } else {
                    holder.radioInfo.setVisibility(View.GONE);
                }
            } else {
                holder.radioInfo.setVisibility(View.GONE);
            }

        }
        return itemView;
    }

    final class ViewHolder {
        public UserIconHollowImageView cover;
        public TextView name;
        public TextView radioInfo;
    }
}
