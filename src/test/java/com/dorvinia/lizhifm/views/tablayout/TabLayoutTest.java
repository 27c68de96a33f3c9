package com.dorvinia.lizhifm.views.tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TabLayoutTest {

    private static final class TitledAdapter extends PagerAdapter {
        final String[] titles;

        TitledAdapter(String... titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = new View(container.getContext());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    // How the screens use it: setupWithViewPager, then listeners that move the pager to the chosen tab.
    @Test
    public void tabsFollowThePagerAndClicksReportTheTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new TitledAdapter("radios", "programs", "users"));
        TabLayout tabs = new TabLayout(activity);
        tabs.setupWithViewPager(pager);

        assertEquals(3, tabs.getTabCount());
        assertEquals("programs", tabs.getTabAt(1).text.toString());
        assertTrue(tabs.getTabAt(0).isSelected());

        final List<String> events = new ArrayList<String>();
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.TabItem tab) {
                events.add("selected " + tab.position);
            }

            @Override
            public void onTabUnselected(TabLayout.TabItem tab) {
                events.add("unselected " + tab.position);
            }
        });
        tabs.setOnTabItemClickListener(new TabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(TabLayout.TabItem tab) {
                events.add("clicked " + tab.position);
            }
        });

        // Swiping the pager selects the matching tab.
        pager.setCurrentItem(2, false);
        assertTrue(tabs.getTabAt(2).isSelected());
        assertEquals("[unselected 0, selected 2]", events.toString());

        // Tapping a tab selects it and reports the click; tapping the selected one reports only the click.
        events.clear();
        tabs.getTabAt(1).view.performClick();
        tabs.getTabAt(1).view.performClick();
        assertEquals("[unselected 2, selected 1, clicked 1, clicked 1]", events.toString());
    }
}
