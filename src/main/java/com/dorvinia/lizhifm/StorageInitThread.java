/*
 * Opens the two databases the core needs, off the calling thread. The first is a cache database at
 * the core's dataStorage name plus "backup.db". The second is the main LizhiFM.db, along with its
 * large set of storage objects. Before each database is opened, run() records whether its file
 * already existed, and LizhiCore.getRecoverMode turns the two flags into the static
 * backupRecoverState. Both steps change objects owned by the core (dataStorage and storage) in
 * place. Either step throws a RuntimeException if its database cannot be opened, and that ends the
 * thread early.
 */
package com.dorvinia.lizhifm;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.AlbumStorage;
import com.dorvinia.lizhifm.util.storage.CollectProgramDao;
import com.dorvinia.lizhifm.util.storage.ContributionDao;
import com.dorvinia.lizhifm.util.storage.DbWrapper;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.util.storage.DownloadHistoryDao;
import com.dorvinia.lizhifm.util.storage.FavoriteStorage;
import com.dorvinia.lizhifm.util.storage.FeedStorage;
import com.dorvinia.lizhifm.util.storage.FriendMsgStorage;
import com.dorvinia.lizhifm.util.storage.FriendStorage;
import com.dorvinia.lizhifm.util.storage.GroupListStorage;
import com.dorvinia.lizhifm.util.storage.GroupStorage;
import com.dorvinia.lizhifm.util.storage.LabelClassStorage;
import com.dorvinia.lizhifm.util.storage.LabelInfoDao;
import com.dorvinia.lizhifm.util.storage.LaudDao;
import com.dorvinia.lizhifm.util.storage.LiveStorage;
import com.dorvinia.lizhifm.util.storage.MessageGroupStorage;
import com.dorvinia.lizhifm.util.storage.MessageStore;
import com.dorvinia.lizhifm.util.storage.MomentDao;
import com.dorvinia.lizhifm.util.storage.MomentMsgDao;
import com.dorvinia.lizhifm.util.storage.NearbyRadioDao;
import com.dorvinia.lizhifm.util.storage.NotificationDao;
import com.dorvinia.lizhifm.util.storage.OpLogStore;
import com.dorvinia.lizhifm.util.storage.PackageInstallStorage;
import com.dorvinia.lizhifm.util.storage.PageStorage;
import com.dorvinia.lizhifm.util.storage.PhotoGroupListStorage;
import com.dorvinia.lizhifm.util.storage.PhotoUploadStorage;
import com.dorvinia.lizhifm.util.storage.PlatSearchStorage;
import com.dorvinia.lizhifm.util.storage.PlaylistStorage;
import com.dorvinia.lizhifm.util.storage.ProgramCommentStorage;
import com.dorvinia.lizhifm.util.storage.ProgramCommentStore;
import com.dorvinia.lizhifm.util.storage.ProgramStorage;
import com.dorvinia.lizhifm.util.storage.PushAppStorage;
import com.dorvinia.lizhifm.util.storage.RadioIdentyStorage;
import com.dorvinia.lizhifm.util.storage.RadioLabelStorage;
import com.dorvinia.lizhifm.util.storage.RadioTagStorage;
import com.dorvinia.lizhifm.util.storage.RecommendAdStorage;
import com.dorvinia.lizhifm.util.storage.RecommendRadioStorage;
import com.dorvinia.lizhifm.util.storage.RecommendSnsStorage;
import com.dorvinia.lizhifm.util.storage.RecordMaterialStorage;
import com.dorvinia.lizhifm.util.storage.RelativeStorage;
import com.dorvinia.lizhifm.util.storage.ScanPathStore;
import com.dorvinia.lizhifm.util.storage.SimilarityDao;
import com.dorvinia.lizhifm.util.storage.SnsMessageStore;
import com.dorvinia.lizhifm.util.storage.SnsStore;
import com.dorvinia.lizhifm.util.storage.SocialPlatDao;
import com.dorvinia.lizhifm.util.storage.StorageManager;
import com.dorvinia.lizhifm.util.storage.SpecialDao;
import com.dorvinia.lizhifm.util.storage.SubKeyValueDao;
import com.dorvinia.lizhifm.util.storage.TagClassSchema;
import com.dorvinia.lizhifm.util.storage.TagInfoDao;
import com.dorvinia.lizhifm.util.storage.UnsendCommentDao;
import com.dorvinia.lizhifm.util.storage.UserStorage;
import com.dorvinia.lizhifm.util.storage.WeMediaAdDao;
import com.dorvinia.lizhifm.util.database.CacheDatabase;
import com.dorvinia.lizhifm.util.database.DownloadStorage;
import com.dorvinia.lizhifm.util.database.RadioStorage;
import com.dorvinia.lizhifm.util.database.UploadStorage;

