/*
 * Runs the screen for recording a program over up to two selected songs. It also handles cutting
 * the take, finishing it or starting it again. RecordManager is a shared singleton that owns the
 * mic, the playback and the AudioMixClient, and this activity registers as its listener in
 * onResume and onRerecord. Its callbacks, which may arrive off the UI thread, are mostly posted to
 * LizhiApplicationDelegate.mainHandler. captureState pauses everything and returns a RecordState
 * snapshot that onReplay later uses to resume. Finishing goes through confirmRecord,
 * startProcessThread and finishRecording, which builds the upload and sets a result code before
 * finish() deletes the cache and status files.
 */
package com.dorvinia.lizhifm.activities.record;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.record.audiomix.AudioMixClient;
import com.dorvinia.lizhifm.activities.record.audiomix.AudioMixThread;
import com.dorvinia.lizhifm.activities.record.audiomix.FFmpegDecoder;
import com.dorvinia.lizhifm.activities.record.audiomix.JNIAACEncode;
import com.dorvinia.lizhifm.activities.record.audiomix.MixDecodeThread;
import com.dorvinia.lizhifm.activities.record.audiomix.MixEncodeThread;
import com.dorvinia.lizhifm.activities.record.audiomix.MixTrack;
import com.dorvinia.lizhifm.activities.record.audiomix.ShortRingBuffer;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.dialogs.TransProgressDialog;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.modelstat.WatchDogPushReceiver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.WakeLockHelper;
import com.dorvinia.lizhifm.views.DrawCircleLayout;
import com.dorvinia.lizhifm.views.EditWaveView;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.PlayToggleRunnable;
import com.dorvinia.lizhifm.views.RecordPauseWindow;
import com.dorvinia.lizhifm.views.RecordSongView;
import com.dorvinia.lizhifm.views.RecordTapeView;
import com.dorvinia.lizhifm.views.ReplayToggleRunnable;
import com.dorvinia.lizhifm.views.VolumeUpdater;

import java.io.File;
import java.io.IOException;

public class RecordActivity extends BaseActivity implements RecordManager.RecordManagerListener, RecordSongView.RecordSongListener, RecordTapeView.RecordTapeListener, RecordPauseWindow.PauseCallback
{
  /**
   * Default recording target in the app cache directory; used as the first output path and as the
   * fallback wherever lastRecordFilePath is null or empty.
   */
  static final String recordingFilePath = LizhiCore.getInstance().getCachePath() + "recording.aac";
  /**
   * Set to false by both intent builders; getContinueIntent sets it to true after building, so the
   * order of those two steps matters.
   */
  public static boolean fromHeadsetRecord = false;
  /**
   * True only when an existing upload is being continued; showContinueDialog clears it so the
   * prompt appears once, and while it is true the headset tip is suppressed.
   */
  private boolean showContinuePrompt;
  /**
   * Length of the already recorded upload in milliseconds (0 for a new one); button rules subtract
   * it from the total so confirming needs at least 3000 ms of new audio.
   */
  int startRecordTime;
  private final long pollIntervalMs = 1000L;
  String lastRecordFilePath;
  public LoadingDialog tipsDialog;
  /**
   * Upload being continued, or -1 when the intent carried none; values of 0 or more choose the
   * trim-upload path in onRerecord.
   */
  long uploadId;
  private Header header;
  private RecordTapeView recordTapeView;
  RecordSongView recordSongView;
  ImageView recordButton;
  ImageView editButton;
  ImageView editPlayButton;
  private ImageView editDoneButton;
  private ImageView editCancelButton;
  private TextView recordPauseButton;
  TextView confirmButton;
  EditWaveView waveView;
  TextView recordTimeText;
  LinearLayout recordButtonLayout;
  private final int materialRequestCode = 1900;
  private LoadingDialog stopDialog;
  private HeadsetPlugReceiver headsetPlugReceiver;
  /**
   * Selects the result code in finishRecording (1 gives 1000, 3 gives 1001, 5 gives 1002); 3 also
   * makes restoreSongs pass true to applySong.
   */
  int intentType = 1;
  String programName;
  Dialog programNameDialog;
  LinearLayout recordButtonContainer;
  RecordPauseWindow pendingEditCallback;
  RecordState recordState;
  /**
   * Set by confirmRecord so the next onResume reloads the selected songs into RecordManager and
   * resets their progress.
   */
  boolean needsRefresh;
  /**
   * Handshake flags read by the processing thread; onRelease and onCutCancel change encodeWaiting
   * and then notify lock so a thread waiting on it wakes.
   */
  boolean encodeWaiting;
  boolean encodeFinished;
  /**
   * Monitor for those handshakes; onDestroy also notifies it so a waiting thread is not left
   * blocked after the screen closes.
   */
  Object lock = new Object();

  /**
   * Posted by startPolling and removed in onPauseChanged and onDestroy, so no tick runs against a
   * destroyed activity.
   */
  Runnable pollTask = new RecordTickRunnable(this);

  /**
   * Records the mic-open flag and two manager play flags into the snapshot before changing
   * anything, then closes the mic, resets both song play icons, and pauses or stops what was
   * active. Because the snapshot is taken first, onReplay can later reopen exactly what was
   * running.
   */
  final RecordState captureState()
  {
    RecordState localRecordState = new RecordState();
    localRecordState.recordStarted = RecordManager.getInstance().playbackActive;
    localRecordState.playbackStarted = RecordManager.getInstance().pendingRecord;
    localRecordState.micOpen = RecordManager.getInstance().micOpen;
    this.recordButton.setBackgroundResource(R.drawable.btn_record_doing_n);
    if (RecordManager.getInstance().micOpen)
      RecordManager.getInstance().closeMic();
    RecordSongView songView = this.recordSongView;
    songView.secondPlayButton.setImageResource(R.drawable.ic_play_selector);
    songView.firstPlayButton.setImageResource(R.drawable.ic_play_selector);
    if (RecordManager.getInstance().playbackActive)
    {
      RecordManager.getInstance().pauseRecording();
      songView.firstPlaying = false;
    }
    if (RecordManager.getInstance().pendingRecord)
    {
      RecordManager.getInstance().stopPlayback();
      songView.secondPlaying = false;
    }
    // Recomputed after pausing, so the tape normally stops and the screen wake lock is released.
    setTapeAnimating(RecordManager.getInstance().isRecording());
    return localRecordState;
  }

