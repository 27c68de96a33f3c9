/*
 * Turns a tap on a comment row into MomentDetailFragment.onCommentClick, with the fragment's
 * current moment and the row's JSON comment.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

final class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final MomentDetailFragment fragment;

    CommentItemClickListener(MomentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View v, int pos, long id) {
        // This uses the list's own adapter, not fragment.adapter: once a header view is added, the
        // ListView wraps the comment adapter and maps pos past the header itself.
        this.fragment.onCommentClick(
                this.fragment.moment, (JSONObject) this.fragment.listView.getAdapter().getItem(pos));
    }
}
