package com.dorvinia.lizhifm.activities.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.model.UserInfo;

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
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        assertEquals("[hello from 43]", contents(friends).toString());
        assertEquals("[hello from 42]", contents(strangers).toString());
        View head = friends.getListView().findViewById(R.id.receiver_portrait);
        assertTrue("Bob's head, a row wide", aHead(head));

        ListView list = strangers.getListView();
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

}
