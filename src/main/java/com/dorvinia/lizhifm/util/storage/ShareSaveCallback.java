/*
 * Editor that stores the item's JSON under its decimal id. put returns the earlier value, and a
 * rewrite is requested only when it differs, so saving the same JSON twice writes the file once.
 */
package com.dorvinia.lizhifm.util.storage;

import com.dorvinia.lizhifm.share.ShareItem;

import java.util.Properties;

final class ShareSaveCallback
    implements AuthorizationManager.PropertiesEditor
{

    @Override
    public final boolean edit( Properties properties )
    {
        String s = shareItem.toJsonString();
        Object s1 = properties.put( String.valueOf( shareItem.getId() ), s );
        return !s.equals( s1 );
    }

    final com.dorvinia.lizhifm.util.storage.AuthorizationManager manager;
    final ShareItem shareItem;

    ShareSaveCallback(com.dorvinia.lizhifm.util.storage.AuthorizationManager manager, ShareItem shareItem )
    {
        super();
        this.manager = manager;
        this.shareItem = shareItem;
    }
}
