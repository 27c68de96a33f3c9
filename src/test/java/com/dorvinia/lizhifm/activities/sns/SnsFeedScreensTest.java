package com.dorvinia.lizhifm.activities.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.model.Feed;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.util.SleepTimer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A circle's home screen lists its stored feeds; a feed opens the feed screen, which shows it from the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class SnsFeedScreensTest extends InTheApp {

    private static Feed feed(long id, int time, int flag, String title, String content) {
        Feed feed = new Feed();
        feed.id = id;
        feed.createTime = 5L; // the circle's id (FeedStorage keeps it in sns_id)
        feed.type = time; // kept in create_time
        feed.flag = flag;
        feed.user = new User(77L, "Ann", new ImageInfo(), 0);
        feed.content = "{\"title\":\"" + title + "\",\"content\":\"" + content + "\"}";
        feed.replyCount = 3;
        return feed;
    }

    @Test
    public void storedFeedsAreListedAndOneOpensTheFeedScreen() {
        Application app = RuntimeEnvironment.getApplication();
        LizhiCore.getAccountStorage().feedStorage.saveFeeds(Arrays.asList(
                feed(102L, 1400000000, 1, "Rules", ""), feed(101L, 1450000000, 0, "Hello circle", "first post")));

        SNSHomeActivity home = Robolectric.buildActivity(SNSHomeActivity.class, SNSHomeActivity.createIntent(app, 5L, 9L)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) home.findViewById(R.id.feed_list);
        ListAdapter adapter = list.getAdapter();
        assertEquals(2, ((HeaderViewListAdapter) adapter).getWrappedAdapter().getCount());
        int position = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItemId(i) == 101L) {
                position = i;
            }
        }
        TextView content = (TextView) adapter.getView(position, null, list).findViewById(R.id.feed_item_content);
        assertEquals("first post", content.getText().toString());

        list.performItemClick(null, position, 101L);
        Intent toFeed = shadowOf(home).getNextStartedActivity();
        assertNotNull("the feed was not opened", toFeed);
        assertEquals(FeedActivity.class.getName(), toFeed.getComponent().getClassName());
        assertEquals(101L, toFeed.getLongExtra("feed_id", 0L));
        assertEquals(5L, toFeed.getLongExtra("sns_id", 0L));

        FeedActivity feedScreen = Robolectric.buildActivity(FeedActivity.class, toFeed).setup().get();
        assertEquals("Ann", ((TextView) feedScreen.findViewById(R.id.feed_header_user_name)).getText().toString());
        assertEquals("first post", ((TextView) feedScreen.findViewById(R.id.feed_content)).getText().toString());
        assertEquals("3", ((TextView) feedScreen.findViewById(R.id.feed_comment_count)).getText().toString());
        // the date is the feed's time, as in the list, not its circle's id
        assertEquals(SleepTimer.formatDateTime(app, 1450000000),
                ((TextView) feedScreen.findViewById(R.id.feed_header_feed_date)).getText().toString());
    }

    /** The emoji picker's first emoji puts its character (res/values/arrays.xml "emoji", in hex) into the post. */
    @Test
    public void anEmojiTappedInTheNewPostIsTypedIn() throws InterruptedException {
        for (int i = 0; i < 100 && EmojiConversionUtil.getInstance().emojiPages.isEmpty(); i++) {
            Thread.sleep(50); // the start's EmojiLoader thread fills the picker's pages
        }
        SendFeedActivity send = Robolectric.buildActivity(SendFeedActivity.class,
                SendFeedActivity.newIntent(RuntimeEnvironment.getApplication(), 5L, 0L)).setup().get();
        send.findViewById(R.id.feed_emoji).performClick(); // opens the picker
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = firstGrid(send.findViewById(R.id.feed_face_ralative_layout));
        grid.performItemClick(null, 0, 0L);
        String typed = ((TextView) send.findViewById(R.id.feed_title)).getText().toString()
                + ((TextView) send.findViewById(R.id.feed_content)).getText().toString();
        assertTrue(typed, typed.contains("\u263a"));
    }

    private static GridView firstGrid(View view) {
        if (view instanceof GridView && ((GridView) view).getAdapter() != null && ((GridView) view).getAdapter().getCount() > 0) {
            return (GridView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView grid = firstGrid(((ViewGroup) view).getChildAt(i));
            if (grid != null) {
                return grid;
            }
        }
        return null;
    }
}
