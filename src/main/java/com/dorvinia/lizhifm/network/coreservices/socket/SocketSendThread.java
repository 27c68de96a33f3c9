/*
 * run() tries the route's addresses in order. For each one it makes a 15-second connect, writes
 * header then body, and reads one HTTP/1.0 or HTTP/1.1 reply. The first address that connects and
 * answers with status 200 has its body posted through postData. If no address does, the message of
 * the last failure is posted through postError. The active flag is checked before each address and
 * before either post, so a request stopped partway through posts nothing.
 */
package com.dorvinia.lizhifm.network.coreservices.socket;

import com.dorvinia.lizhifm.h.socket.DnsCache;
import com.dorvinia.lizhifm.h.socket.HostAddress;
import com.dorvinia.lizhifm.h.socket.PendingRequest;
import com.dorvinia.lizhifm.h.socket.SocketDispatcher;
import com.dorvinia.lizhifm.h.socket.TimedConnector;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Sends one request as an HTTP POST (header and body set by NetworkDispatcher) to the addresses
 * of its route in turn, and posts the reply's body, or the failure, to the dispatcher under its
 * thread id.
 */
public final class SocketSendThread extends PendingRequest {

	public String header;

	public byte[] body;

	public int threadId;

	private final DnsCache route;

	private final SocketDispatcher pool;

	public SocketSendThread(DnsCache route, SocketDispatcher pool) {
		this.route = route;
		this.pool = pool;
	}

	@Override
	public final void run() {
		if (!this.route.hasCachedIps()) {
			this.route.addCachedIps(null);
		}
		HostAddress[] ips = this.route.getIps();
		// Keeps the message of the latest failure; it stays "no address" only when the address
		// list is empty.
		String error = "no address";
		for (HostAddress ip : ips) {
			if (!this.active) {
				return;
			}
			Socket socket = new Socket();
			try {
				// A failed connect records "connect failed" and moves on to the next address,
				// while finally still closes the socket.
				if (TimedConnector.connect(socket, ip.toSocketAddress(), 15000) != TimedConnector.STATUS_OK) {
					error = "connect failed";
					continue;
				}
				// Records the address as soon as it connects, before the exchange, so it names
				// that address even if writing or reading then fails.
				this.address = ip;
				OutputStream output = socket.getOutputStream();
				output.write(this.header.getBytes("UTF-8"));
				output.write(this.body);
				output.flush();
				byte[] reply = readReply(socket.getInputStream());
				if (this.active) {
					// The reply is tagged with threadId, and the first argument is always an empty
					// string.
					this.pool.postData("", reply, Integer.valueOf(this.threadId));
				}
				return;
			} catch (IOException e) {
				// Any I/O failure, including a status other than 200 or a short body, moves on to
				// the next address.
				Logger.error(e);
				error = e.getMessage();
			} finally {
				try {
					socket.close();
				} catch (IOException e) {
				}
			}
		}
		if (this.active) {
			this.pool.postError(error, Integer.valueOf(-1), Integer.valueOf(this.threadId));
		}
	}

	/**
	 * Reads an HTTP response and returns its body; a status other than 200 is an error.
	 */
	private static byte[] readReply(InputStream input) throws IOException {
		String status = readLine(input);
		// For example, "HTTP/1.1 200 OK" matches, while "HTTP/1.1 204 No Content" and "HTTP/2 200"
		// do not and throw.
		if (status == null || !status.matches("HTTP/1\\.[01] 200.*")) {
			throw new IOException("http status: " + status);
		}
		// A value of -1 means no Content-Length header was seen, so the body is read until the
		// stream ends.
		int length = -1;
		String line;
		while ((line = readLine(input)) != null && line.length() > 0) {
			int colon = line.indexOf(':');
			// The header name is trimmed and matched without regard to case.
			if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
				length = Integer.parseInt(line.substring(colon + 1).trim());
			}
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int read;
		// With a Content-Length of 10000, the first read asks for up to 8192 bytes and the next
		// for 10000-8192=1808, so no byte past the body is consumed.
		while ((length < 0 || body.size() < length)
				&& (read = input.read(buffer, 0, length < 0 ? buffer.length : Math.min(buffer.length, length - body.size()))) > 0) {
			body.write(buffer, 0, read);
		}
		if (length >= 0 && body.size() < length) {
			// Raised when the stream ends before Content-Length bytes have arrived.
			throw new IOException("short body");
		}
		return body.toByteArray();
	}

	private static String readLine(InputStream input) throws IOException {
		StringBuilder line = new StringBuilder();
		int c;
		// Reads one byte at a time so no body bytes are buffered away. A CR is dropped, an LF ends
		// the line, and each byte is cast straight to a char.
		while ((c = input.read()) >= 0 && c != '\n') {
			if (c != '\r') {
				line.append((char) c);
			}
		}
		// Returns null only when the stream ends before any byte. The blank line after the headers
		// gives "", which ends the header loop.
		return c < 0 && line.length() == 0 ? null : line.toString();
	}
}
