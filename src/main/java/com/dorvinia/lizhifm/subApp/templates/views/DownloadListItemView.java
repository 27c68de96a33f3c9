/*
 * List row for one DownloadTask. setDownload gives the task's record to the row's Tem13DownloadBtn
 * and looks up the program and radio in account storage. It fills the name, radio and duration
 * text, then shows either a check image for completed tasks or a cover image for the rest. A date
 * header appears when the task is selected. Clicks go to DownloadItemClickListener, which reads
 * the package-private download field and calls updateCheck back.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.text.SimpleDateFormat;

public final class DownloadListItemView extends LinearLayout {
    private ImageView coverView;
    private ImageView checkView;
    private TextView durationView;
    /**
     * Null until setDownload runs. It is package-private so DownloadItemClickListener can read it.
     */
    DownloadTask download;
    private Tem13DownloadBtn downloadBtn;
    private TextView programNameView;
    private TextView radioNameView;
    private View titleLayout;
    private TextView titleView;

    public DownloadListItemView(Context context) {
        this(context, (byte) 0);
    }

    private DownloadListItemView(Context context, byte ignored) {
        super(context, null);
        inflate(context, R.layout.tem13_view_download_list_item, this);
        this.coverView = (ImageView) findViewById(R.id.img_program_cover);
        this.checkView = (ImageView) findViewById(R.id.img_check);
        this.programNameView = (TextView) findViewById(R.id.program_name);
        this.radioNameView = (TextView) findViewById(R.id.radio_name);
        this.durationView = (TextView) findViewById(R.id.program_duration);
        this.titleLayout = findViewById(R.id.title_layout);
        this.titleView = (TextView) findViewById(R.id.txt_title_view);
        this.downloadBtn = (Tem13DownloadBtn) findViewById(R.id.download_btn);
        setOnClickListener(new DownloadItemClickListener(this));
    }

    /**
     * Shows the _p check image when paused is true and the _n image otherwise. It requires
     * download to be non-null, and both callers check that first.
     */
    final void updateCheck() {
        if (this.download.paused) {
            this.checkView.setImageResource(R.drawable.bb_23_btn_selected_p);
        } else {
            this.checkView.setImageResource(R.drawable.bb_23_btn_selected_n);
        }

    }

    public final void setDownload(DownloadTask download) {
        this.download = download;
        // A null task only clears the field; the views keep their previous content.
        if (this.download != null) {
            this.downloadBtn.setDownload(this.download.download);
            Program program = LizhiCore.getAccountStorage().programStorage.getProgram(download.download.programId);
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(download.download.radioId);
            // If either lookup misses, only the button is updated, and the texts, images and
            // header keep their earlier values.
            if (program != null && radio != null) {
                programNameView.setText(program.name);
                radioNameView.setText(radio.name);
                // For example, a duration of 125 gives 125/60 = 2 and 125%60 = 5, which shows as
                // 02'05''.
                durationView.setText(String.format("%02d'%02d''", program.duration / 60, program.duration % 60));
                if (download.completed) {
                    coverView.setVisibility(View.GONE);
                    checkView.setVisibility(View.VISIBLE);
                    updateCheck();
                } else {
                    coverView.setVisibility(View.VISIBLE);
                    checkView.setVisibility(View.GONE);
                    // The default cover is set first, so it shows while a URL loads and stays when
                    // no URL is found.
                    coverView.setImageResource(R.drawable.a_default_radio_list_cover);
                    String imageUrl = program.imageUrl;
                    // Falls back to the radio's thumbnail URL when the program has no image URL,
                    // but only if both the cover and the thumb exist.
                    if (FormatUtils.isNullOrEmpty(imageUrl) && radio.cover != null && radio.cover.thumb != null) {
                        imageUrl = radio.cover.thumb.url;
                    }

                    if (!FormatUtils.isNullOrEmpty(imageUrl)) {
                        ImageLoader.getInstance().displayImage(imageUrl, coverView);
                    }
                }

                if (download.selected) {
                    titleLayout.setVisibility(View.VISIBLE);
                    // The header fills the download_data format string with the record's
                    // lastModifyTime, formatted as yyyy-MM-dd.
                    titleView.setText(String.format(getResources().getString(R.string.download_data), (new SimpleDateFormat("yyyy-MM-dd")).format(download.download.lastModifyTime)));
                } else {
                    titleLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
