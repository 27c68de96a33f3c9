/*
 * Holds one process-wide static map of strings; calling put with an existing key replaces its
 * earlier value.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

import java.util.HashMap;

public final class GlobalStringMap {

    private static final HashMap<String, String> entries = new HashMap<String, String>();

    public static void put(String key, String value) {
        entries.put(key, value);
    }

}