  /**
   * Back-key handling, checked in priority order: an open cut toolbar is cancelled, edit mode asks
   * before exiting, and otherwise everything is paused first.
   */
  final void handleBack()
  {
    if (this.recordButtonLayout.getVisibility() == View.VISIBLE)
    {
      this.editCancelButton.performClick();
      return;
    }
    if (this.waveView.editMode)
    {
      EditWaveView.pauseEditPlayer();
      showTwoButtonDialog(getString(R.string.record_back_title), getString(R.string.record_back_content), getString(R.string.cancel), getString(R.string.exit), new ExitRecordRunnable(this));
      return;
    }
    captureState();

    // With audio already decoded into the mixer, leaving needs a confirm-and-delete dialog; with
    // nothing recorded, the song references are dropped and the screen closes at once.
    if (RecordManager.getInstance().decoderInitialized)
    {
      showTwoButtonDialog(getString(R.string.record_back_title), getString(R.string.record_back_content), getString(R.string.cancel), getString(R.string.exit), new ExitWithDeleteRunnable(this));
      return;
    }
    RecordManager.getInstance().mainAudio = null;
    RecordManager.getInstance().secondaryAudio = null;
    finish();
  }

  /**
   * Final step after encoding. It marks encoding finished, broadcasts the interrupt, music-change
   * and start-time counters, then resets them to -1, 0 and 0 so the next session starts fresh. It
   * builds the upload record from the status file and the output path, with the current time and
   * the recorded length both in seconds (for example 125400 ms becomes 125). It then frees the
   * native mixer and sets the activity result.
   */
  static void finishRecording(RecordActivity activity)
  {
    activity.encodeFinished = true;
    Logger.info("-------------------------finish mp3 encode--------------------------");
    if (Logger.isLoggable())
    {
      Logger.debug("RecordActivity finishRecording record file size = "
              + new File(activity.lastRecordFilePath != null ? activity.lastRecordFilePath : recordingFilePath).length());
    }
    // Reports the recording statistics to the watchdog receiver
    Intent intent = new Intent(AppContextHolder.getAppContext(), WatchDogPushReceiver.class);
    intent.putExtra("interruptCount", RecordManager.getInstance().interruptCount);
    intent.putExtra("material", RecordManager.getInstance().musicChangeCount);
    intent.putExtra("startTime", RecordManager.getInstance().startTime);
    intent.putExtra("type", 3);
    AppContextHolder.getAppContext().sendBroadcast(intent);
    RecordManager.getInstance().interruptCount = -1;
    RecordManager.getInstance().musicChangeCount = 0;
    RecordManager.getInstance().startTime = 0;
    Logger.debug("RecordActivity finishRecording mLastRecordFilePath=%s", activity.lastRecordFilePath);
    new RecordUploadFile().constructUpload(AudioMixThread.recordStatusPath, activity.lastRecordFilePath != null ? activity.lastRecordFilePath : recordingFilePath, activity.uploadId,
            activity.programName, (int)(System.currentTimeMillis() / 1000L), (int)(RecordManager.getInstance().getRecordedTime() / 1000L));
    RecordManager.getInstance().clearAudio();
    AudioMixThread mixThread = RecordManager.getInstance().getAudioMixer().mixThread;
    // The native handle is destroyed only when positive and is then zeroed, so a second pass
    // cannot destroy it twice.
    if (mixThread != null && mixThread.nativeMixer != null)
    {
      long handle = mixThread.nativeHandle;
      if (handle > 0)
      {
        mixThread.nativeMixer.destroy(handle, mixThread.aprocFlags);
        mixThread.nativeHandle = 0L;
      }
    }
    activity.dismissProgressDialog();
    // Intent types other than 1, 3 and 5 finish without setting a result.
    if (activity.intentType == 1)
    {
      activity.setResult(1000);
    }
    else if (activity.intentType == 3)
    {
      activity.setResult(1001);
    }
    else if (activity.intentType == 5)
    {
      activity.setResult(1002);
    }
    activity.finish();
  }

  /**
   * Builds the launch intent for a new recording. When the shared audio engine reports play state
   * 3, 2 or 0 it is toggled once with playOrPause before recording starts; the image cache is
   * cleared and both output paths point at recordingFilePath.
   */
  public static Intent getRecordIntent(Context context, int intentType)
  {
    int state = LizhiCore.getAudioEngine().getPlayState();
    if ((state == 3) || (state == 2) || (state == 0))
    {
      LizhiCore.getAudioEngine().playOrPause();
    }

    ImageLoader.getInstance().clearCache();
    IntentBuilder intentBuilder = new IntentBuilder(context, RecordActivity.class);
    intentBuilder.putInt("intentType", intentType);
    RecordManager.getInstance().setOutputPath(recordingFilePath, recordingFilePath);
    fromHeadsetRecord = false;
    return intentBuilder.intent;
  }

  /**
   * Same as getRecordIntent but also carries the upload id; a null or empty outputPath falls back
   * to recordingFilePath as the second output path.
   */
  public static Intent getRecordIntentWithUpload(Context context, int intentType, long uploadId, String outputPath)
  {
    int state = LizhiCore.getAudioEngine().getPlayState();
    if ((state == 3) || (state == 2) || (state == 0))
    {
      LizhiCore.getAudioEngine().playOrPause();
    }

    ImageLoader.getInstance().clearCache();
    IntentBuilder intentBuilder = new IntentBuilder(context, RecordActivity.class);
    intentBuilder.putInt("intentType", intentType);
    intentBuilder.putLong("uploadid", uploadId);
    if (FormatUtils.isNullOrEmpty(outputPath))
      RecordManager.getInstance().setOutputPath(recordingFilePath, recordingFilePath);
    else
      RecordManager.getInstance().setOutputPath(recordingFilePath, outputPath);
    fromHeadsetRecord = false;
    return intentBuilder.intent;
  }

  static void refreshRecordTime(RecordActivity activity, long timeMs)
  {
    activity.updateTimeText(timeMs);
  }

  static void refreshTapeAnimation(RecordActivity activity, boolean animating)
  {
    activity.setTapeAnimating(animating);
  }

  /**
   * Clears encodeWaiting before starting RecordProcessThread so the new thread does not see a
   * stale release from an earlier run; the progress dialog is shown first so it is already up
   * while the thread works.
   */
  static void startProcessThread(RecordActivity activity, boolean commit, boolean showProgress)
  {
    if (showProgress)
    {
      activity.showProgressDialog(activity.getString(R.string.tips_handling), false, null);
    }
    activity.encodeWaiting = false;
    new RecordProcessThread(activity, commit, showProgress).start();
  }

  static void refreshButtons(RecordActivity activity, boolean replayVisible, boolean confirmVisible, boolean replayEnabled, boolean confirmEnabled)
  {
    activity.updateButtons(replayVisible, confirmVisible, replayEnabled, confirmEnabled);
  }

