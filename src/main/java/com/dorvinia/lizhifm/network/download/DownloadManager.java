/*
 * Runs a queue of program downloads behind a binder interface, where callers add, remove, stop and
 * poll downloads while a single-thread executor runs the tasks that alertDownload submits.
 * requestDownload asks for the file from its saved offset with a Range header through
 * openConnection2, which keeps a RequestLog for each connection and reports it as an event once
 * the connection closes. handleDownloadingResponse appends the body to the file, judges from the
 * first bytes, an ID3 tag and frame signatures whether it is audio, and rejects it otherwise. Each
 * written chunk goes through updateDownloadingData, which advances progress and refreshes the
 * progress notification at most every 1.5 seconds. The paused flag is shared: stopDownload sets
 * it, the read loop stops on it, and errors raised while it is set are swallowed. When
 * pollNextDownload finds the queue empty it swaps the progress notification for a failure or
 * success summary and clears the per-batch id sets.
 */
package com.dorvinia.lizhifm.network.download;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.format.Formatter;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.activities.fm.DownloadListActivity;
import com.dorvinia.lizhifm.activities.fm.DownloadingProgramListActivity;
import com.dorvinia.lizhifm.boot.NotifyReceiver;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.log.RequestLog;
import com.dorvinia.lizhifm.modelstat.CobubEventService;
import com.dorvinia.lizhifm.coreservices.NetworkHub;
import com.dorvinia.lizhifm.h.socket.HostAddress;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.AudioFileTypeDetector;
import com.dorvinia.lizhifm.util.CdnProfileUtils;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HttpUtils2;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.NotificationHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;

/**
 * Binder-side implementation, so its public methods can be called from other processes and
 * threads. Queue changes go through synchronized methods.
 */
public final class DownloadManager extends IDownloader.Stub
{
    /**
     * Download whose name the progress notification shows. refreshDownloadingNotification draws
     * nothing while this is null.
     */
    Download currentDownload;
    /**
     * Program id of the active download. getDownloadingData and stopDownload act only when given
     * this id.
     */
    long downloadId;
    /**
     * Starts true. While set, the read loop exits, exceptions from the response are swallowed, and
     * the connection log cause becomes "byUser".
     */
    boolean paused;
    /**
     * Bytes received since the last resetDownloadedBytes. It is the numerator of every speed
     * figure and the size written into request logs.
     */
    int downloadedBytes;
    /**
     * Set just before the response body is read. Speed is measured from here.
     */
    long startTime;
    /**
     * Progress snapshot copied from the download in updateDownloadingData, for the notification
     * and getDownloadingData.
     */
    private int currentSize;
    int totalSize;
    /**
     * Time of the last progress notification. Updates closer than 1500 ms to it skip the refresh.
     */
    private long lastRefreshTime;
    /**
     * One RequestLog per open connection, from its creation in openConnection2 until
     * reportAndRemoveConnection sends and drops it.
     */
    HashMap<URLConnection, RequestLog> connectionInfos;
    Context context;
    DownloadThread downloadThread;
    /**
     * Downloads waiting to start, in FIFO order, with at most one entry per programId.
     */
    private LinkedList<Download> waitingQueue;
    /**
     * Programs finished since the queue last emptied. pollNextDownload counts them in the summary
     * and then clears them.
     */
    private Set<Long> completedIds;
    /**
     * Programs that failed since the queue last emptied. A non-empty set makes the summary a
     * failure notice.
     */
    Set<Long> failedIds;
    /**
     * Gates the broadcast in sendDownloadBroadcast. It is set by stopDownload and
     * enableShowNotification.
     */
    boolean showNotification;
    /**
     * Connection whose body is being read, stored by handleDownloadingResponse.
     */
    HttpURLConnection connection;
    Handler handler;
    /**
     * Single-threaded, so runnables submitted by alertDownload never overlap.
     */
    Executor executor;

    public DownloadManager(Looper mainLooper)
    {
        this.connectionInfos = new HashMap<>();
        // A new manager stays idle until work is started, so the paused checks treat it as
        // stopped.
        this.paused = true;
        this.waitingQueue = new LinkedList<>();
        this.completedIds = new HashSet<>();
        this.failedIds = new HashSet<>();
        this.executor = Executors.newSingleThreadExecutor(new DownloadThreadFactory(this));
        this.context = AppContextHolder.getContext();
        this.handler = new Handler(mainLooper);
    }

