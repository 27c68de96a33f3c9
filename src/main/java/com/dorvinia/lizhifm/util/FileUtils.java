/*
 * Static file-system helpers: free space on a storage root, recursive size and deletion, copying,
 * stream writing, extension parsing and the external-storage mount check. The recursive routines
 * call themselves once per child directory. deleteDirContents and deleteDirectory call each other
 * so that each subdirectory is emptied before it is removed. Several methods log exceptions and
 * swallow them instead of throwing.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public final class FileUtils {
	/**
	 * Only the first two storage roots are checked. The first root whose absolute path occurs in
	 * path gives the answer: available blocks times block size, in MiB. For example, 2,621,440
	 * blocks of 4096 bytes gives 10240. A null context, an empty path or no matching root gives 0.
	 */
	public static long getAvailableSpaceMb(Context context, String path) {
		StatFs statFs;
		if ((context == null) || ((FormatUtils.isNullOrEmpty(path)))) {
			return 0;
		}

		File[] roots = getStorageRoots(context);
		if (roots == null) {
			return 0;
		}
		for (int j = 0; (j < roots.length) && (j < 2); j++) {
			if (!path.contains(roots[j].getAbsolutePath())) {
				continue;
			}
			String storagePath = roots[j].getAbsolutePath();
			if (FormatUtils.isNullOrEmpty(storagePath)) {
				return 0L;
			}
			statFs = new StatFs(storagePath);
			long i = statFs.getAvailableBlocks();
			return (i * statFs.getBlockSize() / 1024L / 1024L);
		}
		return 0;
	}

	/**
	 * Sums file lengths through every subdirectory. A directory whose listFiles returns null adds
	 * 0.
	 */
	private static long getDirSize(File file) {
		long l = 0L;

		if (!file.exists()) {
			return 0;
		}
		if (!file.isFile()) {
			File[] arrFile = file.listFiles();
			if (arrFile != null) {
				int i = arrFile.length;
				for (int j = 0; j < i; j++) {
					l += getDirSize(arrFile[j]);
				}
			}
			return l;
		}
		return file.length();
	}

	public static FileFilter getExtensionFilter(List<String> extensions) {
		return new ExtensionFileFilter(extensions);
	}

	/**
	 * Truncates to whole units with 1024 as the step. For example, 1536.0 gives "1 KB/s" and
	 * 3,145,728 gives "3 MB/s".
	 */
	public static String formatSpeed(float speed) {
		return speed < 1024.0F ? (int) speed + " B/s"
				: speed < 1048576.0F ? (int) (speed / 1024.0F) + " KB/s"
				: (int) (speed / 1024.0F / 1024.0F) + " MB/s";

	}

	/**
	 * Does nothing when the source is missing. An existing destination is deleted and recreated
	 * before copying. Any I/O failure is logged, not thrown.
	 */
	public static void copyFile(File srcFile, File destFile) {
		try {
			if (srcFile.exists()) {
				if (destFile.exists())
					destFile.delete();
				destFile.createNewFile();

				InputStream ins = new FileInputStream(srcFile);
				FileOutputStream outs = new FileOutputStream(destFile);

				byte buf[] = new byte[1444];
				int len = 0;

				while ((len = ins.read(buf)) != -1)
					outs.write(buf, 0, len);

				outs.flush();
				ins.close();
				outs.close();

				return;
			}
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	/**
	 * Copies the stream in 8 KiB chunks, overwriting destFile, then closes both the output and the
	 * caller's input stream.
	 */
	public static void writeStreamToFile(InputStream ins, File destFile) {
		try {
			OutputStream os = new FileOutputStream(destFile);

			int bufferSize = 1024 * 8;

			byte[] buffer = new byte[bufferSize];

			int bytesRead = 0;

			while ((bytesRead = ins.read(buffer, 0, bufferSize)) != -1) {
				os.write(buffer, 0, bytesRead);
			}
			os.close();
			ins.close();
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	/**
	 * The result of delete is ignored, and a missing file is a no-op.
	 */
	public static void deleteFile(String path) throws IOException {
		File file = new File(path);
		if (file.exists())
			file.delete();

	}

	/**
	 * Environment.MEDIA_MOUNTED is the string "mounted".
	 */
	public static boolean isExternalStorageMounted() {
		return (Environment.getExternalStorageState()
				.equals("mounted"));
	}

	/**
	 * Deletes every child not listed in excludedPaths and recurses into subdirectories.
	 * Arrays.binarySearch needs excludedPaths sorted and matches exact absolute paths. Returns
	 * true only if at least one subdirectory was found at this level; deleting only files returns
	 * false.
	 */
	public static boolean deleteFilesExcept(String path,
											String[] excludedPaths) {
		boolean result = true;
		File file = new File(path);
		if (!file.exists()) {
			result = false;
		} else if (!file.isDirectory()) {

			result = false;
		} else {
			result = false;
			String[] names = file.list();
			for (int j = 0;; j++) {
				if (j >= names.length) {
					break;
				}
				File child = new File(file, names[j]);
				int i = Arrays.binarySearch(excludedPaths,
						child.getAbsolutePath());

				Logger.errorf("tmpfile = %s",
						child.getAbsolutePath(), i);

				if (i >= 0) {
					continue;
				}

				if (child.isFile()) {
					boolean deleted = child.delete();
					Logger.errorf(
							"delAllFile delete %s file success ? %s",
							child.getAbsolutePath(), deleted);
				}

				if (child.isDirectory()) {
					deleteFilesExcept(
							file.getAbsolutePath() + "/"
									+ names[j] + "/", excludedPaths);
					// delete succeeds only on an empty directory, so a directory that still holds
					// an excluded entry stays in place.
					child.delete();
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Falls back to the primary external storage directory when StorageDirs returns null. If
	 * StorageDirs throws, this returns null, and getAvailableSpaceMb then reports 0.
	 */
	private static File[] getStorageRoots(Context context) {
		File[] roots = null;
		try {
			roots = StorageDirs.getStorageRoots(context);
			if (roots == null) {
				roots = new File[1];
				roots[0] = Environment.getExternalStorageDirectory();
			}
		} catch (Exception exception) {
			Logger.debug("yks" + exception);
		}
		return roots;
	}

	/**
	 * Returns the File even when mkdirs fails or throws, so callers must check whether it exists.
	 */
	public static File createDirectory(String path) {
		File file = new File(path);
		try {
			boolean exists = file.exists();
			if (!exists)
				file.mkdirs();
		} catch (Exception e) {
		}
		return file;
	}

	public static boolean exists2(String path) {
		return (FormatUtils.isNullOrEmpty(path)) ? false
				: new File(path).exists();
	}

	public static long getPathSize(String path) {
		long l = 0L;
		File file = new File(path);
		if (file.exists()) {
			l = getDirSize(file);
		}
		return l;
	}

	/**
	 * Returns the lowercase suffix including the dot: "Song.MP3" gives ".mp3". A name with no dot,
	 * or only a leading dot such as ".nomedia", gives "".
	 */
	public static String getExtension(String name) {
		String str = "";
		int i = name.lastIndexOf('.');
		if (i > 0) {
			str = name.substring(i).toLowerCase();
		}
		return str;
	}

	/**
	 * Empties the directory but keeps it. Returns true only if a subdirectory was found at this
	 * level. Each subdirectory is emptied, then deleteDirectory empties it again and deletes it.
	 */
	public static boolean deleteDirContents(String path) {
		boolean result = true;
		File file = new File(path);
		if (!file.exists()) {
			result = false;
		} else if (!file.isDirectory()) {
			result = false;
		} else {
			result = false;
			String[] names = file.list();
			for (int j = 0;; j++) {
				if (j >= names.length) {
					break;
				}
				File child = new File(file, names[j]);

				if (child.isFile()) {
					if (!child.delete()) {
						Logger.errorf("delete file fail");
					}
				}

				if (child.isDirectory()) {
					deleteDirContents(file.getAbsolutePath() + "/"
							+ names[j] + "/");
					deleteDirectory(file.getAbsolutePath() + "/"
							+ names[j]);
					result = true;
				}
			}
		}
		return result;
	}

	private static void deleteDirectory(String path) {
		try {
			deleteDirContents(path);
			File file = new File(path);
			file.delete();
			return;
		} catch (Exception e) {
			Logger.error(e);
		}
	}
}
