/*
 * Click handler that acts only once the album fragment has loaded. It then clears the error state
 * before requesting the next page.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

final class RetryClickListener
    implements android.view.View.OnClickListener
{

    final AlbumFragment owner;

    RetryClickListener(AlbumFragment albumfragment)
    {
        owner = albumfragment;
    }

    @Override
    public final void onClick(View view)
    {
        if(owner.hasLoaded)
        {
            owner.resetErrorState();
            owner.loadNextPage();
        }
    }
}
