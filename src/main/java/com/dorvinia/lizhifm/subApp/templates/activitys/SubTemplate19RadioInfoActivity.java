/*
 * Radio detail screen that shows a blurred cover as the background, the radio title, and a
 * stretching header holding a cover view and a program list view, both given the radio id from the
 * intent. The cover url loads into the background image with Template19ImageLoadListener.
 * applyBlurredBackground makes the blurred bitmap, keeps it in blurredCover and recycles the
 * bitmap it replaces. Header measure and scroll events and the close button go to listeners
 * holding this activity. onDestroy removes the program list view from scene type 55 listeners.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.views.SubProgramListView;
import com.dorvinia.lizhifm.subApp.views.RadioCoverView;
import com.dorvinia.lizhifm.subApp.views.SubStretchHeaderView;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.bitmap.BitmapProcessor;

public class SubTemplate19RadioInfoActivity extends BaseActivity {
    private long radioId;
    private TextView titleText;
    private ImageView closeButton;
    ImageView backgroundImage;

    SubStretchHeaderView stretchHeader;
    private RadioCoverView radioInfoView;
    SubProgramListView contentView;
    Bitmap blurredCover;

    public static Intent newIntent(Context context, long radioId) {
        IntentBuilder intentBuilder = new IntentBuilder(context, SubTemplate19RadioInfoActivity.class);
        // The id is put in only when positive; otherwise onCreate reads the default 0 and calls
        // finish.
        if (radioId > 0) {
            intentBuilder.putLong("radio_id", radioId);
        }
        return intentBuilder.intent;
    }

    // Draws a darkened 160x160 copy of the cover (or the default cover), blurs it and shows it as the background.
    static void applyBlurredBackground(SubTemplate19RadioInfoActivity activity, Bitmap bitmap) {
        try {
            if (bitmap == null) {
                bitmap = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.a_default_radio_cover))
                        .getBitmap();
            }
            if (bitmap != null) {
                // A fixed 160x160 copy keeps the blur input small whatever the source size; the
                // source is stretched to fill it without keeping its aspect ratio.
                Bitmap scaledCover = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(scaledCover);
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        new Rect(0, 0, 160, 160), new Paint());
                // Black at alpha 76 of 255 darkens the copy by about 30 percent before blurring.
                canvas.drawARGB(76, 0, 0, 0);
                // The old bitmap is kept so it can be recycled only after the new one is shown, so
                // the ImageView is never left holding a recycled bitmap.
                Bitmap oldCover = activity.blurredCover;
                activity.blurredCover = new BitmapProcessor(scaledCover).blur(100);
                // The 160x160 copy is no longer needed once blur has returned.
                if (scaledCover != null && !scaledCover.isRecycled()) {
                    scaledCover.recycle();
                }
                // If blur returns null, the previous background stays shown and is not recycled.
                if (activity.blurredCover != null) {
                    activity.backgroundImage.setImageBitmap(activity.blurredCover);
                    if (oldCover != null && !oldCover.isRecycled()) {
                        oldCover.recycle();
                    }
                }
            }
        } catch (Throwable e) {
            // Any error, including running out of memory, is logged and leaves the background as
            // it was.
            Logger.exception(e);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBaseLayout(R.layout.activity_sub_template19_radioinfo, false);
        radioId = getIntent().getLongExtra("radio_id", 0L);
        if (radioId <= 0) {
            finish();
        }

        closeButton = (ImageView) findViewById(R.id.img_back_finish);
        backgroundImage = (ImageView) findViewById(R.id.img_radio_background);
        titleText = (TextView) findViewById(R.id.txt_title);
        stretchHeader = (SubStretchHeaderView) findViewById(R.id.radio_info_layout_gesture);
        radioInfoView = new RadioCoverView(this);
        contentView = new SubProgramListView(this);

        // The cover view is added first and the program list second, so the list sits below the
        // cover.
        stretchHeader.addView(radioInfoView);
        stretchHeader.addView(contentView);

        radioInfoView.setRadioId(radioId);
        contentView.setRadioId(radioId);

        // The title and background are set only when the radio is stored; otherwise the background
        // stays as laid out.
        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
        if (radio != null) {
            titleText.setText(radio.name);

            if (radio.cover != null && radio.cover.original != null) {
                String path = radio.cover.original.url;
                if (!FormatUtils.isNullOrEmpty(path)) {
                    ImageLoader.getInstance().displayImage(path, backgroundImage, new Template19ImageLoadListener(this));
                }
            }
        }

        stretchHeader.setOnMeasureCompletedListener(new Template19HeaderListener(this));
        stretchHeader.setContentViewCallback(contentView);
        stretchHeader.setOnYScrollChangedListener(new Template19ScrollListener(this));

        closeButton.setOnClickListener(new Template19RadioInfoFinishClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SubProgramListView contentView = this.contentView;
        // Detaches the program list view from scene type 55 replies once the activity is gone.
        LizhiCore.getNetSceneQueue().removeSceneListener(55, contentView);
    }

}
