/*
 * Saves what is typed in the fragment's comment editor as a draft for the record being replied to.
 * ShowCommentEditorRunnable restores the draft when the editor is opened again.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.model.RecordModel;

final class EditorTextWatcher implements TextWatcher {
	EditorTextWatcher(MomentsFragment fragment) {
		this.fragment = fragment;
	}

	final MomentsFragment fragment;

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// tag_first holds the record the editor is bound to. It is null after the editor is hidden
		// or a comment is sent, so no draft is written then.
		RecordModel rec = (RecordModel) this.fragment.editor.getTag(R.id.tag_first);
		if (rec != null) {
			// Drafts are keyed by the record's createTime, and each keystroke replaces the stored
			// text.
			MomentCache.getInstance().setDraft(rec.createTime, s);
		}
	}
}
