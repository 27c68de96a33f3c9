package com.dorvinia.lizhifm.network.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.network.LocalSceneServer;
import com.dorvinia.lizhifm.util.CdnProfileUtils;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

/**
 * The CDN speed test of the network checker screen: the server's command 16 names the CDN hosts,
 * each is timed on the probe file, and the fastest one that serves it is kept as the CDN host and
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CdnCheckerTest extends InTheApp {

    private LocalSceneServer server;
    private HttpServer cdn;


    /** The probe file: an MP3 (ID3 header) whose title marks it as the app's own. */
    @Before
    public void setUp() throws Exception {
        server = new LocalSceneServer();
        server.listFor(RuntimeEnvironment.getApplication().getFilesDir());
        cdn = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cdn.createContext("/audio/cesu_hd.mp3", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = new byte[5000];
                body[0] = 'I';
                body[1] = 'D';
                body[2] = '3';
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        cdn.start();
        ShadowMediaMetadataRetriever.addMetadata(new File(LizhiCore.getTmpPath(), "cesu").getPath(),
                MediaMetadataRetriever.METADATA_KEY_TITLE, "lizhifm_chupin");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        cdn.stop(0);
        forgetCdnHost();
    }

    /**
     * The kept CDN host is process-wide and would send the later tests' downloads and plays to a
     * server that is gone: forget it (the app has no call for that).
     */
    public static void forgetCdnHost() throws Exception {
        Field host = CdnProfileUtils.class.getDeclaredField("currentHost");
        host.setAccessible(true);
        host.set(null, null);
        Field dir = CdnProfileUtils.class.getDeclaredField("cdnConfigPath");
        dir.setAccessible(true);
        File[] kept = new File((String) dir.get(null)).listFiles();
        for (File file : kept == null ? new File[0] : kept) {
            file.delete();
        }
        CdnProfileUtils.ipCdnHosts.clear();
    }

    /** The reply to command 16: a DispatcherResponse of type 0 with the hosts. */
    private static byte[] dispatcherResponse(String... hosts) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, 0);
        for (String host : hosts) {
            out.writeString(2, host);
        }
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void speedTestOfTheCheckerScreenKeepsTheFastestHostThatServesTheProbe() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        String dead = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        String live = "http://127.0.0.1:" + cdn.getAddress().getPort() + "/";
        server.replies.put(16, dispatcherResponse(dead, live));
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();

        // Opened from AboutActivity; the speed button starts the check.
        Application app = RuntimeEnvironment.getApplication();
        NetCheckerActivity activity = Robolectric.buildActivity(NetCheckerActivity.class,
                new Intent(app, NetCheckerActivity.class)).setup().get();
        Button speed = (Button) activity.findViewById(R.id.net_checker_speed_btn);
        assertTrue(speed.performClick());
        assertFalse(speed.isEnabled());
        for (int i = 0; i < 1500 && !speed.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue("the check did not finish", speed.isEnabled());
        assertEquals(live, CdnProfileUtils.loadCachedHost());
        String shown = ((TextView) activity.findViewById(R.id.net_checker_content)).getText().toString();
        assertTrue(shown, shown.startsWith("当前使用CDN的HOST: " + live + "\n"));
        assertTrue(shown, shown.contains(live + "---->") && shown.contains(dead + "---->0.0"));
        assertTrue(AppContextHolder.cancel().getLong("cdn_check_time", 0) > 0);
    }
}
