/*
 * Completes the apply flow: it stores Integer 1 under account storage key 18, then sets RESULT_OK
 * and finishes the activity so the caller receives a success result.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;

import com.dorvinia.lizhifm.LizhiCore;

final class ApplyFMFinishRunnable implements Runnable {
  final ApplyFMActivity activity;

  ApplyFMFinishRunnable(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    LizhiCore.getAccountStorage().accountStorage.put(18, Integer.valueOf(1));
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
