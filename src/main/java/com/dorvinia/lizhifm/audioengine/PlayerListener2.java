/*
 * Receives download-task callbacks and mirrors them into the shared fields of the OnLinePlayer it
 * was built with: buffered positions, total size, retry counts and statistics. Size and buffer
 * callbacks keep the player's cache file length and its download window (startBufferPos,
 * curBufferedPos, bufferEndLimit) up to date. When a window is filled, they start the next
 * download task. Error and play-state callbacks use how far buffering is ahead of playback to
 * decide whether to change the player's state and retry. Position, retry and error handling act
 * only when the task's index equals player.taskId.
 */
package com.dorvinia.lizhifm.audioengine;

import android.os.Bundle;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.audioengine.connection.SplitTask;
import com.dorvinia.lizhifm.audioengine.connection.TaskListener;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.NetworkUtils;

import java.io.IOException;

final class PlayerListener2 implements TaskListener {
    /**
     * Last buffered fraction (0..1) that onBufferPosition sent through callback 14; progress is
     * sent again only when it grows more than 0.01 past this value.
     */
    private float lastProgress;
    final OnLinePlayer player;

    PlayerListener2(OnLinePlayer player2) {
        this.player = player2;
        this.lastProgress = 0.0f;
    }

    @Override
    public final void onPlayStateChanged(int state) {
        // Acts only when the buffered position is at or past the window start but less than
        // timeToBytePos(2000) bytes ahead of it, and the player state is neither 1 nor 2.
        if (this.player.curBufferedPos >= this.player.startBufferPos && this.player.curBufferedPos - this.player.startBufferPos < this.player.timeToBytePos(2000) && this.player.state != 2 && this.player.state != 1) {
            // Copies a non-zero curTimePos into flags; onTaskError later compares flags with
            // curTimePos when deciding whether to retry.
            if (this.player.flags != this.player.curTimePos && this.player.curTimePos != 0) {
                this.player.flags = (int) this.player.curTimePos;
            }
            // Only state 1 does anything more: it signals playback end if the engine is still
            // playing, then moves the player to state 5.
            switch (state) {
                case 1:
                    if (this.player.engine.isPlaying()) {
                        this.player.engine.onPlaybackEnd();
                    }
                    this.player.setState(5);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onFinish(Bundle extras) {
        this.player.finishDownload();
        Logger.error("[notifyFinish] isBufferedFinished = %s", Boolean.valueOf(this.player.downloadComplete));
        // With null extras the previous retryCount is kept, but it is still copied to
        // playerContext.
        if (extras != null) {
            this.player.retryCount = extras.getInt("retry");
        }
        if (this.player.playerContext != null) {
            this.player.playerContext.retry = this.player.retryCount;
        }
        // Callback 13 goes out first, then a final progress of 1.0 on callback 14, whatever
        // lastProgress holds.
        this.player.notifyCallback(13, 0, null);
        this.player.notifyCallback(14, 0, Float.valueOf(1.0f));
    }

    @Override
    public final void onTaskRetry(SplitTask task, int retry) {
        // Retries of any task other than the current one are ignored.
        if (this.player.taskId == task.index) {
            this.player.retryCount = retry;
            if (this.player.playerContext != null) {
                this.player.playerContext.retry = retry;
            }
        }
    }

    @Override
    public final void onTaskError(SplitTask task, int errorCode, int errorCode2, Bundle extras) {
        // Errors are dropped once the download is complete or when extras are null. The retry
        // count is taken from any task, but the error handling below applies only to the current
        // task.
        if (extras != null && !this.player.downloadComplete) {
            int id = task.index;
            this.player.retryCount = extras.getInt("retry");
            if (this.player.playerContext != null) {
                this.player.playerContext.retry = this.player.retryCount;
            }
            if (id == this.player.taskId) {
                // Each known code records a statistic through updateStat. The -5 code only logs,
                // and -2 also points request back at downloadRequest.
                switch (errorCode) {
                    case -8:
                        Logger.error("[OnLinePlayer notifyError] (%s) ERR_INIT_TASK", Integer.valueOf(errorCode));
                        this.player.updateStat(6, -100);
                        break;
                    case -7:
                        Logger.error("[OnLinePlayer notifyError] (%s) ERR_REDIRECT", Integer.valueOf(errorCode));
                        this.player.updateStat(5, 3);
                        break;
                    case -6:
                        Logger.error("[OnLinePlayer notifyError] (%s) ERR_DISK", Integer.valueOf(errorCode));
                        this.player.updateStat(1, -100);
                        break;
                    case -5:
                        Logger.error("[OnLinePlayer notifyError] (%s) ERR_CANCEL", Integer.valueOf(errorCode));
                        break;
                    case -2:
                        Logger.error("[OnLinePlayer notifyError] (%s) ERR_IO", Integer.valueOf(errorCode));
                        this.player.updateStat(2, errorCode2);
                        this.player.request = this.player.downloadRequest;
                        break;
                    case -1:
                        Logger.error("[OnLinePlayer notifyError] (%s) ERR_TIMEOUT", Integer.valueOf(errorCode));
                        this.player.updateStat(2, 2);
                        break;
                    default:
                        Logger.error("[OnLinePlayer notifyError] (%s) ERR_REQUEST or ERRSERVER", Integer.valueOf(errorCode));
                        // Other codes record a statistic only when both codes are non-zero and
                        // errorCode2 lies outside 200..299. For example, errorCode 3 with
                        // errorCode2 404 records (2, 404), while errorCode2 200 records nothing.
                        if (!(errorCode == 0 || errorCode2 == 0 || (errorCode2 >= 200 && errorCode2 < 300))) {
                            this.player.updateStat(2, errorCode2);
                            break;
                        }
                }
                // Retries only when the bytes buffered past the play position (its byte offset
                // plus headerSize) are at most timeToBytePos(1000), and flags equals curTimePos or
                // playback is at time 0. In that case callback 2 carries stat and source, the
                // state becomes 2, and retryDownload runs.
                long beginPos = this.player.timeToBytePos(1000);
                long curPos = this.player.timeToByteOffset(this.player.curTimePos) + this.player.headerSize;
                if (this.player.curBufferedPos - curPos <= beginPos && (this.player.flags == this.player.curTimePos || this.player.curTimePos == 0)) {
                    this.player.notifyCallback(2, this.player.stat, this.player.source);
                    this.player.setState(2);
                    this.player.retryDownload();
                }
            }
        }
    }

    @Override
    public final boolean onTotalSize(long total) {
        Logger.error("notifyTotalSize: total = %s", Long.valueOf(total));
        // Only a changed total resizes the cache file; an IOException from resizing is logged and
        // the new total is kept. The method returns false in both cases.
        if (this.player.totalSize != total) {
            this.player.totalSize = total;
            try {
                if (this.player.cacheRandomAccessFile != null) {
                    if (this.player.cacheRandomAccessFile.length() != total) {
                        this.player.cacheRandomAccessFile.setLength(total);
                    }
                }
            } catch (IOException e1) {
                Logger.error(e1);
            }
        }
        return false;
    }

    @Override
    public final boolean onBufferPosition(SplitTask downloadTask, long bufferredPos, long endPos) {
        boolean result = true;
        Logger.error("notifyBufferPos: startBufferPos = %s, bufferredPos = %s, endPos = %s, taskid = %s, task.getId = %s", Long.valueOf(this.player.startBufferPos), Long.valueOf(bufferredPos), Long.valueOf(endPos), Integer.valueOf(this.player.taskId), Integer.valueOf(downloadTask.index));
        // A negative taskId or a callback from another task returns false and leaves the player
        // untouched.
        if (this.player.taskId < 0 || this.player.taskId != downloadTask.index) {
            result = false;
        } else {
            if (downloadTask.isRunning()) {
                // Positions change only while the task is running. The pair (-1, -1), which
                // CommonSplitTask sends when no stored range exists at a non-zero position, moves
                // both positions to totalSize.
                if (bufferredPos == -1 && endPos == -1) {
                    this.player.curBufferedPos = this.player.totalSize;
                    this.player.bufferEndLimit = this.player.totalSize;
                } else {
                    this.player.curBufferedPos = bufferredPos;
                    this.player.bufferEndLimit = endPos;
                }
            }
            // Progress is the buffered fraction of totalSize; for example, 512000 of 1024000 gives
            // 0.5. The totalSize > 0 test avoids dividing by zero before any total has been
            // reported.
            if (this.player.totalSize > 0 && ((((float) this.player.curBufferedPos) * 1.0f) / ((float) this.player.totalSize)) - this.lastProgress > 0.01f) {
                this.lastProgress = (((float) this.player.curBufferedPos) * 1.0f) / ((float) this.player.totalSize);
                this.player.notifyCallback(14, 0, Float.valueOf(this.lastProgress));
            }
            // Reaching the window end starts the next download task at bufferEndLimit, or at 0 if
            // the window ended at totalSize.
            if (this.player.curBufferedPos == this.player.bufferEndLimit) {
                Logger.error("range: curBufferedPos = %s, endBufferedPos = %s", Long.valueOf(this.player.curBufferedPos), Long.valueOf(this.player.bufferEndLimit));
                if (this.player.bufferEndLimit == this.player.totalSize) {
                    this.player.startBufferPos = 0;
                } else {
                    this.player.startBufferPos = this.player.bufferEndLimit;
                }
                this.player.startDownloadTask();
            }
            // While paused, downloading resumes once bufferredPos passes a tenth of endPos without
            // Wi-Fi or a quarter of it on Wi-Fi. For example, endPos 1000000 needs over 100000
            // bytes without Wi-Fi and over 250000 on Wi-Fi.
            if (this.player.paused && endPos > 0) {
                if (!NetworkUtils.isWifiConnected(AppContextHolder.getContext())) {
                    if (bufferredPos > endPos / 10) {
                        this.player.resumeDownload();
                    }
                } else if (bufferredPos > endPos / 4) {
                    this.player.resumeDownload();
                }
            }
        }
        return result;
    }
}
