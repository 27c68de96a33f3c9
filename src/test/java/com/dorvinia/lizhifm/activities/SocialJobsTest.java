package com.dorvinia.lizhifm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.fm.MyActivity;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.activities.friends.FriendsActivity;
import com.dorvinia.lizhifm.activities.live.LiveActivity;
import com.dorvinia.lizhifm.activities.message.ChatActivity;
import com.dorvinia.lizhifm.activities.message.MessageGroupActivity;
import com.dorvinia.lizhifm.activities.moments.MomentActivity;
import com.dorvinia.lizhifm.activities.moments.MomentMsgActivity;
import com.dorvinia.lizhifm.activities.moments.MomentsActivity;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.activities.sns.FeedActivity;
import com.dorvinia.lizhifm.activities.sns.SNSHomeActivity;
import com.dorvinia.lizhifm.activities.sns.SNSDataActivity;
import com.dorvinia.lizhifm.activities.sns.SNSListActivity;
import com.dorvinia.lizhifm.activities.sns.SendFeedActivity;
import com.dorvinia.lizhifm.liveplayer.LivePlayerHelper;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.sdk.platformtools.LockRegistry;
import com.dorvinia.lizhifm.util.Md5Utils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.LiveItemView;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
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

    private Application app;
    private NavBarActivity main;

    @Before
    public void openTheMainScreenSignedIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();
        startServer("src/test/resources/server/social.json");
        signIn(1001L, "lin-session", "lin@example.com", "lin123");
        main = Robolectric.buildActivity(NavBarActivity.class,
                NavBarActivity.createIntent(app, JsonPageFragment.defaultPageId, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000)); // the tabs and header are built after onResume
        LockRegistry.tryLock("welcome_page_show"); // the splash was shown at this launch: a notice's tap goes straight on
        settle(() -> LizhiCore.getAccountStorage().friendStorage.isFriend(1002L));
        shadowOf(app).clearNextStartedActivities();
    }

    private static AccountStorage account() {
        return LizhiCore.getAccountStorage().accountStorage;
    }

    /**
     * Signs in as a user whose session, mail and password the app keeps from an earlier login (as
     * LoginScene stores them), and syncs as a login does.
     */
    private static void signIn(long uid, String session, String mail, String password) throws Exception {
        if (account().hasUid()) {
            LizhiCore.logout();
        }
        account().setUid(uid);
        account().put2(14, session);
        account().put2(12, mail);
        account().put2(11, Md5Utils.md5(password));
        LizhiCore.getNetSceneQueue().send(new DraftListScene(2));
    }

    /** Runs the main looper (and lets the server answer) until done holds; fails after ten seconds. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("not done in time", done.getAsBoolean());
    }

    private <T extends Activity> T opened(Class<T> type) {
        return opened(app, type);
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        return texts(view, new ArrayList<String>());
    }

    private static ListView firstList(View view) {
        for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return view instanceof ListView ? (ListView) view : null;
    }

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
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row of a list that shows text, clicked. */
    private static void click(ListView list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError(text + " is not listed: " + rowTexts(list));
    }

    /** The header's icon, the my screen, its friends row: the friends screen. */
    private FriendsActivity friends() {
        main.findViewById(R.id.header_user_icon).performClick();
        opened(MyActivity.class).findViewById(R.id.my_friends_layout).performClick();
        return opened(FriendsActivity.class);
    }

    /** One's own page: the my screen's radio row, the radio's page, its host. */
    private UserProfileActivity ownPage() throws InterruptedException {
        main.findViewById(R.id.header_user_icon).performClick();
        opened(MyActivity.class).findViewById(R.id.my_radio_layout).performClick();
        FMInfoActivity radio = opened(FMInfoActivity.class);
        settle(() -> LizhiCore.getAccountStorage().userStorage.getUser(account().getUid()) != null);
        radio.findViewById(R.id.fminfo_header_title_layout).performClick();
        return opened(UserProfileActivity.class);
    }

    /** A page's moments tab, its moments listed. */
    private static RecyclerView moments(UserProfileActivity page) throws InterruptedException {
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView moments = firstRecycler(page.findViewById(R.id.viewpager));
        settle(() -> moments.getAdapter().getItemCount() > 1); // the moments, then the footer
        layOut(moments);
        return moments;
    }

    /** 阿青's page, opened from the friends screen. */
    private UserProfileActivity qingsPage() throws InterruptedException {
        click((ListView) friends().findViewById(R.id.friend_list_view), "阿青");
        UserProfileActivity page = opened(UserProfileActivity.class);
        settle(() -> texts(page.findViewById(R.id.frament_user_profile_joined_sns_view)).contains("夜读小组"));
        return page;
    }

    @Test
    public void anotherUsersPageShowsTheirProfileRadioSubscriptionsAndGroups() throws Exception {
        UserProfileActivity page = qingsPage();
        assertEquals("阿青 ", shown(page, R.id.profile_radio_name_tv));
        assertEquals("夜里的电台", shown(page, R.id.profile_sign_tv));
        assertEquals("夜读电台", shown(page, R.id.user_profile_podcast_name));
        assertEquals("FM1002", shown(page, R.id.user_profile_podcast_wave_band));
        assertTrue(texts(page.findViewById(R.id.frament_user_profile_recent_subscribes_view)).contains("雨声电台"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.profile_chat_tv).getVisibility());
    }

    @Test
    public void aGroupsFeedsAreListedCommentedAndAFeedIsSent() throws Exception {
        UserProfileActivity page = qingsPage();
        page.findViewById(R.id.user_joined_sns_show_more).performClick();
        SNSListActivity groups = opened(SNSListActivity.class);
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
        assertEquals("说说你的书单", shown(feed, R.id.feed_content));
        ((TextView) feed.findViewById(R.id.editor_content)).setText("我也想读");
        feed.findViewById(R.id.editor_send_btn).performClick();
        settle(() -> rowTexts(comments).contains("我也想读"));
        JSONObject comment = standIn.store.findBy("feedComments", "content", "我也想读");
        assertEquals(6001L, comment.optLong("feed"));
        JSONObject told = standIn.store.findBy("inbox", "type", 208); // 阿青 hears of it at her next sync
        assertEquals(1002L, told.optLong("uid"));

        home.findViewById(R.id.sns_publish_sns).performClick();
        SendFeedActivity send = opened(SendFeedActivity.class);
        ((TextView) send.findViewById(R.id.feed_title)).setText("新书");
        ((TextView) send.findViewById(R.id.feed_content)).setText("《夜航西飞》");
        send.findViewById(R.id.header_right_button).performClick();
        settle(() -> send.isFinishing());
        assertEquals(5001L, standIn.store.findBy("feeds", "user", 1001L).optLong("group"));
    }

    @Test
    public void aChatMessageReachesTheFriendUnreadUntilTheChatIsOpened() throws Exception {
        qingsPage().findViewById(R.id.profile_chat_tv).performClick();
        ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ChatActivity chat = chatScreen.get();
        ListView log = (ListView) chat.findViewById(R.id.chat_log_listview);
        ((TextView) chat.findViewById(R.id.editor_content)).setText("今晚听你的节目");
        chat.findViewById(R.id.editor_send_btn).performClick();
        settle(() -> standIn.store.findBy("inbox", "content", "今晚听你的节目") != null);
        settle(() -> rowTexts(log).contains("今晚听你的节目"));
        chat.findViewById(R.id.header_left_button).performClick(); // back to the profile
        chatScreen.pause().stop().destroy();

        // 阿青 signs in on this phone: her sync brings the message, unread, and a notification
        signIn(1002L, "qing-session", "qing@example.com", "qing123");
        settle(() -> LizhiCore.getAccountStorage().messageStore.getUnreadCount() == 1);
        settle(() -> "1".equals(shown(main, R.id.nav_header_txt_update_count)));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(notifications).getNotification(12294);
        assertEquals("小林:今晚听你的节目", shadowOf(notice).getContentText().toString());
        Intent tapped = shadowOf(notice.contentIntent).getSavedIntent();
        Robolectric.buildActivity(EntryPointActivity.class, tapped).setup();
        MessageGroupActivity messages = opened(MessageGroupActivity.class);
        ListView chats = firstList(messages.findViewById(R.id.message_group_pager)); // the friends tab
        settle(() -> rowTexts(chats).contains("今晚听你的节目"));
        click(chats, "今晚听你的节目");
        opened(ChatActivity.class);
        settle(() -> LizhiCore.getAccountStorage().messageStore.getUnreadCount() == 0);
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        qingsPage().findViewById(R.id.profile_chat_tv).performClick();
        ChatActivity chat = opened(ChatActivity.class);
        ((TextView) chat.findViewById(R.id.editor_content)).setText("   ");
        ListView log = (ListView) chat.findViewById(R.id.chat_log_listview);
        int shownBefore = log.getCount();
        chat.findViewById(R.id.editor_send_btn).performClick();
        assertEquals(chat.getString(R.string.input_content_empty), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, standIn.store.list("inbox").length());
        assertEquals(shownBefore, log.getCount());
    }

    @Test
    public void aFriendsMomentIsCommentedAndLikedSheHearsOfBothAndOnceSheRemovesItItIsGone() throws Exception {
        moments(qingsPage()).getChildAt(0).performClick();
        MomentActivity moment = opened(MomentActivity.class);
        ListView comments = (ListView) moment.findViewById(R.id.moment_content_list);
        settle(() -> rowTexts(comments).toString().contains("好听"));
        moment.findViewById(R.id.moment_options_like).performClick();
        ((TextView) moment.findViewById(R.id.editor_content)).setText("期待第二夜");
        moment.findViewById(R.id.editor_send_btn).performClick();
        JSONObject stored = standIn.store.find("moments", 8001L);
        settle(() -> stored.toString().contains("期待第二夜"));
        settle(() -> stored.optJSONArray("likes").toString().equals("[1001]"));

        // 阿青 signs in: her sync brings the two moment messages, which her moments screen shows
        signIn(1002L, "qing-session", "qing@example.com", "qing123");
        settle(() -> LizhiCore.getAccountStorage().momentMsgDao.countMessages(1002L, new int[] {0, 1}, false) == 2);
        MomentsActivity timeline = Robolectric.buildActivity(MomentsActivity.class, MomentsActivity.newIntent(app)).setup().get(); // no screen opens it
        ListView list = (ListView) timeline.findViewById(R.id.listview);
        assertEquals("[2条新消息]", texts(list.getAdapter().getView(0, null, list)).toString()); // its header
        list.getAdapter().getView(0, null, list).performClick();
        MomentMsgActivity told = opened(MomentMsgActivity.class);
        ListView messages = (ListView) told.findViewById(R.id.moment_msg_list);
        settle(() -> rowTexts(messages).contains("期待第二夜"));

        // she removes the moment; the message about it then finds it gone
        moments(ownPage()).getChildAt(0).findViewById(R.id.moment_options_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        settle(() -> standIn.store.find("moments", 8001L) == null);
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
        home.findViewById(R.id.sns_detail_item_has_join).performClick();
        SNSDataActivity group = opened(SNSDataActivity.class);
        group.findViewById(R.id.sns_data_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        settle(() -> group.getString(R.string.exit_sns_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[]", standIn.store.find("groups", 5001L).optJSONArray("members").toString());

        home.findViewById(R.id.sns_publish_sns).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(home.getString(R.string.send_feed_need_join_sns)));
        assertEquals(null, shadowOf(app).peekNextStartedActivity()); // no feed to write
    }

    private static <T extends View> T first(View view, Class<T> type) {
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
        openAnySound();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)); // on a mobile network it asks first
        LiveItemView card = first(main.getWindow().getDecorView(), LiveItemView.class);
        assertTrue(texts(card).contains("夜读直播"));
        card.performClick();
        LiveActivity live = opened(LiveActivity.class);
        LivePlayerHelper player = LizhiCore.getLivePlayer();
        String stream = standIn.url("/live/9001.mp3");
        settle(() -> {
            shadowOf(player.timeoutHandler.getLooper()).idle(); // the player's calls run on its own thread
            return player.getStatus() == 1 && stream.equals(player.getCurrentUrl());
        });
        settle(() -> texts(live.getWindow().getDecorView()).contains(live.getString(R.string.live_status_playing)));
        HttpURLConnection audio = (HttpURLConnection) new URL(stream).openConnection();
        assertEquals("audio/mpeg", audio.getContentType());
        assertTrue(audio.getContentLength() > 0);
    }
}