    /**
     * Fills the common statistics fields. netType is 1 on Wi-Fi, 3 on mobile data and -1 with no
     * connection. ifSuc starts at 0, and markDownloadError sets it to 1.
     */
    private DownloadContext initConnectionInfo(Download download, DownloadContext downloadContext)
    {
        downloadContext.time = System.currentTimeMillis();
        int netType;
        if (NetworkUtils.isWifiConnected(this.context))
            netType = 1;
        else
            netType = NetworkUtils.isMobileConnected(this.context) ? 3 : -1;
        downloadContext.netType = netType;
        downloadContext.rate = download.bitRate;
        downloadContext.programId = download.programId;
        downloadContext.ifSuc = 0;
        return downloadContext;
    }

    /**
     * Static accessor that exposes the private initConnectionInfo to helper classes.
     */
    static DownloadContext prepareConnectionInfo(DownloadManager manager, Download download, DownloadContext downloadContext)
    {
        return manager.initConnectionInfo(download, downloadContext);
    }

    /**
     * Sends NotifyReceiver a type 3 broadcast carrying a URL, restricted to this app's package.
     */
    static void sendUrlBroadcast(DownloadManager manager, String url)
    {
        Intent intent = new Intent(manager.context, NotifyReceiver.class);
        intent.setPackage(manager.context.getPackageName());
        intent.putExtra("notify_option_type", 3);
        intent.putExtra("type", 3);
        intent.putExtra("url", url);
        manager.context.sendBroadcast(intent);
    }

