/*
 * Cancels the given SendMessageScene on the network queue. ValidateFriendActivity passes this task
 * to showProgressDialog together with the scene it just sent.
 */
package com.dorvinia.lizhifm.activities.friends;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;

final class SendFriendRequestTask
    implements Runnable
{
    final SendMessageScene request;
    final ValidateFriendActivity activity;

    SendFriendRequestTask(ValidateFriendActivity validatefriendactivity, SendMessageScene sendmessagescene)
    {
        activity = validatefriendactivity;
        request = sendmessagescene;
    }

    @Override
    public final void run()
    {
        LizhiCore.getNetSceneQueue().cancel(request);
    }
}
