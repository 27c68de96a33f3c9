/*
 * Lists the user's stored materials and returns the one picked to the caller as a bundle of song
 * data. loadMaterials reads the contribution store for the current uid and switches between the
 * list and the empty view. It runs on create, on onStateChanged, and after a missing material is
 * deleted. The key_record_material extra sets isFromRecord, which picks the adapter mode and
 * decides whether the audio engine is enabled before the result is returned.
 */
package com.dorvinia.lizhifm.activities.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.MaterialListAdapter;
import com.dorvinia.lizhifm.activities.moments.views.MaterialListItemView;
import com.dorvinia.lizhifm.activities.moments.views.RecordMaterialListItemView;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.io.File;
import java.util.List;

public class MaterialListActivity extends BaseActivity implements MaterialListItemView.MaterialListener, RecordMaterialListItemView.RecordMaterialListener {

    /**
     * Read from the key_record_material extra in onCreate; it is false when the activity is
     * started through createIntent.
     */
    boolean isFromRecord;
    private SwipeLoadListView listView;
    private MaterialListAdapter adapter;
    private TextView emptyView;

    public static Intent createIntent(Context context) {
        IntentBuilder builder = new IntentBuilder(context, MaterialListActivity.class);
        // Set to false explicitly, so this intent gives the adapter mode 1.
        builder.putBoolean("key_record_material", false);
        return builder.intent;
    }

    /**
     * Shows the empty view both when no uid is stored and when the query returns no rows; the list
     * is shown only for a non-empty result.
     */
    private void loadMaterials() {
        AccountStorage store = LizhiCore.getAccountStorage().store;
        if (store.hasUid()) {
            List<Radio3> materials = LizhiCore.getAccountStorage().contributionDao.listContributionsByOwner(store.getUid(), Radio3.defaultKind);
            this.adapter.setMaterials(materials);
            if (this.adapter.getCount() != 0) {
                this.listView.setVisibility(View.VISIBLE);
                this.emptyView.setVisibility(View.GONE);
                return;
            }
        }

        this.emptyView.setVisibility(View.VISIBLE);
        this.listView.setVisibility(View.GONE);
    }

    public final void onStateChanged() {
        this.loadMaterials();
    }

    public final void onMaterialSelected(SongInfo songInfo, long materialId) {
        // A material whose path is null or empty is deleted, and the list reloads whatever the
        // delete returns.
        if (FormatUtils.isNullOrEmpty(songInfo.path)) {
            ToastUtils.show(this, this.getResources().getString(R.string.material_not_exist));
            LizhiCore.getAccountStorage().contributionDao.deleteContribution(materialId);
            this.loadMaterials();
        } else if (!FormatUtils.isNullOrEmpty(songInfo.path)) {
            // A path that no longer exists on disk is also deleted, but here the list reloads only
            // if the delete reports success.
            if (!(new File(songInfo.path)).exists()) {
                ToastUtils.show(this, this.getResources().getString(R.string.material_not_exist));
                if (LizhiCore.getAccountStorage().contributionDao.deleteContribution(materialId)) {
                    this.loadMaterials();
                }
            } else {
                // The audio engine is enabled only when the screen was opened for recording,
                // before the result goes back.
                if (this.isFromRecord) {
                    LizhiCore.getAudioEngine().enable(true);
                }

                // The extras hold the song's bundle for the caller to read.
                this.setResult(Activity.RESULT_OK, (new Intent()).putExtras(songInfo.toBundle()));
                Analytics.onEvent(this, "EVENT_RECORD_IMPORT_MATERIAL_SUCCESS");
                Analytics.onEvent(this, "EVENT_RECORD_ADD_MUSIC_SUCCESS");
                this.finish();
            }
        }
    }

    /**
     * Result 1001 from request code 16 is passed up to this activity's caller and closes this
     * screen too.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 16:
                switch (resultCode) {
                    case 1001:
                        this.setResult(1001);
                        this.finish();
                        break;
                default:
                }
            default:
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isFromRecord = this.getIntent().getBooleanExtra("key_record_material", false);
        this.setBaseLayout(R.layout.activity_material, !this.isFromRecord);
        Header header = (Header) this.findViewById(R.id.header);
        this.listView = (SwipeLoadListView) this.findViewById(R.id.material_list);
        this.listView.setCanLoadMore(false);
        int mode;
        // Mode 2 when opened for recording and 1 otherwise; the adapter gets this activity as both
        // of its listener arguments.
        if (this.isFromRecord) {
            mode = 2;
        } else {
            mode = 1;
        }

        this.adapter = new MaterialListAdapter(this, this, this, mode);
        this.listView.setAdapter(this.adapter);
        this.emptyView = (TextView) this.findViewById(R.id.material_list_empty);
        header.setLeftButtonOnClickListener(new MaterialListBackListener(this));
        this.loadMaterials();
    }
}
