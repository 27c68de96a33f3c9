/*
 * Builds a header, a tab strip and a pager in code, then fills the pager with two chat fragments
 * or three notification lists, depending on the page type. Tab and pager selections stay in step
 * through MessageTabPagerAdapter's page callback and TabSelectedListener. The mark-read and clear
 * actions write straight to the account's database tables, always filtered by the signed-in uid.
 * They tell the owning store's listeners only when at least one row changed. Both chat fragments
 * are created for either page type, so the chat fields are never null after onCreate.
 */
package com.dorvinia.lizhifm.activities.message;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.SnsMessageListAdapter;
import com.dorvinia.lizhifm.activities.adapters.Stream;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.util.storage.MessageStore;
import com.dorvinia.lizhifm.util.storage.NotificationDao;
import com.dorvinia.lizhifm.util.storage.ProgramCommentStore;
import com.dorvinia.lizhifm.util.storage.SnsMessageStore;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The message screen, opened from the message notifications with "page_type" and "current_pager":
 * page type 1 holds the chats with friends and with strangers, page type 2 the notifications, the
 * feed comments and the program comments. The header's more button marks the shown list read or
 * clears it (MoreOptionsDialogListener numbers them 0 to 4 in that order).
 */
public class MessageGroupActivity extends BaseActivity {
    /**
     * Static, so every instance shares it; onResume sets it and onPause clears it, and it is false
     * before the first resume.
     */
    private static boolean foreground;

    /**
     * Read from the intent with 1 as the default; any value other than 1 builds the notification
     * tabs, but only 2 turns on the tab hints.
     */
    int pageType;
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Added to the pager only on page type 1, together with strangerFragment.
     */
    ChatMessageFragment friendsFragment;
    ChatMessageFragment strangerFragment;

    /**
     * True while the screen is in front; a push message then updates it instead of a notification.
     */
    public static boolean isForeground() {
        return foreground;
    }

    /**
     * The signed-in uid as the string that every "owner = ?" clause in this class binds.
     */
    static String ownerArg() {
        return String.valueOf(LizhiCore.getAccountStorage().accountStorage.getUid());
    }

    /**
     * Deletes the signed-in user's program comments.
     */
    static void clearCommentMessages() {
        ProgramCommentStore store = LizhiCore.getAccountStorage().programCommentStore;
        // delete returns the number of rows removed, so the store's listeners are told only when
        // something was deleted; an empty table notifies no one.
        if (store.db.delete("program_comment_message", "owner = ?", new String[] { ownerArg() }) > 0) {
            store.notifyChanged();
        }
    }

    /**
     * Sets read_state from 0 to 1 on every unread notification of this owner and calls
     * notifyAllRead only if a row changed; the hint on tab 0 is hidden on page type 2 either way.
     */
    final void clearNotifyBadge() {
        ContentValues values = new ContentValues();
        values.put("read_state", 1);
        if (LizhiCore.getAccountStorage().notificationDao.db.update("notifylist", values, "owner = ? AND read_state = 0", new String[] { ownerArg() }) > 0) {
            NotificationDao.notifyAllRead();
        }
        if (pageType == 2) {
            tabLayout.showTabHint(0, false);
        }
    }

    /**
     * The program-comment tab shows its dot while any comment is unread.
     */
    final void renderProgramBadge() {
        // The chat page has only tabs 0 and 1, so tab 2 exists only on the notification page.
        if (pageType != 2) {
            return;
        }
        tabLayout.showTabHint(2, LizhiCore.getAccountStorage().programCommentStore.getUnreadCount() > 0);
    }

    /**
     * Marks unread program comments read, notifies the store only if any row changed, then redraws
     * the dot from the store's unread count.
     */
    final void clearProgramBadge() {
        ProgramCommentStore store = LizhiCore.getAccountStorage().programCommentStore;
        ContentValues values = new ContentValues();
        values.put("read_state", 1);
        if (store.db.update("program_comment_message", values, "owner = ? AND read_state = 0", new String[] { ownerArg() }) > 0) {
            store.notifyChanged();
        }
        renderProgramBadge();
    }

    /**
     * The feed comments keep an unread count (column count), set to 0 here.
     */
    final void markAllFeedsAsRead() {
        SnsMessageStore store = LizhiCore.getAccountStorage().snsMessageStore;
        ContentValues values = new ContentValues();
        values.put("count", 0);
        // The "count > 0" filter counts only rows that really change, so a second call in a row
        // finds none and notifies no one.
        if (store.database.update("sns_message", values, "owner = ? AND count > 0", new String[] { ownerArg() }) > 0) {
            store.notifyListeners();
        }
    }

    /**
     * Marks read each peer that has a row in the fragment's list, with the peer taken from sender
     * or receiver as peerOf picks it.
     */
    private static void markChatsRead(ChatMessageFragment fragment) {
        for (Message2 message : fragment.loadChats()) {
            LizhiCore.getAccountStorage().messageStore.markRead(ChatMessageFragment.peerOf(message));
        }
    }