import java.io.File;

/**
 * Holds the core only to reach its dataStorage and storage fields.
 */
final class StorageInitThread extends Thread {
    final LizhiCore service;

    StorageInitThread(LizhiCore service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // Both timing logs use this single start time, so the second log reports the cumulative
        // time, not the account step alone.
        long currentTimeMillis = System.currentTimeMillis();
        CacheDatabase localCacheDatabase = this.service.dataStorage;
        // backupExists ends up false in two cases: the cache database name is empty, or backup.db
        // is not on disk yet. For example, a name of "/data/x/" with no "/data/x/backup.db"
        // present gives false.
        boolean backupExists = true;
        if (!FormatUtils.isEmptyString(localCacheDatabase.name)) {
            File localFile = new File(localCacheDatabase.name + "backup.db");
            if (localFile.exists()) {
                Logger.debug("ykss backup dbFile has create");
            } else {
                Logger.debug("ykss backup dbFile not create");
                backupExists = false;
            }
        } else {
            backupExists = false;
        }
        // Must run after the existence check above, as it creates the backup database file, and
        // before getRecoverMode, which reads the opened flag that it sets.
        initBackupCacheDatabase(this.service.dataStorage);
        // The main database is checked here, before initAccountStorage opens it at the same
        // StoragePaths.getDatabasePath() location. This way dbExists reflects the state from
        // before this run, not a file that opening might create.
        LizhiCore localLizhiCore = this.service;
        boolean dbExists = true;
        File localDbFile = new File(StoragePaths.getDatabasePath());
        if (localDbFile.exists()) {
            Logger.debug("ykss dbFile has create");
        } else {
            Logger.debug("ykss dbFile not create");
            dbExists = false;
        }
        // The result goes into a static field of LizhiCore, not into the instance passed in. It is
        // computed before initAccountStorage, so at this point the main database fields still hold
        // whatever they held before this thread ran.
        LizhiCore.backupRecoverState = LizhiCore.getRecoverMode(localLizhiCore, dbExists, backupExists);
        // Logs the milliseconds elapsed since the start. For example, 40 ms for the backup step
        // plus 120 ms for accounts prints 40 here and 160 in the second log.
        Logger.error("WorkerProfile onCreate LizhiFMCore init BackupStorage time = %s",
                System.currentTimeMillis() - currentTimeMillis);
        initAccountStorage(this.service.storage);
        Logger.error("WorkerProfile onCreate LizhiFMCore init AccountStorage time = %s",
                System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Reopens the dataStorage cache database at name + "backup.db" and rebuilds its three storages
     * on the new connection. The name serves both as a directory, created if missing, and as the
     * prefix of the file path. The file therefore lands inside that directory only when the name
     * ends with a separator: "/a/cache/" gives "/a/cache/backup.db".
     */
    private void initBackupCacheDatabase(CacheDatabase localCacheDatabase) {
        String str = localCacheDatabase.name + "backup.db";
        // Returning here leaves database, the storages and opened unchanged. str is built before
        // this check, which does not throw even for a null name, because Java string concatenation
        // renders null as text.
        if (FormatUtils.isNullOrEmpty(localCacheDatabase.name)) {
            return;
        }

        File localFile = new File(localCacheDatabase.name);
        if (!localFile.exists()) {
            localFile.mkdirs();
        }

        // Any earlier connection is closed and cleared before the new wrapper is made, so calling
        // this again does not leave the previous handle open.
        if (localCacheDatabase.database != null) {
            localCacheDatabase.database.close();
            localCacheDatabase.database = null;
        }
        localCacheDatabase.database = new DbWrapper();
        // Opens with schema version 1 and the cache's schemas. On failure, run() does not catch
        // the RuntimeException, so the thread stops here. In that case opened keeps its old value,
        // database already points at the unopened wrapper, the recover mode is never computed and
        // account storage is never set up.
        if (!localCacheDatabase.database.initDb(str, 1, localCacheDatabase.schemas)) {
            throw new RuntimeException("mSqlDB.openDatebase fail");
        } else {
            // All three storages share the one wrapper, and opened is set only after all three
            // exist.
            localCacheDatabase.downloadStorage = new DownloadStorage(localCacheDatabase.database);
            localCacheDatabase.radioStorage = new RadioStorage(localCacheDatabase.database);
            localCacheDatabase.uploadStorage = new UploadStorage(localCacheDatabase.database);
            localCacheDatabase.opened = true;
        }
    }

    /**
     * Creates the app's working directories, then reopens the main LizhiFM.db with schema version
     * 28 and storage.tables and attaches every storage object to it. The fields are reassigned in
     * place on the shared StorageManager. Code that reads them through the manager sees the new
     * objects, while code that kept an earlier object still holds the old one.
     */
    private void initAccountStorage(StorageManager storage) {
        // This is the same path that run() checked to set dbExists.
        String dbName = StoragePaths.getDatabasePath();
        File internalDir = new File(StoragePaths.internalLizhiPath);
        // Each of the four directories is created only when absent, and the boolean returned by
        // mkdirs is not checked.
        if (!internalDir.exists()) {
            internalDir.mkdirs();
        }
        File rootDir = new File(storage.userDir);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        File commonDir = new File(StorageManager.getDownloadPath());
        if (!commonDir.exists()) {
            commonDir.mkdirs();
        }
        File accountDir = new File(storage.getUploadPath());
        if (!accountDir.exists()) {
            accountDir.mkdirs();
        }

        // release() is called before any database field is overwritten, so whatever it frees still
        // belongs to the previous connection.
        storage.release();
        // Chained assignment stores one DbWrapper in all five fields, so they are aliases of a
        // single connection. Reassigning one of them later would not update the others.
        storage.database = storage.transaction = storage.userCoverOptions = storage.transactionHelper = storage.db = new DbWrapper();
        // On failure, the RuntimeException ends the thread. All five fields are left pointing at
        // the unopened wrapper, none of the storage objects below is created and the second timing
        // log is never printed.
        if (!storage.database.initDb(dbName, 28, storage.tables)) {
            throw new RuntimeException("mSqlDB.openDatebase fail");
        }
        // From here on, each storage class is built once on storage.database. Chained assignment
        // then stores that one instance under every field name on its line; this line, for
        // example, makes one AccountStorage reachable through eleven fields.
        storage.accountStorage = storage.store = storage.session = storage.account = storage.accountInfo = storage.accountSession = storage.keyValueStorage = storage.sessionManager = storage.userSession = storage.userInfo = storage.sFlag = new AccountStorage(storage.database);
        storage.userStorage = storage.userStore = storage.users = storage.userCache = storage.itemStorage = new UserStorage(storage.database);
        storage.programStorage = storage.programListCache = storage.programStore = storage.programCache = storage.programDao = storage.programs = storage.radioProgramStorage = new ProgramStorage(storage.database);
        // Fully qualified because the simple names RadioStorage and UploadStorage are already
        // imported from util.database for the cache database, and those are different classes.
        storage.radioStorage = storage.storage = storage.radioStore = storage.radioCache = storage.radios = new com.dorvinia.lizhifm.util.storage.RadioStorage(storage.database);
        storage.uploadStorage = storage.uploadStore = storage.draftStorage = storage.uploadDao = new com.dorvinia.lizhifm.util.storage.UploadStorage(storage.database);
        storage.playlistStorage = storage.filePath = storage.playlistStore = storage.programPositionStorage = storage.playPositionStorage = new PlaylistStorage(storage.database);
        storage.albumStorage = storage.albumDao = storage.albumStore = storage.albums = new AlbumStorage(storage.database);
        storage.collectProgramDao = storage.collectProgramStorage = new CollectProgramDao(storage.database);
        storage.contributionDao = storage.contributionStorage = new ContributionDao(storage.database);
        storage.scanPathStore = storage.scanPaths = new ScanPathStore(storage.database);
        storage.downloadDao = storage.downloadStorage = storage.downloadStore = storage.notificationCenter = new DownloadDao(storage.database);
        // DownloadHistoryDao is a separate class with its own instance, not an alias of the
        // DownloadDao above.
        storage.downloadHistoryDao = new DownloadHistoryDao(storage.database);
        storage.favoriteStorage = storage.favoriteRadioStorage = storage.favoriteStore = storage.favorites = storage.subscribeStorage = new FavoriteStorage(storage.database);
        storage.feedStorage = new FeedStorage(storage.database);
        storage.friendMsgStorage = storage.friendMsgs = new FriendMsgStorage(storage.database);
        storage.friendStorage = storage.friendStore = storage.friends = new FriendStorage(storage.database);
        storage.groupListStorage = storage.sRequestQueue = storage.favorStorage = storage.programListStorage = storage.groupList = new GroupListStorage(storage.database);
        storage.groupStorage = storage.eventHub = new GroupStorage(storage.database);
        storage.labelClassStorage = new LabelClassStorage(storage.database);
        storage.labelInfoDao = storage.labelInfoStorage = new LabelInfoDao(storage.database);
        storage.laudDao = storage.laudCache = storage.laudStore = new LaudDao(storage.database);
        storage.liveStorage = storage.liveStore = storage.activityStorage = new LiveStorage(storage.database);
        storage.messageGroupStorage = new MessageGroupStorage(storage.database);
        storage.messageStore = storage.messageStorage = storage.connection = new MessageStore(storage.database);
        storage.momentDao = storage.momentStorage = storage.moments = new MomentDao(storage.database);
        storage.momentMsgDao = new MomentMsgDao(storage.database);
        storage.nearbyRadioDao = new NearbyRadioDao(storage.database);
        storage.notificationDao = storage.notificationStorage = new NotificationDao(storage.database);
        // OpLogStore is the only object here not built on the database. It takes the internal
        // LizhiFM directory path, which was created at the top of this method.
        storage.opLogStore = new OpLogStore(StoragePaths.internalLizhiPath);
        storage.packageInstallStorage = new PackageInstallStorage(storage.database);
        storage.pageStorage = new PageStorage(storage.database);
        storage.photoGroupListStorage = storage.photoGroupStorage = storage.photoStorage = storage.gallery = new PhotoGroupListStorage(storage.database);
        storage.photoUploadStorage = storage.listenRecordStorage = storage.localImageStore = storage.programImageStorage = new PhotoUploadStorage(storage.database);
        storage.platSearchStorage = new PlatSearchStorage(storage.database);
        // ProgramCommentStore and the ProgramCommentStorage on the next line are different
        // classes, each with its own instance.
        storage.programCommentStore = storage.commentStorage = new ProgramCommentStore(storage.database);
        storage.programCommentStorage = new ProgramCommentStorage(storage.database);
        storage.pushAppStorage = new PushAppStorage(storage.database);
        storage.radioIdentyStorage = new RadioIdentyStorage(storage.database);
        storage.radioLabelStorage = new RadioLabelStorage(storage.database);
        storage.radioTagStorage = new RadioTagStorage(storage.database);
        storage.recommendAdStorage = new RecommendAdStorage(storage.database);
        storage.recommendRadioStorage = new RecommendRadioStorage(storage.database);
        storage.recommendSnsStorage = new RecommendSnsStorage(storage.database);
        storage.recordMaterialStorage = new RecordMaterialStorage(storage.database);
        storage.relativeStorage = storage.snsRoleChecker = storage.groupMembers = storage.memberStorage = storage.snsRelationStorage = storage.userSnsStorage = storage.snsUserStorage = new RelativeStorage(storage.database);
        storage.similarityDao = new SimilarityDao(storage.database);
        storage.snsMessageStore = new SnsMessageStore(storage.database);
        storage.snsStore = storage.chatGroupStorage = storage.snsStorage = new SnsStore(storage.database);
        storage.socialPlatDao = new SocialPlatDao(storage.database);
        storage.specialDao = storage.specialStorage = new SpecialDao(storage.database);
        storage.subKeyValueDao = new SubKeyValueDao(storage.database);
        storage.tagClassSchema = new TagClassSchema(storage.database);
        storage.tagInfoDao = new TagInfoDao(storage.database);
        storage.unsendCommentDao = new UnsendCommentDao(storage.database);
        storage.weMediaAdDao = new WeMediaAdDao(storage.database);
    }
}
