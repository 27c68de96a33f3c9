/*
 * Click handler that opens WebViewActivity on a fixed agreement page address titled with the
 * rule_title string; because the address is a literal, changing the page means editing this class.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.page.json.WebViewActivity;

final class OpenRuleClickListener2 implements View.OnClickListener {
    final ValidatePhoneNumActivity activity;

    OpenRuleClickListener2(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(WebViewActivity.createIntent(activity,
                "http://short.app.example/agree/app.html",
                activity.getString(R.string.rule_title)));
    }
}
