/*
 * Keeps an on-disk cache of streamed audio in an "onlineTmp" folder. Each remote URI maps, through
 * the file name URLUtil guesses from it, to a ".cached" data file, a ".tmp" file and a ".prop"
 * file that maps range starts to Range texts. A shared file, temp_files_mgr.prop, maps each URI to
 * a number; getCachedPath writes the current time there. loadTempFiles passes that file to a
 * filter and rewrites it only when the filter reports a change, which is how CacheWriteFilter and
 * evictOldest cap the cache and delete the oldest URI's files.
 */
package com.dorvinia.lizhifm.audioengine.cache;

import android.webkit.URLUtil;

import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.TreeMap;

public final class CacheFiles {
	public interface PropertiesFilter {
		boolean accept(Properties prop);
	}

	/**
	 * Byte range with inclusive bounds (saveRange stores 0 to totalSize - 1), ordered by start.
	 */
	public static final class Range implements Comparable {
		public long start;
		public long end;

		public Range(long start, long end) {
			this.start = start;
			this.end = end;
		}

		@Override
		public final int compareTo(Object o) {
			Range range = (Range) o;
			return (int) (this.start - range.start);
		}

		// Parses the text produced by toString(), "[Range: start - end]"
		public static Range parse(String string) {
			// Trace for "[Range: 0 - 99]": the 8-character prefix puts the start at index 8 and
			// the dash at 10, so substring(8, 9) is "0" and substring(12, length - 1) is "99"
			// without the bracket; any other layout throws here.
			Range range = new Range(0, 0);
			int dash = string.indexOf('-');
			int length = string.length();
			range.start = Long.parseLong(string.substring(8, dash - 1));
			range.end = Long.parseLong(string.substring(dash + 2, length - 1));
			return range;
		}

		@Override
		public final String toString() {
			return String.format("[Range: %s - %s]", this.start, this.end);
		}
	}

	/**
	 * Uses the internal cache directory unless external storage is writable, and creates the
	 * "onlineTmp/" subfolder on every call so callers can write into it at once.
	 */
	public static String getTmpDir() {
		String dir = com.dorvinia.lizhifm.AppContextHolder.getContext().getCacheDir().getAbsolutePath() + "/";
		if (DeviceInfoUtils.isExternalStorageWritable()) {
			dir = com.dorvinia.lizhifm.StoragePaths.cachesPath;
		}
		FileUtils.createDirectory(dir + "onlineTmp/");
		return dir + "onlineTmp/";
	}

	/**
	 * Stamps the URI with the current time in the shared file, which may evict another URI's
	 * files, before returning the data file path.
	 */
	public static String getCachedPath(String remoteUri) {
		updateRange(remoteUri, System.currentTimeMillis(), false);
		return getTmpDir() + URLUtil.guessFileName(remoteUri, null, null) + ".cached";
	}

	/**
	 * Skips null slots and returns -1 when absent, so a null needle never matches.
	 */
	public static int indexOf(Object[] haystack, Object needle) {
		for (int i = 0; i < haystack.length; i++) {
			if (haystack[i] != null && haystack[i].equals(needle)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * A missing shared file is created empty first; errors are only logged, so the result may be
	 * empty or partly loaded.
	 */
	public static Properties loadTempFiles(PropertiesFilter filter) {
		File file = new File(getTmpDir() + "temp_files_mgr.prop");
		Properties properties = new Properties();
		FileOutputStream fos = null;
		FileInputStream fis = null;
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			fis = new FileInputStream(file);
			properties.load(fis);
			if (filter != null) {
				if (filter.accept(properties)) {
					// Write properties if it is modified.
					fos = new FileOutputStream(file);
					properties.store(fos, "");
				}
			}
		} catch (Exception e) {
			Logger.exception(e);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}
		return properties;
	}

	/**
	 * A key or value that does not parse makes Long.parseLong throw NumberFormatException out of
	 * this call.
	 */
	public static TreeMap<Long, Range> accept(Properties cacheRanges) {
		TreeMap<Long, Range> map = new TreeMap<>();
		for (Object key : cacheRanges.keySet()) {
			long start = Long.parseLong(key.toString());
			Range index = Range.parse(cacheRanges.get(key).toString());
			map.put(start, index);
		}
		return map;
	}

	/**
	 * Replaces the URI's whole ".prop" file with one entry; totalSize 1000 gives "0" mapped to
	 * "[Range: 0 - 999]".
	 */
	public static void saveRange(String remoteUri, long totalSize) {
		Properties properties = new Properties();
		properties.put("0", new Range(0, totalSize - 1).toString());
		saveProperties(remoteUri, properties);
	}

	public static void updateRange(String remoteUri, long totalSize, boolean pureFifo) {
		loadTempFiles(new CacheWriteFilter(pureFifo, remoteUri, totalSize));
	}

	public static void saveProperties(String uri, Properties properties) {
		String name = URLUtil.guessFileName(uri, null, null);
		// The guessed name "downloadfile.bin" is logged with a stack trace but still used.
		if (name.equals("downloadfile.bin")) {
			Logger.exception(new Exception());
		}
		File file = new File(getTmpDir() + name + ".prop");
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			properties.store(fos, name);
		} catch (Exception e) {
			Logger.exception(e);
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (java.io.IOException e) {
				}
			}
		}
	}

