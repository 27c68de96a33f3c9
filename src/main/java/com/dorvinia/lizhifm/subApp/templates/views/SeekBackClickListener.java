/*
 * Click handler for a rewind control: it passes -15000 to SubCheckPlayProgressView.seekBy on its
 * owner, the mirror of SeekForwardClickListener's +15000.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

final class SeekBackClickListener
    implements android.view.View.OnClickListener
{
    final SubCheckPlayProgressView owner;

    SeekBackClickListener(SubCheckPlayProgressView subcheckplayprogressview)
    {
        owner = subcheckplayprogressview;
    }

    public final void onClick(View view)
    {
        SubCheckPlayProgressView.seekBy(owner, -15000);
    }
}
