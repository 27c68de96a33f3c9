/*
 * Callback for one crash-log request from CrashUploadManager.uploadDir; it holds the source file
 * and its zipped archive.
 */
package com.dorvinia.lizhifm.network.upload;

import com.e.a.a.aa;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

final class FileUploadResponseHandler extends aa {

   final CrashUploadManager manager;
   final File uploadFile;
   final File zippedFile;

   FileUploadResponseHandler(CrashUploadManager paramCrashUploadManager,
                             File uploadFile, File zippedFile) {
      this.manager = paramCrashUploadManager;
      this.uploadFile = uploadFile;
      this.zippedFile = zippedFile;
   }

   /**
    * Deletes the source log and then the archive, each only if it still exists; the archive
    * reference may be null.
    */
   @Override
   public final void a(int statusCode, String responseString) {
      Logger.debug("HttpUploadManager onSuccess statusCode=%s,responseString=%s", statusCode, responseString);
      if (uploadFile.exists()) {
         uploadFile.delete();
      }
      if (zippedFile != null && zippedFile.exists()) {
         zippedFile.delete();
      }
   }

   /**
    * Only logs, so both the source log and the archive stay on disk after this callback.
    */
   @Override
   public final void a(int statusCode, String responseString, Throwable throwable) {
      Logger.debug("HttpUploadManager onFailure statusCode=%s, responseString=%s", statusCode, responseString);
   }
}
