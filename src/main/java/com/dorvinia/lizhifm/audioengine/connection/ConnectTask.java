/*
 * Opens an HTTP connection for a playback request, follows redirects, and keeps a log entry per
 * connection, while also holding the pause and cancel state of a task that ConnectionHelper
 * dispatches. connect() fills a fresh PlayerNetworkContext with program id, rate, network type and
 * CDN host. It then calls configureConnection() to set timeouts, method, headers and body, and
 * handleRedirect() to follow 3xx answers. createRecord, finishRecord and flushRecord manage one
 * RequestLog per connection in records. reportStats broadcasts a context's statistics at most
 * once. execute() posts the task to the helper's handler, and pause, resumeTask and cancel
 * coordinate with awaitNotify through the lock object.
 */
package com.dorvinia.lizhifm.audioengine.connection;

import android.content.Intent;
import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.audioengine.PlayerNetworkContext;
import com.dorvinia.lizhifm.model.log.RequestLog;
import com.dorvinia.lizhifm.modelstat.CobubEventService;
import com.dorvinia.lizhifm.modelstat.WatchDogPushReceiver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HttpUtils2;
import com.dorvinia.lizhifm.util.NetworkUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * Tasks are told apart by index alone, which is what equals compares and what ConnectionHelper's
 * taskMap is keyed by.
 */
public class ConnectTask extends Thread {
    /**
     * Read by ConnectionServiceImpl.addTask to choose the insertion point in the queue: 3 goes to
     * the head, 2 after all 3s, anything else to the tail.
     */
    int                                priority;
    public int                         index;
    /**
     * HTTP code of the final connection after redirects, set by connect().
     */
    public int                         responseCode;
    /**
     * Monitor for awaitNotify and notifyWaiters only; the paused2 flag is guarded by this instead.
     */
    protected Object                   lock    = new Object();
    /**
     * One RequestLog per open connection: createRecord adds an entry and only flushRecord removes
     * it.
     */
    protected HashMap<URLConnection, RequestLog> records = new HashMap<URLConnection, RequestLog>();

    /**
     * Starts at -2, is set from mapHttpCode in connect(), and holds -5 once cancel() ran, which
     * setStatus then never overwrites.
     */
    protected int                      status  = -2;
    protected long                     startTime = 0;   // 下载任务启动时间
    /**
     * Set to true for POST and false for GET in configureConnection; isPaused reports paused2, not
     * this field.
     */
    boolean                            paused  = false;

    /**
     * Text between <cid> and </cid> in a POST xml body, or null.
     */
    String                             cid     = null;
    long                               requestTime = 0;
    protected String                   url     = null;

    protected ConnectTask() { }

    /**
     * Loops while the code is 3xx: the Location header is read, the old connection is closed and
     * its record flushed, and a new connection is opened with a new record and the same
     * configuration, until a non-3xx answer is returned. A code of 400 or more closes and flushes
     * the connection before the loop is checked.
     */
    private HttpURLConnection handleRedirect(HttpURLConnection conn, RequestMessage task, PlayerNetworkContext ctx) throws Exception {
        // 先处理HTTP状态错误的流程
        if(conn.getResponseCode() >= 400){
            // 断开连接
            finishRecord(conn, "byEnd");
            conn.disconnect();
            // 将记录刷新到日志并删除记录
            flushRecord(conn);
        }
        // 处理3xx重定向的流程
        while (conn.getResponseCode() >= 300 && conn.getResponseCode() < 400) {
            // 获得重定向的url
            URL u = new URL (conn.getHeaderField("location"));
            Logger.error("handleRedirectImpl: redirectUrl = %s", u);
            // 断开连接
            finishRecord(conn, "byEnd");
            conn.disconnect();
            // 将记录刷新到日志并删除记录
            flushRecord(conn);
            // 初始化当前记录，请求新的重定向url。并调用上面的流程在继续判断是否需要继续重定向
            conn = (HttpURLConnection)NBSInstrumentation.openConnection(u.openConnection());
            // The record must exist before configureConnection, which looks it up to stamp reqTime
            // and the network type.
            createRecord(conn);
            configureConnection(conn, task, ctx);
        }
        return conn;
    }
    
