/*
 * Holds the properties of one entry shown in the file browser list.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

/**
 * 文件浏览条目
 */
public final class FileItem {

    public String path;
    public String name;
    public boolean isDirectory;
    public long size;
    public int childCount;
    public boolean isHidden;
    public long modifiedTime;
    public boolean canRead;
    public boolean canWrite;

}
