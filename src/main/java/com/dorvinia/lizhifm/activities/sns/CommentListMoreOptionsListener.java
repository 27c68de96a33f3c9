/*
 * Opens the comment-options list for the comment list. A logged-in user with a positive
 * topCommentId gets a dialog whose entries depend on their role in the sns, and
 * CommentListOptionsDialogListener receives the chosen entry with userId, commentId and snsId. A
 * logged-in user whose topCommentId is zero or less gets nothing, and a user who is not logged in
 * is sent to login.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.app.Dialog;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

/*
 * 更多操作的监听
 */
final class CommentListMoreOptionsListener implements View.OnClickListener {
    final CommentListActivity activity;

    CommentListMoreOptionsListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
            if (activity.topCommentId > 0) {
                long commentId = activity.commentId;
                // The user id that is compared with the current uid below and handed on to the
                // options listener is read from activity.topCommentId.
                long userId = activity.topCommentId;
                long snsId = activity.snsId;
                AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
                String[] options = null;
                // 按当前用户在圈子中的角色选择可用的操作
                if (accountStorage.hasUid()) {
                    long uid = accountStorage.getUid();
                    // Role values map to option arrays: 0 gives the member list, 1 and 2 the
                    // manager lists, and 4 and 8 the host list only when userId equals the current
                    // uid, otherwise the member list. Any other value leaves options null.
                    switch (LizhiCore.getAccountStorage().snsUserStorage.getRole(uid, snsId)) {
                        case 0:
                            options = activity.getResources().getStringArray(R.array.comment_more_options_for_member);
                            break;
                        case 1:
                        case 2:
                            // Cases 1 and 2 share this branch, so the role is read again to split
                            // them: 1 gets the manager list without ban-user, 2 the full manager
                            // list.
                            if (1 == LizhiCore.getAccountStorage().snsUserStorage.getRole(uid, snsId)) {
                                options = activity.getResources()
                                        .getStringArray(R.array.comment_more_options_for_manager_without_ban_user);
                                break;
                            }
                            options = activity.getResources().getStringArray(R.array.comment_more_options_for_manager);
                            break;
                        case 4:
                        case 8:
                            if (userId == uid) {
                                options = activity.getResources().getStringArray(R.array.comment_more_options_for_host);
                                break;
                            }
                            options = activity.getResources().getStringArray(R.array.comment_more_options_for_member);
                            break;
                        default:
                            break;
                    }
                } else {
                    options = activity.getResources().getStringArray(R.array.comment_more_options_for_member);
                }
                Dialog dialog = DialogFactory.showListDialog(activity, activity.getString(R.string.radio_list_item_more),
                        options, new CommentListOptionsDialogListener(activity, options, userId, commentId, snsId));
                // The list dialog from DialogFactory is handed to a LoadingDialog, and it is that
                // wrapper which is shown.
                new LoadingDialog(activity, dialog).show();
            }
            return;
        }
        activity.startLogin();
    }
}
