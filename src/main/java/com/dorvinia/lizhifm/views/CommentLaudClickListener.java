/*
 * Click handler for a comment row's laud area. It acts only when the row has a comment and the
 * host's canLaud() returns true. It then asks the laud button to laud when a network is connected,
 * and shows a network-failure toast otherwise.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

final class CommentLaudClickListener implements View.OnClickListener
{
    final CommentItemView item;
    
    CommentLaudClickListener(CommentItemView commentItemView) {
        this.item = commentItemView;
    }

	@Override
    public void onClick( View v )
    {
        if ( item.comment != null )
        {
            // canLaud() runs before the network check, so an unlogged user is sent to login even
            // while offline.
            if ( item.laudListener != null && item.laudListener.canLaud()){
                if ( NetworkUtils.isNetworkConnected( item.getContext() ) ) {
                    item.laudButton.requestLaud();
                } else {
                    ToastUtils.show(item.getContext(),
                            item.getResources().getString(R.string.network_fail));
                }
            }
        }
    }
}
