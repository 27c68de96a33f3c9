package com.dorvinia.lizhifm.network.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.Button;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.util.CdnProfileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Field;

/**
 * The CDN speed test of the network checker screen: the server's command 16 names the CDN hosts (the
 * server stand-in names its own HTTP port), each is timed on the probe file, and the fastest one that
 * serves it is kept as the CDN host and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CdnCheckerTest extends InTheApp {

    /** The probe file's title, which Robolectric's retriever does not read from the file itself. */
    @Before
    public void setUp() throws Exception {
        startServer(null);
        ShadowMediaMetadataRetriever.addMetadata(new File(LizhiCore.getTmpPath(), "cesu").getPath(),
                MediaMetadataRetriever.METADATA_KEY_TITLE, standIn.store.map("cdn").getString("title"));
    }

    @After
    public void tearDown() throws Exception {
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

    @Test
    public void speedTestOfTheCheckerScreenKeepsTheHostThatServesTheProbe() throws Exception {
        String live = standIn.url("/");
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();

        // Opened from AboutActivity; the speed button starts the check.
        Application app = RuntimeEnvironment.getApplication();
        NetCheckerActivity activity = Robolectric.buildActivity(NetCheckerActivity.class,
                new Intent(app, NetCheckerActivity.class)).setup().get();
        Button speed = (Button) activity.findViewById(R.id.net_checker_speed_btn);
        assertTrue(speed.performClick());
        assertFalse(speed.isEnabled());
        assertTrue("the check did not finish", waitFor(() -> speed.isEnabled()));

        assertEquals(live, CdnProfileUtils.loadCachedHost());
        String shown = ((TextView) activity.findViewById(R.id.net_checker_content)).getText().toString();
        assertTrue(shown, shown.startsWith("当前使用CDN的HOST: " + live + "\n"));
        assertTrue(shown, shown.contains(live + "---->"));
        assertTrue(AppContextHolder.getPreferences().getLong("cdn_check_time", 0) > 0);
    }
}