    /**
     * 通知所有调用了lock.wait的对象继续执行
     */
    private void notifyWaiters() {
        // Wakes every thread blocked in awaitNotify.
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Synchronized on this, the same monitor isPaused reads under.
     */
    private void setPaused(boolean paused) {
        synchronized (this) {
            this.paused2 = paused;
        }
    }

    // 将指定的自定义统计上报出去
    protected static void reportStats(PlayerNetworkContext ctx) {
        if (ctx == null || !ctx.reportEnabled || ctx.reported) {
            return;
        }
        // 将统计信息通过广播发送出去
        Intent intent = new Intent(AppContextHolder.getContext(), WatchDogPushReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putLong("time", ctx.startTime);

        if(ctx.serverAddress != null){
            bundle.putSerializable("ip", ctx.serverAddress.address);
            bundle.putInt("port", ctx.serverAddress.port);
        }
        bundle.putInt("netType", ctx.netType);
        bundle.putInt("ifSuc", ctx.success);
        bundle.putInt("cost", ctx.cost);
        bundle.putInt("aliveTime", ctx.aliveTime);
        bundle.putInt("errType", ctx.errType);
        bundle.putInt("errCode", ctx.errCode);
        bundle.putLong("id", ctx.programId);
        bundle.putInt("rate", ctx.rate);
        bundle.putString("cdn", ctx.cdn);
        bundle.putInt("downloadSize", ctx.playType);

        intent.putExtras(bundle);
        intent.putExtra("type", 5);
        AppContextHolder.getContext().sendBroadcast(intent);
        ctx.reported = true;
    }

    /**
     * Stamps the record, applies timeouts, method, headers and body, then reads the response code
     * into ctx. On any exception it fills ctx and the record with an error class, reports ctx and
     * rethrows.
     */
    private void configureConnection(HttpURLConnection conn, RequestMessage task, PlayerNetworkContext ctx) throws Exception {
        // 取出对应的记录
        RequestLog record = records.get(conn);
        if(record != null){
            // 记录下开始请求的时间戳和网络类型
            record.reqTime = System.currentTimeMillis();
            record.networkType = NetworkUtils.isWifiConnected(AppContextHolder.getContext())
                    ? "WIFI" : (NetworkUtils.getNetworkOperatorName() + " " + NetworkUtils.getNetworkTypeName());
        }
        // 设置请求的超时
        // 对于WIFI网络，超时更短
        if(NetworkUtils.isWifiConnected(AppContextHolder.getContext())) {
            // Timeouts are 8 s on Wi-Fi and 22 s on any other connection, both for connect and for
            // read.
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
        }
        // 对于非WIFI网络，超时更长
        else {
            conn.setConnectTimeout(22000);
            conn.setReadTimeout(22000);
        }
        
        // 没有请求体时改用GET
        String xml = task.xml;
        // This changes task.method itself, so redirects that reuse the task also use GET; a
        // default "POST" message with no xml and no body becomes GET.
        if(task.body == null && (xml == null || xml.length() == 0)){
            task.method = "GET";
        }

        try {
            // A ProtocolException is only logged, and the connection keeps its previous method.
            conn.setRequestMethod(task.method);
        } catch (ProtocolException e) {
            Logger.error(e);
        }

        conn.setRequestProperty("User-agent",
                HttpUtils2.buildUserAgent("player"));
        conn.setRequestProperty("Accept", "*/*");
        conn.setRequestProperty("Accept-Encoding", "");
        if(task.headers != null){
            for (Map.Entry<String, String> entry : task.headers.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        try {
            if(task.method.equalsIgnoreCase("POST")){
                // POST
                paused = true;
                // xml数据
                cid = null;
                if(task.xml != null){
                    // Example: "<cid>42</cid>" gives index 0 and endIndex 7, so substring(5, 7) is
                    // "42". A missing or misordered tag leaves cid null.
                    int index = task.xml.indexOf("<cid>");
                    int endIndex = task.xml.indexOf("</cid>");
                    if(endIndex > index && index >= 0){
                        cid = task.xml.substring(index + 5, endIndex);
                    }
                }
                // 强制post
                conn.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                requestTime = System.currentTimeMillis();
                // xml数据
                if(task.xml != null && task.xml.length() > 0){
                    Logger.debug("ConnectTask:send xml:::%s", task.xml);
                    // getBytes() encodes with the platform default charset.
                    byte[] body = task.xml.getBytes();
                    // getOutputStream() opens the connection itself, which is why this branch
                    // makes no connect() call.
                    DataOutputStream writer = new DataOutputStream(conn.getOutputStream());
                    writer.write(body);
                    writer.flush();
                    writer.close();
                }
                // 以字节数组的形式发送
                else if(task.body != null){
                    DataOutputStream writer = new DataOutputStream(conn.getOutputStream());
                    writer.write(task.body);
                    writer.flush();
                    writer.close();
                }
            }else{
                Logger.debug("ConnectTask INDEX=%d,GET:%s", index, this.url);
                paused = false;
                conn.setDoOutput(false);
                conn.setRequestProperty("Connection", "Keep-Alive");
                requestTime = System.currentTimeMillis();
                Logger.debug("Timeout stamp Splittask of %s started time is %d", this.url, requestTime);
                conn.connect();
            }

            // 记录连接流程结束的时间戳、响应码和IP。
            record = records.get(conn);
            if(record != null){
                record.respTime = System.currentTimeMillis();
                try {
                    record.respCode = conn.getResponseCode();
                    // An IOException here, including a failed host lookup, is only logged, so the
                    // response code already read is kept.
                    record.ip = InetAddress.getByName(conn.getURL().getHost()).getHostAddress();
                } catch (IOException e) {
                    Logger.error(e);
                }
            }
            // This call sits outside the inner try, so an IOException from it lands in the outer
            // catch.
            ctx.errCode = conn.getResponseCode();
            ctx.errType = mapHttpCode(ctx.errCode);
            ctx.cost = (int) (System.currentTimeMillis() - ctx.startTime);
        } catch (Exception e) {
            // success is 1 on failure, here and in connect().
            ctx.success = 1;
            ctx.cost = (int) (System.currentTimeMillis() - ctx.startTime);
            record = records.get(conn);
            // SocketTimeoutException and SocketException are both IOExceptions, so they must be
            // tested before the IOException branch or they would be classed as generic I/O errors.
            // respCode is only replaced while it is still 0, so an HTTP code already read stays.
            if (e instanceof SocketTimeoutException) {
                Logger.debug(e, "ConnectTask connect", new Object[0]);
                ctx.errType = -1;
                ctx.errCode = 2;
                if (record != null && record.respCode == 0) {
                    record.respCode = -1;
                }

            } else if (e instanceof SocketException) {
                Logger.debug(e, "ConnectTask connect", new Object[0]);
                ctx.errType = -2;
                ctx.errCode = 3;
                if (record != null && record.respCode == 0) {
                    record.respCode = -2;
                }
            } else if (e instanceof IOException) {
                Logger.debug(e, "ConnectTask connect", new Object[0]);
                /*
                 * No space left on device
                 */
                String msg = e.getMessage();
                // Disk-full errors get their own class: errType -6, errCode 0, respCode -4. Other
                // I/O errors get -2, 4 and -3.
                if (msg != null && msg.contains("No space left on device")) {
                    ctx.errType = -6;
                    ctx.errCode = 0;
                    if (record != null && record.respCode == 0) {
                        record.respCode = -4;
                    }
                } else {
                    ctx.errType = -2;
                    ctx.errCode = 4;
                    if (record != null && record.respCode == 0) {
                        record.respCode = -3;
                    }
                }

            } else if (e instanceof TimeoutException) {
                Logger.debug(e, "ConnectTask connect", new Object[0]);
                ctx.errType = -1;
                ctx.errCode = 2;
                if (record != null && record.respCode == 0) {
                    record.respCode = -5;
                }
            }
            if (record != null) {
                record.dissTime = System.currentTimeMillis();
                record.cause = "byException";
            }
            // ctx.reported is set by this call, so later reportStats calls on the same ctx send
            // nothing.
            reportStats(ctx);
            throw e;
        }

    }

    private void createRecord(URLConnection conn){
        RequestLog record = new RequestLog();
        records.put(conn, record);
        record.url = conn.getURL().toString();
        record.type = "play";
    }

    /**
     * Maps 2xx to 0, 4xx to -4, 500 and up to -3, and everything else to -2. Examples: 206 gives
     * 0, 302 gives -2, 404 gives -4.
     */
    private static int mapHttpCode(int code) {
        if(code >= 200 && code < 300) {
            return 0;
        } else if (code >= 400 && code < 500) {
            return -4;
        } else if (code >= 500) {
            return -3;
        }
        return -2;
    }

    /**
     * Returns an open connection only for a final code of 200 or 206. Every other code and every
     * exception gives null after logging. task.headers must be non-null, since it is read before
     * the try block.
     */
    protected final HttpURLConnection connect(RequestMessage task, PlayerNetworkContext netCtx) throws TimeoutException, IOException {
        Logger.error("endPos requestMsg.head.Range = %s", task.headers.get("Range"));
        onProgress(1);
        url = task.url;
        PlayerNetworkContext ctx = new PlayerNetworkContext();

        try {
            String urlString = url;
            if (urlString.indexOf("http://") == -1 && urlString.indexOf("https://") == -1) {
                urlString = "http://" + urlString;
            }
            String baseUrl;
            if (urlString.startsWith("http://cdn.vendor.example")) {
                baseUrl = HttpUtils2.getParentName(urlString);
            } else {
                baseUrl = urlString;
            }
            URL targetURL = new URL(baseUrl);
            HttpURLConnection conn = (HttpURLConnection)NBSInstrumentation.openConnection(targetURL.openConnection());
            createRecord(conn);
            // 请求流程，设置初始化信息
            ctx.startTime = System.currentTimeMillis();
            // The program id is the second comma-separated field of cid, so "12,345" gives 345. An
            // empty cid or one with a single field gives "", which parseLong rejects, and the
            // swallowed exception leaves programId unset.
            try {
                String cid;
                if (FormatUtils.isEmptyString(task.cid)) {
                    cid = "";
                } else {
                    String[] csplit = task.cid.split(",");
                    if(csplit != null && csplit.length > 1) {
                        cid = csplit[1];
                    } else {
                        cid = "";
                    }
                }
                ctx.programId = Long.parseLong(cid);
            } catch (Exception e) {}

            ctx.rate = task.rate;
            // -1 means neither Wi-Fi nor mobile data, 1 means Wi-Fi, 3 means mobile.
            int netType = -1;
            if (NetworkUtils.isWifiConnected(AppContextHolder.getContext())) {
                netType = 1;
            } else if (NetworkUtils.isMobileConnected(AppContextHolder.getContext())) {
                netType = 3;
            }
            ctx.netType = netType;
            ctx.cdn = HttpUtils2.getHostName(urlString);
            // Enabling the report here lets configureConnection's failure path send this context.
            ctx.reportEnabled = true;

            configureConnection(conn, task, ctx);
            HttpURLConnection cn = handleRedirect(conn, task, ctx);
            responseCode = cn.getResponseCode();
            status = mapHttpCode(responseCode);
            // 206 is accepted because requests may carry a Range header.
            if (responseCode != HttpURLConnection.HTTP_OK
                    && responseCode != HttpURLConnection.HTTP_PARTIAL) {
                //如果响应码出错，断开连接并返回null
                Logger.error("ConnectTask index:%d,error response code:%d,url=%s", index, responseCode, task.url);
                // On a bad code, the caller's netCtx is marked failed and reported, and the
                // connection is closed and its record flushed.
                netCtx.success = 1;
                netCtx.aliveTime = (int) (System.currentTimeMillis() - netCtx.startTime);
                finishRecord(conn, "byEnd");
                cn.disconnect();
                flushRecord(conn);
                reportStats(netCtx);
                return null;
            }
            return cn;
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * Stamps the end time and cause without removing the record; it does nothing if the connection
     * has none.
     */
    protected final void finishRecord(HttpURLConnection conn, String cause){
        RequestLog record = records.get(conn);
        if(record != null){
            record.dissTime = System.currentTimeMillis();
            record.cause = cause;
        }
    }

    /**
     * The record is removed before it is sent, so each record goes out at most once, as JSON
     * through CobubEventService.
     */
    protected final void flushRecord(URLConnection conn){
        RequestLog record = records.get(conn);
        if(record != null){
            records.remove(conn);
            Intent intent = CobubEventService.createIntent(AppContextHolder.getContext(),
                    "EVENT_CDN_CONNECTION_DATA", record.toJson());
            AppContextHolder.getContext().startService(intent);
        }
    }

    /**
     * Empty hook; connect() calls it with 1 before opening the connection.
     */
    public void onProgress(int count){

    }

    /**
     * -5 is sticky: once cancel() set it, later calls are ignored.
     */
    public final void setStatus(int status) {
        if(this.status != -5) {
            this.status = status;
        }
    }

    /**
     * Clears running and wakes a paused task so a thread blocked in awaitNotify can return, then
     * logs the time since execute() stamped startTime.
     */
    public void cancel() {
        this.status = -5;
        this.running = false;
        if (isPaused()) {
            this.setPaused(false);
            this.notifyWaiters();
        }
        long using = System.currentTimeMillis() - startTime;
        Logger.debug("ConnectTask INDEX=%d,TOTAL TIME=%ds/%dms", index, using / 1000, using % 1000);
    }

    protected boolean running = true;

    public final boolean isRunning() {
        return this.running;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && (o instanceof ConnectTask) && index == ((ConnectTask)o).index;
    }

    // 任务是否已经暂停
    protected boolean paused2 = false;
    
    public final boolean isPaused() {
        synchronized (this) {
            return paused2;
        }
    }

    /**
     * Blocks until notifyWaiters runs; an interrupt also ends the wait, silently.
     */
    protected final void awaitNotify() {
        synchronized (lock) {
            try {
                lock.wait();
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * A running task is timestamped and posted to the helper's handler thread; a stopped one is
     * handed to removeTask, which cancels it and drops it from taskMap.
     */
    public final void execute() {
        Logger.error("doTask isRunning = %s", this.isRunning());
        if(this.isRunning()) {
            this.startTime = System.currentTimeMillis();
            ConnectionHelper.getInstance().handler.post(this);
        } else {
            ConnectionHelper.getInstance().removeTask(this);
        }
    }

    public final void pause() {
        setPaused(true);
    }

    /**
     * The flag is cleared before the notify, so a woken waiter already sees the task as not
     * paused.
     */
    public final void resumeTask() {
        setPaused(false);
        notifyWaiters();
    }

    public final int getStatus() {
        return status;
    }
}
