package com.dorvinia.lizhifm.h.socket;

import android.os.HandlerThread;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * One long connection to the server: connects to the addresses of the DnsCache in turn, writes
 * requests on a send thread and reads responses on its own thread, and reports both to the
 * SocketManager: status 3 once connected, 5 when a request was written, 4 and the data when a
 * response came, an error when the connection failed.
 */
public final class SocketEngine extends Thread {

	/**
	 * True from the start until the connection fails or is closed, so that SocketManager keeps an
	 * engine that is still connecting; isConnected() tells whether the socket is up.
	 */
	public volatile boolean connected = true;

	/**
	 * The address connected to; until then the cache's current one, which a reply that the engine
	 * before this one read, and the manager takes after replacing it, came over.
	 */
	public HostAddress hostAddress;

	final SocketManager sender;

	/**
	 * Status reported when a request could not be written.
	 */
	final int failStatus = 6;

	private final DnsCache dnsCache;

	private Socket socket;

	private HandlerThread sendThread;

	private SendHandler sendHandler;

	private volatile boolean closed;

	public SocketEngine(DnsCache dnsCache, SocketManager sender) {
		super("LZSocketEngine");
		this.dnsCache = dnsCache;
		this.sender = sender;
		this.hostAddress = dnsCache.currentIp;
	}

	@Override
	public final void run() {
		if (!connect()) {
			this.connected = false;
			if (!this.closed) {
				this.sender.postError("connect failed", Integer.valueOf(-1), null);
			}
			return;
		}
		try {
			DataInputStream input = new DataInputStream(this.socket.getInputStream());
			while (!this.closed) {
				Response response = new Response();
				if (!response.unserialize(input)) {
					throw new IOException("bad packet");
				}
				this.sender.postResult(4, Integer.valueOf(response.header.length), response.header);
				this.sender.postData("", response.body, response.header);
			}
		} catch (Exception e) {
			if (!this.closed) {
				Logger.error(e, "socket read failed", new Object[0]);
				this.connected = false;
				this.sender.postError("read failed", Integer.valueOf(-1), null);
			}
		}
	}

	private boolean connect() {
		if (!this.dnsCache.hasCachedIps()) {
			this.dnsCache.addCachedIps(null);
		}
		boolean more = this.dnsCache.hasCachedIps();
		while (more && !this.closed) {
			more = this.dnsCache.nextIp();
			HostAddress address = this.dnsCache.currentIp;
			if (address == null) {
				break;
			}
			Socket target = new Socket();
			Logger.debug("socket connecting to %s", address);
			if (TimedConnector.connect(target, address.toSocketAddress(), this.dnsCache.timeoutMillis) == TimedConnector.STATUS_OK && !this.closed) {
				this.socket = target;
				this.hostAddress = address;
				this.sendThread = new HandlerThread("LZSocketSend");
				this.sendThread.start();
				this.sendHandler = new SendHandler(this, this.sendThread.getLooper());
				this.connected = true;
				this.sender.postResult(3, null, null);
				return true;
			}
			try {
				target.close();
			} catch (IOException e) {
			}
		}
		return false;
	}

	public final boolean isConnected() {
		// Only once the send thread takes requests; until then a request waits in the manager's
		// queue for status 3.
		return this.connected && !this.closed && this.socket != null && this.sendHandler != null && this.socket.isConnected();
	}

	/**
	 * Queues request for the send thread.
	 */
	public final void send(Request request) {
		if (this.sendHandler != null) {
			this.sendHandler.obtainMessage(0, request).sendToTarget();
		}
	}

	/**
	 * Writes one serialized request; 1 when written.
	 */
	final int sendBytes(byte[] data, PacketHeader header) {
		try {
			OutputStream output = this.socket.getOutputStream();
			output.write(data);
			output.flush();
		} catch (Exception e) {
			Logger.error(e, "socket write failed", new Object[0]);
			return 2;
		}
		this.sender.postResult(5, null, header);
		return 1;
	}

	static void handleSendFailed(SocketEngine engine) {
		engine.connected = false;
		engine.close();
		engine.sender.postError("send failed", Integer.valueOf(-1), null);
	}

	public final void close() {
		this.closed = true;
		this.connected = false;
		if (this.sendThread != null) {
			this.sendThread.quit();
		}
		if (this.socket != null) {
			try {
				this.socket.close();
			} catch (IOException e) {
			}
		}
	}

	public final String getDescription() {
		return "socket " + this.hostAddress + (this.connected ? " connected" : " not connected");
	}
}
