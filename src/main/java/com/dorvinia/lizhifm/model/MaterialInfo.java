package com.dorvinia.lizhifm.model;

/**
 * Plain holder for one material: its id, title, local file path and URL.
 */
public final class MaterialInfo {
    public long   materialId;
    public String title;
    public String filePath;
    public String url;
}
