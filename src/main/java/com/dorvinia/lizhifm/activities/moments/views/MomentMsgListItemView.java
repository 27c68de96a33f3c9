/*
 * Row view for one moment notice. It inflates the notice layout and exposes its avatar, name,
 * time, content and cover views as public fields for the caller to fill. Tapping the row itself
 * opens the noticed moment's detail screen.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.moments.MomentActivity;
import com.dorvinia.lizhifm.model.MomentNotice;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.UserIconImageView;

/**
 * 一个消息视图
 */
public final class MomentMsgListItemView extends RelativeLayout implements View.OnClickListener {
    /**
     * Assigned directly by the caller; its momentId is the key passed to the detail screen.
     */
    public MomentNotice notice;

    public UserIconImageView avatarView;
    public TextView nameView;
    public TextView timeView;
    public TextView contentView;
    public ImageView imageView;
    public Context context;

    public MomentMsgListItemView(Context context) {
        super(context, null);
        this.context = context;
        inflate(context, R.layout.activity_moment_msg_list_item, this);
        setBackgroundResource(R.drawable.lizhi_list_item_selector);
        // Side padding is 16dp converted to pixels, while the bottom padding is a raw 1 pixel.
        setPadding(DisplayUtils.dpToPx(context, 16.0f), 0, DisplayUtils.dpToPx(context, 16.0f), 1);

        avatarView = (UserIconImageView) findViewById(R.id.moment_msg_list_item_portrait);
        nameView = (TextView) findViewById(R.id.moment_msg_list_item_name);
        timeView = (TextView) findViewById(R.id.moment_msg_list_item_time);
        contentView = (TextView) findViewById(R.id.moment_msg_list_item_content);
        imageView = (ImageView) findViewById(R.id.moment_msg_list_item_cover);

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only a click on the row itself opens the moment; notice must already be set by the
        // caller, or this throws.
        if (v == this) {
            context.startActivity(MomentActivity.newIntent(context, notice.momentId));
        }
    }


}
