/*
 * Checks SendedFeedStore's repeat guard against the last sent feed, which is kept in the app
 * preferences. A new feed counts as a repeat when either its title or its content matches the
 * saved one. A saved value that is not JSON is replaced by an empty string, and then nothing
 * matches.
 */
package com.dorvinia.lizhifm.activities.sns.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvinia.lizhifm.AppContextHolder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SendedFeedStoreTest {

    @Before
    public void setUp() {
        // With a plain Application and no app start, the store's preferences are reachable only
        // after this init.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    /**
     * programid is fixed at 0, so only title and content differ between the feeds under test.
     */
    private static JSONObject feed(String title, String content) throws Exception {
        JSONObject object = new JSONObject();
        object.put("title", title);
        object.put("content", content);
        object.put("programid", 0L);
        return object;
    }

    @Test
    public void aFeedRepeatingTheLastTitleOrContentIsRefused() throws Exception {
        assertFalse(SendedFeedStore.isDuplicateFeed(feed("title", "body")));
        SendedFeedStore.saveLastSentFeed(feed("title", "body").toString());

        // Matching either field alone is enough; only a feed that differs in both passes.
        assertTrue(SendedFeedStore.isDuplicateFeed(feed("title", "other body")));
        assertTrue(SendedFeedStore.isDuplicateFeed(feed("other title", "body")));
        assertFalse(SendedFeedStore.isDuplicateFeed(feed("other title", "other body")));
    }

    @Test
    public void anUnreadableSavedFeedIsClearedAndNothingCountsAsRepeat() throws Exception {
        SendedFeedStore.saveLastSentFeed("{not json");

        assertFalse(SendedFeedStore.isDuplicateFeed(feed("title", "body")));
        // The key is read with a default of null, so an empty string shows the unreadable value
        // was overwritten rather than removed.
        assertEquals("", AppContextHolder.getPreferences().getString("sended_feed_laster", null));
    }
}
