/*
 * Drives the auto-stop alarm from screen events. Screen off re-arms an alarm 2 hours ahead and
 * triggers the lock-screen receiver. An unlocked screen-on, or user-present while the lock-screen
 * activity is not showing, cancels the alarm. A private action updates the static flag that gates
 * the user-present case.
 */
package com.dorvinia.lizhifm.boot;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public class ScreenOnOrOffReceiver extends BroadcastReceiver
{

	/**
	 * Defaults to false and is only changed by the lock_screen_activity_state broadcast.
	 */
	public static boolean lockScreenActivityState;

	/**
	 * send the message to control the auto stop to be worked or not
	 */
	public static void sendLockScreenActivityState( Context context,
			boolean state )
	{
		// The explicit component makes this broadcast reach only this receiver, which stores the
		// state in the static flag.
		Intent intent = new Intent( context, ScreenOnOrOffReceiver.class );
		intent.setAction( "com.dorvinia.lizhiFM.ACTION.lock_screen_activity_state" );
		intent.putExtra( "lock_screen_activity_state", state );
		context.sendBroadcast( intent );
	}

	@ Override
	public void onReceive( Context context, Intent intent )
	{
		AlarmManager mAlarmManager = ( AlarmManager ) context
				.getSystemService( Context.ALARM_SERVICE );

		if ( "com.dorvinia.lizhiFM.ACTION.lock_screen_activity_state"
				.equals( intent.getAction() ) )
		{
			lockScreenActivityState = intent.getBooleanExtra(
					"lock_screen_activity_state", false );
		}
		else if ( Intent.ACTION_SCREEN_ON.equals( intent.getAction() ) )
		{
			KeyguardManager mKeyguardManager = ( KeyguardManager ) context
					.getSystemService( Context.KEYGUARD_SERVICE );
			// A screen that turns on but stays on the keyguard keeps the alarm armed.
			boolean isScreenLocked = mKeyguardManager
					.inKeyguardRestrictedInputMode();
			Logger.debug( "screen turn on. isScreenLocked = %s",
					isScreenLocked );
			// 屏幕点亮.并且用户设备开锁，取消掉2个小时的定时
			if ( !isScreenLocked )
			{
				mAlarmManager.cancel( AutoStopPlayerReceiver
						.createStopIntent( context,
								"com.dorvinia.lizhiFM.ACTION.stop_player_because_timeout" ) );
			}
		}
		else if ( Intent.ACTION_SCREEN_OFF.equals( intent.getAction() ) )
		{
			Logger.debug( "screen turn off." );
			// 屏幕熄灭，定时器重置，2个小时后停止
			mAlarmManager.cancel( AutoStopPlayerReceiver
					.createStopIntent(
					context, "com.dorvinia.lizhiFM.ACTION.stop_player_because_timeout" ) );

			//2*3600*1000 , 2个小时
			mAlarmManager.set( AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + 7200000L,
					AutoStopPlayerReceiver.createStopIntent( context,
					"com.dorvinia.lizhiFM.ACTION.stop_player_because_timeout" ) );

			context.sendBroadcast( new Intent( context,
					OpenLockScreenReceiver.class ) );
			

		}
		else if ( Intent.ACTION_USER_PRESENT.equals( intent.getAction() ) )
		{
			Logger.debug( "user present." );
			// While the lock-screen activity is showing, unlocking does not cancel the auto-stop
			// alarm.
			if ( !lockScreenActivityState )
			{
				// 屏幕点亮.并且用户设备开锁，取消掉2个小时的定时
				mAlarmManager.cancel( AutoStopPlayerReceiver
						.createStopIntent( context,
								"com.dorvinia.lizhiFM.ACTION.stop_player_because_timeout" ) );
			}

		}

	}
}
