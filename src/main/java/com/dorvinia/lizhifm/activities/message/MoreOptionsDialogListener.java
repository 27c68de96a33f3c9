/*
 * Acts on a choice from the more options dialog. The chosen label, not its index, decides the
 * action: the mark read label and the clear label each map the current pager page to one of five
 * cases. Mark read runs the activity's matching method at once, while clear first shows a
 * confirmation and passes the matching Clear task to run once confirmed. Any other label does
 * nothing.
 */
package com.dorvinia.lizhifm.activities.message;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.R;

final class MoreOptionsDialogListener implements DialogInterface.OnClickListener {

    final MoreOptionsClickListener parent;

    MoreOptionsDialogListener(MoreOptionsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (parent.options[which].equals(parent.activity.getResources().getString(R.string.message_more_options_read))) {
            int index = 0;

            // Under page type 1 pager items map straight to cases 0 and 1, the friend and stranger
            // chats; any other page type adds 2, so items map to cases 2, 3 and 4. Example: page
            // type 2 on pager item 1 gives index 3, which marks all feeds read.
            if (parent.activity.pageType == 1) {
                index = parent.activity.viewPager.getCurrentItem();
            } else {
                index = parent.activity.viewPager.getCurrentItem() + 2;
            }

            switch (index) {
                case 0:
                    parent.activity.markFriendChatsRead();
                    break;
                case 1:
                    parent.activity.markStrangerChatsRead();
                    break;
                case 2:
                    parent.activity.clearNotifyBadge();
                    break;
                case 3:
                    parent.activity.markAllFeedsAsRead();
                    break;
                case 4:
                    parent.activity.clearProgramBadge();
                    break;
                // Any index outside 0 to 4 is ignored.
                default:
                    break;
            }
        } else if (parent.options[which].equals(parent.activity.getResources().getString(R.string.message_more_options_clear))) {
            int index = 0;

            // Same page-to-case mapping as for mark read, so both actions act on the page
            // currently on screen.
            if (parent.activity.pageType == 1) {
                index = parent.activity.viewPager.getCurrentItem();
            } else {
                index = parent.activity.viewPager.getCurrentItem() + 2;
            }

            // 根据当前显示的页面调用不同的清空接口
            switch (index) {
                // Each case shows a confirmation whose task receives this listener, giving the
                // task a path back to the activity; the notify and feed cases use their own title
                // and text strings.
                case 0:
                    parent.activity
                        .showConfirmDialog(parent.activity
                            .getString(R.string.message_delete_item_title), parent.activity
                            .getString(R.string.message_delete_list_content),
                            new ClearPrivateMessagesTask(this));
                    break;
                case 1:
                    parent.activity
                        .showConfirmDialog(parent.activity
                            .getString(R.string.message_delete_item_title), parent.activity
                            .getString(R.string.message_delete_list_content),
                            new ClearGroupMessagesTask(this));
                    break;
                case 2:
                    parent.activity
                        .showConfirmDialog(parent.activity
                            .getString(R.string.notify_delete_item_title), parent.activity
                            .getString(R.string.notify_delete_list_content),
                            new ClearNotifyMessagesTask(this));
                    break;
                case 3:
                    parent.activity
                        .showConfirmDialog(parent.activity
                            .getString(R.string.feed_delete_item_title), parent.activity
                            .getString(R.string.feed_delete_list_content),
                            new ClearFeedMessagesTask(this));
                    break;
                case 4:
                    parent.activity
                        .showConfirmDialog(parent.activity
                            .getString(R.string.message_delete_item_title), parent.activity
                            .getString(R.string.message_delete_list_content),
                            new ClearAllMessagesTask(this));
                    break;
                default:
                    break;
            }
        }
    }

}
