/*
 * Handles the JSON reply to a crash-upload auth request. When the reply carries a tokenid, that
 * token is used to upload the player crash directory and then the record crash directory through
 * CrashUploadManager.uploadDir.
 */
package com.dorvinia.lizhifm.network.upload;

import a.a.a.a.e_2;

import com.e.a.a.j;
import com.dorvinia.lizhifm.StoragePaths;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenAuthResponseHandler extends j {

   final CrashUploadManager manager;

   public TokenAuthResponseHandler(CrashUploadManager uploader) {
      this.manager = uploader;
   }

   /**
    * Only logs before handing the call to the superclass; no uploads start on this path.
    */
   @Override
   public final void a(int statusCode, e_2[] headers, Throwable paramThrowable, JSONObject errorResponse) {
      Logger.debug("HttpUploadManager auth onFailure statusCode=%s,errorResponse=%s", statusCode, errorResponse);
      super.a(statusCode, headers, paramThrowable, errorResponse);
   }

   @Override
   public final void a(int statusCode, e_2[] headers, JSONObject response) {
      Logger.debug("HttpUploadManager auth onSuccess statusCode=%s,response=%s", statusCode, response);
      // A null reply, or one without tokenid, skips the uploads. A JSONException while reading the
      // token is logged, and both directories are skipped.
      if (response != null && response.has("tokenid")) {
         try {
            String token = response.getString("tokenid");
            File path = new File(StoragePaths.getNativeCrashDir("player"));
            manager.uploadDir(path, token);

            path = new File(StoragePaths.getNativeCrashDir("record"));
            manager.uploadDir(path, token);
         } catch (JSONException e) {
            Logger.error(e);
         }
      }
      // The superclass gets the call whether or not uploads ran.
      super.a(statusCode, headers, response);
   }
}
