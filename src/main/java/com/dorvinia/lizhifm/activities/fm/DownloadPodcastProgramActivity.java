/*
 * Lists the completed downloads of one radio, whose id arrives in the "radio_id" extra set by
 * createIntent. It reuses the layout's DownloadListFragment: it turns off the fragment's own
 * loading, configures it, and then hands it a cursor queried here. The header title adds the
 * radio's name when local storage knows that radio.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.DownloadListFragment;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.views.Header;

public class DownloadPodcastProgramActivity extends BaseActivity {

    private long radioId;
    private Header header;


    public static Intent createIntent(Context context, long radioId) {
        IntentBuilder builder = new IntentBuilder(context, DownloadPodcastProgramActivity.class);
        builder.putLong("radio_id", radioId);
        return builder.intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the extra is missing, which leads to a null cursor below.
        radioId = getIntent().getLongExtra("radio_id", 0);
        setContentView(R.layout.activity_download_podcast_program);

        header = (Header) findViewById(R.id.header);
        //点击事件设置
        header.setLeftButtonOnClickListener(new DownloadPodcastFinishClickListener(this));

        DownloadListFragment downloadListFragment = (DownloadListFragment)
                getSupportFragmentManager().findFragmentById(R.id.download_list_fragment);
        Logger.debug("dev get Fragment");
        DownloadDao downloadDao = LizhiCore.getAccountStorage().downloadStorage;
        // 该电台已下载完成的节目
        Cursor cursor = radioId > 0L
                ? downloadDao.database.queryOrdered("downloads", null, "radio_id = " + radioId + " AND download_status = 8", "_id DESC ") : null;
        // Set before showCursor so that the fragment shows this cursor instead of loading its own
        // data; it is edited with choice mode 3.
        downloadListFragment.autoLoad = false;
        downloadListFragment.downloadId = radioId;
        downloadListFragment.choiceMode = 3;
        downloadListFragment.editable = true;
        downloadListFragment.showCursor(cursor);

        getSupportFragmentManager().beginTransaction().show(downloadListFragment).commit();
        // If no radio is stored under this id, the header keeps its title from the layout.
        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
        if (radio != null) {
            header.setTitle(getResources().getString(R.string.downloaded_podcast_program_title) + radio.name);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
