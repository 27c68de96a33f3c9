/*
 * Plays one program at a time. Most remote calls are posted to a Handler as tasks such as
 * TrackPlayTask, SeekTask, PlayToggleTask, StopPlayTask and RetryTask, and they run on the
 * constructing thread's looper. The AudioManager2 singleton plays the stream and reports back
 * through the PlayCallback methods. Each report is translated and passed to both the local
 * PlayerListener and the remote IPlayerStateResponse. A separate MediaPlayer loops a bundled noise
 * resource. Audio focus, calls and the becoming-noisy broadcast pause and resume the stream
 * through the shared pausedByFocusLoss flag, while wake and Wi-Fi locks are held during playback.
 */
package com.dorvinia.lizhifm.audioengine;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.os.RemoteException;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.webkit.URLUtil;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.cache.CacheFiles;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.CdnProfileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AudioEnginePlayer extends Dispatcher.DispatcherStub implements AudioManager.OnAudioFocusChangeListener,
		AudioManager2.PlayCallback {

	/**
	 * Internal state code last passed to updatePlayerState; it starts at 3. getPlayState and the
	 * position and duration fallbacks read it.
	 */
	int playerState;
	private ComponentName mediaButtonReceiver;
	public BroadcastReceiver noisyReceiver;
	String programKey;
	/**
	 * Last event code set by updateStatus; it is -1 until onStart reports 0 and is returned by
	 * getStatus.
	 */
	private int status;
	/**
	 * Last known position, set by TrackPlayTask and by states 1, 2, 3 and 6. RetryTask restarts
	 * from it and getPosition falls back to it.
	 */
	int position;
	/**
	 * Duration supplied with the current track; getDuration falls back to it when the stream
	 * reports none.
	 */
	int duration;
	WifiManager.WifiLock wifiLock;
	PlayerListener listener;
	IPlayerStateResponse remoteCallback;
	/**
	 * Separate player that loops the noise resource. requestPlayback starts it only for uncached
	 * remote urls, and several state and error paths pause it.
	 */
	MediaPlayer mediaPlayer;
	String url;
	PowerManager.WakeLock wakeLock;
	private MediaButtonController mediaButtonController;
	PlayingProgramData programData;
	Handler handler;
	private boolean callbacksEnabled;
	AudioManager2 streamingPlayer;
	/**
	 * Set when a transient focus loss or a call paused the stream, so that the matching focus gain
	 * or idle call state resumes it. PhoneStateHandler reads and writes it too.
	 */
	boolean pausedByFocusLoss;
	/**
	 * Counts error-3 reports in onStateChanged; releaseStream(false) resets it and the retry path
	 * keeps it.
	 */
	private int retryCount;
	PhoneStateListener phoneStateListener;
	/**
	 * Self-reposting runnable; it is scheduled only while playerState is 0, and every
	 * updatePlayerState call removes it first.
	 */
	private Runnable keepAliveTask;

	/**
	 * Sets this instance as the callback of the AudioManager2 singleton, so the most recently
	 * built player receives stream events. It also registers the noisy receiver and the call-state
	 * listener on the app context and loads the noise loop into a fresh MediaPlayer. The Handler
	 * is created here, so posted tasks run on this thread's looper.
	 */
	public AudioEnginePlayer(PlayerListener paramPlayerListener) {
		this.playerState = 3;
		this.status = -1;
		this.handler = new Handler();
		this.callbacksEnabled = true;
		this.pausedByFocusLoss = false;
		this.retryCount = 0;
		this.phoneStateListener = new PhoneStateHandler(this);
		this.noisyReceiver = new NoisyReceiver(this);
		this.keepAliveTask = new KeepAliveTask(this);
		this.listener = paramPlayerListener;

		boolean acquireWakeLock = false;
		if (this.wakeLock != null) {

			if (this.wakeLock.isHeld()) {
				this.wakeLock.release();
				acquireWakeLock = true;
			}

			this.wakeLock = null;
		}

		// The lock is not reference counted, so one
		// release() drops it however many times acquire() ran.
		this.wakeLock = ((PowerManager) AppContextHolder.getContext()
				.getSystemService(Context.POWER_SERVICE)).newWakeLock(
				PowerManager.ON_AFTER_RELEASE | PowerManager.PARTIAL_WAKE_LOCK, AudioEnginePlayer.class.getName());
		this.wakeLock.setReferenceCounted(false);
		if (acquireWakeLock) {
			this.wakeLock.acquire();
		}

		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
		AppContextHolder.getContext().registerReceiver(this.noisyReceiver,
				localIntentFilter);
		this.mediaButtonReceiver = new ComponentName(AppContextHolder
				.getContext().getPackageName(),
				MediaButtonEventReceiver.class.getName());
		this.streamingPlayer = AudioManager2.getInstance();
		this.streamingPlayer.callback = this;

		this.mediaPlayer = new MediaPlayer();
		// Must follow the MediaPlayer creation; a loading failure is only logged and leaves the
		// player unprepared.
		prepareNoiseLoop();
		this.mediaPlayer.setOnErrorListener(new ErrorRecoveryListener(this));
		((TelephonyManager) AppContextHolder.getContext().getSystemService(
				Context.TELEPHONY_SERVICE)).listen(this.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Stores an internal state and translates it for the listeners. The reported code i starts at
	 * 1 and the media-button state j at 2. State 0 pauses the noise player, starts the 5 second
	 * keep-alive and reports 3 with button state 3. States 4 and 5 report 0 and 2, both with
	 * button state 3. States 1 and 6 report 4 and states 2 and 3 report 1, all with button state
	 * 2. Unknown codes pass through unchanged. States 1, 2, 3 and 6 also store paramLong as the
	 * position.
	 */
	private void updatePlayerState(int state, long paramLong, boolean paramBool) {
		int i = 1;
		int j = 2;
		this.playerState = state;
		Logger.info("mediaPlayer state is %d", Integer.valueOf(state));
		// Removing the task first means the keep-alive keeps running only while the latest state
		// is 0.
		this.handler.removeCallbacks(this.keepAliveTask);
		switch (state) {
		default:
			i = state;
			break;
		case 0:
			this.mediaPlayer.pause();
			this.handler.postDelayed(this.keepAliveTask, 5000L);
			j = 3;
			i = 3;
			break;
		case 4:
			j = 3;
			i = 0;
			break;
		case 5:
			j = 3;
			i = 2;
			break;
		case 1:
			position = (int) paramLong;
			i = 4;
			break;
		case 2:
			this.position = (int) paramLong;
			i = 1;
			break;
		case 3:
			this.position = (int) paramLong;
			break;
		case 6:
			this.position = (int) paramLong;
			i = 4;
		}

        if(this.listener != null) {
            this.listener.onPlayStateChanged(this.programKey, i, paramLong, paramBool);
        }
        if(this.remoteCallback != null) {
            try {
                this.remoteCallback.onPlayStateChanged(this.programKey, i, paramLong, paramBool);
            } catch (RemoteException e) {
                Logger.error(e);
            }
        }
        if(this.mediaButtonController != null) {
            this.mediaButtonController.setPlaybackState(j);
        }
	}

	final void requestPlayback(int position, int playMode) {
		String url = this.url;
		try {
			if (url != null) {
				Logger.error("start to request audio,url is %s", this.url);
				requestFocusAndControls();
				boolean b = this.url.startsWith("file://");
				File file = b ? new File(this.url.substring("file://"
						.length())) : new File(CacheFiles.getCachedPath(this.url));


				// The noise loop starts only for a remote url whose cached file is absent.
				if ((!b) && (!file.exists())) {
					mediaPlayer.start();
				}
				// Passes the program id and the alternative play urls when program data exists,
				// otherwise 0 and null.
				this.streamingPlayer.play(this.programKey, this.url, position,
						true, this.programData != null ? (int) this.programData.programId : 0, this.programData != null ? this.programData.playUrls : null, playMode);
				setWakeLockHeld(true);
				setWifiLockHeld(true);
			}
		} catch (Exception e) {
			Logger.error(e, "mediaplayer init error");
		}
	}

	/**
	 * Stores the event code and forwards it to both listeners; a RemoteException from the remote
	 * side is only logged.
	 */
	private void updateStatus(int paramInt) {
        this.status = paramInt;
        if(this.listener != null) {
            this.listener.onPlayerEvent(this.programKey, paramInt);
        }
        if(this.remoteCallback != null) {
            try {
                this.remoteCallback.onPlayerEvent(this.programKey, paramInt);
            } catch (RemoteException e) {
                Logger.error(e);
            }
        }
	}

	/**
	 * Checks isHeld first, so repeated calls with the same value change nothing.
	 */
	final void setWakeLockHeld(boolean held) {
		if (this.wakeLock != null) {
			if (held && !this.wakeLock.isHeld()) {
				this.wakeLock.acquire();
			} else if (!held && this.wakeLock.isHeld()) {
				this.wakeLock.release();
			}

		}
	}

	/**
	 * Loads the raw noise resource into mediaPlayer, prepares it synchronously and sets it
	 * looping. Every exception is logged, so callers never see a failure. It expects mediaPlayer
	 * to be new or freshly reset.
	 */
	final void prepareNoiseLoop() {
		try {
			AssetFileDescriptor afd = AppContextHolder.getContext()
					.getResources().openRawResourceFd(R.raw.noise);
			if (afd != null) {
				mediaPlayer.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
				mediaPlayer.prepare();
				mediaPlayer.setLooping(true);
			}
		} catch (IllegalArgumentException e) {
			Logger.error(e);
		} catch (IllegalStateException e) {
			Logger.error(e);
		} catch (IOException e) {
			Logger.error(e);
		} catch (Exception e) {
			Logger.error(e);
		}

	}

	/**
	 * Requests permanent music focus and creates the media-button controller only once. No program
	 * data counts as headsetWireSwitch enabled: the receiver and controller are registered then
	 * and unregistered otherwise. It then sets button state 3 and, when program data exists,
	 * writes the metadata.
	 */
	final void requestFocusAndControls() {
		AudioManager localAudioManager = (AudioManager) AppContextHolder
				.getContext().getSystemService(Context.AUDIO_SERVICE);
		int result = localAudioManager.requestAudioFocus(this,
				AudioManager.STREAM_MUSIC,
				AudioManager.AUDIOFOCUS_GAIN);
		// A request that is not granted is only logged; playback continues without focus.
		if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			Logger.error("AudioManager requestAudioFocus fail,result is %d",
					result);
        }
        if(this.mediaButtonController == null) {
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            localIntent.setComponent(this.mediaButtonReceiver);
            this.mediaButtonController = new MediaButtonController(PendingIntent.getBroadcast(AppContextHolder.getContext(), 0, localIntent, 0));
        }
        if((this.programData == null) || (this.programData.headsetWireSwitch)) {
            localAudioManager.registerMediaButtonEventReceiver(this.mediaButtonReceiver);
            RemoteControlHelper.registerController(localAudioManager, this.mediaButtonController);
        }else{
            localAudioManager.unregisterMediaButtonEventReceiver(this.mediaButtonReceiver);
            RemoteControlHelper.unregisterController(localAudioManager, this.mediaButtonController);

        }
        this.mediaButtonController.setPlaybackState(3);
        if(this.programData != null) {
            MediaButtonController.MetadataEditor localMetadataEditor = this.mediaButtonController.editMetadata();
            if(!FormatUtils.isEmptyString(this.programData.jockeyName)) {
                localMetadataEditor.putString(2, this.programData.jockeyName);
            }
            if(!FormatUtils.isEmptyString(this.programData.radioName)) {
                String name = this.programData.radioName;
                if(!FormatUtils.isEmptyString(this.programData.programName)) {
                    // For example, programName 88 and radioName Night give the title FM88-Night.
                    name = "FM" + this.programData.programName + "-" + this.programData.radioName;
                }
                localMetadataEditor.putString(1, name);
            }

            if(!FormatUtils.isEmptyString(this.programData.radioIcon)) {
                localMetadataEditor.putString(7, this.programData.radioIcon);
            }

            localMetadataEditor.setCurrentPosition(this.programData.currentPosition);

            if(!FormatUtils.isEmptyString(this.programData.playUrl)) {
                try{
                    // Artwork is decoded from playUrl as a local file path, sampled against 320. A
                    // decode failure skips the artwork, but the other fields are still applied.
                    localMetadataEditor.setArtwork(ImageUtils.decodeSampledBitmap(new File(this.programData.playUrl), 320));
                }catch (ImageUtils.ImageDecodeException e){
                    Logger.error(e);
                }


            }
            localMetadataEditor.apply();
        }
	}

	@Override
	public final void onStart() {
		// Reported as player event 0, which replaces the initial status -1.
		updateStatus(0);
	}

	@Override
	public final void onVolumeChanged(float volume) {
        if(this.listener != null) {
            this.listener.onProgressChanged(this.programKey, volume);
        }
        if(this.remoteCallback != null) {
            try {
                this.remoteCallback.onProgressChanged(this.programKey, volume);
            } catch (RemoteException e) {
                Logger.error(e);
            }
        }
	}

	@Override
	public final void onStateChanged(int paramInt) {
		if (this.mediaPlayer.isPlaying())
			this.mediaPlayer.pause();

		switch (paramInt) {
		default:
			break;
		case 3: {
			this.retryCount += 1;
			if (retryCount < 3) {
				this.handler.post(new RetryTask(this));
				return;
			}
		}
		}

        if(this.listener != null) {
            this.listener.onPlayerError(this.programKey, paramInt);
        }
        if(this.remoteCallback != null) {
            try {
                this.remoteCallback.onPlayerError(this.programKey, paramInt);
            } catch (RemoteException e) {
                Logger.error(e);
            }
        }
	}

	/**
	 * Shared entry point for TrackPlayTask and RetryTask; with no url nothing happens.
	 */
	public final void startPlayback(int position, int playMode) {
		if (url != null)
			requestPlayback(position, playMode);
	}

	/**
	 * A toggle during buffering or preparing pauses the stream; the state goes to 1 (paused) at
	 * the last position.
	 */
	static void stopOnBuffering(AudioEnginePlayer player) {
		player.updatePlayerState(1, player.position, false);
	}

	@Override
	public final void onPositionChanged(int paramInt, long paramLong) {
		// Stream state reports go straight to updatePlayerState with notify false.
		updatePlayerState(paramInt, paramLong, false);
	}

	@Override
	public final void setRadioCover(long paramLong, String playUrl)
			throws RemoteException {
		String str = "";
		if (!FormatUtils.isNullOrEmpty(this.programKey)) {
			String[] arrayOfString = this.programKey.split(",");
			if ((arrayOfString != null) && (arrayOfString.length > 1))
				str = arrayOfString[1];
		}
		if ((String.valueOf(paramLong).equals(str)) && (this.listener != null)
				&& (this.programData != null)) {
			this.programData.playUrl = playUrl;
			Logger.debug(
					"Player4_1Widget fireOnPlayingProgramChanged data=%s",
					this.programData);
			this.listener.onPlayingProgramChanged(this.programData, true);
			if (this.mediaButtonController != null) {
				MediaButtonController.MetadataEditor localMetadataEditor = this.mediaButtonController
						.editMetadata();
				if (!FormatUtils.isEmptyString(this.programData.jockeyName)) {
					localMetadataEditor.putString(2,
									this.programData.jockeyName);
				}
				if (!FormatUtils.isEmptyString(this.programData.radioName)) {
					String str2 = this.programData.radioName;
					if (!FormatUtils
							.isEmptyString(this.programData.programName)) {
						str2 = "FM" + this.programData.programName + "-"
								+ this.programData.radioName;
					}
					localMetadataEditor.putString(1,
							str2);
				}
				if (!FormatUtils.isEmptyString(this.programData.radioIcon)) {
					localMetadataEditor.putString(7,
							this.programData.radioIcon);
				}

				localMetadataEditor
						.setCurrentPosition(this.programData.currentPosition);
				if (!FormatUtils.isEmptyString(this.programData.playUrl)) {
					try {
						localMetadataEditor.setArtwork(ImageUtils
								.decodeSampledBitmap(new File(
										this.programData.playUrl), 320));
					} catch (ImageUtils.ImageDecodeException localImageDecodeException) {
						Logger.error(localImageDecodeException);
					}
				}
				localMetadataEditor.apply();
			}
		}
	}

	@Override
	public final void registerNetworkAlert(NetworkAlert paramNetworkAlert)
			throws RemoteException {
		if (this.streamingPlayer != null) {
			AudioManager2 player = this.streamingPlayer;
			if (player.audioPlayer != null) {
				player.audioPlayer.listener = paramNetworkAlert;
				if (player.audioPlayer.player != null && player.audioPlayer.player instanceof OnLinePlayer) {
					((OnLinePlayer) player.audioPlayer.player).networkCheckService = paramNetworkAlert;
				}
			}
		}
	}

	@Override
	public final void registerPlayerStateResponse(
			IPlayerStateResponse response) throws RemoteException {
		// Only one remote callback is kept; a new registration replaces the old one.
		this.remoteCallback = response;
	}

	@Override
	public final void setPlayingProgram(PlayingProgramData data) {
		if ((this.programData == null) || (data == null)
				|| (this.programData.lastUpdateTime != data.lastUpdateTime))
			return;
		this.programData = data;
        if(this.listener != null) {
            this.listener.onPlayingProgramChanged(data, true);
        }
        if(this.remoteCallback != null){
            try {
                this.remoteCallback.onPlayingProgramChanged(data, true);
            } catch (RemoteException e) {
                Logger.error(e);
            }
        }
	}

	@Override
	public final void playTrack(String url, String programKey, int position, int duration, boolean autoPlay, PlayingProgramData data) throws RemoteException {
		// While callbacks are disabled through enable(false), play requests are dropped. The
		// playback itself runs later on the handler thread.
		if (this.callbacksEnabled) {
			this.handler.post(new TrackPlayTask(this, autoPlay, url, programKey, position, duration, data));
			// With autoPlay and a url already loaded, a pause command broadcast is sent on the
			// com.android.music service action before the new track runs.
			if (autoPlay && this.url != null) {
				Intent localIntent = new Intent();
				localIntent.setAction("com.android.music.musicservicecommand.pause");
				localIntent.putExtra("command", "pause");
				AppContextHolder.getContext().sendBroadcast(localIntent);
			}
		}

	}

	@Override
	public final void saveValidCdnHost(final String curUrl, final List<String> urls) throws RemoteException {
		CdnProfileUtils.saveCdnConfig(curUrl, urls);
	}

	@Override
	public final void enable(boolean callbackEnabled) throws RemoteException {
		if (this.callbacksEnabled != callbackEnabled) {
			this.callbacksEnabled = callbackEnabled;
			if (!callbackEnabled)
				this.handler.post(new StopPlayTask(this));
		}
	}

	@Override
	public final boolean switchUrl(String url) throws RemoteException {
		boolean result = false;
		if (this.programData != null) {

			int position = getPosition();
			int duration = getDuration();
			String programKey = this.programKey;
			PlayingProgramData programData = this.programData;
			this.programData.duration = position;
			boolean autoPlay = this.streamingPlayer != null ? this.streamingPlayer.isPlaying() : false;
			if ((url != null) && (!url.equals(this.url))) {
				// Resets retryCount before queuing, so the new url starts with a full retry
				// budget.
				releaseStream(false);
				playTrack(url, programKey, position, duration, autoPlay,
						programData);
			}

			result = true;
		}

		return result;
	}

	@Override
	public final void togglePlay() throws RemoteException {
		if (this.callbacksEnabled)
			this.handler.post(new PlayToggleTask(this));
	}

	@Override
	public final void setSpeed(float speed) throws RemoteException {
		if (this.streamingPlayer != null) {
			this.streamingPlayer.audioPlayer.setPlayerSpeed(speed);
		}
	}

	@Override
	public final void seekTo(int position) throws RemoteException {
		if (this.callbacksEnabled)
			this.handler.post(new SeekTask(this, position));
	}

	@Override
	public final void stop(boolean notify) throws RemoteException {
		Logger.error("stop currentState = " + this.playerState);
		if (this.streamingPlayer != null) {
			long position = 0;
            try {
                position = getPosition();
                this.streamingPlayer.audioPlayer.stop();
                this.mediaPlayer.pause();
            } catch (Exception e) {
                Logger.error(e);
            }

			if (notify) {
				updatePlayerState(2, position, notify);
			}
		}
	}

	@Override
	public final int getPlayState() throws RemoteException {
		int result = -1;

		switch (this.playerState) {
		case 0:
			result = 3;
			break;
		case 1:
		case 6:
			result = 4;
			break;
		case 2:
		case 3:
			result = 1;
			break;
		case 5:
		case 4:
			result = 2;
			break;
		default:
			break;
		}

		return result;
	}

	@Override
	public final void setVolume(float volume) throws RemoteException {

		if (this.streamingPlayer != null) {
			AudioManager2 player = this.streamingPlayer;
			if (player.volume != volume) {
				player.volume = volume;
				if (player.audioPlayer != null) {
					player.audioPlayer.setVolume(volume);
				}
			}
		}
	}

	/**
	 * Pauses the stream if it is playing and stops its audioPlayer, logging any failure.
	 * singleWillPlay true keeps retryCount so RetryTask can reach the limit in onStateChanged;
	 * false resets it to 0.
	 */
	final void releaseStream(boolean singleWillPlay) {
		if (this.streamingPlayer != null) {
            try {
                if (this.streamingPlayer.isPlaying()) {
                    this.streamingPlayer.doPause();
                }
                this.streamingPlayer.audioPlayer.stop();
            } catch (Exception e) {
                Logger.error(e);
            }
		}

		if (!singleWillPlay) {
			this.retryCount = 0;
		}
	}

	@Override
	public final int getDuration() throws RemoteException {
        int duration = 0;
		try {
			if (this.streamingPlayer != null) {
				duration = (int) this.streamingPlayer.audioPlayer.getDuration();
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		Logger.error(
				"StreamingMediaPlayer getDuration duration = %s, state = %s, mDuration = %s",
				duration, this.playerState, this.duration);
		return ((duration <= 0)
				&& ((this.playerState == 2) || (this.playerState == 3)
						|| (this.playerState == 4) || (this.playerState == 5)) ? this.duration
				: duration);
	}

	/**
	 * Creates a non-counted full Wi-Fi lock on first use, then acquires or releases it only when
	 * its held state differs.
	 */
	public final void setWifiLockHeld(boolean held) {
		if (this.wifiLock == null) {
			WifiManager localWifiManager = (WifiManager) AppContextHolder
					.getContext().getSystemService(Context.WIFI_SERVICE);
			this.wifiLock = localWifiManager.createWifiLock(
					WifiManager.WIFI_MODE_FULL, AudioEnginePlayer.class
							.getName());
			this.wifiLock.setReferenceCounted(false);
		}
		if (held && !this.wifiLock.isHeld()) {
			this.wifiLock.acquire();
		} else if (!held && this.wifiLock.isHeld()) {
			this.wifiLock.release();
		}
	}

	@Override
	public final int getPosition() throws RemoteException {
        int position = 0;
		try {
			if (this.streamingPlayer != null) {
				position = (int) this.streamingPlayer.audioPlayer.getCurrentPosition();
			}
		} catch (Exception e) {
			Logger.error(e);
		}

		return ((position <= 0)
				&& ((this.playerState == 2) || (this.playerState == 3)
						|| (this.playerState == 4) || (this.playerState == 5)) ? this.position
				: position);
	}

	@Override
	public final String getProgramKey() throws RemoteException {
		return this.programKey;
	}

	@Override
	public final String getUrl() throws RemoteException {
		return this.url;
	}

	@Override
	public final int getStatus() throws RemoteException {
		return this.status;
	}

	@Override
	public final void clearPlayerCache() throws RemoteException {
		String[] arrayOfString = null;
		String url = this.url;
		if ((url != null) && (!url.startsWith("file://"))) {
			arrayOfString = new String[] {
					CacheFiles.getTmpDir() + "temp_files_mgr.prop",
					CacheFiles.getTmpDir()
							+ URLUtil.guessFileName(url, null, null) + ".cached",
					CacheFiles.getTmpDir()
							+ URLUtil.guessFileName(url, null, null) + ".tmp",
					CacheFiles.getTmpDir()
							+ URLUtil.guessFileName(url, null, null) + ".prop" };

		}

        File[] arrayOfFile = new File(CacheFiles.getTmpDir()).listFiles();
		if ((arrayOfFile != null) && (arrayOfFile.length > 0)) {
			int i = arrayOfFile.length;
			for (int j = 0; j < i; ++j) {
				File localFile = arrayOfFile[j];
				if ((arrayOfString == null)
						|| (CacheFiles.indexOf(arrayOfString,
								localFile.getAbsolutePath()) <= 0))
					localFile.delete();
			}
		}

	}

	@Override
	public final float getBufferedFraction() throws RemoteException {
        float speed = 0.0F;
		if ((this.streamingPlayer != null) && (this.streamingPlayer.audioPlayer.getCacheLength() > 0L)) {
			speed = this.streamingPlayer.audioPlayer.getPlayableLength() * 1.0F
					/ this.streamingPlayer.audioPlayer.getCacheLength();

		}
		return speed;
	}

	@Override
	public final boolean isPlaying() throws RemoteException {
        boolean isPlaying = false;
		if ((this.streamingPlayer != null) && (this.streamingPlayer.audioPlayer != null) && (this.streamingPlayer.audioPlayer.player != null)) {
			isPlaying = this.streamingPlayer.audioPlayer.player.isRunning();
		}
		return isPlaying;
	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		switch (focusChange) {
		case AudioManager.AUDIOFOCUS_GAIN: {
			try {
				if ((this.streamingPlayer != null) && (!this.streamingPlayer.isPlaying()) && (this.pausedByFocusLoss)) {
					this.streamingPlayer.resume();
					this.pausedByFocusLoss = false;
				}
			} catch (Exception e) {
				Logger.error(e);
			}
			break;
		}
		case AudioManager.AUDIOFOCUS_LOSS:
			try {
				if ((this.streamingPlayer != null) && (this.streamingPlayer.isPlaying())) {
					this.streamingPlayer.pause();
					this.pausedByFocusLoss = false;
				}
			} catch (Exception e) {
				Logger.error(e);
			}
			break;
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
			try {
				if ((this.streamingPlayer != null) && (this.streamingPlayer.isPlaying())) {
					Logger.error("StreamingMediaPlayer.onAudioFocusChange");
					this.streamingPlayer.pause();
					this.pausedByFocusLoss = true;
				}
			} catch (Exception e) {
				Logger.error(e);
			}
			break;
		}
		default:
			break;
		}
		Logger.info("mediaplayer on onAudioFocusChange,change is %d", focusChange);
	}

}