  /**
   * Each view property is changed only when it differs from the current value, to avoid needless
   * relayout. Hidden buttons use INVISIBLE rather than GONE, so the layout keeps its space.
   */
  private void updateButtons(boolean replayVisible, boolean confirmVisible, boolean replayEnabled, boolean confirmEnabled)
  {
    int replayVis = replayVisible ? View.VISIBLE : View.INVISIBLE;
    if (this.recordPauseButton.getVisibility() != replayVis)
    {
      this.recordPauseButton.setVisibility(replayVis);
    }
    int confVis = confirmVisible ? View.VISIBLE : View.INVISIBLE;
    if (this.confirmButton.getVisibility() != confVis)
    {
      this.confirmButton.setVisibility(confVis);
    }
    if (this.recordPauseButton.isEnabled() != replayEnabled)
    {
      this.recordPauseButton.setEnabled(replayEnabled);
    }
    if (this.editButton.isEnabled() != confirmEnabled)
    {
      this.editButton.setEnabled(confirmEnabled);
    }
  }

  /**
   * Reuses getRecordIntent with intent type 1 and then sets the headset flag, overriding the false
   * that getRecordIntent just stored.
   */
  public static Intent getContinueIntent(Context context)
  {
    Intent intent = RecordActivity.getRecordIntent(context, 1);
    fromHeadsetRecord = true;
    return intent;
  }

  /**
   * Whole seconds only: 75999 ms gives 75 seconds before formatting. The suffix is fixed text, so
   * the limit shown does not follow maxDuration.
   */
  private void updateTimeText(long timeMs)
  {
    long totalSeconds = timeMs / 1000L;
    this.recordTimeText.setText(FormatUtils.formatDuration(totalSeconds) + "/60:00");
  }

  /**
   * Called when cutting ends. It unlocks the song view, refreshes time and buttons with the same
   * thresholds as confirmRecord, and, when a snapshot was saved before editing, restores the songs
   * and offers to continue from that state.
   */
  static void onEditFinished(RecordActivity activity, RecordState state)
  {
    activity.recordSongView.setInterceptTouchEvent(false);
    long recordTime = RecordManager.getInstance().getRecordedTime();
    activity.updateTimeText(RecordManager.getInstance().getRecordedTime());
    // Example with startRecordTime 0 and 2500 ms recorded: the pause button is visible but
    // disabled, and the confirm button stays hidden with the edit button disabled until 3000 ms is
    // reached.
    activity.updateButtons(recordTime >= 2000L, recordTime - activity.startRecordTime >= 3000L, recordTime >= 3000L, recordTime - activity.startRecordTime >= 3000L);
    if (state != null)
    {
      activity.recordSongView.restoreAfterEdit(state);
      activity.showTwoButtonDialog(activity.getString(R.string.continue_after_cutted),
              activity.getString(R.string.continue_after_cutted_msg), activity.getString(R.string.cancel),
              activity.getString(R.string.continue_record), new RecordCompleteRunnable(activity, state));
    }
  }

  /**
   * Starting the animation also re-arms the circle view: a running update task is removed and
   * posted again so only one copy stays queued, polling restarts through the listener, and
   * messages 10 and 15 are scheduled, the first after the longer of the two circle durations. The
   * screen wake lock is held only while animating.
   */
  private void setTapeAnimating(boolean animating)
  {
    if (animating)
    {
      RecordTapeView tapeView = this.recordTapeView;
      tapeView.refreshOnAir();
      DrawCircleLayout circle = tapeView.drawCircleLayout;
      circle.leftCircleView.setDuration(circle.peakTime);
      circle.rightCircleView.setDuration(circle.baseTime);
      if (circle.running)
      {
        circle.running = false;
        circle.handler.removeCallbacks(circle.updateTask);
        circle.handler.post(circle.updateTask);
      }
      circle.recordTapeListener.startPolling();
      circle.handler.sendEmptyMessageDelayed(10, Math.max(circle.peakTime, circle.baseTime));
      circle.handler.sendEmptyMessageDelayed(15, circle.longDuration);
      WakeLockHelper.acquireScreenWakeLock();
    }
    else
    {
      this.recordTapeView.resetTape();
      WakeLockHelper.releaseScreenWakeLock();
    }
  }

  /**
   * Pauses everything first and keeps the snapshot, which the continue button receives so
   * recording can resume as it was. An existing program name is prefilled with the cursor at its
   * end; otherwise a timestamp is only a hint, and the save listener receives it as the default.
   */
  static void showFinishDialog(RecordActivity activity)
  {
    RecordState state = activity.captureState();
    activity.programNameDialog = new Dialog(activity, R.style.CommonDialog);
    activity.programNameDialog.setContentView(R.layout.dialog_change_program_name);
    ((TextView) activity.programNameDialog.findViewById(R.id.dialog_title))
            .setText(activity.getString(R.string.fmradio_record_program_title));
    EditText nameEdit = (EditText) activity.programNameDialog.findViewById(R.id.dialog_program_name);
    View deleteButton = activity.programNameDialog.findViewById(R.id.dialog_program_name_del);
    deleteButton.setOnClickListener(new ClearNameClickListener(activity, nameEdit));
    nameEdit.addTextChangedListener(new ProgramNameWatcher(activity, deleteButton, nameEdit));
    String defaultName = FormatUtils.formatDateTimeKey(System.currentTimeMillis());
    if (!FormatUtils.isNullOrEmpty(activity.programName))
    {
      String name = activity.programName;
      nameEdit.setText(name);
      nameEdit.setSelection(name.length());
    }
    else
    {
      nameEdit.setHint(defaultName);
    }
    TextView okButton = (TextView) activity.programNameDialog.findViewById(R.id.dialog_ok);
    okButton.setText(activity.getResources().getString(R.string.finish_record_dialog_btn));
    okButton.setOnClickListener(new SaveNameClickListener(activity, nameEdit, defaultName));
    TextView cancelButton = (TextView) activity.programNameDialog.findViewById(R.id.dialog_cancel);
    cancelButton.setText(activity.getResources().getString(R.string.crash_file_restore_dialog_continue));
    cancelButton.setOnClickListener(new ContinueRecordClickListener(activity, nameEdit, state));
    // Once the maximum length is reached the dialog can no longer be dismissed
    if (RecordManager.getInstance().getRecordedTime() >= RecordManager.maxDuration)
    {
      activity.programNameDialog.setCancelable(false);
      activity.programNameDialog.setCanceledOnTouchOutside(false);
    }
    activity.programNameDialog.show();
  }

