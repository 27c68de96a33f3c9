/*
 * Matches loaded entries, keyed by decimal item id, against the in-memory share items at login. An
 * item with a stored entry but no valid token is restored from its JSON. An item with a valid
 * token but no entry is reset, unless its id equals shareType, in which case its JSON is written
 * back.
 */
package com.dorvinia.lizhifm.util.storage;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareItem;

import java.util.Properties;

final class ShareLoadCallback
    implements AuthorizationManager.PropertiesEditor
{

    @Override
    public final boolean edit( Properties properties )
    {
        Logger.info( "[loadDataToShareSDK] prop = %s", new Object[] {
            properties.toString()
        } );
        ShareItem shareItem = null;
        // When several items have an id equal to shareType, the last one in the array is the one
        // written.
        for ( int shareItem_num = 0, num = shareItems.length; shareItem_num < num; shareItem_num++ )
        {
            ShareItem shareItem_results = shareItems[shareItem_num];
            String value_results = (String)properties.get( String.valueOf( shareItem_results.getId() ) );
            if ( value_results != null )
            {
                if ( !shareItem_results.isTokenValid() )
                {
                    shareItem_results.loadFromJson( value_results );
                }
            } else
            if ( shareItem_results.isTokenValid() )
            {
                if ( shareItem_results.getId() == shareType )
                {
                    shareItem = shareItem_results;
                } else
                {
                    shareItem_results.reset( null, false, false );
                }
            }
        }

        boolean flag = false;
        if ( shareItem != null )
        {
            String s2 = shareItem.toJsonString();
            Object s3 = properties.put( String.valueOf( shareType ), s2 );
            // The chosen item had no stored entry, so put returns null and the result is true,
            // asking for a rewrite; with no chosen item nothing is written.
            flag = !s2.equals( s3 );
        }

        return flag;
    }

    final com.dorvinia.lizhifm.util.storage.AuthorizationManager manager;
    final ShareItem[] shareItems;
    final int shareType;

    ShareLoadCallback(com.dorvinia.lizhifm.util.storage.AuthorizationManager manager, ShareItem[] shareItems, int shareType )
    {
        super();
        this.manager = manager;
        this.shareItems = shareItems;
        this.shareType = shareType;
    }
}
