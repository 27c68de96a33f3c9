/*
 * Handles taps in the server list from ServerConfig.showServiceDialog. Position 3, the custom
 * entry, opens the host edit dialog. Any other position starts a ServiceSelectTask carrying that
 * index in the background.
 */
package com.dorvinia.lizhifm.util;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.networkbench.agent.impl.instrumentation.NBSAsyncTaskInstrumentation;
import com.dorvinia.lizhifm.activities.BaseActivity;

final class ServiceSelectListener implements DialogInterface.OnClickListener {
   final BaseActivity activity;

   ServiceSelectListener(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // 3 must match the custom entry's place in the array that showServiceDialog builds.
      if(which == 3) {
         ServerConfig.showCustomServerDialog(this.activity);
      } else {
         ServiceSelectTask task = new ServiceSelectTask(this, which);
         if(task instanceof AsyncTask) {
            // A task that is an AsyncTask runs through the NBS instrumentation wrapper; otherwise
            // execute is called on it directly.
            NBSAsyncTaskInstrumentation.execute((AsyncTask)task, new Void[0]);
         } else {
            task.execute(new Void[0]);
         }
      }

   }
}
