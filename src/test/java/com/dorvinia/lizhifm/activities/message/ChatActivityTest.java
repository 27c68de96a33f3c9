/*
 * Tests the chat screen against messages in the account's message store and, in the second test, a
 * local server loaded from social.json. store writes one type 1 Message2 from a sender to a
 * recipient. The first test stores two messages between ME and PEER and one from another user,
 * then reads each row's message and shown texts in adapter order. The second test blocks the
 * sender on the server and sends through the editor, waiting for the last row's state icon. It
 * then unblocks, resends through the dialog, and waits for delivery and for the icon to hide.
 * lastStateIcon and rows read the adapter afresh on every call, so each waitFor poll sees the
 * current data.
 */
package com.dorvinia.lizhifm.activities.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.Message2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The chat screen shows the stored messages between the signed-in user and the peer, oldest first, and each one's send state. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class ChatActivityTest extends InTheApp {
    /**
     * ME is set as the signed-in uid, and PEER is the chat partner the activity opens with.
     */
    private static final long ME = 9001L;
    private static final long PEER = 42L;


    private static void store(long from, long to, int state, String content, long time) {
        Message2 message = new Message2();
        message.type = 1;
        // user.id holds the sender and userId the recipient, matching the from and to of each
        // call.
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
        // Stored after the reply but with the earlier time of 1000, so the shown order follows
        // createTime, not insertion order.
        store(PEER, ME, 1, "hello there", 1000L);
        // Sent by user 7 to ME: it is stored for this account but is not part of the PEER chat, so
        // it must not appear.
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
            // Each row's views must show that row's own content.
            assertTrue(shown + " lacks " + contents.get(contents.size() - 1), shown.contains(contents.get(contents.size() - 1)));
            assertFalse("a placeholder word: " + shown, shown.contains("聊天记录收到"));
        }
        // "hello there" (1000) comes before "hi back" (2000), and the 1500 message from user 7 is
        // absent.
        assertEquals("[hello there, hi back]", contents.toString());
        // Selecting the first message row brings it onto the real list, so its head view gets laid
        // out and can be measured.
        list.setSelection(list.getHeaderViewsCount()); // her message, above the last
        shadowOf(Looper.getMainLooper()).idle();
        ImageView head = (ImageView) activity.findViewById(R.id.chathistory_row_thumbnail); // the peer's, on her message
        assertTrue("the peer's head", hasRoom(head) && head.getDrawable() != null);
    }

    /** The send state icon of the chat's last row, as the chat shows it now, where it shows. */
    private static View lastStateIcon(ListView log) {
        // A fresh row view is built for the last data row, at index count minus footers minus one,
        // so the check sees the adapter's current data rather than a recycled view.
        View icon = log.getAdapter().getView(log.getCount() - log.getFooterViewsCount() - 1, null, log).findViewById(R.id.chathistory_row_send_state_icon_image);
        // Returning null for a hidden icon lets callers treat null as "no icon shown".
        return icon.getVisibility() == View.VISIBLE ? icon : null;
    }

    private static int rows(ListView log) {
        // Only message rows are counted, not header or footer views.
        return log.getCount() - log.getHeaderViewsCount() - log.getFooterViewsCount();
    }

    /**
     * A message to 阿青 (social.json), who has blocked 小林, fails: once the chat reloads its rows the
     * row shows the fail icon, whose resend, once she unblocks him, delivers it in the same row.
     */
    @Test
    public void aMessageThatFailsShowsItsFailIconWhichResendsIt() throws Exception {
        // Both are reset before the server starts, so the send below runs on a fresh queue and
        // fresh service bindings.
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();
        startServer("src/test/resources/server/social.json");
        // Changes to standIn.store are made under its lock, since the server's requests may read
        // it at the same time.
        synchronized (standIn.store) {
            // User 1002's blacklist now holds 1001, the uid signed in below, so the send from 1001
            // is refused.
            standIn.store.find("users", 1002L).put("blacklist", new JSONArray("[1001]"));
        }
        LizhiCore.getAccountStorage().accountStorage.setUid(1001L);
        LizhiCore.getAccountStorage().accountStorage.put2(14, "lin-session");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), 1002L)).setup().get();
        ListView log = (ListView) chat.findViewById(R.id.chat_log_listview);
        // The count is read before sending, because rows may already be stored, and is later
        // compared with shown + 1.
        int shown = rows(log); // an earlier test's chat with her, kept in the storage
        ((TextView) chat.findViewById(R.id.editor_content)).setText("拉黑了也想说");
        chat.findViewById(R.id.editor_send_btn).performClick();
        // All three must hold: one new row, a visible icon, and a click listener on it, since the
        // icon can show before it can resend.
        assertTrue("no fail icon", waitFor(() -> rows(log) == shown + 1 && lastStateIcon(log) != null && lastStateIcon(log).hasOnClickListeners()));

        synchronized (standIn.store) {
            // Emptying the blacklist before the resend lets the server accept the message.
            standIn.store.find("users", 1002L).put("blacklist", new JSONArray());
        }
        lastStateIcon(log).performClick();
        assertNotNull(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定重新发送这条消息吗？"));
        // The resend only happens after the dialog's OK is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // Delivery is checked on the server's side, by finding the content in its inbox.
        assertTrue("not delivered", waitFor(() -> standIn.store.findBy("inbox", "content", "拉黑了也想说") != null));
        assertTrue("still not sent", waitFor(() -> lastStateIcon(log) == null));
        // The resend reuses the failed row, so there are still shown + 1 rows.
        assertEquals(shown + 1, rows(log));
    }
}
