/*
 * Passes CDN checker events on to the checker activity's progress dialog, toasts and result
 * display. The start event and each progress step replace the dialog text. The hosts result
 * decides whether to stop with an error, and finishing re-enables the speed button and shows the
 * result.
 */
package com.dorvinia.lizhifm.network.checker;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.util.List;

final class NetCheckerCallback implements CdnChecker.CheckCallback {
	final NetCheckerActivity activity;

	NetCheckerCallback(NetCheckerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onStart2() {
		this.activity.showProgressDialog(this.activity.getString(R.string.request_cdn_list), false, null);
	}

	@Override
	public final void onProgress(int current, int total) {
		// Example: current 3 of total 10 shows 3/10 in the message.
		this.activity.showProgressDialog(this.activity.getString(R.string.check_cdn_address, current + "/" + total), false, null);
	}

	@Override
	public final void onHostsResult(int errType, int errCode, NetworkScene scene,
																	List<String> hosts) {
		 // Accepted when errType is 0 or 4 and errCode is below 247. errCode 0 with a non-empty
		 // host list leaves the dialog open, while other accepted codes show a list error.
		 // Anything else goes to openWithCallback.
		 if (((errType == 0) || (errType == 4)) && (errCode < 247)) {
       if (errCode == 0) {
				 if (hosts.size() <= 0) {
           ToastUtils.showToast(this.activity, this.activity.getString(R.string.request_cdn_list_empty));
           this.activity.dismissProgressDialog();
         }
       } else {
         ToastUtils.showToast(this.activity, this.activity.getString(R.string.request_cdn_list_err));
         this.activity.dismissProgressDialog();
       }
		 } else {
       this.activity.openWithCallback(errType, errCode, scene);
       this.activity.dismissProgressDialog();
     }
	}

	@Override
	public final void onFinished(boolean finished) {
		this.activity.speedButton.setEnabled(true);
    this.activity.dismissProgressDialog();
    this.activity.showResult(finished);
	}
}
