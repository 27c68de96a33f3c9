/*
 * Shows the albums of one radio. onCreate reads the radio and sns ids from the launching intent.
 * It titles the header with the number of albums stored locally for that radio. It then hosts an
 * AlbumFragment that gets both ids as arguments.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.AlbumFragment;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.views.Header;

import java.util.List;

/**
 * 专辑列表
 */
public class AlbumListActivity extends LoginFlowActivity {

    private static String radioIdExtraKey = "radioId";
    private static String snsIdExtraKey = "snsId";

    private Header header;
    private AlbumFragment albumListFragment;
    private long radioId;
    private long snsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids default to 0 when the intent lacks the extra, and that 0 is passed unchanged to
        // the storage lookup and the fragment.
        radioId = getIntent().getLongExtra(radioIdExtraKey, 0L);
        snsId = getIntent().getLongExtra(snsIdExtraKey, 0L);

        setContentView(R.layout.activity_album_list);

        header = (Header) findViewById(R.id.header);
        // 设置页面标题和监听
        List<Album> albums = LizhiCore.getStorage().albumStorage.getAlbumsInGroup(radioId);
        // The title string is a format pattern filled with the local album count, so three stored
        // albums put 3 into the pattern.
        header.setTitle(String.format(getResources().getString(R.string.album_list_activity_title),
                Integer.valueOf(albums.size())));
        header.setLeftButtonOnClickListener(new AlbumListCloseClickListener(this));

        FragmentManager fragmentManager = getSupportFragmentManager();
        albumListFragment = (AlbumFragment) fragmentManager.findFragmentById(R.id.album_list_fragment_layout);
        // After recreation the fragment manager restores the fragment into the container, so a new
        // one is added only when none is found there, which avoids a second copy.
        if (albumListFragment == null) {
            albumListFragment = new AlbumFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("radio_id", radioId);
            bundle.putLong("sns_id", snsId);
            albumListFragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(R.id.album_list_fragment_layout, albumListFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