	/**
	 * Example with one saved "[Range: 0 - 99]": position 50 finds start 0 whose end 99 is past 50
	 * and returns [50 - 99]; position 150 finds no later start and returns null.
	 */
	public static Range findRange(String remoteUri, long position) {
		TreeMap<Long, Range> sortedSaved = accept(loadProperties(remoteUri));
		Long nextKey = sortedSaved.ceilingKey(position);
		// Searching from position - 1 leaves a range starting exactly at position to ceilingKey,
		// which returns it as stored.
		Long previousKey = sortedSaved.floorKey(position - 1 > 0 ? position - 1 : 0);
		if (previousKey != null) {
			long prevEnd = sortedSaved.get(previousKey).end;
			if (prevEnd > position) {
				return new Range(position, prevEnd);
			}
		}
		if (nextKey != null) {
			return sortedSaved.get(nextKey);
		}
		return null;
	}

	/**
	 * A missing file is created empty; on an error the returned properties stay empty or partly
	 * loaded.
	 */
	public static Properties loadProperties(String uri) {
		String name = URLUtil.guessFileName(uri, null, null);
		if (name.equals("downloadfile.bin")) {
			Logger.exception(new Exception());
		}
		File file = new File(getTmpDir() + name + ".prop");
		FileInputStream fis = null;
		Properties properties = new Properties();
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			fis = new FileInputStream(file);
			properties.load(fis);
		} catch (Exception e) {
			Logger.exception(e);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}
		return properties;
	}

	/**
	 * Needs more than one entry. Among the other URIs it removes the one with the smallest number
	 * plus every entry whose value does not parse, deleting their files; unparseable values count
	 * as Long.MAX_VALUE, so they are never picked as oldest. Example: {a=100, b=50, c=x} with
	 * remoteUri a removes b and c and returns true.
	 */
	static boolean evictOldest(String remoteUri, Properties saved) {
		if (saved.size() > 1) {
			boolean modified = false;
			String recentlyCachedUri = null;
			long oldest = Long.MAX_VALUE;
			ArrayList<Object> needToClear = new ArrayList<>();
			for (Object key : saved.keySet()) {
				if (!key.equals(remoteUri)) {
					long time = Long.MAX_VALUE;
					try {
						time = Long.parseLong(String.valueOf(saved.get(key)));
					} catch (Exception e) {
						needToClear.add(key);
					}
					if (oldest > time) {
						oldest = time;
						recentlyCachedUri = String.valueOf(key);
					}
				}
			}
			if (recentlyCachedUri != null) {
				deleteCacheFiles(recentlyCachedUri);
				saved.remove(recentlyCachedUri);
				modified = true;
			}
			for (Object key : needToClear) {
				deleteCacheFiles(String.valueOf(key));
				saved.remove(key);
				modified = true;
			}
			return modified;
		}
		return false;
	}

	/**
	 * Delete results are ignored, so missing files are fine.
	 */
	public static void deleteCacheFiles(String uri) {
		File propFile = new File(getTmpDir() + URLUtil.guessFileName(uri, null, null) + ".prop");
		propFile.delete();
		File cacheFile = new File(getTmpDir() + URLUtil.guessFileName(uri, null, null) + ".cached");
		cacheFile.delete();
		File tmpFile = new File(getTmpDir() + URLUtil.guessFileName(uri, null, null) + ".tmp");
		tmpFile.delete();
	}
}
