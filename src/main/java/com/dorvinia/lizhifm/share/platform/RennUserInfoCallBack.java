/*
 * Finishes a Renren authorization by reading the profile response into the platform's stored
 * values (nickname, icon and gender) and then notifying the listener. A failed request or a
 * malformed response becomes onShareError with code 0.
 */
package com.dorvinia.lizhifm.share.platform;

import com.renn.rennsdk.RennExecutor;
import com.renn.rennsdk.RennResponse;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager.ShareError;
import com.dorvinia.lizhifm.share.ShareManager.ShareListener;

import org.json.JSONArray;
import org.json.JSONObject;

final class RennUserInfoCallBack implements RennExecutor.CallBack {
	final RennPlatform platform;
	final ShareListener listener;

	RennUserInfoCallBack(RennPlatform platform, ShareListener listener) {
		this.platform = platform;
		this.listener = listener;
	}

	@Override
	public final void onFailed(String arg0, String arg1) {
		Logger.error("mingyu onFailed arg0 = %s, arg1 = %s", arg0, arg1);
		listener.onShareError(platform.getPlatformId(), new ShareError(null, "arg0 = " + arg0 + ", arg1 = " + arg1, 0));
	}

	@Override
	public final void onSuccess(RennResponse resp) {
		Logger.error("mingyu onSuccess resp = %s", resp);
		try {
			JSONObject obj = resp.getResponseObject();
			platform.putValue("nickname", obj.get("name"));
			JSONArray avatars = obj.getJSONArray("avatar");
			// The icon is the second avatar entry; a list with fewer than two entries throws and
			// is reported through the catch below.
			platform.putValue("icon", avatars.getJSONObject(1).getString("url"));

			if (obj.has("gender")) {
				// A gender of "男" is saved as 0 and any other value as 1; without the key, gender
				// is left as it was.
				platform.putValue("gender", "男".equals(obj.getString("gender")) ? 0 : 1);
			}

			// A granted authorization goes on as onShareCancel, as every ShareListener here takes it.
			listener.onShareCancel(platform.getPlatformId());
		} catch (Exception e) {
			Logger.exception(e);
			listener.onShareError(platform.getPlatformId(), new ShareError(e, "get User Info err when onSucess", 0));
		}
	}
}
