/*
 * The clipboard is reached through the application context from AppContextHolder rather than the
 * activity. supportQq is read at click time, so whatever value the field holds then is what gets
 * copied.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.ClipboardManager;
import android.view.View;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

/**
 * Copies the activity's support contact to the clipboard and confirms with a toast.
 */
final class NetUnConnectedCopyContactListener
        implements View.OnClickListener
{
    final NetUnConnectedHelpActivity netUnConnectedActivity;

    NetUnConnectedCopyContactListener(NetUnConnectedHelpActivity activity)
    {
        netUnConnectedActivity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        ClipboardManager clipboardManager = (ClipboardManager)AppContextHolder.getContext().getSystemService("clipboard");
        clipboardManager.setText(netUnConnectedActivity.supportQq);
        // The toast uses the activity as its context, while the clipboard above uses the
        // application context.
        ToastUtils.showShortToast(netUnConnectedActivity, netUnConnectedActivity.getResources().getString(R.string.net_unconnected_contract_copy_toast));
    }
}
