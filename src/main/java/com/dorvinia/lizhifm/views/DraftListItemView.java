/*
 * Renders one draft recording as a list row. It routes the row buttons to publishing,
 * contributing, continuing the recording and cancelling an upload, and a tap on the row itself
 * retries the upload. renderUploadItemView binds an Upload and must run before clicks or
 * notifications read mUpload. It picks a layout from uploadStatus: uploading or paused shows the
 * progress bar and a message, encoding shows the info row with a label, and anything else shows
 * the buttons and info. After binding, the row observes the draft's encode and upload-running
 * keys, and onNotification refreshes the label, the speed or the whole row.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.drafts.SelectDraftPodcastActivity;
import com.dorvinia.lizhifm.activities.fm.ActivityListCallback;
import com.dorvinia.lizhifm.activities.fm.PubProgramActivity;
import com.dorvinia.lizhifm.activities.record.RecordActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.network.upload.UploadManager;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.UploadHelper;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.io.File;

/**
 * 草稿条目列表
 */
public final class DraftListItemView extends LinearLayout implements View.OnClickListener, NotificationObserver, ProgramPlayOrPauseView.SelectPlayOnClickListener {

    /**
     * The draft this row shows. renderUploadItemView sets it, notifications replace it with a
     * fresh copy from draftStorage, and the long-press and delete helpers in this package read it.
     */
    Upload mUpload;
    /**
     * Hosting context. Click paths cast it to BaseActivity or LoginFlowActivity, and it is also
     * returned as the observer context.
     */
    Context mContext;
    private ProgramPlayOrPauseView programPlayOrPauseView; // 播放/暂停按钮
    private TextView mNameView; //上传的名字
    private TextView mSizeView; //文件的大小
    private TextView mDurationView; //播放时间
    private TextView mUploadStateView; // 上传的状态
    private TextView mUploadRunningMsgView; //上传中的状态
    private ImageView mPublishImageView; //发布的按钮
    private ImageView mContributeImageView; //投稿的按钮
    private ImageView mContinueRecordImageView; //继续录制的按钮
    private ImageView mUploadCancelImageView; // 取消上传的按钮
    private LinearLayout mBtnGroupLayout; //布局组
    private LinearLayout mInfoLayout; //信息的组
    private RelativeLayout mProgressLayout; //进度的背景
    private AnimProgressButton mAnimProgressButton; //进度上传的按钮
    /**
     * Latest speed value taken from an upload-running notification and formatted with
     * FileUtils.formatSpeed; showing a paused upload resets it to 0.
     */
    private float mProgress;
    private ActivityListCallback mDraftListListener;

    /**
     * Inflates the row layout into this vertical LinearLayout, looks up every child view and wires
     * the click and long-click listeners.
     */
    public DraftListItemView(Context context) {
        super(context, null);
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.view_draft_list_item, this);

        mContext = context;
        programPlayOrPauseView = (ProgramPlayOrPauseView) findViewById(R.id.draft_list_item_btn_playorpause);
        mNameView = (TextView) findViewById(R.id.draft_list_item_name);
        mSizeView = (TextView) findViewById(R.id.draft_list_item_size);
        mDurationView = (TextView) findViewById(R.id.draft_list_item_duration);
        mUploadStateView = (TextView) findViewById(R.id.draft_list_item_upload_state);
        mUploadRunningMsgView = (TextView) findViewById(R.id.draft_list_item_upload_running_msg);
        mPublishImageView = (ImageView) findViewById(R.id.draft_list_item_publish_btn);
        mContributeImageView = (ImageView) findViewById(R.id.draft_list_item_contribute_btn);
        mContinueRecordImageView = (ImageView) findViewById(R.id.draft_list_item_continue_record_btn);
        mUploadCancelImageView = (ImageView) findViewById(R.id.draft_list_item_upload_cancel);
        mBtnGroupLayout = (LinearLayout) findViewById(R.id.draft_list_item_btn_group_layout);
        mInfoLayout = (LinearLayout) findViewById(R.id.draft_list_item_info_layout);
        mProgressLayout = (RelativeLayout) findViewById(R.id.draft_list_item_progress_layout);
        mAnimProgressButton = (AnimProgressButton) findViewById(R.id.draft_list_item_progress);

