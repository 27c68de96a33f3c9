/*
 * Click handler that opens CountryCodeActivity for a result under request code 11, seeded with the
 * activity's current selectCountry, and plays a bottom-to-top enter animation with no exit
 * animation.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class OpenCountryCodeClickListener implements View.OnClickListener {
    final ValidatePhoneNumActivity activity;

    OpenCountryCodeClickListener(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(CountryCodeActivity.newIntent(activity, activity.selectCountry),
                11);
        activity.overridePendingTransition(R.anim.enter_bottomtotop, 0);
    }
}
