/*
 * Runs a live show end to end against a local server loaded from social.json. The test sets the
 * show's start and end in standIn's store so it is ten minutes in, and marks the network as
 * connected Wi-Fi. It opens the main screen, finds the first LiveItemView with a depth-first walk
 * and taps it. It then waits in turn on the LivePlayerHelper, the live screen's texts, its clock
 * and the jockey popup. A final plain HTTP request checks that the stream URL the player was given
 * serves audio.
 */
package com.dorvinia.lizhifm.activities.live;

import static com.dorvinia.lizhifm.views.WindowSize.blankTexts;
import static com.dorvinia.lizhifm.views.WindowSize.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.liveplayer.LivePlayerHelper;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.views.LiveItemView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * A live show from the main screen: the home page's live card (server/social.json's page 3003 names
 * the show of the stand-in's "lives"), the show's page, and its stream played by the live player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class LiveShowTest extends InTheApp {

    /**
     * Depth-first search that returns the first view of the type in child order, or null; a view
     * that already matches is returned without visiting its children.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        // The loop stops at once when the view is not a group or already matches, so the walk only
        // goes down into groups that do not match.
        for (int i = 0; view instanceof ViewGroup && !type.isInstance(view) && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(view) ? type.cast(view) : null;
    }

    @Test
    public void aLiveShowOnTheHomePageOpensAndTheLivePlayerPlaysItsStream() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startServer("src/test/resources/server/social.json");
        // 10 * 60 * 1000 is ten minutes in ms, and the end is began + 3,600,000, so the show stays
        // live for fifty more minutes.
        long began = System.currentTimeMillis() - 10 * 60 * 1000; // the show began ten minutes ago, for an hour
        // The times are written before any screen opens, so both the card and the live page read
        // them.
        standIn.store.find("lives", 9001).put("startTime", began).put("endTime", began + 60 * 60 * 1000);
        openAnySound();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reporting connected Wi-Fi means the mobile-network question never comes up, so the tap
        // goes straight to playing.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)); // on a mobile network it asks first
        NavBarActivity main = Robolectric.buildActivity(NavBarActivity.class,
                NavBarActivity.createIntent(app, JsonPageFragment.defaultPageId, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000)); // the tabs are built after onResume
        // The card appears only after the page's data arrives, so the search is retried under
        // waitFor.
        assertTrue(waitFor(() -> first(main.getWindow().getDecorView(), LiveItemView.class) != null));
        LiveItemView card = first(main.getWindow().getDecorView(), LiveItemView.class);
        assertTrue(texts(card, new ArrayList<String>()).contains("夜读直播"));

        card.performClick();
        LiveActivity live = opened(app, LiveActivity.class);
        LivePlayerHelper player = LizhiCore.getLivePlayer();
        String stream = standIn.url("/live/9001.mp3");
        assertTrue("the stream does not play", waitFor(() -> {
            // Idling the handler's looper runs what the player posted there; without this, the
            // status polled below would not move in this test.
            shadowOf(player.timeoutHandler.getLooper()).idle(); // the player's calls run on its own thread
            // The wait ends only when status 1 and a current URL equal to the server's
            // /live/9001.mp3 hold together.
            return player.getStatus() == 1 && stream.equals(player.getCurrentUrl());
        }));
        assertTrue(waitFor(() -> texts(live.getWindow().getDecorView(), new ArrayList<String>()).contains(live.getString(R.string.live_status_playing))));
        // "1" and "2" fill the string's two placeholders.
        String listeners = live.getString(R.string.live_person_num, "1", "2"); // this device on the show, of two that have been
        assertTrue(listeners, waitFor(() -> texts(live.getWindow().getDecorView(), new ArrayList<String>()).contains(listeners)));
        // exit, share, play or pause and the jockey's row (her more menu) show their words
        for (int id : new int[] {R.id.live_head_exit, R.id.live_bottom_share, R.id.live_bottom_play_or_pause_layout, R.id.live_jockey_layout}) {
            assertTrue("a tap target that shows no word", showsAWord(live.findViewById(id)));
        }
        LiveTimeView clock = first(live.getWindow().getDecorView(), LiveTimeView.class);
        // The show began ten minutes ago, so a clock counting from the show's start reads "10:"
        // first.
        boolean tenMinutes = waitFor(() -> clock.chronometer.getText().toString().startsWith("10:")); // counted on from its beginning
        assertTrue("the clock shows " + clock.chronometer.getText(), tenMinutes);
        for (int id : new int[] {R.id.live_cover, R.id.live_bottom_play_or_pause, R.id.live_bottom_share}) { // under the clock
            assertTrue(live.getResources().getResourceEntryName(id), hasRoom(live.findViewById(id)));
        }
        live.findViewById(R.id.live_jockey_layout).performClick(); // the show's jockey, in a window 260 dp wide
        View jockey = shadowOf(app).getLatestPopupWindow().getContentView();
        // The popup content is laid out at the popup's own width and 470 high, so the blank-text
        // and room checks run on measured views.
        laidOut(jockey, shadowOf(app).getLatestPopupWindow().getWidth(), 470);
        // An empty list, printed "[]", means no text view in the popup is blank.
        assertEquals("[]", blankTexts(jockey, new ArrayList<String>()).toString());
        assertTrue(texts(jockey, new ArrayList<String>()).contains("直播中"));
        assertTrue(hasRoom(jockey.findViewById(R.id.live_pop_dismiss)) && hasRoom(jockey.findViewById(R.id.live_pop_jockey_cover)));
        // A request to the same URL the player reported must answer with audio/mpeg and a
        // non-empty body.
        HttpURLConnection audio = (HttpURLConnection) new URL(stream).openConnection();
        assertEquals("audio/mpeg", audio.getContentType());
        assertTrue(audio.getContentLength() > 0);
    }
}
