package com.dorvinia.lizhifm.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.h.socket.Response;
import com.dorvinia.lizhifm.network.scene.ResourceScene;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A scene goes from the app's scene queue through the core service's dispatcher and socket to a
 * server on this machine, and its end comes back to the listener of its op. The server's address
 * is the host list the app keeps in files/dns/dns_ex_addr.cfg (written from the reply to the dns
 * ResourceScene, read by the dispatcher's DnsResolver). The scene is the one CoreServiceConnection
 * sends once the core service is bound; the queue binds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class SceneRoundTripTest extends InTheApp {

    private LocalSceneServer server;
    private File hosts;
    private final ResourceScene scene = new ResourceScene("100001@dns");
    private final List<int[]> ends = new CopyOnWriteArrayList<int[]>();


    @Before
    public void setUp() throws Exception {
        server = new LocalSceneServer();
        hosts = server.listFor(RuntimeEnvironment.getApplication().getFilesDir());
        LizhiCore.getNetSceneQueue().addListener(6, new NetworkListener2() {
            @Override
            public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene ended) {
                if (ended == scene) {
                    ends.add(new int[] {errType, errCode});
                }
            }
        });
    }

    /**
     * The queue and the test's service binder are static and outlive an earlier test's app: forget
     * both, as CoreServiceConnection drops the queue's connection when the service is lost.
     */
    static void forgetCoreService() {
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();
    }

    /**
     * Binds the core service as the queue does when it has none, and waits for the scenes that the
     * app sends once it is bound (its own dns ResourceScene among them) to reach the server.
     */
    static void bindCoreService(LocalSceneServer server) throws InterruptedException {
        forgetCoreService();
        LizhiCore.getNetSceneQueue().resetConnection(true);
        for (int i = 0; i < 1000 && server.last(6) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("the app's own scenes did not reach the server", server.last(6));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** A TokenInfo of type 0 whose token is text, as the server answers command 6. */
    private static byte[] tokenInfo(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, 0);
        out.writeBytes(2, ByteString.copyFromUtf8(text));
        out.flush();
        return bytes.toByteArray();
    }

    private void sendAndWait() throws InterruptedException {
        server.received.clear();
        assertTrue(LizhiCore.getNetSceneQueue().send(scene));
        for (int i = 0; i < 1000 && ends.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("the scene did not end once", 1, ends.size());
    }

    private String hostList() throws Exception {
        return new String(Files.readAllBytes(hosts.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void sceneReachesTheServerAndItsParsedReplyReachesTheListener() throws Exception {
        bindCoreService(server);
        String newList = "127.0.0.1:" + server.port() + "\n127.0.0.1:8080";
        server.replies.put(6, tokenInfo(newList));
        sendAndWait();

        assertEquals(0, ends.get(0)[0]);
        assertEquals(0, ends.get(0)[1]);
        Response request = server.last(6);
        assertNotNull("command 6 did not reach the server", request);
        assertTrue(new String(request.body, StandardCharsets.ISO_8859_1).contains("100001@dns"));
        // The reply was parsed and its host list stored where the dispatcher reads it.
        assertEquals(newList, hostList());
    }

    @Test
    public void replyThatDoesNotParseEndsTheSceneWithAnError() throws Exception {
        bindCoreService(server);
        String oldList = hostList();
        server.replies.put(6, new byte[] {0x0A, 0x7F});
        sendAndWait();

        assertTrue("ended with " + ends.get(0)[0], ends.get(0)[0] != 0);
        assertEquals(oldList, hostList());
    }

    @Test
    public void noServerEndsTheSceneWithAnError() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        Files.write(hosts.toPath(), ("127.0.0.1:" + closed.getLocalPort()).getBytes(StandardCharsets.UTF_8));
        forgetCoreService();
        sendAndWait();

        assertTrue("ended with " + ends.get(0)[0], ends.get(0)[0] != 0);
    }

    @Test
    public void sceneWithNoReplyEndsWithATimeout() throws Exception {
        bindCoreService(server);
        server.received.clear();
        assertTrue(LizhiCore.getNetSceneQueue().send(scene));
        for (int i = 0; i < 1000 && server.last(6) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("command 6 did not reach the server", server.last(6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        assertEquals(1, ends.size());
        assertEquals(2, ends.get(0)[0]);
    }
}
