/*
 * Renders one downloaded program row: bind fills in the name, date header, cover, row number, play
 * position and play flag, and the download button then calls back through the renderer methods to
 * rewrite the info line as the download progresses, pauses, resets or finishes. Edit mode swaps
 * the play controls and download button for a selection checkbox, whose toggles reach the adapter
 * through DownloadItemCheckListener. Play position, play state and download records are read from
 * account storage and the audio engine by programId, so bind has to run before any callback or
 * update relies on that id.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.text.SimpleDateFormat;

public final class DownloadProgramItemView extends LinearLayout implements DownloadBtn.DownloadViewRenderer, ProgramPlayOrPauseView.ProgramPlayingListener {

	public CheckBox selectCheckBox;
	public DownloadBtn downloadBtn;
	private ImageView coverImage;
    private TextView nameView;

	private TextView infoView;

    private TextView playPosView;
	private GeneralTitleView titleView;
    private TextView numberView;

    /**
     * Selection state set by bind and by checkbox toggles; updateDownloadState pushes it back into
     * the checkbox.
     */
    boolean checked;
    /**
     * Key for the download and play-position lookups and for matching the playlist's current
     * program; set by bind.
     */
    long programId;
    private View playControlLayout;
	private boolean editMode;

    /**
     * List variant given at construction; the value 2 keeps the play flag hidden in updatePlayFlag
     * whatever the play state.
     */
    private int listType;

    private ImageView playFlag;

    /**
     * Inflates the row layout into this view, makes the download button report back here and
     * attaches the checkbox listener, which does nothing when mSelectionListener is null.
     */
    public DownloadProgramItemView(Context context, DownloadCursorAdapter.ItemSelectionListener mSelectionListener, int fromList) {
		super(context);
        this.setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.view_download_list_item, this);
		this.listType = fromList;
		playControlLayout = findViewById(R.id.play_control_layout);
        coverImage = (ImageView) findViewById(R.id.download_program_img_cover);
		selectCheckBox = (CheckBox) findViewById(R.id.download_program_img_select);
		nameView = (TextView) findViewById(R.id.download_program_name);
		infoView = (TextView) findViewById(R.id.download_program_info);
        playPosView = (TextView) findViewById(R.id.download_program_play_pos);
		downloadBtn = (DownloadBtn) findViewById(R.id.download_program_btn);
		titleView = (GeneralTitleView) findViewById(R.id.download_list_item_title);
        playFlag = (ImageView) findViewById(R.id.img_play_flag);
        numberView = (TextView) findViewById(R.id.download_program_no_txt);

		downloadBtn.setDownloadViewsRender(this);
		selectCheckBox.setOnCheckedChangeListener(new DownloadItemCheckListener(this, mSelectionListener));
    }

    /**
     * Shows the play flag and the darker number colour only for a program with no stored play
     * position whose download is not marked. In edit mode nothing changes here, since
     * updateDownloadState already hides the flag.
     */
    private void updatePlayFlag(boolean isPaused) {
        if (listType == 2) {
            playFlag.setVisibility(INVISIBLE);
        } else if (!editMode) {
            Integer pos = LizhiCore.getAccountStorage().playPositionStorage.getProgramPosition(programId);
            if (pos == null && !isPaused) {
                playFlag.setVisibility(VISIBLE);
                numberView.setTextColor(getResources().getColor(R.color.color_423c35));
            } else {
                numberView.setTextColor(getResources().getColor(R.color.color_a6a29c));
                playFlag.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Maps the stored position in milliseconds to text: null means never listened and negative
     * means finished. Zero shows 00'00'' unless this program is the playlist's current one in play
     * state 0, 2 or 3, in which case the text is cleared. Positive values show minutes and
     * seconds, e.g. 125000 gives 125 s, so 02'05''.
     */
    private void updatePlayPos() {
        Integer pos = LizhiCore.getAccountStorage().playPositionStorage.getProgramPosition(programId);
        if (pos == null) {
            playPosView.setText(R.string.program_unlistener);
        } else if (pos < 0) {
            playPosView.setText(R.string.program_play_pos_finish);
        } else if (pos == 0) {
            boolean isPlayingProgram = false;
            int status = LizhiCore.getAudioEngine().getPlayState();
            Logger.debug("[isPlayerProgram] status = " + status);
            Program p = PlayListManager.getPlayList().getCurrentProgram();
            if (p != null && p.programId == programId && (status == 3 || status == 2 || status == 0)) {
                isPlayingProgram = true;
            }

            if (!isPlayingProgram) {
                playPosView.setText(getContext().getString(R.string.program_play_pos) + "00'00''");
            } else {
                playPosView.setText("");
            }
        } else if (pos > 0) {
            playPosView.setText(getContext().getString(R.string.program_play_pos) + String.format("%02d'%02d''", pos / 1000 / 60, pos / 1000 % 60));
        }
    }

    /**
     * Switches between edit mode, which shows only the checkbox, and normal mode, which shows the
     * play controls plus the download button at the given visibility, then syncs the checkbox with
     * checked.
     */
    private void updateDownloadState(int visibility) {
        if (editMode) {
            selectCheckBox.setVisibility(VISIBLE);
            playControlLayout.setVisibility(GONE);
            downloadBtn.setVisibility(GONE);
            playFlag.setVisibility(INVISIBLE);
        } else {
            selectCheckBox.setVisibility(GONE);
            playControlLayout.setVisibility(VISIBLE);
            downloadBtn.setVisibility(visibility);
            Download download = LizhiCore.getAccountStorage().downloadStorage.getDownload(programId);
            // Without a stored download record the method returns here, skipping both the play
            // flag update and the checkbox sync below.
            if (download == null) {
                return;
            }
            updatePlayFlag(download.marked);
        }

        if (checked) {
            selectCheckBox.setChecked(true);
        } else {
            selectCheckBox.setChecked(false);
        }
    }
	
	/**
	 * Play state changes only refresh the position text; the play flag is refreshed by bind or a
	 * download callback.
	 */
	@Override
	public final void onPlayingStateChanged() {
        updatePlayPos();
	}

	/**
	 * Shows the total size as a short file size in the paused message and keeps the download
	 * button visible.
	 */
	@Override
	public final void onTotalSize(int totalSize) {
        Context context = getContext();
        infoView.setText(context.getString(R.string.download_paused_msg, Formatter.formatShortFileSize(context, totalSize)));
        updateDownloadState(VISIBLE);
	}

    /**
     * Shows the bytes downloaded so far and the progress with two decimals, e.g. 42.5 becomes
     * 42.50.
     */
    @Override
    public final void onProgress(int currentSize, float progress) {
        infoView.setText(getContext().getString(R.string.download_running_msg, 
        		Formatter.formatShortFileSize(getContext(), currentSize), String.format("%.2f", progress)));
        updateDownloadState(VISIBLE);
    }
    
    /**
     * Sets editMode, checked and programId, which the other updates read. The cover URL comes from
     * download.remark when it is non-empty, otherwise from the radio's thumbnail. The default
     * cover is set first, so a reused row does not keep the previous cover when no URL is found.
     */
    public final void bind(Download download, boolean editMode, boolean checked, boolean isFirst, int position) {
		this.editMode = editMode;
    	this.checked = checked;
    	this.programId = download.programId;
        nameView.setText(download.name);
        String timeDesc = new SimpleDateFormat("yyyy-MM-dd").format(download.lastModifyTime);
        titleView.setTitle(String.format(getResources().getString(R.string.download_data), timeDesc));
        String coverUrl = null;
        if(FormatUtils.isNullOrEmpty(download.remark)) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(download.radioId);
            if(radio != null && radio.cover != null && radio.cover.thumb != null && radio.cover.thumb.url != null) {
                coverUrl = radio.cover.thumb.url;
            }
        } else {
            coverUrl = download.remark;
        }
        coverImage.setImageResource(R.drawable.ic_default_radio_cover);
        if (!FormatUtils.isNullOrEmpty(coverUrl)) {
            ImageLoader.getInstance().displayImage(coverUrl, coverImage);
        }
        downloadBtn.setDownload(download);

        // The date header is shown only when the caller marks this row as the first one.
        if(isFirst){
            titleView.setVisibility(VISIBLE);
        } else {
        	titleView.setVisibility(GONE);
        }

        // The position is shown as given, e.g. 3 gives No.3.
        numberView.setText("No." + String.valueOf(position));
        updatePlayPos();
        updatePlayFlag(download.marked);
    }
    
	/**
	 * Replaces the size text with the radio name and the duration in seconds as minutes and
	 * seconds, e.g. 185 gives 03'05'', and hides the download button.
	 */
	@Override
	public final void onFinished() {
        Download download = LizhiCore.getAccountStorage().downloadStorage.getDownload(programId);
        if (download != null) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(download.radioId);
            if (radio != null) {
                infoView.setText(radio.name + "    " + String.format("%02d'%02d''", download.duration / 60, download.duration % 60));
            }
            updateDownloadState(GONE);
            downloadBtn.setVisibility(GONE);
        }
	}

	/**
	 * Uses the same info text as onFinished but keeps the download button visible.
	 */
	@Override
	public final void onReset() {
        Download download = LizhiCore.getAccountStorage().downloadStorage.getDownload(programId);
        if (download != null) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(download.radioId);
            if (radio != null) {
                infoView.setText(radio.name + "    " + String.format("%02d'%02d''", download.duration / 60, download.duration % 60));
            }
            updateDownloadState(VISIBLE);
        }
	}
}
