package com.dorvinia.lizhifm.network;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.dorvinia.lizhifm.coreservices.IAccInfo;
import com.dorvinia.lizhifm.coreservices.IOnAutoAuth;
import com.dorvinia.lizhifm.coreservices.ReqRespService;
import com.dorvinia.lizhifm.network.response.ResponseReaderOscar;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * What the core service sees of one packet: it takes the request's bytes from getData(), hands
 * the reply to parseResponse(), and reports the end through report(), which tells the callback.
 */
public final class Dispatcher extends ReqRespService.Stub {

	/**
	 * Builds the auto-auth packet for an account, when the session has expired.
	 */
	public interface Transport {
		NetPacket send(RequestHolder holder);
	}

	private static final Handler handler = new Handler(Looper.getMainLooper());

	final NetPacket packet;

	private final AuthCallback callback;

	final Transport transport;

	private int seq;

	private int retryCount;

	public Dispatcher(final NetPacket packet, final AuthCallback callback, final Transport transport) {
		this.packet = packet;
		this.callback = callback;
		this.transport = transport;
	}

	@Override
	public final void authenticate(final IAccInfo accInfo, final IOnAutoAuth sender, final int sendSeq, final int sendFlag) {
		if (this.transport == null) {
			Logger.debug("autoauth: no transport, op=%d", Integer.valueOf(getOp()));
			return;
		}
		handler.post(new RetryRequestTask(this, accInfo, sender, sendSeq, sendFlag));
	}

	@Override
	public final byte[] getData() {
		return this.packet.getRequest().encode();
	}

	/**
	 * Parses the reply; its result code (0 ok, a server status that the dispatcher reports as type
	 * 4), or -1 when it does not parse.
	 */
	@Override
	public final int parseResponse(final byte[] data) {
		return this.packet.getResponse().parse(data);
	}

	@Override
	public final void report(final int netId, final int errType, final int errCode, final String errMsg, final byte[] data) {
		if (this.callback != null) {
			this.callback.onResult(netId, errType, errCode, errMsg, this.packet);
		}
	}

	@Override
	public final int getOp() {
		return this.packet.getCommandId();
	}

	@Override
	public final int getFlags() {
		return this.packet.getFlags();
	}

	/**
	 * Empty: every packet goes over the socket.
	 */
	@Override
	public final String getHttpPath() {
		return "";
	}

	@Override
	public final long getSceneId() {
		return 0L;
	}

	/**
	 * The session that a login reply carries.
	 */
	@Override
	public final String getLoginSession() {
		if (this.packet.getResponse() instanceof ResponseReaderOscar) {
			final ResponseReaderOscar reader = (ResponseReaderOscar) this.packet.getResponse();
			if (reader.response != null) {
				return reader.response.getTitle();
			}
		}
		return "";
	}

	/**
	 * The uid that a login reply carries.
	 */
	@Override
	public final long getLastActive() {
		if (this.packet.getResponse() instanceof ResponseReaderOscar) {
			final ResponseReaderOscar reader = (ResponseReaderOscar) this.packet.getResponse();
			if (reader.response != null) {
				return reader.response.timestamp;
			}
		}
		return 0L;
	}

	@Override
	public final int getRetryCount() {
		return this.retryCount;
	}

	@Override
	public final int getSeq() {
		return this.seq;
	}

	@Override
	public final void setSeq(final int seq) {
		this.seq = seq;
	}

	@Override
	public final void setRetryCount(final int retryCount) {
		this.retryCount = retryCount;
	}

	@Override
	public final void setAddress(final String address) {
		Logger.debug("op=%d sent to %s", Integer.valueOf(getOp()), address);
	}
}
