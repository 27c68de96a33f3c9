/*
 * Checks how MessageGroupActivity shows stored chats, running under Robolectric with the app set
 * up by InTheApp. The @Before step signs in as ME, stores one friend and one chat for each of two
 * peers, and then drains the main looper so that the stores have finished before any screen reads
 * them. Each test builds the activity from an intent shaped like a notification's. It then asserts
 * on the two tabs' adapters, on the chat intent that a row click starts, or on the pager page that
 * a tab click selects. The group-message test writes rows straight into the sns_message table and
 * binds adapter rows by hand, so it can check a row's head picture before and after the row is
 * reused.
 */
package com.dorvinia.lizhifm.activities.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The messages screen splits the stored chats into friends and strangers and opens a chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageAndFriendsTest extends InTheApp {
    /**
     * ME is the signed-in uid. FRIEND and STRANGER are peer ids, and only FRIEND goes into the
     * friend store, which is the fact the friends/strangers split is checked against.
     */
    private static final long ME = 9001L;
    private static final long FRIEND = 43L;
    private static final long STRANGER = 42L;

    @Before
    public void storeAFriendAndTwoChats() {
        LizhiCore.getAccountStorage().accountStorage.setUid(ME);
        UserInfo friend = new UserInfo();
        friend.id = FRIEND;
        friend.name = "Bob";
        LizhiCore.getAccountStorage().users.addUser(friend);
        LizhiCore.getAccountStorage().friendStore.addFriend(FRIEND);
        // Stores one message per peer, with the peer as its user and ME as its owner; createTime
        // 1000 + peer gives 1043 and 1042, so the two chats never share a time.
        for (long peer : new long[] {FRIEND, STRANGER}) {
            Message2 message = new Message2();
            message.type = 1;
            message.user.id = peer;
            message.userId = ME;
            message.state = 1;
            message.content = "hello from " + peer;
            message.createTime = 1000L + peer;
            LizhiCore.getAccountStorage().messageStore.addMessage(message);
        }
        // Runs the looper's pending tasks so that anything the stores posted is done before the
        // activity is built.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the contents of each message in the tab's adapter, in adapter order, so that a
     * whole tab can be compared as one string such as "[hello from 43]".
     */
    private static List<String> contents(ChatMessageFragment tab) {
        List<String> shown = new ArrayList<String>();
        for (Message2 message : tab.adapter.messages) {
            shown.add(message.content);
        }
        return shown;
    }

    @Test
    public void chatsAreSplitIntoFriendsAndStrangersAndARowOpensItsChat() {
        // as NotificationHelper's message notice opens it (page_type 1 by default)
        MessageGroupActivity activity = Robolectric.buildActivity(MessageGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageGroupActivity.class)).setup().get();
        ChatMessageFragment friends = activity.friendsFragment;
        ChatMessageFragment strangers = activity.strangerFragment;
        // Each text must appear in exactly one tab; a wrong split would show both texts in one
        // list and an empty list in the other.
        assertEquals("[hello from 43]", contents(friends).toString());
        assertEquals("[hello from 42]", contents(strangers).toString());
        // findViewById on the list returns the first row's portrait, which aHead checks is a head
        // a row wide.
        View head = friends.getListView().findViewById(R.id.receiver_portrait);
        assertTrue("Bob's head, a row wide", aHead(head));

        ListView list = strangers.getListView();
        // Position 0 is the stranger's only chat. The started intent must name ChatActivity and
        // carry the stranger's id as jocket_id, because getLongExtra's default of 0 would reveal a
        // missing extra.
        list.performItemClick(null, 0, 0L);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(STRANGER, chat.getLongExtra("jocket_id", 0L));
    }

    @Test
    public void theNotifyScreensGroupTabIsShownOnItsClick() {
        // as NotificationHelper's notify notice opens it
        MessageGroupActivity activity = Robolectric.buildActivity(MessageGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageGroupActivity.class).putExtra("page_type", 2)).setup().get();
        ((View) shownText(activity.tabLayout, "群组消息").getParent()).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    /** A group message from a sender with the given head picture (null: none), stored as a push stores it. */
    private static void storeGroupMessage(long id, long sender, String name, String head) {
        // The sender is stored first so that the row can look up the sender's name and head
        // picture by from_user_id.
        LizhiCore.getAccountStorage().userStorage.updateUser(new User(sender, name, new ImageInfo(head), 0));
        ContentValues row = new ContentValues();
        row.put("id", id);
        row.put("from_user_id", sender);
        row.put("content", "hi from " + name);
        // time is 10 - id, so message 1 gets 9 and message 2 gets 8. Ann's message is therefore
        // the newer one, and the test expects it in row 0.
        row.put("time", (int) (10 - id));
        row.put("owner", ME);
        LizhiCore.getAccountStorage().snsMessageStore.database.insert("sns_message", row);
    }

    @Test
    public void aGroupMessageRowShowsItsOwnSendersHead() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ann.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        storeGroupMessage(1L, 44L, "Ann", "file://" + png.getAbsolutePath());
        storeGroupMessage(2L, 45L, "Cid", null);
        MessageGroupActivity activity = Robolectric.buildActivity(MessageGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageGroupActivity.class).putExtra("page_type", 2)).setup().get();
        ((View) shownText(activity.tabLayout, "群组消息").getParent()).performClick();
        // Lets the group tab's list load after the click, before the test searches for Ann's name.
        shadowOf(Looper.getMainLooper()).idle();
        View shown = shownText(activity.viewPager, "Ann");
        // Walks up from the text view that shows Ann's name to the ListView that holds her row.
        while (!(shown instanceof ListView)) {
            shown = (View) shown.getParent();
        }
        ListView list = (ListView) shown;
        // The default cover's constant state is what a row without a picture shows, so comparing
        // constant states tells the default apart from a loaded picture.
        Drawable.ConstantState none = activity.getDrawable(R.drawable.default_user_cover).getConstantState();
        View row = list.getAdapter().getView(0, null, list);
        ImageView head = (ImageView) row.findViewById(R.id.receiver_portrait);
        // The picture loads asynchronously, so waitFor polls until the portrait is no longer the
        // default.
        assertTrue("Ann's head", waitFor(() -> head.getDrawable().getConstantState() != none));
        // the row scrolled out is bound again to Cid's message, who has no head picture
        list.getAdapter().getView(1, row, list);
        // Rebinding the same row to Cid must put the default back rather than leave Ann's picture
        // on it.
        assertEquals(none, head.getDrawable().getConstantState());
    }

}
