/*
 * Plays a remote audio file while it downloads into a temporary cache file, starting, stalling and
 * resuming the engine according to how many bytes are already on disk. isSeekable creates the temp
 * file, starts a download task through the HttpEngine task manager and starts this object's own
 * thread, whose run loop polls the numeric state every 100 to 500 ms while holding completeLock.
 * Play times map to byte offsets in proportion to the bytes after headerSize, so seeking cancels
 * the task and starts a new one near the target offset. reportStat stops the loop, releases the
 * engine and moves a fully downloaded temp file to its final cache path.
 */
package com.dorvinia.lizhifm.audioengine;

import android.content.Context;
import android.os.RemoteException;
import android.webkit.URLUtil;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.audioengine.cache.CacheFiles;
import com.dorvinia.lizhifm.audioengine.connection.HttpEngine;
import com.dorvinia.lizhifm.audioengine.connection.RequestMessage;
import com.dorvinia.lizhifm.audioengine.connection.SplitTask.PauseCondition;
import com.dorvinia.lizhifm.audioengine.connection.TaskListener;
import com.dorvinia.lizhifm.h.socket.HostAddress;
import com.dorvinia.lizhifm.model.PlayUrl;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.AudioFileTypeDetector;
import com.dorvinia.lizhifm.util.HttpUtils2;
import com.dorvinia.lizhifm.util.NativeUtils;
import com.dorvinia.lizhifm.util.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

final class OnLinePlayer extends DelayedStopPlayer implements PauseCondition {
    /**
     * Both locks are static, so every OnLinePlayer instance shares them: a seek in one player
     * waits for the buffered check in another player's run loop.
     */
    private static final Object seekLock = new Object();
    /**
     * The run loop holds this lock for its whole life and releases it only while in wait, so
     * prepareSource runs only between polling passes.
     */
    private static final Object completeLock = new Object();
    
    
    private long startTime2;
    private int progressStep;
    /**
     * Fallback byte count for a time window while the duration is unknown; each time
     * checkPlayState asks for more data, it grows by another 65536.
     */
    private int bufferStep = 65536;
    private int playCount;
    private int priority;
    private boolean preload;
    boolean paused;
    private boolean headerRead;
    /**
     * Is thread still running
     */
    boolean taskEnabled;
    int errorCode;
    /**
     * Current buffered position
     */
    long curBufferedPos;
    /**
     * End of the range the stall checks compare against; it is set to totalSize on a seek and
     * reset to 0 on teardown, and a value of 0 turns off the stall check in run.
     */
    long bufferEndLimit;
    /**
     * File offset the next download task starts from; it is set a second before each seek target.
     */
    long startBufferPos;
    RequestMessage downloadRequest;
    /**
     * Bytes size in first few bytes denoting local meta data
     */
    long headerSize;
    /**
     * Current play time position
     */
    long curTimePos;
    /**
     * -1 means no download task is registered; each path that starts a task first checks for this
     * or for a task that no longer exists.
     */
    int taskId;
    /**
     * Expected file size; when it is not yet known, checkPlayState takes it from the cache file
     * length.
     */
    long totalSize;
    private long totalDuration;

    public String originalUrl;
    /**
     * Store the initialized url
     */
    private String currentUrl;
    private List<PlayUrl> playUrls;
    /**
     * Temporary caching file
     */
    private File cacheFile;
    RequestMessage request;
    boolean downloadComplete;
    RandomAccessFile cacheRandomAccessFile;
    private TaskListener downloadListener;
    NetworkAlert networkCheckService;
    private long firstPlayTime;
    int resumeCount;
    /**
     * Retries of the current download task, mirrored into playerContext.retry.
     */
    int retryCount;
    /**
     * Fixed at construction from the storable argument.
     */
    public final boolean cacheEnabled;

    public OnLinePlayer(Context ctx, String tag, String url, int fromCache,
            PlayEventListener listener, int timeutSec, boolean storable, List<PlayUrl> urls,int priority) {
        // Delegates with a zero reserved byte.
        this(ctx, tag, url, fromCache, listener, timeutSec, storable, urls,priority, (byte) 0);
    }

