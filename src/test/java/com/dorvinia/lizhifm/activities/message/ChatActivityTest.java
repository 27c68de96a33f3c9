package com.dorvinia.lizhifm.activities.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.Message2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat screen shows the stored messages between the signed-in user and the peer, oldest first. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends InTheApp {
    private static final long ME = 9001L;
    private static final long PEER = 42L;


    private static void store(long from, long to, int state, String content, long time) {
        Message2 message = new Message2();
        message.type = 1;
        message.user.id = from;
        message.userId = to;
        message.state = state;
        message.content = content;
        message.createTime = time;
        LizhiCore.getAccountStorage().messageStore.addMessage(message);
    }

    @Test
    public void theConversationWithThePeerIsShownOldestFirst() {
        LizhiCore.getAccountStorage().accountStorage.setUid(ME);
        store(ME, PEER, 0, "hi back", 2000L);
        store(PEER, ME, 1, "hello there", 1000L);
        store(7L, ME, 1, "from someone else", 1500L);
        shadowOf(Looper.getMainLooper()).idle(); // the store's news of each message reaches no chat yet

        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), PEER)).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.chat_log_listview);

        List<String> contents = new ArrayList<String>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            contents.add(((Message2) list.getItemAtPosition(i)).content);
            List<String> shown = new ArrayList<String>();
            texts(list.getAdapter().getView(i, null, list), shown);
            assertTrue(shown + " lacks " + contents.get(contents.size() - 1), shown.contains(contents.get(contents.size() - 1)));
        }
        assertEquals("[hello there, hi back]", contents.toString());
    }
}
