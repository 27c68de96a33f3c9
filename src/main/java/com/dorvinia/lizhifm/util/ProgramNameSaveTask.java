package com.dorvinia.lizhifm.util;

import android.os.AsyncTask;

/**
 * Saves the custom server host typed in the dialog (read again by ServerConfig.readHost).
 */
final class ProgramNameSaveTask extends AsyncTask<Void, Void, Boolean> {
   final ProgramNameSaveListener listener;
   final String host;

   ProgramNameSaveTask(ProgramNameSaveListener listener, String host) {
      this.listener = listener;
      this.host = host;
   }

   @Override
   protected final Boolean doInBackground(Void... params) {
      return Boolean.valueOf(ServerConfig.saveHost(this.host));
   }

}