    /**
     * Checks the response status, then writes the body from download.currentSize onward.
     * download.currentSize advances through updateDownloadingData until it reaches download.size
     * or paused is set.
     */
    static void handleDownloadingResponse(DownloadManager manager, HttpURLConnection connection, Download download,
            DownloadContext downloadContext, DownloadNetworkContext downloadStat) throws Exception
    {
        int responseCode = connection.getResponseCode();
        // Cost is the time from the statistics start to the arrival of the response code.
        downloadStat.cost = (int) (System.currentTimeMillis() - downloadStat.time);
        Logger.error("code = %s", responseCode);
        downloadContext.errCode = responseCode;
        downloadStat.errCode = responseCode;
        String contentType = connection.getContentType();
        Logger.error("handleDownloadingResponse contentType = %s", contentType);
        // A non-2xx status is rejected before the try block, so it is thrown even when paused.
        if (responseCode < 200 || responseCode >= 300)
        {
            downloadContext.errType = 4;
            downloadStat.errType = 4;
            throw new IOException("the response code is error. code = " + responseCode);
        }
        RandomAccessFile file = null;
        try
        {
            // Kept on the manager so code outside this method can reach the connection that is
            // being read.
            manager.connection = connection;
            int contentLength = connection.getContentLength();
            Logger.debug("currentSize = %s, length = %s, size = %s",
                    Integer.valueOf(download.currentSize), Integer.valueOf(contentLength), Integer.valueOf(manager.totalSize));
            // No usable body length is treated like a bad redirect target.
            if (contentLength <= 0)
                throw new Exception("err redirect url");
            // With a Range request the content length is the remaining part, so the full size is
            // the offset plus the length. For example, offset 5000 and length 95000 give 100000.
            // Lengths of 100 bytes or less never change the size.
            if (contentLength > 100 && manager.totalSize != download.currentSize + contentLength)
            {
                download.size = contentLength + download.currentSize;
                manager.sendDownloadBroadcast(download);
            }
            InputStream inputStream = connection.getInputStream();
            // Opened read-write and positioned at the resume offset, so earlier bytes on disk are
            // kept.
            file = new RandomAccessFile(download.downloadPath, "rw");
            file.seek(download.currentSize);
            byte[] buffer = new byte[4096];
            manager.startTime = System.currentTimeMillis();
            // Offset this response began at. It decides later whether a rejected file is emptied.
            long startOffset = download.currentSize;
            boolean headerChecked = false;
            boolean isAudio = false;
            // Byte length of the ID3 tag body. It stays 0 when there is no tag.
            long id3Size = 0L;
            while (download.currentSize < download.size && !manager.paused)
            {
                int read = inputStream.read(buffer);
                // End of stream before the expected size counts as a failure. It is rethrown
                // unless paused.
                if (read < 0)
                    throw new IOException("stream ended before the expected size");
                if (read > 0)
                {
                    // fill the whole buffer before checking and writing it
                    while (read < 4096)
                    {
                        int more = inputStream.read(buffer, read, 4096 - read);
                        if (more <= 0)
                            break;
                        read += more;
                    }
                    // Only the first chunk of each response is examined. A content type beginning
                    // with "audio" settles it at once.
                    if (!headerChecked)
                    {
                        Logger.error("IDownloaderOnAIDL start 10 bytes = %s, contentType = %s",
                                new String(Arrays.copyOfRange(buffer, 0, 10)), contentType);
                        if (contentType != null && contentType.startsWith("audio"))
                        {
                            isAudio = true;
                        }
                        else if (startOffset == 0L)
                        {
                            // an "ID3" tag in front of the audio: its size is a syncsafe integer
                            if (buffer[0] == 73 && buffer[1] == 68 && buffer[2] == 51)
                                id3Size = (buffer[6] << 21) + (buffer[7] << 14) + (buffer[8] << 7) + buffer[9];
                            else if (AudioFileTypeDetector.isAudioHeader(buffer, 10))
                                isAudio = true;
                        }
                        else
                        {
                            // A resumed response starts mid-file, so the tag is read from the
                            // first 10 bytes already on disk.
                            byte[] header = readHeader(file);
                            if (header != null && header.length >= 10 && header[0] == 73 && header[1] == 68
                                    && header[2] == 51)
                                id3Size = (header[6] << 21) + (header[7] << 14) + (header[8] << 7) + header[9];
                            else if (AudioFileTypeDetector.isAudioHeader(header, 10))
                                isAudio = true;
                        }
                        headerChecked = true;
                    }
                    // If the content is not yet known to be audio, frames are searched once more
                    // than 10 bytes past the ID3 tag are available. When the tag ends inside this
                    // buffer, only the bytes from offset id3Size - currentSize onward are
                    // searched. For example, currentSize 0, read 4096 and id3Size 2048 give the
                    // slice 2048..4096.
                    if (!isAudio && download.currentSize + read > 10L + id3Size)
                    {
                        // Past the tag, the whole buffer is searched. Otherwise only the slice
                        // after the tag's end is searched.
                        if (download.currentSize >= id3Size)
                            isAudio = AudioFileTypeDetector.containsKnownSignature(buffer);
                        else
                            isAudio = AudioFileTypeDetector.containsKnownSignature(Arrays.copyOfRange(buffer,
                                    (int) (id3Size - download.currentSize), read));
                    }
                    // Once frames past the ID3 tag have been searched, a response not judged audio
                    // is rejected as a bad redirect target. The file is emptied only when this
                    // response began at or before the end of the ID3 tag, so resumed audio bytes
                    // already on disk are kept.
                    if (!isAudio && download.currentSize + read > 10L + id3Size)
                    {
                        if (startOffset <= id3Size)
                            file.setLength(0L);
                        throw new Exception("err redirect url");
                    }
                    // Reached only while the content is not judged audio and the offset is past
                    // the tag but within 10 bytes of its end. The chunk is then dropped without
                    // being written, and currentSize does not advance.
                    if (!isAudio && download.currentSize > id3Size)
                        continue;
                    file.write(buffer, 0, read);
                    // Advances download.currentSize, which both the loop condition and the next
                    // write position depend on.
                    manager.updateDownloadingData(read, download);
                }
            }
            Logger.debug("[alertDownload] paused = " + manager.paused
                    + ", currentSize = " + download.currentSize + ", d.size = " + download.size);
        }
        catch (Exception exception)
        {
            // A stop closes the stream under the reader, so any error after paused is set is
            // treated as a normal end.
            if (!manager.paused)
                throw exception;
        }
        finally
        {
            // The file is closed on every path. A failure to close is printed and not rethrown.
            if (file != null)
            {
                try
                {
                    file.close();
                }
                catch (IOException closeException)
                {
                    closeException.printStackTrace();
                }
            }
        }
        RequestLog requestLog = manager.connectionInfos.get(connection);
        // The log still exists because openConnection2 removes it only after the callback returns.
        if (requestLog != null)
            requestLog.size = manager.downloadedBytes;
    }

    /**
     * Handles a 3xx response with a Location header by opening that URL with the same headers.
     * Without the header, nothing happens. connections carries the connection in and lets the
     * callback hand a new one back.
     */
    static void handleRedirect(DownloadManager manager, HttpURLConnection[] connections, Map map) throws Exception
    {
        HttpURLConnection connection = connections[0];
        int responseCode = connection.getResponseCode();
        if (responseCode >= 300 && responseCode < 400)
        {
            String location = connection.getHeaderField("location");
            if (location != null)
                manager.openConnection2(location, HttpUtils2.buildUserAgent("downloader"), map,
                        new ConnectionApplyCallback(manager, connections, map));
        }
    }

