/*
 * On click, starts a WebViewActivity from WebViewActivity.createIntent with a fixed agreement page
 * address and the rule_title string, opening it on top of the apply screen.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.page.json.WebViewActivity;

final class ApplyFMRuleClickListener implements View.OnClickListener {
  final ApplyFMActivity activity;

  ApplyFMRuleClickListener(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.startActivity(WebViewActivity.createIntent(this.activity, "http://short.example/agree/app.html", this.activity.getString(R.string.rule_title)));
  }
}
