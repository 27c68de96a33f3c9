/*
 * Downloads one byte range of an audio URL on a background thread and hands each filled 16 KB
 * block to a subclass through writeData. run() sends a Range header built from startPos and
 * endPos, and reads Content-Range to learn the end and total size. It checks the first block of
 * each connection for an audio or ID3 header before any bytes are written, and retries until three
 * attempts in a row fail. Progress, retries, total size, buffer position and the final result go
 * to a TaskListener, whose own monitor guards each callback. cancel() clears that listener, so
 * later callbacks are skipped.
 */
package com.dorvinia.lizhifm.audioengine.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Process;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.audioengine.PlayerNetworkContext;
import com.dorvinia.lizhifm.audioengine.cache.CacheFiles;
import com.dorvinia.lizhifm.model.log.RequestLog;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.AudioFileTypeDetector;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.concurrent.TimeoutException;

/**
 * Subclasses supply the size check, the header bytes used when a download resumes past offset 0,
 * two boolean checks and the data sink; run() is the only caller of these hooks.
 */
public abstract class SplitTask extends ConnectTask {
    private final Context context;
    protected Bundle extras;
    /**
     * Optional; when it asks to pause and the device is on a mobile network, run() ends the loop
     * before connecting.
     */
    protected PauseCondition checker;
    /**
     * Total size taken from the part after '/' in Content-Range, or request.priority when that is
     * missing or not positive.
     */
    protected long fileSize;
    protected TaskListener listener;
    /**
     * Next byte offset to request; each written block advances it, so a retry resumes where the
     * last attempt stopped.
     */
    protected long startPos;
    /**
     * End of the range; zero or less sends an open-ended Range header such as bytes=500-.
     */
    protected long endPos;
    protected RequestMessage request;
    /**
     * Copy of the failure count taken at the start of each attempt, reported under the "retry"
     * key.
     */
    private int retryCount;

    public interface PauseCondition {
        boolean shouldPause();
    }

    /**
     * run() calls this once per connection with the resolved total size and ignores the result.
     */
    protected abstract boolean checkFileSize(long size);

    /**
     * Used only when a connection does not start at offset 0: these bytes are tested for an ID3 or
     * audio header; fewer than ten bytes skips the ID3 test.
     */
    protected abstract byte[] getPreferencesName();

    /**
     * When this returns false, run() ends with status -8 and response code -100 before any
     * connection is made.
     */
    protected abstract boolean getPackageName();

    /**
     * Checked once after the retry loop: true reports onFinish, false reports an error.
     */
    protected abstract boolean setPausedState();

    /**
     * Receives blocks in download order, each up to 16384 bytes; an IOException whose message
     * mentions no space left becomes status -6.
     */
    protected abstract boolean writeData(byte[] data, int length) throws IOException;

    /**
     * Request extras are copied into a new Bundle, so the "index" and "retry" keys added by this
     * task go into that copy rather than the request's own Bundle.
     */
    protected SplitTask(Context context, RequestMessage request, TaskListener listener, PauseCondition checker) {
        Logger.error("request.url = %s", request.url);
        this.request = request;
        this.listener = listener;
        this.checker = checker;
        this.extras = new Bundle();
        if (request.extras != null) {
            this.extras.putAll(request.extras);
        }
        this.extras.putInt("index", request.taskIndex);
        this.context = context;
        this.retryCount = 0;
        this.url = request.url;
    }

    /**
     * Reads the number between the first '-' (45) and the last '/' (47). For "bytes 0-999/5000" it
     * returns 999. If that text is not a number, the total after '/' is used instead; if either
     * character is missing the result is -1.
     */
    private static long parseEndPos(String content) {
        long endPos = -1;
        int beIdx = content.lastIndexOf(47);
        int beIdx2 = content.indexOf(45);
        if (beIdx2 != -1 && beIdx != -1) {
            String subString = content.substring(beIdx2 + 1, beIdx);
            Logger.error("subString = %s", subString);
            try {
                endPos = Long.parseLong(subString);
            } catch (Exception e) {
                Logger.error(e);
                endPos = Long.parseLong(content.substring(beIdx + 1));
            }
        }
        return endPos;
    }

