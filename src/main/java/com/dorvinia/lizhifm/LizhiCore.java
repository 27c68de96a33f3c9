/*
 * Builds and holds one static instance of the app core: storage managers, the cache database, the
 * network scene queue, the notification center, the audio and live players, the image loader setup
 * and a Volley request queue. init must run first, because the static accessors that read
 * sInstance use it without a null check; getDataStorage is the one exception. The constructor
 * prepares directories through initPaths and starts a storage thread that it joins before
 * returning. setConnection later attaches a network connection and aligns its session with the
 * stored account, and logout and clearSession take that account state down again.
 */
package com.dorvinia.lizhifm;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Debug;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dorvinia.lizhifm.audioengine.AudioPlayerProxy;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.coreservices.INetworkEvent;
import com.dorvinia.lizhifm.coreservices.IOnNetworkChange;
import com.dorvinia.lizhifm.coreservices.ISession;
import com.dorvinia.lizhifm.imageloader.cache.disc.impl.FileCountLimitedDiscCache;
import com.dorvinia.lizhifm.imageloader.cache.memory.impl.LruBitmapMemoryCache;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.imageloader.core.ImageLoaderConfig;
import com.dorvinia.lizhifm.imageloader.core.ImageLoaderConfiguration;
import com.dorvinia.lizhifm.imageloader.core.download.ImageDownloader;
import com.dorvinia.lizhifm.imageloader.core.download.ImageDownloaderHolder;
import com.dorvinia.lizhifm.imageloader.core.settings.ImageLoaderDefaults;
import com.dorvinia.lizhifm.imageloader.core.settings.ImageScaleTypes;
import com.dorvinia.lizhifm.liveplayer.LivePlayerHelper;
import com.dorvinia.lizhifm.network.NetSceneQueue;
import com.dorvinia.lizhifm.network.NetworkResponse;
import com.dorvinia.lizhifm.network.NetworkSettings;
import com.dorvinia.lizhifm.network.upload.UploadManager;
import com.dorvinia.lizhifm.notification.NotificationCenter;
import com.dorvinia.lizhifm.sdk.platformtools.BackgroundExecutor;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.shadowless.ShadowlessConfig;
import com.dorvinia.lizhifm.shadowless.ShadowlessKick;
import com.dorvinia.lizhifm.startup.AppConfig;
import com.dorvinia.lizhifm.util.AppInfoUtils;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.StorageManager;
import com.dorvinia.lizhifm.util.database.CacheDatabase;

import java.io.File;
import java.util.HashSet;

public final class LizhiCore {
    public static int sState = 0;
    public static int backupRecoverState = 0;
    public static boolean sFlag = false;

    /**
     * Set only by init, and replaced on every init call; null until the first call.
     */
    private static LizhiCore sInstance = null;

    /**
     * Key/value store read from config.cfg in the constructor; getAccountStorage, getDeviceId and
     * logout read and write its numbered keys.
     */
    private AccountStorage config;
    /**
     * initPaths fills these paths. downloadPath is assigned only when external storage is
     * writable; otherwise it keeps its earlier value, which is null on the first run.
     */
    private static String cachePath;
    private static String filePath;
    private static String downloadPath;

    private static AppConfig sCallback = null;
    StorageManager storage;
    CacheDatabase dataStorage;
    private NetworkResponse connection;
    private NetSceneQueue netSceneQueue;
    private NotificationCenter notificationCenter;
    private AudioPlayerProxy audioEngine;
    private LivePlayerHelper livePlayer;
    /**
     * Network-change listeners. The constructor seeds it with the audio engine, and being a
     * HashSet it ignores adding the same listener twice.
     */
    HashSet<IOnNetworkChange> listeners;
    private BackgroundExecutor eventHub;
    /**
     * Registered on the connection's network event source each time setConnection runs.
     */
    private IOnNetworkChange sessionListener;
    private static RequestQueue sRequestQueue;
    private ImageDownloaderHolder imageLoaderHolder;

