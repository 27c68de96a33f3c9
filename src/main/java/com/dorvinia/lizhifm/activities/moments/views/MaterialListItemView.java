/*
 * Shows one material or contribution entry and handles the actions on it: storing it as a local
 * download, publishing it as an upload, opening the recorder with it as the main audio, cancelling
 * a running store, and playing or pausing it. The list's owner sets material and materialType
 * after construction. The view then reacts to clicks, to download events from the account's
 * download store (registered in the constructor, removed in finalize), and to the result of a
 * removal request, which notifies the MaterialListener. While a store runs, the row swaps its
 * function buttons for a progress area, and swaps back when the download finishes or is cancelled.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.PubProgramActivity;
import com.dorvinia.lizhifm.activities.record.MaterialListActivity;
import com.dorvinia.lizhifm.activities.record.RecordActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderBrigade;
import com.dorvinia.lizhifm.network.scene.RequestRemoveContributionScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IoUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.ContributionDao;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.util.storage.StorageManager;
import com.dorvinia.lizhifm.views.DownloadBtn;
import com.dorvinia.lizhifm.views.ProgramPlayOrPauseView;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.io.File;

/**
 * Acts as its own click handler, network listener, download listener, progress renderer and
 * play-request handler, so every callback lands on this one instance and reads the same material
 * fields.
 */
