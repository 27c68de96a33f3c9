/*
 * Opens the registration rules page in the in-app web view. The page title is the localized rule
 * title, and the address is fixed in code.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.page.json.WebViewActivity;

final class OpenRuleClickListener implements View.OnClickListener {
    final RegisterAccountActivity activity;

    OpenRuleClickListener(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void onClick(final View paramView) {
        activity.startActivity(WebViewActivity.createIntent(activity, "http://short.app.example/agree/app.html", activity.getString(R.string.rule_title)));
    }
}
