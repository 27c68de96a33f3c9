/*
 * Downloads a URL into a local file with resume support. The expected total size is kept under key
 * "size" in a sibling "<name>.prop" properties file. download compares the file length with that
 * stored size; if they differ, it adds the caller's listener to the static per-URL map, then makes
 * up to three attempts. Each attempt opens the prop file and passes a Range request to
 * HttpUtils2.get, with a RangeDownloadHandler that writes the bytes and reports progress.
 * isComplete applies the same length check without fetching anything.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 文件下载工具类
 *
 */
public final class FileDownloader {

	/**
	 * Listeners for each URL. An entry exists while a download for that URL is registered. A
	 * second caller for the same URL is only appended here and does not start its own transfer.
	 */
	static HashMap<String, List<DownloadListener>> listeners = new
			HashMap<String, List<DownloadListener>>();

	public static boolean isComplete(File file) {
		Properties properties = loadProperties(file);
		long fileTotalSize;
		try {
			fileTotalSize = Long.parseLong(properties.getProperty("size", "-1"));
		} catch (Exception e) {
			fileTotalSize = -1;
			Logger.error(e);
		}

		// A missing or unparsable size gives -1, which no file length equals, so such a file never
		// counts as complete.
		return file.exists() && (file.length() == fileTotalSize);
	}

	public interface DownloadListener {

		public void onProgress(float progress);

		public void onFailure();
	}

	public static boolean hasListeners(String url) {
		return listeners.containsKey(url);
	}

	/**
	 * @param url
	 * 			下载连接
	 * @param file
	 * 			保存文件
	 * @param listener
	 * 			下载进度监听
	 * @return
	 * 		true:下载完毕或者文件已完整存在
	 * 		false:下载出错或该[url]已在下载中
	 */
	public static boolean download(String url, File file, DownloadListener listener) {
		/**
		 * 读取记录文件总大小的属性文件
		 */
		Properties properties = loadProperties(file);


		long fileTotalSize;
		try {
			fileTotalSize = Long.parseLong(properties.getProperty("size", "-1"));
		} catch (Exception e) {
			fileTotalSize = -1;
			Logger.error(e);
		}


		// When hadListeners is true, another call already registered listeners for this URL. The
		// loop then never runs, and the method returns false after adding this listener.
		if (!file.exists() || (file.length()!= fileTotalSize)) {
			boolean hadListeners =false;
			List<DownloadListener> downloadListeners = listeners.get(url);
			if (downloadListeners != null && downloadListeners.size() > 0) {
				hadListeners =true;
			}
			if (downloadListeners == null) {
				downloadListeners = new ArrayList<DownloadListener>();
				listeners.put(url, downloadListeners);
			}
			downloadListeners.add(listener);
			int start = 0;
			int count = 3;
			OutputStream ops = null;
			// start is incremented in the test, so the attempts run with start 1, 2 and 3. After
			// the third failure start equals count, and the final-failure branches fire.
			while (start++ < count && !hadListeners) {
				ops = null;
				try {
					// 记录文件总大小
					ops = new FileOutputStream(new File(file.getParent(), file.getName() + ".prop"));
					Logger.debug("FileDownloader.downloadFile url = %s, file = %s, retry = %s",
							url, file, start);

					/**
					 * 设置断点续传的Range请求头
					 */
					Map<String, String> requestProps = new HashMap<String, String>();
					long offset = 0;
					// Resumes from the current file length. For example, a 500-byte partial file
					// sends "bytes=500-".
					if (file.exists()) {
						offset = file.length();
						Logger.debug("FileDownloader.downloadFile Range = %s - %s", offset, "##");
						requestProps.put("Range", "bytes=" + offset + "-");
					}

					/**
					 * 文件总大小
					 */
					long totalSize = 0;
					try {
						totalSize = Long.parseLong(properties.getProperty("size", "-1"));
					} catch (Exception e) {
						totalSize = -1;
						Logger.error(e);
					}

					// The first progress value is offset / size, so 500 of 2000 bytes reports
					// 0.25. An unknown size reports 0.
					if(listener != null)
						listener.onProgress(totalSize > 0 ? (1.0f * offset / totalSize) : 0);

					HttpUtils2.get(url, null, requestProps, new RangeDownloadHandler(totalSize, offset, properties, ops, file, url, listener));

					// These lines run only when the handler returned without throwing. The URL's
					// listener list is cleared and removed so a later call can start a fresh
					// download.
					List<DownloadListener> downloadLst = listeners.get(url);

					if (downloadLst != null && downloadLst.size() > 0) {
						downloadLst.clear();
					}
					listeners.remove(url);

					//普通正常结束流程==>跳出
					return true;
				} catch (Exception e) {
					Logger.error(e);

					//retry over
					if (start >= count) {
						// Only after the last attempt are all registered listeners told of the
						// failure and the URL unregistered. Earlier failures just retry.
						List<DownloadListener> downloadLst = listeners.get(url);
						if (downloadLst != null && downloadLst.size() > 0) {
							for (DownloadListener l : downloadLst) {
								l.onFailure();
							}

						}
					}
					if (start >= count) {
						List<DownloadListener> downloadLst = listeners.get(url);
						if (downloadLst != null && downloadLst.size() > 0) {
							downloadLst.clear();
						}
						listeners.remove(url);
					}
				} finally {
					// A new prop stream is opened on each attempt, so it is closed here on every
					// path, including the successful return.
					if (ops != null) {
						try {
							ops.close();
						} catch (Exception e) {
							Logger.error(e);
						}
					}
				}
			}
			return false;
		}
		// The file already has the stored size, so nothing is fetched and the listener is not
		// called.
		return true;
	}

	/**
	 * Reads "<name>.prop" next to the file. A missing file or a read error yields an empty
	 * Properties rather than null, so callers fall back to the "-1" default.
	 */
	private static Properties loadProperties(File file) {
		Properties properties = null;
		File propFile = new File(file.getParent(), file.getName() + ".prop");
		if (propFile.exists() && propFile.isFile()) {
			InputStream ins = null;
			try {
				ins = new FileInputStream(propFile);
				properties = new Properties();
				properties.load(ins);
			} catch (Exception e) {
				Logger.error(e);
				properties = new Properties();
			} finally {
				if (ins != null) {
					try {
						ins.close();
					} catch (Exception e) {
						Logger.error(e);
					}
				}
			}
		}else{
			properties = new Properties();
		}
		return properties;
	}

}
