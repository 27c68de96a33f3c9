/*
 * Helpers around the companion package. Recommended package names come from the cached sub-app
 * JSON. Installation is checked by scanning the installed-package list. launchOrDownload either
 * starts the package whose key SubAppConfig supplies or hands that key and a stored name to the
 * activity to open or download it. The file also builds the temp-directory path of a downloaded
 * APK and the view intent that installs it, which DownloadNotifier attaches to its completion
 * notification.
 */
package com.dorvinia.lizhifm.subApp.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.config.SubAppConfig;
import com.dorvinia.lizhifm.subApp.model.AppInfo;
import com.dorvinia.lizhifm.subApp.notify.SubAppsRepository;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApkUtils {

	/**
	 * Returns an empty list when nothing is cached. The catch wraps the whole loop, so a parse
	 * failure partway through keeps the entries already added.
	 */
	public static List<String> getRecommendedPackages() {
		JSONObject root = SubAppsRepository.loadCachedSubApps();
		List<String> packages = new ArrayList<String>();
		if (root == null) {
			return packages;
		}
		try {
			JSONArray reclist = root.getJSONArray("reclist");
			for (int i = 0; i < reclist.length(); i++) {
				AppInfo app = AppInfo.fromJson(reclist.getJSONObject(i));
				// Entries that parse to null or have an empty urlScheme are skipped; the urlScheme
				// value is what gets collected.
				if (app != null && !FormatUtils.isNullOrEmpty(app.urlScheme)) {
					packages.add(app.urlScheme);
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		return packages;
	}

	public static void launchApp(Context context, String packageName) {
		// getLaunchIntentForPackage gives null for a package that is absent or has no launchable
		// activity, and then nothing is started.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			context.startActivity(intent);
		}
	}

	public static boolean isPackageInstalled(String packageName) {
		// Null or empty names return false without querying the package manager; otherwise every
		// installed package (flags 0) is compared by exact name.
		if (!FormatUtils.isNullOrEmpty(packageName)) {
			Context context = AppContextHolder.getContext();
			List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
			for (PackageInfo p : packages) {
				if (packageName.equals(p.packageName)) {
					return true;
				}
			}
		}
		return false;
	}

	public static void launchOrDownload(BaseActivity context) {
		if (isPackageInstalled(SubAppConfig.getShareKey())) {
			launchApp(context, SubAppConfig.getShareKey());
		} else {
			String key = SubAppConfig.getShareKey();
			// The name is read from key 1002, falling back to key 1008 when that is empty.
			String name = LizhiCore.getAccountStorage().subKeyValueDao.getValue(1002);
			if (FormatUtils.isNullOrEmpty(name)) {
				name = LizhiCore.getAccountStorage().subKeyValueDao.getValue(1008);
			}
			context.openOrDownloadSubApp(key, name);
		}
	}

	public static File getApkFile(String appPackage) {
		String path = getApkPath(appPackage);
		return new File(path);
	}

	public static String getApkPath(String appPackage) {
		// No separator is inserted between the temp path and the package name, so the result
		// depends on how getTmpPath ends.
		return LizhiCore.getTmpPath() + appPackage + ".apk";
	}
	
	public static Intent getInstallIntent(String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.fromFile(new File(path))); 
		// The APK MIME type makes this view intent resolve to the platform package installer.
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		return intent;
	}
}
