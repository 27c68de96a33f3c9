/*
 * Editor that copies the flag stored under the share type into result[0] and deletes the key; a
 * missing value, or any value other than "true", reads as false, and it always asks for a rewrite.
 */
package com.dorvinia.lizhifm.util.storage;

import java.util.Properties;

final class ReadAndRemoveCallback
    implements AuthorizationManager.PropertiesEditor
{
    @Override
    public final boolean edit( Properties properties )
    {
        String s = properties.getProperty( String.valueOf( shareType ), "false" );
        result[0] = Boolean.parseBoolean( s );
        properties.remove( String.valueOf( shareType ) );
        return true;
    }

    final boolean result[];
    final int shareType;

    ReadAndRemoveCallback( boolean result[], int shareType )
    {
        super();
        this.result = result;
        this.shareType = shareType;
    }
}
