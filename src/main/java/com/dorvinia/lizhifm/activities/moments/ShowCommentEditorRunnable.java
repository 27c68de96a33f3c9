/*
 * Opens the fragment's comment editor for one record and optional reply target. It is run through
 * CommentHelper from MomentsFragment.onCommentClick.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.View;
import org.json.JSONObject;

import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.activities.moments.comment.CommentHelper;
import com.dorvinia.lizhifm.model.RecordModel;

final class ShowCommentEditorRunnable implements Runnable {
	ShowCommentEditorRunnable(MomentsFragment fragment, RecordModel record, JSONObject object) {
		this.fragment = fragment;
		this.record = record;
		this.object = object;
	}

	final MomentsFragment fragment;
	final RecordModel record;
	final JSONObject object;

	@Override
	public final void run() {
		this.fragment.editor.setVisibility(View.VISIBLE);
		// Restores the draft that EditorTextWatcher stored under this record's createTime, so text
		// typed earlier for the same moment comes back.
		this.fragment.editor.getEditTextView().setText(MomentCache.getInstance().getDraft(this.record.createTime));
		// CommentHelper sets up the editor for this record and reply object after the editor is
		// visible and its text is filled.
		CommentHelper.setupReplyEditor(this.fragment.getActivity(), this.fragment.editor, this.record, this.object);
	}
}