    /**
     * The listener is read again inside its own monitor, so a cancel() that has already cleared it
     * suppresses the error callback.
     */
    private void notifyUnfinished(int status, int responseCode) {
        TaskListener errorListener = this.listener;
        if (errorListener != null) {
            synchronized (errorListener) {
                if (this.listener != null) {
                    Logger.debug("OnlinePlayer download unfinish:%d, retry:%d", Integer.valueOf(responseCode), Integer.valueOf(this.retryCount));
                    this.extras.putInt("retry", this.retryCount);
                    this.listener.onTaskError(this, status, responseCode, this.extras);
                }
            }
        }
    }

    /**
     * Forwards a stage code to onPlayStateChanged; run() sends 2 after connecting and 3 once the
     * body stream is open.
     */
    @Override
    public final void onProgress(int progress) {
        if (this.listener != null) {
            synchronized (this.listener) {
                if (this.listener != null) {
                    this.listener.onPlayStateChanged(progress);
                }
            }
        }
    }

    /**
     * Clearing the listener under its monitor means any callback that reaches the lock afterwards
     * sees null on its second check and does nothing.
     */
    @Override
    public final void cancel() {
        if (this.listener != null) {
            synchronized (this.listener) {
                this.listener = null;
            }
        }
        super.cancel();
    }

