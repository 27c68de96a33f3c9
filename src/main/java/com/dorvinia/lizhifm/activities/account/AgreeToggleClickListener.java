/*
 * Toggles the agreement flag on the register account screen and swaps the check icon to match, so
 * the stored flag and the image never disagree.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class AgreeToggleClickListener implements View.OnClickListener {
    final RegisterAccountActivity activity;

    AgreeToggleClickListener(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void onClick(final View paramView) {
        // The flag is flipped first because the icon choice below reads the new value.
        activity.agreed = !activity.agreed;
        if (activity.agreed) {
            activity.agreeCheck.setImageResource(R.drawable.ic_tick);
            return;
        }
        activity.agreeCheck.setImageResource(R.drawable.ic_untick);
    }
}
