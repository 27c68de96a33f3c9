package com.dorvinia.lizhifm.activities.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.emoji.EmojiItem;
import com.dorvinia.lizhifm.model.Feed;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.User;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A new post takes the emoji tapped in its picker. */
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

    /** The emoji picker's first emoji puts its character (res/values/arrays.xml "emoji", in hex) into the post. */
    @Test
    public void anEmojiTappedInTheNewPostIsTypedIn() throws InterruptedException {
        SendFeedActivity send = newPostWithThePickerOpen();
        GridView grid = firstGrid(send.findViewById(R.id.feed_face_ralative_layout));
        grid.performItemClick(null, 0, 0L);
        String typed = ((TextView) send.findViewById(R.id.feed_title)).getText().toString()
                + ((TextView) send.findViewById(R.id.feed_content)).getText().toString();
        assertTrue(typed, typed.contains("\u263a"));
    }

    /** The picker's delete key removes the two chars of an emoji only where they stand before the cursor. */
    @Test
    public void theDeleteKeyRemovesTheCharBeforeTheCursor() throws InterruptedException {
        SendFeedActivity send = newPostWithThePickerOpen();
        // A blank cell of the first page becomes an emoji of two chars (U+1F600), drawn as the first one.
        EmojiItem cell = EmojiConversionUtil.getInstance().emojiPages.get(0).get(2);
        cell.text = "d83d_de00";
        cell.resourceId = EmojiConversionUtil.getInstance().emojiPages.get(0).get(0).resourceId;
        try {
            EditText title = (EditText) send.findViewById(R.id.feed_title);
            title.setText("ab");
            GridView grid = firstGrid(send.findViewById(R.id.feed_face_ralative_layout));
            grid.performItemClick(null, 2, 0L);
            title.setSelection(1);
            grid.performItemClick(null, grid.getCount() - 1, 0L); // the delete key
            assertEquals("b\ud83d\ude00", title.getText().toString());
        } finally {
            cell.text = null;
            cell.resourceId = 0;
        }
    }

    private static SendFeedActivity newPostWithThePickerOpen() throws InterruptedException {
        for (int i = 0; i < 1200 && EmojiConversionUtil.getInstance().emojiPages.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the start goes on as on a device
            Thread.sleep(50); // the start's EmojiLoader thread fills the picker's pages
        }
        SendFeedActivity send = Robolectric.buildActivity(SendFeedActivity.class,
                SendFeedActivity.newIntent(RuntimeEnvironment.getApplication(), 5L, 0L)).setup().get();
        send.findViewById(R.id.feed_emoji).performClick(); // opens the picker
        shadowOf(Looper.getMainLooper()).idle();
        return send;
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
