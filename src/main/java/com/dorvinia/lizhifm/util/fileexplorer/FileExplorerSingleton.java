/*
 * Lazily creates one shared instance on the first getInstance call and keeps it for later calls;
 * its package-visible enabled flag starts false.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

/**
 * 持有一个开关标记的单例
 */
public final class FileExplorerSingleton {
    private static FileExplorerSingleton instance;
    boolean enabled;

    private FileExplorerSingleton() {
        enabled = false;
    }

    public static FileExplorerSingleton getInstance() {
        if (null == instance) {
            instance = new FileExplorerSingleton();
        }
        return instance;
    }
}
