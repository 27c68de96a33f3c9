/*
 * Robolectric tests that drive the app's social screens by clicks, from the main screen, against a
 * local server loaded with social.json, where user 1001 is signed in and is a friend of user 1002,
 * who owns a radio, a group, a moment and a live show. The @Before method must run first: it sets
 * app, main and standIn, on which every helper relies. Helpers such as friends, ownPage, qingsPage
 * and moments walk screen to screen with opened and openedForResult, and settle waits on what a
 * sync or the server brings. Each test checks both the app's views and standIn.store, the server's
 * records. To see the receiving side, a test calls signIn again as user 1002 on the same phone and
 * waits for her sync.
 */
package com.dorvinia.lizhifm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.BirthdayActivity;
import com.dorvinia.lizhifm.activities.account.LocationActivity;
import com.dorvinia.lizhifm.activities.account.UserHeadActivity;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.fm.MyActivity;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.activities.friends.AcceptNewFriendActivity;
import com.dorvinia.lizhifm.activities.friends.AddFriendsPlatformActivity;
import com.dorvinia.lizhifm.activities.friends.AddInviteFriendActivity;
import com.dorvinia.lizhifm.activities.friends.FriendsActivity;
import com.dorvinia.lizhifm.activities.friends.ValidateFriendActivity;
import com.dorvinia.lizhifm.activities.message.ChatActivity;
import com.dorvinia.lizhifm.activities.message.MessageGroupActivity;
import com.dorvinia.lizhifm.activities.moments.MomentActivity;
import com.dorvinia.lizhifm.activities.moments.MomentMsgActivity;
import com.dorvinia.lizhifm.activities.moments.MomentsActivity;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.activities.settings.ChangeUserInfoActivity;
import com.dorvinia.lizhifm.activities.fm.EditContentActivity;
import com.dorvinia.lizhifm.activities.sns.CommentListActivity;
import com.dorvinia.lizhifm.activities.sns.FeedActivity;
import com.dorvinia.lizhifm.activities.sns.SNSHomeActivity;
import com.dorvinia.lizhifm.activities.sns.SNSDataActivity;
import com.dorvinia.lizhifm.activities.sns.SNSListActivity;
import com.dorvinia.lizhifm.activities.sns.SendFeedActivity;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.sdk.platformtools.LockRegistry;
import com.dorvinia.lizhifm.util.Md5Utils;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.StorageManager;
import com.dorvinia.lizhifm.views.DatePickerView;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of groups, moments, friends, chat, profiles and live shows, from the main screen against
 * the server stand-in started with two users (src/test/resources/server/social.json): 小林 (1001),
 * signed in as a returning user, and his friend 阿青 (1002), whose radio has a group, a moment and a
 * live show. What one sends the other receives through the sync, seen after signing in as the other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class SocialJobsTest extends InTheApp {

    /**
     * The Robolectric application: opened(Class) passes it on, and tests read started intents,
     * notifications and package data through it.
     */
    private Application app;
    private NavBarActivity main;
    /** How many syncs (128) have ended. */
    private final AtomicInteger syncs = new AtomicInteger();

    /**
     * The steps depend on their order. The server and its data file come before any sign-in sends
     * to it. The sync listener comes before the first sync, so syncs counts from there. The
     * sign-in comes before the main screen, so the screen opens signed in.
     */
    @Before
    public void openTheMainScreenSignedIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();
        // startServer also points the app's host list and the HTTP proxy port at this server;
        // InTheApp's stopServer restores the port after each test.
        startServer("src/test/resources/server/social.json");
        // The listener ignores the error it is given, so failed syncs count too. friends() only
        // compares the count before and after, to know that one more sync has ended.
        LizhiCore.getNetSceneQueue().addListener(128, (errType, errCode, errMsg, scene) -> syncs.incrementAndGet());
        signIn(1001L, "lin-session", "lin@example.com", "lin123");
        main = openMainScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000)); // the tabs and header are built after onResume
        LockRegistry.tryLock("welcome_page_show"); // the splash was shown at this launch: a notice's tap goes straight on
        // Setup fails here if the friendship with 1002 has not arrived. qingsPage and the friend
        // tests expect her in the friends list.
        settle(() -> LizhiCore.getAccountStorage().friendStorage.isFriend(1002L));
        // getNextStartedActivity hands back started intents oldest first, so intents left over
        // from setup would be taken by a test's first opened(). Clearing them means opened() sees
        // only what the test's own clicks send.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * The account store inside LizhiCore's storage. signIn writes it, and ownPage and the picture
     * test read its keyed values.
     */
    private static AccountStorage account() {
        return LizhiCore.getAccountStorage().accountStorage;
    }

    /**
     * Signs in as a user whose session, mail and password the app keeps from an earlier login (as
     * LoginScene stores them), and syncs as a login does.
     */
    private static void signIn(long uid, String session, String mail, String password) throws Exception {
        // The tests switch from 1001 to 1002 this way, so a uid is already kept the second time.
        // LizhiCore.logout then runs before the new uid replaces it.
        if (account().hasUid()) {
            LizhiCore.logout();
        }
        account().setUid(uid);
        // Keys 14, 12 and 11 get the session, the mail and the MD5 hash of the password, the
        // values the app keeps after an earlier login.
        account().put2(14, session);
        account().put2(12, mail);
        account().put2(11, Md5Utils.md5(password));
        // The scene is only sent, not awaited. Callers settle on what the sync should bring, such
        // as a friend, an unread count or a stored message, before they check.
        LizhiCore.getNetSceneQueue().send(new DraftListScene(2));
    }

    /** Runs the main looper (and lets the server answer) until done holds; fails after ten seconds. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Each round moves the main looper's clock on by 100 ms, running what falls due, then
        // sleeps 50 ms of real time so the server and the network threads can answer. At most 200
        // rounds come to about 10 s of real time and 20 s of looper time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // done is asked once more after the loop, so a condition that turns true in the last round
        // still passes. Unlike InTheApp.waitFor, which returns false, this fails the test itself.
        assertTrue("not done in time", done.getAsBoolean());
    }

    /**
     * Takes the oldest started intent, checks that it is for type, and builds and sets up that
     * screen. A second call needs a second started intent.
     */
    private <T extends Activity> T opened(Class<T> type) {
        return opened(app, type);
    }

    /**
     * The id must name a TextView on that screen. Otherwise this throws a cast or null exception,
     * not an assertion.
     */
    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        return texts(view, new ArrayList<String>());
    }

    /**
     * A depth-first search in child order. The loop does not descend into a ListView, so a list's
     * own rows are never searched. The last line returns the view itself when it is a ListView,
     * otherwise null. For example, decor view, then content, then a list: the call on content
     * returns the list, and the loop returns it at once.
     */
    private static ListView firstList(View view) {
        for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return view instanceof ListView ? (ListView) view : null;
    }

    /**
     * The same search as firstList, stopping at the first RecyclerView in child order. moments()
     * uses it to find the moments tab's list inside the view pager.
     */
    private static RecyclerView firstRecycler(View view) {
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = firstRecycler(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return view instanceof RecyclerView ? (RecyclerView) view : null;
    }

    /** Lays a view out on a phone's screen, so that a list has its rows. */
    private static void layOut(View view) {
        // Exact specs for a 1080 by 1920 pixel screen. Measure must come before layout. Only after
        // both does a RecyclerView create child views, which getChildAt(0) in the tests needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row of a list that shows text, clicked. */
    private static void click(ListView list, String text) {
        // Each row is built fresh with getView(i, null, list), not taken from the laid-out
        // children, so rows scrolled out of view are found too. Positions count header rows, as
        // performItemClick does, so a header row such as the friends list's new friends entry can
        // be clicked. Only the first match is clicked.
        for (int i = 0; i < list.getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                return;
            }
        }
        // The message lists rowTexts, which leaves out header and footer rows, so a header's text
        // is not in it.
        throw new AssertionError(text + " is not listed: " + rowTexts(list));
    }

    /** The header's icon, the my screen, its friends row: the friends screen, once its sync has ended. */
    private FriendsActivity friends() throws InterruptedException {
        main.findViewById(R.id.header_user_icon).performClick();
        opened(MyActivity.class).findViewById(R.id.my_friends_layout).performClick();
        // The count is taken before the friends screen is built, because setup can start its sync.
        // A count taken after could already include that sync, and settle would wait for a second
        // one.
        int ended = syncs.get();
        FriendsActivity friends = opened(FriendsActivity.class);
        settle(() -> syncs.get() > ended);
        return friends;
    }

    /** One's own page, once the sync has brought one's radio: the my screen's radio row, the radio's page, its host. */
    private UserProfileActivity ownPage() throws InterruptedException {
        // The radio row needs what the sync stores under key 10 of the account. Until that value
        // is above 0, the wait goes on.
        settle(() -> account().get(10, 0L) > 0L);
        main.findViewById(R.id.header_user_icon).performClick();
        opened(MyActivity.class).findViewById(R.id.my_radio_layout).performClick();
        FMInfoActivity radio = opened(FMInfoActivity.class);
        // The radio page's header opens its host's profile, so the profile of the signed-in uid
        // must be stored before the header is tapped.
        settle(() -> LizhiCore.getAccountStorage().userStorage.getUser(account().getUid()) != null);
        radio.findViewById(R.id.fminfo_header_title_layout).performClick();
        return opened(UserProfileActivity.class);
    }

    /** A page's moments tab, its moments listed. */
    private static RecyclerView moments(UserProfileActivity page) throws InterruptedException {
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting tab 1 shows the moments page. Its list is the first RecyclerView under the
        // view pager.
        RecyclerView moments = firstRecycler(page.findViewById(R.id.viewpager));
        // A count of 1 is the footer alone; 2 means at least one moment has arrived.
        settle(() -> moments.getAdapter().getItemCount() > 1); // the moments, then the footer
        // Laid out here, so callers can take getChildAt(0) as the first moment's view.
        layOut(moments);
        return moments;
    }

    /** 阿青's page, opened from the friends screen, its list beside the index letters. */
    private UserProfileActivity qingsPage() throws InterruptedException {
        ListView friends = (ListView) friends().findViewById(R.id.friend_list_view);
        // hasRoom first runs the looper, so the friends screen's layout is done before the row is
        // clicked.
        assertTrue("the friends' list has no room", hasRoom(friends));
        click(friends, "阿青");
        UserProfileActivity page = opened(UserProfileActivity.class);
        // The joined groups view fills later than the page opens. Tests that tap her group's row
        // next need this wait.
        settle(() -> texts(page.findViewById(R.id.frament_user_profile_joined_sns_view)).contains("夜读小组"));
        return page;
    }

    @Test
    public void anotherUsersPageShowsTheirProfileRadioSubscriptionsAndGroups() throws Exception {
        // find returns the record the server answers from, so a change to it is seen by the next
        // request; later tests rely on the same thing when they read stored records.
        standIn.store.find("users", 1002L).put("galleryStamp", System.currentTimeMillis()); // newer than her gallery as an earlier test's app stored it
        UserProfileActivity page = qingsPage();
        // The trailing space is part of what the view shows, and assertEquals needs it.
        assertEquals("阿青 ", shown(page, R.id.profile_radio_name_tv));
        assertEquals("夜里的电台", shown(page, R.id.profile_sign_tv));
        assertEquals("夜读电台", shown(page, R.id.user_profile_podcast_name));
        assertEquals("FM1002", shown(page, R.id.user_profile_podcast_wave_band));
        assertTrue(texts(page.findViewById(R.id.frament_user_profile_recent_subscribes_view)).contains("雨声电台"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.profile_chat_tv).getVisibility());
        // her profile's scroll under the header, the words of its taps, no blank moments' text before they load
        assertTrue("the profile has no room", hasRoom(page.findViewById(R.id.fragment_user_profile_scroll)));
        assertEquals("聊天", shown(page, R.id.profile_chat_tv));
        assertEquals("更多订阅", shown(page, R.id.user_profile_recent_subscribes_show_more));
        assertEquals("更多群组", shown(page, R.id.user_joined_sns_show_more));
        TextView noMoments = (TextView) page.findViewById(R.id.profile_moment_list_empty_view);
        // Passes when the empty moments text is hidden, or shown with at least one character.
        assertTrue("a blank text is shown", !noMoments.isShown() || noMoments.length() > 0);

        // her head image, once stored from this stand-in, seen at full size and saved: the toast tells where
        settle(() -> LizhiCore.getAccountStorage().gallery.getGalleryGroupList(1002L).stream().anyMatch(p -> p.photo.original.url.startsWith(standIn.url("/"))));
        page.findViewById(R.id.profile_userico_img).performClick();
        // The picture sits in a view pager, whose pages exist only after layOut; without it the
        // long click finds no image.
        UserHeadActivity head = opened(UserHeadActivity.class);
        layOut(head.findViewById(R.id.user_head_viewpager));
        head.findViewById(R.id.user_head_image).performLongClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0L); // save
        // getTextOfLatestToast is null until a toast is shown. String.valueOf turns that into
        // "null", so the check stays false instead of throwing.
        settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(StorageManager.getDownloadPath()));
    }

    @Test
    public void aGroupsFeedsAreListedCommentedAFloorRemovedAndAFeedIsSent() throws Exception {
        UserProfileActivity page = qingsPage();
        page.findViewById(R.id.user_joined_sns_show_more).performClick();
        SNSListActivity groups = opened(SNSListActivity.class);
        // The groups screen's list has no id used here, so it is found as the first ListView under
        // the window's decor view.
        ListView groupList = firstList(groups.getWindow().getDecorView());
        settle(() -> groupList.getCount() > 0);
        click(groupList, "夜读小组");
        SNSHomeActivity home = opened(SNSHomeActivity.class);
        ListView feeds = (ListView) home.findViewById(R.id.feed_list);
        settle(() -> rowTexts(feeds).contains("今晚读什么"));

        click(feeds, "今晚读什么");
        FeedActivity feed = opened(FeedActivity.class);
        ListView comments = (ListView) feed.findViewById(R.id.comment_conversation_list);
        settle(() -> rowTexts(comments).contains("读海子"));
        assertTrue("the feed's comments have room, its editor under them",
                hasRoom(comments) && feed.findViewById(R.id.feed_comment_editor).getTop() >= comments.getBottom());
        assertEquals("说说你的书单", shown(feed, R.id.feed_content));
        // The expected text comes from the app's own formatter, so the check does not depend on
        // the machine's zone or locale.
        assertEquals(SleepTimer.formatDateTime(app, 1450000000), shown(feed, R.id.feed_header_feed_date)); // the feed's time
        // 还有1条回复 opens his floor, which he removes there: the feed lists it no more
        List<Intent> requests = new ArrayList<Intent>();
        // The comment's row is built fresh and the comment_more text, filled with 1, is clicked
        // inside it. The row's click listeners come from the adapter, so the row need not be on
        // screen.
        clickText(comments.getAdapter().getView(row(comments, "读海子"), null, comments), feed.getString(R.string.comment_more, 1));
        // The intent is saved in requests at index 0, so handBack can later return the floor's
        // result to the feed.
        CommentListActivity floor = openedForResult(feed, CommentListActivity.class, requests);
        settle(() -> "1楼".equals(shown(floor, R.id.header_title)));
        assertTrue("the floor's comments have room", hasRoom(floor.findViewById(R.id.comment_list)));
        assertNotNull(shownText(floor.findViewById(R.id.header_right_button), "更多")); // the header's buttons say what they do
        floor.findViewById(R.id.header_right_button).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 1, 1L); // delete
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // The floor screen finishes only after the server has answered the delete.
        settle(() -> floor.isFinishing());
        // Robolectric passes no result between screens built apart. The finished floor's result
        // code and data go to the feed by hand, against the intent that started it.
        handBack(feed, requests.get(0), floor);
        settle(() -> !rowTexts(comments).contains("读海子"));
        ((TextView) feed.findViewById(R.id.editor_content)).setText("我也想读");
        // shownText returns null when no shown 发送 is in the editor, and the click then throws.
        shownText(feed.findViewById(R.id.feed_comment_editor), "发送").performClick();
        settle(() -> rowTexts(comments).contains("我也想读"));
        // findBy gives a record with that field value, so the comment's text picks it out.
        JSONObject comment = standIn.store.findBy("feedComments", "content", "我也想读");
        assertEquals(6001L, comment.optLong("feed"));
        JSONObject told = standIn.store.findBy("inbox", "type", 208); // 阿青 hears of it at her next sync
        assertEquals(1002L, told.optLong("uid"));

        home.findViewById(R.id.sns_publish_sns).performClick();
        SendFeedActivity send = opened(SendFeedActivity.class);
        assertTrue("the program picker's row shows no word", showsAWord(send.findViewById(R.id.feed_program_layout)));
        assertNotNull(shownText((View) send.findViewById(R.id.feed_emoji).getParent(), "表情"));
        ((TextView) send.findViewById(R.id.feed_title)).setText("新书");
        ((TextView) send.findViewById(R.id.feed_content)).setText("《夜航西飞》");
        assertNotNull(shownText(send.findViewById(R.id.header_right_button), "发送"));
        send.findViewById(R.id.header_right_button).performClick();
        settle(() -> send.isFinishing());
        // The new feed is found by its author, 1001, and must belong to group 5001.
        assertEquals(5001L, standIn.store.findBy("feeds", "user", 1001L).optLong("group"));
    }

    @Test
    public void aChatMessageReachesTheFriendUnreadUntilTheChatIsOpened() throws Exception {
        qingsPage().findViewById(R.id.profile_chat_tv).performClick();
        // The controller is kept, unlike with opened(), so the screen's lifecycle can be run to
        // its end below.
        ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ChatActivity chat = chatScreen.get();
        ListView log = (ListView) chat.findViewById(R.id.chat_log_listview);
        assertTrue("the chat's log has room", hasRoom(log));
        // The two buttons' texts, in view order, as one list string.
        assertEquals("[加为好友, 加入黑名单]", texts(chat.findViewById(R.id.chat_add_friend_blacklist_layout)).toString());
        assertTrue(hasRoom(shownText(chat.findViewById(R.id.chat_tool_bar_layout), "表情")));
        ((TextView) chat.findViewById(R.id.editor_content)).setText("今晚听你的节目");
        shownText(chat.findViewById(R.id.chat_tool_bar_layout), "发送").performClick();
        // The server must hold the message before the log is checked, so the log row comes from a
        // finished send.
        settle(() -> standIn.store.findBy("inbox", "content", "今晚听你的节目") != null);
        settle(() -> rowTexts(log).contains("今晚听你的节目"));
        chat.findViewById(R.id.header_left_button).performClick(); // back to the profile
        // The chat screen is paused, stopped and destroyed before the user switch, so no screen of
        // 1001's chat is left running when 1002's sync comes.
        chatScreen.pause().stop().destroy();

        // 阿青 signs in on this phone: her sync brings the message, unread, and a notification
        signIn(1002L, "qing-session", "qing@example.com", "qing123");
        // The unread count of the message store reads 1 only after 1002's sync has stored the
        // message.
        settle(() -> LizhiCore.getAccountStorage().messageStore.getUnreadCount() == 1);
        settle(() -> "1".equals(shown(main, R.id.nav_header_txt_update_count)));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the id the app posts it under, and must exist for the
        // next lines.
        Notification notice = shadowOf(notifications).getNotification(12294);
        assertEquals("小林:今晚听你的节目", shadowOf(notice).getContentText().toString());
        // The pending intent's saved intent is what a tap would send.
        Intent tapped = shadowOf(notice.contentIntent).getSavedIntent();
        // With the lock taken in setup, the entry screen goes on to the message screen, which
        // opened() then takes from the started intents.
        Robolectric.buildActivity(EntryPointActivity.class, tapped).setup();
        MessageGroupActivity messages = opened(MessageGroupActivity.class);
        ListView chats = firstList(messages.findViewById(R.id.message_group_pager)); // the friends tab
        settle(() -> rowTexts(chats).contains("今晚听你的节目"));
        assertTrue("the list under the header has room", hasRoom(chats));
        click(chats, "今晚听你的节目");
        opened(ChatActivity.class);
        // Opening the chat from the list marks its message read, and the count drops to 0.
        settle(() -> LizhiCore.getAccountStorage().messageStore.getUnreadCount() == 0);
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        qingsPage().findViewById(R.id.profile_chat_tv).performClick();
        ChatActivity chat = opened(ChatActivity.class);
        ((TextView) chat.findViewById(R.id.editor_content)).setText("   ");
        ListView log = (ListView) chat.findViewById(R.id.chat_log_listview);
        // The log's row count before the send, to compare after it.
        int shownBefore = log.getCount();
        chat.findViewById(R.id.editor_send_btn).performClick();
        // The toast is checked right after the click, so it must be shown at once, not after a
        // server answer.
        assertEquals(chat.getString(R.string.input_content_empty), ShadowToast.getTextOfLatestToast());
        // Half a second of looper time, so that a send, had one been queued, would have reached
        // the server before the next checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Zero, not merely unchanged: the server's inbox must hold no message at all.
        assertEquals(0, standIn.store.list("inbox").length());
        assertEquals(shownBefore, log.getCount());
    }

    @Test
    public void aSystemMessageWithASevenDigitTimeKeepsItsTimeInSeconds() throws Exception {
        // a system message (112) whose time the server sends in thousands of seconds, as NotifyMessage scales it
        standIn.store.add("inbox", new JSONObject().put("uid", 1002L).put("wrap", 61444).put("type", 112)
                .put("from", 1001L).put("content", "{\"content\":\"节目已通过\"}").put("time", 3000000));
        signIn(1002L, "qing-session", "qing@example.com", "qing123"); // 阿青's sync brings it
        settle(() -> !LizhiCore.getAccountStorage().notificationDao.getNotifications().isEmpty());
        // 3000000 × 1000 = 3000000000. This is above int's largest value, 2147483647, so the
        // expected time is a long literal.
        assertEquals(3000000000L, LizhiCore.getAccountStorage().notificationDao.getNotifications().get(0).time);
    }

    @Test
    public void aFriendsMomentIsCommentedAndLikedSheHearsOfBothAndOnceSheRemovesItItIsGone() throws Exception {
        // The moments list is laid out by moments(), so child 0 is the first moment.
        moments(qingsPage()).getChildAt(0).performClick();
        MomentActivity moment = opened(MomentActivity.class);
        ListView comments = (ListView) moment.findViewById(R.id.moment_content_list);
        // The rows are joined into one string, so 好听 may be part of a longer text.
        settle(() -> rowTexts(comments).toString().contains("好听"));
        assertTrue("the moment's comments have room", hasRoom(comments));
        assertFalse("its options read 朋友圈选项", texts(comments).contains("朋友圈选项"));
        // Selecting the last row and running the looper makes the comment rows laid-out children.
        // findViewById on the list then finds the first such child's head.
        comments.setSelection(comments.getCount() - 1); // its comments, under it
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a comment's author", aHead(comments.findViewById(R.id.moment_comment_user_icon)));
        moment.findViewById(R.id.moment_options_like).performClick();
        ((TextView) moment.findViewById(R.id.editor_content)).setText("期待第二夜");
        moment.findViewById(R.id.editor_send_btn).performClick();
        // The same live record is read in both waits, which pass once the server has stored the
        // comment and the like.
        JSONObject stored = standIn.store.find("moments", 8001L);
        settle(() -> stored.toString().contains("期待第二夜"));
        settle(() -> stored.optJSONArray("likes").toString().equals("[1001]"));

        // 阿青 signs in: her sync brings the two moment messages, which her moments screen shows
        signIn(1002L, "qing-session", "qing@example.com", "qing123");
        // Both of her moment messages, one for the comment and one for the like, must be stored
        // before her moments screen opens.
        settle(() -> LizhiCore.getAccountStorage().momentMsgDao.countMessages(1002L, new int[] {0, 1}, false) == 2);
        MomentsActivity timeline = Robolectric.buildActivity(MomentsActivity.class, MomentsActivity.newIntent(app)).setup().get(); // no screen opens it
        ListView list = (ListView) timeline.findViewById(R.id.listview);
        // Row 0 is the header that counts her new messages.
        assertEquals("[2条新消息]", texts(list.getAdapter().getView(0, null, list)).toString()); // its header
        // A fresh header view is clicked; its listener is set when the adapter builds it.
        list.getAdapter().getView(0, null, list).performClick();
        MomentMsgActivity told = opened(MomentMsgActivity.class);
        ListView messages = (ListView) told.findViewById(R.id.moment_msg_list);
        settle(() -> rowTexts(messages).contains("期待第二夜"));
        assertTrue("the message's sender", aHead(messages.findViewById(R.id.moment_msg_list_item_portrait)));

        // she removes the moment; the message about it then finds it gone
        RecyclerView hers = moments(ownPage());
        // The count before the delete. The wait below needs it to fall.
        int listed = hers.getAdapter().getItemCount();
        // The first moment child is the one whose delete button is tapped; layOut in moments()
        // made the child exist.
        hers.getChildAt(0).findViewById(R.id.moment_options_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // and its reply has come: a moment's screen open at its end closes as the removed moment's
        settle(() -> standIn.store.find("moments", 8001L) == null && hers.getAdapter().getItemCount() < listed);
        // Her message about the removed moment, opened again. The moment screen that opens must
        // finish and toast moment_no_exist.
        messages.getAdapter().getView(0, null, messages).performClick();
        MomentActivity gone = opened(MomentActivity.class);
        settle(() -> gone.isFinishing());
        assertEquals(gone.getString(R.string.moment_no_exist), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGroupThatOneHasLeftTakesNoMoreFeeds() throws Exception {
        qingsPage().findViewById(R.id.user_joined_snd_item_layout).performClick(); // her group
        SNSHomeActivity home = opened(SNSHomeActivity.class);
        settle(() -> rowTexts((ListView) home.findViewById(R.id.feed_list)).contains("今晚读什么"));
        // hasRoom runs the looper first, then checks both header views.
        assertTrue("the group's header", hasRoom(home.findViewById(R.id.sns_detail_item_has_join)) && hasRoom(home.findViewById(R.id.sns_publish_sns)));
        assertTrue("the feed's author", aHead(home.findViewById(R.id.feed_item_header_user_cover)));
        home.findViewById(R.id.sns_detail_item_has_join).performClick();
        SNSDataActivity group = opened(SNSDataActivity.class);
        assertTrue("its radio's row shows no word", showsAWord(group.findViewById(R.id.sns_belone_radio_layout)));
        ViewGroup members = (ViewGroup) group.findViewById(R.id.sns_data_manager_layout);
        for (int i = 0; i < members.getChildCount(); i++) {
            // Every member row's head must be laid out and square.
            assertTrue("a member's head", aHead(members.getChildAt(i).findViewById(R.id.fans_head)));
        }
        group.findViewById(R.id.sns_data_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // The exit dialog's OK sends the request. The success toast comes only with the server's
        // answer.
        settle(() -> group.getString(R.string.exit_sns_success).equals(ShadowToast.getTextOfLatestToast()));
        // The group's member list must be empty on the server after 1001 left.
        assertEquals("[]", standIn.store.find("groups", 5001L).optJSONArray("members").toString());

        home.findViewById(R.id.sns_publish_sns).performClick();
        // A dialog asks him to join first, and its text must be among the dialog's texts.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(home.getString(R.string.send_feed_need_join_sns)));
        // peek does not remove the intent, and null means no screen was started.
        assertEquals(null, shadowOf(app).peekNextStartedActivity()); // no feed to write
    }

    /** The index of the row of a list that shows text. */
    private static int row(ListView list, String text) {
        // Like click, it counts header rows, so the index fits getView and setSelection.
        for (int i = 0; i < list.getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " is not listed: " + rowTexts(list));
    }

    @Test
    public void theGroupsOwnerBansTheAuthorOfAComment() throws Exception {
        // The owner of the group, 1002, signs in, and ownPage then waits for her own radio and
        // profile.
        signIn(1002L, "qing-session", "qing@example.com", "qing123");
        UserProfileActivity page = ownPage();
        settle(() -> texts(page.findViewById(R.id.frament_user_profile_joined_sns_view)).contains("夜读小组"));
        page.findViewById(R.id.user_joined_snd_item_layout).performClick(); // her group
        SNSHomeActivity home = opened(SNSHomeActivity.class);
        ListView feeds = (ListView) home.findViewById(R.id.feed_list);
        settle(() -> rowTexts(feeds).contains("今晚读什么"));
        click(feeds, "今晚读什么");
        FeedActivity feed = opened(FeedActivity.class);
        ListView comments = (ListView) feed.findViewById(R.id.comment_conversation_list);
        settle(() -> rowTexts(comments).contains("读海子"));
        assertTrue("the feed's author", aHead(feed.findViewById(R.id.feed_header_user_cover)));
        // Selecting the comment's row and running the looper make it a laid-out child, where
        // shownText can find its 更多.
        comments.setSelection(row(comments, "读海子"));
        shadowOf(Looper.getMainLooper()).idle();
        TextView more = shownText(comments, feed.getString(R.string.more_options)); // its comment_manage
        assertTrue("the comment's 更多", more != null && hasRoom(more));
        // The 更多 text's grandparent is the comment row, whose head is checked.
        assertTrue("the comment's author", aHead(((View) more.getParent().getParent()).findViewById(R.id.comment_user_head)));
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // All five option words must be shown in the dialog.
        assertTrue(Arrays.stream(new String[] {"更多", "回复", "举报", "禁言", "删除"}).allMatch(word -> shownText(menu, word) != null));
        // The ban option is found by its string resource text in the dialog's list.
        click((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list), feed.getString(R.string.feed_comment_more_options_ban));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        settle(() -> feed.getString(R.string.option_success).equals(ShadowToast.getTextOfLatestToast()));
        // The group's banned list on the server must hold only 1001.
        assertEquals("[1001]", standIn.store.find("groups", 5001L).optJSONArray("banned").toString());
    }

    @Test
    public void aFriendIsRemovedFoundAgainAskedAndAcceptedAndAnotherInvited() throws Exception {
        FriendsActivity friends = friends();
        assertNotNull(shownText(friends.findViewById(R.id.header_title), "好友")); // the header says which screen it is
        ListView list = (ListView) friends.findViewById(R.id.friend_list_view);
        // The index counts header rows, as the list's positions do.
        int qing = row(list, "阿青");
        // Subtracting the first visible position turns her list position into an index among the
        // laid-out children.
        assertTrue("her head", aHead(list.getChildAt(qing - list.getFirstVisiblePosition()).findViewById(R.id.fans_head)));
        // The long-click listener is called directly with a null view, at her position.
        list.getOnItemLongClickListener().onItemLongClick(list, null, qing, 0L);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0L); // remove
        // The confirm dialog must name her before OK is pressed.
        assertNotNull(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除好友阿青吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        settle(() -> !rowTexts(list).contains("阿青"));
        // His friends list on the server must be empty after the removal.
        assertEquals("[]", standIn.store.find("users", 1001L).optJSONArray("friends").toString());

        // found by her name on the add friends screen, and asked
        click(list, friends.getString(R.string.friend_list_add_friend));
        AddFriendsPlatformActivity add = opened(AddFriendsPlatformActivity.class);
        ((TextView) add.findViewById(R.id.add_friend_search_input_content)).setText("阿青");
        add.findViewById(R.id.add_friend_search_btn).performClick();
        ListView found = (ListView) add.findViewById(R.id.add_friend_search_result_list);
        settle(() -> rowTexts(found).contains("阿青"));
        assertTrue(found.isShown());
        // While results are shown, the platform entries must be hidden.
        assertTrue(!add.findViewById(R.id.add_friend_sina_weibo_platform).isShown()); // the platforms give way to the results
        // The add button is clicked in a freshly built row; its listener comes from the adapter.
        found.getAdapter().getView(row(found, "阿青"), null, found).findViewById(R.id.search_user_list_item_add_btn).performClick();
        ValidateFriendActivity ask = opened(ValidateFriendActivity.class);
        String greeting = ((TextView) ask.findViewById(R.id.validate_friend_content)).getText().toString(); // the default text with his name
        ask.findViewById(R.id.validate_friend_btn_del_name).performClick(); // cleared, the box sends the default text
        ask.findViewById(R.id.header_right_button).performClick();
        // The ask screen finishes once the server has taken the request.
        settle(() -> ask.isFinishing());
        // The expected JSON is built from greeting as it stands, unescaped, so it matches only
        // while the greeting has no quote or backslash.
        assertEquals("{\"type\":0,\"content\":\"" + greeting + "\"}", standIn.store.findBy("friendRequests", "to", 1002L).optString("content"));

        // his friends on his bound weibo: one to invite to the app
        add.findViewById(R.id.add_friend_search_btn_del).performClick(); // the search cleared, the platforms are back
        // After the search is cleared, the platform entry must be shown again.
        assertTrue(add.findViewById(R.id.add_friend_sina_weibo_platform).isShown());
        add.findViewById(R.id.add_friend_sina_weibo_platform).performClick();
        AddInviteFriendActivity weibo = opened(AddInviteFriendActivity.class);
        ListView onWeibo = (ListView) weibo.findViewById(R.id.add_invite_friend_list);
        settle(() -> rowTexts(onWeibo).contains("老周"));
        assertTrue("a friend's head", hasRoom(onWeibo.findViewById(R.id.add_friends_list_item_portrait))
                && onWeibo.findViewById(R.id.add_friends_list_item_portrait).getBackground() != null); // the default head: 老周 has no picture
        onWeibo.getAdapter().getView(row(onWeibo, "老周"), null, onWeibo).findViewById(R.id.add_friends_list_item_invite_friend).performClick();
        // The invite toast is checked at once after the click, with no wait.
        assertEquals(weibo.getString(R.string.validate_friend_has_sended), ShadowToast.getTextOfLatestToast());

        // 阿青 signs in: her sync brings his request, which she accepts
        signIn(1002L, "qing-session", "qing@example.com", "qing123");
        // Her sync must have stored a friend message from 1001.
        settle(() -> LizhiCore.getAccountStorage().friendMsgStorage.hasMessageFrom(1001L));
        // Intents started during her sign-in are dropped, so friends() takes only what its own
        // clicks send.
        shadowOf(app).clearNextStartedActivities();
        FriendsActivity hers = friends();
        ListView herList = (ListView) hers.findViewById(R.id.friend_list_view);
        // The new friends entry is a header row; click finds it because it counts header rows.
        click(herList, hers.getString(R.string.friend_list_new_friends));
        AcceptNewFriendActivity requests = opened(AcceptNewFriendActivity.class);
        ListView asking = (ListView) requests.findViewById(R.id.accept_new_friend_list);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the asker's head", aHead(asking.findViewById(R.id.accept_new_friends_list_item_portrait)));
        // The request row is found by his greeting text, and its accept button is clicked.
        asking.getAdapter().getView(row(asking, greeting), null, asking).findViewById(R.id.accept_new_friends_list_item_accept_btn).performClick();
        settle(() -> LizhiCore.getAccountStorage().friendStorage.isFriend(1001L));
        // On the server she must now list 1001 as her friend.
        assertEquals("[1001]", standIn.store.find("users", 1002L).optJSONArray("friends").toString());
        // His inbox gets a message whose content must be exactly this JSON.
        assertEquals("{\"type\":1}", standIn.store.findBy("inbox", "uid", 1001L).optString("content")); // his app hears of it
    }

    /** The view under root that shows text, clicked. */
    private static void clickText(View root, String text) {
        // Every matching TextView under root is clicked, not only the first, since the loop below
        // goes on after a match. No match clicks nothing and raises no error.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /** The screen that from started for a result, made from its intent. */
    private static <T extends Activity> T openedForResult(Activity from, Class<T> type, List<Intent> requests) {
        // The oldest intent this screen started for a result is taken and removed. When there is
        // none, the next line throws.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // Requests are kept in the order they were started. In the location flow, index 2 is the
        // provinces screen, started from edit, and index 3 is the cities screen, started from
        // provinces.
        requests.add(started.intent);
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** What a finished screen hands back, given to the screen that started it. */
    private static void handBack(Activity to, Intent request, Activity from) {
        // Checked first, so a result code is read only from a screen that has finished.
        assertTrue(from.isFinishing());
        // The finished screen's result goes, with its request intent, to the screen that started
        // it.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void oneOwnPagesNameBirthdayAndPlaceAreEdited() throws Exception {
        UserProfileActivity page = ownPage();
        assertEquals("小林 ", shown(page, R.id.profile_radio_name_tv));
        // On one's own page, the chat and add friend buttons are both gone.
        assertEquals(View.GONE, page.findViewById(R.id.profile_chat_tv).getVisibility()); // no chat, no friendship with oneself
        assertEquals(View.GONE, page.findViewById(R.id.profile_add_friend_tv).getVisibility());
        // The edit button is a TextView under the toolbar showing the ic_edit string, and
        // clickText finds it by that text.
        clickText(page.findViewById(R.id.toolbar), page.getString(R.string.ic_edit));
        ChangeUserInfoActivity edit = opened(ChangeUserInfoActivity.class);
        List<Intent> requests = new ArrayList<Intent>();
        // The live record of 1001 on the server. The waits below read it after each edit.
        JSONObject me = standIn.store.find("users", 1001L);

        // Each row of the edit screen has its own settings_btn, so each search starts from that
        // row's id.
        edit.findViewById(R.id.user_name).findViewById(R.id.settings_btn).performClick();
        EditContentActivity name = openedForResult(edit, EditContentActivity.class, requests);
        ((TextView) name.findViewById(R.id.content_edit)).setText("林子");
        assertNotNull(shownText(name.findViewById(R.id.header_right_button), "完成")); // the header's buttons say what they do
        name.findViewById(R.id.header_right_button).performClick();
        // The name screen's result goes to edit, against request 0.
        handBack(edit, requests.get(0), name);
        settle(() -> "林子".equals(me.optString("name")));

        edit.findViewById(R.id.user_birth).findViewById(R.id.settings_btn).performClick();
        BirthdayActivity birthday = openedForResult(edit, BirthdayActivity.class, requests);
        Calendar born = Calendar.getInstance();
        // clear zeroes every field, milliseconds too. The time set next then has no leftover
        // milliseconds from now, and it can equal the stored birthday exactly.
        born.clear();
        born.set(1992, Calendar.MAY, 20, 8, 0, 0);
        ((DatePickerView) birthday.findViewById(R.id.date_picker)).setTimeInMillis(born.getTimeInMillis());
        assertNotNull(shownText(birthday.findViewById(R.id.header_right_button), "确定"));
        birthday.findViewById(R.id.header_right_button).performClick();
        handBack(edit, requests.get(1), birthday);
        // The birthday must reach the server as this exact millisecond value.
        settle(() -> me.optLong("birthday") == born.getTimeInMillis());

        edit.findViewById(R.id.user_location).findViewById(R.id.settings_btn).performClick();
        LocationActivity provinces = openedForResult(edit, LocationActivity.class, requests);
        click((ListView) provinces.findViewById(R.id.location_list), "广东");
        // Picking a province opens a cities screen for a result, started from the provinces
        // screen.
        LocationActivity cities = openedForResult(provinces, LocationActivity.class, requests);
        click((ListView) cities.findViewById(R.id.location_list), "深圳");
        // Results go back innermost first: cities to provinces, then provinces to edit, since the
        // province screen finishes only after it gets the city.
        handBack(provinces, requests.get(3), cities);
        handBack(edit, requests.get(2), provinces);
        settle(() -> "深圳".equals(me.optString("city")));
        assertEquals("广东", me.optString("province"));
        // The profile page behind the edit screen must show the new name, with its trailing space.
        settle(() -> "林子 ".equals(shown(page, R.id.profile_radio_name_tv))); // the page behind shows the new name
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedAndBecomesOnesHeadImage() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.png"); // a picture in the phone's gallery
        // A 160 by 120 all-green bitmap, saved as PNG in the cache dir, is the picture the gallery
        // will hand back.
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery.app";
        gallery.activityInfo.name = "Gallery";
        // With this, the package manager resolves the pick intent to an activity, and the app can
        // start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);

        UserProfileActivity page = ownPage();
        RecyclerView pictures = (RecyclerView) page.findViewById(R.id.profile_imgs_recyclerview);
        layOut(pictures);
        // Intents from ownPage's walk are dropped before the add item is tapped.
        shadowOf(app).clearNextStartedActivities();
        // Child 0 of the laid-out pictures list is the add item.
        pictures.getChildAt(0).findViewById(R.id.profile_img_s).performClick(); // the add picture item
        List<Intent> requests = new ArrayList<Intent>();
        ShadowActivity.IntentForResult chosen = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chosen.intent.getAction());
        // The page gets RESULT_OK and the file's URI, as a gallery would send them.
        shadowOf(page).receiveResult(chosen.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        CropImageActivity crop = openedForResult(page, CropImageActivity.class, requests);
        crop.findViewById(R.id.save).performClick();
        // The crop screen's result goes to the page against request 0, and the upload starts from
        // there.
        handBack(page, requests.get(0), crop);

        settle(() -> standIn.store.findBy("gallery", "user", 1001L) != null);
        settle(() -> page.getString(R.string.user_profile_detail_success).equals(ShadowToast.getTextOfLatestToast()));
        // Two items: the add item and the new picture.
        assertEquals(2, pictures.getAdapter().getItemCount()); // the add item and the new picture
        // The account's value under key 7 must name a .png file.
        assertTrue(account().get(7, "").endsWith(".png")); // the first picture is the head image

        // its upload (320) ends, and the server shows the cropped picture as the head image
        JSONObject picture = standIn.store.findBy("gallery", "user", 1001L);
        // The upload is done when the server's saved file is as long as the size it recorded.
        settle(() -> new File(picture.optString("file")).length() == picture.optLong("size"));
        HttpURLConnection head = (HttpURLConnection) new URL(standIn.url("/image/gallery-" + picture.optLong("id") + ".png")).openConnection();
        assertEquals("image/png", head.getContentType());
        // The server must serve the picture as PNG, with the recorded size as its length.
        assertEquals(picture.optLong("size"), head.getContentLength());
    }
}
