/*
 * Live audio player exposed over binder, built on a Vitamio MediaPlayer. play creates or resets
 * the player, requests audio focus and starts an asynchronous prepare guarded by a 15-second
 * timeout; onPrepared then starts playback, while stop, halt, release, audio-focus changes,
 * completion and errors wind it down. Each transition is reported to the registered EventHandler:
 * event 3 carries a "state" code (1 playing, 3 stopped or paused, 4 finished or failed, 5
 * preparing), event 2 carries "what"/"extra" error codes, and event 1 marks completion.
 */
package com.dorvinia.lizhifm.liveplayer;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;

public final class LivePlayerImpl extends LivePlayerInterface.LivePlayerStub implements 
		AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
		MediaPlayer.OnPreparedListener {

	private Context context;
	private MediaPlayer mediaPlayer;
	private long liveId;
	private String url;
	private boolean playing;
	private boolean looping;
	/**
	 * Set only when a transient focus loss paused playback, so regaining focus resumes only what
	 * that loss paused.
	 */
	private boolean pausedByFocus;
	/**
	 * True from just before prepareAsync until onPrepared or onError; getState reports this as
	 * state 5.
	 */
	private boolean prepared;
	
	private Handler handler;
	/**
	 * The most recent watchdog scheduled by play; cancelTimeout removes it from the handler but
	 * leaves the reference.
	 */
	private Runnable timeoutTask;
	private EventHandler eventHandler;

	public LivePlayerImpl(Context context){
		this.context = context;
		// Bound to the constructing thread's looper, so timeout tasks run on that thread.
		this.handler = new Handler();
		if (!Vitamio.isInitialized(context)) {
			Vitamio.initialize(context);
		}
	}
	
	private void cancelTimeout() {
		if (timeoutTask != null) {
			handler.removeCallbacks(timeoutTask);
		}
	}
	
	/**
	 * Unlike halt, this only acts when the player is playing or buffering, and it keeps the
	 * MediaPlayer object instead of releasing it.
	 */
	public void stop() {
		cancelTimeout();
		if (mediaPlayer != null) {
			try {
				if (mediaPlayer.isPlaying() || mediaPlayer.isBuffering()) {
					mediaPlayer.stop();
					playing = false;
					if (eventHandler != null) {
						Bundle bundle = new Bundle();
						bundle.putInt("state", 3);
						eventHandler.onEvent(3, this.liveId, this.url, bundle);
					}
				}
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}

	/**
	 * Example: with "A" playing, play(id, "A", flag) only updates looping; play(id, "B", flag)
	 * releases everything and prepares a new player for "B"; play with "A" on a player that is
	 * neither playing nor buffering recreates it.
	 */
	public void play(long liveId, String url, boolean looping) throws RemoteException {
		
		// Switching streams drops the old player and clears url, so the same-url branch below is
		// skipped.
		if (this.url != null && !this.url.equals(url)) {
			release();
		}
		
		boolean continuePlay = false;
		if (this.url != null && this.url.equals(url)) {
			try {
				if (mediaPlayer != null) {
					if (mediaPlayer.isPlaying()) {
						continuePlay = true;
					} else if (mediaPlayer.isBuffering()) {
						mediaPlayer.start();
						playing = true;
						continuePlay = true;
					} else {
						// Neither playing nor buffering: the player is discarded so that a fresh
						// one is built below.
						mediaPlayer.release();
						mediaPlayer = null;
					}
				}
			} catch (Exception e) {
				Logger.error(e);
			}
		}
		
		if (!continuePlay) {
			this.url = url;
			this.liveId = liveId;
			this.looping = looping;
			
			// A null url only records the fields; nothing is prepared or reported.
			if (this.url != null) {
				try {					
					cancelTimeout();
					if (mediaPlayer == null) {
						mediaPlayer = new MediaPlayer(context);
					} else {
						mediaPlayer.reset();
					}
					playing = false;
	
		            AudioManager audioMngr = (AudioManager) AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE);
		            int result = audioMngr.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		            // Denied focus is only logged; playback still proceeds.
		            if(result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {        	
		            	Logger.error("AudioManager livePlayer requestAudioFocus fail,result is %d", result);
		            }
		    
		            Logger.debug("LivePlayer startPlay mUrl = %s", this.url);
					mediaPlayer.setUseCache(false);  
			      	mediaPlayer.setAdaptiveStream(true);  	  
					mediaPlayer.setDataSource(context, Uri.parse(this.url));
					mediaPlayer.setLooping(this.looping);
					mediaPlayer.setOnPreparedListener(this);
					mediaPlayer.setOnBufferingUpdateListener(this);
					mediaPlayer.setOnErrorListener(this);
					mediaPlayer.setOnCompletionListener(this);
					mediaPlayer.setOnInfoListener(this);
					// Set before prepareAsync so that getState already reports 5 if it is queried
					// while preparation runs.
					prepared = true;
					mediaPlayer.prepareAsync();
					
					if (eventHandler != null) {
						Bundle bundle = new Bundle();
						bundle.putInt("state", 5);
						eventHandler.onEvent(3, this.liveId, this.url, bundle);
					}
					
					// The task captures this url, so it only acts on the stream it was scheduled
					// for; onPrepared, onError, stop, halt and release cancel it.
					timeoutTask = new TimeoutTask(this.url);
					handler.postDelayed(timeoutTask, 15000L);
				} catch (Exception e) {
					Logger.error(e);
				}
			}
			
		} else {
			// Already playing the same stream: only a changed looping flag is applied.
			if (this.looping != looping && mediaPlayer != null) {
				this.looping = looping;
				mediaPlayer.setLooping(looping);
			}
		}
	}
	
	public void setEventHandler(EventHandler eventHandler) {
		this.eventHandler = eventHandler;
	}

	/**
	 * Stops unconditionally, reports state 3, then releases the player; unlike release, url and
	 * liveId are kept.
	 */
	public void halt() {
		cancelTimeout();
		
		if (mediaPlayer != null) {
			try {
				mediaPlayer.stop();
				playing = false;
				if (eventHandler != null) {
					Bundle bundle = new Bundle();
					bundle.putInt("state", 3);
					eventHandler.onEvent(3, this.liveId, this.url, bundle);
				}
				mediaPlayer.release();
				mediaPlayer = null;
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}
	
	public long getLiveId() throws RemoteException {
		return this.liveId;
	}
	
	public String getUrl() throws RemoteException {
		return this.url;
	}
	
	public int getState() throws RemoteException {
		// Same codes as the "state" entry sent to the event handler
		int state = 4;
		
		if (mediaPlayer != null) {
			try {
			// Order matters: a pending prepare (5) wins over playing (1), and with no player the
			// result stays 4.
			if (prepared) {
				state = 5;
			} else if (playing) {
				state = 1;
			} else {
				state = 3;
			}
			} catch (Exception e) {
				Logger.error(e);
			}
		}
		
		return state;
	}
	
	/**
	 * Full reset that sends no event: afterwards getState returns 4, and a play with any url
	 * builds a new player.
	 */
	public void release() {
		cancelTimeout();

		this.playing = false;
		
		if (mediaPlayer != null) {
			try {
				mediaPlayer.release();
				mediaPlayer = null;
			} catch (Exception e) {
				Logger.error(e);
			}
		}
		
		this.liveId = 0;
		this.url = null;	
	}
	
	@Override
	public void onAudioFocusChange(int focusChange) {
		
		try {
			switch (focusChange) {
				// Transient loss, with or without ducking, pauses rather than stops, so that
				// AUDIOFOCUS_GAIN can resume playback.
				case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
				case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: 
					if (mediaPlayer != null && (mediaPlayer.isPlaying() || mediaPlayer.isBuffering())) {
						Logger.error("StreamingMediaPlayer.onAudioFocusChange");
						mediaPlayer.pause();
						playing = false;
						if (eventHandler != null) {
							Bundle bundle = new Bundle();
							bundle.putInt("state", 3);
							eventHandler.onEvent(3, this.liveId, this.url, bundle);
						}
						pausedByFocus = true;
					}
				break;
				case AudioManager.AUDIOFOCUS_GAIN:
					if (mediaPlayer != null && pausedByFocus) {
						mediaPlayer.start();
						playing = true;
						if (eventHandler != null) {
							Bundle bundle = new Bundle();
							bundle.putInt("state", 1);
							eventHandler.onEvent(3, this.liveId, this.url, bundle);
						}
						pausedByFocus = false;
					}
				break;
				// Permanent loss behaves like halt but adds the focus code to the state bundle.
				case AudioManager.AUDIOFOCUS_LOSS:
					if (mediaPlayer != null) {
						cancelTimeout();
						if (mediaPlayer != null) {
							try {
								mediaPlayer.stop();
								this.playing = false;
								if (eventHandler != null) {
									Bundle bundle = new Bundle();
									bundle.putInt("state", 3);
									bundle.putInt("audioFocus", focusChange);
									eventHandler.onEvent(3, this.liveId, this.url, bundle);
								}
								mediaPlayer.release();
								mediaPlayer = null;
							} catch (Exception e) {
								Logger.error(e);
							}
						}
					}
				break;
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		Logger.info("livePlayer on onAudioFocusChange,change is %d", focusChange);
	}

	@Override
	public void onBufferingUpdate(MediaPlayer player, int percent) {
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		Logger.debug("LivePlayer onCompletion...");
		cancelTimeout();
		
		this.playing = false;
		if (eventHandler != null) {
			// Each event is sent in its own try, so a failed first delivery still lets the state 4
			// event go out.
			try {
				eventHandler.onEvent(1, liveId, this.url, new Bundle());
			} catch (RemoteException e) {
				Logger.error(e);
			}
			
			Bundle bundle = new Bundle();
			bundle.putInt("state", 4);
			try {
				eventHandler.onEvent(3, liveId, this.url, bundle);
			} catch (RemoteException e) {
				Logger.error(e);
			}
		}
	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		Logger.debug("LivePlayer what = %s, extra = %s", what, extra);
		cancelTimeout();
		
		this.playing = false;
		// Clearing prepared keeps getState from reporting 5 after a failed prepare.
		this.prepared = false;
		if (eventHandler != null) {
			Bundle bundle = new Bundle();
			bundle.putInt("what", what);
			bundle.putInt("extra", extra);
			try {
				eventHandler.onEvent(2, liveId, this.url, bundle);
			} catch (RemoteException e) {
				Logger.error(e);
			}
			
			Bundle bundle2 = new Bundle();
			bundle2.putInt("state", 4);
			try {
				eventHandler.onEvent(3, liveId, this.url, bundle2);
			} catch (RemoteException e) {
				Logger.error(e);
			}
		}
		return false;
	}

	@Override
	public boolean onInfo(MediaPlayer player, int what, int extra) {
		Logger.debug("LivePlayer OnInfo what = %s, extra = %s", what, extra);
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		Logger.debug("LivePlayer onPrepared...");
		
		// The watchdog covers only preparation, so it is cancelled once the player is prepared.
		cancelTimeout();
		
		this.prepared = false;
		
		try {
			mediaPlayer.start();
			this.playing = true;
			if (eventHandler != null) {
				Bundle bundle = new Bundle();
				bundle.putInt("state", 1);
				eventHandler.onEvent(3, liveId, this.url, bundle);
			}
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	/**
	 * Watchdog posted 15 s after prepareAsync: if that stream is still current, it halts the
	 * player and sends event 2 with the timeout codes.
	 */
	final class TimeoutTask implements Runnable {
		private String url;
		
		public TimeoutTask(String url) {
			this.url = url;
		}

		public void run() {
			// A task left over from an earlier stream does nothing once url has changed.
			if (url != null && url.equals(LivePlayerImpl.this.url)) {
				LivePlayerImpl.this.halt();
				if (eventHandler != null) {
					// -10000 marks a timeout error
					Bundle bundle = new Bundle();
					bundle.putInt("what", -10000);
					bundle.putInt("extra", -10000);
					try {
						eventHandler.onEvent(2, liveId, LivePlayerImpl.this.url, bundle);
					} catch (RemoteException e) {
						Logger.error(e);
					}
				}
			}
		}
	}
}