public final class MaterialListItemView extends LinearLayout implements View.OnClickListener,
        NetworkListener2, DownloadDao.DownloadListener, DownloadBtn.DownloadViewRenderer,
        ProgramPlayOrPauseView.SelectPlayOnClickListener {

    public UserIconImageView userIcon;
    public TextView userName;
    public TextView timeText;
    public TextView messageText;
    private TextView moreButton;

    public ProgramPlayOrPauseView playPauseView;
    public TextView programNameText;
    public TextView durationText;
    public TextView createTimeText;

    public Button storeButton;
    public Button publishButton;
    public Button recordButton;

    private View dividerLine;
    private LinearLayout functionLayout;
    private TextView runningMsgText;
    private RelativeLayout progressLayout;
    public DownloadBtn progressView;
    private ImageView cancelButton;

    /**
     * Set only by the public constructor, after the private one has run, so nothing called from
     * the private constructor can rely on it. Click and scene handling cast it to BaseActivity,
     * and the publish path may cast it to LoginFlowActivity.
     */
    public Context context;
    /**
     * Bound from outside. Its radioId is used as the program, contribution and download program
     * id, and its startTime holds the linked download row id once stored; a value of 0 or less
     * means no link.
     */
    public Radio3 material;
    /**
     * 0 selects the contribution play source and play list, and 1 the other material source; any
     * other value makes play requests and getProgramSource do nothing.
     */
    public int materialType;
    /**
     * Told through onStateChanged when a removal reply reports code 0 or 1, so the owner can react
     * to the changed state.
     */
    MaterialListener materialListener;
    /**
     * onSceneEnd reads a reply only from a finished scene that is this exact object.
     */
    RequestRemoveContributionScene request;
    public interface MaterialListener {
        void onStateChanged();
    }

    public MaterialListItemView(Context context) {
        // The private constructor does the inflation and wiring; the context field is assigned
        // only after it returns.
        this(context, (byte) 0);
        this.context = context;
    }

    private MaterialListItemView(Context context, byte unused) {
        super(context, null);
        // Inflates into this view itself, so the children found below are descendants of this row.
        inflate(context, R.layout.view_material_list_item, this);
        userIcon = (UserIconImageView) this.findViewById(R.id.material_user_image);
        userName = (TextView) this.findViewById(R.id.material_user_name);
        timeText = (TextView) this.findViewById(R.id.material_time);
        messageText = (TextView) this.findViewById(R.id.material_message);
        moreButton = (TextView) this.findViewById(R.id.material_more);
        playPauseView = (ProgramPlayOrPauseView) this.findViewById(R.id.material_program_playorpause);
        programNameText = (TextView) this.findViewById(R.id.material_program_name);
        createTimeText = (TextView) this.findViewById(R.id.material_program_create_time);
        durationText = (TextView) this.findViewById(R.id.material_program_duration);
        storeButton = (Button) this.findViewById(R.id.material_store);
        publishButton = (Button) this.findViewById(R.id.material_publish);
        recordButton = (Button) this.findViewById(R.id.material_record);
        dividerLine = findViewById(R.id.material_line);
        functionLayout = (LinearLayout) findViewById(R.id.material_function_layout);
        runningMsgText = (TextView) findViewById(R.id.material_program_running_msg);
        progressLayout = (RelativeLayout) findViewById(R.id.material_progress_layout);
        progressView = (DownloadBtn) findViewById(R.id.material_progress);
        cancelButton = (ImageView) findViewById(R.id.material_cancel);



        // A click on the row itself arrives in onClick with v == this and toggles the download
        // state.
        this.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        storeButton.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        playPauseView.setOnSelectPlayOnClickListener(this);
        // The progress button only renders: its own clicks are turned off, and state changes reach
        // this view through the DownloadViewRenderer callbacks.
        progressView.setDownloadViewsRender(this);
        progressView.setClickable(false);
        cancelButton.setOnClickListener(this);
        // Registering with the shared download store lets onProgramAdded rebind the progress
        // button when a row for this material appears; finalize undoes it.
        LizhiCore.getAccountStorage().downloadDao.addListener(this);
    }

    @Override
    public String getProgramSource(long programId) {
        // Returns the empty string for material types other than 0 and 1.
        String source = "";
        switch (materialType) {
            case 0:
                source = EventJsonUtils.buildPlaySourceJson("contribution", programId, 0L, false);
                break;
            case 1:
                source = EventJsonUtils.buildPlaySourceJson("mertial", programId, 0L, false);
                break;
            default:
                break;
        }
        return source;
    }

    /**
     * Hides the divider, buttons, duration and create time, and shows the running message and the
     * progress area; showNormalViews is the exact reverse.
     */
    public void showDownloadingViews() {
        dividerLine.setVisibility(GONE);
        functionLayout.setVisibility(GONE);
        durationText.setVisibility(GONE);
        createTimeText.setVisibility(GONE);
        runningMsgText.setVisibility(VISIBLE);
        progressLayout.setVisibility(VISIBLE);
    }

    @Override
    public void onTotalSize(int totalSize) {
        Logger.error("jdoe renderViewsWhenPaused");
        runningMsgText.setText(getContext().getString(R.string.material_download_pause));
    }

    @Override
    public void onProgress(int progress, float percent) {
        Logger.error("jdoe renderViewsWhenDownloading");
        // The percent is printed with two decimals in the default locale, so 37.5f shows as 37.50,
        // next to the short file-size form of the progress byte count.
        runningMsgText.setText(getContext().getString(R.string.download_running_msg
                , Formatter.formatShortFileSize(getContext(), progress), String.format(
                        "%.2f", percent)));
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg,
            NetworkScene scene) {
        Logger.error("MaterialListItem end errType=%s,errCode=%s", errType, errCode);
        // A null scene is ignored.
        if (scene != null) {
            switch (scene.getType()) {
                case 67:
                    ((BaseActivity)context).dismissProgressDialog();
                    if (scene == request) {
                        // Success here means errType 0 or 4 with errCode under 247. Any other
                        // result is passed to the activity's error handling through
                        // openWithCallback.
                        if ((errType == 0 || errType == 4) && errCode < 247) {
                            ResponseReaderBrigade responseReaderBrigade = (ResponseReaderBrigade) ((RequestRemoveContributionScene) scene).packet.getResponse();
                            MessageProtos2.StatusReply statusReply;
                            statusReply = responseReaderBrigade.response;
                            // The reply code is read only when bit 0 of bitField marks it as set.
                            // Codes 0 and 1 both notify the listener; other codes are dropped
                            // silently.
                            if (statusReply != null && (statusReply.bitField & 1) == 1) {
                                switch (statusReply.code) {
                                    case 0:
                                    case 1:
                                        if (materialListener != null) {
                                            materialListener.onStateChanged();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            ((BaseActivity)context).openWithCallback(errType, errCode, scene);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPlayRequested(ProgramPlayOrPauseView view) {
        // May be null when nothing is loaded; in that case both cases fall through to selectPlay.
        Program playProgram = PlayListManager.getPlayList().getCurrentProgram();
        switch (materialType) {
            case 0:
                // Toggles playback only when the loaded list has radio id 4 and its current
                // program is this material. Otherwise selectPlay(6, 4, radioId) switches the list
                // and replaces what is playing.
                if (PlayListManager.getPlayList().getRadioId() == 4L
                        && playProgram != null && playProgram.programId == material.radioId) {
                    LizhiCore.getAudioEngine().playOrPause();
                } else {
                    PlayListManager.selectPlay(6, 4L, material.radioId);
                }
                break;
            case 1:
                // Works as case 0, but with list radio id 5 and selectPlay arguments 7 and 5.
                if (PlayListManager.getPlayList().getRadioId() == 5L
                        && playProgram != null && playProgram.programId == material.radioId) {
                    LizhiCore.getAudioEngine().playOrPause();
                } else {
                    PlayListManager.selectPlay(7, 5L, material.radioId);
                }
                break;
            default:
                break;
        }
    }

    public void showNormalViews() {
        dividerLine.setVisibility(VISIBLE);
        functionLayout.setVisibility(VISIBLE);
        durationText.setVisibility(VISIBLE);
        createTimeText.setVisibility(VISIBLE);
        runningMsgText.setVisibility(GONE);
        progressLayout.setVisibility(GONE);
    }

    @Override
    public void onFinished() {
        Logger.error("jdoe renderViewsWhenSuccess");
        // Restores the normal layout as showNormalViews does, then relabels the store button when
        // the contribution is recorded with status 1.
        dividerLine.setVisibility(VISIBLE);
        functionLayout.setVisibility(VISIBLE);
        durationText.setVisibility(VISIBLE);
        createTimeText.setVisibility(VISIBLE);
        runningMsgText.setVisibility(GONE);
        progressLayout.setVisibility(GONE);
        if (LizhiCore.getAccountStorage().contributionDao.getContributionStatus(
                material.radioId) ==
                1) {
            storeButton.setText(context.getResources().getString(R.string.contribution_has_restore));
        }
    }

    @Override
    public void onProgramAdded(long programId) {
        // Events for other programs are ignored; material may still be null if the row has not
        // been bound yet.
        if (material != null && material.radioId == programId) {
            progressView.setContribution(material);
        }
    }

    @Override
    public void onProgramRemoved(long pRrogramId) {
    }

    @Override
    public void onProgramStatusChanged(long pRrogramId) {
    }

    @Override
    public void onReset() {
        Logger.error("jdoe renderViewWhenNotDownload");
    }

    @Override
    protected void finalize() throws Throwable {
        // Undoes the download-store registration made in the constructor.
        LizhiCore.getAccountStorage().downloadDao.removeListener(this);
        super.finalize();
    }

    @Override
    public void onClick(View v) {
        if (v == this) {
            // A row tap toggles the download only when startTime holds a linked download row id.
            if (material.startTime > 0) {
                progressView.switchDownloadStatus(false);
            }
        } else {
            switch (v.getId()) {
                case R.id.material_more:
                    // Opens a list dialog with the removal options. DeleteOptionsClickListener
                    // receives this row and the same options array, and LoadingDialog wraps the
                    // dialog for display.
                    String[] options = getResources().getStringArray(R.array.dialog_list_remove_array);
                    Dialog dialog = DialogFactory.showListDialog(context,
                            context.getString(R.string.accept_friend_list_dialog_title), options, new DeleteOptionsClickListener(this, options));
                    new LoadingDialog((BaseActivity) context, dialog).show();
                    break;
                case R.id.material_store:
                    // Status 1 means the contribution is already stored, so the button opens the
                    // material list for result code 16 instead of storing again.
                    if (LizhiCore.getAccountStorage().contributionDao.getContributionStatus(material.radioId) == 1) {
                        Intent intent = MaterialListActivity.createIntent(context);
                        ((BaseActivity) context).startActivityForResult(intent, 16);
                    } else {
                        Analytics.onEvent(context, "EVENT_FANS_CONTIBUTE_SAVE");
                        LizhiCore.getDataStorage();
                        // Builds the download record from the material's high-band audio spec. The
                        // same file URL serves as the download URL and, through its guessed file
                        // name, as the local path.
                        Download newDownload = new Download();
                        newDownload.programId = material.radioId;
                        newDownload.downloadStatus = 4;
                        newDownload.name = material.name;
                        newDownload.duration = material.programCount;
                        // createTime is whole seconds truncated to int, while lastModifyTime stays
                        // in milliseconds.
                        newDownload.createTime = (int) (System.currentTimeMillis() / 1000L);
                        newDownload.lastModifyTime = System.currentTimeMillis();
                        newDownload.file = material.extra.highBand.file;
                        newDownload.format = material.extra.highBand.format;
                        newDownload.sampleRate = material.extra.highBand.sampleRate;
                        newDownload.bitRate = material.extra.highBand.bitRate;
                        newDownload.stereo = material.extra.highBand.stereo;
                        newDownload.size = material.extra.highBand.size;
                        newDownload.fakeDownloadUrl = material.extra.highBand.file;
                        newDownload.realDownloadUrl = material.extra.highBand.file;
                        newDownload.remark = material.coverUrl;
                        newDownload.programExtra = "";
                        newDownload.retryCount = 1;
                        LizhiCore.getDataStorage();
                        // URLUtil.guessFileName with no disposition or MIME type takes the name
                        // from the URL's last path segment. A file URL ending in track.mp3
                        // therefore gives the download directory followed by track.mp3.
                        newDownload.downloadPath = StorageManager.getDownloadPath() + URLUtil.guessFileName(material.extra.highBand.file, null, null);
                        // The row id returned by insert is needed before the contribution is
                        // saved, because the contribution row stores it.
                        newDownload.id = LizhiCore.getAccountStorage().downloadDao.insert(newDownload);
                        Logger.error("jdoe MaterialListItem download=%s", newDownload.toString());
                        // startTime is reused to hold the new download's row id, which links the
                        // contribution to its download for the cancel and row-click paths; the
                        // store time orders the material list, and status 1 marks it stored.
                        material.startTime = newDownload.id;
                        material.endTime = System.currentTimeMillis();
                        material.sort = 1;
                        // Saved only after startTime, endTime and sort are set, so the stored
                        // contribution carries the download link.
                        LizhiCore.getAccountStorage().contributionDao.insertContribution(material);
                        // The progress button is pointed at the new download and toggled with
                        // false to start it, and then the row switches to its progress layout.
                        progressView.setDownload(newDownload);
                        progressView.switchDownloadStatus(false);
                        showDownloadingViews();
                    }
                    break;
                case R.id.material_publish:
                    Analytics.onEvent(context, "EVENT_FANS_CONTIBUTE_ISSUE");
                    Upload upload = new Upload();
                    Radio3 contribution = this.material;
                    AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
                    // The user id is the long stored under key 10 when an account uid exists,
                    // otherwise 0.
                    long userId = accountStorage.hasUid() ? accountStorage.get(10, Long.valueOf(0L)).longValue() : 0L;
                    // With a null material, the upload is inserted with only its default field
                    // values.
                    if (contribution != null) {
                        upload.contributionId = contribution.radioId;
                        upload.radioId = userId;
                        upload.name = contribution.name;
                        if (contribution.owner != null) {
                            upload.jockeyId = contribution.owner.id;
                        }
                        upload.duration = contribution.programCount;
                        upload.uploadStatus = contribution.status;
                        BandSet.BandSpec contributionHd = contribution.extra.highBand;
                        upload.format = contributionHd.format;
                        upload.sampleRate = contributionHd.sampleRate;
                        upload.bitRate = contributionHd.bitRate;
                        upload.stereo = contributionHd.stereo;
                        upload.size = contributionHd.size;
                        upload.uploadPath = LizhiCore.getAccountStorage().getUploadPath() + URLUtil.guessFileName(contributionHd.file, null, null);
                        upload.createTime = (int) (System.currentTimeMillis() / 1000);
                        upload.content = contribution.description;
                        upload.isContribution = 0;
                    }

                    // The upload row is inserted before any login or phone check, so it exists
                    // even when the flow below stops at a dialog or at login.
                    long uploadId = LizhiCore.getAccountStorage().uploadDao.insertUpload(upload, false);
                    AccountStorage currentAccountStorage = LizhiCore.getAccountStorage().accountStorage;
                    // Without a uid, the context must be a LoginFlowActivity, because it is cast
                    // to start the login.
                    if (currentAccountStorage.hasUid()) {
                        String phone = (String) currentAccountStorage.get(48);
                        // An account without a phone value gets the bind-phone dialog, whose
                        // confirm action runs StartPhoneValidationTask. The publish screen opens
                        // only when a phone is present and the insert returned a positive id.
                        if (FormatUtils.isNullOrEmpty(phone)) {
                            ((BaseActivity) context).showTwoButtonDialogNoCancel(getResources().getString(R.string.bind_phone_title),
                            getResources().getString(R.string.bind_phone_content1),
                            getResources().getString(R.string.bind_phone_dialog_cancel_upload), getResources().getString(R.string.bind_phone_dialog_ok), new StartPhoneValidationTask(this));
                        } else {
                            if (uploadId > 0) {
                                Intent publishIntent = PubProgramActivity.newIntent(context, uploadId, 1);
                                context.startActivity(publishIntent);
                            }
                        }
                    } else {
                        ((LoginFlowActivity) context).startLogin();
                    }
                    break;
                case R.id.material_record:
                    // The song built from the material is placed in the shared RecordManager
                    // before RecordActivity is started in mode 3 for result code 16.
                    SongInfo songInfo = SongInfo.fromDownloadTask(material);
                    Logger.error("jdoe MaterialListItem song duration=%s,path=%s",
                            songInfo.duration, songInfo.path);
                    RecordManager.getInstance().mainAudio = songInfo;
                    Intent recordIntent = RecordActivity.getRecordIntent(context, 3);
                    ((BaseActivity) context).startActivityForResult(recordIntent, 16);
                    ((BaseActivity) context).overridePendingTransition(R.anim.enter_bottomtotop, R.anim.fade_out);
                    Analytics.onEvent(context, "EVENT_RECORD_IMPORT_MATERIAL_SUCCESS");
                    Analytics.onEvent(context, "EVENT_RECORD_FROM_CONTRIBUTORS");
                    break;
                case R.id.material_cancel:
                    // Acts only when startTime links a download row. The row returns to its normal
                    // layout before the download is looked up.
                    if (material != null && material.startTime > 0) {
                        showNormalViews();
                        Download download = LizhiCore.getAccountStorage().downloadDao.findById(material.startTime);
                        if (download != null) {
                            // Status 4 is set locally, then the download is removed from the
                            // downloader and written back. The stop call runs only if the status
                            // is still 4 after the update.
                            download.downloadStatus = 4;
                            try {
                                LizhiCore.getConnection().getDownloader().removeDownload(download);
                                LizhiCore.getAccountStorage().downloadDao.update(download, true);
                                if (4 == download.downloadStatus) {
                                    LizhiCore.getConnection().getDownloader().stopDownload(download.programId, false);
                                }
                                // The downloader is alerted after the removal and stop. A
                                // RemoteException from any of these calls is logged, and the
                                // cleanup below is skipped.
                                LizhiCore.getConnection().getDownloader().alertDownload();
                                // File and record cleanup runs only when a play list exists, and
                                // then only when a download row is found again by program id.
                                if (PlayListManager.getPlayList() != null) {
                                    long currentPlayingId = PlayListManager.getPlayList().getRadioId();
                                    Download download2 = LizhiCore.getAccountStorage().downloadDao.findByProgramId(material.radioId);
                                    if (download2 != null) {
                                        Program playingProgram = PlayListManager.getPlayList().getCurrentProgram();
                                        LizhiCore.getAccountStorage().downloadDao.deleteDownload(download2);
                                        ContributionDao contributionDao = LizhiCore.getAccountStorage().contributionDao;
                                        long contributionId = material.radioId;
                                        // Sets the contribution's download_id column to 0, so the
                                        // stored contribution no longer points at the deleted
                                        // download.
                                        ContentValues values = new ContentValues();
                                        values.put("download_id", Long.valueOf(0L));
                                        contributionDao.db.update("contribution", values, "contribution_id = " + contributionId);
                                        // If this material is the current program of play list 4,
                                        // its position is updated with updateProgramPosition(2,
                                        // radioId) before its local file is deleted.
                                        if (currentPlayingId == 4L && playingProgram != null && playingProgram.programId == material.radioId) {
                                            PlayListManager.updateProgramPosition(2L, material.radioId);
                                        } 
                                        // Deletes the audio file by its stored path. When there is
                                        // no path, it deletes the download directory plus the name
                                        // guessed from the file URL, as the store path builds it.
                                        if (download2.downloadPath != null) {
                                            IoUtils.deleteRecursively(new File(download2.downloadPath));
                                        } else if (download2.file != null) {
                                            LizhiCore.getDataStorage();
                                            IoUtils.deleteRecursively(new File(StorageManager.getDownloadPath() + URLUtil.guessFileName(download2.file, null, null)));
                                        }
                                        LizhiCore.getDataStorage();
                                        // Also removes the companion file in the download
                                        // directory named by the program id with a .prop suffix.
                                        IoUtils.deleteRecursively(new File(StorageManager.getDownloadPath() + material.radioId + ".prop"));
                                    }
                                }
                            } catch (RemoteException e) {
                                Logger.error(e);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void setMaterialListener(MaterialListener materialListener) {
        // Replaces any earlier listener; passing null means removal results notify no one.
        this.materialListener = materialListener;
    }
}
