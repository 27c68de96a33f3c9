package com.dorvinia.lizhifm.h.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;

// The app's own Application starts the whole app; these jobs need none of it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SocketManagerTest {

    static final class Listener implements SocketListener {
        int seq = -1;
        int errorCode = -1;
        byte[] body;
        Callback callback;
        boolean pendingFailed;

        @Override
        public void onPacket(int seq, int errorCode, String errorMessage, byte[] body, Callback callback) {
            this.seq = seq;
            this.errorCode = errorCode;
            this.body = body;
            this.callback = callback;
        }

        @Override
        public void onError(int seq, int requestId, byte[] body) {
        }

        @Override
        public void onPendingFailed(Map<Integer, Callback> callbacks, List<Request> pendingRequests) {
            this.pendingFailed = true;
        }

        @Override
        public void onConnectionChanged(boolean disconnected) {
        }
    }

    private static DnsCache route(final int port) {
        return new DnsCache("localhost", new int[] {port}, new AddressProvider() {
            @Override
            public HostAddress[] getAddresses() {
                return new HostAddress[] {new HostAddress(InetAddress.getLoopbackAddress(), port, 1)};
            }
        });
    }

    private static void waitFor(Listener listener) throws InterruptedException {
        for (int i = 0; i < 500 && listener.seq < 0 && !listener.pendingFailed; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void requestReachesServerAndItsReplyComesBackForItsSeq() throws Exception {
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        final Response[] received = new Response[1];
        Thread serverThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try (Socket client = server.accept()) {
                    Response request = new Response();
                    request.unserialize(new DataInputStream(client.getInputStream()));
                    received[0] = request;
                    OutputStream output = client.getOutputStream();
                    output.write(new Request(request.header.serviceId, request.header.requestId, new byte[] {9, 8}).serialize());
                    output.flush();
                    Thread.sleep(500);
                } catch (Exception e) {
                    // the test fails on the missing reply
                }
            }
        });
        serverThread.start();

        Listener listener = new Listener();
        SocketManager manager = new SocketManager(route(server.getLocalPort()), listener, Looper.getMainLooper());
        Callback callback = new Callback() {
            @Override
            public void onAddress(HostAddress address) {
            }
        };
        int seq = manager.sendRequest(150, new byte[] {1, 2, 3}, callback, -1);
        waitFor(listener);
        manager.reset();
        server.close();

        assertEquals(150, received[0].header.requestId);
        assertEquals(seq, received[0].header.serviceId);
        assertArrayEquals(new byte[] {1, 2, 3}, received[0].body);
        assertEquals(seq, listener.seq);
        assertEquals(0, listener.errorCode);
        assertArrayEquals(new byte[] {9, 8}, listener.body);
        assertSame(callback, listener.callback);
    }

    @Test
    public void noServerFailsThePendingRequests() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        closed.close();

        Listener listener = new Listener();
        SocketManager manager = new SocketManager(route(port), listener, Looper.getMainLooper());
        manager.sendRequest(150, new byte[] {1}, new Callback.NoOpCallback(), -1);
        waitFor(listener);
        manager.reset();

        assertTrue(listener.pendingFailed);
    }
}
