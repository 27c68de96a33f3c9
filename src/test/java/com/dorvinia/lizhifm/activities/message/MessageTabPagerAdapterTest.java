/*
 * Tests MessageTabPagerAdapter with two fragments that count their lifecycle calls, inside a bare
 * FragmentActivity that runs on the plain platform Application. The pager is measured and laid out
 * at 480x800 so that it builds its pages. One switch to page 1 is then checked against the pause
 * and resume counts and the listener's list of positions.
 */
package com.dorvinia.lizhifm.activities.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageTabPagerAdapterTest {

    /**
     * Counts resumes and pauses so the test can tell which page the adapter paused and which it
     * resumed; its view is a bare TextView.
     */
    public static class PageFragment extends Fragment {
        int resumes;
        int pauses;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new TextView(getActivity());
        }

        @Override
        public void onResume() {
            super.onResume();
            resumes++;
        }

        @Override
        public void onPause() {
            super.onPause();
            pauses++;
        }
    }

    // Each tab's fragment is added when the pager first builds its page, and the fragment's own
    // view is the page; switching tabs pauses the tab left, resumes the tab shown and tells the
    // listener which tab is now shown.
    @Test
    public void tabsShowTheirFragmentsAndSwitchingPausesTheTabLeft() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The fragment manager adds page fragments into a container found by id, so the pager
        // needs an id before any page is built.
        pager.setId(0x7f0afffe);
        activity.setContentView(pager);
        PageFragment first = new PageFragment();
        PageFragment second = new PageFragment();
        MessageTabPagerAdapter adapter = new MessageTabPagerAdapter(activity.getSupportFragmentManager(), pager,
                Arrays.<Fragment>asList(first, second));
        final List<Integer> shown = new ArrayList<Integer>();
        adapter.listener = new MessageTabPagerAdapter.OnPageSelectedListener() {
            @Override
            public void onPageChanged(int position) {
                shown.add(position);
            }
        };
        // Measuring and laying out the pager is what makes it populate its pages; without this
        // step neither fragment would be added.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);

        assertTrue(first.isAdded());
        assertSame(pager, first.getView().getParent());
        assertTrue(second.isAdded());

        // The counts are taken as baselines after setup because setup has already resumed the
        // first page; only the change that the switch causes is asserted.
        int firstPauses = first.pauses;
        int secondResumes = second.resumes;
        // Passing false switches without a smooth scroll, so the page change and its callbacks
        // happen at once.
        pager.setCurrentItem(1, false);

        assertEquals(firstPauses + 1, first.pauses);
        assertEquals(secondResumes + 1, second.resumes);
        // The listener must have received exactly one call, with position 1.
        assertEquals(Arrays.asList(1), shown);
    }
}
