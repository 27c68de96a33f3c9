/*
 * Plain holder of a label, key and value; all three start null.
 */
package com.dorvinia.lizhifm.subApp.model;

/**
 * 三方平台配置信息
 */
public final class PlatformInfo {

    public String label;
    public String key;
    public String value;
}
