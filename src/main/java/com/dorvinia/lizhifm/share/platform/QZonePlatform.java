/*
 * Shares to QQ Zone in one of two ways, chosen on each call by the installed QQ version. Newer
 * clients get the Tencent SDK's shareToQzone with a Bundle, and the result reaches shareCallback
 * through QZoneUiListener. Older clients get a web share address built from the same params, which
 * is opened in QZoneShareActivity. Both paths read title, url, comment and an optional imageUrl
 * from params, and the web path also reads site, text and siteUrl.
 */
package com.dorvinia.lizhifm.share.platform;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.tencent.open.utils.SystemUtils;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.activities.QZoneShareActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * QQ空间
 */
public final class QZonePlatform extends QQPlatform {

	public QZonePlatform(AuthConfig config) {
		super(config);
	}

	/**
	 * Always reports QZone as supported.
	 */
	@Override
	protected final boolean isUnsupported() {
		return false;
	}

	@Override
	protected final void onShare(BaseActivity activity, HashMap<String, String> params) {
		// A compareQQVersion result of zero or more means the installed client is at or above the
		// given version; anything lower falls to the web page branch.
		boolean isNewQQ = SystemUtils.compareQQVersion(activity, "4.6.0") >= 0;

		if (isNewQQ) {
			// The comment is kept in a local because it serves both as the summary and as the text
			// handed to QZoneUiListener for the share callbacks.
			final String comment = String.valueOf(params.get("comment"));
			Bundle bundle = new Bundle();
			bundle.putInt("req_type", 1);
			bundle.putString("title", String.valueOf(params.get("title")));
			bundle.putString("summary", comment);
			bundle.putString("targetUrl", String.valueOf(params.get("url")));

			if (params.containsKey("imageUrl")) {
				// The SDK takes imageUrl as a list, so the single params value goes in a one-entry
				// list; without the key no image entry is added.
				ArrayList<String> imageUrls = new ArrayList<String>();
				imageUrls.add(String.valueOf(params.get("imageUrl")));
				bundle.putStringArrayList("imageUrl", imageUrls);
			}

			tencent.shareToQzone(activity, bundle, new QZoneUiListener(this, comment));
		} else {
			// Older QQ clients: share through the web page instead
			StringBuilder url = new StringBuilder("http://openmobile.qq.com/oauth2.0/m_jump?");
			url.append("appId=");
			url.append(config.appId); // 应用应用ID
			url.append("&appName=");
			url.append(params.get("site")); // 应用名称
			url.append("&targetUrl=");
			url.append(params.get("url")); // 链接地址
			url.append("&title=");
			url.append(params.get("title")); // 标题
			url.append("&summary=");
			url.append(params.get("comment"));
			url.append("&desc=");
			url.append(params.get("text")); // 摘要
			url.append("&site=");
			url.append(params.get("siteUrl"));
			// The fixed query parameters follow, with the device model and OS codename from Build
			// appended as status values.
			url.append("&loginpage=loginindex.html&logintype=qzone&page=qzshare.html&referer=(null)&sdkp=a&sdkv=2.2.1&sid=&status_machine=" + Build.MODEL + "&status_os=" + Build.VERSION.CODENAME);

			if (params.containsKey("imageUrl")) {
				url.append("&imageUrl=");
				url.append(params.get("imageUrl"));
			}

			// The web path only starts the activity; no shareCallback result is sent from here.
			Intent intent = QZoneShareActivity.createIntent(activity, url.toString());
			activity.startActivity(intent);
		}
	}

	@Override
	public final String getTitle() {
		return AppContextHolder.getContext().getString(R.string.qzone);
	}

	@Override
	public final String getClientName() {
		return AppContextHolder.getContext().getString(R.string.qq_client);
	}
}
