/*
 * Tracks soft keyboard visibility on every layout pass: a gap between the root view height and
 * rootLayout's height larger than activity.columnWidth counts as an open keyboard.
 */
package com.dorvinia.lizhifm.page.json;

import android.view.ViewTreeObserver;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class WebViewKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    
    final WebViewActivity activity;
    
    WebViewKeyboardListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // For example, a 1920 px root and a 1100 px rootLayout leave an 820 px gap, which counts
        // as open whenever columnWidth is below 820.
        if (activity.rootLayout.getRootView().getHeight() - activity.rootLayout.getHeight() > activity.columnWidth){
            if (!activity.softKeyboardShown) {
                activity.softKeyboardShown = true;
                Logger.debug("yks softKeyBoard open ");
            }
        }else{
            // Only the open-to-closed transition schedules closing the comment editor; repeated
            // layouts while closed do nothing.
            if (activity.softKeyboardShown) {
                LizhiApplicationDelegate.mainHandler.postDelayed(new WebViewKeyboardCloseTask(this), 200);
                Logger.debug("yks softKeyBoard close ");
            }
            activity.softKeyboardShown = false;
        }
    }

}