  /**
   * Logs the event and asks for confirmation; the cut itself runs in CutRecordRunnable only after
   * the user agrees.
   */
  static void confirmCut(RecordActivity activity)
  {
    Analytics.onEvent(activity, "EVENT_RECORD_CUT_CONFIRM");
    activity.showConfirmDialog(activity.getString(R.string.cut_record), activity.getString(R.string.be_sure_cut_record_msg),
            new CutRecordRunnable(activity));
  }

  static void showCancelEditDialog(RecordActivity activity)
  {
    activity.showTwoButtonDialog(activity.getString(R.string.cancel_edit), null, activity.getString(R.string.cancel),
            activity.getString(R.string.continue_record), new RecordResumeRunnable(activity));
  }

  static long currentRecordedTime()
  {
    return RecordManager.getInstance().getRecordedTime();
  }

  /**
   * Reapplies the manager's main and secondary songs to the view. The selection flags are set for
   * each slot before applySong so that slot is the selected one; when both songs exist the second
   * call leaves the second slot selected.
   */
  final void restoreSongs()
  {
    RecordSongView songView = this.recordSongView;
    int intentType = this.intentType;
    if (com.dorvinia.lizhifm.activities.record.RecordManager.getInstance().mainAudio != null)
    {
      songView.firstSelected = true;
      songView.secondSelected = false;
      if (intentType == 3)
        songView.applySong(com.dorvinia.lizhifm.activities.record.RecordManager.getInstance().mainAudio, true);
      else
        songView.applySong(com.dorvinia.lizhifm.activities.record.RecordManager.getInstance().mainAudio, false);
    }
    if (com.dorvinia.lizhifm.activities.record.RecordManager.getInstance().secondaryAudio != null)
    {
      songView.firstSelected = false;
      songView.secondSelected = true;
      if (intentType == 3)
        songView.applySong(com.dorvinia.lizhifm.activities.record.RecordManager.getInstance().secondaryAudio, true);
      else
        songView.applySong(com.dorvinia.lizhifm.activities.record.RecordManager.getInstance().secondaryAudio, false);
    }
  }

  /**
   * Runs only for a continued upload and only once. It is shown without the cancel option, so one
   * of its two buttons must be chosen.
   */
  final void showContinueDialog()
  {
    if ((this.lastRecordFilePath == null) || (!showContinuePrompt))
      return;

    showContinuePrompt = false;
    LoadingDialog dialog = new LoadingDialog(this, DialogFactory.showCommonDialogWithButtons(this, getString(R.string.recording_title), getString(R.string.recording_content), getString(R.string.recording_start), new UpdateRecordStateRunnable(this), getString(R.string.recording_pause), new UpdatePlayStateRunnable(this)));
    dialog.setCancelable(false);
    dialog.show();
    Analytics.onEvent(this, "EVENT_RECORD_CONTINUE_RECORD_HAPPEN");
  }

  /**
   * Starts finishing a take: it restores the song view, shows progress unless encoding already
   * finished, records the duration event, and shuts down the mixer client. Clearing
   * decoderInitialized and the manager's mixer reference means a later handleBack no longer asks
   * to delete, and needsRefresh makes onResume reload the songs.
   */
  static void confirmRecord(RecordActivity activity)
  {
    activity.restoreSongs();
    if (!activity.encodeFinished)
    {
      activity.showProgressDialog(activity.getString(R.string.tips_handling), false, null);
    }
    long recordTime = RecordManager.getInstance().getRecordedTime();
    Analytics.onEvent(activity, "EVENT_RECORD_DURATION", EventJsonUtils.buildRecDurationJson(recordTime));
    activity.updateButtons(recordTime >= 2000L, recordTime - activity.startRecordTime >= 3000L, recordTime >= 3000L, recordTime - activity.startRecordTime >= 3000L);
    AudioMixClient client = RecordManager.getInstance().getAudioMixer();
    // The encoder is told that the input ends before the mixer stops, so the end mark that the
    // stopped mixer queues finds it told and ends the encoding.
    if (client.encodeThread != null)
    {
      client.encodeThread.inputFinished = true;
    }
    if (client.mixThread != null)
    {
      client.mixThread.stopThread();
    }
    // Marked stopped after both threads are signalled; the manager then drops its reference to
    // this client.
    client.stopped = true;
    RecordManager manager = RecordManager.getInstance();
    manager.decoderInitialized = false;
    manager.audioMixer = null;
    Logger.info("jdoe resetMixClientStatus");
    activity.waveView.resetEditState();
    activity.needsRefresh = true;
    if (Logger.isLoggable())
    {
      Logger.debug("RecordActivity confirm record file size = "
              + new File(activity.lastRecordFilePath != null ? activity.lastRecordFilePath : recordingFilePath).length());
    }
  }

  final void updateRecordButton()
  {
    int icon = RecordManager.getInstance().micOpen ? R.drawable.btn_record_doing_p : R.drawable.btn_record_doing_n;
    this.recordButton.setBackgroundResource(icon);
  }

  /**
   * Appends one bar per level callback: a volume of 0.37 is stored as 37. Once more bars exist
   * than fit, the view scrolls so the newest stay visible; for example with 100 bars that fit and
   * 105 stored, 100 are drawn after skipping 5.
   */
  @Override
  public final void onVolumeChanged(float volume)
  {
    EditWaveView waveView = this.waveView;
    waveView.waveData[waveView.barCount] = ((byte)(int)(volume * 100.0F));
    waveView.barCount += 1;
    if (waveView.barCount > waveView.maxBars)
    {
      waveView.visibleBars = waveView.maxBars;
      waveView.scrollBars = (waveView.barCount - waveView.maxBars);
    }
    else
    {
      waveView.scrollBars = 0;
      waveView.visibleBars = waveView.barCount;
    }
    waveView.postInvalidate();
  }

