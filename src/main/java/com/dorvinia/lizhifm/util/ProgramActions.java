/*
 * Program-level actions started from activities: collecting radios, downloading a program with a
 * quality choice, checking whether a program can be downloaded, and opening share panels.
 * Downloads go through DownloadUtils and share its static pendingDownloadId and dialog fields.
 * downloadProgram sets the id first, then plays a copy already downloaded, downloads at a
 * remembered quality, or shows a quality dialog. Program and radio lookups read LizhiCore's
 * account storage, and sharing goes through ShareManager2's manager.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.text.format.Formatter;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.scene.BatchCollectScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.content.ProgramShareContent;
import com.dorvinia.lizhifm.share.content.ShareContentView;

import java.util.List;

public final class ProgramActions
{
  /**
   * Passes "EVENT_RADIO_COLLECT" to com.j.a.a_2.c, then builds a BatchCollectScene for the ids and
   * paramInt. The scene is enqueued on LizhiCore's net scene queue, and the same scene object is
   * returned.
   */
  public static BatchCollectScene collectRadio(Context paramContext, List<Long> paramList, int paramInt)
  {
    com.j.a.a_2.c(paramContext, "EVENT_RADIO_COLLECT");
    BatchCollectScene localBatchCollectScene = new BatchCollectScene(paramList, paramInt);
    LizhiCore.getNetSceneQueue().enqueue(localBatchCollectScene);
    return localBatchCollectScene;
  }

  public static void downloadProgram(BaseActivity paramBaseActivity, Program paramProgram, DownloadUtils.DownloadCallback paramDownloadCallback)
  {
    if (paramProgram == null)
      return;
    // Set before the already-downloaded check, so it holds this program's id even when that check
    // plays the program and returns.
    DownloadUtils.pendingDownloadId = paramProgram.programId;
    if (DownloadUtils.playIfDownloaded(paramBaseActivity, paramProgram))
      return;
    // A stored quality of 1, 2 or 3 skips the dialog and goes to checkNetworkAndDownload. 0, the
    // default when the preference is unset, or any other value shows the choice dialog.
    int i = AppContextHolder.getPreferences().getInt("download_audio_quality", 0);
    String[] arrayOfString;
    if ((i == 1) || (i == 2) || (i == 3))
    {
      DownloadUtils.checkNetworkAndDownload(paramBaseActivity, paramProgram, i, paramDownloadCallback);
      return;
    }
    // DownloadUtils.dialog tracks only one quality dialog, so an earlier one is dismissed before
    // it is replaced.
    if (DownloadUtils.dialog != null)
      DownloadUtils.dialog.dismiss();
    // Both branches build four choices: super-high, high and low band with their file sizes, then
    // the set-as-default entry. Without a play URL, the super-high entry is the unavailable text
    // and carries no size.
    if (paramProgram.hasPlayUrl())
    {
      arrayOfString = new String[4];
      arrayOfString[0] = paramBaseActivity.getString(R.string.super_high_band_sound_version, new Object[] { Formatter.formatShortFileSize(paramBaseActivity, paramProgram.track.superBand.size) });
      arrayOfString[1] = paramBaseActivity.getString(R.string.high_band_sound_version, new Object[] { Formatter.formatShortFileSize(paramBaseActivity, paramProgram.track.highBand.size) });
      arrayOfString[2] = paramBaseActivity.getString(R.string.low_band_sound_version, new Object[] { Formatter.formatShortFileSize(paramBaseActivity, paramProgram.track.lowBand.size) });
      arrayOfString[3] = paramBaseActivity.getString(R.string.select_default_download_sound_version);
    }
    else
    {
      arrayOfString = new String[4];
      arrayOfString[0] = paramBaseActivity.getString(R.string.super_high_band_sound_version_unable);
      arrayOfString[1] = paramBaseActivity.getString(R.string.high_band_sound_version, new Object[] { Formatter.formatShortFileSize(paramBaseActivity, paramProgram.track.highBand.size) });
      arrayOfString[2] = paramBaseActivity.getString(R.string.low_band_sound_version, new Object[] { Formatter.formatShortFileSize(paramBaseActivity, paramProgram.track.lowBand.size) });
      arrayOfString[3] = paramBaseActivity.getString(R.string.select_default_download_sound_version);
    }
    // hasPlayUrl is also passed to showQualityDialog, and the chosen entry goes to a
    // DownloadDialogClickListener holding the program, activity and callback.
    DownloadUtils.dialog = new LoadingDialog(paramBaseActivity, DialogFactory.showQualityDialog(paramBaseActivity, arrayOfString, paramProgram.hasPlayUrl(), new DownloadDialogClickListener(paramProgram, paramBaseActivity, paramDownloadCallback), -1));
    DownloadUtils.dialog.show();
  }

  /**
   * True when a download record exists for the id, and false when the program is not stored.
   * Otherwise it is true unless the program has its image-text flag. For example, a stored program
   * with no download record and that flag set gives false.
   */
  public static boolean isDownloadable(long paramLong)
  {
    if (LizhiCore.getAccountStorage().downloadStorage.getDownload(paramLong) != null)
    {
      Logger.debug("xyz return true when program has in download ");
      return true;
    }
    Program localProgram = LizhiCore.getAccountStorage().programStorage.getProgram(paramLong);
    if (localProgram == null)
      return false;
    return !localProgram.hasImageTextFlag();
  }

  /**
   * Opens the share panel for a stored program; ids of 0 or below and unknown programs do nothing.
   * When the program's radio is stored and hasFlag8 is true, the panel is limited to share items
   * 22, 23 and 24; otherwise the overload without an item list is used. paramBoolean is passed to
   * ProgramShareContent unchanged.
   */
  public static void shareProgram(BaseActivity paramBaseActivity, long paramLong, boolean paramBoolean)
  {
    ShareItem[] arrayOfShareItem = null;
    if (paramLong <= 0L)
      return;
    ShareManager localShareManager = ShareManager2.getManager();
    Program localProgram = LizhiCore.getAccountStorage().programStorage.getProgram(paramLong);
    if (localProgram == null)
      return;
    Radio2 localRadio2 = LizhiCore.getAccountStorage().radioStorage.getRadio(localProgram.radioId);
    if ((localRadio2 != null) && (localRadio2.hasFlag8()))
      arrayOfShareItem = new ShareItem[] { localShareManager.getItemById(22), localShareManager.getItemById(23), localShareManager.getItemById(24) };
    if (arrayOfShareItem != null)
    {
      localShareManager.showPanel(paramBaseActivity, arrayOfShareItem, new ProgramShareContent(paramBaseActivity, paramLong, paramBoolean));
      return;
    }
    localShareManager.showPanel(paramBaseActivity, new ProgramShareContent(paramBaseActivity, paramLong, paramBoolean));
  }

  /**
   * Shows the same manager's panel for content the caller built, without the item filtering that
   * shareProgram applies.
   */
  public static void shareToChannel(BaseActivity paramBaseActivity, ShareContentView paramShareContentView)
  {
    ShareManager2.getManager().showPanel(paramBaseActivity, paramShareContentView);
  }
}
