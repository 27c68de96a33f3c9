/*
 * Infers the soft keyboard state from layout heights and closes the comment editor when the
 * keyboard goes away; pendingClick holds the last state seen.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.ViewTreeObserver;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class SoftKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ProgramInfoFragment fragment;

    SoftKeyboardLayoutListener(ProgramInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // The keyboard counts as open when the root view is taller than the fragment's view by
        // more than thirdScreenWidth; for example, 1920 minus 1100 is 820, which is open for any
        // threshold below 820.
        if (fragment.rootView.getRootView().getHeight() - fragment.rootView.getHeight() > fragment.thirdScreenWidth) {
            if (!fragment.pendingClick) {
                fragment.pendingClick = true;
                Logger.debug("rroe softKeyBoard open ");
            }
        } else {
            if (fragment.pendingClick) {
                // Only a change from open to closed hides the editor; repeated closed layouts do
                // nothing.
                fragment.hideCommentEditor(false);
                Logger.debug("rroe softKeyBoard close ");
            }
            fragment.pendingClick = false;
        }
    }
}
