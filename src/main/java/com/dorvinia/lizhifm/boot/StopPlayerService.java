/*
 * Target of the auto-stop alarm. When started, it asks PlayerStateReceiver.PlayerOptionService to
 * stop playback by sending op 2.
 */
package com.dorvinia.lizhifm.boot;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.audioengine.PlayerStateReceiver;

public class StopPlayerService extends Service
{

	/**
	 * get the send intent to the alarm receiver which will action the stop-action
	 * @return	the alarm's send intent
	 */
	public static PendingIntent createPendingIntent( Context context )
	{
		// Request code 0 with FLAG_UPDATE_CURRENT yields one PendingIntent per context. The same
		// one can then be used to arm and cancel the alarm.
		final Intent intent = new Intent( context, StopPlayerService.class);
		return PendingIntent.getService(
				context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT );
	}

	@Override
	public IBinder onBind( Intent intent )
	{
		return null;
	}

	@ Override
	public int onStartCommand( Intent intent, int flags, int startId )
	{

		// 发送关闭播放
		{
			Intent stopIntent = new Intent( this,
					PlayerStateReceiver.PlayerOptionService.class );
			// Op 2 is the value the player option service receives for this stop request.
			stopIntent.putExtra( "op",
					2 );
			stopIntent.setPackage(AppContextHolder.getPackageName());		
			startService( stopIntent );
		}
		// 0 is START_STICKY_COMPATIBILITY.
		return 0;
	}
}
