/*
 * A player screen that assigns the inherited control fields before calling initPlayerControls. It
 * then shows the playing radio's name, its cover and the position as "elapsed/total". The
 * background is a darkened, blurred copy of a cover built by applyBlurredBackground, which
 * replaces blurBitmap and recycles the previous one. showProgram reloads the name and covers only
 * when a program belongs to a different radio than the one shown.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.bitmap.BitmapProcessor;

public class SubTemplate23PlaycontrolActivity extends BasePlayerActivity {

    ImageView rootView;

    private ImageView coverView;

    private TextView titleText, posText;

    private long currentRadioId;

    /**
     * Owned by this activity. Each new blur replaces it, and the old bitmap is recycled only after
     * the view has switched to the new one.
     */
    Bitmap blurBitmap;

    // Scales the cover (or the default cover) to 160x160, darkens and blurs it, then shows it as the background
    static void applyBlurredBackground(SubTemplate23PlaycontrolActivity activity, Bitmap bitmap) {
        try {
            if (bitmap == null) {
                // Without a cover, the default radio cover drawable is used instead.
                bitmap = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.a_default_radio_cover))
                        .getBitmap();
            }
            if (bitmap != null) {
                // The source is squeezed into 160x160 whatever its aspect ratio. Example: a
                // 640x480 cover is scaled by 1/4 horizontally and 1/3 vertically before blurring.
                Bitmap scaled = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(scaled);
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        new Rect(0, 0, 160, 160), new Paint());
                // Paints black at alpha 76 of 255 over the whole bitmap, which darkens it by about
                // 30 percent.
                canvas.drawARGB(76, 0, 0, 0);
                Bitmap oldBitmap = activity.blurBitmap;
                activity.blurBitmap = new BitmapProcessor(scaled).blur(100);
                // The intermediate bitmap is freed as soon as the blurred one exists.
                if (scaled != null && !scaled.isRecycled()) {
                    scaled.recycle();
                }
                // If the blur returned null, the old bitmap stays in view and is not recycled.
                if (activity.blurBitmap != null) {
                    activity.rootView.setImageBitmap(activity.blurBitmap);
                    if (oldBitmap != null && !oldBitmap.isRecycled()) {
                        oldBitmap.recycle();
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including an out-of-memory error, is logged and leaves the current
            // background unchanged.
            Logger.error(e);
        }
    }

    public static Intent newIntent(Context context) {
        IntentBuilder builder = new IntentBuilder(context,
                SubTemplate23PlaycontrolActivity.class);
        return builder.intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_template23_play_control_activity);
        coverView = (ImageView) findViewById(R.id.radio_cover);
        titleText = (TextView) findViewById(R.id.txt_title);
        posText = (TextView) findViewById(R.id.play_pos);
        programNameView = (TextView) findViewById(R.id.program_name);
        // These fields must be set before initPlayerControls runs. nextButton holds the play_pause
        // button and playButton holds the play_next one, which is why onPlayStateChanged changes
        // nextButton's image.
        prevButton = (Button) findViewById(R.id.play_pre);
        nextButton = (Button) findViewById(R.id.play_pause);
        playButton = (Button) findViewById(R.id.play_next);
        seekBar = (SeekBar) findViewById(R.id.progressbar);
        rootView = (ImageView) findViewById(R.id.root_view);

        initPlayerControls();

        findViewById(R.id.img_back_finish)
                .setOnClickListener(
                        new SubTemplate23PlayControlCloseListener(
                                this));

        confirmOnBack = false;
    }

    @Override
    public final void onTimeChanged(int currPos, int duration) {
        // Both values are formatted the same way, giving a label such as elapsed/total.
        posText.setText(FormatUtils.formatDuration((long) currPos) + "/"
                + FormatUtils.formatDuration((long) duration));
    }

    @Override
    public final void showProgram(Program program) {
        // A null program, or one from the radio already shown, returns early, so the covers are
        // not reloaded for every program of the same radio.
        if (null == program || program.radioId == currentRadioId) {
            return;
        }
        currentRadioId = program.radioId;
        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(
                currentRadioId);
        if (null != radio) {
            titleText.setText(radio.name);
            if (null != radio.cover && null != radio.cover.original) {
                String url = radio.cover.original.url;
                if (!FormatUtils.isNullOrEmpty(url)) {
                    ImageLoader.getInstance().load(url, coverView);
                }
            }
        }
        // The radio is read again to load the same cover into rootView, this time with
        // SubTemplate23CoverLoadListener attached.
        radio = LizhiCore.getAccountStorage().radioStorage.getRadio(
                currentRadioId);
        if (null != radio) {
            if (null != radio.cover && null != radio.cover.original) {
                String url = radio.cover.original.url;
                if (!FormatUtils.isNullOrEmpty(url)) {
                    ImageLoader.getInstance().load(url, rootView,
                            new SubTemplate23CoverLoadListener(this));
                }
            }
        }
    }

    @Override
    public final void onPlayStateChanged(boolean playing) {
        // State changes are ignored until controlsReady is set.
        if (controlsReady) {
            if (playing) {
                nextButton
                        .setBackgroundResource(R.drawable.check_template19_play_pause_selector);
            } else {
                nextButton
                        .setBackgroundResource(R.drawable.check_template19_play_play_selector);
            }
        }
    }
}
