/*
 * Java wrapper around a native audio player reached through a long handle, where 0 means no native
 * player exists. Calls must come in order: setDataSource only records the path and offset, prepare
 * creates the handle from them, and start, seek, volume and speed act on that handle. Every method
 * that uses the handle is a no-op while it is 0. stopAndRelease and release reset it to 0. Error
 * and finish callbacks are forwarded to the two listener fields when they are set.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.IOException;

/**
 * 封装底层原生播放器句柄的播放器实现。
 */
public class LizhiMediaPlayer implements PlaybackListener {
    
    /**
     * Stays 0 until prepare succeeds, and is set back to 0 whenever the native player is released.
     */
    private long nativeHandle = 0;
    private String dataPath ;
    private long dataOffset;
    
    public LizhiMediaPlayer() {

    }
    
    /**
     * 底层初始化播放器，返回播放器句柄
     */
    public native long initMediaPlayer(String path, long offset);
    /**
     * 底层释放播放器
     */
    public native void releaseMediaPlay(long handle);
    /**
     * 底层开始播放状态
     */
    public native boolean startMediaPlay(long handle);
    /**
     * 底层暂停状态
     */
    public native void pauseMediaPlay(long handle);

    /**
     * 底层跳到指定的位置
     */
    public native void seekMediaPlayer(long handle, long percent);
    /**
     * 底层停止状态
     */
    public native void stopMediaPlay(long handle);
    /**
     * 获取当前handle的音乐时长
     */
    public native long getMediaDuration(long handle);
    /**
     * 获取当前handle所播放到的位置
     */
    public native long getMediaPosition(long handle);
    /**
     * 获取当前handle的播放状态
     */
    public native boolean isMediaPlaying(long handle);
    /**
     * 设置当前音乐的播放速率
     */
    public native void setMediaSpeed(long handle, float rate);
    /**
     * 设置当前音乐的播放音量
     */
    public native void setMediaVolume(long handle, float volume);

    /**
     * Ignored until prepare has created a handle.
     */
    public final void setSpeed(float speed) {
        if(nativeHandle != 0){
            setMediaSpeed(nativeHandle, speed);
        }
    }
    
    /**
     * Package-private and possibly null. onPlayerError passes what and extra to it through
     * onProgressChanged.
     */
    PlaybackListener.ProgressListener errorListener;
    
    PlaybackListener.ListenerRegistry onFinishListener; 

    /**
     * The int is passed to the native percent argument unchanged. Any exception is printed and
     * swallowed.
     */
    public void seek(int progress) throws IOException {
		try {
			Logger.error("seekToSizePos = %s, seekToPos 111 = %s", progress, progress);
			if(nativeHandle != 0){
	            seekMediaPlayer(nativeHandle, progress);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}      
    }

    /**
     * Only records the path and offset; no native call happens until prepare.
     */
    public void setDataSource(String path, long offset) throws Exception {
        android.util.Log.w("setDataSource", "prepare playing");
        dataPath = path;
        dataOffset = offset;
    }
    
    /**
     * The native long is narrowed to int. Returns 0 when there is no handle or the call throws.
     */
    public int getPosition() {
        int position = 0;
        try {
            if (nativeHandle != 0) {
                position = (int)getMediaPosition(nativeHandle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return position;
    }
    
    public void setVolume(float value) {
        if (nativeHandle != 0) {
            setMediaVolume(nativeHandle, value);
        }
    }

    /**
     * Narrowed to int like the position, but this call has no exception handling.
     */
    public int getDuration() {
        int duration = 0;
        if(nativeHandle != 0){
            duration = (int)getMediaDuration(nativeHandle);
        }
        return duration;
    }

    public boolean isPlaying() {
       
        boolean playing = false;
        if(nativeHandle != 0){
            playing =  isMediaPlaying(nativeHandle);
        }
        return playing;

    }
    

    /**
     * If the native call throws, the stack trace is printed and nativeHandle keeps its previous
     * value.
     */
    public void prepare() {
        try {
            nativeHandle = initMediaPlayer(dataPath, dataOffset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Stops before releasing, then clears the handle so later calls do nothing.
     */
    public void stopAndRelease(){
        if (nativeHandle != 0) {
            stopMediaPlay(nativeHandle);
            releaseMediaPlay(nativeHandle);
            nativeHandle = 0;
        }
    }
    
    public void start() {
        if(nativeHandle != 0) {
            startMediaPlay(nativeHandle);
        }
    }
    
    public void stop() {
        if(nativeHandle != 0){
            stopMediaPlay(nativeHandle);
        }
    }
    
    /**
     * Releases without stopping first, then clears the handle.
     */
    public void release() {
        if(nativeHandle != 0){
            releaseMediaPlay(nativeHandle);
            nativeHandle = 0;
        }
    }
    

    @Override
    public void onPlaybackEnd() {
        if(nativeHandle != 0){
            pauseMediaPlay(nativeHandle);
        }
    }
    
    public void onPlayerError(int what, int extra) {
        Logger.debug("setOnErrorListener what = %s, extra = %s", what, extra);
        if(errorListener != null){
            errorListener.onProgressChanged(what, extra);
        }
        
    }
    
    /**
     * The listener is called only when isFinish is true.
     */
    public void playFinishCallBack(boolean isFinish) {
        Logger.error("playFinishCallBack isFinished = %s", isFinish);

        if (onFinishListener != null && isFinish){
            onFinishListener.registerListener(this);
        }

    }
    
    public void updatePlayTimeCallBack(long playingTime, long downloadAmount) {
        
    }
}