    /**
     * Runs the download and reports once at the end: onFinish when setPausedState() is true,
     * otherwise an error with the last status, or -5 if the task was stopped.
     */
    @Override
    public void run() {
        // Thread priority 10 is Android's background level; the partial wake lock (type 1) keeps
        // the CPU running while the screen is off.
        Process.setThreadPriority(10);
        PowerManager.WakeLock wakeLock = ((PowerManager) this.context.getSystemService("power")).newWakeLock(1, "SplitTask");
        if (wakeLock != null) {
            wakeLock.acquire();
        }
        // Without a request, or when getPackageName() is false, the lock is released and the task
        // ends at once with status -8.
        if (this.request == null || !getPackageName()) {
            if (wakeLock != null && wakeLock.isHeld()) {
                try {
                    wakeLock.release();
                } catch (Exception e) {
                    Logger.error(e, "SplitTask", new Object[0]);
                }
            }
            setStatus(-8);
            notifyUnfinished(-8, -100);
        } else {
            // `startTime` counts consecutive failed attempts, not a clock time. An attempt that
            // writes data resets it, so only three failures in a row end the loop. The
            // loop also stops once a known, positive range has been fully read.
            this.startTime = 0L;
            while (this.running && this.startTime < 3
                    && !(this.startPos > 0 && this.endPos > 0 && this.startPos >= this.endPos)) {
                Logger.error("startTime = %s, url = %s", Long.valueOf(this.startTime), this.request.url);
                PlayerNetworkContext playerNetworkContext = new PlayerNetworkContext();
                // The listener hears about every attempt, including the first with a count of 0.
                this.retryCount = (int) this.startTime;
                TaskListener retryListener = this.listener;
                if (retryListener != null) {
                    synchronized (retryListener) {
                        if (this.listener != null) {
                            this.listener.onTaskRetry(this, this.retryCount);
                        }
                    }
                }
                // nextStartTime is the failure count this attempt leaves behind, stored by the
                // finally block. Writing any block drops it to 1, so attempts that fail, fail,
                // write data and then fail end with a count of 1, not 3.
                long nextStartTime = this.startTime + 1;
                HttpURLConnection conn1 = null;
                InputStream is = null;
                // Offset where this attempt began; 0 marks a fresh download for header detection,
                // and the difference from startPos gives the bytes gained per attempt.
                long lstPos = this.startPos;
                RequestLog rl = null;

                try {
                    StringBuilder builder = new StringBuilder("bytes=");
                    // For startPos 1000 and endPos 0 this sends "bytes=1000-"; for endPos 4999 it
                    // sends "bytes=1000-4999".
                    builder.append(this.startPos).append("-").append(this.endPos > 0 ? String.valueOf(this.endPos) : "");
                    this.request.addHeader("Range", builder.toString());
                    // Any connection that is not wifi is reported as "2g".
                    String netType = NetworkUtils.isWifiConnected(AppContextHolder.getContext()) ? "wifi" : "2g";
                    this.request.addHeader("Net-Type", netType);
                    if (nextStartTime == 1) {
                        Logger.error("before SplitTask:Download Url: %s", this.request.url);
                    }
                    // stop downloading on a mobile network when the caller asks for it
                    if (checker != null && checker.shouldPause() && NetworkUtils.isMobileConnected(AppContextHolder.getContext())) {
                        this.running = false;
                        // The finally block still runs for this attempt, and the loop test then
                        // fails because running is false.
                        continue;
                    }
                    try {
                        // A throwing connect counts as a failed attempt before the catch blocks
                        // turn it into a status.
                        conn1 = connect(this.request, playerNetworkContext);
                    } catch (Exception e) {
                        this.startTime = nextStartTime;
                        throw e;
                    }
                    Logger.error("conn = %s", conn1);
                    // A null connection counts as a failed attempt and sets no status.
                    if (conn1 == null) {
                        this.startTime = nextStartTime;
                        continue;
                    }
                    // The request log kept for this connection, if any, records the range that was
                    // asked for.
                    rl = records.get(conn1);
                    if (rl != null) {
                        rl.reqStartPos = this.startPos;
                        rl.reqEndPos = this.endPos;
                    }
                    Logger.error("conn.responseCode = %s", Integer.valueOf(conn1.getResponseCode()));
                    // The count is cleared while connected and set again when the attempt ends.
                    this.startTime = 0L;
                    onProgress(2);
                    setStatus(0);
                    String contentRange = conn1.getHeaderField("Content-Range");
                    Logger.error("endPos, Content-Range = %s, serverSize = %s", contentRange, this.request.priority);
                    // With "bytes 0-999/5000", endPos becomes 999 and fileSize 5000; a value
                    // without '/' leaves fileSize at -1 for the fallback below.
                    if (contentRange != null) {
                        long lFileSize;
                        this.endPos = parseEndPos(contentRange);
                        int beIdx = contentRange.lastIndexOf(47);
                        if (beIdx != -1) {
                            lFileSize = Long.parseLong(contentRange.substring(beIdx + 1));
                        } else {
                            lFileSize = -1;
                        }
                        this.fileSize = lFileSize;
                    }
                    // Without a usable Content-Range, both the end and the total fall back to
                    // request.priority.
                    if (this.endPos <= 0) {
                        this.endPos = this.request.priority;
                    }
                    if (this.fileSize <= 0) {
                        this.fileSize = this.request.priority;
                    }
                    checkFileSize(this.fileSize);
                    if (this.listener != null) {
                        synchronized (this.listener) {
                            if (this.listener != null) {
                                this.listener.onTotalSize(this.fileSize);
                            }
                        }
                    }
                    // The cached range that starts at 0 is looked up; when its end equals the
                    // constant below, it is saved again with the size just learned.
                    CacheFiles.Range range = CacheFiles.findRange(this.url, 0L);
                    Logger.error("range = %s", range);
                    if (range != null && range.end == 9223372036854775806L) {
                        CacheFiles.saveRange(this.url, this.fileSize);
                    }
                    Logger.error("endPos = %s, conn.getContentLength = %s", Long.valueOf(this.endPos), Integer.valueOf(conn1.getContentLength()));
                    is = conn1.getInputStream();

                    onProgress(3);
                    byte[] buffer = new byte[16384];
                    int sizePos = 0;
                    boolean isAudio = false;
                    long id3Size = 0;
                    boolean isID3Redirect = false;

                    // Reads until the stream ends, the task stops, or startPos reaches endPos.
                    while (this.running && this.startPos < this.endPos) {
                        int hasRead = is.read(buffer);
                        if (hasRead < 0) {
                            break;
                        }
                        if (hasRead > 0) {
                            // A paused task blocks after a read but before writing, so the block
                            // in hand is kept and written once it resumes.
                            if (isPaused()) {
                                Logger.error("block here startPos = %s, endPos = %s", Long.valueOf(this.startPos), Long.valueOf(this.endPos));
                                awaitNotify();
                            }
                            // Keeps reading into the same buffer until it is full or a read
                            // returns nothing, so blocks are 16384 bytes except near the end of
                            // the stream.
                            while (this.running && hasRead < 16384) {
                                int read = is.read(buffer, hasRead, buffer.length - hasRead);
                                if (read <= 0) {
                                    break;
                                }
                                hasRead += read;
                            }
                            // Type detection runs once per connection, on the first block. An
                            // audio Content-Type decides at once; a download from offset 0 tests
                            // the block itself; a resume tests the bytes from
                            // getPreferencesName().
                            if (sizePos == 0) {
                                String prefix = new String(Arrays.copyOfRange(buffer, 0, 10));
                                Logger.error("SplitTask start 10 bytes = %s, contentType = %s", prefix, conn1.getContentType());
                                if (conn1.getContentType() != null && conn1.getContentType().startsWith("audio")) {
                                    isAudio = true;
                                } else if (lstPos == 0) {
                                    // The three bytes are the ASCII letters "ID3".
                                    if (buffer[0] == 73 && buffer[1] == 68 && buffer[2] == 51) {
                                        isID3Redirect = true;
                                        // size of the ID3 tag from its header
                                        id3Size = (buffer[6] << 21) + (buffer[7] << 14) + (buffer[8] << 7) + buffer[9];
                                    } else if (AudioFileTypeDetector.isAudioHeader(buffer, 10)) {
                                        isAudio = true;
                                    }
                                } else {
                                    byte[] head = getPreferencesName();
                                    if (head != null && head.length >= 10 && head[0] == 73 && head[1] == 68 && head[2] == 51) {
                                        isID3Redirect = true;
                                        id3Size = (head[6] << 21) + (head[7] << 14) + (head[8] << 7) + head[9];
                                    } else if (AudioFileTypeDetector.isAudioHeader(head, 10)) {
                                        isAudio = true;
                                    }
                                }
                                sizePos = 1;
                            }
                            // Once the data reaches past the 10-byte header plus the tag, the
                            // bytes after the tag must hold a known audio signature, or the
                            // attempt fails as a bad redirect.
                            if (!isAudio && isID3Redirect && this.startPos + hasRead > 10 + id3Size) {
                                if (this.startPos >= id3Size) {
                                    isAudio = AudioFileTypeDetector.containsKnownSignature(buffer);
                                } else {
                                    // Checks the bytes after the tag, e.g. with `startPos` 0,
                                    // `hasRead` 16384 and `id3Size` 257, the slice starts at
                                    // 267.
                                    isAudio = AudioFileTypeDetector.containsKnownSignature(Arrays.copyOfRange(buffer, (int) (10 + id3Size - this.startPos), hasRead));
                                }
                                if (!isAudio) {
                                    this.startTime = nextStartTime;
                                    Logger.error("SplitTask checke redirect err url: %s", conn1.getURL());
                                    // Cached files are deleted only when this attempt began at or
                                    // inside the tag region, e.g. lstPos 0 with id3Size 257.
                                    if (lstPos <= id3Size) {
                                        CacheFiles.deleteCacheFiles(this.url);
                                    }
                                    // The generic catch recognises this exception by its message
                                    // and maps it to status -2 and log code -7.
                                    throw new Exception("err redirect url");
                                }
                            }
                            // With no audio detected, blocks are written only while startPos is at
                            // or below id3Size (0 without a tag). Later blocks are read and
                            // dropped, and startPos stays where it is.
                            if (!isAudio && this.startPos > id3Size) {
                                continue;
                            }
                            writeData(buffer, hasRead);
                            // Advancing startPos here makes the next attempt's Range header resume
                            // after the data already written.
                            this.startPos += (long) hasRead;
                            nextStartTime = 1;
                            if (this.listener != null) {
                                synchronized (this.listener) {
                                    if (this.listener != null && this.running) {
                                        // Reports the last byte written (startPos - 1) against
                                        // endPos.
                                        this.listener.onBufferPosition(this, this.startPos - 1, this.endPos);
                                    }
                                }
                            }
                        }
                    }
                } catch (SocketTimeoutException ste) {
                    // Each catch sets a status and responseCode, and fills the log's respCode only
                    // while it is still 0. The finally block then stores the failure count.
                    Logger.error(ste, "SplitTask", new Object[0]);
                    Logger.debug("Timeout stamp Splittask of %s ended time is %d, retryCount = %s", this.url, Long.valueOf(System.currentTimeMillis()), Long.valueOf(this.startTime));
                    setStatus(-1);
                    this.responseCode = 2;
                    if (rl != null) {
                        if (rl.respCode == 0) {
                            rl.respCode = -1;
                        }
                        rl.cause = "byException";
                    }
                } catch (SocketException e4) {
                    Logger.error(e4, "SplitTask", new Object[0]);
                    setStatus(-2);
                    this.responseCode = 3;
                    if (rl != null) {
                        if (rl.respCode == 0) {
                            rl.respCode = -2;
                        }
                        rl.cause = "byException";
                    }
                } catch (IOException e7) {
                    Logger.error(e7, "SplitTask", new Object[0]);
                    String errMsg = e7.getMessage();
                    // A full disk maps to status -6 and responseCode 0; other I/O errors map to -2
                    // and 4.
                    if (errMsg != null && errMsg.contains("No space left on device")) {
                        setStatus(-6);
                        this.responseCode = 0;
                        if (rl != null) {
                            if (rl.respCode == 0) {
                                rl.respCode = -4;
                            }
                            rl.cause = "byException";
                        }
                    } else {
                        setStatus(-2);
                        this.responseCode = 4;
                        if (rl != null) {
                            if (rl.respCode == 0) {
                                rl.respCode = -3;
                            }
                            rl.cause = "byException";
                        }
                    }
                } catch (TimeoutException e10) {
                    Logger.error(e10, "SplitTask", new Object[0]);
                    Logger.debug("Timeout stamp Splittask of %s ended time is %d, retryCount = %s", this.url, Long.valueOf(System.currentTimeMillis()), Long.valueOf(this.startTime));
                    setStatus(-1);
                    this.responseCode = 2;
                    if (rl != null) {
                        if (rl.respCode == 0) {
                            rl.respCode = -5;
                        }
                        rl.cause = "byException";
                    }
                } catch (Exception e13) {
                    Logger.error(e13, "SplitTask", new Object[0]);
                    String str = e13.getMessage();
                    if (str != null && str.equals("err redirect url")) {
                        setStatus(-2);
                        if (rl != null) {
                            if (rl.respCode == 0) {
                                rl.respCode = -7;
                            }
                            rl.cause = "byException";
                        }
                    } else {
                        setStatus(-7);
                        if (rl != null) {
                            if (rl.respCode == 0) {
                                rl.respCode = -6;
                            }
                            rl.cause = "byException";
                        }
                    }
                    this.responseCode = 4;
                } finally {
                    // Runs on every path, including the pause exit; after data was written the
                    // stored count is 1, so the loop can still try again if the range is
                    // incomplete.
                    this.startTime = nextStartTime;
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e18) {
                        }
                    }
                    if (conn1 != null) {
                        try {
                            if (rl != null) {
                                // A log with no cause yet ended without an exception: it is marked
                                // byEnd while running and byUser after a stop, and its size is the
                                // bytes gained in this attempt.
                                if (FormatUtils.isEmptyString(rl.cause)) {
                                    if (this.running) {
                                        rl.cause = "byEnd";
                                    } else {
                                        rl.cause = "byUser";
                                    }
                                }
                                rl.size = this.startPos - lstPos;
                                finishRecord(conn1, rl.cause);
                            }
                            conn1.disconnect();
                            // Errors while closing are swallowed, so the stats report below runs
                            // for every attempt.
                            flushRecord(conn1);
                        } catch (Exception e19) {
                        }
                    }
                    // playType receives the bytes gained in this attempt, e.g. 32768 after two
                    // full blocks.
                    playerNetworkContext.aliveTime = (int) (System.currentTimeMillis() - playerNetworkContext.startTime);
                    playerNetworkContext.playType = (int) (this.startPos - lstPos);
                    reportStats(playerNetworkContext);
                }
            }

            if (setPausedState()) {
                TaskListener finishListener = this.listener;
                if (finishListener != null) {
                    synchronized (finishListener) {
                        if (this.listener != null) {
                            this.extras.putInt("retry", this.retryCount);
                            this.listener.onFinish(this.extras);
                        }
                    }
                }
            } else if (this.running) {
                notifyUnfinished(getStatus(), this.responseCode);
            } else {
                notifyUnfinished(-5, this.responseCode);
            }
            // The wake lock is released only after the final callback, and then the task removes
            // itself from ConnectionHelper.
            if (wakeLock != null && wakeLock.isHeld()) {
                try {
                    wakeLock.release();
                } catch (Exception e20) {
                    Logger.error(e20, "SplitTask", new Object[0]);
                }
            }
            ConnectionHelper.getInstance().removeTask(this);
        }
    }
}
