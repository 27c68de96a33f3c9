/*
 * Holds one account's storage state: the user directory, a database wrapper, many public fields of
 * storage types (several types declared more than once under different names) and a map from table
 * name to table definition. The constructor only makes sure the internal app folder exists and
 * fills that map; it opens no database and assigns none of the storage fields, so they stay null
 * until set from outside. Path helpers build the upload folder from userDir and the download
 * folder from shared preferences. release closes the wrapper, and refreshUserDir can move userDir
 * onto external storage once that is writable.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.Context;
import java.io.File;
import java.util.HashMap;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.StoragePaths;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class StorageManager {
	/**
	 * Base folder for this account, used as a plain string prefix; refreshUserDir may replace it.
	 */
	public String userDir;

	/**
	 * Not set by the constructor; release closes it and sets it back to null.
	 */
	public DbWrapper database;
	public AccountStorage accountStorage;
	public RadioStorage radioStorage;
	public ProgramStorage programStorage;
	public UserStorage userStorage;
	public FavoriteStorage favoriteStorage;
	public PlaylistStorage playlistStorage;
	public TagClassSchema tagClassSchema;
	public TagInfoDao tagInfoDao;
	public RadioTagStorage radioTagStorage;
	public LaudDao laudDao;
	public DownloadDao downloadDao;
	public MessageStore messageStore, messageStorage, connection;
	public NotificationDao notificationDao;
	public UploadStorage uploadStorage;
	public PageStorage pageStorage;
	public GroupStorage groupStorage;
	public GroupListStorage groupListStorage;
	public FeedStorage feedStorage;
	public RelativeStorage relativeStorage;
	public RecommendSnsStorage recommendSnsStorage;
	public FriendMsgStorage friendMsgStorage;
	public FriendStorage friendStorage;
	public AlbumStorage albumStorage;
	public SimilarityDao similarityDao;
	public MomentMsgDao momentMsgDao;
	public MomentDao momentDao;
	public SocialPlatDao socialPlatDao;
	public ContributionDao contributionDao;
	public RecordMaterialStorage recordMaterialStorage;
	public MessageGroupStorage messageGroupStorage;
	public PhotoUploadStorage photoUploadStorage;
	public PhotoGroupListStorage photoGroupListStorage;
	public ProgramCommentStorage programCommentStorage;
	public RecommendRadioStorage recommendRadioStorage;
	public NearbyRadioDao nearbyRadioDao;
	public RadioIdentyStorage radioIdentyStorage;
	public RecommendAdStorage recommendAdStorage;
	public LabelClassStorage labelClassStorage;
	public LabelInfoDao labelInfoDao;
	public RadioLabelStorage radioLabelStorage; 
	public LiveStorage liveStorage;

	// The same storages under the other names that callers use; set with them in StorageInitThread.
	public AccountStorage store, session, account, accountInfo, accountSession, keyValueStorage;
	public DownloadDao downloadStorage, downloadStore;
	public RadioStorage storage, radioStore, radioCache;
	public GroupStorage eventHub;
	public GroupListStorage sRequestQueue;
	public ProgramStorage programListCache, programStore, programCache;
	public LiveStorage liveStore;
	public RelativeStorage snsRoleChecker, groupMembers, memberStorage;
	public FavoriteStorage favoriteRadioStorage, favoriteStore;
	public SpecialDao specialStorage;
	public PhotoGroupListStorage photoGroupStorage;
	public NotificationDao notificationStorage;
	public UserStorage userStore, users;
	public AlbumStorage albumDao;
	public LaudDao laudCache, laudStore;
	/**
	 * Four more DbWrapper fields; release nulls only database, not these.
	 */
	public DbWrapper transaction, userCoverOptions, transactionHelper, db;
	public PlaylistStorage filePath, playlistStore;
	public AccountStorage sessionManager, userSession, userInfo;
	public PhotoUploadStorage listenRecordStorage, localImageStore, programImageStorage;
	public RelativeStorage snsRelationStorage;
	/**
	 * A DownloadDao field, a different type from the NotificationDao fields.
	 */
	public DownloadDao notificationCenter;
	public LabelInfoDao labelInfoStorage;
	public MomentDao momentStorage;
	public ContributionDao contributionStorage;
	public RadioStorage radios;
	public GroupListStorage favorStorage, programListStorage;
	public UploadStorage uploadStore, draftStorage;
	public AlbumStorage albumStore;
	public FriendStorage friendStore, friends;
	public UserStorage userCache, itemStorage;
	public SnsStore chatGroupStorage, snsStorage;
	public RelativeStorage userSnsStorage, snsUserStorage;
	public LiveStorage activityStorage;
	public AccountStorage sFlag;
	public CollectProgramDao collectProgramStorage;
	public PhotoGroupListStorage photoStorage, gallery;
	public ProgramStorage programDao, programs, radioProgramStorage;
	public PlaylistStorage programPositionStorage, playPositionStorage;
	public GroupListStorage groupList;
	public AlbumStorage albums;
	public FriendMsgStorage friendMsgs;
	public MomentDao moments;
	public FavoriteStorage favorites, subscribeStorage;
	public UploadStorage uploadDao;

	/**
	 * Definitions keyed by table name; a second definition with a name already in the map replaces
	 * the first.
	 */
	public HashMap<String, TableDefinition> tables = new HashMap<String, TableDefinition>();
	public UnsendCommentDao unsendCommentDao;
	public WeMediaAdDao weMediaAdDao;

	public SubKeyValueDao subKeyValueDao;
	public SnsStore snsStore;
	
	public SnsMessageStore snsMessageStore;
	
	public CollectProgramDao collectProgramDao;

	public PlatSearchStorage  platSearchStorage;
	
	public OpLogStore opLogStore;
	public DownloadHistoryDao downloadHistoryDao;
	public ProgramCommentStore programCommentStore, commentStorage;
	public SpecialDao specialDao;
	
	public PushAppStorage pushAppStorage;
	public PackageInstallStorage packageInstallStorage;
	public ScanPathStore scanPathStore, scanPaths;

	/**
	 * Ensures the internal folder exists and fills tables; no database is opened and no storage
	 * field is assigned here.
	 */
	public StorageManager(String userDirPath) { 
		// Stored as given; getUploadPath appends straight onto it.
		userDir = userDirPath;
		
		File internalPath = new File(StoragePaths.internalLizhiPath);
		if (!internalPath.exists()) {
			// Creates missing parent folders too; the result of mkdirs is not used, and this
			// folder is made whatever userDirPath is.
			internalPath.mkdirs();
		}

		// table init
		TableDefinition sessionTable = new AccountStorage.SessionTable();
		// Each definition is registered under the name it reports itself, so the keys follow
		// getTableName and not the local variable names.
		tables.put(sessionTable.getTableName(), sessionTable);

		TableDefinition radiosTable = new RadioStorage.RadiosTable();
		tables.put(radiosTable.getTableName(), radiosTable);

		TableDefinition programTale = new ProgramStorage.ProgramTable();
		tables.put(programTale.getTableName(), programTale);

		TableDefinition userTable = new UserStorage.UserSchema();
		tables.put(userTable.getTableName(), userTable);

		TableDefinition favTable = new FavoriteStorage.FavoriteTable();
		tables.put(favTable.getTableName(), favTable);

		TableDefinition playlistTable = new PlaylistStorage.PlaylistSchema();
		tables.put(playlistTable.getTableName(), playlistTable);

		TableDefinition tagclassTable = new TagClassSchema.TagClassTable();
		tables.put(tagclassTable.getTableName(), tagclassTable);

		TableDefinition taginfoTable = new TagInfoDao.TagInfoTable();
		tables.put(taginfoTable.getTableName(), taginfoTable);

		TableDefinition radiotagsTable = new RadioTagStorage.RadiotagsTable();
		tables.put(radiotagsTable.getTableName(), radiotagsTable);

		TableDefinition laudedTable = new LaudDao.LaudTable();
		tables.put(laudedTable.getTableName(), laudedTable);

		TableDefinition downloadTable = new DownloadDao.DownloadTable();
		tables.put(downloadTable.getTableName(), downloadTable);

		TableDefinition messageTable = new MessageStore.MessageTableHelper();
		tables.put(messageTable.getTableName(), messageTable);

		TableDefinition notificationTable = new NotificationDao.NotificationTable();
		tables.put(notificationTable.getTableName(), notificationTable);

		TableDefinition uploadTable = new UploadStorage.UploadTable();
		tables.put(uploadTable.getTableName(), uploadTable);

		TableDefinition pageTable = new PageStorage.PageTable();
		tables.put(pageTable.getTableName(), pageTable);

		TableDefinition specialTable = new SpecialDao.SpecialTable();
		tables.put(specialTable.getTableName(), specialTable);

		TableDefinition groupTable = new GroupStorage.GroupTable();
		tables.put(groupTable.getTableName(), groupTable);

		TableDefinition grouplistTable = new GroupListStorage.GroupListTable();
		tables.put(grouplistTable.getTableName(), grouplistTable);

		TableDefinition snsTable = new SnsStore.SnsTable();
		tables.put(snsTable.getTableName(), snsTable);
		
		TableDefinition feedTable = new FeedStorage.FeedTable();
		tables.put(feedTable.getTableName(), feedTable);

		TableDefinition relativeTabel = new RelativeStorage.RelativeSchema();
		tables.put(relativeTabel.getTableName(), relativeTabel);
		
		TableDefinition snsMessageTable = new SnsMessageStore.SnsMessageTable();
		tables.put(snsMessageTable.getTableName(), snsMessageTable);
		
		TableDefinition recommendSnsTable = new RecommendSnsStorage.RecommendSnsTable();
		tables.put(recommendSnsTable.getTableName(), recommendSnsTable);

		TableDefinition collectProTable = new CollectProgramDao.CollectProgramTable();
		tables.put(collectProTable.getTableName(), collectProTable);

		TableDefinition friendMsgTable = new FriendMsgStorage.FriendMsgTable();
		tables.put(friendMsgTable.getTableName(), friendMsgTable);

		TableDefinition friendTable = new FriendStorage.FriendTable();
		tables.put(friendTable.getTableName(), friendTable);

		TableDefinition albumTable = new AlbumStorage.AlbumSchema();
		tables.put(albumTable.getTableName(), albumTable);

		TableDefinition similarityTable = new SimilarityDao.SimilarityTable();
		tables.put(similarityTable.getTableName(), similarityTable);

		TableDefinition momentMsgTable = new MomentMsgDao.MomentMsgTable();
		tables.put(momentMsgTable.getTableName(), momentMsgTable);

		TableDefinition momentTable = new MomentDao.MomentTable();
		tables.put(momentTable.getTableName(), momentTable);

		TableDefinition socialPlatTable = new SocialPlatDao.SocialPlatTable();
		tables.put(socialPlatTable.getTableName(), socialPlatTable);

		TableDefinition contributionTable = new ContributionDao.ContributionTable();
		tables.put(contributionTable.getTableName(), contributionTable);

		TableDefinition recordMaterialTable = new RecordMaterialStorage.RecordMaterialTable();
		tables.put(recordMaterialTable.getTableName(), recordMaterialTable);

		TableDefinition messageGroupTable = new MessageGroupStorage.MessageGroupTable();
		tables.put(messageGroupTable.getTableName(), messageGroupTable);

		TableDefinition photoTable = new PhotoUploadStorage.PhotoUploadsTable();
		tables.put(photoTable.getTableName(), photoTable);

		TableDefinition photoGroupListTable = new PhotoGroupListStorage.PhotoGroupListTable();
		tables.put(photoGroupListTable.getTableName(), photoGroupListTable);

		TableDefinition programCommentTable = new ProgramCommentStorage.ProgramCommentTable();
		tables.put(programCommentTable.getTableName(), programCommentTable);

		TableDefinition recommendRadioTable = new RecommendRadioStorage.RecommendRadioTable();
		tables.put(recommendRadioTable.getTableName(), recommendRadioTable);

		// ProgramCommentStore's definition is separate from ProgramCommentStorage's above; if both
		// report the same name, this later put replaces the earlier entry.
		TableDefinition appProgramCommentTable = new ProgramCommentStore.ProgramCommentTable();
		tables.put(appProgramCommentTable.getTableName(), appProgramCommentTable);

		TableDefinition nearBYTable = new NearbyRadioDao.NearbyRadioTable();
		tables.put(nearBYTable.getTableName(), nearBYTable);

		TableDefinition radioIdentyTable = new RadioIdentyStorage.RadioIdentyTable();
		tables.put(radioIdentyTable.getTableName(), radioIdentyTable);

		TableDefinition recommendAlbumTable = new RecommendAdStorage.RecommendAdTable();
		tables.put(recommendAlbumTable.getTableName(), recommendAlbumTable);

		TableDefinition labelClassTable = new LabelClassStorage.LabelClassTable();
		tables.put(labelClassTable.getTableName(), labelClassTable);

		TableDefinition labelsTable = new LabelInfoDao.LabelInfoTable();
		tables.put(labelsTable.getTableName(), labelsTable);

		TableDefinition radioLabelTable = new RadioLabelStorage.RadioLabelTable();
		tables.put(radioLabelTable.getTableName(), radioLabelTable);
		
		TableDefinition liveinfoTable = new LiveStorage.LiveTable();
		tables.put(liveinfoTable.getTableName(), liveinfoTable);

		TableDefinition unsendCommentTable = new UnsendCommentDao.UnsendCommentTable();
		tables.put(unsendCommentTable.getTableName(), unsendCommentTable);

		TableDefinition weMediaAdTable = new WeMediaAdDao.WeMediaAdTable();
		tables.put(weMediaAdTable.getTableName(), weMediaAdTable);

		TableDefinition subKeyValueTable = new SubKeyValueDao.SubKeyValueTable();
		tables.put(subKeyValueTable.getTableName(), subKeyValueTable);
		
		
		TableDefinition scanPathTable = new ScanPathStore.ScanPathTable();
		tables.put(scanPathTable.getTableName(), scanPathTable);
		
		TableDefinition platSearchTable = new PlatSearchStorage.PlatSearchTable();
		tables.put(platSearchTable.getTableName(), platSearchTable);
		
		TableDefinition downloadHistroyTable = new DownloadHistoryDao.DownloadHistoryTable();
		tables.put(downloadHistroyTable.getTableName(), downloadHistroyTable);
		
		
		TableDefinition packageInstallTable = new PackageInstallStorage.PackageInstallTable();
		tables.put(packageInstallTable.getTableName(), packageInstallTable);
		
		TableDefinition pushAppTable = new PushAppStorage.PushAppTable();
		tables.put(pushAppTable.getTableName(), pushAppTable);
	}

	/**
	 * The account's cache is its upload folder, where the callers look for what the others put
	 * there under the other name (a draft's prop file, a picture saved for its upload). userDir is
	 * used as given, so it must end with a separator, or "upload/" is glued onto the last path segment.
	 */
	public String getCachePath() {
		return getUploadPath();
	}

	/**
	 * Example: userDir "/data/u/" gives "/data/u/upload/"; the folder is not created here.
	 */
	public String getUploadPath() {
		return this.userDir + "upload/";
	}

	/**
	 * Static, so it works without an instance. Prefers a non-empty external_download_path
	 * preference; otherwise reads download_path with filesPath + "download/" as the default, and
	 * falls back to that same default when the stored value is empty. Example:
	 * external_download_path "" and download_path "" yield filesPath + "download/". The folder is
	 * not created here.
	 */
	public static String getDownloadPath() {
		// Both preferences come from the app's private preferences file named by AppContextHolder,
		// read fresh on each call.
		String externalPath = AppContextHolder.getAppContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("external_download_path", "");
		Logger.d("yks getDownloadPath externalPath = %s", externalPath);
		String path = "";
		if (FormatUtils.isNullOrEmpty(externalPath)) {
			path = AppContextHolder.getAppContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("download_path", StoragePaths.filesPath + "download/");
			if (FormatUtils.isNullOrEmpty(path)) {
				path = StoragePaths.filesPath + "download/";
			}
		} else {
			path = externalPath;
		}
		return path;
	}

	/**
	 * A second call does nothing because database is null by then. DAOs that were handed the
	 * wrapper, such as LaudDao and LabelInfoDao, keep their own reference, which this does not
	 * clear.
	 */
	public void release() {
		if (database != null) {
			database.close();
			database = null;
		}
	}
	
	/**
	 * Returns whether external storage is writable, not whether userDir changed. Only when it is
	 * writable and userDir does not already start with externalStorageRoot does it call
	 * LizhiCore.initPaths. Example: userDir on internal storage and a writable card make userDir
	 * the new path, so getUploadPath follows it; with no writable storage userDir is left as is.
	 */
	public boolean refreshUserDir()
	{
		boolean isOK =DeviceInfoUtils.isExternalStorageWritable();
		if(isOK){
			if(!userDir.startsWith(StoragePaths.externalStorageRoot)){
				String newDir = LizhiCore.initPaths();
				// Compared ignoring case, so a path that differs only in letter case counts as
				// unchanged and userDir keeps its old spelling.
				if(!newDir.equalsIgnoreCase(userDir)){
					userDir = newDir;
				}
			}
		}
		return isOK;
	}
	
}
