/*
 * Wraps a Download with completed, paused and selected flags; a new task starts with all three
 * false.
 */
package com.dorvinia.lizhifm.subApp.model;

import com.dorvinia.lizhifm.model.Download;

/**
 * 一个下载任务
 */
public final class DownloadTask {
    public boolean completed;
    public Download download;
    public boolean paused;
    public boolean selected;

    public DownloadTask(Download download) {
        this.download = download;
        this.paused = false;
        this.selected = false;
    }

}
