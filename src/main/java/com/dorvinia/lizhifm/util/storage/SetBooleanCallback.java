/*
 * Editor that stores canCallback as "true" or "false" under the share type in decimal, replacing
 * any earlier value, and always asks editProperties to rewrite the file.
 */
package com.dorvinia.lizhifm.util.storage;

import java.util.Properties;

final class SetBooleanCallback
    implements AuthorizationManager.PropertiesEditor
{

    @Override
    public final boolean edit( Properties properties )
    {
        properties.setProperty( String.valueOf( shareType ), String.valueOf( canCallback ) );
        return true;
    }

    final int shareType;
    final boolean canCallback;

    SetBooleanCallback( int shareType, boolean canCallback )
    {
        super();
        this.shareType = shareType;
        this.canCallback = canCallback;
    }
}
