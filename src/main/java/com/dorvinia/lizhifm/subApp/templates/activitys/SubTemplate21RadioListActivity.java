/*
 * Shows the locally stored radios as a plain list above a play-progress view. onCreate fills a
 * RadioListAdapter2 straight away from up to 20 stored radio ids, calls loadRadioIds(20), and
 * registers for "radio_update_key" notifications. getRadioAdapter returns that same adapter.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioListAdapter2;
import com.dorvinia.lizhifm.subApp.templates.views.SubTemplate21PlayProgressView;

import java.util.List;

public class SubTemplate21RadioListActivity extends SubRadioIdsActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Runs before setContentView, so the superclass onCreate cannot rely on views from this
        // layout.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aa_template21_radio_list_activity);
        listView = (ListView) findViewById(R.id.listview);
        headerText = (TextView) findViewById(R.id.header_txt);
        headerText.setText(getResources().getString(R.string.app_name));
        playProgressView = (SubTemplate21PlayProgressView) findViewById(R.id.play_progress_view);

        listView.setOnItemClickListener(new SubTemplate21RadioItemClickListener(this));

        // The list is filled at once from up to 20 locally stored ids, and notifications refresh
        // the rows later.
        loadRadioIds(20);

        adapter = new RadioListAdapter2(this);
        List<Long> localRadioIds = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 20);
        // Ids are appended in the order storage returns them; with none stored, the list starts
        // empty.
        for (long radioId : localRadioIds)
        {
            adapter.radioIds.add(radioId);
        }
        // radioIds is changed directly rather than through an adapter method, so the change has to
        // be announced here.
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);

        // This observer is removed in onDestroy, together with releasing the progress view.
        LizhiCore.getNotificationCenter().addObserver("radio_update_key", this);
    }

    @Override
    BaseAdapter getRadioAdapter()
    {
        return adapter;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        LizhiCore.getNotificationCenter().unregisterObserver(this);
        // The progress view is released only after the observer has been removed.
        playProgressView.release();
    }

    private ListView listView;

    private TextView headerText;

    RadioListAdapter2 adapter;

    private SubTemplate21PlayProgressView playProgressView;

}
