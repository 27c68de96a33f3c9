/*
 * Home screen with a nav header above a ViewPager that holds three fragments in order: home page,
 * program downloads and track downloads. Index changes from the header move the pager through
 * onIndexChanged, and the pager adapter reports position changes to a TempNavPositionListener that
 * holds this activity. The play-progress view is unregistered when the activity is destroyed.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;
import com.dorvinia.lizhifm.subApp.templates.radio.HomePageFragment;
import com.dorvinia.lizhifm.subApp.templates.radio.ProgramDownloadFragment;
import com.dorvinia.lizhifm.subApp.templates.radio.TrackDownloadFragment;
import com.dorvinia.lizhifm.subApp.templates.views.SubNavHeaderView;
import com.dorvinia.lizhifm.subApp.templates.views.Tem13PlayProgressView;

import java.util.ArrayList;
import java.util.List;

public class SubTemp13HomeActivity extends BaseActivity implements SubNavHeaderView.ChangeIndexListener {
    SubNavHeaderView navHeader;
    private ViewPager viewPager;
    private Tem13PlayProgressView playProgressView;
    /**
     * Filled once in onCreate and handed to the pager adapter.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBaseLayout(R.layout.activity_temp13_home, false);

        navHeader = (SubNavHeaderView) findViewById(R.id.nav_header);
        viewPager = (ViewPager) findViewById(R.id.home_viewpager);

        navHeader.setChangeIndexListener(this);
        playProgressView = (Tem13PlayProgressView) findViewById(R.id.progress_view);

        HomePageFragment homePageFragment = new HomePageFragment();
        ProgramDownloadFragment programDownloadFragment = new ProgramDownloadFragment();
        TrackDownloadFragment trackDownloadFragment = new TrackDownloadFragment();

        fragments.add(homePageFragment);
        fragments.add(programDownloadFragment);
        fragments.add(trackDownloadFragment);

        // The fragment list order fixes the page positions that onIndexChanged gets from the nav
        // header.
        MessageTabPagerAdapter pagerAdapter = new MessageTabPagerAdapter(getSupportFragmentManager(),viewPager,fragments);
        pagerAdapter.listener = new TempNavPositionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playProgressView != null) {
            playProgressView.unregister();
        }
    }

    @Override
    public final void onIndexChanged(int position) {
        if (viewPager != null) {
            // Position 0 is the home page, 1 the program downloads and 2 the track downloads.
            viewPager.setCurrentItem(position);
        }
    }
}
