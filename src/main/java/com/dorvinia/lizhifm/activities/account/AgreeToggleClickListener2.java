/*
 * Click handler on ValidatePhoneNumActivity that flips the activity's canResend flag, sets
 * agreeImage to the tick or untick drawable to match the new value, and then has the activity
 * re-evaluate its done button.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class AgreeToggleClickListener2 implements View.OnClickListener {
    final ValidatePhoneNumActivity activity;

    AgreeToggleClickListener2(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.canResend = !activity.canResend;
        if (activity.canResend) {
            activity.agreeImage.setImageResource(R.drawable.ic_tick);
        } else {
            activity.agreeImage.setImageResource(R.drawable.ic_untick);
        }
        activity.renderDoneButton();
    }
}