    /**
     * Removes all messages in both directions between owner and each listed peer; for example,
     * peer 42 and owner 7 deletes the rows 42→7 and 7→42.
     */
    private static void deleteChats(ChatMessageFragment fragment) {
        MessageStore store = LizhiCore.getAccountStorage().messageStore;
        String owner = ownerArg();
        int count = 0;
        for (Message2 message : fragment.loadChats()) {
            String peer = String.valueOf(ChatMessageFragment.peerOf(message));
            // The four arguments follow the two bracketed clauses in order: peer to owner, then
            // owner to peer.
            count += store.db.delete("messagelist", "(sender_userid = ? AND receiver_id = ?) OR (sender_userid = ? AND receiver_id = ?)",
                    new String[] { peer, owner, owner, peer });
        }
        // The deleted rows are summed over all peers, so at most one notifyNewMessage(null) goes
        // out after the loop rather than one per peer.
        if (count > 0) {
            MessageStore.notifyNewMessage(null);
        }
    }

    final void markFriendChatsRead() {
        markChatsRead(friendsFragment);
    }

    final void markStrangerChatsRead() {
        markChatsRead(strangerFragment);
    }

    final void deleteFriendChats() {
        deleteChats(friendsFragment);
    }

    final void deleteStrangerChats() {
        deleteChats(strangerFragment);
    }

    /**
     * Moves the pager only when it shows another page, so selecting the current position does
     * nothing.
     */
    final void changSelectedTab(int position) {
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * On the chat page, reloads the shown chat tab (item 0 is friends, any other is strangers); on
     * the notification page, only the program-comment dot is redrawn and the lists are left as
     * they are.
     */
    final void refreshCurrentTab() {
        if (pageType == 1) {
            (viewPager.getCurrentItem() == 0 ? friendsFragment : strangerFragment).onSelected();
        } else {
            renderProgramBadge();
        }
    }

    /**
     * Wraps an adapter in a plain ListFragment for the notification and feed-comment tabs, which
     * get no item listeners here.
     */
    private static ListFragment listOf(android.widget.ListAdapter adapter) {
        ListFragment fragment = new ListFragment();
        fragment.setListAdapter(adapter);
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing page_type falls back to the chat page.
        pageType = getIntent().getIntExtra("page_type", 1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Header header = new Header(this);
        tabLayout = new TabLayout(this);
        viewPager = new ViewPager(this);
        // FragmentPagerAdapter places pages by container id, so the pager built in code needs one.
        viewPager.setId(R.id.message_group_pager);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the pager all the height left below the header and the
        // tabs.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setBaseView(root, false);

        List<Fragment> fragments = new ArrayList<Fragment>();
        String[] titles;
        friendsFragment = ChatMessageFragment.newInstance(true);
        strangerFragment = ChatMessageFragment.newInstance(false);
        if (pageType == 1) {
            fragments.add(friendsFragment);
            fragments.add(strangerFragment);
            titles = getResources().getStringArray(R.array.message_group_chat_tabs);
        } else {
            fragments.add(listOf(new Stream(this, LizhiCore.getAccountStorage().notificationDao.getNotifications())));
            fragments.add(listOf(new SnsMessageListAdapter(this, LizhiCore.getAccountStorage().snsMessageStore.getMessages())));
            fragments.add(new CommentMessageFragment());
            titles = getResources().getStringArray(R.array.message_group_notify_tabs);
        }
        // Adds one tab per title in array order, which is meant to match the order of the
        // fragments added above.
        for (String title : titles) {
            tabLayout.addTab(title);
        }
        MessageTabPagerAdapter adapter = new MessageTabPagerAdapter(getSupportFragmentManager(), viewPager, fragments);
        // A swipe selects the matching tab, and the isSelected check skips a tab that is already
        // selected.
        adapter.listener = new MessageTabPagerAdapter.OnPageSelectedListener() {
            @Override
            public void onPageChanged(int position) {
                TabLayout.TabItem tab = tabLayout.getTabAt(position);
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
            }
        };
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
        header.setLeftButtonOnClickListener(new BackClickListener(this));
        header.setRightBtn1Shown(true);
        header.setRightBtn1Text(R.string.radio_list_item_more);
        header.setRightButton1OnClickListener(new MoreOptionsClickListener(this));
        int current = getIntent().getIntExtra("current_pager", 0);
        // Page 0 already shows, and an index outside the fragments is ignored; for example,
        // current_pager 2 on the two-tab chat page does nothing.
        if (current > 0 && current < fragments.size()) {
            tabLayout.getTabAt(current).select();
        }
        // Draws the program-comment dot once at start; on the chat page it returns at once.
        renderProgramBadge();
    }

    @Override
    protected void onResume() {
        super.onResume();
        foreground = true;
    }

    @Override
    protected void onPause() {
        foreground = false;
        super.onPause();
    }
}
