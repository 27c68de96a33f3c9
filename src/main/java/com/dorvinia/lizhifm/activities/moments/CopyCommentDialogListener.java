/*
 * Handles the choice made in a comment's long-press dialog. The first entry copies the comment's
 * content string to the system clipboard and shows a confirmation toast; any other entry does
 * nothing. The activity is reached through the fragment held by the long-click listener that
 * created this object.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.content.DialogInterface;
import android.text.ClipboardManager;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class CopyCommentDialogListener implements DialogInterface.OnClickListener {
    final CommentItemLongClickListener parentListener;
    final JSONObject item;

    CopyCommentDialogListener(CommentItemLongClickListener parentListener, JSONObject item) {
        this.parentListener = parentListener;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // Index 0 is the first item of R.array.moment_comment_copy.
            case 0: {
                try {
                    ((ClipboardManager) this.parentListener.fragment.getActivity().getSystemService("clipboard")).setText(this.item.getString("content"));
                    ToastUtils.showToast((BaseActivity)this. parentListener.fragment.getActivity(),this. parentListener.fragment
                            .getActivity()
                            .getString(R.string.has_copy_chat_content));
                }catch(JSONException e){
                    // A comment without content is logged; nothing is copied and no toast appears.
                    Logger.error(e);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
