/*
 * Runs one blocking session with a push server. It tries a list of ports until a connection
 * succeeds, then sends a redirect request, a reconnect request and a register request in that
 * order, reading one length-prefixed reply after each. sendPacket wraps outgoing structs in a
 * request frame, and readResponseBytes frames the replies; both share the socket channel and the
 * security object. Offline messages in the reconnect reply that belong to this app's package, plus
 * any reports TpnsHelper collects, go back in a verify request. The register token is then saved,
 * and a finally block closes the socket.
 */
package com.melvirex.client;

import android.content.Context;

import com.wire.codec.core.WireStruct;
import com.tencent.android.tpush.service.channel.protocol.TpnsPushClientReport;
import com.tencent.android.tpush.service.channel.protocol.TpnsPushMsg;
import com.tencent.android.tpush.service.channel.protocol.TpnsPushVerifyReq;
import com.tencent.android.tpush.service.channel.protocol.TpnsPushVerifyRsp;
import com.tencent.android.tpush.service.channel.protocol.TpnsReconnectRsp;
import com.tencent.android.tpush.service.channel.protocol.TpnsRedirectRsp;
import com.tencent.android.tpush.service.channel.protocol.TpnsRegisterRsp;
import com.tencent.android.tpush.service.channel.security.TpnsSecurity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public final class PushSocketTask implements Runnable {
    private final Context context;
    private final String host;
    private final int timeoutMs;
    private SocketChannel channel;
    private TpnsSecurity security;

    /**
     * Tried in array order; the first port that accepts a connection within the timeout is used.
     */
    private static int[] PORTS = {443, 8080, 80, 14000};
    /**
     * Static, so it is shared by every task in the process and advances once per sendPacket call;
     * it starts at a random value and wraps on int overflow.
     */
    private static int requestSeed = new Random().nextInt();
    private static String HEX_DIGITS = "0123456789ABCDEF";

    /**
     * The 3000 ms timeout bounds both the connect attempt and each blocking read.
     */
    public PushSocketTask(Context ctx) {
        this.host = "tpns.qq.com";
        this.timeoutMs = 3000;
        this.context = ctx;
        security = new TpnsSecurity();
    }

    /**
     * Encodes the struct as UTF-8 into the request body, then writes the whole frame with a single
     * write. An IOException is printed and swallowed, so the caller still goes on to read a reply.
     */
    private void sendPacket(WireStruct packet) {
        PushRequest request = new PushRequest(requestSeed++);
        request.a(security);
        try {
            OutputStream os = channel.socket().getOutputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            request.protocol = 1;
            request.h = com.tencent.android.tpush.service.channel.c1.d.a(packet.getClass());
            com.wire.codec.core.WireOutputStream encoder = new com.wire.codec.core.WireOutputStream((byte) 0);
            encoder.setEncoding("UTF-8");
            packet.writeTo(encoder);
            byte[] encoded = encoder.toByteArray();
            request.a(encoded);
            request.write(baos);
            os.write(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a fresh channel for each port, so a failed attempt's channel is replaced; returns
     * false only if every port fails. The read timeout is set after connecting, so a stalled reply
     * surfaces as an IOException in readResponseBytes.
     */
    private boolean connectToServer() {
        boolean connected = false;
        for (int i = 0; i < PORTS.length; i++) {
            try {
                channel = SocketChannel.open();
                channel.configureBlocking(true);
                InetSocketAddress addr = new InetSocketAddress(host, PORTS[i]);
                Socket sock = channel.socket();
                sock.connect(addr, timeoutMs);
                sock.setSoTimeout(timeoutMs);
                connected = true;
                break;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return connected;
    }

    /**
     * Reads into a buffer of at least 1024 bytes until the header (10 bytes) and the whole declared
     * length have arrived. For example, header bytes 6..9 of 00 00 01 2C give 300. The buffer
     * grows when the declared length exceeds its size. Returns null after an
     * IOException.
     */
    private byte[] readResponseBytes() {
        PushPacketReader reader = new PushPacketReader();
        reader.a(security);
        byte[] buf = new byte[1024];
        ByteArrayInputStream bais = new ByteArrayInputStream(buf);
        try {
            InputStream is = channel.socket().getInputStream();
            int totalRead = 0;
            int contentLen = 0;
            do {
                // The loop ends once at least 10 bytes and the declared length have arrived, or
                // once totalRead turns negative.
                int n = is.read(buf, totalRead, buf.length - totalRead);
                totalRead += n;
                // bytes 6..9 of the header hold the packet length, big-endian
                contentLen = 0;
                for (int i = 6; i < 10; i++) {
                    contentLen = (contentLen * 256) + (buf[i] & 0xFF);
                }
                if (contentLen > buf.length) {
                    // copyOf keeps the bytes already read and zero-pads the rest, so the next read
                    // continues at totalRead.
                    buf = Arrays.copyOf(buf, contentLen);
                }
            } while (totalRead >= 0 && (totalRead < 10 || totalRead < contentLen));
            // Rebuilt here because buf may have been replaced by a larger copy inside the loop.
            bais = new ByteArrayInputStream(buf);
            reader.read(bais);
            return reader.content;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses a fixed seed of 1 and sets protocol and h to 10, unlike sendPacket. It sends a raw
     * 128-byte payload in which only bytes 1 to 3 are set, then decodes one reply as a redirect
     * response.
     */
    private TpnsRedirectRsp requestRedirect() {
        PushRequest request = new PushRequest(1);
        request.a(security);
        byte[] payload = new byte[128];
        payload[1] = 1;
        payload[2] = 16;
        payload[3] = 3;
        try {
            OutputStream os = channel.socket().getOutputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            request.protocol = 10;
            request.h = 10;
            request.a(payload);
            request.write(baos);
            os.write(baos.toByteArray());

            byte[] resp = readResponseBytes();
            TpnsRedirectRsp redirect = new TpnsRedirectRsp();
            redirect.readFrom(new com.wire.codec.core.WireInputStream(resp));
            return redirect;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the request through TpnsHelper, sends it, and decodes the next framed reply as a
     * reconnect response.
     */
    private TpnsReconnectRsp reconnect() {
        WireStruct pkt = TpnsHelper.buildReconnectReq(context);
        sendPacket(pkt);
        byte[] resp = readResponseBytes();
        TpnsReconnectRsp rsp = new TpnsReconnectRsp();
        rsp.readFrom(new com.wire.codec.core.WireInputStream(resp));
        return rsp;
    }

    /**
     * Same send-then-read pattern as reconnect, decoded as a register response.
     */
    private TpnsRegisterRsp register() {
        WireStruct pkt = TpnsHelper.buildRegisterReq(context);
        sendPacket(pkt);
        byte[] resp = readResponseBytes();
        TpnsRegisterRsp rsp = new TpnsRegisterRsp();
        rsp.readFrom(new com.wire.codec.core.WireInputStream(resp));
        return rsp;
    }

    /**
     * Any failure is printed, including a channel that was never opened.
     */
    private void closeSocket() {
        try {
            channel.socket().close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * All steps share one channel and read replies in sequence, so the order matters: each reply
     * must be read before the next request is sent, or it would be decoded as the wrong type. Any
     * exception returns false and skips saving the token.
     */
    private boolean performSession() {
        try {
            connectToServer();
            requestRedirect();

            TpnsReconnectRsp reconn = reconnect();
            TpnsRegisterRsp regResp = register();

            TpnsPushVerifyReq verifyReq = new TpnsPushVerifyReq();
            verifyReq.msgReportList = new ArrayList();

            // Only messages whose appPkgName equals this app's package name are reported.
            if (reconn.appOfflinePushMsgList != null && reconn.appOfflinePushMsgList.size() > 0) {
                for (TpnsPushMsg pushMsg : reconn.appOfflinePushMsgList) {
                    if (context.getPackageName().equals(pushMsg.appPkgName)) {
                        TpnsPushClientReport report = TpnsHelper.buildClientReport(context, pushMsg);
                        // Both values come from the socket's remote side: the server address
                        // string is passed through versionToLong, and the port is the server port.
                        report.locip = TpnsHelper.versionToLong(channel.socket().getInetAddress().getHostAddress());
                        report.locport = channel.socket().getPort();
                        report.timeUs = reconn.timeUs;
                        // Converts microseconds to milliseconds and adds confirmMs; for example,
                        // timeUs 1,700,000 with confirmMs 50 gives 1750.
                        report.receiveTime = (reconn.timeUs / 1000L) + report.confirmMs;
                        verifyReq.msgReportList.add(report);
                    }
                }
            }

            // The list is passed in before the size check below, so anything TpnsHelper adds to it
            // counts toward that check.
            TpnsHelper.collectPendingReports(context, verifyReq.msgReportList);

            // The verify round trip happens only when at least one report exists; its reply is
            // read and decoded before the token is saved.
            if (verifyReq.msgReportList.size() > 0) {
                sendPacket(verifyReq);
                byte[] data = readResponseBytes();
                TpnsPushVerifyRsp verifyRsp = new TpnsPushVerifyRsp();
                verifyRsp.readFrom(new com.wire.codec.core.WireInputStream(data));
            }

            TpnsHelper.saveRegistration(context, regResp.token);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeSocket();
        }
    }

    /**
     * A session starts only when both the stored token and the device id are non-empty. Any
     * exception, such as a null token, is printed and ends the run.
     */
    @Override
    public final void run() {
        try {
            String token = TpnsHelper.getToken(context);
            String deviceId = TpnsHelper.getCachedDeviceId(context);
            if (token.length() > 0 && deviceId.length() > 0) {
                performSession();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
