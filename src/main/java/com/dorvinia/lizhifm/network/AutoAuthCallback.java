/*
 * Handles the outcome of an auto-auth request sent by RetryRequestTask, branching on the third
 * result value. A success stores the response timestamp as the uid and its title under key 14,
 * which BaseRequest.buildPbHead later copies into every request head. A code of 1 allows at most
 * one attempt to refresh the stored platform's access token and resend the owner's request with
 * this same callback. A failed refresh, a refresh that can't be tried, and codes 2 to 4 all log
 * the user out. Any other code is only logged.
 */
package com.dorvinia.lizhifm.network;

import android.os.RemoteException;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.response.ResponseReaderOscar;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

final class AutoAuthCallback implements AuthCallback {

	final RetryRequestTask owner;

	/**
	 * Starts true and is cleared before the first refresh attempt, so a second code 1 arriving
	 * through the resent request falls through to logout instead of refreshing again.
	 */
	private boolean retryAllowed;

	AutoAuthCallback(final RetryRequestTask owner) {
		this.owner = owner;
		this.retryAllowed = true;
	}

	@Override
	public final void onResult(final int errType, final int errCode, final int errSubcode, final String errMsg, final NetPacket p) {
		final AccountStorage st = LizhiCore.getAccountStorage().store;
		// Dispatches on the third argument only; the first two values are not read here.
		switch (errSubcode) {
		case 0: {
			Logger.debug("autoauth return ok!");
			final MessageProto.Packet o = ((ResponseReaderOscar) p.getReader()).response;
			final long ts = o.timestamp;
			st.setUid(ts);
			final String session = o.getTitle();
			st.put2(14, session);
			break;
		}
		case 1: {
			// Key 22 holds a platform id as an Integer, defaulting to 0, and a 0 skips the refresh
			// path entirely.
			final Integer v = st.get(22, Integer.valueOf(0));
			final int rawType = v.intValue();
			if (rawType != 0 && this.retryAllowed) {
				this.retryAllowed = false;
				final ShareManager manager = ShareManager2.getManager();
				final ShareItem item = manager.getItemById(rawType);
				// The break below sits inside this branch, so a null or unauthorized item drops
				// through to the logout cases.
				if (item != null && item.isAuthorized()) {
					if (item.refreshAccessToken(AppContextHolder.getContext())) {
						Logger.debug("platform %s refresh token sucess.", Integer.valueOf(item.getPlatformId()));
						LizhiCore.getAccountStorage().store.put2(11, item.getToken());
						// Resends the owner's original request through the same transport and
						// gives the new packet, wired back to this callback, to the owner's
						// listener with the original sequence and flag.
						final RequestHolder h = new RequestHolder(this.owner.request);
						final NetPacket q = this.owner.service.transport.send(h);
						final Dispatcher r = new Dispatcher(q, this, null);
						try {
							this.owner.sender.onAutoAuth(r, this.owner.sendSeq, this.owner.sendFlag);
						} catch (final RemoteException ex) {
							Logger.error(ex);
						}
					} else {
						Logger.debug("platform %s refresh token failed.", Integer.valueOf(item.getPlatformId()));
						LizhiCore.logout();
					}
					break;
				}
			}
			// No platform token that can be refreshed: handled as a failed auto auth
		}
		case 2:
		case 3:
		case 4:
			Logger.debug("autoauth return fail!");
			LizhiCore.logout();
			break;
		default:
			Logger.debug("autoauth no match any case,errCode=%d", Integer.valueOf(errSubcode));
		}
	}
}