    private static void setHostInfo(String url, DownloadContext downloadContext)
    {
        // Prefers the first looked-up host record for the CDN name and IP. Without records, only
        // the host name parsed from the URL is stored.
        HostAddress[] hostAddresses = HttpUtils2.lookupHostRecords(url);
        if ((hostAddresses != null) && (hostAddresses.length > 0))
        {
            downloadContext.cdn = hostAddresses[0].address.getHostName();
            downloadContext.ip = hostAddresses[0];
        }
        else
        {
            downloadContext.cdn = HttpUtils2.getHostName(url);
        }
    }

    /**
     * Opens a GET connection, records timing and network data in a RequestLog, and passes the
     * connected connection to the callback. On every exit the connection is disconnected and its
     * log is reported.
     */
    final void openConnection2(String url, String userAgent, Map<String, String> headers, HttpUtils2.ConnectionCallback callback)
            throws Exception
    {
        HttpURLConnection connection = null;
        try
        {
            // Goes through the monitoring library's wrapper, so the connection is instrumented.
            connection = (HttpURLConnection) NBSInstrumentation.openConnection(new URL(url).openConnection());
            RequestLog requestLog = new RequestLog();
            this.connectionInfos.put(connection, requestLog);
            requestLog.url = connection.getURL().toString();
            requestLog.type = "download";
            connection.setDoInput(true);
            connection.setAllowUserInteraction(true);
            connection.setRequestMethod("GET");
            if (!FormatUtils.isEmptyString(userAgent))
                connection.setRequestProperty("User-agent", userAgent);
            // Waits up to 60 s to connect and 30 s between reads.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(30000);
            if (headers != null && headers.size() > 0)
            {
                // Caller headers are applied after the user agent, so a caller "User-agent"
                // overrides it.
                for (String key : headers.keySet())
                    connection.setRequestProperty(key, headers.get(key));
            }
            RequestLog requestStartLog = this.connectionInfos.get(connection);
            if (requestStartLog != null)
            {
                requestStartLog.reqTime = System.currentTimeMillis();
                requestStartLog.networkType = NetworkUtils.isWifiConnected(AppContextHolder.getContext())
                        ? "WIFI" : NetworkUtils.getNetworkOperatorName() + " " + NetworkUtils.getNetworkTypeName();
            }
            connection.connect();
            RequestLog responseLog = this.connectionInfos.get(connection);
            if (responseLog != null)
            {
                responseLog.respTime = System.currentTimeMillis();
                // Failures while fetching the status code or resolving the IP are only logged, so
                // the callback still runs.
                try
                {
                    responseLog.respCode = connection.getResponseCode();
                    responseLog.ip = InetAddress.getByName(connection.getURL().getHost()).getHostAddress();
                }
                catch (IOException ioException)
                {
                    Logger.error(ioException);
                }
            }
            callback.onConnection(connection);
            // Marks how the connection ended. The finally block stamps the time again but keeps
            // this cause.
            if (this.paused)
                finishConnection(connection, "byUser");
            else
                finishConnection(connection, "byEnd");
        }
        catch (Exception exception)
        {
            Logger.error(exception);
            RequestLog requestLog;
            if (connection != null)
                requestLog = this.connectionInfos.get(connection);
            else
                requestLog = null;
            // Negative codes record the failure kind only when no real status arrived: -1 timeout,
            // -2 socket error, -4 disk full, -3 other I/O, -5 TimeoutException. The two socket
            // checks must stay ahead of the IOException branch because both are IOException
            // subclasses.
            if (exception instanceof SocketTimeoutException)
            {
                if (requestLog != null && requestLog.respCode == 0)
                    requestLog.respCode = -1;
            }
            else if (exception instanceof SocketException)
            {
                if (requestLog != null && requestLog.respCode == 0)
                    requestLog.respCode = -2;
            }
            else if (exception instanceof IOException)
            {
                String message = exception.getMessage();
                if (message != null && message.contains("No space left on device"))
                {
                    if (requestLog != null && requestLog.respCode == 0)
                        requestLog.respCode = -4;
                }
                else if (requestLog != null && requestLog.respCode == 0)
                {
                    requestLog.respCode = -3;
                }
            }
            else if (exception instanceof TimeoutException && requestLog != null && requestLog.respCode == 0)
            {
                requestLog.respCode = -5;
            }
            if (requestLog != null)
            {
                requestLog.dissTime = System.currentTimeMillis();
                requestLog.cause = "byException";
            }
            // Rethrown after logging, so the caller still sees the failure.
            throw exception;
        }
        finally
        {
            if (connection != null)
            {
                // The log must be finished before reportAndRemoveConnection, which drops it from
                // the map.
                finishConnection(connection, this.connectionInfos.get(connection).cause);
                connection.disconnect();
                reportAndRemoveConnection(connection);
            }
        }
    }

