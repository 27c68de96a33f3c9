/*
 * Handles media-button broadcasts and turns headset and media keys into playback actions. It first
 * asks ServiceLauncher to connect, then acts only if the headset preference is on (default true)
 * and the app has not fully exited. In that case it consumes an ordered broadcast so it goes no
 * further. Keys are handled only on key-up and only when no call is in progress. The headset hook
 * key reads single, double and long presses from timing: a single press is deferred for 500 ms, so
 * a second press can cancel it.
 */
package com.dorvinia.lizhifm.audioengine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.boot.ServiceLauncher;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 广播接收器
 *
 */
public class MediaButtonEventReceiver extends BroadcastReceiver {

	/**
	 * Static, so the time of the last single hook press carries over between broadcasts.
	 */
	private static long lastKeyUpTime = 0;
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.error("[MediaButtonEventReceiver] action = " + intent.getAction());

        ServiceLauncher.autoConnection(AppContextHolder.getContext(),MediaButtonEventReceiver.class.getName());
        SharedPreferences firstConfig = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(),Context.MODE_PRIVATE);
        boolean canNotiry = firstConfig.getBoolean("headset_wire_switch", true);
        
        if(canNotiry && !ServiceLauncher.isFullyExit()){
        	// Stops lower-priority receivers of an ordered broadcast from also getting the key.
        	if(isOrderedBroadcast()){
        		abortBroadcast();
        	}
        	if("android.intent.action.MEDIA_BUTTON".equals(intent.getAction())){
        		TelephonyManager telephonyManager =  (TelephonyManager)AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        		// A missing telephony service counts as idle, so keys still work.
        		if(null == telephonyManager || android.telephony.TelephonyManager.CALL_STATE_IDLE == telephonyManager.getCallState()){
        			KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        			if (null != keyEvent && keyEvent.getAction() == KeyEvent.ACTION_UP) {
        				long keycode = keyEvent.getKeyCode();
        				Logger.error("[MediaButtonEventReceiver] keyCode = " + keycode +", up_time = " + keyEvent.getEventTime()
        						+", down_time = " + keyEvent.getDownTime() + ", last_up_time = " + lastKeyUpTime);
        				// 耳机键：双击切到下一个节目，长按切到上一个节目
        				if (keycode == KeyEvent.KEYCODE_HEADSETHOOK) {
            				// A second release within 500 ms of the last single press cancels the
            				// pending single-press task and skips forward. With a last release at
            				// 1000 and a new one at 1300, the gap of 300 is under 500, so it
            				// counts as a double press.
            				if ( (keyEvent.getEventTime()-lastKeyUpTime) <500 ) {
            		        	LizhiApplicationDelegate.mainHandler.removeCallbacks(mediaKeyRunnable);
								PlayListManager.skipProgramOnce(true);
								return ;
							}
            				// A key held for 500 ms or more from down to up skips back instead.
            				if ((keyEvent.getEventTime()-keyEvent.getDownTime()) >=500) {
								PlayListManager.skipProgramOnce(false);
								return ;
							}
							// Only a short, non-double press reaches here and records its time.
							lastKeyUpTime = keyEvent.getEventTime();
        				}
    					boolean isPlaying = false;
    					int state = LizhiCore.getAudioEngine().getPlayState();
						// States 0, 2 and 3 count as playing. This only decides whether the PLAY
						// and PAUSE keys toggle.
						if (state == 3||state==2||state==0) {
							isPlaying = true;
						}
        				switch ((int)keycode) {
        				case KeyEvent.KEYCODE_HEADSETHOOK:
        				{
        					Logger.error("[MediaButtonEventReceiver] play or pause on keycode headsethook...");
        		        	LizhiApplicationDelegate.mainHandler.removeCallbacks(mediaKeyRunnable);
        		        	// Pushes the single-press action back to 500 ms after this release, so
        		        	// a double press arriving in that window can cancel it.
        		        	LizhiApplicationDelegate.mainHandler.postDelayed(mediaKeyRunnable, 500);
            		        break;
            		        	}
        				case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
        					LizhiCore.getAudioEngine().playOrPause();
        					break;
        				case KeyEvent.KEYCODE_MEDIA_PLAY:
        					if(!isPlaying){
        						LizhiCore.getAudioEngine().playOrPause();
        					}
        					break;
        				case KeyEvent.KEYCODE_MEDIA_PAUSE:
        					if(isPlaying){
        						LizhiCore.getAudioEngine().playOrPause();
        					}
        					break;
        				case KeyEvent.KEYCODE_MEDIA_STOP:
        					// Stops with the flag false.
        					LizhiCore.getAudioEngine().stop(false);
        					break;
        				case KeyEvent.KEYCODE_MEDIA_NEXT:
        					PlayListManager.skipProgramOnce(true);
           					break;
        				case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            				PlayListManager.skipProgramOnce(false);
        					break;
        				default:
        					break;
        				}// end switch
        			} // end if keyevent
        		}
        	} // end if android.intent.action.MEDIA_BUTTON
        } 
    }
    
    /**
     * Posted for a single hook press and removed when a double press follows.
     */
    private static Runnable mediaKeyRunnable = new MediaButtonPauseTask();
}
