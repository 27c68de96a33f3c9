package com.dorvinia.lizhifm.network.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvinia.lizhifm.StoragePaths;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The crash logs that the native crash capture writes (in the folder that the start hands it) go to
 * the crash server at the next start on Wi-Fi (ClientInfoUploader: a token, then each log zipped),
 * here the outside services' stand-in, and are deleted once it has them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class CrashUploadTest extends InTheApp {

    @Test
    public void aWrittenCrashLogIsUploadedAtTheStartAndDeleted() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        startServer("src/test/resources/server/outside.json");
        File log = new File(StoragePaths.getNativeCrashDir("record"), "crash_1.log");
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write("signal 11 (SIGSEGV) in libencoder.so".getBytes("UTF-8"));
        }

        assertTrue("no crash log reached the server", waitFor(() -> standIn.store.list("crashReports").length() == 1));
        JSONObject report = standIn.store.list("crashReports").getJSONObject(0);
        assertEquals("[\"crash_1.log\"]", report.getJSONArray("entries").toString());
        assertTrue(waitFor(() -> !log.exists()));
        assertFalse(new File(StoragePaths.getNativeCrashDir("record")).list().length > 0);
    }
}
