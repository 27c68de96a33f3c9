/*
 * Shows one radio on two pages, a program list and an intro, switched by the nav bar or through
 * the pager adapter's listener. The radio id comes from the intent written by createIntent and is
 * passed to both fragments. The radio name is shown when the radio is in local storage. The
 * progress view is released in onDestroy.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.templates.radio.RadioIntroFragment2;
import com.dorvinia.lizhifm.subApp.templates.radio.RadioProgramListFragment;
import com.dorvinia.lizhifm.subApp.templates.views.SubTemplate21PlayProgressView;
import com.dorvinia.lizhifm.subApp.views.SubNAVGroupLayout;
import com.dorvinia.lizhifm.util.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

public class SubTemplate21RadioInfoActivity extends BaseActivity
{
    /** 电台id */
    private long radioId;

    /**
     * radio_id is put only when positive; without it onCreate reads 0.
     */
    public static Intent createIntent(Context context, long radioId)
    {
        IntentBuilder intentBuilder = new IntentBuilder(context, SubTemplate21RadioInfoActivity.class);

        if (radioId > 0)
        {
            intentBuilder.putLong("radio_id", radioId);
        }

        return intentBuilder.intent;
    }

    // 切换到指定页，只接受前两页
    static void selectPage(SubTemplate21RadioInfoActivity activity, int position)
    {
        // Only 0 and 1 are accepted, one per fragment. currentPosition, the nav bar and the pager
        // are moved together so they stay in step, with a smooth pager scroll.
        if (position >= 0 && position < 2)
        {
            activity.currentPosition = position;
            activity.navGroupLayout.setPosition(position);
            activity.viewPager.setCurrentItem(position, true);
        }
    }

    ViewPager viewPager;
    SubNAVGroupLayout navGroupLayout;

    private ImageView backImage;

    private TextView radioNameText;

    private SubTemplate21PlayProgressView playProgressView;

    /**
     * Written only by selectPage.
     */
    int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Read first because each fragment's arguments below carry it.
        radioId = getIntent().getLongExtra("radio_id", 0);
        setBaseLayout(R.layout.aa_check_list_template21_radio_info_activity, false);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        navGroupLayout = (SubNAVGroupLayout) findViewById(R.id.navgroup_layout);

        // navListener is a field initializer, so it already exists when onCreate runs.
        navGroupLayout.setData(getResources().getStringArray(R.array.sub_check_21_navibar_items), navListener);

        backImage = (ImageView) findViewById(R.id.img_back);
        radioNameText = (TextView) findViewById(R.id.radio_name);
        playProgressView = (SubTemplate21PlayProgressView) findViewById(R.id.play_progress_view);

        RadioProgramListFragment programListFragment = new RadioProgramListFragment();
        Bundle args = new Bundle();
        args.putLong("radio_id", radioId);
        programListFragment.setArguments(args);

        RadioIntroFragment2 radioIntroFragment = new RadioIntroFragment2();
        args = new Bundle();
        args.putLong("radio_id", radioId);
        radioIntroFragment.setArguments(args);

        // Order fixes page indexes: 0 is the program list and 1 the intro, the two indexes
        // selectPage accepts.
        fragments.add(programListFragment);
        fragments.add(radioIntroFragment);

        backImage.setOnClickListener(new RadioInfoCloseListener(this));

        final Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);

        if (radio != null)
        {
            // With no stored radio the name view keeps its layout text.
            radioNameText.setText(radio.name);
        }

        MessageTabPagerAdapter adapter = new MessageTabPagerAdapter(getSupportFragmentManager(), viewPager, fragments);

        adapter.listener = new SubTemplate21MessageListener(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the progress view found in onCreate.
        playProgressView.release();
    }

    private List<Fragment> fragments = new ArrayList<Fragment>();

    private SubNAVGroupLayout.PositionListener navListener = new SubTemplate21NavListener(this);

}
