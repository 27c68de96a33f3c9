/*
 * Runnable that starts ValidatePhoneNumActivity from the owning activity, passing 3 to its
 * createIntent.
 */
package com.dorvinia.lizhifm.activities.podcast;

import com.dorvinia.lizhifm.activities.account.ValidatePhoneNumActivity;

final class PhoneValidationTask implements Runnable {

  final MyPodcastActivity activity;

  PhoneValidationTask(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.startActivity(ValidatePhoneNumActivity.createIntent(activity, 3));
  }

}
