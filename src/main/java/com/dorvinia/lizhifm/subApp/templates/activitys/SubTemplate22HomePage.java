/*
 * Home page with two pages, a radio group list and category tags, plus a nav bar. Nav bar
 * selections and the pager adapter's listener both lead to selectPage, which keeps
 * currentPosition, the nav bar and the pager in step.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;
import com.dorvinia.lizhifm.subApp.fragments.RadioGroupListFragment;
import com.dorvinia.lizhifm.subApp.templates.radio.CategoryTagsFragment;
import com.dorvinia.lizhifm.subApp.views.SubNAVGroupLayout;

import java.util.ArrayList;
import java.util.List;

public class SubTemplate22HomePage extends BaseActivity
{
    // 切换到指定页，只接受前两页
    static void selectPage(SubTemplate22HomePage page, int position)
    {
        // Positions other than 0 and 1 are ignored, matching the two fragments added in onCreate.
        if (position >= 0 && position < 2)
        {
            page.currentPosition = position;
            page.navGroupLayout.setPosition(position);
            page.viewPager.setCurrentItem(position, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setBaseLayout(R.layout.aa_sub_template22_home_activity, false);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        navGroupLayout = (SubNAVGroupLayout) findViewById(R.id.navgroup_layout);

        navGroupLayout.setData(getResources().getStringArray(R.array.sub_check_22_navibar_items), navListener);

        CategoryTagsFragment categoryTagsFragment = new CategoryTagsFragment();

        RadioGroupListFragment radioSelectionListFragment = new RadioGroupListFragment();

        // Order fixes page indexes: 0 is the radio group list and 1 the category tags.
        fragments.add(radioSelectionListFragment);
        fragments.add(categoryTagsFragment);

        MessageTabPagerAdapter adapter = new MessageTabPagerAdapter(getSupportFragmentManager(), viewPager, fragments);

        adapter.listener = new SubTemplate22MessageListener(this);
    }

    ViewPager viewPager;
    SubNAVGroupLayout navGroupLayout;
    int currentPosition;

    private List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Created when the activity is constructed, so it is non-null when onCreate passes it to
     * setData.
     */
    private SubNAVGroupLayout.PositionListener navListener = new SubTemplate22NavListener(this);

}
