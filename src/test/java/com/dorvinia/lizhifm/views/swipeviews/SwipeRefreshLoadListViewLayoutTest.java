package com.dorvinia.lizhifm.views.swipeviews;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.DataSetObserver;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SwipeRefreshLoadListViewLayoutTest {

    // While a pull-to-refresh runs, a change of the list's data waits until the list asks for it;
    // with refreshing turned off the list shows it at once.
    @Test
    public void dataChangesWaitWhileRefreshingAndPassAtOnceWhenRefreshIsOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeRefreshLoadListViewLayout layout = new SwipeRefreshLoadListViewLayout(activity);
        SwipeLoadListView list = new SwipeLoadListView(activity);
        list.setId(0x7f0affff);
        layout.addView(list);
        layout.bindListView(0x7f0affff);
        ArrayAdapter<String> data = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1);
        list.setAdapter(data);
        final int[] shown = {0};
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                shown[0]++;
            }
        });

        layout.setRefreshing(true);
        data.add("a");
        assertEquals(0, shown[0]);
        list.notifyPendingDataChanged();
        assertEquals(1, shown[0]);

        layout.setCanRefresh(false);
        data.add("b");
        assertEquals(2, shown[0]);
    }

    // A load-more that finishes at once (nothing more to fetch) leaves the list free for the next one.
    @Test
    public void aLoadMoreFinishedAtOnceLetsTheNextOneRun() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SwipeLoadListView list = new SwipeLoadListView(activity);
        final int[] loads = {0};
        list.setOnLoadingListener(new SwipeLoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loads[0]++;
                list.finishLoadMore();
            }
        });

        list.startLoadMore();
        list.startLoadMore();
        assertEquals(2, loads[0]);
    }
}
