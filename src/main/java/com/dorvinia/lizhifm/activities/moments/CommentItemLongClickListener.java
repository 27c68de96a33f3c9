/*
 * On a long press of a comment row, offers a copy dialog, but only for comments written by someone
 * other than the signed-in user. The dialog's choice is handled by CopyCommentDialogListener,
 * which gets this listener and the pressed comment.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

final class CommentItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MomentDetailFragment fragment;

    CommentItemLongClickListener(MomentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterview, View v, int pos, long id) {
        // The raw adapter is used here, so the header count is subtracted. With the one moment
        // header, pos 1 becomes comment 0. A long press on the header gives -1, where getItem
        // catches the JSONException and returns null.
        JSONObject comment = (JSONObject) this.fragment.adapter.getItem(pos - this.fragment.listView.getHeaderViewsCount());
        if (comment != null) {
            long userId;
            long _userId;
            try {
                userId = comment.getJSONObject("fromUser").getLong("id");
                _userId = LizhiCore.getAccountStorage().session.getSessionUid();
            } catch(JSONException e) {
                Logger.error(e);
                // A comment without fromUser.id is logged and the long press is not consumed.
                return false;
            }
            // The user's own comments get no dialog and fall through to false.
            if (userId != _userId) {
                new LoadingDialog((BaseActivity) fragment.getActivity(),
                        DialogFactory.showListDialogByResId((BaseActivity) fragment.getActivity(), fragment.getActivity
                                        ().
                                        getString(R.string.moment_comment_click_dialog_title), R.array.moment_comment_copy,
                                new CopyCommentDialogListener(this, comment)
                        )).show();
                // Returning true consumes the long press, so the ListView does not also fire an
                // item click.
                return true;
            }
        }
        return false;
    }
}
