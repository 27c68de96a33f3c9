/*
 * Draws one row of the draft list as either a local upload (itemType 1) or a program (itemType 2).
 * The row shows its name, duration, date, cover and either a draft button or a drafted label.
 * Upload rows also switch layouts by upload status and show progress. The row listens for
 * "program_contribute_update_key" from its constructor on to redraw the draft controls. Each bound
 * upload adds a per-upload key that carries speed updates. The package-private fields program,
 * upload, itemType and listener are read by the click listener classes set up in the constructor.
 */
package com.dorvinia.lizhifm.activities.drafts.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.GeneralTitleView;
import com.dorvinia.lizhifm.views.ProgramPlayOrPauseView;
import com.dorvinia.lizhifm.views.UploadBtn;
import com.dorvinia.lizhifm.views.UploadItemView;

public final class DraftProgramItemView extends UploadItemView implements NotificationObserver,
        ProgramPlayOrPauseView.SelectPlayOnClickListener {
    private TextView sizeText;
    private TextView durationText;
    private TextView draftedText;
    private TextView draftButton;
    private GeneralTitleView titleView;

    Program program;
    private TextView nameText;
    /**
     * Compared with the program id carried by contribute notifications so that only the matching
     * row redraws.
     */
    private long programId;
    private boolean showTitle;
    /**
     * 1 after bindUpload, 2 after bindProgram, 0 before any bind; code that checks for 2 treats 0
     * like an upload.
     */
    int itemType;
    DraftItemListener listener;
    private View contentLayout;

    private ProgramPlayOrPauseView playPauseView;

    public DraftProgramItemView(Context context) {
        super(context);
        // Inflates the layout into this view and fills the inherited progressView, statusText,
        // percentText, uploadButton and iconView fields that the status methods use.
        inflate(context, R.layout.view_draft_program_item, this);
        nameText = (TextView) findViewById(R.id.draft_program_item_name);
        sizeText = (TextView) findViewById(R.id.draft_program_item_size);
        durationText = (TextView) findViewById(R.id.draft_program_item_duration);
        playPauseView = (ProgramPlayOrPauseView) findViewById(R.id.draft_program_item_play_pause_view);

        draftButton = (TextView) findViewById(R.id.draft_program_item_draft_btn);
        titleView = (GeneralTitleView) findViewById(R.id.draft_program_item_generaltitle);
        draftedText = (TextView) findViewById(R.id.draft_program_item_has_drafted);

        contentLayout = findViewById(R.id.linearLayout);

        progressView = findViewById(R.id.draft_list_item_progress_layout);
        statusText = (TextView) findViewById(R.id.draft_program_item_running_msg);
        percentText = (TextView) findViewById(R.id.draft_program_item_upload_state);
        uploadButton = (UploadBtn) findViewById(R.id.draft_progrram_item_progress);

        iconView = (ImageView) findViewById(R.id.draft_program_item_upload_cancel);

        draftButton.setOnClickListener(new DraftButtonClickListener(this));
        playPauseView.setOnSelectPlayOnClickListener(this);
        iconView.setOnClickListener(new CancelClickListener(this));
        progressView.setOnClickListener(new PreviewClickListener(this));

        // Registered once for the life of the view, so a recycled row keeps getting these
        // notifications.
        LizhiCore.getNotificationCenter().addObserver("program_contribute_update_key", this);
    }

    /**
     * The title is shown only for rows the adapter marks as first in their section; the heading
     * text is the program one for itemType 2 and the upload one otherwise.
     */
    private void updateTitle() {
        if (!showTitle) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            if (itemType == 2) {
                titleView.setTitle(R.string.select_draft_program_program_list_title);
            } else {
                titleView.setTitle(R.string.select_draft_program_upload_list_title);
            }
        }
    }

    /**
     * Shows exactly one of the drafted label and the draft button. If there is no listener or
     * nothing is bound, both keep their current visibility.
     */
    private void updateDraftButton() {
        Logger.debug("renderDraftStatus mBtnDraft.setVisibility(View.VISIBLE)");
        if (listener != null) {
            if (itemType == 1) {
                if (upload != null) {
                    // An upload with id 0 is treated as not drafted and the listener isn't asked.
                    if (upload.id != 0 && listener.isDrafted(upload.id))
                    {
                        draftedText.setVisibility(VISIBLE);
                        draftButton.setVisibility(GONE);
                    } else {
                        draftedText.setVisibility(GONE);
                        draftButton.setVisibility(VISIBLE);
                    }
                }
            } else {
                if (program != null) {
                    if (listener.isDrafted(program.programId)) {
                        draftedText.setVisibility(VISIBLE);
                        draftButton.setVisibility(GONE);
                    } else {
                        draftedText.setVisibility(GONE);
                        draftButton.setVisibility(VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public final String getProgramSource(long programId) {
        if (itemType == 2) {
            return EventJsonUtils.buildTrackPlayJson("selectContribution", program);
        } else {
            return EventJsonUtils.buildTrackPlayJson("selectContribution",
                    LizhiCore.getAccountStorage().uploadStorage.findProgramById(upload.id));
        }
    }

    @Override
    public final void showRunning() {
        contentLayout.setVisibility(GONE);
        draftButton.setVisibility(GONE);
        draftedText.setVisibility(GONE);
    }

    /**
     * Binds a local upload: fills the text, picks a cover, sets the title and then the layout for
     * uploadStatus. It finally registers for the upload's own notification key.
     */
    public final void bindUpload(Upload upload, boolean showTitle) {
        itemType = 1;
        this.upload = upload;
        programId = this.upload.id;
        this.showTitle = showTitle;
        if (this.upload != null) {
            nameText.setText(this.upload.name);
            // Duration is in seconds, so 125 is shown as 02'05''.
            durationText.setText(String.format("%02d'%02d''", this.upload.duration / 60, this.upload.duration % 60));
            // createTime is in seconds and is multiplied by 1000 to give the milliseconds
            // DateFormat expects.
            sizeText.setText(DateFormat.format("yyyy-MM-dd", this.upload.createTime * 1000L));
            percentText.setText(" ");
            playPauseView.setProgramId(this.upload.id);

            if (!FormatUtils.isNullOrEmpty(this.upload.imageUri)) {
                Bitmap bitmap = ImageUtils.getBitmapFromUri(AppContextHolder.getContext().getContentResolver(),
                        Uri.parse(this.upload.imageUri));
                playPauseView.setProgramImage(bitmap);
            } else {
                // With no local image, the cover thumbnail comes from the radio whose id the
                // account stores at key 10 (default 0), and only when the account has a uid.
                AccountStorage account = LizhiCore.getAccountStorage().account;
                if (account.hasUid()) {
                    long lastYunRadioId = account.get(10, Long.valueOf(0L)).longValue();
                    Radio2 yunRadio = LizhiCore.getAccountStorage().storage.getRadio(lastYunRadioId);
                    if (yunRadio != null && yunRadio.cover != null && yunRadio.cover.thumb != null) {
                        playPauseView.setProgramImage(yunRadio.cover.thumb.url);
                    }
                }
            }

            updateTitle();
            Upload current = this.upload;
            String uploadPath = current.uploadPath;
            if (uploadPath != null) {
                uploadPath.replace(".aac", "");
            }
            this.upload = current;
            // Status 1 and 2 show the running layout, 4 the waiting layout with progress, 8 the
            // finished layout, and any other value the failed layout with draft controls.
            switch (this.upload.uploadStatus) {
                case 1:
                    showRunning();
                    break;
                case 2:
                    showRunning();
                    break;
                case 4: {
                    showWaiting();
                    Logger.debug("DraftListItem renderUploadPauseView");
                    statusText.setVisibility(VISIBLE);
                    progressView.setVisibility(VISIBLE);
                    statusText.setText(getContext().getString(R.string.pub_program_stop_upload));
                    int progress;
                    // Progress is a percentage capped at 100, and 0 when size is 0. For
                    // example, 300 of 1200 bytes gives 25.
                    if (this.upload.size != 0) {
                        progress = (int) (this.upload.currentSize * 100L / this.upload.size);
                        if (progress > 100) {
                            progress = 100;
                        }
                    } else {
                        progress = 0;
                    }
                    // Hands the 0 to 100 percentage to the superclass to draw the progress
                    // background.
                    super.setUploadProgressBackground(progress);
                    break;
                }
                case 8:
                    showFinished();
                    break;
                default:
                    showFailed();
                    break;
            }

            if (this.upload != null) {
                // Keys from uploads this row showed earlier stay registered; onNotification
                // ignores them because it checks the key against the current upload.
                LizhiCore.getNotificationCenter().addObserver(Upload.buildProgramKey(this.upload.id), this);
            }
        }
    }

    /**
     * Binds a program row; program rows never show upload progress and always show their content
     * and draft controls.
     */
    public final void bindProgram(Program program, boolean showTitle) {
        itemType = 2;
        this.program = program;
        this.showTitle = showTitle;
        programId = this.program.programId;
        if (this.program != null) {
            nameText.setText(this.program.name);
            durationText.setText(String.format("%02d'%02d''", this.program.duration / 60, this.program.duration % 60));
            sizeText.setText(DateFormat.format("yyyy-MM-dd", this.program.createTime * 1000L));
            percentText.setText(" ");
            playPauseView.setProgramId(this.program.programId);
            // Cover preference: the program's own image URL, then the original cover of its radio
            // when radioId is positive; otherwise the cover is left unchanged.
            if (!FormatUtils.isNullOrEmpty(this.program.imageUrl)) {
                String imageUrl = this.program.imageUrl;
                playPauseView.setProgramImage(imageUrl);
            } else if (this.program.radioId > 0) {
                Radio2 radio = LizhiCore.getAccountStorage().storage.getRadio(this.program.radioId);
                if (radio != null && radio.cover != null && radio.cover.original != null) {
                    String radioImageUrl = radio.cover.original.url;
                    if (!FormatUtils.isNullOrEmpty(radioImageUrl)) {
                        playPauseView.setProgramImage(radioImageUrl);
                    }
                }
            }

            contentLayout.setVisibility(VISIBLE);
            progressView.setVisibility(GONE);
            updateTitle();
            updateDraftButton();
        }
    }

    @Override
    public final void onPlayRequested(ProgramPlayOrPauseView view) {
        if (itemType == 2) {
            PlayListManager.selectPlay(1, program.radioId, program.programId);
        } else {
            if (upload != null) {
                if (!FileUtils.exists2(upload.uploadPath) && getContext() instanceof BaseActivity) {
                    LoadingDialog.createAndShow((BaseActivity) getContext(),
                            getResources().getString(R.string.tips),
                            getResources().getString(R.string.upload_file_not_exist_1));
                } else {
                    PlayListManager.selectPlay(1, 1L, upload.id);
                }
            }
        }
    }

    @Override
    public final void onNotification(String key, Object obj) {
        Logger.debug("DraftProgramItem key=%s, obj=%s", key, obj);
        if ("program_contribute_update_key".equals(key)) {
            long id = (Long) obj;
            if (id == programId) {
                updateDraftButton();
            }
        } else {
            if (upload != null && upload.id > 0 && Upload.buildProgramKey(upload.id).equals(key)) {
                speed = (Float) obj;
                if (upload != null) {
                    statusText.setText(getContext().getString(R.string.upload_running_msg,
                            Formatter.formatShortFileSize(getContext(), upload.size), FileUtils.formatSpeed(speed)));
                }
            }
        }
    }

    @Override
    public final void showWaiting() {
        Logger.debug("DraftListItem renderUploadPauseView");
        draftButton.setVisibility(GONE);
        draftedText.setVisibility(GONE);
        contentLayout.setVisibility(GONE);
    }

    @Override
    public final void showFinished() {
        contentLayout.setVisibility(VISIBLE);

        statusText.setVisibility(GONE);
        progressView.setVisibility(GONE);
        draftButton.setVisibility(GONE);
        percentText.setText(FormatUtils.isNullOrEmpty(upload.label) ? getResources().getString(R.string.upload_program_encoding)
                : upload.label);
    }

    @Override
    public final void showFailed() {
        contentLayout.setVisibility(VISIBLE);

        statusText.setVisibility(GONE);
        progressView.setVisibility(GONE);
        Logger.debug("onRenderUploadNotStartView :mBtnDraft.setVisibility(View.VISIBLE)");
        percentText.setText(" ");

        updateDraftButton();
    }

    /**
     * The draft controls stay unchanged until a listener is set.
     */
    public final void setListener(DraftItemListener listener) {
        this.listener = listener;
    }

    @Override
    public final Context getObserverContext() {
        return getContext();
    }

    /**
     * Callbacks for the hosting screen; for upload rows isDrafted is passed the upload id.
     */
    public interface DraftItemListener {
        void onProgramDraftClick(long programId);

        void onUploadDraftClick(long localId);

        boolean isDrafted(long programId);
    }
}
