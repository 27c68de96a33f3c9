/*
 * Handler that hides the head-click tip when it receives message 1.
 */
package com.dorvinia.lizhifm.views;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class HideHandler extends Handler{
    final HeadClickTipsView headClickTipsView;

    HideHandler(HeadClickTipsView headClickTipsView){
        this.headClickTipsView = headClickTipsView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Other message codes are ignored.
        if (msg.what == 1) {
            headClickTipsView.setVisibility(View.GONE);
        }
    }
}
