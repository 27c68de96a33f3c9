/*
 * Hosts three material sources as tabs in a ViewPager and turns a song picked in any of them into
 * a checked result. Each fragment reports picks through onSelected, which rejects null songs and
 * missing files. For other songs it shows a cancellable progress dialog while ScanUtils checks the
 * song's type, with a callback bound to this activity and the song. A RESULT_OK from request code
 * 123 is forwarded unchanged to this activity's caller.
 */
package com.dorvinia.lizhifm.activities.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.record.fragments.BaseMaterialFragment;
import com.dorvinia.lizhifm.activities.record.fragments.ImportMaterialFragment;
import com.dorvinia.lizhifm.activities.record.fragments.LocalMaterialFragment;
import com.dorvinia.lizhifm.activities.record.fragments.SoundMixFragment;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.scan.ScanUtils;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;
import com.dorvinia.lizhifm.views.tablayout.TabPagerAdapter;

public class RecordMaterialSelectActivity extends BaseActivity implements BaseMaterialFragment.MaterialSelectListener {
    Header header;
    ViewPager viewPager;
    LocalMaterialFragment materialFragment;
    private TabLayout tabLayout;
    private ImportMaterialFragment importMaterialFragment;
    private SoundMixFragment soundMixFragment;

    public static Intent createIntent(Context context) {
        return (new IntentBuilder(context, RecordMaterialSelectActivity.class)).intent;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 123:
                // Other result codes leave this screen open so that another material can be
                // picked.
                if (resultCode == Activity.RESULT_OK) {
                    this.setResult(Activity.RESULT_OK, data);
                    this.finish();
                }
                break;
        }

    }

    /**
     * The cancel event is logged after the default back handling has run.
     */
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.onEvent(this, "EVENT_RECORD_CANCEL");
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setBaseLayout(R.layout.activity_record_material_select, false);
        this.header = (Header) this.findViewById(R.id.header);
        this.viewPager = (ViewPager) this.findViewById(R.id.record_viewpager);
        this.tabLayout = (TabLayout) this.findViewById(R.id.record_group_tab_layout);
        this.materialFragment = new LocalMaterialFragment();
        this.importMaterialFragment = new ImportMaterialFragment();
        this.soundMixFragment = new SoundMixFragment();
        this.materialFragment.setSelectListener(this);
        this.importMaterialFragment.setSelectListener(this);
        this.soundMixFragment.setSelectListener(this);
        // Titles are matched by index: 0 for the local tab, 1 for sound mix and 2 for import, so
        // the array's order must follow the addFragment order.
        String[] items = this.getResources().getStringArray(R.array.select_record_materia_nav_items);
        TabPagerAdapter adapter = new TabPagerAdapter(this.getSupportFragmentManager());
        adapter.addFragment(this.materialFragment, items[0]);
        adapter.addFragment(this.soundMixFragment, items[1]);
        adapter.addFragment(this.importMaterialFragment, items[2]);
        // A limit of 3 is at least the page count, so all three fragments stay alive when their
        // tabs go off screen.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setAdapter(adapter);
        this.tabLayout.setupWithViewPager(this.viewPager);

        // The header's left, right and second right buttons get the cancel, scan and manual find
        // listeners; the tab listener is set after setupWithViewPager.
        this.header.setLeftButtonOnClickListener(new RecordMaterialCancelListener(this));
        this.header.setRightButtonOnClickListener(new RecordMaterialScanListener(this));
        this.header.setRightButton1OnClickListener(new RecordMaterialManualFindListener(this));
        this.tabLayout.setOnTabSelectedListener(new RecordMaterialTabListener(this));
    }

    public final void onSelected(SongInfo songInfo) {
        if (songInfo == null) {
            Logger.debug("yks onSongSelected return by songInfo = null");
        } else {
            // The file is checked before any dialog is shown, so a missing file only produces a
            // toast.
            if (!FileUtils.exists2(songInfo.path)) {
                Logger.debug("yks onSongSelected return file not exist");
                ToastUtils.show(this, this.getResources().getString(R.string.record_select_song_not_exist));
            } else {
                // If the dialog is cancelled it runs SelectFlagRunnable with the same song; the
                // type check runs while the dialog is shown.
                Runnable cancelRunnable = new SelectFlagRunnable(this, songInfo);
                this.showProgressDialog(this.getString(R.string.tips_handling), true, cancelRunnable);
                ScanUtils.startTypeCheck(songInfo, new SelectMaterialCallback(this, songInfo));
            }

        }
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}
