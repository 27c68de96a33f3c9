package com.dorvinia.lizhifm.audioengine.connection;

import android.os.Bundle;

/**
 * Callbacks that a SplitTask reports its results, events and errors through.
 */
public interface TaskListener {

    void onResult(Bundle bundle);

    /**
     *
     * Listen events from SplitTask.
     *
     * @param task
     */
    void onTaskEvent(SplitTask task, int arg1, int range, Bundle args);

    void onTaskError(SplitTask task, int statusCode); //任务失败

    /**
     * Callback when a range of the task target has been downloaded.
     *
     * @param task
     * @param start
     * @param length
     */
    boolean onRangeReady(SplitTask task, long start, long length);

    /**
     * Check Disk free space for the given filesize.
     *
     * @param filesize
     * @return free or not.
     */
    boolean checkFreeSpace(long filesize);

    /**
     * 状态变化回调
     *
     * @param state
     */
    void onStatusChanged(int state);
}