    /**
     * Stamps the disconnect time and cause on the connection's log, if it has one.
     */
    private void finishConnection(HttpURLConnection connection, String cause)
    {
        RequestLog requestLog = this.connectionInfos.get(connection);
        if (requestLog != null)
        {
            requestLog.dissTime = System.currentTimeMillis();
            requestLog.cause = cause;
        }
    }

    /**
     * Sends the log as a CDN connection event to the stats service and removes it. A connection
     * without a log is ignored.
     */
    private void reportAndRemoveConnection(URLConnection connection)
    {
        RequestLog requestLog = this.connectionInfos.get(connection);
        if (requestLog != null)
        {
            this.connectionInfos.remove(connection);
            AppContextHolder.getContext().startService(CobubEventService.createIntent(AppContextHolder.getContext(), "EVENT_CDN_CONNECTION_DATA", requestLog.toJson()));
        }
    }

    /**
     * Reads the first 10 bytes of the file, then restores the file pointer so the next write still
     * lands at the resume offset. Returns null if reading fails.
     */
    private static byte[] readHeader(RandomAccessFile file)
    {
        try
        {
            long filePointer = file.getFilePointer();
            byte[] header = new byte[10];
            file.seek(0L);
            file.read(header);
            file.seek(filePointer);
            return header;
        }
        catch (IOException ioException)
        {
            Logger.error(ioException);
        }
        return null;
    }

    /**
     * Starts one download request. Host info for the fake URL goes into downloadContext and for
     * the real URL into downloadStat. The connection opens on the proxied fake URL.
     */
    static void requestDownload(DownloadManager manager, Download download, DownloadContext downloadContext) throws Exception
    {
        setHostInfo(download.fakeDownloadUrl, downloadContext);
        Map map = new HashMap<>();
        Logger.error("Range = %s - %s", download.currentSize, "##");
        // Open-ended range from the saved offset. For example, currentSize 5000 gives
        // "bytes=5000-".
        map.put("Range", "bytes=" + download.currentSize + "-");
        DownloadNetworkContext downloadStat = new DownloadNetworkContext();
        manager.initConnectionInfo(download, downloadStat);
        setHostInfo(download.realDownloadUrl, downloadStat);
        long requestStart = System.currentTimeMillis();
        try
        {
            manager.openConnection2(HttpUtils2.applyProxy(download.fakeDownloadUrl), HttpUtils2.buildUserAgent("downloader"), map,
                    new DownloadConnectionCallback(manager, download, map, downloadContext, downloadStat));
        }
        catch (Exception exception)
        {
            // Records the failure in the network stats before rethrowing. downloadContext is left
            // for the caller.
            markDownloadError(exception, downloadStat);
            downloadStat.cost = (int) (System.currentTimeMillis() - downloadStat.time);
            throw exception;
        }
        finally
        {
            downloadStat.aliveTime = (int) (System.currentTimeMillis() - downloadStat.time);
            downloadStat.downloadSize = manager.downloadedBytes;
            long requestEnd = System.currentTimeMillis();
            // Speed is bytes per millisecond over this request. For example, 300000 bytes in 1500
            // ms gives 200. It is 0 when no time has passed.
            downloadStat.speed = (int) (requestEnd - requestStart > 0L
                    ? 1.0F * manager.downloadedBytes / (requestEnd - requestStart) : 0.0F);
            // The stats are handed to the request store whether the request succeeded or failed.
            NetworkHub.getInstance().requestStore.onResult(10302, -1, null, downloadStat);
        }
    }

    /**
     * A null context is ignored. Any exception sets ifSuc to 1 and errType to 3. errCode is -1 for
     * TimeoutException and 3 for anything else.
     */
    static void markDownloadError(Exception exception, DownloadContext downloadContext)
    {
        if (downloadContext == null)
            return;
        downloadContext.ifSuc = 1;
        if ((exception instanceof TimeoutException))
        {
            downloadContext.errType = 3;
            downloadContext.errCode = -1;
            return;
        }
        downloadContext.errType = 3;
        downloadContext.errCode = 3;
    }

