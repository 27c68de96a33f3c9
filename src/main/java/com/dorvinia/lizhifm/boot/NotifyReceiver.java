/*
 * Receives notify broadcasts and forwards their extras to NotifyService. The service's
 * handleIntent dispatches on notify_option_type: looper passes, commands pushed over the long
 * connection, and download events. Pushed commands decode a goodbye (which may log the user out),
 * a uniform response (which also starts the shared waitTimer), or a sync token that triggers a
 * DraftListScene. SceneEndListener, registered for scene type 128, reacts to sync results. It runs
 * a 30-minute session check, stores update codes, forces logout or exits the app.
 */
package com.dorvinia.lizhifm.boot;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.modelstat.SendScene;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.LocalProxyScene;
import com.dorvinia.lizhifm.proto.GoodbyeProtos;
import com.dorvinia.lizhifm.proto.SyncProtos;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.AppInfoUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.UpdateVersionUtil;
import com.dorvinia.lizhifm.util.WakeLockHelper;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public class NotifyReceiver extends BroadcastReceiver
{

	/**
	 * Each start is handled once, by onStartCommand. The overridden onStartCommand does not call
	 * super, which is what would otherwise route the start to onStart.
	 */
	public static class NotifyService extends Service
	{
		@ Override
		public IBinder onBind( Intent intent )
		{
			return null;
		}

		@ Override
		public void onStart( Intent intent, int startId )
		{
			handleIntent( intent );
		}

		@ Override
		public int onStartCommand( Intent intent, int flags, int startId )
		{
			handleIntent( intent );
			// START_NOT_STICKY means the system does not restart the service with a null intent
			// after its process is killed. handleIntent still guards against null.
			return START_NOT_STICKY;
		}

		private void handleIntent( Intent intent )
		{
			if ( intent == null )
			{
				Logger.info( "receiveImp receiveIntent == null" );
				return;
			}

			// A missing connection is reset before any case below sends scenes through the queue.
			if ( LizhiCore.getNetSceneQueue().connection == null )
			{
				LizhiCore.getNetSceneQueue().resetConnection( true );
			}

			
			// A missing option type reads as 0 and falls through to the invalid-opcode log.
			int opcode = intent.getIntExtra( "notify_option_type", 0 );
			
			// The _id and _type extras are only logged.
			long id = intent.getLongExtra("_id", -1);
			int uploadType = intent.getIntExtra( "_type", 0 );
			Logger.debug("NotifyReceiver type=%s,uploadType=%s,id=%s", opcode,uploadType,id);
			switch ( opcode )
			{
				case 1 :
				{

					// A short wake lock keeps the device awake while the looper scenes are queued.
					WakeLockHelper.acquirePowerWakeLockFor( 2000 );

					intent.getByteArrayExtra( "notify_respBuf" );
					dealWithLooper( this );
				}
					break;

				case 2 :// 长链接下发命令
				{
					WakeLockHelper.acquirePowerWakeLockFor( 2000 );

					int op = intent.getIntExtra( "notify_respType", 0 );
					byte[] buffer = intent.getByteArrayExtra( "notify_respBuf" );
					String s = intent.getStringExtra( "notify_skey" );
					boolean isFromEvent = intent.getBooleanExtra(
							"notify_from_event", false );

					dealWithNotify( op, buffer, s, isFromEvent );
				}
					break;
				// The nested "type" extra selects the download event. 1 passes the parcelled
				// Download and its exception flag to the download DAO. 2 and 4 post error
				// notifications with no data. 3 posts the failing url. Any other value is ignored.
				case 3 :// 下载文件
				{
					int downloadOpType = intent.getIntExtra( "type", 0 );
					switch ( downloadOpType )
					{
						case 1 :// 下载异常
						{
							boolean isActiveStop = intent.getBooleanExtra( "exception", false );
							Logger.error("download exception: %s",isActiveStop);
							Download download = intent.getParcelableExtra("download");
							LizhiCore.getAccountStorage().downloadDao.onDownloadException(download, isActiveStop);
							break;
						}
						case 2 :
						{
							LizhiCore.getNotificationCenter().postNotification(
									"downloadProgramIOError", null );
							break;
						}
						case 3 :// 网络有问题
						{
							String data = intent.getStringExtra( "url" );
							LizhiCore.getNotificationCenter().postNotification(
									"downloadProgramNetworkError", data );
							break;
						}
						case 4 :
						{
							LizhiCore.getNotificationCenter().postNotification(
									"downloadCreateFileError", null );
							break;
						}
						default :
							break;
					}
				}
					break;
				default :
				{
					Logger.error( "invald opCode:%d", opcode );
				}
					break;
			}
		}

	}

	/**
	 * Shared by every push of type 129, which restarts it with 30*1000. It is built once, when the
	 * class loads, around a KeepAliveCallback.
	 */
	public static RepeatingTimer waitTimer = null;
	static
	{
		waitTimer = new RepeatingTimer( new KeepAliveCallback(), false );
	}
	/**
	 * Sends the looper ping and proxy scenes when a session exists.
	 * 
	 * @param service the service that received the looper intent
	 */
	private static void dealWithLooper( NotifyService service )
	{
		Logger.debug( "dealWithLooper" );
		// Without a session, neither scene is sent.
		if ( LizhiCore.getAccountStorage().accountStorage.hasSession() )
		{
			LizhiCore.getNetSceneQueue().send(new DraftListScene(1));
			LizhiCore.getNetSceneQueue().send(new LocalProxyScene(new NetworkResponseCallback(service)));
		}
		else
		{
			Logger.debug( "receiveImp but not session" );
		}
	}
	
	/**
	 * Scene type used when a sync push carries no token buffer; SYNC_PUSH_TYPE is used when it
	 * does.
	 */
	private static final int PUSH_TYPE = 1;
	
	private static final int SYNC_PUSH_TYPE = 2;

	/**
	 * Handles a command pushed over the long connection.
	 * 
	 * @param op
	 *            command type
	 * @param buffer
	 *            command payload
	 * @param s
	 *            session key
	 * @param isFromEvent
	 *            whether the command was triggered by an event
	 */
	private static void dealWithNotify( int op, byte[] buffer, String s,
			boolean isFromEvent )
	{
		Logger.debug( "dealWithNotify op=%s,s=%s", op, s );
		// Only ops 7, 128, 129 and 130 are acted on; every other op is ignored.
		switch ( op )
		{
			case 7 :
			{
				try
				{
					Logger.info( "push goodbye" );
					GoodbyeProtos.Goodbye goodbye = GoodbyeProtos.Goodbye.parseFrom( buffer );
					// the reason is only valid when its presence bit is set
					if ( ( goodbye.bitField & 1 ) == 1 )
					{
						// Reasons 1 and 4 are only logged. Reason 2 (login elsewhere) and reason 3
						// (frozen account) show a toast when the app is activated, then log out.
						switch ( goodbye.reason )
						{
							case 1 :
							{
								Logger.info( "push goodbye,reason=system maintenance or upgrades" );
								break;
							}
							case 2 :
							{
								Logger.info( "Push GoodBye, reason=login in other phone" );
								if ( AppManager.getInstance().activated )
								{
									ToastUtils.show( AppContextHolder.getContext(),
											AppContextHolder.getContext().getString( R.string.account_login_in_other ) );
								}
								LizhiCore.logout();
								int liveState = LizhiCore.getLivePlayer().getStatus();
								// Live status 1 or 5 counts as live. A live session or an active
								// recording keeps the entry screen from being forced open. A
								// frozen account skips this check.
								boolean isLive = liveState == 1 || liveState == 5;
								Logger.info( "Push GoodBye, live state = %s", isLive );
								if ( !RecordManager.getInstance().isRecording() && !isLive )
								{
									startEntryActivity();
								}
								break;
							}
							case 3 :
							{
								Logger.info( "Push GoodBye, reson=your account has been frozen" );
								if ( AppManager.getInstance().activated )
								{
									ToastUtils.show( AppContextHolder.getContext(),
											AppContextHolder.getContext().getString( R.string.account_frozened ) );
								}
								LizhiCore.logout();
								startEntryActivity();
								break;
							}
							case 4 :
							{
								Logger.info( "Push GoodBye, reson=Noop exception" );
								break;
							}
							default :
								break;
						}
					}
				}
				catch ( Exception e )
				{
					// a malformed goodbye payload is ignored
				}
				break;
			}
			case 129 :
			{
				// The payload must be non-empty and at least 9 bytes long before it is parsed.
				// Otherwise the method returns early.
				if ( DeviceInfoUtils.isEmpty( buffer )
						|| buffer.length < 9 )
				{
					Logger.debug( "dkpush dealWithNotify respBuf error " );
					return;
				}
				ResponseReaderUniform response = new ResponseReaderUniform();
				response.parse(buffer);				Logger.debug( "bufToResp using protobuf ok" );
				
				LizhiCore.getNetSceneQueue().send(new DraftListScene(response));
				waitTimer.start( 30 * 1000 );
				break;
			}
			case 128 :
			case 130 :
			{
				Logger.debug( "dkpush on sync notify, notify=%s", buffer != null );
				try
				{
					// The selector defaults to 9 when no buffer is sent, so a bare push still
					// syncs with type 1. With a token, expireTime is used, and type is 2. A token
					// whose expireTime is 0 sends nothing.
					long selector = 9;
					if (buffer != null) {
						SyncProtos.Token token = SyncProtos.Token.parseFrom(buffer);
						selector = token.expireTime;
					}
					int type = buffer == null? PUSH_TYPE : SYNC_PUSH_TYPE;
					Logger.debug("dealWithSelector, selector = %d,type=%s,isFromEvent=%s", selector,type,isFromEvent);
					if (selector != 0) {
						// 当前已登陆
						if (LizhiCore.getAccountStorage().accountStorage.hasSession()) {
							// The selector is stored under key 17 only for a logged-in account.
							LizhiCore.getAccountStorage().accountStorage.set(17, Long.valueOf(selector));
						}
						if(isFromEvent)
						{
							// Event-driven syncs reset the connection with false before the scene
							// is queued.
							LizhiCore.getNetSceneQueue().resetConnection( false );
						}
						LizhiCore.getNetSceneQueue().send(new DraftListScene(type,isFromEvent));
					}
					
				}catch (com.d.a.j e) {
					Logger.exception(e);
				}
			}
				break;

			default :
				break;
		}
	}

	/**
	 * Starts NavBarActivity when the app is activated, and EntryPointActivity otherwise.
	 * can_finish is true only in the second case. NEW_TASK is needed because the start comes from
	 * the application context, not an activity.
	 */
	private static void startEntryActivity()
	{
		Intent intent = new Intent( AppContextHolder.getContext(), AppManager
				.getInstance().activated ? NavBarActivity.class
				: EntryPointActivity.class );
		intent.putExtra("can_finish", !AppManager
				.getInstance().activated);
		intent.putExtra( "nav_index", 0 );
		intent.addFlags( 
				Intent.FLAG_ACTIVITY_SINGLE_TOP|
				Intent.FLAG_ACTIVITY_CLEAR_TOP|
				Intent.FLAG_ACTIVITY_NEW_TASK );
		AppContextHolder.getContext().startActivity( intent );
	}
	
	@Override
	public void onReceive( final Context context, Intent intentIn )
	{
		Logger.debug("onReceive");
		try
		{
			// The extras are copied into an explicit intent for NotifyService in this package. A
			// null intent is ignored. Any exception from startService is logged and swallowed.
			if ( intentIn != null )
			{
				Intent newIntent = new Intent( context, NotifyService.class );
				newIntent.putExtras( intentIn );
				newIntent.setPackage( AppContextHolder.getPackageName() );
				context.getApplicationContext().startService( newIntent );
			}
		}
		catch ( Exception e )
		{
			Logger.exception( e );
		}
	}
	
	public static void registerSyncListener()
	{
		// Removing before adding keeps repeated calls from stacking the single static listener on
		// scene type 128, provided remove drops an existing registration.
		LizhiCore.getNetSceneQueue().removeSceneEndListener( 128, sceneEndListener );
		LizhiCore.getNetSceneQueue().addSceneEndListener( 128, sceneEndListener );
	}
	
	private static SceneEndListener sceneEndListener = new SceneEndListener();

	public static final class SceneEndListener implements NetworkListener2
	{
		@Override
		public final void onSceneEnd( int errType, int errCode, String errMsg,
				NetworkScene scene )
		{
			Logger.debug("NotifyReceiver sceneEnd errType = %s, errCode = %s, scene = %s", 
					errType, errCode, scene );
			// Session-scoped storage is used when logged in; otherwise the global config is used.
			AccountStorage baseConfig = LizhiCore.getAccountStorage()
					.accountStorage;

			if ( !baseConfig.hasSession() )
			{
				baseConfig = LizhiCore.getConfig();
			}
			// The scene is cast to DraftListScene, the scene type this listener is registered for.
			// For syncs not triggered by an event, the stored timestamp under key 23 (in seconds)
			// is checked. For example, last=1000 and now=2900 gives 1900, which is more than 1800.
			// The timestamp is then updated, and SendScene is sent only if refreshUserDir reports
			// true.
			if ( !((DraftListScene)scene).fromEvent )
			{
				long lastSessionTime = baseConfig.get( 23,
						Long.valueOf( 0 ) ).longValue();// second
				long now = DeviceInfoUtils.getCurrentSeconds();
				Logger.debug( "check expired now:%d second:%d sub:%d", now,
						lastSessionTime, now - lastSessionTime );
				if ( now - lastSessionTime > 30 * 60 )
				{// 超过30分钟
					baseConfig.set(23, Long.valueOf( now ) );
					if ( LizhiCore.getAccountStorage().refreshUserDir() )
					{
						LizhiCore.getNetSceneQueue().send( new SendScene() );
					}
				}
				Logger.debug( "watch dog checkpoint" );
			}
			else
			{
				// An event-driven sync while the app is not activated resets the connection with
				// true.
				if ( !AppManager.getInstance().activated )
				{
					LizhiCore.getNetSceneQueue().resetConnection( true );
				}
			}
			// Only errType 4 results are examined, and their rcode is read from the response's
			// version field.
			if ( errType == 4 )
			{
				ResponseReaderUniform lizhiFMResponse = (ResponseReaderUniform) ( ( DraftListScene ) scene ).reqResp.getResponse();
				int rcode = lizhiFMResponse.response.version;
				Logger.debug( "NotifyReceiver sync end rcode = %s",rcode);
				switch ( rcode )
				{
					// Codes 16 and 17 both store the code under key 26 and the current version
					// code under key 28, set the message state to 1, and post
					// newAppVersionChanged.
					case 16 :
					case 17 :
					{

						LizhiCore.getConfig().set(
								26, Integer.valueOf(rcode) );
						LizhiCore.getConfig().set(
								28,
								Integer.valueOf(
								AppInfoUtils.getVersionCode(
										AppContextHolder.getContext())));
						LizhiCore.getConfig().setMsgState( 1 );
						Logger.debug( "yks LizhiCore.getStorage().setMsgState(1)" );

						// 发送通知
						LizhiCore.getNotificationCenter()
								.postNotification( "newAppVersionChanged", null );
						
						if(rcode == 16)
						{
							// A silent background check runs at most once per 86400000 ms (24
							// hours), and only while the app is not activated. Key 27 holds the
							// last check time, and the checker listens on scene type 10.
							long lastSilentCheckTime  = LizhiCore.getConfig().get(27, Long.valueOf(0L)).longValue();
							if(!AppManager.getInstance().activated && System.currentTimeMillis() - lastSilentCheckTime > 86400000L)
							{
								LizhiCore.getConfig().set(27, Long.valueOf(System.currentTimeMillis()));
								//启动后台静默更新检测
								int updateCode = LizhiCore.getConfig().get(26,
								Integer.valueOf(16)).intValue();
								UpdateVersionUtil util = new UpdateVersionUtil(AppContextHolder.getContext(),
								updateCode,false, null);
								LizhiCore.getNetSceneQueue().addSceneEndListener(10, util);
								util.checkVersion(1);
							}
						}
						// 提醒用户
						else
						{
							// Code 17 opens the update notification only while the app is
							// activated.
							if(AppManager.getInstance().activated)
							AppContextHolder.getContext().startActivity(UpdateVersionUtil.createNotificationIntent(AppContextHolder.getContext(), rcode));
						}
					}
					break;
					case 72 :
					case 100 :
						
					{
						// Code 72 uses the long-inactivity message and 100 the other-device
						// message. Both log out, and both open the entry screen unless a recording
						// is running.
						int infoId = R.string.account_not_login_long_time;
						if (rcode == 100 ) {
							infoId = R.string.account_login_in_other;
						}
						if(AppManager.getInstance().activated)
						{
							ToastUtils.show(AppContextHolder.getContext(), AppContextHolder.getContext().getString(infoId));
						}
						LizhiCore.logout();
						if ( !RecordManager.getInstance().isRecording() )
						{
							startEntryActivity();
						}
					}
					break;
					// These codes are logged only.
					case 3 :
					case 4 :
					case 6 :
					case 9 :
					{
						Logger.error("error sync end: rcode = %s", rcode);
					}
					break;
					// Code 999999 makes the app exit completely.
					case 999999 : 
					{
						AppManager.setAbsolutelyExit(AppContextHolder.getContext());
						break;
					}
					default :
						break;
				}

			}

		}
	}
}
