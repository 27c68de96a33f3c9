/*
 * Starts and stops one recording session. startRecording stops any previous mix thread and creates
 * a fresh DataBuffer shared by a new AudioMixThread and the singleton AacEncodeThread, then starts
 * both. The mix thread is built from the paths and formats set on this object beforehand. stop
 * signals both threads without waiting, and the monitoring setters write flags straight into the
 * running mix thread.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.record.RecordActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class AudioMixClient {
	private Context context;
	public AudioMixThread mixThread;
	public AacEncodeThread encodeThread;
	public boolean stopped;
	private AudioManager audioManager;

	public String musicPath;
	public String voicePath;
	public String outputPath;
	public FFmpegDecoder.ContainerFormat musicFormat;
	public FFmpegDecoder.ContainerFormat voiceFormat;
    public DataBuffer buffer;
    
	public AudioMixClient(Context context, AudioManager audioManager) {
		this.context = context;
		this.audioManager = audioManager;
	}

	/**
	 * Doesn't wait: the encoder sees cancleEncode only at the end of its current loop pass.
	 */
	public final void stop() {
		if (mixThread != null) {
			mixThread.stopMixing();
		}
		if(encodeThread!=null){
			encodeThread.cancleEncode = true;
		}		
		stopped = true;
	}

	public final void startRecording(String audioFile) {
		try {
			// Asks the old mix thread to stop and polls exited every 20 ms, about 50 times. On
			// timeout it interrupts the calling thread and drops the reference anyway.
			if (mixThread != null) {
				mixThread.stopRequested = true;
				AudioMixThread.globalStop = true;
				int max = 50;
				try {
					while (!mixThread.exited) {
						AudioMixThread.sleep(20L);
						if (max == 0) {
							Thread.currentThread().interrupt();
							break;
						}
						max--;
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				mixThread = null;
			}
			Analytics.onEvent(this.context,"EVENT_RECORD_BEGIN");
	    	if(RecordActivity.fromHeadsetRecord){
	    		Analytics.onEvent(this.context,"EVENT_RECORD_RECORD_SUCCESS_FROM_MYRECORD");
	    	}
			buffer = new DataBuffer();
			mixThread = new AudioMixThread(audioFile,
										   audioManager,
										   musicPath,
										   musicFormat,
										   voicePath,
										   voiceFormat,
										   buffer);
			Log.e("continueRecord", "continueRecordcontinueRecord 000= " + audioFile);

			// The previous encoder must finish before getInstance, or the same finished thread
			// would be returned and started again; the singleton may be one that an earlier client
			// started (a session left moments ago), so a started one is waited for too.
			if(encodeThread!=null || (encodeThread = AacEncodeThread.getInstance()).getState()!=Thread.State.NEW){
				encodeThread.waitForFinish();
				encodeThread=null;
			}
			encodeThread = AacEncodeThread.getInstance();
		
		
			// Both threads get the same buffer, which is how mixed PCM reaches the encoder. The
			// output path must be set before start, because run opens that file.
			encodeThread.buffer = buffer;
			encodeThread.mp3FileName = outputPath;
			AacEncodeThread.currentFilePath = outputPath;
			mixThread.setPriority(Thread.MAX_PRIORITY);
		    mixThread.volume = RecordManager.getInstance().getVolumeScale();
		    mixThread.start();	
		    encodeThread.start();
		} catch (OutOfMemoryError e) {
			Logger.error(e);
			if(RecordManager.getInstance().listener!=null){
				Logger.error("mixThread init error");
				RecordManager.getInstance().listener.onCutEnd();
			}
		} catch (IllegalStateException e) {
			Logger.error(e, "AudioMixClient start error");
			RecordManager.getInstance();
		}
	}

	public final void setMicMonitoring(boolean value) {
		if (mixThread != null) {
			mixThread.firstPlaying = value;
			// echoEnabled becomes true only when the mix thread's firstActive and secondPlaying
			// are both set; value itself changes only firstPlaying.
			if(mixThread.firstActive&&mixThread.secondPlaying)
			  mixThread.echoEnabled = true;
			else {
			  mixThread.echoEnabled = false;
			}
		}
	}

	public final void setMusicMonitoring(boolean value) {
		if (mixThread != null) {
			mixThread.secondPlaying = value;
			if(mixThread.secondActive&&mixThread.firstPlaying)
			  mixThread.echoEnabled = true;
			else {
			  mixThread.echoEnabled = false;
			}	
		}
	}

	/**
	 * Writes value to mixThread.mixing; echoEnabled is left as it is.
	 */
	public final void setEchoEnabled(boolean value) {
		if (mixThread != null) {
			mixThread.mixing = value;
		}
	}
}
