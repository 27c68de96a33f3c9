/*
 * Opens UserProfileActivity for a user fixed at construction; each listener instance is bound to
 * one User, so showing another profile needs a new listener.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.User;

final class UserProfileClickListener
        implements View.OnClickListener {
    final SNSDataActivity activity;
    final User user;

    UserProfileClickListener(SNSDataActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(UserProfileActivity.newIntent(this.activity, this.user.id));
    }
}
