package com.dorvinia.lizhifm.audioengine.connection;

import android.os.Bundle;

/**
 * Callbacks that a SplitTask reports its results, events and errors through.
 */
public interface TaskListener {

    void onFinish(Bundle bundle);

    /**
     *
     * Listen events from SplitTask.
     *
     * @param task
     */
    void onTaskError(SplitTask task, int arg1, int range, Bundle args);

    void onTaskRetry(SplitTask task, int statusCode); //任务失败

    /**
     * Callback when a range of the task target has been downloaded.
     *
     * @param task
     * @param start
     * @param length
     */
    boolean onBufferPosition(SplitTask task, long start, long length);

    /**
     * Check Disk free space for the given filesize.
     *
     * @param filesize
     * @return free or not.
     */
    boolean onTotalSize(long filesize);

    /**
     * 状态变化回调
     *
     * @param state
     */
    void onPlayStateChanged(int state);
}
