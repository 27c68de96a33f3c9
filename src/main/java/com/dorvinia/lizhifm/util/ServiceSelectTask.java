package com.dorvinia.lizhifm.util;

import android.os.AsyncTask;

/**
 * Stores the index of the server picked in the server dialog; LizhiApplicationDelegate.init reads
 * it on the next start.
 */
final class ServiceSelectTask extends AsyncTask<Void, Void, Void> {
   final ServiceSelectListener listener;
   final int index;

   ServiceSelectTask(ServiceSelectListener listener, int index) {
      this.listener = listener;
      this.index = index;
   }

   @Override
   protected final Void doInBackground(Void... params) {
      ServerConfig.writeIntToFile(this.index, ServerConfig.SERVER_MAIN_PATH);
      return null;
   }
}
