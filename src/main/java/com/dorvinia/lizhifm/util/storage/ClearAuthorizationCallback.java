/*
 * Editor that empties the loaded properties and always returns true, so editProperties rewrites
 * the target file with no entries.
 */
package com.dorvinia.lizhifm.util.storage;

import java.util.Properties;

public final class ClearAuthorizationCallback
    implements AuthorizationManager.PropertiesEditor
{

    @Override
    public final boolean edit( Properties properties )
    {
        properties.clear();
        return true;
    }

    final com.dorvinia.lizhifm.util.storage.AuthorizationManager manager;

    public ClearAuthorizationCallback(com.dorvinia.lizhifm.util.storage.AuthorizationManager manager )
    {
        super();
        this.manager = manager;
    }
}
