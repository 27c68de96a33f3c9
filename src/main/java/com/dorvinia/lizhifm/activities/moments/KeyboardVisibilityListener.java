/*
 * Infers whether the soft keyboard is open from how much shorter the activity's root layout is
 * than its root view, and stores the result in MomentActivity.softKeyboardOpen. When the keyboard
 * closes while the comment editor is empty, it clears the editor's tag_second and hint, so the
 * empty editor no longer points at the comment it was set to answer.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.ViewTreeObserver;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MomentActivity activity;

    KeyboardVisibilityListener(MomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        int heightDiff = activity.rootLayout.getRootView().getHeight() - activity.rootLayout.getHeight();
        // Example: on a 1920 px screen the threshold is 640; a root view of 1920 over a layout of
        // 1000 gives a difference of 920, which counts as open.
        if (heightDiff > DisplayUtils.getScreenHeight(activity) / 3) {
            // 如果高度差超过屏幕的 1/3，我们认为键盘被打开了
            if (!activity.softKeyboardOpen) {
                activity.softKeyboardOpen = true;
            }
        } else {
            // 没被打开（被关闭了）
            if (activity.softKeyboardOpen) {
                if (activity.momentFragment != null) {
                    MomentDetailFragment fragment = activity.momentFragment;
                    if (fragment.commentEditor != null) {
                        if (FormatUtils.isNullOrEmpty(fragment.commentEditor.getEditText().toString())) {
                            fragment.commentEditor.setTag(R.id.tag_second, null);
                            fragment.commentEditor.setHint("");
                        }
                    }
                }
                Logger.debug("yks softKeyBoard close ");
            }
            // The flag is reset on every layout that is not open, so the close branch above runs
            // once per close.
            activity.softKeyboardOpen = false;
        }
    }
}
