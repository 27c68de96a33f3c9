/*
 * Relays a click on the join button of SnsDetailsView to its listener's onJoinClick; clicks are
 * dropped while no listener has been set.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class SnsDetailBtnClickListener implements android.view.View.OnClickListener
{
    final SnsDetailsView detailsView;

    SnsDetailBtnClickListener(SnsDetailsView snsdetailsview)
    {
        detailsView = snsdetailsview;
    }

    public final void onClick(View view)
    {
        if(detailsView.onViewsClickListener != null){
        	detailsView.onViewsClickListener.onJoinClick();
        }
        
    }
}
