/*
 * Stream and file helpers. copyStream underlies both copying a content URI into a file and reading
 * a whole stream into a UTF-8 string, and closeQuietly releases streams without throwing. The
 * remaining helpers delete directory trees and read byte ranges from a random-access file.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.net.Uri;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * 功能： 输入输出的工具类。
 */
public final class IoUtils {

	/**
	 * Copies in 1 KB chunks until read returns 0 or less and returns the total. A 2500-byte stream
	 * is read as 1024, 1024 and 452. Neither stream is closed here.
	 */
	public static long copyStream(final InputStream input, final OutputStream output) throws IOException {
		byte[] buffer = new byte[1024];
		long bytesCount = 0;
		int readCount;
		
		while ((readCount = input.read(buffer)) > 0) {
			output.write(buffer, 0, readCount);
			bytesCount += readCount;
		}
		Logger.debug("Done copying %d bytes", bytesCount);
		return bytesCount;
	}

	/**
	 * Any failure while opening or copying is rethrown as an IOException whose message names the
	 * URI. Both streams are closed in finally, even when only one was opened.
	 */
	public static File copyUriToFile(final Context context, final Uri uri, final File file) throws IOException {
		InputStream input = null;
		OutputStream output = null;
		
		try {
			// Select input stream.
			try {
				input = context.getContentResolver().openInputStream(uri);
				output = new FileOutputStream(file);
				copyStream(input, output);
			} catch (Exception e) {
				throw new IOException("Reading original file failed. URI = " + uri);
			}
		} finally {
			closeQuietly(input);
			closeQuietly(output);
		}
		return file;
	}
	
	/**
	 * Reads until end of stream; the caller remains responsible for closing the input.
	 */
	public static String readToString(final InputStream input) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		copyStream(input, buffer);
		return buffer.toString("UTF-8");
	}
	
	/**
	 * Closes 'closeable', logging any exception thrown while closing. 
	 * Does nothing if 'closeable' is null.
	 */
	public static void closeQuietly(final Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
				Logger.error(e, "Error closing %s", closeable.getClass().getSimpleName());
			}
		}
	}

	/**
	 * Loops over the contents of a directory, recursively deleting all of the contents.
	 * <b>Actually deletes directories and all of their contents! Be careful!</b>
	 */
	public static void deleteRecursively(final File fileOrDirectory) {
		// Children are deleted before the directory itself so it is empty when its own delete
		// runs; the result of each delete is ignored.
		if (fileOrDirectory.isDirectory()) {
			for (File child : fileOrDirectory.listFiles()) {
				deleteRecursively(child);
			}
		}
		fileOrDirectory.delete();
	}
	
	/**
	 * Seeks to the offset and loops, because a single read may return fewer bytes than asked. End
	 * of file or an IOException ends the loop early.
	 */
	public static byte[] readRange(final RandomAccessFile file, final int offset, final int length) throws IOException {
		final byte[] buffer = new byte[length];
		int readLength = 0;
		
		file.seek(offset);
		while (readLength < length) {
			int bytesRead;
			try {
				bytesRead = file.read(buffer, readLength, length - readLength);
				if (bytesRead == -1) {
					break;
				} else {
					readLength += bytesRead;
				}
			} catch (IOException e) {
				Logger.error(e);
				break;
			}
		}
		
		// With length 100 and only 40 bytes left, a 40-byte copy is returned. Zero bytes read
		// gives null, and a full read returns the buffer itself.
		final byte[] rangeData;
        if (readLength == 0) {
        	rangeData = null;
        } else if (readLength < length) {
        	rangeData = Arrays.copyOf(buffer, readLength);
        } else {
        	rangeData = buffer;
        }
        return rangeData;
	}
}