  /**
   * Moves the playback cursor in edit mode, except while the user is touching the wave. The time
   * since the recording start is clamped between the play start and the total, then divided by a
   * fixed per-bar duration: 8000 ms gives bar 172. The view scrolls when that bar passes the
   * visible window, and the cursor x is kept inside the selection.
   */
  @Override
  public final void onTimeUpdate(long timeMs)
  {
    if ((this.waveView == null) || (isFinishing()))
      return;

    EditWaveView waveView = this.waveView;
    if (!waveView.editMode)
      return;

    if (!waveView.touchActive)
    {
      long startTime = timeMs - waveView.recordStartTime;
      if (startTime < waveView.startPlayTime)
        startTime = waveView.startPlayTime;
      if (startTime > waveView.totalTime)
        startTime = waveView.totalTime;
      waveView.playBars = (int)((float)startTime / 46.43991F);
      if (waveView.playBars > waveView.barCount)
        waveView.playBars = waveView.barCount;
      if (waveView.playBars - waveView.scrollBars >= waveView.maxBars)
        waveView.scrollBars = (waveView.playBars - waveView.maxBars);
      float cursorX = waveView.leftMargin + (waveView.playBars - waveView.scrollBars) * waveView.barSpacing;
      if (cursorX < waveView.selectionLeft)
        cursorX = waveView.selectionLeft;
      if (cursorX > waveView.selectionRight)
        cursorX = waveView.selectionRight;
      waveView.cursorX = cursorX;
      waveView.playTime = startTime;
      waveView.postInvalidate();
    }
  }

  /**
   * Updates song progress only when the end time changes by whole seconds, the start changes, or
   * the end is under one second. An end of 4500 after 4900 with the same start is skipped, which
   * cuts repeated UI posts.
   */
  @Override
  public final void onSegmentChanged(long segmentStart, long segmentEnd, boolean isSecondSong)
  {
    RecordSongView songView = this.recordSongView;
    if ((songView.endTime / 1000L != segmentEnd / 1000L) || (songView.startTime != segmentStart) || (segmentEnd / 1000L == 0L))
    {
      songView.startTime = segmentStart;
      songView.endTime = segmentEnd;
      songView.resumed = isSecondSong;
      LizhiApplicationDelegate.mainHandler.post(songView.progressUpdater);
    }
  }

  /**
   * Reverses captureState using its snapshot. The mic is reopened before recording or playback
   * resumes, and the tape is then synced to the real recording state.
   */
  @Override
  public final void onReplay(RecordState state)
  {
    if (state.micOpen)
    {
      RecordManager.getInstance().openMic();
      updateRecordButton();
    }

    if (state.recordStarted)
    {
      RecordManager.getInstance().startRecording();
      recordSongView.refreshFirstPlayState();
    }

    if (state.playbackStarted)
    {
      RecordManager.getInstance().startPlayback();
      recordSongView.refreshSecondPlayState();
    }
    setTapeAnimating(RecordManager.getInstance().isRecording());
  }

  /**
   * A true value runs the same stop flow as the stop button; the poll task is removed either way.
   */
  @Override
  public final void onPauseChanged(boolean state)
  {
    if (state)
    {
      onRecordFinish();
    }
    LizhiApplicationDelegate.mainHandler.removeCallbacks(this.pollTask);
  }

  @Override
  public final void onSpeedChanged(float speed)
  {
    RecordSongView songView = this.recordSongView;
    LizhiApplicationDelegate.mainHandler.post(new VolumeUpdater(songView, speed));
  }

  /**
   * Everything is paused before the length check, so a take of 2000 ms or less shows a toast and
   * stays paused. Otherwise a stop dialog is built only if none is showing, which prevents stacked
   * dialogs on repeated calls.
   */
  @Override
  public final void onRecordFinish()
  {
    Logger.error("RecordActivity stopRecording");
    RecordState recordState = captureState();
    long recordedTime = RecordManager.getInstance().getRecordedTime();

    if (recordedTime <= 2000L)
    {
      ToastUtils.show(this, getResources().getString(R.string.record_time_short));
      return;
    }

    if ((this.stopDialog == null) || (!this.stopDialog.dialog.isShowing()))
    {
      this.stopDialog = new LoadingDialog(this, DialogFactory.showCommonDialogWithButtons(this, getString(R.string.stop_recording), getString(R.string.stop_recording_prompt), getString(R.string.continue_recording), new RecordCompleteRunnable(this, recordState), getString(R.string.finish_recording), new StopConfirmRunnable(this)));
      this.stopDialog.show();
      this.stopDialog.setCancelable(false);
    }

  }

  /**
   * Closing the screen always deletes the cached recording, the status and crash status files, and
   * resets the remembered program id to -1. As a result, any path that calls finish, including
   * after a successful upload, leaves no recording state behind.
   */
  @Override
  public void finish()
  {
    super.finish();
    String cacheDir = LizhiCore.getInstance().getCachePath();
    File recordFile = new File(cacheDir + "recording.aac");
    if (recordFile.exists())
      recordFile.delete();
    File statusFile = new File(AudioMixThread.recordStatusPath);
    if (statusFile.exists())
      statusFile.delete();
    File crashFile = new File(AudioMixThread.recordStatusCrashPath);
    if (crashFile.exists())
      crashFile.delete();
    SettingsPrefs.setLastRecordProgramId(-1L);
    AudioMixThread.deleteRecordStatus();
    overridePendingTransition(R.anim.enter_lefttoright, R.anim.exit_lefttoright);
  }

  @Override
  public final void onRecordStop()
  {
    RecordSongView songView = this.recordSongView;
    LizhiApplicationDelegate.mainHandler.post(new PlayToggleRunnable(songView));
  }

  @Override
  public final void onRecordPause()
  {
    RecordSongView songView = this.recordSongView;
    LizhiApplicationDelegate.mainHandler.post(new ReplayToggleRunnable(songView));
  }

  @Override
  public final void onPlayStart()
  {
    LizhiApplicationDelegate.mainHandler.post(new PauseIconRunnable(this));
  }

  @Override
  public final void onPlayStop()
  {
    LizhiApplicationDelegate.mainHandler.post(new PlayIconRunnable(this));
  }

  @Override
  public final void onStateReset()
  {
    LizhiApplicationDelegate.mainHandler.post(new RefreshRecordRunnable(this));
  }

  @Override
  public final void onCutStart()
  {
    LizhiApplicationDelegate.mainHandler.post(new MediaErrorRunnable(this));
  }

  @Override
  public final void onCutEnd()
  {
    LizhiApplicationDelegate.mainHandler.post(new OutOfMemoryRunnable(this));
  }

  /**
   * Clears the wait flag before waking the thread waiting on lock, so it reads the cancel when it
   * resumes.
   */
  @Override
  public final void onCutCancel()
  {
    this.encodeWaiting = false;
    synchronized (this.lock)
    {
      this.lock.notify();
    }
    LizhiApplicationDelegate.mainHandler.post(new ChannelForbiddenRunnable(this));
  }

