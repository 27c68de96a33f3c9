/*
 * Handles the HTTP connection for one FileDownloader attempt. It checks that the server's total
 * size agrees with the requested range and with the stored size, and records the size into the
 * prop stream. It then writes the body into the target file from startOffset onward. Progress goes
 * to the attempt's listener, and completion goes to every listener registered for the URL. A size
 * mismatch or a read failure deletes the target file and throws, which FileDownloader counts as a
 * failed attempt.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Properties;

final class RangeDownloadHandler implements HttpUtils2.ConnectionCallback {
  /**
   * Size read from the prop file before this attempt. A value of 0 or less is treated as unknown.
   */
  final  long expectedSize;
  final  long startOffset;
  final  Properties properties;
  /**
   * Stream to the "<name>.prop" file. FileDownloader opens and closes it.
   */
  final  OutputStream propStream;
  final  File targetFile;
  final  String url;
  final  FileDownloader.DownloadListener listener;

  RangeDownloadHandler(long expectedSize, long startOffset, Properties properties, OutputStream propStream, File targetFile, String url, FileDownloader.DownloadListener listener) {
    this.expectedSize = expectedSize;
    this.startOffset = startOffset;
    this.properties = properties;
    this.propStream = propStream;
    this.targetFile = targetFile;
    this.url = url;
    this.listener = listener;
  }

  @Override
  public final void onConnection(HttpURLConnection connection) throws Exception {
    int statuseCode = connection.getResponseCode();
    Logger.debug("FileDownloader.downloadFile statuseCode = %s", statuseCode);
    // Other status codes return without writing anything or throwing.
    if ((statuseCode == 200) || (statuseCode == 206)) {
      long totalSize = 0L;
      String contentRangeFieldVal = connection.getHeaderField("Content-Range");
      Logger.debug("FileDownloader.downloadFile Content-Range = %s", contentRangeFieldVal);
      // The total is the part after '/' in Content-Range, so "bytes 500-1999/2000" gives 2000.
      // Without a '/' it stays 0. Without the header, the body length is used as the total.
      if (contentRangeFieldVal != null) {
        int index = contentRangeFieldVal.lastIndexOf('/');
        if (index != -1) {
          totalSize = Long.parseLong(contentRangeFieldVal.substring(index + 1));
        }
      } else {
        totalSize = connection.getContentLength();
      }

      Logger.debug("FileDownloader.downloadFile totalSize = %s, contentLen = %s, fileTotalSize = %s", totalSize, connection.getContentLength(), expectedSize);
      // The response must cover exactly the rest of the file, such as offset 500 plus a 1500-byte
      // body for a 2000-byte total, and must match any known stored size. Otherwise the new size
      // is saved, the partial file is deleted and the attempt fails. Because the shared properties
      // now hold the new size, a retry starts from byte 0 against it.
      if ((totalSize != connection.getContentLength() + startOffset) || ((expectedSize > 0L) && (totalSize != expectedSize))) {
        properties.put("size", String.valueOf(totalSize));
        properties.store(propStream, "");
        propStream.flush();
        targetFile.delete();
        throw new Exception("this url[" + url + "] download file[" + targetFile.getAbsolutePath() + "] is changed.");
      }
      // Only a download starting at byte 0 writes the size here.
      if (startOffset == 0L) {
        properties.put("size", String.valueOf(totalSize));
        properties.store(propStream, "");
        propStream.flush();
      }

      // A body length of 0, or -1 when unknown, skips writing entirely.
      if ((connection != null) && (connection.getContentLength() > 0)) {
        long offsetReadLen = 0L;
        InputStream targetFileInStream = null;
        RandomAccessFile targetRandomAccessFile = null;
        try {
          targetFileInStream = connection.getInputStream();
          // Random access lets the new bytes land at startOffset, after the bytes already on disk.
          targetRandomAccessFile = new RandomAccessFile(targetFile, "rw");
          targetRandomAccessFile.seek(startOffset);
          byte[] buffer = new byte[4096];
          int localOffsetReadLen = 0;
          long startReadStamp = System.currentTimeMillis();
          offsetReadLen = startOffset;
          // totalSize is positive here because it equals the positive content length plus
          // startOffset.
          float oldProgress =   startOffset * 1.0F / totalSize;
          while ((localOffsetReadLen = targetFileInStream.read(buffer)) > 0) {
            targetRandomAccessFile.write(buffer, 0, localOffsetReadLen);
            offsetReadLen += localOffsetReadLen;
            long currStamp = System.currentTimeMillis();
            // Progress is reported about once a second at most, or sooner when it has grown by
            // more than 0.3 since the last report, for example from 0.25 to 0.56.
            if (currStamp - startReadStamp > 1000L || offsetReadLen * 1.0F / totalSize - oldProgress > 0.3D) {
              startReadStamp = System.currentTimeMillis();
              Logger.debug("FileDownloader.downloadFile before oldProgress = %s", oldProgress);
              oldProgress =   offsetReadLen * 1.0F / totalSize;
              Logger.debug("FileDownloader.downloadFile after oldProgress = %s", oldProgress);
              if (listener != null)
                listener.onProgress(oldProgress);
            }
          }
          // Completion goes to every listener registered for the URL, including callers that
          // joined while this transfer ran. Per-chunk progress went only to this attempt's
          // listener.
          List<FileDownloader.DownloadListener> downloadListeners = FileDownloader.listeners.get(url);
          if ((downloadListeners != null) && (downloadListeners.size() > 0)) {
            for (FileDownloader.DownloadListener listener : downloadListeners) {
              if (listener == null)
                continue;
              listener.onProgress(1.0F);
            }
          }
        }
        catch (Exception exception) {
          // A failed transfer deletes the partial file, so the next attempt restarts from byte 0
          // instead of resuming.
          if (targetFile.exists())
            targetFile.delete();
          throw exception;
        }
        finally {
          if (targetFileInStream != null)
            targetFileInStream.close();
          if (targetRandomAccessFile != null)
            targetRandomAccessFile.close();
        }
      }
    }
  }
}
