/*
 * Holds song-scan settings and a queue of directories waiting to be scanned, in one process-wide
 * instance reached through getInstance. Callers add ScanEntry items through addFile, which keeps
 * the queue free of duplicate files, and read or change the public flags and listeners directly.
 */
package com.dorvinia.lizhifm.util.scan;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 *  扫描歌曲的单例，保存待扫描的目录和扫描状态
 */

public class ScanManager {

    public static interface PathListener {
        void onPathFound(String path);
    }

    public static interface ResultListener {
        void onResult(Map<String, List<String>> result);
    }

    public static final class ScanEntry {
        public File file;
        public int depth;
        /**
         * Overwritten by the constructor; the default true applies to no path in the shown code.
         */
        public boolean recursive = true;

        public ScanEntry(File path, boolean isRecursive, int pathdepth) {
            this.file = path;
            this.recursive = isRecursive;
            this.depth = pathdepth;
        }
    }

    public boolean enabled = true;
    public int limit = -1;
    /**
     * Whether the walk also enters directories whose name starts with '.'.
     */
    public boolean includeHidden;
    /**
     * Whether the walk also enters directories whose name contains "cache".
     */
    public boolean includeCacheDirs;
    public LinkedList<ScanEntry> pending = new LinkedList();
    public boolean scanning;
    public boolean finished;
    private static ScanManager instance;

    public PathListener pathListener;
    public ResultListener resultListener;


    private ScanManager() {
    }

    public static ScanManager getInstance() {
        // Locking is done only on first creation; later calls return the existing instance without
        // locking.
        if (instance == null)
            synchronized (ScanManager.class) {
                if (instance == null)
                    instance = new ScanManager();

            }
        return instance;
    }


    public final void addFile(ScanEntry entry) {
        // When the queue is null, nothing is added.
        if (pending == null) {
            return;
        }

        // Compares against a snapshot array, walking every queued entry once.
        Object[] entries = pending.toArray();
        int i = 0;
        boolean exists = false;
        int j = entries.length;
        for (; i < j; i++) {
            ScanEntry queued = (ScanEntry) entries[i];
            // Duplicates are detected with File.equals, which compares abstract path names. So
            // "/a/b" and "/a/./b" count as different entries.
            if ((queued != null) && (queued.file != null) && (queued.file.equals(entry.file))) {
                exists = true;
                break;
            }
        }
        if (!exists)
            pending.add(entry);
    }


    public final boolean isDisabled() {
        return !this.enabled;
    }
}
