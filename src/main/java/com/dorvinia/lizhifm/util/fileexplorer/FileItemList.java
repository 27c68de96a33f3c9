/*
 * Wraps a private list of FileItem entries, created empty.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import java.util.ArrayList;

/**
 * 实现条目列表的数据封装
 */

public final class FileItemList {

    private ArrayList<FileItem> items = new ArrayList<FileItem>();


}
