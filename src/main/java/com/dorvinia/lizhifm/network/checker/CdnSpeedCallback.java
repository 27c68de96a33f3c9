/*
 * Measures the download speed of one CDN host. After redirects are followed through the shared
 * connection slot, a 200 or 206 response is streamed into a temporary file while a shared counter
 * adds up the bytes. The download is abandoned unless its first chunk looks like an MP3 header.
 * The speed is stored under the key in the checker's latency map only when the saved file also
 * passes the checker's title check.
 */
package com.dorvinia.lizhifm.network.checker;

import android.media.MediaMetadataRetriever;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.AudioFileTypeDetector;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

final class CdnSpeedCallback implements HttpUtils2.ConnectionCallback {
	final CdnChecker checker;
	final HttpURLConnection[] connections;
	/**
	 * Index 0 adds up every byte read, including a first chunk that is then rejected for lacking
	 * an MP3 header.
	 */
	final int[] byteCounts;
	final MediaMetadataRetriever retriever;
	final String key;
	/**
	 * Elapsed time is measured from this value up to the end of the download.
	 */
	final long startTime;

	CdnSpeedCallback(CdnChecker checker, HttpURLConnection[] connections, int[] byteCounts, MediaMetadataRetriever retriever, String key, long startTime) {
		this.checker = checker;
		this.connections = connections;
		this.byteCounts = byteCounts;
		this.retriever = retriever;
		this.key = key;
		this.startTime = startTime;
	}

	@Override
	public final void onConnection(HttpURLConnection connection) throws Exception {
		this.connections[0] = connection;
		// With a null result map, redirects are followed without being recorded. Slot 0 is read
		// again afterward rather than the original connection, and a null there skips the
		// download.
		this.checker.followRedirect(this.connections, null);
		if ((this.connections[0] != null) && ((this.connections[0].getResponseCode() == HttpURLConnection.HTTP_OK) || (this.connections[0].getResponseCode() == HttpURLConnection.HTTP_PARTIAL))) {
			Logger.error("CDNChecker check content length = %s", connection.getContentLength());
			byte[] buffer = new byte[4096];
			DataInputStream is = new DataInputStream(this.connections[0].getInputStream());
			// The file name is fixed in the temp directory, so each run overwrites the previous
			// sample; the file is also marked for deletion on VM exit.
			File file = new File(LizhiCore.getTmpPath(), "cesu");
			file.deleteOnExit();
			file.createNewFile();
      OutputStream os = new FileOutputStream(file);
			int count;
      int totalWritten = 0;
      boolean isMp3Header = false;
			while(true) {
        count = is.read(buffer, 0, buffer.length);
        if (count <= 0) {
          break;
        }
        this.byteCounts[0] += count;
        // The first chunk must carry an MP3 header, otherwise the download is dropped
        if (totalWritten == 0) {
          isMp3Header = AudioFileTypeDetector.isMp3Header(buffer);
					if (!isMp3Header) {
            break;
          }
          // This value is only a flag, so the header check runs on the first chunk alone; it does
          // not count bytes.
          totalWritten = 1;
					Logger.debug("dev check mp3 header and is mp3 header");
        }
				os.write(buffer, 0, count);
			}
			os.flush();
			os.close();

			// Speed is recorded as bytes per millisecond
			if (isMp3Header && CdnChecker.hasChupinTitle(this.retriever, file)) {
        // Example: 500000 bytes over 2000 ms records 250.0 bytes per ms. The float multiply keeps
        // the division from truncating.
        this.checker.latencyMap.put(this.key, this.byteCounts[0] * 1.0F / (System.currentTimeMillis() - this.startTime));
      }
		}
	}
}