    /**
     * Display options for user avatars, built in the constructor with default_user_cover shown for
     * empty URIs and failed loads.
     */
    public static ImageLoaderConfig userCoverOptions = null;

    /**
     * Starts with the app's internal cache and files directories, then switches to StoragePaths
     * locations when external storage is writable. Every path keeps a trailing "/" because
     * sub-folders are joined by plain string concatenation. Returns the chosen files path.
     */
    public static String initPaths() {
        cachePath = AppContextHolder.getAppContext().getCacheDir().getAbsolutePath() + "/";
        filePath = AppContextHolder.getAppContext().getFilesDir().getAbsolutePath() + "/";
        if (DeviceInfoUtils.isExternalStorageWritable()) {
            cachePath = StoragePaths.cachesPath;

            filePath = StoragePaths.filesPath;
            downloadPath = StoragePaths.backupsPath;
        }
        Logger.debug("init cachePath is %s", cachePath);
        Logger.debug("init filePath is %s", filePath);

        File file = new File(cachePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // getImagePath and getTmpPath already create their folders. The mkdirs that follows runs
        // only when the folder is still missing.
        file = new File(getImagePath());
        if (!file.exists()) {
            file.mkdirs();
        }
        FileUtils.createDirectory(cachePath + "media/");
        file = new File(cachePath + "media/");
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(getTmpPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        FileUtils.createDirectory(cachePath + "history/");
        file = new File(cachePath + "history/");
        if (!file.exists()) {
            file.mkdirs();
        }
        return filePath;
    }

    public static void setAppConfig(AppConfig callback) {
        sCallback = callback;
    }

    public static void addListener(IOnNetworkChange listener) {
        sInstance.listeners.add(listener);
    }

    /**
     * The connection is stored first, so getSession, getAccountInfo and logout see it even if the
     * steps below fail.
     */
    public static void setConnection(NetworkResponse connection) {
        sInstance.connection = connection;

        // A failure while registering the listener is only logged, so the session sync below still
        // runs.
        try {
            if (sInstance.connection != null) {
                if (sInstance.connection.getNetworkEvent() != null) {
                    sInstance.connection.getNetworkEvent().addListener(sInstance.sessionListener);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        if (sInstance.connection != null) {
            final ISession session = sInstance.connection.getSessionInfo();
            if (session != null) {
                // Goes through getAccountStorage, which may first restore a uid from config or
                // from a query.
                final AccountStorage accountStorage = getAccountStorage().accountStorage;
                if (accountStorage.hasUid()) {
                    // The session carries the uid in its expiry field. Example: stored uid 1001
                    // and session expiry 0 gives a session holding the stored token (key 14) and
                    // expiry 1001. When the values already match, nothing changes.
                    if (session.getExpiry() != accountStorage.getUid()) {
                        session.setSession((String) accountStorage.get(14));
                        session.setExpiry(accountStorage.getUid());
                    }
                } else {
                    // With no account bound, the session is blanked to "" and 0, the same reset
                    // that logout applies.
                    Logger.debug("need to clear acc info");
                    session.setSession("");
                    session.setExpiry(0);
                }
            }
        }
        // The scene queue and the image downloader both receive the passed connection, so they use
        // what sInstance now holds.
        sInstance.netSceneQueue.setConnection(connection);
        sInstance.imageLoaderHolder.setStatsTracker(connection.getStatsTracker());
    }

    public static void init(NetworkSettings settings) {
        sInstance = new LizhiCore(settings);
    }

    public static String getCachePath() {
        return cachePath;
    }

    public static void removeListener(IOnNetworkChange listener) {
        sInstance.listeners.remove(listener);
    }

    /**
     * Creates the folder on every call and depends on initPaths having set cachePath; before that
     * the string begins with "null".
     */
    public static String getImagePath() {
        FileUtils.createDirectory(cachePath + "Image/");
        return cachePath + "Image/";
    }

    public static String getTmpPath() {
        FileUtils.createDirectory(cachePath + "tmp/");
        return cachePath + "tmp/";
    }


    public static String getSoundsPath() {
        FileUtils.createDirectory(filePath + "sounds/");
        return filePath + "sounds/";
    }

    public static RequestQueue getRequestQueue() {
        return sRequestQueue;
    }

    /**
     * Binds a uid lazily. Config key 16 is tried first and queryUid is the fallback. If both give
     * 0, the manager is returned with no uid. Example: key 16 = 0 and queryUid = 42 leads to
     * setUid(42).
     */
    public static StorageManager getAccountStorage() {

        final StorageManager storageManager = sInstance.storage;
        if (!storageManager.accountStorage.hasUid()) {
            Long accInfoUin = sInstance.config.getOrDefault(16, 0L);
            if (accInfoUin == 0L) {
                accInfoUin = storageManager.accountStorage.queryUid();
            }
            if (accInfoUin != 0L) {
                Logger.debug("auto set up account storage,uid:%d", accInfoUin);
                storageManager.accountStorage.setUid(accInfoUin);

                com.j.a.a_2.b(AppContextHolder.getAppContext(), String.valueOf(accInfoUin));

                // When the value under key 2 is empty, the account storage is reset straight after
                // the uid was set.
                if (FormatUtils.isNullOrEmpty((String) storageManager.accountStorage.get(2))) {
                    Logger.debug("username of acc stg not set: uin=%d", accInfoUin);
                    storageManager.accountStorage.reset();
                }
            }
        }
        return storageManager;
    }

    // Callers reach the storage manager under these names too.
    public static StorageManager getInstance() {
        return getAccountStorage();
    }

    public static StorageManager getStorage() {
        return getAccountStorage();
    }

    public static StorageManager getStorageManager() {
        return getAccountStorage();
    }

    public static StorageManager getStorages() {
        return getAccountStorage();
    }

    public static StorageManager getDataCenter() {
        return getAccountStorage();
    }

    public static StorageManager getDataManager() {
        return getAccountStorage();
    }

    public static StorageManager getState() {
        return getAccountStorage();
    }

    public static StorageManager getAppStorage() {
        return getAccountStorage();
    }

    public static StorageManager getAccountManager() {
        return getAccountStorage();
    }

    /**
     * The only instance accessor that returns null instead of failing when init has not run.
     */
    public static CacheDatabase getDataStorage() {
        return sInstance == null ? null : sInstance.dataStorage;
    }

    public static AudioPlayerProxy getAudioEngine() {
        return sInstance.audioEngine;
    }

    public static LivePlayerHelper getLivePlayer() {
        return sInstance.livePlayer;
    }

    public static NetSceneQueue getNetSceneQueue() {
        return sInstance.netSceneQueue;
    }

    public static NetSceneQueue getNetworkEngine() {
        return sInstance.netSceneQueue;
    }

    public static NetSceneQueue getSceneQueue() {
        return sInstance.netSceneQueue;
    }

    public static AudioPlayerProxy getPlayer() {
        return sInstance.audioEngine;
    }

    public static AudioPlayerProxy getAudioPlayer() {
        return sInstance.audioEngine;
    }

    public static AudioPlayerProxy getPlayController() {
        return sInstance.audioEngine;
    }

    public static LivePlayerHelper getLiveEngine() {
        return sInstance.livePlayer;
    }

    public static NotificationCenter getObserverCenter() {
        return sInstance.notificationCenter;
    }

    public static NotificationCenter getNotificationCenter() {
        return sInstance.notificationCenter;
    }

    /**
     * Runs in this order: playlist reset, cancelling one posted notification, resetting the
     * account, zeroing the config uid, clearing the session, stopping uploads and the network
     * queue, then announcing "notifiLogOutOk".
     */
    public static void logout() {
        PlayListManager.resetJockeyRadio();
        NotificationManager nm = (NotificationManager) AppContextHolder
                .getAppContext().getSystemService(
                        Context.NOTIFICATION_SERVICE);
        nm.cancel(12294);
        getAccountStorage().accountStorage.reset();
        // getAccountStorage reads key 16 first. Writing 0 here keeps it from binding the
        // logged-out uid again from config.
        sInstance.config.put(16, 0L);

        com.j.a.a_2.b(AppContextHolder.getAppContext(), "");

        if (sInstance.connection != null) {
            Logger.debug("need to clear acc info");
            final ISession session = sInstance.connection.getSessionInfo();
            if (session != null) {
                session.setSession("");
                session.setExpiry(0);
            }
        }
        UploadManager.getInstance().stop();
        sInstance.netSceneQueue.stop();
        // Posted only after the queues have stopped, so observers react once no network work is
        // running.
        sInstance.notificationCenter.postNotification("notifiLogOutOk", null);

        SettingsPrefs.setSettingNewLabelTime(0L);
    }

    public static INetworkEvent getSession() {
        return sInstance.connection == null ? null : sInstance.connection
                .getNetworkEvent();
    }

    public static NetworkResponse getConnection() {
        return sInstance.connection;
    }

    /**
     * The scene queue stops before the connection reconnects, so queued scenes do not run against
     * the old connection.
     */
    public static void resetConnection() {
        if (null != sInstance.netSceneQueue) {
            sInstance.netSceneQueue.stop();
        }
        if (null != sInstance.connection) {
            sInstance.connection.reconnect();
        }
    }

    public static ISession getAccountInfo() {
        return sInstance.connection == null ? null : sInstance.connection
                .getSessionInfo();
    }

    /**
     * Caches the device id under config key 24. The first call fetches it from DeviceInfoUtils and
     * stores it, and later calls return the stored value. An empty stored value makes it fetch
     * again.
     */
    public static String getDeviceId() {
        final AccountStorage stg = sInstance.config;
        String deviceId = (String) stg.get(24);
        if (FormatUtils.isNullOrEmpty(deviceId)) {
            deviceId = DeviceInfoUtils
                    .getStoredDeviceId(AppContextHolder.getAppContext());
            sInstance.config.put(24, deviceId);
        }
        return deviceId;
    }

    public static AccountStorage getConfig() {
        return sInstance.config;
    }

    /**
     * Resets the account storage directly, without the lazy uid binding that getAccountStorage
     * performs.
     */
    public static void resetStorage() {
        sInstance.storage.accountStorage.reset();
    }

    public static void clearSession() {
        if (null != sInstance.netSceneQueue) {
            sInstance.netSceneQueue.stop();
        }
        // getAccountStorage may bind a uid here just before the manager is released.
        if (getAccountStorage() != null) {
            getAccountStorage().release();
        }
    }

    public static BackgroundExecutor getEventHub() {
        return sInstance.eventHub;
    }

    public static AppConfig getCallback() {
        return sCallback;
    }

    private LizhiCore(NetworkSettings settings) {
        if (storage == null) {

            // Every timing log below measures from this one start value, so the logged times add
            // up as the constructor runs.
            final long start = System.currentTimeMillis();
            eventHub = new BackgroundExecutor();

            // Must come before the storage objects are built, because they take filePath and
            // downloadPath.
            initPaths();
            Logger.error("WorkerProfile onCreate LizhiFMCore initPath time = %s", System.currentTimeMillis() - start);

            storage = new StorageManager(filePath);
            dataStorage = new CacheDatabase(downloadPath);

            Logger.error("WorkerProfile onCreate LizhiFMCore new Storage time = %s", System.currentTimeMillis() - start);

            // This thread runs alongside the rest of the setup and is joined near the end.
            Thread thread = new StorageInitThread(this);
            thread.start();

            // Replaces any AppConfig given earlier through setAppConfig.
            sCallback = new AppConfig();
            sCallback.loadConfig();


            //imgae loader start

            ImageLoaderConfig.Builder bulder = new ImageLoaderConfig.Builder();
            // Default image options. RGB_565 uses 2 bytes per pixel, and power-of-2 sampling
            // shrinks decoded bitmaps.
            bulder.cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .imageScaleType(ImageScaleTypes.IN_SAMPLE_POWER_OF_2)
                    .imageResOnLoading(R.drawable.ic_default_radio_cover);

            ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(AppContextHolder.getAppContext());
            // Five loader threads at priority NORM_PRIORITY - 2, which is 3, with a
            // file-count-limited disk cache inside the Image folder.
            config.defaultDisplayImageOptions(
                    bulder.build()
            ).threadPoolSize(5)
                    .threadPriority(Thread.NORM_PRIORITY - 2).tasksProcessingOrder(ImageLoaderDefaults.DEFAULT_QUEUE_TYPE)
                    .denyCacheImageMultipleSizesInMemory()
                    .discCache(new FileCountLimitedDiscCache(new File(getImagePath())));

            // Both values are bytes, since getProcessPrivateDirty converts kilobytes. Example: a
            // 192 MB heap with 32 MB dirty leaves 160 MB, so the cache gets 40 MB. Any result over
            // 256 MB gives a fixed 64 MB.
            final int memoryCacheSize = AppInfoUtils.getHeapSize() - getProcessPrivateDirty();
            config.memoryCache(new LruBitmapMemoryCache(memoryCacheSize > 256 * 1024 * 1024 ? 64 * 1024 * 1024 : memoryCacheSize / 4));
            // The holder is kept so that setConnection can later give it the connection's stats
            // tracker.
            imageLoaderHolder = new ImageDownloaderHolder(new ImageDownloader(AppContextHolder.getAppContext()));
            config.downloader(imageLoaderHolder)
            ;

            // Debug logging for the image loader is enabled only in debuggable builds.
            if ((AppContextHolder.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                config.writeDebugLogs();
            }
            ImageLoader.getInstance().init(config.build());

            bulder = new ImageLoaderConfig.Builder();
            bulder.imageResForEmptyUri(R.drawable.default_user_cover).imageResOnFail(R.drawable.default_user_cover).cacheInMemory(true)
                    .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565);
            userCoverOptions = bulder.build();


            // A separate single-threaded loader with the same priority and queue order.
            ShadowlessConfig.Builder sBuilder = new ShadowlessConfig.Builder(AppContextHolder.getAppContext()).poolSize(1).
                    priority(Thread.NORM_PRIORITY - 2).queueType(ImageLoaderDefaults.DEFAULT_QUEUE_TYPE);
            ShadowlessKick.getInstance().init(sBuilder.build());
            //imgae loader end

            sRequestQueue = Volley.newRequestQueue(AppContextHolder.getAppContext());

            checkDownloadPath(storage);
            Logger.error("WorkerProfile onCreate LizhiFMCore init ImageLoader time = %s", System.currentTimeMillis() - start);

            // An existing queue instance is reused, and in that case the settings passed here are
            // not applied to it.
            if (null == NetSceneQueue.instance) {
                NetSceneQueue.instance = new NetSceneQueue(settings);
            }
            netSceneQueue = NetSceneQueue.instance;
            netSceneQueue.setBackEventHub(eventHub);

            Logger.error("WorkerProfile onCreate LizhiFMCore initNetSceneQueue time = %s", System.currentTimeMillis() - start);

            notificationCenter = new NotificationCenter();

            Logger.error("WorkerProfile onCreate LizhiFMCore init NotificationCenter time = %s", System.currentTimeMillis() - start);

            audioEngine = new AudioPlayerProxy();
            livePlayer = LivePlayerHelper.getInstance(AppContextHolder.getAppContext());

            Logger.error("WorkerProfile onCreate LizhiFMCore init Players time = %s", System.currentTimeMillis() - start);

            listeners = new HashSet<IOnNetworkChange>();
            sessionListener = new NetworkChangeListener(this);

            // Built after the storage thread has started, so nothing before this point can read
            // config.
            this.config = new AccountStorage(StoragePaths.internalLizhiPath + "config.cfg");

            // When key 26 holds 16 or 17 and the installed version code is above key 28, key 26
            // goes back to 0.
            final int state = this.config.getOrDefault(26, 0);
            if ((state == 17 || state == 16) && AppInfoUtils.getVersionCode(AppContextHolder.getAppContext()) > this.config.getOrDefault(28, 0)) {
                this.config.put(26, 0);
            }

            // Lets the audio engine receive network-change callbacks.
            listeners.add(audioEngine);

            Logger.error("WorkerProfile onCreate LizhiFMCore init session storage time = %s", System.currentTimeMillis() - start);

            try {
                // Holds the constructor until the storage thread has finished. An interruption is
                // only logged and setup continues.
                thread.join();
            } catch (InterruptedException e) {
                Logger.error(e);
            }

            // Runs later on the main thread, after init has returned.
            LizhiApplicationDelegate.mainHandler.post(new AudioEngineStopTask(this));

            Logger.error("WorkerProfile onCreate LizhiFMCore wait thread time = %s", System.currentTimeMillis() - start);

        } else {
            Logger.warn("Try to initialize LizhiFMCore which had already been initialized before. ");
        }

    }

    // Works out the data recovery mode from the cache database state and the recover-finished flag
    static int getRecoverMode(LizhiCore core, boolean recoverFlag, boolean checkFlag) {
        // Returns 0 when the database is not open. With recoverFlag set it returns 1 when
        // checkFlag is false. With both flags set it returns 2 if recovery is unfinished and 0 if
        // it is finished. With only checkFlag set it returns 2 when any download or upload exists,
        // else 0.
        if (core.dataStorage.opened) {
            boolean finishRecover = AppContextHolder.getAppContext()
                    .getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE)
                    .getBoolean("is_finish_recover", true);
            if (recoverFlag) {
                if (!checkFlag) {
                    return 1;
                }
                if (!finishRecover) {
                    return 2;
                }
            } else if (checkFlag) {
                boolean hasData = core.dataStorage.downloadStorage.getAllDownloads().size() > 0
                        || core.dataStorage.uploadStorage.getAllUploads().size() > 0;
                return hasData ? 2 : 0;
            }
        }
        return 0;
    }

    private static int getProcessPrivateDirty() {

        // Asks for this process only. The total is reported in kilobytes, so it is multiplied by
        // 1024 to get bytes, and a null entry yields 0.
        int[] myMempid = new int[]{android.os.Process.myPid()};
        Debug.MemoryInfo memoryInfo =
                ((ActivityManager) AppContextHolder.getAppContext().getSystemService(Context.ACTIVITY_SERVICE))
                        .getProcessMemoryInfo(myMempid)[0];
        return memoryInfo == null ? 0 : memoryInfo.getTotalPrivateDirty() * 1024;
    }

    /**
     * StorageManager 获取的下载路径  与 实际区域不同步校正
     */
    private void checkDownloadPath(StorageManager storage) {
        // From KitKat on, the saved download_path preference is cleared synchronously before the
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppContextHolder.getAppContext()
                    .getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE)
                    .edit().putString("download_path", "").commit();
        }

        if (storage != null) {

            String downloadpath = StorageManager.getDownloadPath();
            Logger.debug("abc checkDownloadPath curPath  = %s ", downloadpath);
            if (!FormatUtils.isNullOrEmpty(downloadpath)) {

                // Only the app's own external Download folder is checked. When it is not writable,
                // the external download path setting is cleared.
                if (downloadpath.contains("/Android/data/com.dorvinia.lizhifm/files/Download/")) {
                    final File downloadFile = new File(downloadpath);
                    final boolean canWrite = downloadFile.canWrite();
                    if (!canWrite) {
                        SettingsPrefs.setExternalDownloadPath("");
                        Logger.debug("abc checkDownloadPath curPath Cannot write  = %s  setExternalDownloadPath null ", downloadpath);
                    }
                }
            }
        }

    }
}
