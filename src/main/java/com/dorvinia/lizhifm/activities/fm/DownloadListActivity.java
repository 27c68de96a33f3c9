/*
 * Hosts two tabs in a ViewPager, downloaded programs and downloads grouped by podcast, linked to a
 * TabLayout. A header tap scrolls the visible tab's list back to the top. A downloading indicator
 * keeps bouncing while the download storage reports a row as downloading. The check runs in
 * onStart, so it is repeated each time the screen becomes visible.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.DownloadListFragment;
import com.dorvinia.lizhifm.activities.fm.fragment.DownloadPodcastCategoryFragment;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;
import com.dorvinia.lizhifm.views.tablayout.TabPagerAdapter;

public class DownloadListActivity extends LoginFlowActivity implements Header.OnHeadClickListener {

    private Header header;
    ViewPager viewPager;
    private TabLayout tabLayout;
    private View downloadingLayout;
    private ImageView downloadingImg;

    /**
     * Kept as fields so that onHeadClick can reach the fragments' list views directly.
     */
    private DownloadListFragment listFragment;
    private DownloadPodcastCategoryFragment fmInfoFragment;

    private TabPagerAdapter pagerAdapter;

    public static Intent createIntent(Context context) {
        IntentBuilder builder = new IntentBuilder(context, DownloadListActivity.class);
        return builder.intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        header = (Header) findViewById(R.id.header);
        header.setOnHeadClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.download_viewpager);
        tabLayout = (TabLayout) findViewById(R.id.download_tab_layout);
        downloadingLayout = findViewById(R.id.downloading_layout);
        downloadingImg = (ImageView) downloadingLayout.findViewById(R.id.downloading_img);
        listFragment = new DownloadListFragment();
        fmInfoFragment = new DownloadPodcastCategoryFragment();

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tab order follows the order of addFragment calls: programs at position 0, podcasts at
        // position 1.
        pagerAdapter.addFragment(listFragment, getResources().getString(R.string.program_info_title));
        pagerAdapter.addFragment(fmInfoFragment, getResources().getString(R.string.fminfo_title));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        com.j.a.a_2.c(this, "EVENT_FINDER_SUB_DOWNLOAD_LIST_EXPOSURE");
        tabLayout.setOnTabSelectedListener(new DownloadListTabSelectedListener(this));

        //点击事件设置
        header.setLeftButtonOnClickListener(new DownloadListFinishClickListener(this));
        downloadingLayout.setOnClickListener(new DownloadListDownloadingClickListener(this));
    }

    // 当前页的列表滚动回顶部
    @Override
    public final void onHeadClick() {
        if (pagerAdapter != null && viewPager != null) {
            // The fragment type decides which list scrolls. Only the podcast branch checks that
            // its listView is non-null, so the programs fragment must have created its list before
            // the header is tapped.
            Fragment curFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
            if (curFragment != null) {
                if (curFragment instanceof DownloadListFragment && listFragment != null) {
                    if (listFragment.listView.getFirstVisiblePosition() > 10) {
                        listFragment.listView.setSelection(10);
                    }
                    listFragment.listView.smoothScrollToPosition(0);
                } else if (curFragment instanceof DownloadPodcastCategoryFragment && fmInfoFragment != null) {
                    if (fmInfoFragment.listView != null) {
                        if (fmInfoFragment.listView.getFirstVisiblePosition() > 10) {
                            fmInfoFragment.listView.setSelection(10);
                        }
                        fmInfoFragment.listView.smoothScrollToPosition(0);
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check runs again on every start, so the animation is started or cleared to match the
        // current download state whenever the user returns.
        if (LizhiCore.getAccountStorage().downloadStorage.findFirstDownloading("_id") != null) {
            // Moves the icon vertically from -6 dp to +6 dp over 2000 ms and restarts from the top
            // on each repeat, with no end.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, -0, -
                    DisplayUtils.dpToPx(this, 6), DisplayUtils.dpToPx(this, 6));
            translateAnimation.setDuration(2000);
            //设置循环
            translateAnimation.setRepeatCount(Animation.INFINITE);
            translateAnimation.setRepeatMode(Animation.RESTART);
            downloadingImg.startAnimation(translateAnimation);
        } else {
            downloadingImg.clearAnimation();
        }
    }


}
