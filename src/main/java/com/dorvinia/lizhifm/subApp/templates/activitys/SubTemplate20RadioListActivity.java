/*
 * Lists radios as a three-column grid with pull refresh and pull loading turned off, a top-bar
 * play view and a header view. Of up to 20 radio ids read from local storage, the first goes to
 * the header and the rest to the grid adapter. The activity observes "radio_update_key" until
 * onDestroy.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioGridAdapter2;
import com.dorvinia.lizhifm.subApp.templates.views.RadioHeaderView;
import com.dorvinia.lizhifm.subApp.templates.views.SubCheckTopBarMusicPlayView;
import com.dorvinia.lizhifm.subApp.views.PullUpRefreshPullDownLoadingListGrid;

import java.util.ArrayList;
import java.util.List;

public class SubTemplate20RadioListActivity extends SubRadioIdsActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aa_template20_radio_list_activity);
        listView = (PullUpRefreshPullDownLoadingListGrid) findViewById(R.id.listview);
        headerText = (TextView) findViewById(R.id.header_txt);
        headerText.setText(getResources().getString(R.string.app_name));

        // 设置ListView为3列显示
        listView.setRowCount(3);
        // 不显示PullUp布局
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);

        topBarPlayView = (SubCheckTopBarMusicPlayView) findViewById(R.id.music_control);
        topBarPlayView.setIconResources(R.drawable.bb_20_ic_playing, R.anim.check_topbar_musicplayer_spec_template20);

        listView.setOnItemClickListener(new RadioListItemClickListener2(this));

        topBarPlayView.setMusicPlayViewClickListener(new RadioListPlayViewListener(this));

        headerView = new RadioHeaderView(this);
        listView.addHeaderView(headerView);

        // Asks the superclass to load up to 20 radio ids before the grid adapter is built.
        loadRadioIds(20);
        adapter = new RadioGridAdapter2(this);

        List<Long> localRadioIds = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 20);
        List<Long> headerIds = new ArrayList<Long>();
        long headerId = 0;

        // Splits the stored ids. Example: [7, 3, 9] gives header 7 and grid [3, 9]. An empty list
        // gives header id 0 and an empty grid.
        if (localRadioIds.size() > 0)
        {
            for (int i = 0; i < localRadioIds.size(); i++)
            {
                if (i == 0)
                {
                    headerId = localRadioIds.get(i);
                }
                else
                {
                    headerIds.add(localRadioIds.get(i));
                }
            }

        }

        adapter.addRadioIds(headerIds);

        listView.setAdapter(adapter);

        headerView.setRadioId(headerId);

        LizhiCore.getNotificationCenter().addObserver("radio_update_key", this);
    }

    /**
     * Hands the grid adapter to SubRadioIdsActivity.
     */
    @Override
    BaseAdapter getRadioAdapter()
    {
        return adapter;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Ends the observation registered at the end of onCreate.
        LizhiCore.getNotificationCenter().unregisterObserver(this);
    }

    private SubCheckTopBarMusicPlayView topBarPlayView;

    private PullUpRefreshPullDownLoadingListGrid listView;

    private TextView headerText;

    RadioGridAdapter2 adapter;

    private RadioHeaderView headerView;

}
