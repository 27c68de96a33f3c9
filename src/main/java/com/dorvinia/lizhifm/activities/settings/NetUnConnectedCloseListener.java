/*
 * Click handler that closes the no-connection help screen by finishing NetUnConnectedHelpActivity;
 * it does nothing else.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class NetUnConnectedCloseListener
        implements View.OnClickListener
{
    final NetUnConnectedHelpActivity netUnConnectedActivity;

    NetUnConnectedCloseListener(NetUnConnectedHelpActivity activity)
    {
        netUnConnectedActivity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        netUnConnectedActivity.finish();
    }
}
