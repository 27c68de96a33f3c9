/*
 * Shows a program's cover, its name, and the radio name with the program's duration. bindProgram
 * writes into the child views cached by initViews, and only when radio info, user info and program
 * are all non-null.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.util.FormatUtils;

public class MomentProgramView extends RelativeLayout {
    private ImageView coverImage;
    private TextView nameText;
    private Program program;
    private TextView timeText;

    public MomentProgramView(Context context) {
        super(context, null);
        initViews();
    }

    /**
     * Caches the three child views by id; bindProgram writes through these references.
     */
    public final void initViews() {
        this.coverImage = (ImageView) findViewById(R.id.moment_program_img_cover);
        this.nameText = (TextView) findViewById(R.id.moment_program_name);
        this.timeText = (TextView) findViewById(R.id.moment_program_time_and_duration);
    }

    public final void bindProgram(Radio2 radioInfo, UserInfo userInfo, Program program) {
        if (radioInfo != null && userInfo != null && program != null) {
            this.program = program;
            String coverUrl = null;
            // The program's own image is preferred, with the radio's thumbnail as the fallback;
            // with neither, only the default cover shows.
            if (!FormatUtils.isEmptyString(program.imageUrl)) {
                coverUrl = program.imageUrl;
            } else if (!(radioInfo.cover == null || radioInfo.cover.thumb == null)) {
                coverUrl = radioInfo.cover.thumb.url;
            }
            this.coverImage.setImageResource(R.drawable.ic_default_radio_cover);
            if (!FormatUtils.isNullOrEmpty(coverUrl)) {
                ImageLoader.getInstance().displayImage(coverUrl, this.coverImage);
            }
            this.nameText.setText(program.name);
            // Duration is taken as seconds and split into minutes and seconds without wrapping
            // hours, so 3725 gives 62'05''.
            this.timeText.setText(radioInfo.name + "  " + String.format("%02d'%02d''",
                    Integer.valueOf(this.program.duration / 60), Integer.valueOf(this.program.duration % 60)));
        }
    }
}
