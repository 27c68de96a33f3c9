/*
 * Uploads native crash logs. Given a directory and a token, uploadDir zips each file into its own
 * archive, named by content MD5, device id and version code, and sends one request per archive to
 * uploadUrl through the shared httpClient. Each request gets a FileUploadResponseHandler that
 * holds the source file and its archive; its two-argument callback deletes both. The token comes
 * from TokenAuthResponseHandler, which calls uploadDir for the player and record crash
 * directories.
 */
package com.dorvinia.lizhifm.network.upload;

import a.a.a.a.b.c.g;
import a.a.a.a.b.c.j;

import com.e.a.a.a_2;
import com.e.a.a.w;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.AppInfoUtils;
import com.dorvinia.lizhifm.util.Md5Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.URI;
import java.security.MessageDigest;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CrashUploadManager {

   public a_2 httpClient = new a_2();

   /**
    * Created on the first getInstance call, with a second null check under the class lock so two
    * concurrent first callers build only one manager.
    */
   private static CrashUploadManager instance;

   public String authUrl = "http://crash.app.example/auth";
   private String uploadUrl = "http://crash.app.example/upload";

   public static CrashUploadManager getInstance() {
      if (instance == null) {
         synchronized (CrashUploadManager.class) {
            if (instance == null) {
               instance = new CrashUploadManager();
            }
         }
      }
      return instance;
   }

   /**
    * Does nothing if dir is missing or cannot be listed. The file array is taken once, before any
    * zipping, so archives written into dir during this call are not revisited by the same loop.
    */
   public final void uploadDir(File dir, String token) {

      int i = 0;

      w requestParams = new w();
      if (dir.exists()) {
         File[] files = dir.listFiles();
         if (files != null) {

            File zippedFile = null;

            Logger.debug("HttpUploadManager uploadDir dir = %s size=%s", dir, files.length);

            for (; i < files.length; i++) {
               File file = files[i];

               Logger.debug("HttpUploadManager uploadDir i = %s, file = %s", i, file);

               // zipFile returns null when the file is gone or zipping threw; such a file is
               // skipped and left in place, as is one whose archive no longer exists.
               zippedFile = zipFile(file);

               try {
                  Logger.debug("HttpUploadManager uploadFile = %s", zippedFile);
                  if (zippedFile == null) {
                     continue;
                  } else if (zippedFile.exists()) {
                     requestParams.a("file", zippedFile, "multipart/form-data");
                  } else {
                     continue;
                  }

               } catch (FileNotFoundException e) {
                  Logger.error(e);
               }

               requestParams.a("mytoken", token);
               requestParams.a("version_code", AppInfoUtils
                       .getVersionCode(AppContextHolder.getContext()));

               // A separate handler and request are made for each file, so each source and archive
               // pair is tracked on its own.
               FileUploadResponseHandler responseHandler = new FileUploadResponseHandler(this, file, zippedFile);

               g request = new j(URI.create(uploadUrl).normalize());
               request.a_6 = a_2.a(requestParams, responseHandler);
               httpClient.a(httpClient.b, httpClient.c, request, null, responseHandler);

            }
         }
      }
   }

   /**
    * Streams the file in 4096-byte chunks, feeding each chunk both to the MD5 digest and to a
    * single zip entry named after the file, inside a temp archive in the file's own directory. A
    * missing file or any exception yields null.
    */
   private static File zipFile(File file) {
      if (file.exists()) {


         try {
            MessageDigest digester = MessageDigest.getInstance("MD5");

            File zippedFile = File.createTempFile("tmp_crash", ".zip", file.getParentFile());

            FileOutputStream outputStream = new FileOutputStream(zippedFile);
            CheckedOutputStream checksum = new CheckedOutputStream(outputStream, new CRC32());
            ZipOutputStream zipOutputStream = new ZipOutputStream(checksum);

            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
            zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
            byte[] data = new byte[4096];
            int count;

            while ((count = inputStream.read(data, 0, 4096)) != -1) {
               digester.update(data, 0, count);
               zipOutputStream.write(data, 0, count);
            }

            inputStream.close();
            zipOutputStream.flush();
            zipOutputStream.close();

            // name the archive after the content digest, the device id and the app version
            File destFile = new File(file.getParentFile(), "App_crash_" + Md5Utils.toHex(digester.digest()) + "_" + LizhiCore.getDeviceId() + "_" + AppInfoUtils.getVersionCode(AppContextHolder.getContext()) + ".log.zip");
            // The final name depends on the uncompressed content, so two identical logs from the
            // same device and version map to the same archive name.
            zippedFile.renameTo(destFile);

            return destFile;
         } catch (Exception e) {
            Logger.error(e);
         }
      }
      return null;
   }

}
