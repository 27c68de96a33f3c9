/*
 * Opens LockScreenActivity in a new task when the screen turns off while the lock-screen
 * preference is on and the audio engine reports play state 3, 2 or 0. ScreenOnOrOffReceiver
 * broadcasts to this receiver on screen off.
 */
package com.dorvinia.lizhifm.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.LockScreenActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 锁屏开关打开且正在播放时打开锁屏界面
 */
public class OpenLockScreenReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive( Context context, Intent intent )
	{
		//获取锁屏界面开关的配置值
		boolean switchState = AppContextHolder
				.getPreferences().getBoolean("lockscreen_switch", true);
		
		Logger.debug("lockScreenSwitch = %s", switchState);
		
		if(!switchState)
		{
			return;
		}
		
		if( null != LizhiCore.getAudioEngine() )
		{
			int iStatus = LizhiCore.getAudioEngine().getPlayState();
			     
			// Any other play state, or a missing audio engine, leaves the lock screen closed.
			if(( iStatus == 3
			|| iStatus == 2
			|| iStatus == 0 )
		            )
			 {
				    Intent intent1 = new Intent(context,LockScreenActivity.class);
				    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				    if( null != context )
				    {
				    	context.startActivity(intent1);
				    	return;
				    }
			    }
		  }
	}
}