    /**
     * Shared setup: the download listener is created once here and later used as the lock that
     * orders adding tasks against teardown.
     */
    private OnLinePlayer(Context ctx, String tag, String url, int fromCache,
            PlayEventListener listener, int timeutSec, boolean storable, List<PlayUrl> urls,int priority,
            byte reserved) {
        super(ctx, tag, url, fromCache, timeutSec, listener);
        playUrls=urls;
        curTimePos = 0L;
        taskId = -1;
        progressStep = 0;
        preload = false;
        paused = false;
        headerRead = false;
        originalUrl = url;
        currentUrl = url;
        playCount = 0;
        resumeCount = 0;
        this.priority=priority;
        this.downloadListener = new PlayerListener2(this);
        this.cacheEnabled = storable;
        taskEnabled = true;
        resumeCount=0;
        this.preload=false;
        if (preload) {
            paused = true;
        }
    }

    /**
     * Proportional mapping; for example totalSize 1,000,000, headerSize 10,000, duration 300,000
     * ms and time 60,000 give 990,000 * 60,000 / 300,000 = 198,000. Returns 0 until the duration
     * is known and the size exceeds the header.
     */
    long timeToByteOffset(long time) {
        long ms = 0;
        if (totalDuration > 0L && totalSize > headerSize) {
            ms = (totalSize - headerSize) * time / totalDuration;
        }
        return ms;
    }

