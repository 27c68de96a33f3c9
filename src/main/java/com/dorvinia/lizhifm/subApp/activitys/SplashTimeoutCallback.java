/*
 * Timer callback for the splash screen. It sets an OK result carrying an empty intent, finishes
 * the activity, and returns false from check.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.app.Activity;
import android.content.Intent;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class SplashTimeoutCallback implements Condition {
  final SubSplashActivity activity;

  SplashTimeoutCallback(final SubSplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean check() {
    activity.setResult(Activity.RESULT_OK, new Intent());
    activity.finish();
    return false;
  }
}
