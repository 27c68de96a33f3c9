/*
 * Shows one radio as a three-page pager (program list, play controls, intro) with page dots, a
 * blurred cover backdrop and previous, pause and next buttons. onCreate reads the radio id and
 * start page from the extras that createIntent writes, gives each fragment the radio id, starts
 * loading the cover, and registers with PlayListManager and PlayerController. onDestroy removes
 * both registrations and this activity's notification observers. Player state callbacks post
 * runnables to the main handler. Program changes post "play_program_change" and set whether the
 * previous and next buttons are enabled. The static helpers take the activity as an argument and
 * work on its package-visible fields.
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
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.templates.radio.ProgramListFragment;
import com.dorvinia.lizhifm.subApp.templates.radio.PlayControlTemplateFragment;
import com.dorvinia.lizhifm.subApp.templates.radio.RadioIntroFragment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.bitmap.BitmapProcessor;

import java.util.ArrayList;
import java.util.List;

public class SubTemplate20RadioInfoActivity extends BaseActivity
        implements PlayerListener, PlayListManager.PlaybackCallback
{
    /** 电台id */
    private long radioId;
    /**
     * Page to open first; onCreate applies it only when it is 0, 1 or 2.
     */
    private int curIndex;
    /**********底部UI组件*********/
    private Button prevButton;
    private Button pauseButton;
    private Button nextButton;
    private View titleLayout;
    /******** 圆点 ***********/
    ImageView dotImage1;
    ImageView dotImage2;
    ImageView dotImage3;
    /**********Bitmap*********/
    Bitmap coverBitmap;

    /**
     * Target of the cover load started in onCreate and of the blurred bitmap set by
     * updateBackupImage.
     */
    ImageView backupImage;

    /**
     * radio_id is put only when positive, so onCreate falls back to 0 otherwise. cur_index is
     * always put. Example: createIntent(ctx, 0, 1) opens page 1 with radioId 0.
     */
    public static Intent createIntent(Context context, long radioId, int curIndex)
    {
        IntentBuilder intentBuilder = new IntentBuilder(context, SubTemplate20RadioInfoActivity.class);

        if (radioId > 0)
        {
            intentBuilder.putLong("radio_id", radioId);
        }

        intentBuilder.putInt("cur_index", curIndex);

        return intentBuilder.intent;
    }

    // 高亮当前页对应的圆点
    static void updateDots(SubTemplate20RadioInfoActivity activity, int position)
    {
        // Only 0 and 1 get their own branch, so any other value, negative ones included, lights
        // the third dot.
        if (position == 0)
        {
            activity.dotImage1.setImageResource(R.drawable.bb_20_ic_dot_light);
            activity.dotImage2.setImageResource(R.drawable.bb_20_ic_dot_dark);
            activity.dotImage3.setImageResource(R.drawable.bb_20_ic_dot_dark);
        }
        else if (position == 1)
        {
            activity.dotImage1.setImageResource(R.drawable.bb_20_ic_dot_dark);
            activity.dotImage2.setImageResource(R.drawable.bb_20_ic_dot_light);
            activity.dotImage3.setImageResource(R.drawable.bb_20_ic_dot_dark);
        }
        else
        {
            activity.dotImage1.setImageResource(R.drawable.bb_20_ic_dot_dark);
            activity.dotImage2.setImageResource(R.drawable.bb_20_ic_dot_dark);
            activity.dotImage3.setImageResource(R.drawable.bb_20_ic_dot_light);
        }
    }

    // 将封面缩放、压暗并模糊后作为背景图
    static void updateBackupImage(SubTemplate20RadioInfoActivity activity, Bitmap bitmap)
    {
        try
        {
            // A null bitmap falls back to the default cover. If that drawable is not a
            // BitmapDrawable, the cast throws, and the catch below logs it.
            if (bitmap == null)
            {
                bitmap = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.a_default_radio_cover))
                        .getBitmap();
            }

            if (bitmap != null)
            {
                // The source is drawn into a fixed 160x160 bitmap whatever its size, so a 320x180
                // cover is squeezed to a square.
                Bitmap scaledBitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(scaledBitmap);
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        new Rect(0, 0, 160, 160), new Paint());
                // Fills over the scaled cover with black at alpha 76 of 255, darkening it before
                // the blur.
                canvas.drawARGB(76, 0, 0, 0);

                // The previous backdrop is kept so it can be recycled only after the view has been
                // given the new one, so the view is never left holding a recycled bitmap.
                Bitmap oldBitmap = activity.coverBitmap;
                activity.coverBitmap = new BitmapProcessor(scaledBitmap).blur(100);

                // The scaled intermediate is released once the blur call has returned.
                if (scaledBitmap != null && !scaledBitmap.isRecycled())
                {
                    scaledBitmap.recycle();
                }

                // When blur yields null, the view and the old bitmap stay as they were and nothing
                // is recycled.
                if (activity.coverBitmap != null)
                {
                    activity.backupImage.setImageBitmap(activity.coverBitmap);

                    if (oldBitmap != null && !oldBitmap.isRecycled())
                    {
                        oldBitmap.recycle();
                    }
                }
            }
        }
        catch (Throwable e)
        {
            // Any failure, out-of-memory errors included, is logged and the backdrop is left
            // unchanged.
            Logger.error(e);
        }
    }

    static void setPlaying(SubTemplate20RadioInfoActivity activity, boolean isPlaying)
    {
        activity.updatePauseButton(isPlaying);
    }

    /**
     * Player errors, events and progress are ignored here; only state changes are acted on.
     */
    @Override
    public void onPlayerError(String t, int result)
    {
    }

    @Override
    public void onPlayerEvent(String t, int event)
    {
    }

    @Override
    public void onProgressChanged(String t, float position)
    {
    }

    @Override
    public void onPlayStateChanged(String t, int state, long position, boolean isTimerDowm)
    {

        // States 0 and 2 post the show-progress runnable, 1 and 4 post the hide runnable, and 3
        // posts the second show runnable. Any other state does nothing. Work goes through
        // mainHandler so the runnables run on that handler's thread, not the caller's.
        switch (state) {
        case 0:
        case 2:
        {
            Logger.info("mediaPlayer state notify playing");
            LizhiApplicationDelegate.mainHandler.post(new SubTemplate20ShowProgressRunnable(this));

            break;
        }
        case 1:
        case 4:
        {
            Logger.info("mediaPlayer state notify stop");
            LizhiApplicationDelegate.mainHandler.post(new SubTemplate20HideProgressRunnable(this));

            break;
        }
        case 3:
        {
            Logger.info("mediaPlayer state notify playing");
            LizhiApplicationDelegate.mainHandler.post(new SubTemplate20ShowProgressRunnable2(this));

            break;
        }
        default:
            break;
        }

    }

    @Override
    public void onProgramChanged(boolean isPlaying, long id, Program program, int programListSize)
    {
        // The id argument is dropped; the rest goes to the shared onChanged path.
        onChanged(isPlaying, program, programListSize);
    }

    @Override
    public void onChanged(boolean isPlaying, Program program, int programListSize)
    {

        // program is dereferenced at once, so a null program throws here before the buttons are
        // updated.
        LizhiCore.getNotificationCenter().postNotification("play_program_change", program.programId);

        // canPlayNext(true) decides the next button and canPlayNext(false) the previous one.
        boolean enableNext = PlayListManager.canPlayNext(true);
        nextButton.setEnabled(enableNext);

        boolean enablePrev = PlayListManager.canPlayNext(false);
        prevButton.setEnabled(enablePrev);

    }

    /**
     * true shows the pause selector and false the play selector.
     */
    private void updatePauseButton(boolean isPaly)
    {

        if (isPaly)
        {
            pauseButton.setBackgroundResource(R.drawable.bb_check_template20_play_pause_selector);
        }
        else
        {
            pauseButton.setBackgroundResource(R.drawable.bb_check_template20_play_play_selector);
        }
    }

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below.
        setBaseLayout(R.layout.aa_check_list_template20_radio_info_activity, false);
        // Both extras default to 0 when absent, which opens page 0.
        radioId = getIntent().getLongExtra("radio_id", 0);
        curIndex = getIntent().getIntExtra("cur_index", 0);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        titleLayout = findViewById(R.id.title_layout);
        dotImage1 = (ImageView) findViewById(R.id.img1);
        dotImage2 = (ImageView) findViewById(R.id.img2);
        dotImage3 = (ImageView) findViewById(R.id.img3);

        backupImage = (ImageView) findViewById(R.id.backup_img);

        prevButton = (Button) findViewById(R.id.play_pre);
        pauseButton = (Button) findViewById(R.id.play_pause);
        nextButton = (Button) findViewById(R.id.play_next);

        // List order fixes page indexes: 0 is the program list, 1 the play controls and 2 the
        // intro. This matches the three dots and the curIndex range check.
        List<Fragment> fragments = new ArrayList<Fragment>();

        ProgramListFragment programListFragment = new ProgramListFragment();
        Bundle args = new Bundle();
        args.putLong("radio_id", radioId);
        programListFragment.setArguments(args);

        fragments.add(programListFragment);

        PlayControlTemplateFragment playControlTemplateFragment = new PlayControlTemplateFragment();
        args = new Bundle();
        args.putLong("radio_id", radioId);
        playControlTemplateFragment.setArguments(args);
        fragments.add(playControlTemplateFragment);

        RadioIntroFragment radioIntroFragment = new RadioIntroFragment();
        args = new Bundle();
        args.putLong("radio_id", radioId);
        radioIntroFragment.setArguments(args);
        fragments.add(radioIntroFragment);

        MessageTabPagerAdapter adapter = new MessageTabPagerAdapter(getSupportFragmentManager(), viewPager, fragments);
        adapter.listener = new SubTemplate20MessageListener(this);

        final Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
        // The cover load starts only for a radio found in local storage that has a non-empty
        // original cover URL; otherwise the backdrop is not loaded here.
        if (radio != null)
        {
            if (radio.cover != null && radio.cover.original != null)
            {
                String path = radio.cover.original.url;

                if (!FormatUtils.isNullOrEmpty(path))
                {
                    ImageLoader.getInstance().displayImageWithListener(path, backupImage, new SubTemplate20CoverLoadListener(this));
                }
            }
        }

        titleLayout.setOnClickListener(new Template20RadioInfoFinishClickListener(this));

        prevButton.setOnClickListener(new DisableAudioClickListener(this));

        pauseButton.setOnClickListener(new PauseClickListener(this));

        nextButton.setOnClickListener(new EnableAudioClickListener(this));

        // The button's starting look comes from the engine's current state, not from a later
        // callback.
        int audioPlayState = LizhiCore.getAudioEngine().getPlayState();

        // 状态3、2、0按播放中处理
        updatePauseButton(audioPlayState == 3 || audioPlayState == 2 || audioPlayState == 0);

        // Registration comes after every view lookup, so callbacks never see null buttons.
        PlayListManager.addListener(this);
        PlayerController.getInstance().addListener(this);

        // An out-of-range index leaves the pager on its default page.
        if (curIndex >= 0 && curIndex < 3)
        {
            viewPager.setCurrentItem(curIndex);
        }
    }

    @Override
    protected void onDestroy()
    {
        // Undoes each registration made in onCreate, so the destroyed activity no longer receives
        // player or playlist callbacks.
        super.onDestroy();
        PlayListManager.removeListener(this);
        LizhiCore.getNotificationCenter().removeObserversForContext(this);
        PlayerController.getInstance().removeListener(this);
    }

    /**
     * Play order changes do not affect this screen.
     */
    @Override
    public void onPlayOrderChanged(int playOrder)
    {

    }

    @Override
    public void onPlayingProgramChanged(PlayingProgramData data, boolean fakeData)
    {

        // lastUpdateTime holds the playing program's id (PlayListManager fills it so), the value
        // that onChanged posts too.
        LizhiCore.getNotificationCenter().postNotification("play_program_change", data.lastUpdateTime);

        // Same button enablement as onChanged, so both change paths leave prev and next in the
        // same state.
        boolean enableNext = PlayListManager.canPlayNext(true);
        nextButton.setEnabled(enableNext);

        boolean enablePrev = PlayListManager.canPlayNext(false);
        prevButton.setEnabled(enablePrev);

    }

}