    /**
     * Formats exactly the first 8 bytes for logging, so the buffer must hold at least 8.
     */
    private static String bytesToHexString(byte[] buffer) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < 8; ++i) {
            int v = buffer[i] & 0xFF;
            sb.append(Integer.toHexString(v) + ",");
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Reads the engine position under this object's lock and ignores failures; unless forced, a
     * reading of 0 is dropped, so a momentary zero does not rewind curTimePos.
     */
    private void updateCurTimePos(boolean defValToTmpPos) {
        synchronized (this) {
            try {
                long curTime = getEnginePosition();
                if (defValToTmpPos || curTime != 0) {
                    curTimePos = curTime;
                }
            } catch (Exception e) {
            }
        }
    }

     /**
      * Same ratio as timeToByteOffset, used for buffer windows: with the numbers above, 2000 ms
      * gives 990,000 * 2000 / 300,000 = 6,600 bytes. When the result is not positive, bufferStep
      * is used instead, so the window is never zero.
      */
     final long timeToBytePos(int time) {
        long byteOffset = 0;
        if (totalDuration > 0) {
            byteOffset = time * (totalSize - headerSize) / totalDuration;
        }
        if (byteOffset <= 0) {
            byteOffset = bufferStep;
        }
        return byteOffset;
    }

    /**
     * Decides whether the engine can play from the cache file: 0 means ready, 1 means more data is
     * needed, and -1 means failure, which the run loop handles by deleting the cache.
     */
    private int checkPlayState() {
        int flag = -1;

        if (this.engine == null) {
            Logger.error("jdoe return flag = %s", flag);
            return flag;
        }

        // When the engine is already playing, the header counts as read and no file work is done.
        if (this.engine.isPlaying()) {
            headerRead = true;
            flag = 0;
            muted = true;
            if (this.state != 0) {
                setState(0);
            }
            return flag;
        }

        try {
            // The file is opened lazily and reopened after prepareSource or reportStat closes it.
            if (cacheRandomAccessFile == null) {
                cacheRandomAccessFile = new RandomAccessFile(cacheFile, "rw");
            }
        } catch (Exception e) {
            Logger.debug(e,"OnLinePlayer FILE NOT FOUND");
        }

        try {
            if (cacheRandomAccessFile == null) {
                Logger.error("jdoe return flag = %s", flag);
                return flag;
            }
            
            flag = 0;
            // Before the header is parsed, the engine is reset and the file is scanned for where
            // the audio data begins.
            if (!headerRead) {
                this.engine.stopAndRelease();
                flag = readHeaderSize();
                cacheRandomAccessFile.seek(0);
                if (flag == 0) {
                    Logger.error("jdoe totalSize = %s, fileLength = %s, curBufferedPos = %s, headerSize = %s", totalSize, cacheRandomAccessFile.length(), curBufferedPos, headerSize);
                    // With a known size, the file is stretched to its full length so the engine
                    // sees the final size; otherwise the current length stands in for it.
                    if (totalSize <= 0) {
                        totalSize = cacheRandomAccessFile.length();
                    } else {
                        cacheRandomAccessFile.setLength(totalSize);
                    }
                    // The engine gets the data source only once some bytes past the header are on
                    // disk, or the file is complete.
                    if (!(curBufferedPos > headerSize || downloadComplete)) {
                        flag = 1;
                    }else{
                        try {
                        	this.engine.setDataSource(cacheFile.getAbsolutePath(), totalSize);
                        	this.engine.prepare();
                        	this.engine.setSpeed(speed);
						} catch (IOException e) {
							Logger.exception(e);
							// A prepare failure is treated as a corrupt cache: the files are
							// deleted, callback (2, 5) is sent and the exception is rethrown, and
							// the outer catch turns it into -1.
							CacheFiles.deleteCacheFiles(originalUrl);
							notifyCallback(2, 5, source);
							// 此处抛个异常
							throw e;
						}
                    	
                        totalDuration = this.engine.getDuration();
                        headerRead = true;
                    }
                }
            }
            if (headerRead) {
                Logger.error("jdoe seekTo = %s, curTimePos = %s", flags, curTimePos);
                muted = true;
                // flags holds a pending seek time; if playback is not already there, a fresh seek
                // runs through getSeekPosition and more data is requested.
                if (flags > 0) {
                    if (flags != curTimePos) {
                        // Should re-seek
                        flag = 1;
                        getSeekPosition(flags);
                    } else {
                        this.engine.seek(flags);
                        flags = 0;
                    }
                } else {
                    final int DEFAULT_BEFORE_PLAY_TIME_MS = 2000;
                    long canPlaySize = timeToBytePos(DEFAULT_BEFORE_PLAY_TIME_MS);
                    
                    Logger.error("canPlaySize = %s, curBufferedPos = %s", canPlaySize, curBufferedPos);
                    // With no pending seek, playback waits until at least 2000 ms worth of bytes
                    // lie past the header.
                    if (!downloadComplete && curBufferedPos - headerSize < canPlaySize) {
                        flag = 1;
                    }
                }
            }
        } catch (Exception e) {
        	Logger.debug(e, "OnLinePlayer");
            flag = -1;
        }
        Logger.error("jdoe return flag = %s", flag);
        return flag;
    }

    /**
     * Read file header size and parse combined header size
     */
    private int readHeaderSize() {
        // Returns 0 once headerSize is known, 1 while fewer than 10 bytes are buffered or the next
        // MP4 box is not on disk yet, and -1 for an unrecognised format or a read error.
        int flag = -1;
        if (cacheRandomAccessFile != null) {
            if (downloadComplete || curBufferedPos >= 10) {
                if (headerSize > 0) {
                    flag = 0;
                } else {
                    try {
                        byte[] buffer = new byte[10];
                        // seek file header
                        cacheRandomAccessFile.seek(0);
                        cacheRandomAccessFile.read(buffer);
                        // An MP4 file starts with a 4-byte big-endian box size followed by the
                        // type "ftyp".
                        if (buffer[4] == 0x66 && // 'f'
                                buffer[5] == 0x74 && // 't'
                                buffer[6] == 0x79 && // 'y'
                                buffer[7] == 0x70) {/* aac*/
                            long header = (buffer[0] & 0xFF) << 24;
                            header |= (buffer[1] & 0xFF) << 16;
                            header |= (buffer[2] & 0xFF) << 8;
                            header |= (buffer[3] & 0xFF);
                            // seek to atoms data position
                            cacheRandomAccessFile.seek(8);
                            while (true) {
                                // This stops before reading a box header that has not been
                                // downloaded yet, so the caller retries later.
                                if (!downloadComplete && cacheRandomAccessFile.getFilePointer() - 8
                                        + header > curBufferedPos) {/* next atom not fully buffered yet */
                                    flag = 1;
                                    break;
                                }
                                // Example: a 32-byte ftyp gives the next box at 32; if that is a
                                // 1000-byte moov, the next box is at 1032, and if it is mdat,
                                // headerSize becomes 1032.
                                cacheRandomAccessFile
                                        .seek((cacheRandomAccessFile.getFilePointer() - 8) + header);
                                cacheRandomAccessFile.read(buffer, 0, 8);
                                header = (buffer[0] & 0xFF) << 24;
                                header |= (buffer[1] & 0xFF) << 16;
                                header |= (buffer[2] & 0xFF) << 8;
                                header |= (buffer[3] & 0xFF);
                                Logger.error("buffer = %s(%s), header = %s, filePointer = %s, curBufferedPos = %s",
                                        new String(buffer, 0, 8), bytesToHexString(buffer), header,
                                        cacheRandomAccessFile.getFilePointer(), curBufferedPos);
                                if (buffer[4] == 0x6D && // 'm'
                                        buffer[5] == 0x64 && // 'd'
                                        buffer[6] == 0x61 && // 'a'
                                        buffer[7] == 0x74) {// 't'
                                    headerSize = cacheRandomAccessFile.getFilePointer() - 8;
                                    flag = 0;
                                    break;
                                }
                            }

                        } else if (buffer[0] == 0x49 && // 'I'
                                buffer[1] == 0x44 && // 'D'
                                buffer[2] == 0x33) {/* mp3*/
                            // ID3v2 stores the tag size as a syncsafe integer, 7 bits in each of
                            // bytes 6 to 9.
                            headerSize = ((buffer[6] << 21) + (buffer[7] << 14) + (buffer[8] << 7)
                                    + buffer[9]);
                            flag = 0;
                        // detect mp3 data header
                        } else if (AudioFileTypeDetector.isMp3Header(buffer)) {
                            flag = 0;
                        }
                    } catch (Exception e) {
                    	Logger.exception(e);
                    }
                    Logger.error("[readHeaderSize] headSize = %s", headerSize);
                }
            } else {
                flag = 1;
            }
        }
        return flag;
    }

    /**
     * The name comes only from originalUrl, so the same URL always maps to the same temp file;
     * each call also updates the cache entry's range time.
     */
    private String getTempFilePath() {
        String url = originalUrl;
        String dURL = url;
        CacheFiles.updateRange(dURL, System.currentTimeMillis(), false);
        String path = CacheFiles.getTmpDir() + URLUtil.guessFileName(dURL, null, null) + ".tmp";
        Logger.error("tempFile = %s", path);
        return path;
    }

    final void startDownloadTask() {
        // shouldPause defaults to true when no network service is set, so on a mobile connection
        // the task is not started; a player waiting for data is switched over and the service is
        // alerted instead.
        if (shouldPause() && NetworkUtils.isMobileConnected(AppContextHolder.getContext())) {
            if (this.state == 5 && !isRunning()) {
                startEngine();
                if (networkCheckService != null) {
                    try {
                        networkCheckService.onNetworkAlert();
                    } catch (RemoteException e) {
                    	Logger.exception(e);
                    }
                }
            }
            return;
        }
        
        this.currentUrl = originalUrl;
        // Each task downloads from originalUrl again, starting at startBufferPos; this object is
        // passed as the task's pause condition.
        downloadRequest = new RequestMessage(this.currentUrl, source,
                rate,playUrls,priority);
        downloadRequest.method = "GET";

        Logger.error("range sendRequest request.url = %s, startBufferPos = %s", downloadRequest.url,
                startBufferPos);
        // Holding the listener lock and checking taskEnabled keeps a task from being added after
        // reportStat has disabled and cancelled downloading.
        synchronized (this.downloadListener) {
            if (taskEnabled) {
				taskId = HttpEngine.getInstance().taskManager.addTask(this.downloadRequest, startBufferPos, getTempFilePath(),
						this.downloadListener, this);
            }
        }

        Logger.error("%s start the taskid = %s tag = %s", preload ? "Preload" : "Play", taskId,
        		source);
    }

    /**
     * The whole file is on disk.
     */
    final void finishDownload() {
        // From here on, isRunning always reports ready and getBufferingPosition reports totalSize.
        downloadComplete = true;
    }

    /**
     * Drops the failed download task, so the next play or resume starts a new one.
     */
    final void retryDownload() {
        cancelDownloadTask();
    }

    /**
     * A preloaded player becomes the playing one and goes on downloading.
     */
    final void activate() {
        preload = false;
        resumeDownload();
    }

    /**
     * Removes the registered task, if there is one, and resets taskId to -1 so the ensure-a-task
     * checks elsewhere start a new one.
     */
    private void cancelDownloadTask() {
        if (this.taskId != -1) {
            Logger.error("%s remove the taskid = %s tag = %s",
                    preload ? "Preload" : "Play",
                    taskId,
                    source);
            HttpEngine engine = HttpEngine.getInstance();
            engine.taskManager.removeTask(this.taskId);
            this.taskId = -1;
        }
    }

    @Override
    protected final long getBufferingPosition() {
        return downloadComplete ? totalSize : curBufferedPos;
    }

    @Override
    protected final long getSeekPosition(int time) {

        long ret = 0;
        synchronized (seekLock) {
            Logger.error("seekTo_to_setRange.... seekTo function cancelTask");
            // The running download is cancelled first, because the new position may lie outside
            // the contiguous range already fetched.
            cancelDownloadTask();

            final long byteOffset = timeToByteOffset(time);
            final long seekToSizePos = headerSize + byteOffset;
            Logger.error("seekToSizePos = %s, seekToPos = %s", seekToSizePos, time);
            if (time >= 0 && totalSize > 0) {
                int playState = this.state;
                Logger.error("state = %s", playState);
                if (playState == 0 || playState == 6 || playState == 1 || playState == 5
                        || playState == 4) {
                    flags = time;
                    // A complete file is seeked in place with no new download.
                    if (downloadComplete) {
                       
                        this.engine.seek(time);
                        updateCurTimePos(true);
                        muted = true;
                        if (this.state == 5) {
                            setState(0);
                        }
                    } else {
                        try {
                            if (this.engine.isPlaying()) {
                                this.engine.onPlaybackEnd();
                            }
                            curTimePos = time;
                            muted = false;
                        } catch (Exception e) {
                            taskEnabled = false;
                            reportStat();
                            Logger.debug(e,"OnLinePlayer");
                        }
                        // The state is left alone at 1, and in that state no new download is
                        // started below.
                        if (playState != 1) {
                            setState(5);
                        }
                    }

                    final long 	preStartBufferPos = startBufferPos;
                    // Downloading restarts one second before the target: with the earlier numbers,
                    // a time of 60,000 gives 10,000 + timeToByteOffset(59,000) = 10,000 + 194,700
                    // = 204,700.
                    startBufferPos = (time - 1000 > 0) ? headerSize + timeToByteOffset(time - 1000) : 0;
                    // Buffered data is kept only when the new start lies at or after the old start
                    // and within what is already fetched; a backward jump or a jump past the
                    // buffer resets the buffered position.
                    if ((startBufferPos < preStartBufferPos || startBufferPos > curBufferedPos)) {
                        curBufferedPos = startBufferPos;
                    }

                    Logger.error("seekTo_to_setRange.... seekTo function set curBufferedPos = %s", curBufferedPos);
                    Logger.error("seekToSizePos = %s, seekToPos = %s, startBufferPos = %s", seekToSizePos, time, startBufferPos);
                    bufferEndLimit = totalSize > 0 ? totalSize : (Long.MAX_VALUE - 1);
                    if (playState != 1) {
                        startDownloadTask();
                    }

                    ret = time;
                }
            }
        }
        return ret;
    }

    @Override
    protected final void notifyCallback(int msg, int p1, Object obj) {
        // Callbacks are suppressed while paused.
        if (paused == false) {
            super.notifyCallback(msg, p1, obj);
        }
    }

    @Override
    protected final void prepareSource(PlaybackListener waitimr) {
        Logger.error( "OnLinePlayer onCompletionLogic");
        // Within 2 seconds of the end, playback counts as finished and callback (1, 0) is sent.
        // Otherwise the position is kept in flags so checkPlayState can seek back to it.
        synchronized (completeLock) {
            if (this.totalDuration > 0L
                    && (this.curTimePos + 2000L) >= this.totalDuration) {
                curTimePos = this.totalDuration;
                notifyCallback(1, 0, null);
            } else {
                this.flags = (int) curTimePos;
                Logger.debug( "OnLinePlayer first piece on completion involked");
                if (!isRunning()) {
                    // When too little is buffered, a download task is made sure to exist; when
                    // enough is buffered, the header flag is cleared and the file closed, so
                    // checkPlayState reopens it and sets up the engine again.
                    if (taskId == -1
                            || !HttpEngine.getInstance().taskManager.hasTask(taskId)) {
                        startDownloadTask();
                    }
                } else {
                    headerRead = false;
                    if (cacheRandomAccessFile != null) {
                        try {
                            cacheRandomAccessFile.close();
                        } catch (IOException e) {
                        }
                        cacheRandomAccessFile = null;
                    }
                }

                waitimr.onPlaybackEnd();
                setState(5);
            }
        }
    }

    @Override
    protected final boolean isPrepared() {
        int playerState = this.state;
        // States 0, 4 and 5 count as prepared.
        return (playerState == 0)
                || (playerState == 4)
                || (playerState == 5);
    }

    @Override
    protected final long getMaxPosition() {
        return totalSize;
    }

    @Override
    protected final long getCurrentPosition() {
        return curTimePos;
    }

    @Override
    protected final long getDuration() {
        return totalDuration;
    }

    @Override
    protected final boolean isSeekable() {
        boolean ret = false;
        this.downloadComplete = false;
        this.setState(4);
        cacheFile = new File(getTempFilePath());
        File cacheParent = cacheFile.getParentFile();
        if (!cacheParent.exists()) {
            cacheParent.mkdirs();
        }

        try {
            if (!cacheFile.exists()) {
                cacheFile.createNewFile();
                // A newly created file gets its cache range entry set to Long.MAX_VALUE.
                CacheFiles.saveRange(this.originalUrl, Long.MAX_VALUE);
            }
        } catch (IOException e) {
        	Logger.debug(e, "OnLinePlayer");
            // If the temp file cannot be created, callback (2, 6) is sent and false is returned.
            notifyCallback(2, 6, source);
            return ret;
        }

        startTime2 = System.currentTimeMillis();
        startDownloadTask();
        try {
            // Starts the thread only once; true is returned unless start throws
            // IllegalThreadStateException.
            if (!isAlive()) {
                start();
            }
            ret = true;
        } catch (IllegalThreadStateException e) {
        	Logger.debug(e, "OnLinePlayer");
        }
        return ret;
    }

    @Override
    protected final void startEngine() {
        if (this.engine != null) {
            setState(1);
            if (muted) {
                this.engine.onPlaybackEnd();
            }
            // Off WiFi the download task is cancelled.
            if (!NetworkUtils.isWifiConnected(context)) {
                cancelDownloadTask();
            }
        } else {
            setState(2);
        }
    }

    @Override
    protected final void pauseEngine() {
        // Acts only with an engine, muted set and not paused. Enough buffered data triggers
        // stopWithDelay; otherwise a download task is made sure to exist.
        if (this.engine != null && muted == true && paused == false) {
            boolean playing = isRunning();
            if (playing) {
                stopWithDelay(playing);
            } else {
                if (taskId == -1
                        || !HttpEngine.getInstance().taskManager.hasTask(taskId)) {
                    startDownloadTask();
                }
            }
            // resumeCount guards this so only the first call records firstPlayTime.
            if (resumeCount == 0) {
                firstPlayTime = System.currentTimeMillis();
                resumeCount++;
            }
        }
    }

    @Override
    protected final void stopEngine() {
        if (this.engine != null) {
            setState(0);
        }
    }

    @Override
    protected final void releaseEngine() {
        if (this.engine != null) {
            if (!muted) {
                setState(5);
                if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
                    notifyCallback(2, 2, source);
                } else {
                    if (taskId == -1
                            || !HttpEngine.getInstance().taskManager.hasTask(taskId)) {
                        startDownloadTask();
                    }
                }
            } else {
                if (isRunning()) {
                    this.engine.start();
                    setState(0);
                } else {
                    setState(5);
                    if (taskId == -1
                            || !HttpEngine.getInstance().taskManager.hasTask(taskId)) {
                        startDownloadTask();
                    }
                }
            }
        }
    }

    @Override
    protected final void reportStat() {
        super.reportStat();
        // 停止线程
        synchronized (downloadListener) {
            taskEnabled = false;
            cancelDownloadTask();
        }
        setState(2);
        if (this.engine != null) {
            synchronized (this) {
                try {
                    // The engine is stopped only after checkPlayState has given it a data source;
                    // release and nulling happen either way.
                    if (headerRead) {
                        this.engine.stop();
                    }
                    this.engine.release();
                    this.engine = null;
                } catch (Exception e) {
                    Logger.debug(e,"OnLinePlayer");
                }
            }
        }
        
        

        if (cacheRandomAccessFile != null) {
            try {
                cacheRandomAccessFile.close();
            } catch (IOException e) {
            	Logger.debug(e, "OnLinePlayer");
            }
            cacheRandomAccessFile = null;
        }

        // Resets buffer state so a later check starts from an empty download.
        totalDuration = 0L;
        flags = 0;
        curBufferedPos = 0L;
        bufferEndLimit = 0L;
        try {
            if (cacheRandomAccessFile != null){
                cacheRandomAccessFile.close();
                cacheRandomAccessFile = null;
            }
            // A fully downloaded temp file replaces any existing file at the cached path for the
            // URL; an incomplete one is left where it is.
            if (cacheFile != null && downloadComplete) {
                String cacheFilePath = CacheFiles.getCachedPath(originalUrl);
                if (cacheFilePath != null) {
                    File cacheTrueFile = new File(cacheFilePath);
                    try {
                        if (cacheTrueFile.exists()) {
                            cacheTrueFile.delete();
                        }
                    } catch (Exception e) {
                        Logger.debug(e,"OnLinePlayer");
                    }
                    NativeUtils.rename(cacheFile.getAbsolutePath(), cacheFilePath);
                }
            }
        } catch (Exception e) {
        }

        cacheFile = null;
        context = null;
        
    }

    @Override
    public final boolean isRunning() {
        boolean isFinished = true;
        if (!downloadComplete) {
            long headerEndPos = timeToByteOffset(curTimePos) + headerSize;
            long leftBufferSize = curBufferedPos - headerEndPos;

            final int DEFAULT_BEFORE_PLAY_TIME_MS = 2000;
            // 可以播放的条件之一是：已经缓冲的文件的剩余部分可以播放 DEFAULT_BEFORE_PLAY_TIME_MS 毫秒的时间
            long canPlaySize = timeToBytePos(DEFAULT_BEFORE_PLAY_TIME_MS);

            // Also playable once the play position has reached the buffer end limit
            if (!((bufferEndLimit > 0 && bufferEndLimit <= headerEndPos) || leftBufferSize > canPlaySize)) {
                isFinished = false;
            }
        }
        return isFinished;
    }

    /**
     * Resume from pause status.
     */
    public final void resumeDownload() {
        // When already complete, callback 13 is sent in place of resuming a task; the start time
        // is reset either way.
        paused = false;
        if (true == downloadComplete) {
            notifyCallback(13, 0, null);
        } else {
            if (taskId != -1) {
                HttpEngine.getInstance().taskManager.resumeTask(taskId);
            }
        }
        startTime2 = System.currentTimeMillis();
    }

    @Override
    public final boolean shouldPause() {
        // Defaults to true when no service is set or the remote call fails; the log call records a
        // stack trace of the caller.
        boolean need = true;
        if (networkCheckService != null) {
            try {
                need = networkCheckService.isConnected();
            } catch (RemoteException e) {
            	Logger.exception(e);
            }
        }
        Logger.debug(new Exception(), "jdoe needCheckNetwork need = %s", need);
        return need;
    }

    @Override
    public final void run() {
    	
    	// Before polling, the host of currentUrl is resolved and the first record is stored on the
    	// player context; when there are no records, only the host name is stored.
    	if(playerContext!=null){
    	    // Figure out ip
    	    final String url = currentUrl;
    	    final PlayerContext ply = playerContext;
    	    HostAddress as[] = HttpUtils2.lookupHostRecords(url);
    		if (as != null && as.length > 0) {
    		    ply.cdn = as[0].address.getHostName();
    		    ply.serverAddress = as[0];
    		} else {
    		    ply.cdn = HttpUtils2.getHostName(url);
    		}
    	}
    	
        // Each pass reads the state, waits 100 ms or 500 ms and repeats until taskEnabled turns
        // false; the waits release completeLock so prepareSource can run.
        synchronized (completeLock) {
            while (this.taskEnabled) {
                switch (this.state) {
                    case 0:
                    case 6:
                        // While paused, playback is not checked; the loop only sleeps.
                        if (paused) {
                            try {
                                completeLock.wait(500);
                            } catch (InterruptedException e) {}
                            continue;
                        }
                        progressStep = 100;
                        updateCurTimePos(false);
                        // A stall check: when 1 second or less of data remains past the position
                        // and the buffer end limit has not been reached, the engine is stopped,
                        // the interruption is counted, the position is kept in flags and
                        // downloading is made sure to continue.
                        if (!downloadComplete && bufferEndLimit > 0) {
                            long canPlaySize = timeToBytePos(1000);
                            long headerEndPos = timeToByteOffset(curTimePos) + headerSize;
                            if ((curBufferedPos - headerEndPos) <= canPlaySize
                                    && bufferEndLimit > headerEndPos) {
                                try {
                                    playCount++;
                                    if (playerContext != null) {
                                        playerContext.interruptCount++;
                                    }
                                    this.engine.onPlaybackEnd();
                                } catch (Exception e) {
                                    taskEnabled = false;
                                    reportStat();
                                    Logger.debug(e, "OnLinePlayer");
                                }
                                setState(5);
                                flags = (int) curTimePos;
                                Logger.error(
                                        "playing to pause: seekTo = %s", flags);
                                if (taskId == -1
                                        || !HttpEngine.getInstance().taskManager.hasTask(taskId)) {
                                    startDownloadTask();
                                }
                            }
                        }
                        try {
                            completeLock.wait(100);
                        } catch (InterruptedException e) {}
                        continue;
                    // State 1 skips the stall check and goes to the buffered check below, where
                    // the state != 1 test keeps it from starting playback.
                    case 1:
                        break;
                    case 4:
                    case 5:
                        // States 4 and 5 clear muted before the readiness check.
                        muted = false;
                        break;
                    default:
                        try {
                            completeLock.wait(500);
                        } catch (InterruptedException e) {}
                        continue;
                }

                boolean needContinue = true;
                // seekLock keeps this check from running halfway through a seek's position update.
                synchronized (seekLock) {
                    needContinue = isRunning();
                }
                if (!downloadComplete) {
                    // With too little data and no network at all, the player is put into the
                    // waiting state.
                    if (!needContinue
                            && !NetworkUtils.isNetworkConnected(AppContextHolder.getContext())
                            && state != 5) {
                        setState(5);
                    }
                } else {
                    progressStep = 100;
                }

                // Once enough is buffered, checkPlayState decides: on 0 pauseEngine is called, on
                // 1 the fallback window grows by 64 KiB and the player waits, and on -1 the player
                // goes to state 2, deletes the cache and sends callback (2, 3).
                if (this.state != 1 && needContinue) {
                    progressStep = 100;
                    int playState = checkPlayState();
                    if (playState == 0) {
                        pauseEngine();
                    } else if (playState == 1) {
                        bufferStep += 65536;
                        setState(5);
                    } else {
                        setState(2);
                        CacheFiles.deleteCacheFiles(originalUrl);
                        notifyCallback(2, 3, source);
                    }
                }
                try {
                    completeLock.wait(100);
                } catch (InterruptedException e) {}
            }
        }

    }
}
