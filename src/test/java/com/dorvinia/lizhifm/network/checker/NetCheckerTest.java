/*
 * Walks the app from its main screen to NetCheckerActivity the way a user would, runs one check
 * against this machine and reads the check's result text. At each step a view is clicked, and
 * opened() then drains the main looper, takes the next started intent, checks its class and builds
 * that activity from it. The clicks must therefore come in this order, and each must start exactly
 * the expected screen. The static cdnHosts array is shared by every test in the process, so it is
 * swapped for the loopback address and put back in a finally block even when an assertion fails.
 */
package com.dorvinia.lizhifm.network.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.fm.MyActivity;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.activities.settings.AboutActivity;
import com.dorvinia.lizhifm.activities.settings.SettingsActivity;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The network checker, opened from the main screen through settings and About: its check traces
 * the route to each CDN host with the traceroute tool of its assets, and probes the hosts of the list
 * that the outside services' stand-in gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class NetCheckerTest extends InTheApp {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by millis and runs every task due by then, delayed posts
     * included; zero runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Fails unless the oldest recorded start is of type. The intent is consumed, so the next call
     * looks at the following start, and when nothing was started the null intent ends in a
     * NullPointerException.
     */
    private <T extends Activity> T opened(Class<T> type) {
        idle(0L);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theCheckTracesTheRouteToEachCdnHost() throws Exception {
        server.Server standIn = startServer("src/test/resources/server/outside.json"); // the host list and the location lookup
        String[] cdnHosts = NetCheckerActivity.cdnHosts;
        NetCheckerActivity.cdnHosts = new String[]{"127.0.0.1"}; // this machine's, not the code's fixed hosts
        try {
            NavBarActivity main = Robolectric.buildActivity(NavBarActivity.class,
                    NavBarActivity.createIntent(app, JsonPageFragment.defaultPageId, true)).setup().get();
            // Three seconds of looper time let the main screen's delayed work run, and whatever
            // that work starts is then dropped so opened() meets the header click's intent first.
            idle(3000L);
            shadowOf(app).clearNextStartedActivities();
            main.findViewById(R.id.header_user_icon).performClick();
            opened(MyActivity.class).findViewById(R.id.my_settings_layout).performClick();
            opened(SettingsActivity.class).findViewById(R.id.settings_about).findViewById(R.id.settings_btn).performClick();
            TextView version = (TextView) opened(AboutActivity.class).findViewById(R.id.about_tv_version);
            version.performClick();
            version.performClick();
            version.performClick();
            NetCheckerActivity checker = opened(NetCheckerActivity.class);

            checker.checkButton.performClick();
            // The button stays disabled while the check runs off the main thread. Each round
            // sleeps 100 ms of real time for that thread and 100 ms of looper time for its posts,
            // for at most 300 rounds, about 30 s.
            for (int i = 0; i < 300 && checker.checkButton.isEnabled(); i++) {
                Thread.sleep(100L);
                idle(100L);
            }
            String shown = checker.resultText.getText().toString();
            assertTrue(shown, shown.contains("tracerout: [127.0.0.1/127.0.0.1]\ntraceroute to 127.0.0.1 (127.0.0.1)"));
            assertFalse(shown, shown.contains("]null")); // a trace line with no trace
            // the stand-in's host list: its long connection answers the probe, a closed port does not
            assertTrue(shown, shown.contains("外网IP: 127.0.0.1"));
            assertTrue(shown, shown.contains("127.0.0.1:" + standIn.port() + "(dns)\t连接成功"));
            assertTrue(shown, shown.contains("127.0.0.1:" + standIn.port() + "(hc)\t连接成功"));
            // Port 9 on loopback is expected to refuse the connection, which gives the failed
            // line.
            assertTrue(shown, shown.contains("127.0.0.1:9(hc)\t连接失败"));
            for (TextView button : new TextView[] {checker.speedButton, checker.checkButton, checker.reportButton}) { // under the report
                assertTrue(button.getText().toString(), hasRoom(button));
            }
        } finally {
            NetCheckerActivity.cdnHosts = cdnHosts;
        }
    }
}
