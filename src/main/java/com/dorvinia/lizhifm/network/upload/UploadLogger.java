/*
 * Appends timestamped lines, each prefixed with the calling thread's name, to
 * upload/upload_log.txt under StoragePaths.filesPath, and echoes every line to Logger.
 */
package com.dorvinia.lizhifm.network.upload;

import android.text.format.DateFormat;

import com.dorvinia.lizhifm.StoragePaths;
import com.dorvinia.lizhifm.sdk.platformtools.CrashHandler;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public final class UploadLogger {

   private static final String logPath = StoragePaths.filesPath
           + "upload/upload_log.txt";

   /**
    * Opened once in append mode, on the first call that finds the log file, then kept open and
    * shared by all later calls.
    */
   private static PrintWriter writer = null;

   public static void log(String logContent) {
      File destFile = new File(logPath);
      // Parent directories and the file are created when missing. If creation fails, the error is
      // logged and no writer is opened on that call.
      if (!destFile.exists()) {
         destFile.getParentFile().mkdirs();
         try {
            destFile.createNewFile();
         } catch (IOException e) {

            Logger.error(e);
         }
      }
      if (destFile.exists()) {
         try {
            if (writer == null) {
               FileWriter fileWriter = new FileWriter(destFile, true);
               writer = new PrintWriter(fileWriter);
               // Opening the writer also installs CrashHandler's instance as the process-wide
               // default uncaught-exception handler.
               Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
            }
         } catch (FileNotFoundException e) {

            Logger.error(e);
         } catch (IOException e) {
            Logger.error(e);
         }
      }

      String sscene = String.format("%s %s", Thread.currentThread().getName(),
              logContent);

      long currentTime = System.currentTimeMillis();
      // Milliseconds are zero-padded to three digits: 7 becomes 007, 45 becomes 045, and 123 stays
      // 123.
      long temp = currentTime % 1000;
      String tempStr;
      if (temp >= 100) {
         tempStr = String.valueOf(temp);
      } else if (temp >= 10) {
         tempStr = "0" + temp;
      } else {
         tempStr = "00" + temp;
      }
      StringBuilder builder = new StringBuilder(DateFormat.format(
              "yyyy-MM-dd kk:mm:ss", currentTime)
              + "." + tempStr + " ");
      builder.append(sscene);

      Logger.log("UploadLog log=%s", builder.toString());

      try {
         // Flushing after each line keeps the file current; any exception here is logged, not
         // thrown.
         writer.println(builder.toString());
         writer.flush();
      } catch (Exception e) {
         Logger.error(e);
      }
   }
}
