package com.bosch.myspin.serversdk.utils;

import android.annotation.SuppressLint;

import java.util.Properties;

/**
 * This class is needed for simple, case-insensitive Java properties.
 * It takes every key and converts it to lower case when the key-value pair is put inside or got out of the Properties.
 */
@SuppressLint("DefaultLocale")
public class CaseInsensitiveProperties extends Properties {

    // Override the getters and the setter so that the key is converted to lower case.
    @Override
    public String getProperty(final String key) {
        // Lowercases with the default locale; a null key throws NullPointerException.
        return super.getProperty(key.toLowerCase());
    }
    @Override
    public String getProperty(final String key, final String defaultValue) {
        return super.getProperty(key.toLowerCase(), defaultValue);
    }
    @Override
    public Object put(final Object key, final Object value) {
        // Keys must be Strings: any other key throws ClassCastException, a null key
        // NullPointerException.
        return super.put(((String)key).toLowerCase(), value);
    }
}
