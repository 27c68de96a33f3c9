/*
 * Downloads one range of a cached file into a RandomAccessFile at filePath, using the per-URL
 * range records that CacheFiles keeps. getPackageName finds the stored range containing filePos,
 * opens or creates the file, reports the range to the listener and seeks to its start; writeData
 * then writes at that pointer. setPausedState removes the written span from the stored ranges and
 * closes the file, and getPreferencesName reads back the first ten bytes. Only getPackageName
 * opens bufferFile, so the other methods do nothing with the file until it has succeeded.
 */
package com.dorvinia.lizhifm.audioengine.connection;

import android.content.Context;

import com.dorvinia.lizhifm.audioengine.cache.CacheFiles;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Properties;
import java.util.TreeMap;

public final class CommonSplitTask extends SplitTask {
    /**
     * Null except between a successful getPackageName and setPausedState. While it is null,
     * writeData and checkFileSize return true without touching any file, and getPreferencesName
     * returns null.
     */
    private RandomAccessFile bufferFile = null;
    private final String filePath;
    /**
     * Position used for the range lookup; once the file is open it is set to the range start.
     */
    private long filePos;

    protected CommonSplitTask(Context context, RequestMessage req, long filePos2, String filePath2, TaskListener listener, PauseCondition pauseCond) {
        super(context, req, listener, pauseCond);
        this.filePath = filePath2;
        this.filePos = filePos2;
    }

    @Override
    protected final boolean getPackageName() {
        // created stays true when the file already exists, so the method returns false only when
        // no range is found, createNewFile fails, or an exception occurs.
        boolean created = true;
        boolean result = false;
        try {
            // A missing cache file resets the URL's range record via saveRange(url,
            // Long.MAX_VALUE) before the lookup.
            if (!new File(this.filePath).exists()) {
                CacheFiles.saveRange(this.url, Long.MAX_VALUE);
            }
            CacheFiles.Range range = CacheFiles.findRange(this.url, this.filePos);
            Logger.error("[initSplit] range = %s", range);
            // When no stored range covers filePos, the listener is told the download finished if
            // filePos is 0. Otherwise it gets (-1, -1), which PlayerListener2 treats as fully
            // buffered.
            if (range == null) {
                if (this.listener != null) {
                    synchronized (this.listener) {
                        if (this.listener != null) {
                            if (this.filePos == 0) {
                                this.listener.onFinish(this.extras);
                            } else {
                                this.listener.onBufferPosition(this, -1, -1);
                            }
                        }
                    }
                }
            } else {
                if (this.bufferFile == null) {
                    // The parent directory is filePath up to and including its last '/' (char 47).
                    File dir = new File(this.filePath.substring(0, this.filePath.lastIndexOf(47) + 1));
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    Logger.debug("CommonSplitTask prepareDownload");
                    File file = new File(this.filePath);
                    if (!file.exists()) {
                        created = file.createNewFile();
                        CacheFiles.saveRange(this.url, Long.MAX_VALUE);
                    }
                    if (created) {
                        this.bufferFile = new RandomAccessFile(file, "rw");
                    } else {
                        this.bufferFile = null;
                    }
                }
                Logger.error("initSplit: range = %s, bufferFile = %s", range, this.bufferFile);
                if (range != null) {
                    // Starts below 10 become 0, and an end equal to 9223372036854775806 becomes
                    // -1; the listener receives these values before the seek.
                    this.startPos = range.start >= 10 ? range.start : 0;
                    this.endPos = range.end != 9223372036854775806L ? range.end : -1;
                    if (this.listener != null) {
                        synchronized (this.listener) {
                            if (this.listener != null) {
                                this.listener.onBufferPosition(this, this.startPos, this.endPos);
                            }
                        }
                    }
                }
                if (this.bufferFile != null) {
                    // The seek makes writeData fill the file from the range start, and filePos is
                    // set to that same start.
                    this.bufferFile.seek(this.startPos);
                    this.filePos = this.startPos;
                }
                result = created;
            }
        } catch (FileNotFoundException e) {
            this.bufferFile = null;
            Logger.error(e, "CommonSplitTask", new Object[0]);
            result = false;
        } catch (IOException e2) {
            this.bufferFile = null;
            Logger.error(e2, "CommonSplitTask", new Object[0]);
            result = false;
        } catch (Exception e3) {
            this.bufferFile = null;
            Logger.error(e3, "CommonSplitTask", new Object[0]);
            result = false;
        }
        return result;
    }

