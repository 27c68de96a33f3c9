/*
 * Closes the comment editor when the moments list is touched while the editor is showing.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.MotionEvent;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.emoji.KeyboardUtils;

final class HideEditorOnTouchListener implements View.OnTouchListener {
	HideEditorOnTouchListener(MomentsFragment fragment) {
		this.fragment = fragment;
	}

	final MomentsFragment fragment;

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (this.fragment.editor.getVisibility() == View.VISIBLE) {
			KeyboardUtils.hideKeyboard(this.fragment.editor.getEditTextView(), false);
			// Clearing both tags unbinds the record and reply target, so later text changes are
			// not saved as drafts.
			this.fragment.editor.setTag(R.id.tag_first, null);
			this.fragment.editor.setTag(R.id.tag_second, null);
			this.fragment.editor.setVisibility(View.GONE);
			// Returning true uses up this touch, so the list does not also scroll or click on the
			// touch that closed the editor.
			return true;
		}
		return false;
	}
}
