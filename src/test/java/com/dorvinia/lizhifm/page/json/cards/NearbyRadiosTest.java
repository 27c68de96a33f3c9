package com.dorvinia.lizhifm.page.json.cards;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.page.json.PageActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The nearby radios' page, opened from the finder's tab: with no GPS fix, the location lookup (the
 * outside services' stand-in) places this machine's address in its city, which the page shows as its
 * title and the server's nearby radios are of.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class NearbyRadiosTest extends InTheApp {

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100L));
            Thread.sleep(20L);
        }
        return done.getAsBoolean();
    }

    @Test
    public void theNearbyPageShowsTheLookedUpCityAndItsRadios() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startServer("src/test/resources/server/outside.json");
        // the device's network positioning is off: the city comes from the location lookup
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        NavBarActivity main = Robolectric.buildActivity(NavBarActivity.class,
                NavBarActivity.createIntent(app, JsonPageFragment.defaultPageId, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000L));
        assertTrue("the core service is not bound", until(() -> LizhiCore.getConnection() != null));
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.header_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue("no way to the nearby page", until(() -> shownText(main.getWindow().getDecorView(), "同城电台") != null));
        View entry = shownText(main.getWindow().getDecorView(), "同城电台");
        while (!entry.isClickable()) {
            entry = (View) entry.getParent();
        }
        shadowOf(app).clearNextStartedActivities();
        entry.performClick();
        PageActivity nearby = opened(app, PageActivity.class);

        // the location fails 2 s after the page asks (the provider is off): the clock goes on only with the time, as the lookup does
        assertTrue("the looked-up city is not the title", waitFor(() -> shownText(nearby.getWindow().getDecorView(), "杭州") != null));
        ListView radios = (ListView) nearby.findViewById(R.id.zone_fm_listview);
        assertTrue("no nearby radio", until(() -> rowTexts(radios).contains("雨声电台")));
        assertTrue(rowTexts(radios).toString(), !rowTexts(radios).contains("夜读电台"));
    }
}
