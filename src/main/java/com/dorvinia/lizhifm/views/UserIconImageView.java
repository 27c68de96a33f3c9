/*
 * Displays a user's portrait and opens that user's profile on tap. setUser stores the user and
 * starts loading the thumbnail. onMeasure sets the corner radius to half the measured width, so a
 * square view shows a circle.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.UserInfo;

public class UserIconImageView extends RoundCornerImageView implements View.OnClickListener {

    /**
     * Null until setUser receives a non-null user; taps do not navigate while it is null.
     */
    private User user;

    public UserIconImageView(Context context) {
        this(context, null);
    }

    public UserIconImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserIconImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOnClickListener(this);
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public final void showDefaultCover() {
        setImageDrawable(getContext().getResources().getDrawable(R.drawable.default_user_cover));
    }

    /**
     * The trace hooks and the profile analytics event fire on every tap. Navigation happens only
     * for a positive user id and is skipped when the current screen is already that user's
     * profile.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Analytics.onEvent(getContext(), "EVENT_PROFILE");
        if (user != null && user.id > 0
                && !(getContext() instanceof UserProfileActivity && ((UserProfileActivity) getContext()).userId == user.id)) {
            getContext().startActivity(UserProfileActivity.newIntent(getContext(), user.id));
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setRoundRadius(getMeasuredWidth() / 2);
    }

    /**
     * A null user is ignored and the previous user is kept. Without a portrait thumbnail URL the
     * current image stays as it is; showDefaultCover can reset it.
     */
    public void setUser(User user) {
        if (null != user) {
            this.user = user;
            String coverUrl = null;
            if (this.user.portrait != null && this.user.portrait.thumb != null && this.user.portrait.thumb.url != null) {
                coverUrl = this.user.portrait.thumb.url;
                ImageLoader.getInstance().displayImage(coverUrl, this, LizhiCore.userCoverOptions);
            }
        }
    }

    /**
     * Converts the UserInfo with User.fromUserInfo, then follows the same rules as the User
     * overload.
     */
    public void setUser(UserInfo user) {
        if (null != user) {
            this.user = User.fromUserInfo(user);
            String coverUrl = null;
            if (this.user.portrait != null && this.user.portrait.thumb != null && this.user.portrait.thumb.url != null) {
                coverUrl = this.user.portrait.thumb.url;
                ImageLoader.getInstance().displayImage(coverUrl, this, LizhiCore.userCoverOptions);
            }
        }
    }
}
