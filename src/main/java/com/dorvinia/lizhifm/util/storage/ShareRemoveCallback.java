/*
 * Editor that removes the entry keyed by the item's decimal id and asks for a rewrite only when
 * that key was present, so a missing entry leaves the file untouched.
 */
package com.dorvinia.lizhifm.util.storage;

import com.dorvinia.lizhifm.share.ShareItem;

import java.util.Properties;

final class ShareRemoveCallback
    implements AuthorizationManager.PropertiesEditor
{

    @Override
    public final boolean edit( Properties properties )
    {
        boolean flag = false;
        if ( properties.containsKey( String.valueOf( shareItem.getId() )))
        {
            properties.remove( String.valueOf( shareItem.getId() ));
            flag = true;
        }
        return flag;
    }

    final com.dorvinia.lizhifm.util.storage.AuthorizationManager manager;
    final ShareItem shareItem;

    ShareRemoveCallback(com.dorvinia.lizhifm.util.storage.AuthorizationManager manager, ShareItem shareItem )
    {
        super();
        this.manager = manager;
        this.shareItem = shareItem;
    }
}