  /**
   * Discards the take and prepares a fresh one. The mixer is stopped and the manager released,
   * then this activity is registered again as listener. For a continued upload the trim runs
   * asynchronously and its callback finishes the work. Otherwise the materials and the cache file
   * are removed and each remembered song is reloaded into the manager.
   */
  @Override
  public final void onRerecord()
  {
    this.waveView.resetEditState();
    RecordManager.getInstance().getAudioMixer().stop();
    RecordManager.getInstance().release();
    RecordManager.getInstance().listener = this;
    showProgressDialog("", false, null);
    if (this.uploadId >= 0L)
    {
      this.waveView.resetEditState();
      RecordUploadFile.trimUploadAsync(this.uploadId, new RecordTaskCallback(this));
    }
    else
    {
      try
      {
        LizhiCore.getInstance().recordMaterialStorage.clearRecordMaterials();
        FileUtils.deleteFile(recordingFilePath);
      }
      catch (IOException exception)
      {
        Logger.printException(exception);
      }
      RecordSongView songView = this.recordSongView;
      if (songView.firstSong != null)
      {
        songView.firstSelected = true;
        songView.secondSelected = false;
        songView.recoverRecordStatus(songView.firstSong);
        RecordManager.getInstance().setMainAudio(songView.firstSong);
      }
      else
      {
        RecordManager.getInstance().mainAudio = null;
      }

      if (songView.secondSong != null)
      {
        songView.firstSelected = false;
        songView.secondSelected = true;
        songView.recoverRecordStatus(songView.secondSong);
        RecordManager.getInstance().setSecondaryAudio(songView.secondSong);
      }
      else
      {
        RecordManager.getInstance().secondaryAudio = null;
      }

      // Both selection flags are cleared after the reload loop, which used them only to target
      // each slot.
      songView.secondSelected = false;
      songView.firstSelected = false;
      updateTimeText(0L);
      dismissProgressDialog();

      long recordTime = RecordManager.getInstance().getRecordedTime();

      updateButtons(recordTime >= 2000L, recordTime - this.startRecordTime >= 3000L, recordTime >= 3000L, recordTime - this.startRecordTime >= 3000L);
    }

    // The output path is reset on both branches, so the next take writes to the continued upload's
    // file when there is one.
    if (FormatUtils.isNullOrEmpty(this.lastRecordFilePath))
      RecordManager.getInstance().setOutputPath(recordingFilePath, recordingFilePath);
    else
      RecordManager.getInstance().setOutputPath(recordingFilePath, this.lastRecordFilePath);
    RecordManager.getInstance().hasMusicA = recordSongView.getFirstSongCircle();
    RecordManager.getInstance().hasMusicB = recordSongView.getSecondSongCircle();
  }

