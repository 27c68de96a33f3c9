/*
 * Plain key/value pair with no behaviour; both strings start null.
 */
package com.dorvinia.lizhifm.subApp.model;

/**
 * 三方平台配置项
 */
public final class PlatformEntry {

    public String key;
    public String value;
}
