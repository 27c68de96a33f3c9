/*
 * Starts a version check from settings. It reuses one UpdateVersionUtil kept on the activity
 * across taps.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.UpdateVersionUtil;

final class UpdateVersionClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   UpdateVersionClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      // The util is built on the first tap, using config value 26 with a default of 16, and is
      // reused on later taps.
      if (this.activity.updateVersionUtil == null) {
    	  this.activity.updateVersionUtil = new UpdateVersionUtil(
            this.activity, LizhiCore.getConfig().getValue(26, Integer.valueOf(16)).intValue(), true, null);
      }

      // Config 51 is set to 1 and the util is added as scene end listener for 10, both before
      // checkVersion(0) starts the check.
      LizhiCore.getConfig().setValue(51, Integer.valueOf(1));
      LizhiCore.getNetSceneQueue().addSceneEndListener(10, this.activity.updateVersionUtil);
      this.activity.updateVersionUtil.checkVersion(0);
   }
}
