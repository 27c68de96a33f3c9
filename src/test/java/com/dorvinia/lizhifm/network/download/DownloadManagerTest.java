package com.dorvinia.lizhifm.network.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.boot.NotifyReceiver;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.checker.CdnCheckerTest;
import com.dorvinia.lizhifm.util.CdnProfileUtils;
import com.dorvinia.lizhifm.util.DownloadUtils;
import com.dorvinia.lizhifm.util.FileDownloader;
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
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A program's download, as SingleDownloadThread hands it to the core service's downloader: the
 * file comes from an HTTP server on this machine, and the end is broadcast to NotifyReceiver,
 * whose service stores it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class DownloadManagerTest extends InTheApp {

    private static final byte[] AUDIO = new byte[6000];

    static {
        AUDIO[0] = 'I';
        AUDIO[1] = 'D';
        AUDIO[2] = '3';
        for (int i = 3; i < AUDIO.length; i++) {
            AUDIO[i] = (byte) i;
        }
    }

    /** An MP3 file whose ID3 tag (5000 bytes, as with cover art) runs past the first 4096-byte buffer. */
    private static final byte[] TAGGED = new byte[6000];

    static {
        System.arraycopy(new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 39, 8}, 0, TAGGED, 0, 10);
        TAGGED[5010] = (byte) 0xFF; // the first frame's sync
        TAGGED[5011] = (byte) 0xFB;
    }

    private HttpServer server;
    private final List<String> ranges = new CopyOnWriteArrayList<String>();
    /** The downloading notification's text at each request. */
    private final List<String> notices = new CopyOnWriteArrayList<String>();
    private Application app;


    /** Serves the audio (from the start of the Range header on), TAGGED untyped for /tagged*, and 404 for /missing*; notes the downloading notification. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String range = exchange.getRequestHeaders().getFirst("Range");
                ranges.add(String.valueOf(range));
                Notification downloading = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3841);
                notices.add(downloading == null ? null : String.valueOf(shadowOf(downloading).getContentText()));
                if (exchange.getRequestURI().getPath().startsWith("/missing")) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
                byte[] body = exchange.getRequestURI().getPath().startsWith("/tagged") ? TAGGED : AUDIO;
                if (body == AUDIO) {
                    exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
                }
                exchange.sendResponseHeaders(from == 0 ? 200 : 206, body.length - from);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body, from, body.length - from);
                }
            }
        });
        server.start();
        // Downloads go to the CDN host that the last CDN check kept: this server.
        CdnProfileUtils.saveCdnConfig("http://127.0.0.1:" + server.getAddress().getPort() + "/", null);
    }

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        CdnCheckerTest.forgetCdnHost();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    /**
     * The core service's downloader, once the app has bound the service (as NotifyService does
     * when it has no connection). The scene queue and the test's service binder are static and
     * outlive an earlier test's app: both forget it first, as CoreServiceConnection drops the
     * queue's connection when the service is lost.
     */
    private static IDownloader downloader() throws Exception {
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();
        LizhiCore.getNetSceneQueue().resetConnection(true);
        for (int i = 0; i < 500 && LizhiCore.getConnection() == null; i++) {
            idle();
        }
        IDownloader downloader = DownloadUtils.getDownloadDispatcher();
        assertNotNull("the core service was not bound", downloader);
        return downloader;
    }

    /** A download of a program whose low band is path on the server, stored as SingleDownloadThread stores it. */
    private Download download(long programId, String path) {
        Program program = new Program();
        program.programId = programId;
        program.name = "program " + programId;
        program.track = new BandSet();
        program.track.lowBand = new BandSet.BandSpec();
        program.track.lowBand.file = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        program.track.lowBand.size = AUDIO.length;
        Download download = new Download();
        download.fillFromProgram(program, 0);
        download.downloadStatus = 1;
        new File(download.downloadPath).getParentFile().mkdirs();
        LizhiCore.getAccountStorage().downloadDao.insert(download);
        return download;
    }

    /** Runs the download and returns the broadcasts that reached NotifyReceiver for it, until it ends (done or paused). */
    private List<Intent> run(IDownloader downloader, Download download) throws Exception {
        downloader.addDownload(download);
        downloader.alertDownload();
        List<Intent> ends = new CopyOnWriteArrayList<Intent>();
        // every broadcast carries the same Download, which the download thread goes on changing: an end
        // status seen after the list was read may be newer than the list, which the next pass reads again
        boolean ended = false;
        for (int i = 0; i < 1000; i++) {
            idle();
            boolean endSeen = ended;
            ends.clear();
            List<Intent> sent;
            try {
                // the download thread broadcasts while the list is read
                sent = new ArrayList<Intent>(shadowOf(app).getBroadcastIntents());
            } catch (ConcurrentModificationException e) {
                continue;
            }
            for (Intent intent : sent) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(NotifyReceiver.class.getName())) {
                    Download carried = intent.getParcelableExtra("download");
                    if (carried == null || carried.programId == download.programId) {
                        ends.add(intent);
                        ended |= carried != null && (carried.downloadStatus == 8 || carried.downloadStatus == 4);
                    }
                }
            }
            if (endSeen) {
                break;
            }
        }
        return ends;
    }

    @Test
    public void programIsDownloadedToItsFileAndItsEndStored() throws Exception {
        IDownloader downloader = downloader();
        Download download = download(41L, "/p41.mp3");
        List<Intent> ends = run(downloader, download);

        assertArrayEquals(AUDIO, Files.readAllBytes(new File(download.downloadPath).toPath()));
        assertEquals("bytes=0-", ranges.get(ranges.size() - 1));
        assertEquals("0 B/s，0 B / 6.0 kB", notices.get(notices.size() - 1)); // its speed and sizes while it runs
        Intent end = ends.get(ends.size() - 1);
        assertEquals(1, end.getIntExtra("type", 0));
        Download ended = end.getParcelableExtra("download");
        assertEquals(8, ended.downloadStatus);
        assertEquals(AUDIO.length, ended.currentSize);

        // NotifyReceiver hands the broadcast to its service, which stores the download's state.
        Robolectric.buildService(NotifyReceiver.NotifyService.class, end).create().startCommand(0, 1);
        Download stored = LizhiCore.getAccountStorage().downloadDao.getDownload(41L);
        assertEquals(8, stored.downloadStatus);
        assertEquals(AUDIO.length, stored.currentSize);
    }

    @Test
    public void downloadResumesFromTheBytesAlreadyOnDisk() throws Exception {
        IDownloader downloader = downloader();
        Download download = download(42L, "/p42.mp3");
        try (FileOutputStream out = new FileOutputStream(download.downloadPath)) {
            out.write(AUDIO, 0, 2500);
        }
        run(downloader, download);

        assertEquals("bytes=2500-", ranges.get(ranges.size() - 1));
        assertArrayEquals(AUDIO, Files.readAllBytes(new File(download.downloadPath).toPath()));
    }

    @Test
    public void anMp3WhoseTagFillsMoreThanTheFirstBufferIsDownloadedWhole() throws Exception {
        IDownloader downloader = downloader();
        Download download = download(44L, "/tagged44.mp3");
        run(downloader, download);

        assertArrayEquals(TAGGED, Files.readAllBytes(new File(download.downloadPath).toPath()));
    }

    @Test
    public void aMissingFileIsReportedAsANetworkErrorAndNotCompleted() throws Exception {
        IDownloader downloader = downloader();
        Download download = download(43L, "/missing.mp3");
        List<Intent> ends = run(downloader, download);

        boolean networkError = false;
        for (Intent intent : ends) {
            networkError |= intent.getIntExtra("type", 0) == 3 && download.realDownloadUrl.equals(intent.getStringExtra("url"));
        }
        assertTrue("no network error was broadcast: " + ends, networkError);
        Download last = ends.get(ends.size() - 1).getParcelableExtra("download");
        assertTrue(last.downloadStatus != 8);
        assertEquals(0, new File(download.downloadPath).length());
    }

    /** A file (an app update) whose host refuses every one of FileDownloader's three tries: its listener hears of the failure. */
    @Test
    public void aFileDownloadThatFailsEveryTryReportsTheFailure() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        final int[] failures = new int[1];
        FileDownloader.download("http://127.0.0.1:" + port + "/app.apk", new File(app.getCacheDir(), "app.apk"), new FileDownloader.DownloadListener() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailure() {
                failures[0]++;
            }
        });
        assertEquals(1, failures[0]);
    }
}
