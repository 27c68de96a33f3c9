package com.dorvinia.lizhifm.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.network.scene.ResourceScene;

import server.LongConnection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A scene goes from the app's scene queue through the core service's dispatcher and socket to the
 * server stand-in, and its end comes back to the listener of its op. The server's address is the
 * host list the app keeps in files/dns/dns_ex_addr.cfg (written from the reply to the dns
 * ResourceScene, read by the dispatcher's DnsResolver). The scene is the one CoreServiceConnection
 * sends once the core service is bound; the queue binds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class SceneRoundTripTest extends InTheApp {

    private File hosts;
    private final ResourceScene scene = new ResourceScene("100001@dns");
    private final List<int[]> ends = new CopyOnWriteArrayList<int[]>();


    @Before
    public void setUp() throws Exception {
        hosts = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dns/dns_ex_addr.cfg");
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

    private void sendAndWait() throws InterruptedException {
        assertTrue(LizhiCore.getNetSceneQueue().send(scene));
        assertTrue("the scene did not end", waitFor(() -> !ends.isEmpty()));
        idle();
        assertEquals("the scene did not end once", 1, ends.size());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String hostList() throws Exception {
        return new String(Files.readAllBytes(hosts.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void sceneReachesTheServerAndItsParsedReplyReachesTheListener() throws Exception {
        startServer(null);
        // a longer list than the server's answer, which replaces it
        Files.write(hosts.toPath(), (standIn.address() + "\n127.0.0.1:9").getBytes(StandardCharsets.UTF_8));
        forgetCoreService();
        sendAndWait();

        assertEquals(0, ends.get(0)[0]);
        assertEquals(0, ends.get(0)[1]);
        // The reply was parsed and its host list (the server's own address) stored where the
        // dispatcher reads it.
        assertEquals(standIn.address(), hostList());
    }

    /** The server drops the connection; the next scene connects again and gets its answer. */
    @Test
    public void aDroppedConnectionIsMadeAgain() throws Exception {
        startServer(null);
        forgetCoreService();
        sendAndWait();
        for (LongConnection.Client client : standIn.longConnection.clients) {
            client.close();
        }
        assertTrue(waitFor(() -> standIn.longConnection.clients.isEmpty()));
        ends.clear();
        sendAndWait();

        assertEquals(0, ends.get(0)[0]);
        assertEquals(1, standIn.longConnection.clients.size());
    }

    @Test
    public void noServerEndsTheSceneWithAnError() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        hosts.getParentFile().mkdirs();
        Files.write(hosts.toPath(), ("127.0.0.1:" + closed.getLocalPort()).getBytes(StandardCharsets.UTF_8));
        forgetCoreService();
        sendAndWait();

        assertTrue("ended with " + ends.get(0)[0], ends.get(0)[0] != 0);
    }
}
