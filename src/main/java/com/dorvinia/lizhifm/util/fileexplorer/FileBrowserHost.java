/*
 * Defines what the file browser needs from its hosting screen: view lookup, a Context, item
 * access, path loading, and mapping between real paths and displayed path names.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.content.Context;
import android.view.View;

public interface FileBrowserHost {

    public abstract View findViewById(int id);

    public abstract void addItem(FileItem item);

    public abstract Context getContext();

    public abstract boolean loadPath(String path);

    public abstract FileItem getItem(int position);

    public abstract String getDisplayName(String currentPath);

    public abstract String resolvePath(String path);
}