        // Making the row its own click listener turns a tap on the row body into the retry branch
        // of onClick; the four buttons share the same handler.
        this.setOnClickListener(this);
        mPublishImageView.setOnClickListener(this);
        mContributeImageView.setOnClickListener(this);
        mContinueRecordImageView.setOnClickListener(this);
        mUploadCancelImageView.setOnClickListener(this);
        this.setOnLongClickListener(new DraftListItemLongClickListener(this));


    }

    /**
     * Hides the buttons and info row, shows the progress layout, and writes the file size and
     * current speed into the running message before drawing the percent.
     */
    private void renderUploadRunningView() {
        Logger.debug("DraftListItem renderUploadRunningView");
        mBtnGroupLayout.setVisibility(View.GONE);
        mInfoLayout.setVisibility(View.GONE);
        mUploadRunningMsgView.setVisibility(View.VISIBLE);
        mProgressLayout.setVisibility(View.VISIBLE);
        mUploadRunningMsgView.setText(getContext().getString(R.string.upload_running_msg,
                Formatter.formatShortFileSize(getContext(), mUpload.size), FileUtils.formatSpeed(mProgress)));
        long total = mUpload.size;
        long current = mUpload.currentSize;
        int progress = 0;
        if (total != 0) {
            // Multiplying before dividing keeps integer precision: 250 of 1000 bytes gives
            // 25000/1000 = 25, where dividing first would give 0. A size of 0 leaves the percent
            // at 0, and values above 100 are clamped.
            progress = (int) (100 * current / total);
            if (progress > 100) progress = 100;
        }
        setUploadProgressBackground(progress);
    }

    /**
     * 设置上传进度的背景
     */
    private void setUploadProgressBackground(int progress) {
        // Passes the upload status together with the percent to the progress button, with empty
        // label text; nothing is drawn if the layout lacks that view.
        if (mAnimProgressButton != null) {
            mAnimProgressButton.setState(mUpload.uploadStatus);
            mAnimProgressButton.updateProgress("", progress);
        }
    }

    /**
     * Builds the play-source JSON tagged "draft" from the stored draft program whose id matches
     * mUpload.id.
     */
    @Override
    public final String getProgramSource(long pcProgramId) {
        return EventJsonUtils.buildTrackPlayJson("draft", LizhiCore.getAccountStorage().draftStorage.findProgramById(mUpload.id));
    }

    /**
     * Binds an upload to the row. The continue-record button is enabled only when the recording
     * stem (uploadPath without ".mp3") or that stem plus ".cfg" exists.
     */
    public final void renderUploadItemView(Upload upload) {
        String pathName = "";
        if (upload.uploadPath != null) {
            pathName = upload.uploadPath.replace(".mp3", "");
        }
        File file_pcm = new File(pathName);
        File file_aac = new File(pathName + ".cfg");
        if (file_aac.exists() || file_pcm.exists()) {
            mContinueRecordImageView.setEnabled(true);
        } else {
            mContinueRecordImageView.setEnabled(false);
        }
        mUpload = upload;
        Logger.debug("DraftListItem renderUploadItemView");
        AccountStorage acstrg = LizhiCore.getAccountStorage().accountStorage;
        // radioId is read from account storage only when a uid is present; otherwise it stays 0
        // and the cover fallback below is skipped.
        long radioId = 0;
        if (acstrg.hasUid()) {
            radioId = acstrg.get(10, 0L).longValue();
        }

        programPlayOrPauseView.setProgramId(mUpload.id);
        programPlayOrPauseView.setOnSelectPlayOnClickListener(this);
        // The draft's own image URI takes priority. Otherwise the row uses the account radio's
        // cover thumbnail, but only when radio, cover and thumb are all present; if not, the image
        // is left as it was.
        if (!FormatUtils.isNullOrEmpty(mUpload.imageUri)) {
            Bitmap bitmap = ImageUtils.getBitmapFromUri(AppContextHolder.get().getContentResolver(), Uri.parse(mUpload.imageUri));
            programPlayOrPauseView.setProgramImage(bitmap);
        } else {
            if (radioId > 0) {
                Radio2 radio2 = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
                if (radio2 != null && radio2.cover != null && radio2.cover.thumb != null) {
                    programPlayOrPauseView.setProgramImage(radio2.cover.thumb.url);
                }
            }

        }

        mNameView.setText(mUpload.name);
        mSizeView.setText(Formatter.formatShortFileSize(getContext(), mUpload.size));
        // Duration is in seconds and is shown as two-digit minutes and seconds, so 125 becomes
        // 02'05''.
        mDurationView.setText(String.format("%02d'%02d''", mUpload.duration / 60, mUpload.duration % 60));
        // Default layout: not-published label, buttons and info visible, running message and
        // progress hidden. The switch below overrides this per status, and any status not listed
        // keeps the default.
        mUploadStateView.setText(getContext().getString(R.string.not_pub_program));
        mUploadRunningMsgView.setVisibility(View.GONE);
        mProgressLayout.setVisibility(View.GONE);
        mBtnGroupLayout.setVisibility(View.VISIBLE);
        mInfoLayout.setVisibility(View.VISIBLE);
        switch (mUpload.uploadStatus) {
            // Statuses 2 and 1 both render the running-upload layout.
            case 2:
                renderUploadRunningView();
                break;
            case 1:
                renderUploadRunningView();
                break;
            // Status 4 shows the progress layout with a stopped message and the saved percent,
            // computed the same way as the running view, and clears mProgress.
            case 4:
                Logger.debug("DraftListItem renderUploadPauseView");
                mBtnGroupLayout.setVisibility(View.GONE);
                mInfoLayout.setVisibility(View.GONE);
                mUploadRunningMsgView.setVisibility(View.VISIBLE);
                mProgressLayout.setVisibility(View.VISIBLE);
                mUploadRunningMsgView.setText(getContext().getString(R.string.pub_program_stop_upload));
                mProgress = 0f;
                long total = mUpload.size;
                long current = mUpload.currentSize;
                int progress = 0;
                if (total != 0) {
                    progress = (int) (100 * current / total);
                    if (progress > 100) progress = 100;
                }
                setUploadProgressBackground(progress);
                break;
            // Status 8 hides the buttons and progress and keeps the info row. The row shows the
            // draft's label, or a default encoding text when the label is empty.
            case 8:
                Logger.debug("DraftListItem renderUploadEncodeView mUpload.label=%s", mUpload.label);
                mBtnGroupLayout.setVisibility(View.GONE);
                mInfoLayout.setVisibility(View.VISIBLE);
                mUploadRunningMsgView.setVisibility(View.GONE);
                mProgressLayout.setVisibility(View.GONE);
                mUploadStateView.setText(FormatUtils.isNullOrEmpty(mUpload.label) ? getResources().getString(R.string.upload_program_encoding) : mUpload.label);
                break;
        }
        // Observes this draft's encode key (by programId) and upload-running key (by upload id) so
        // onNotification can update the row; this runs on every bind.
        if (mUpload != null) {
            LizhiCore.getNotificationCenter().addObserver(Upload.getNotificationEncodeKey(mUpload.programId), this);
            LizhiCore.getNotificationCenter().addObserver(Upload.getUploadRunningKey(mUpload.id), this);
        }

    }

    /**
     * When the draft file is missing and the context is a BaseActivity, shows a tip dialog instead
     * of playing. In every other case it asks PlayListManager to play the draft by its upload id.
     */
    @Override
    public final void onPlayRequested(ProgramPlayOrPauseView programPlayOrPauseView) {
        if (mUpload != null) {
            if (!FileUtils.exists2(mUpload.uploadPath) && mContext instanceof BaseActivity) {
                LoadingDialog.createAndShow((BaseActivity) mContext, getResources().getString(R.string.tips), getResources().getString(R.string.upload_file_not_exist_1));
            } else {
                PlayListManager.selectPlay(1, 1L, mUpload.id);
            }
        }
    }

    /**
     * Checks three keys independently, so one call can match more than one. contribute_success
     * rebinds the whole row, the encode key updates only the status label, and the upload-running
     * key redraws the speed message.
     */
    @Override
    public final void onNotification(String key, Object obj) {
        Logger.error("DraftListItem onNotify key=%s,obj=%s", key, obj);
        if ("contribute_success".equals(key)) {
            // The reload by programId can return null. The later key checks test mUpload first, so
            // a null skips them.
            mUpload = LizhiCore.getAccountStorage().draftStorage.findByProgramId(mUpload.programId);
            if (mUpload != null) {
                renderUploadItemView(mUpload);
            }
        }
        if (mUpload != null && mUpload.programId > 0 && (Upload.getNotificationEncodeKey(mUpload.programId).equals(key))) {
            mUpload = LizhiCore.getAccountStorage().draftStorage.findByProgramId(mUpload.programId);
            if (mUpload != null) {
                mUploadStateView.setText(FormatUtils.isNullOrEmpty(mUpload.label) ? getResources().getString(R.string.upload_program_encoding) : mUpload.label);
            }

        }
        if (mUpload != null && mUpload.id > 0 && (Upload.getUploadRunningKey(mUpload.id).equals(key))) {
            // For this key, obj must be a Float speed; any other type would fail the cast.
            mProgress = (Float) obj;
            if (mUpload != null) {
                mUploadRunningMsgView.setText(getContext().getString(R.string.upload_running_msg,
                        Formatter.formatShortFileSize(getContext(), mUpload.size), FileUtils.formatSpeed(mProgress)));
            }
        }
    }



    @Override
    public final Context getObserverContext() {
        return mContext;
    }

    @Override
    public final void onClick(View v) {
        // The row itself means retry; buttons are told apart by view id.
        if (v == this) { //重试
            Logger.debug("DraftListItem onItemClicked");
                UploadHelper.retryUpload(getContext(), mUpload);
        } else {
            final AccountStorage acstrg = LizhiCore.getAccountStorage().accountStorage;
            int id = v.getId();
            // Publishing needs a logged-in account with a bound phone. Without a uid the login
            // flow starts, and without a phone a two-button dialog offers PhoneValidateTask. Only
            // with both does PubProgramActivity open with the draft id and 2.
            if (id == R.id.draft_list_item_publish_btn) {
                Logger.debug("DraftListItem on public click mUpload = %s", mUpload);
                Analytics.onEvent(mContext, "EVENT_DRAFTS_ISSUE");
                if (acstrg.hasUid()) {
                    String phone = (String) acstrg.get(48);
                    if (FormatUtils.isNullOrEmpty(phone)) {
                        if (mContext instanceof BaseActivity) {

                            ((BaseActivity) mContext).showTwoButtonDialog(getResources().getString(R.string.bind_phone_title),
                                    getResources().getString(R.string.bind_phone_content1), getResources().getString(R.string.bind_phone_dialog_cancel_upload),
                                    getResources().getString(R.string.bind_phone_dialog_ok), new PhoneValidateTask(this));

                        }
                    } else  {
                        if (mUpload != null) {
                            mContext.startActivity(PubProgramActivity.newIntent(mContext, mUpload.id, 2));
                        }
                    }
                } else {
                    // When logged out, the hosting context is cast to LoginFlowActivity to start
                    // login.
                    LoginFlowActivity loginFlowActivity = (LoginFlowActivity) mContext;
                    loginFlowActivity.startLogin();
                }

            } else if (id == R.id.draft_list_item_contribute_btn) {
                // Contributing needs only a login; it opens the podcast picker with the draft's
                // upload id and program id.
                Analytics.onEvent(mContext, "EVENT_DRAFTS_CONTRIBUTE");
                if (acstrg.hasUid()) {
                    mContext.startActivity(SelectDraftPodcastActivity.createIntent(mContext, mUpload.id, mUpload.programId));
                } else {
                    LoginFlowActivity loginFlowActivity = (LoginFlowActivity) mContext;
                    loginFlowActivity.startLogin();
                }

            } else if (id == R.id.draft_list_item_continue_record_btn) {
                Analytics.onEvent(mContext, "EVENT_DRAFTS_CONTINUE_RECORD");
                if (mUpload != null) {
                    // maxDuration is divided by 1000 so it compares in seconds against duration,
                    // with 60 seconds of headroom. For a max of 3,600,000, drafts of 3540 seconds
                    // or more show a toast instead of opening the recorder.
                    if (mUpload.duration >= RecordManager.maxDuration / 1000 - 60) {
                        ToastUtils.show(mContext, mContext.getString(R.string.continue_recording_max_duration));
                    } else {
                        PlayListManager.updateProgramPosition(1L, mUpload.id);
                        String path = mUpload.uploadPath;
                        // A path ending in .mp3 is handed to the recorder with ".aac" in place of
                        // every ".mp3" in it. A null, empty or other path is passed unchanged.
                        if (!FormatUtils.isNullOrEmpty(path) && path.endsWith(".mp3")) {
                            path = path.replace(".mp3", ".aac");
                        } else {
                            path = mUpload.uploadPath;
                        }

                        // Opens the recorder with the draft id and path, then casts the context to
                        // BaseActivity to set the enter and fade-out transition.
                        mContext.startActivity(RecordActivity.getRecordIntentWithUpload(mContext, 4, mUpload.id, path));
                        ((BaseActivity) mContext).overridePendingTransition(R.anim.enter_bottomtotop, R.anim.fade_out);
                    }
                    Analytics.onEvent(mContext, "EVENT_RECORD_DRAFTS_CONTINUE_RECORD");
                }

            } else if (id == R.id.draft_list_item_upload_cancel) {
                if (mUpload != null) {
                    UploadManager.getInstance().cancelUpload(mUpload, false);
                }
            }
        }
    }

    //设置草稿列表的监听器
    public final void setDraftListListener(ActivityListCallback listener) {
        mDraftListListener = listener;
    }

}