    @Override
    protected final boolean checkFileSize(long size) {
        // Resizes the open file to the reported size; a failure is only logged, and true is
        // returned either way.
        if (this.bufferFile != null) {
            try {
                this.bufferFile.setLength(size);
            } catch (IOException e) {
                Logger.error(e);
            }
        }
        return true;
    }

    @Override
    protected final boolean writeData(byte[] data, int len) throws IOException {
        if (this.bufferFile != null) {
            boolean success = false;
            // Repeats the write until it succeeds. Only a "No space left on device" error with
            // more than one temp file is retried; any other IOException goes to the caller.
            while (!success) {
                try {
                    this.bufferFile.write(data, 0, len);
                    success = true;
                } catch (IOException ex) {
                    String msg = ex.getMessage();
                    if (msg == null || !msg.contains("No space left on device")) {
                        throw ex;
                    } else if (CacheFiles.loadTempFiles(null).size() > 1) {
                        // free space by dropping a cached file, then retry the write
                        Logger.error("the cached storage is full, delete a tmp file.");
                        CacheFiles.updateRange(this.url, 0, true);
                    } else {
                        throw ex;
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected final boolean setPausedState() {
        boolean result;
        if (this.bufferFile != null) {
            // The span runs from filePos to the smaller of startPos and endPos. An empty or
            // inverted span skips the property update and returns false, but the file is still
            // closed.
            CacheFiles.Range range = new CacheFiles.Range(this.filePos, this.startPos > this.endPos ? this.endPos : this.startPos);
            Logger.error("setRange: url = %s, range = %s", this.url, range);
            if (range.start >= range.end) {
                result = false;
            } else {
                // remove the range written by this task from the stored pending ranges
                Properties prop = CacheFiles.loadProperties(this.url);
                TreeMap<Long, CacheFiles.Range> map = CacheFiles.accept(prop);
                Logger.error("setRange: get prop.map = %s", map);
                // ceilKey is the first stored range starting at or after the span start; floorKey
                // is the last one starting at or before start - 1, clamped to 0.
                Long ceilKey = map.ceilingKey(Long.valueOf(range.start));
                Long floorKey = map.floorKey(Long.valueOf(range.start - 1 > 0 ? range.start - 1 : 0));
                Logger.error("setRange: ceilkey = %s, floorkey = %s", ceilKey, floorKey);
                boolean isCut = false;
                // An overlapping floor range is trimmed to end at the span start, or removed if it
                // began there, and any tail past the span end is kept as a new range. For example,
                // stored [0,1000) with span [200,500) leaves [0,200) and [500,1000).
                if (floorKey != null) {
                    long end = map.get(floorKey).end;
                    if (end > range.start) {
                        if (end > range.end) {
                            map.put(Long.valueOf(range.end), new CacheFiles.Range(range.end, end));
                        }
                        if (map.get(floorKey).start < range.start) {
                            map.get(floorKey).end = range.start;
                        } else {
                            map.remove(floorKey);
                        }
                        isCut = true;
                    }
                }
                // Otherwise the ceiling range is dropped and only its part past the span end is
                // kept; for example, stored [200,800) with span [200,500) becomes [500,800).
                if (!isCut && ceilKey != null) {
                    if (map.get(ceilKey).end > range.end) {
                        map.put(Long.valueOf(range.end), new CacheFiles.Range(range.end, map.get(ceilKey).end));
                    }
                    map.remove(ceilKey);
                }
                Logger.error("setRange: set prop.map = %s", map);
                // The properties are rebuilt from the map, so the result is true only when no
                // ranges remain for this URL.
                prop.clear();
                for (Long key : map.keySet()) {
                    prop.put(key.toString(), map.get(key).toString());
                }
                CacheFiles.saveProperties(this.url, prop);
                result = prop.isEmpty();
            }
            try {
                // The file is cleared even after a failed close, so a later getPackageName reopens
                // it.
                this.bufferFile.close();
            } catch (IOException e) {
                Logger.error(e, "CommonSplitTask", new Object[0]);
            }
            this.bufferFile = null;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected final byte[] getPreferencesName() {
        // Reads the first ten bytes, then restores the file pointer so a following writeData
        // continues where it left off. Returns null when no file is open or on an IOException.
        if (this.bufferFile != null) {
            try {
                long offset = this.bufferFile.getFilePointer();
                this.bufferFile.seek(0);
                byte[] buffer = new byte[10];
                this.bufferFile.read(buffer);
                this.bufferFile.seek(offset);
                return buffer;
            } catch (IOException e) {
                Logger.error(e);
            }
        }
        return null;
    }
}