  /**
   * A null Intent means the picker was cancelled; otherwise the extras are copied into a SongInfo
   * and applied to the song view.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode)
    {
      // Result from the material picker opened by onSongSelected. A cancelled pick returns
      // null data and is ignored.
      case 1900:
        if (data == null)
          return;

        SongInfo songInfo = new SongInfo();
        Bundle bundle = data.getExtras();
        songInfo.name = bundle.getString("song_name");
        songInfo.path = bundle.getString("song_path");
        songInfo.time = bundle.getString("song_time");
        songInfo.duration = bundle.getInt("song_duration");
        songInfo.singer = bundle.getString("song_singer");
        songInfo.format = bundle.getString("song_format");
        songInfo.contributionId = bundle.getLong("contribution_id");
        this.recordSongView.applySong(songInfo, true);
    }
  }

  /**
   * Reads the intent type and upload id first, because they decide whether an upload is continued.
   * It then binds the views, restores songs, registers the headset receiver and checks storage. It
   * also mutes touch sounds while keeping the old setting.
   */
  @SuppressWarnings("deprecation")
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    RecordManager.getInstance().outputReadyB = true;
    setBaseLayout(R.layout.activity_record, false);
    this.intentType = this.getIntent().getExtras().getInt("intentType");
    this.uploadId = this.getIntent().getExtras().getLong("uploadid", -1L);
    Logger.error("recordtest savedInstanceState=%s", savedInstanceState);
    if (savedInstanceState != null)
      Logger.error("recordtest mLastRecordUploadId=%s", savedInstanceState.getLong("mLastRecordUploadId", -1L));
    SettingsPrefs.setLastRecordProgramId(this.uploadId);
    if (this.uploadId >= 0L)
    {
      Upload upload = LizhiCore.getInstance().uploadStorage.findById(this.uploadId);
      // The upload duration is multiplied by 1000 to match the millisecond values from
      // getRecordedTime: a stored 90 becomes 90000.
      this.startRecordTime = (upload.duration * 1000);
      this.lastRecordFilePath = upload.uploadPath;
      this.programName = upload.name;
      this.showContinuePrompt = true;
      SettingsPrefs.setLastRecordFilePath(this.lastRecordFilePath);
    }
    else
    {
      SettingsPrefs.setLastRecordFilePath(recordingFilePath);
      this.startRecordTime = 0;
      this.lastRecordFilePath = null;
      this.showContinuePrompt = false;
    }
    this.header = (Header)findViewById(R.id.header);
    this.recordTapeView = ((RecordTapeView)findViewById(R.id.view_record_tape));
    this.recordTapeView.setRecordTapeListener(this);
    this.recordSongView = ((RecordSongView)findViewById(R.id.view_record_song));
    this.recordSongView.setRecordSongListener(this);
    this.recordButton = ((ImageView)findViewById(R.id.record_btn));
    this.recordPauseButton = ((TextView)findViewById(R.id.record_pause_btn));
    this.confirmButton = ((TextView)findViewById(R.id.confirm_record_btn));
    this.recordTimeText = ((TextView)findViewById(R.id.record_time));
    this.editButton = ((ImageView)findViewById(R.id.btn_recordedit));
    this.editPlayButton = ((ImageView)findViewById(R.id.btn_recordedit_play_or_pause));
    this.editDoneButton = ((ImageView)findViewById(R.id.btn_recordedit_done));
    this.editCancelButton = ((ImageView)findViewById(R.id.btn_recordedit_cancel));
    this.recordButtonContainer = ((LinearLayout)findViewById(R.id.record_btn_layout));
    this.recordButtonLayout = ((LinearLayout)findViewById(R.id.record_edit_btn_layout));
    this.waveView = ((EditWaveView)findViewById(R.id.track_view));
    this.waveView.setStartRcordTime(this.startRecordTime);
    // For a continued upload the pause button starts visible and enabled, while confirm stays
    // hidden until new audio is recorded.
    updateButtons(this.startRecordTime > 0, false, this.startRecordTime > 0, false);
    this.header.setLeftButtonOnClickListener(new RecordClickListener(this));
    this.header.setRightButtonOnClickListener(new GuideClickListener(this));
    this.recordButton.setOnClickListener(new MicClickListener(this));
    this.recordPauseButton.setOnClickListener(new ReplayClickListener(this));
    this.confirmButton.setOnClickListener(new FinishClickListener(this));
    this.editButton.setOnClickListener(new CutClickListener(this));
    this.editPlayButton.setOnClickListener(new CutPlayClickListener(this));
    this.editDoneButton.setOnClickListener(new CutDoneClickListener(this));
    this.editCancelButton.setOnClickListener(new CutCancelListener(this));
    this.waveView.setOnEditWaveListener(new WaveProgressListener(this));
    restoreSongs();
    this.headsetPlugReceiver = new HeadsetPlugReceiver();
    IntentFilter intentFilter = new IntentFilter("android.intent.action.HEADSET_PLUG");
    registerReceiver(this.headsetPlugReceiver, intentFilter);
    // The tip appears only with no wired headset, nothing recording and no continue prompt
    // pending; an earlier tip is dismissed first so only one is shown.
    if ((!((AudioManager)getSystemService("audio")).isWiredHeadsetOn()) && (!RecordManager.getInstance().isRecording()) && (!this.showContinuePrompt))
    {
      if (this.tipsDialog != null)
        this.tipsDialog.dismiss();
      this.tipsDialog = LoadingDialog.createAndShow(this, getResources().getString(R.string.tips), getResources().getString(R.string.tips_content));
    }
    if (this.lastRecordFilePath != null)
    {
      File recordFile = new File(this.lastRecordFilePath);
      if ((this.showContinuePrompt) && (recordFile.exists()))
      {
        String recordPath = this.lastRecordFilePath;
        if ((recordPath != null) && (recordPath.endsWith(".mp3")))
        {
          // Transcodes the unfinished mp3 recording into aac before it can be continued
          String mp3Path = this.lastRecordFilePath;
          String outputPath = this.lastRecordFilePath.replace(".mp3", ".aac");
          File outFile = new File(outputPath);
          if (outFile.exists())
          {
            outFile.delete();
            Logger.debug("xyz RecordActivity registerHeadsetPlugReceiver delete file path = %s", new Object[] { outputPath });
          }
          MixTrack track = new MixTrack(mp3Path, outputPath);
          TransProgressDialog progressDialog = new TransProgressDialog(this);
          MixProgressCallback callback = new MixProgressCallback(this, progressDialog, track, outputPath, mp3Path);
          // Both static finished flags are reset before the threads are built, so a previous
          // transcode's completion cannot count for this one.
          MixDecodeThread.finished = false;
          MixEncodeThread.finished = false;
          // Decoder and encoder share this ring buffer; the decoder's duration becomes the
          // encoder's total, presumably so the encoder can report progress against it.
          track.buffer = new ShortRingBuffer(204800);
          track.decodeThread = new MixDecodeThread();
          MixDecodeThread decodeThread = track.decodeThread;
          String srcPath = track.sourcePath;
          ShortRingBuffer buffer = track.buffer;
          decodeThread.path = srcPath;
          decodeThread.decoder = new FFmpegDecoder();
          decodeThread.decoderHandle = decodeThread.decoder.open(srcPath, FFmpegDecoder.ContainerFormat.MP3);
          decodeThread.buffer = buffer;
          decodeThread.sampleCount = decodeThread.decoder.durationOf(decodeThread.decoderHandle);
          track.encodeThread = new MixEncodeThread(callback);
          MixEncodeThread encodeThread = track.encodeThread;
          String targetPath = track.targetPath;
          ShortRingBuffer ringBuffer = track.buffer;
          long sampleCount = track.decodeThread.sampleCount;
          int[] bufferSize = { 0 };
          encodeThread.encoder = new JNIAACEncode();
          // The encoder writes its required buffer size into the one-element array, which is then
          // copied into the thread.
          encodeThread.encodeHandle = encodeThread.encoder.init(2, 44100, 128, bufferSize);
          encodeThread.bufferSize = bufferSize[0];
          encodeThread.pcmBuffer = ringBuffer;
          encodeThread.outputPath = targetPath;
          encodeThread.totalDuration = sampleCount;
          // The threads are built but not started here; the listener is handed to the progress
          // dialog's layout, which drives the transcode from there.
          TransitionListener listener = new TransitionListener(this, track);
          if (progressDialog.layout != null)
            progressDialog.layout.setTransListener(listener);
          progressDialog.show();
        }
        else
        {
          showContinueDialog();
        }
      }
    }
    ImageLoader.getInstance().clearCache();
    LizhiCore.getAudioEngine().enable(true);
    if (FileUtils.isExternalStorageMounted())
    {
      long freeSpace = 0L;
      // The free space is counted in MiB from available blocks times block size: 10000 blocks of
      // 4096 bytes give 39, which is under 60 and shows the storage warning.
      if (FileUtils.isExternalStorageMounted())
      {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long availableBlocks = statFs.getAvailableBlocks();
        freeSpace = statFs.getBlockSize() * availableBlocks / 1024L / 1024L;
      }

      if (freeSpace < 60L)
      {
        showMessageDialog(getResources().getString(R.string.tips_for_sdcard_title), getResources()
                .getString(R.string.tips_for_sdcard_content));
      }
    }
    else
    {
      ToastUtils.show(this, getResources().getString(R.string.tips_no_sdcard));
    }
    // Touch sounds are muted while recording; the previous setting is restored in onDestroy
    int enableTouch = Settings.System.getInt(this.getContentResolver(), "sound_effects_enabled", 0);
    AppContextHolder.getAppContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putInt("enable_touch_sound", enableTouch).commit();
    Settings.System.putInt(this.getContentResolver(), "sound_effects_enabled", 0);
    LizhiCore.getInstance().recordMaterialStorage.clearRecordMaterials();
    Analytics.onEvent(this, "EVENT_RECORD_INTO_RECORD_INTERFACE");
  }

  /**
   * Wakes any thread waiting on lock before teardown, then detaches the listener and poll task so
   * no callback reaches this activity. Touch sounds are restored only when nothing is still
   * recording, and the cache data file is deleted.
   */
  @Override
  public void onDestroy()
  {
    synchronized (this.lock)
    {
      this.lock.notify();
    }
    RecordManager.getInstance().outputReadyB = false;
    SettingsPrefs.setLastRecordFilePath(null);
    if (this.waveView != null)
    {
      this.waveView.recycleWaveBitmap();
    }
    if (this.headsetPlugReceiver != null)
    {
      unregisterReceiver(this.headsetPlugReceiver);
    }
    RecordManager.getInstance().listener = null;
    LizhiApplicationDelegate.mainHandler.removeCallbacks(this.pollTask);
    this.recordSongView.firstPlaying = false;
    this.recordSongView.secondPlaying = false;
    if (!RecordManager.getInstance().isRecording())
    {
      int enableTouch = AppContextHolder.getAppContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getInt("enable_touch_sound", 0);
      Settings.System.putInt(this.getContentResolver(), "sound_effects_enabled", enableTouch);
    }
    File recordCache = new File(LizhiCore.getInstance().getCachePath() + "recording_cache.dat");
    if (recordCache.exists())
      recordCache.delete();
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean result;
    // Back is always consumed so handleBack can pause or confirm before the screen closes.
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      handleBack();
      result = true;
    }
    else
    {
      result = super.onKeyDown(keyCode, event);
    }
    return result;
  }

  /**
   * Reverses onSaveInstanceState; savePath is empty when no mixer existed at save time, and the
   * upload id falls back to -1.
   */
  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState)
  {
    this.recordSongView.setSelectedTracks(savedInstanceState.getBoolean("mFirstSongSelected", false), savedInstanceState.getBoolean("mSecondSongSelected", false));
    this.intentType = savedInstanceState.getInt("mIntentType");
    RecordManager.getInstance().setOutputPath(recordingFilePath, savedInstanceState.getString("savePath"));
    this.uploadId = savedInstanceState.getLong("mLastRecordUploadId", -1L);
    super.onRestoreInstanceState(savedInstanceState);
  }

  /**
   * Syncs the UI with RecordManager, whose state may have changed while the screen was hidden.
   * When both songs exist, the second call leaves the second slot selected. After confirmRecord
   * (needsRefresh), each song is reloaded into the manager with zero progress and encodeFinished
   * is cleared for the next take.
   */
  @Override
  protected void onResume()
  {
    super.onResume();
    if (RecordManager.getInstance().micOpen)
      updateRecordButton();
    if (RecordManager.getInstance().mainAudio != null)
      this.recordSongView.setSelectedTracks(true, false);
    if (RecordManager.getInstance().secondaryAudio != null)
      this.recordSongView.setSelectedTracks(false, true);
    boolean recording = RecordManager.getInstance().isRecording();
    setTapeAnimating(recording);
    RecordManager.getInstance().listener = this;
    if (this.needsRefresh)
    {
      RecordSongView songView = this.recordSongView;
      if (songView.firstSong != null)
      {
        RecordManager.getInstance().setMainAudio(songView.firstSong);
        songView.firstSongTime.setText(songView.firstSong.time);
        songView.firstProgress.setProgress(0);
      }
      if (songView.secondSong != null)
      {
        RecordManager.getInstance().setSecondaryAudio(songView.secondSong);
        songView.secondSongTime.setText(songView.secondSong.time);
        songView.secondProgress.setProgress(0);
      }
      updateTimeText(RecordManager.getInstance().getRecordedTime());
      this.encodeFinished = false;
      this.needsRefresh = false;
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    outState.putBoolean("mFirstSongSelected", this.recordSongView.getFirstSongSelected());
    outState.putBoolean("mSecondSongSelected", this.recordSongView.getSecondSongSelected());
    outState.putInt("mIntentType", this.intentType);
    // The mixer may be null after confirmRecord cleared it, so an empty path is saved instead.
    AudioMixClient client = RecordManager.getInstance().audioMixer;
    String path = client != null ? client.outputPath : "";
    outState.putString("savePath", path);
    outState.putLong("mLastRecordUploadId", this.uploadId);
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onClose()
  {
    this.pendingEditCallback = null;
  }

  /**
   * Sets the wait flag and wakes the thread waiting on lock; onCutCancel clears the same flag.
   */
  @Override
  public final void onRelease()
  {
    this.encodeWaiting = true;
    synchronized (this.lock)
    {
      this.lock.notify();
    }
  }

  @Override
  public final void startPolling()
  {
    LizhiApplicationDelegate.mainHandler.post(this.pollTask);
  }

  @Override
  public final void onSongChanged()
  {
    setTapeAnimating(RecordManager.getInstance().isRecording());
  }

  /**
   * Opens the material picker with request code 1900; its result is handled in onActivityResult.
   */
  @Override
  public final void onSongSelected()
  {
    Intent intent = RecordMaterialSelectActivity.createIntent(this);
    startActivityForResult(intent, 1900);
  }

  @Override
  public final void onSongStopped()
  {
    if (!RecordManager.getInstance().isRecording())
    {
      this.recordTapeView.resetTape();
    }
  }

  /**
   * Snapshot written by captureState and read by onReplay and the continue dialogs; only the three
   * flags are set here.
   */
  public static final class RecordState
  {
    public boolean recordStarted;
    public boolean playbackStarted;
    public boolean micOpen;
    public long position;
    public SongInfo firstMusic;
    public SongInfo secondMusic;
  }

  /**
   * Handles the platform headset broadcast, where state 0 means unplugged and 1 plugged. Any
   * change while recording runs the stop flow. Unplugging while idle shows the headset tip, unless
   * a continue prompt is pending.
   */
  public class HeadsetPlugReceiver extends BroadcastReceiver
  {
    public HeadsetPlugReceiver()
    {
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
      if (intent.hasExtra("state"))
      {
        if (intent.getIntExtra("state", 0) == 0)
        {
          if (RecordManager.getInstance().isRecording())
          {
            RecordActivity activity = (RecordActivity) context;
            activity.onRecordFinish();
          }
          else if (RecordActivity.this.showContinuePrompt == false)
          {
            if (RecordActivity.this.tipsDialog != null)
              RecordActivity.this.tipsDialog.dismiss();
            RecordActivity.this.tipsDialog = LoadingDialog.createAndShow(RecordActivity.this, context.getString(R.string.tips), context.getString(R.string.tips_content));
          }
        }
        else if (intent.getIntExtra("state", 0) == 1)
        {
          if (RecordManager.getInstance().isRecording())
          {
            RecordActivity activity = (RecordActivity) context;
            activity.onRecordFinish();
          }
        }
      }
      else if (intent.hasExtra("encode"))
      {
        // A broadcast carrying an encode extra and no state also shows the tip, replacing any tip
        // already shown.
        if (RecordActivity.this.tipsDialog != null)
          RecordActivity.this.tipsDialog.dismiss();
        RecordActivity.this.tipsDialog = LoadingDialog.createAndShow(RecordActivity.this, context.getString(R.string.tips), context.getString(R.string.tips_content));
      }
    }
  }

}
