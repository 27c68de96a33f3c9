/*
 * List row for a single program. It shows the cover, name, duration, comment and play counts,
 * radio line, row number, quality flag, download mark and playlist membership. setProgram, or
 * setProgramAt after storing the numbering inputs, swaps the per-program notification
 * subscriptions and calls refresh to draw everything. Later notifications reload the program from
 * program storage and redraw all or part of the row. setRadio and the numbering inputs only take
 * effect at the next refresh, so they must be set before the program.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class ProgramListItemView2 extends RelativeLayout implements NotificationObserver {
    /**
     * Static, so the 24dp conversion runs once, for the first row built; a value of zero means it
     * has not been computed yet.
     */
    private static int coverSize = 0;
    private TextView commentsView;
    private TextView durationView;
    private TextView hqFlagView;
    private ImageView coverView;
    private TextView infoView;
    public Program program;
    public Radio2 radio;
    public UserInfo jockey;
    private TextView nameView;
    private TextView numberView;
    private TextView playCountView;
    private ImageView downloadStatusView;
    private ProgramOptions programOptions;
    /**
     * startIndex and totalCount are used only to compute the row number in refresh.
     */
    private int startIndex;
    private int totalCount;
    /**
     * The value 9 selects the album layout; any other value uses the general program layout.
     */
    private int layoutType = 0;
    private boolean enabled = true;

    public ProgramListItemView2(Context context, int layoutType) {
        super(context);
        this.layoutType = layoutType;
        if (this.layoutType == 9) {
            inflate(context, R.layout.view_album_program_list_item, this);
        } else {
            inflate(context, R.layout.view_program_list_item, this);
        }
        if (coverSize == 0) {
            coverSize = DisplayUtils.dpToPx(getContext(), 24.0f);
        }
        this.numberView = (TextView) findViewById(R.id.program_list_item_no_txt);
        this.nameView = (TextView) findViewById(R.id.program_item_text_name);
        this.durationView = (TextView) findViewById(R.id.program_item_duration_txt);
        this.commentsView = (TextView) findViewById(R.id.program_item_comments_txt);
        this.downloadStatusView = (ImageView) findViewById(R.id.program_list_item_download_status_img);
        this.hqFlagView = (TextView) findViewById(R.id.img_hq_flag);
        this.playCountView = (TextView) findViewById(R.id.program_item_play_count_txt);
        this.coverView = (ImageView) findViewById(R.id.program_list_item_img_cover);
        // The album layout has no info view, so infoView stays null there and refresh skips the
        // radio line.
        if (this.layoutType != 9) {
            this.infoView = (TextView) findViewById(R.id.program_item_text_info);
        }
    }

    /**
     * Returns at once without a program. Otherwise it redraws every part of the row from the
     * current program and radio fields.
     */
    private void refresh() {
        if (this.program != null) {
            String url = null;
            // The program's own image wins. If that is null or empty, the radio's thumbnail is
            // used when every link of the chain is present; otherwise url stays null and the
            // loader is given null.
            if (FormatUtils.isNullOrEmpty(this.program.imageUrl)) {
                if (!(this.radio == null || this.radio.cover == null || this.radio.cover.thumb == null || this.radio.cover.thumb.url == null)) {
                    url = this.radio.cover.thumb.url;
                }
            } else if (this.program.imageUrl != null) {
                url = this.program.imageUrl;
            }
            ImageLoader.getInstance().displayImage(url, this.coverView);
            Logger.debug("ProgramListItem imageUrl=%s", url);
            this.nameView.setText(FormatUtils.nullToEmpty(this.program.name));
            // Duration is in seconds, so 125 gives 02'05''. Minutes are not capped, so 3725 gives
            // 62'05''.
            String durationText = String.format("%02d'%02d''", new Object[]{Integer.valueOf(this.program.duration / 60), Integer.valueOf(this.program.duration % 60)});
            this.durationView.setText(durationText);
            this.commentsView.setText(FormatUtils.formatCompactNumber(this.program.comments));
            if (!(this.radio == null || this.infoView == null)) {
                // The waveband and the radio name are joined with two spaces, for example FM97.4
                // followed by two spaces and the name.
                this.infoView.setText("FM" + this.radio.waveband + "  " + this.radio.name);
            }
            // With a known total the numbers count down: a total of 50 shows No.50 at index 0 and
            // No.1 at index 49. Without a total the numbers count up, so index 0 shows No.1.
            if (this.totalCount > 0) {
                this.numberView.setText("No." + String.valueOf(this.totalCount - this.startIndex));
            } else {
                this.numberView.setText("No." + String.valueOf(this.startIndex + 1));
            }
            if (this.program.hasPlayUrl()) {
                this.hqFlagView.setVisibility(VISIBLE);
            } else {
                this.hqFlagView.setVisibility(GONE);
            }
            updatePlayCount();
            updateDownloadStatus();
            // Programs already in the playlist storage get a different number color from the
            // others.
            if (this.program != null) {
                if (LizhiCore.getAccountStorage().playlistStorage.hasProgram(this.program.programId)) {
                    this.numberView.setTextColor(getResources().getColor(R.color.color_ccc7c0));
                } else {
                    this.numberView.setTextColor(getResources().getColor(R.color.color_423c35));
                }
            }
        }
    }

    private void updateDownloadStatus() {
        if (this.program != null) {
            if (LizhiCore.getAccountStorage().downloadStorage.isFinished(this.program.programId)) {
                this.downloadStatusView.setVisibility(VISIBLE);
            } else {
                this.downloadStatusView.setVisibility(GONE);
            }
        }
    }

    private void updatePlayCount() {
        if (this.program != null) {
            this.playCountView.setText(FormatUtils.formatCompactNumber(this.program.replayCount));
        }
    }

    /**
     * The numbering inputs are stored first because setProgram ends in refresh, which reads both
     * of them.
     */
    public final void setProgramAt(Program program, int startIndex, int totalCount) {
        this.startIndex = startIndex;
        this.totalCount = totalCount;
        setProgram(program);
    }

    @Override
    public final void onNotification(String key, Object obj) {
        if (this.program != null) {
            if (Program.updateProgramKey(this.program.programId).equals(key)) {
                this.program = LizhiCore.getAccountStorage().programStorage.getProgram(this.program.programId);
                refresh();
            } else if (Program.updateProgramLaudKey(this.program.programId).equals(key)) {
                this.program = LizhiCore.getAccountStorage().programStorage.getProgram(this.program.programId);
                updatePlayCount();
            } else if (Program.updateProgramPropertyKey(this.program.programId).equals(key)) {
                this.program = LizhiCore.getAccountStorage().programStorage.getProgram(this.program.programId);
                updatePlayCount();
            } else if ("program_download_finish".equals(key) && this.program.programId == Long.parseLong(obj.toString())) {
                updateDownloadStatus();
            }
        }
    }

    @Override
    public final Context getObserverContext() {
        return getContext();
    }

    public final void setJockey(UserInfo jockey) {
        this.jockey = jockey;
    }

    /**
     * Unsubscribes from the old program's keys before subscribing to the new one's, so a recycled
     * row does not react to its earlier program. Passing null only unsubscribes, and because
     * refresh then returns early, the old content stays on screen.
     */
    public final void setProgram(Program program) {
        if (this.program != null) {
            LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramKey(this.program.programId), this);
            LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramLaudKey(this.program.programId), this);
            LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramPropertyKey(this.program.programId), this);
            // The shared download key is dropped along with the old program and added back below
            // only when a new program is set.
            LizhiCore.getNotificationCenter().removeObserver("program_download_finish", this);
        }
        this.program = program;
        if (this.program != null) {
            LizhiCore.getNotificationCenter().addObserver(Program.updateProgramKey(this.program.programId), this);
            LizhiCore.getNotificationCenter().addObserver(Program.updateProgramLaudKey(this.program.programId), this);
            LizhiCore.getNotificationCenter().addObserver(Program.updateProgramPropertyKey(this.program.programId), this);
            LizhiCore.getNotificationCenter().addObserver("program_download_finish", this);
        }
        refresh();
    }

    public final void setProgramOptions(ProgramOptions programOptions) {
        this.programOptions = programOptions;
    }

    /**
     * Only stores the radio; the cover fallback and the info line pick it up at the next refresh.
     */
    public final void setRadio(Radio2 radio) {
        this.radio = radio;
    }

    public interface ProgramOptions {
    }
}
