/*
 * Resends a failed chat message once the user confirms. It queues a new send scene for the
 * message's text and shows a progress dialog whose cancel action withdraws that scene.
 */
package com.dorvinia.lizhifm.activities.adapters;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;

final class ResendRunnable
        implements
        Runnable {
    final ChatHistoryAdapter.ResendClickListener holder;
    final ChatHistoryAdapter adapter;

    ResendRunnable(ChatHistoryAdapter.ResendClickListener holder, ChatHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        if (this.holder.message != null) {
            // Builds the send from the message's user id, content and local id, with the remaining
            // id arguments set to 0.
            SendMessageScene sendScene = new SendMessageScene(1, this.holder.message.userId, 0L, 0L, 0L, this.holder.message.content, this.holder.message.localId);
            LizhiCore.getNetSceneQueue().send(sendScene);
            // The scene is queued before the dialog opens, so the cancel action always has a
            // queued scene to withdraw.
            this.adapter.activity.showProgressDialog("", true, new SendCancelRunnable(this, sendScene));
        }
    }
}