    final void sendDownloadBroadcast(Download download)
    {
        if (download != null)
            if ((download.currentSize == download.size) && (0 < download.size))
            {
                this.completedIds.add(Long.valueOf(download.programId));
                download.downloadStatus = 8;
            }
            else if (this.paused)
            {
                download.downloadStatus = 4;
            }
        if (this.showNotification)
        {
            // Sends NotifyReceiver a type 1 broadcast carrying the program id and the download.
            Intent intent = new Intent(this.context, NotifyReceiver.class);
            intent.setPackage(this.context.getPackageName());
            intent.putExtra("notify_option_type", 3);
            intent.putExtra("program_id", download.programId);
            intent.putExtra("exception", download == null);
            intent.putExtra("type", 1);
            if (download != null)
                intent.putExtra("download", download);
            this.context.sendBroadcast(intent);
        }
    }

    static void addFailedProgram(DownloadManager manager, Download download)
    {
        // Counted in the failure summary that pollNextDownload shows when the queue empties.
        manager.failedIds.add(download.programId);
    }

    /**
     * Takes the next queued download and updates notifications. With a download, it shows a fresh
     * progress notification. With none, it removes the progress notification and shows a batch
     * summary.
     */
    final synchronized Download pollNextDownload()
    {
        Download download = this.waitingQueue.poll();
        // An empty queue ends the batch, so the progress notification (id 3841) is cancelled.
        if ((download == null) && (this.waitingQueue.size() <= 0))
        {
            ((NotificationManager)this.context.getSystemService("notification")).cancel(3841);
            NotificationManager failedNotificationManager;
            // Any failure makes the summary a failure notice, so the success notice is skipped
            // even if some programs completed.
            if (this.failedIds.size() > 0)
            {
                failedNotificationManager = (NotificationManager)this.context.getSystemService("notification");
                if (this.failedIds.size() > 0)
                {
                    String failedTitle = this.context.getString(R.string.noti_downloaded_failed_title);
                    String failedMessage = this.context.getString(R.string.noti_downloaded_failed_msg, new Object[]
                            {
                                    Integer.valueOf(this.failedIds.size())
                            });
                    NotificationHelper.showNotification(this.context, 3843, true, failedTitle, failedMessage, PendingIntent.getActivity(this.context, 3843, createNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT));
                }
                else
                {
                    failedNotificationManager.cancel(3843);
                }
            }
            else if (this.completedIds.size() > 0)
            {
                NotificationManager successNotificationManager = (NotificationManager)this.context.getSystemService("notification");
                if (this.completedIds.size() > 0)
                {
                    String successTitle = this.context.getString(R.string.noti_downloaded_success_title);
                    String successMessage = this.context.getString(R.string.noti_downloaded_success_msg, new Object[]
                            {
                                    Integer.valueOf(this.completedIds.size())
                            });
                    Context notificationContext = this.context;
                    Context pendingIntentContext = this.context;
                    Intent intent = new Intent(this.context, EntryPointActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The entry activity receives the download-list screen as the component to
                    // open.
                    intent.putExtra("component_name", new ComponentName(AppContextHolder.getPackageName(), DownloadListActivity.class.getName()));
                    NotificationHelper.showNotification(notificationContext, 3842, true, successTitle, successMessage, PendingIntent.getActivity(pendingIntentContext, 3842, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                }
                else
                {
                    successNotificationManager.cancel(3842);
                }
            }
            // Both sets are cleared so the next batch counts from zero.
            this.failedIds.clear();
            this.completedIds.clear();
        }
        else if (download != null)
        {
            String title;
            String leftMessage;
            Logger.error("show New Download Notification");
            NotificationManager notificationManager = (NotificationManager)this.context.getSystemService("notification");
            notificationManager.cancel(3842);
            notificationManager.cancel(3843);
            title = this.context.getString(R.string.noti_downloading_title, new Object[]
                    {
                            download.name
                    });
            // Speed shows "0 B/s" because no bytes have arrived for this download yet.
            String sizeText = Formatter.formatShortFileSize(this.context, download.currentSize) + " / " + Formatter.formatShortFileSize(this.context, download.size);
            if (this.waitingQueue.size() <= 0)
                leftMessage = "";
            else
                leftMessage = this.context.getString(R.string.noti_downloading_left_msg, new Object[]
                        {
                                Integer.valueOf(this.waitingQueue.size())
                        });
            String message = this.context.getString(R.string.noti_downloading_msg, new Object[]
                            {
                                    "0 B/s",
                                    sizeText,
                                    leftMessage
                            });
            NotificationHelper.showNotification(this.context, 3841, true, title, message, PendingIntent.getActivity(this.context, 3841, createNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT));
            // Restarts the 1500 ms throttle in updateDownloadingData from this moment.
            this.lastRefreshTime = System.currentTimeMillis();
            Logger.error("showNewDownloadNotification mLastRefreshDownloadingNotification = %s", Long.valueOf(this.lastRefreshTime));
        }
        return download;
    }

    /**
     * Intent for the progress and failure notifications. It opens the entry activity with the
     * downloading-list screen as the target component.
     */
    private Intent createNotificationIntent()
    {
        Intent intent = new Intent(this.context, EntryPointActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("component_name", new ComponentName(AppContextHolder.getPackageName(), DownloadingProgramListActivity.class.getName()));
        return intent;
    }

    /**
     * Static setter for helper classes. It always returns true.
     */
    static boolean enableShowNotification(DownloadManager manager)
    {
        manager.showNotification = true;
        return true;
    }

    /**
     * Static reset for helper classes. It always returns 0.
     */
    static int resetDownloadedBytes(DownloadManager manager)
    {
        manager.downloadedBytes = 0;
        return 0;
    }

    /**
     * Redraws the progress notification from the snapshot fields and removes any summary
     * notifications.
     */
    private void refreshDownloadingNotification()
    {
        String leftMessage;
        Logger.error("refresh Downloading Notification");
        NotificationManager notificationManager = (NotificationManager)this.context.getSystemService("notification");
        notificationManager.cancel(3842);
        notificationManager.cancel(3843);
        if (this.currentDownload != null)
        {
            String title = this.context.getString(R.string.noti_downloading_title, new Object[]
                    {
                            this.currentDownload.name
                    });
            // Bytes per millisecond times 1000 gives bytes per second. For example, 150000 bytes
            // in 1500 ms gives 100000.
            float speed = 1.0F * this.downloadedBytes / (System.currentTimeMillis() - this.startTime) * 1000.0F;
            String sizeText = Formatter.formatShortFileSize(this.context, this.currentSize) + " / " + Formatter.formatShortFileSize(this.context, this.totalSize);
            if (this.waitingQueue.size() <= 0)
                leftMessage = "";
            else
                leftMessage = this.context.getString(R.string.noti_downloading_left_msg, new Object[]
                        {
                                Integer.valueOf(this.waitingQueue.size())
                        });
            String message = this.context.getString(R.string.noti_downloading_msg, new Object[]
                            {
                                    FileUtils.formatSpeed(speed),
                                    sizeText,
                                    leftMessage
                            });
            NotificationHelper.showNotification(this.context, 3841, false, title, message, PendingIntent.getActivity(this.context, 3841, createNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT));
            this.lastRefreshTime = System.currentTimeMillis();
            Logger.error("refreshDownloadingNotification mLastRefreshDownloadingNotification = %s", Long.valueOf(this.lastRefreshTime));
        }
    }

    /**
     * Sends NotifyReceiver a type 2 broadcast with no payload.
     */
    static void broadcastNotifyType2(DownloadManager manager)
    {
        Intent intent = new Intent(manager.context, NotifyReceiver.class);
        intent.setPackage(manager.context.getPackageName());
        intent.putExtra("notify_option_type", 3);
        intent.putExtra("type", 2);
        manager.context.sendBroadcast(intent);
    }

    /**
     * Sends NotifyReceiver a type 4 broadcast with no payload.
     */
    static void broadcastNotifyType4(DownloadManager manager)
    {
        Intent intent = new Intent(manager.context, NotifyReceiver.class);
        intent.setPackage(manager.context.getPackageName());
        intent.putExtra("notify_option_type", 3);
        intent.putExtra("type", 4);
        manager.context.sendBroadcast(intent);
    }

    @Override
    public final DownloadingData getDownloadingData(long programId)
            throws RemoteException
    {
        DownloadingData downloadingData = new DownloadingData();
        // Progress is filled in only for the active program. programId is always set to the active
        // id, so a caller can tell whether its id matched.
        if (programId == this.downloadId)
        {
            downloadingData.currentSize = this.currentSize;
            if ((0 < this.totalSize) && (this.totalSize != downloadingData.size))
                downloadingData.size = this.totalSize;
            // Unlike the notification, this speed stays in bytes per millisecond.
            downloadingData.speed = (1.0F * this.downloadedBytes / (System.currentTimeMillis() - this.startTime));
            downloadingData.canNext = true ^ this.paused;
        }
        downloadingData.programId = this.downloadId;
        return downloadingData;
    }

    @Override
    public final void alertDownload()
            throws RemoteException
    {
        // The logged value is the finished flag, not the thread's liveness.
        Logger.debug("[alertDownload] mDownloadThread.isAlive = %s", Boolean.valueOf(this.downloadThread != null ? this.downloadThread.finished : false));
        // A new task is submitted only when no download thread exists or the current one is
        // finished.
        if ((this.downloadThread != null) && (!this.downloadThread.finished))
            Logger.debug("[alertDownload] return because download thread is alive.");
        else
            this.executor.execute(new DownloadRunnable(this));
    }

    /**
     * Called for each written chunk. It accumulates the session byte count, advances the
     * download's offset and copies it into the snapshot fields.
     */
    public final synchronized void updateDownloadingData(int readBytes, Download download)
    {
        this.downloadedBytes += readBytes;
        this.currentSize = (readBytes + download.currentSize);
        download.currentSize = this.currentSize;
        this.totalSize = download.size;
        Logger.error("updateDownloadingData mLastRefreshDownloadingNotification = %s", Long.valueOf(this.lastRefreshTime));
        // Throttles refreshes. For example, with the last refresh at 10000 ms, a chunk at 11000 ms
        // is skipped and one at 11600 ms refreshes.
        if (System.currentTimeMillis() - this.lastRefreshTime > 1500L)
            refreshDownloadingNotification();
    }

    @Override
    public final void stopDownload(long programId, boolean showNotification)
            throws RemoteException
    {
        // A stop for any other program is ignored. Setting paused makes the read loop exit and
        // swallow the disconnect error.
        if (this.downloadId == programId)
        {
            this.paused = true;
            this.showNotification = showNotification;
            new DisconnectThread(this).start();
        }
    }

    @Override
    public final synchronized void addDownload(Download download)
            throws RemoteException
    {
        // Duplicates by programId are ignored, so the queue holds each program once.
        for (Download queued : this.waitingQueue)
            if (queued.programId == download.programId)
                return;
        this.waitingQueue.add(download);
        // A re-queued program is no longer counted as failed.
        if (this.failedIds.contains(Long.valueOf(download.programId)))
            this.failedIds.remove(Long.valueOf(download.programId));
        // Refreshed so the notification shows the new queue count.
        refreshDownloadingNotification();
    }

    @Override
    public final void saveCdnConfig(String config, List<String> hosts)
            throws RemoteException
    {
        CdnProfileUtils.saveCdnConfig(config, hosts);
    }

    @Override
    public final synchronized void removeDownload(Download download)
            throws RemoteException
    {
        // Removes the first queued entry with the same programId. The active download is not
        // affected.
        int index = -1;
        for (int position = 0; position < this.waitingQueue.size(); position++)
            if (this.waitingQueue.get(position).programId == download.programId)
            {
                index = position;
                break;
            }
        if (index >= 0)
            this.waitingQueue.remove(index);
        Logger.debug("yks current download siZe = %s " + this.waitingQueue.size());
    }

    @Override
    public final boolean isPaused()
    {
        return this.paused;
    }

    @Override
    public final boolean isIdle()
            throws RemoteException
    {
        // Busy while a download thread exists and is not finished.
        boolean noTaskRunning;
        if (this.downloadThread != null && !this.downloadThread.finished)
            noTaskRunning = false;
        else
            noTaskRunning = true;
        boolean threadMissing;
        if (this.downloadThread == null)
            threadMissing = true;
        else
            threadMissing = false;
        if (threadMissing)
            Logger.debug("thread == null");
        else
            Logger.debug("yks mDownloadThread.isDone() = %s isHasNoTaskRunning = %s  thread = %s", Boolean.valueOf(this.downloadThread.finished), Boolean.valueOf(noTaskRunning), Boolean.valueOf(threadMissing));
        // Idle only when no task is running and the queue is empty.
        if ((!noTaskRunning) || (!this.waitingQueue.isEmpty()))
            return false;
        return true;
    }

    /**
     * Named worker thread whose finished flag tells alertDownload and isIdle whether a task is
     * still running.
     */
    final class DownloadThread extends Thread
    {
        boolean finished = false;

        public DownloadThread(Runnable runnable)
        {
            super(runnable, "DownloadThread");
        }

        @Override
        public final synchronized void start()
        {
            // Cleared before the thread starts, so alertDownload and isIdle treat it as busy from
            // the moment of start.
            this.finished = false;
            super.start();
        }
    }
}
