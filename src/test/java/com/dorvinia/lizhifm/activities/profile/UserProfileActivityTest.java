package com.dorvinia.lizhifm.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.message.ChatActivity;
import com.dorvinia.lizhifm.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's profile shows the stored user and opens a chat with them; one's own profile offers no chat. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest extends InTheApp {
    private static final long ME = 9001L;


    private static UserProfileActivity open(long uid) {
        return Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.newIntent(RuntimeEnvironment.getApplication(), uid)).setup().get();
    }

    @Test
    public void anotherUsersProfileShowsThemAndOpensAChat() {
        LizhiCore.getAccountStorage().accountStorage.setUid(ME);
        UserInfo alice = new UserInfo();
        alice.id = 55L;
        alice.name = "Alice";
        alice.company = "Evenings only";
        LizhiCore.getAccountStorage().users.addUser(alice);

        UserProfileActivity activity = open(55L);
        assertEquals("Alice ", ((TextView) activity.findViewById(R.id.profile_radio_name_tv)).getText().toString());
        assertEquals("Evenings only", ((TextView) activity.findViewById(R.id.profile_sign_tv)).getText().toString());
        View chat = activity.findViewById(R.id.profile_chat_tv);
        assertEquals(View.VISIBLE, chat.getVisibility());
        chat.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(55L, started.getLongExtra("jocket_id", 0L));
    }

    @Test
    public void onesOwnProfileOffersNeitherChatNorFriendship() {
        LizhiCore.getAccountStorage().accountStorage.setUid(ME);
        UserInfo me = new UserInfo();
        me.id = ME;
        me.name = "Me";
        LizhiCore.getAccountStorage().users.addUser(me);

        UserProfileActivity activity = open(ME);
        assertEquals(View.GONE, activity.findViewById(R.id.profile_chat_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.profile_add_friend_tv).getVisibility());
    }
}
