/*
 * Saves the comment editor's text into MomentCache as a draft, keyed by the moment id, on every
 * change. CommentDisplayRunnable can then put the draft back when the editor is set up for a
 * reply.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;

final class CommentTextWatcher implements TextWatcher {
    final MomentDetailFragment fragment;

    CommentTextWatcher(MomentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only positive ids are used as keys; with momentId 0 the typed text is not kept.
        if (this.fragment.momentId > 0) {
            MomentCache.getInstance().setDraft(this.fragment.momentId, text);
        }
    }
}
