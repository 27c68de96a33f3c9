/*
 * Shows downloaded programs in a ListView backed by DownloadedListAdapter and keeps the rows in
 * step with DownloadDao through the listener registered in onCreate. Each row is a DownloadTask
 * whose paused flag acts as its edit-mode check, counted by the adapter's selectedCount. The
 * bottom menu's select-all box, mark-played button and delete button act on those checks. Small
 * listener classes hold this fragment and reach its package-private fields directly, while the
 * container drives edit mode and receives empty-state reports through listener.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.adapter.DownloadedListAdapter;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;
import com.dorvinia.lizhifm.subApp.views.AdLayout;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.storage.DownloadDao;

import java.util.ArrayList;
import java.util.List;

public final class DownloadedListFragment extends BaseFragment implements DownloadDao.DownloadListener {
    private ListView listView;
    DownloadedListAdapter adapter;
    private Button markPlayedButton, deleteButton;
    private TextView selectAllTextView;
    CheckBox selectAllCheckBox;

    /**
     * Set by the container before the view is built; updateEmptyState does nothing while it is
     * null.
     */
    EmptyStateListener listener;
    private AdLayout adLayout;

    /**
     * Set by the container's setEditMode; the click handlers read it to choose between playback
     * and checking.
     */
    boolean editMode = false;

    /**
     * Set to the container's EditToggleCallback; calling onEditRequested flips the container's
     * edit mode.
     */
    DownloadListContainerFragment.EditListener callback;

    // 是否是选择框呼出的选择事件
    boolean suppressCheck;
    /**
     * Inflated without a parent and handed to SubMainActivity by the container, so it lives
     * outside this fragment's layout.
     */
    View bottomMenuView;

    public interface EmptyStateListener {
        void setEmptyState(boolean empty);
    }

    private DownloadedListAdapter.Listener adapterListener = new AdapterListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new ItemClickHandler(this);
    private AdapterView.OnItemLongClickListener itemLongClickListener = new ItemLongClickHandler(this);
    private CompoundButton.OnCheckedChangeListener checkChangeListener = new SelectAllCheckListener(this);
    private View.OnClickListener selectAllClickListener = new SelectAllClickListener(this);
    private View.OnClickListener deleteClickListener = new DeleteClickListener(this);
    /**
     * Receives the codes passed to adapter.deleteDownloads; case 1 also leaves edit mode.
     */
    Handler handler = new FragmentHandler(this);
    private View.OnClickListener markPlayedClickListener = new MarkPlayedClickListener(this);

    /**
     * Reports empty when the adapter has no rows, for example after the last row is removed. It is
     * skipped while the adapter or listener is not yet set.
     */
    private void updateEmptyState() {
        if (adapter != null && listener != null) {
            if (adapter.getCount() > 0) {
                listener.setEmptyState(false);
            } else {
                listener.setEmptyState(true);
            }

        }
    }

    /**
     * 更新标记播放，删除的按钮状态
     */
    final void updateButtons() {
        // Both buttons follow selectedCount together, and a count of zero disables both.
        boolean anySelected = adapter.selectedCount > 0;

        if (anySelected) {
            deleteButton.setEnabled(true);
            markPlayedButton.setEnabled(true);
        } else {
            deleteButton.setEnabled(false);
            markPlayedButton.setEnabled(false);
        }

    }

    @Override
    public final void onProgramAdded(long programId) {
        Logger.debug("xyz onDownloadDataChanged");
        // A null result means the record is gone, so there is nothing to copy into the rows.
        Download download = LizhiCore.getAccountStorage().downloadDao.findByProgramId(programId);
        if (download == null) {
            return;
        }
        // The row for programId is refreshed in place from the stored record. No row is added when
        // none matches, and the first match ends the loop.
        DownloadedListAdapter adapter = this.adapter;
        if (adapter.items == null) {
            adapter.items = new ArrayList<DownloadTask>();
        }
        for (int i = 0, count = adapter.items.size(); i < count; ++i) {
            DownloadTask oldDownloadTask = adapter.items.get(i);
            Download oldDownload = oldDownloadTask.download;
            // Copying fields into the existing Download keeps the row's DownloadTask, and with it
            // the paused check.
            if (oldDownload != null && oldDownload.programId == download.programId) {
                oldDownload.bitRate = download.bitRate;
                oldDownload.createTime = download.createTime;
                oldDownload.currentSize = download.currentSize;
                oldDownload.downloadPath = download.downloadPath;
                oldDownload.downloadStatus = download.downloadStatus;
                oldDownload.duration = download.duration;
                oldDownload.fakeDownloadUrl = download.fakeDownloadUrl;
                oldDownload.file = download.file;
                oldDownload.format = download.format;
                oldDownload.remark = download.remark;
                oldDownload.id = download.id;
                oldDownload.marked = download.marked;
                oldDownload.jockeyId = download.jockeyId;
                oldDownload.lastModifyTime = download.lastModifyTime;
                oldDownload.name = download.name;
                oldDownload.radioId = download.radioId;
                oldDownload.realDownloadUrl = download.realDownloadUrl;
                oldDownload.sampleRate = download.sampleRate;
                oldDownload.size = download.size;
                oldDownload.stereo = download.stereo;
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public final void onProgramRemoved(long programId) {
        Logger.debug("xyz onDownloadCompleted");
        // The stored record is added as a new first row unless the adapter already holds it; a
        // missing record only refreshes the empty state.
        Download download = LizhiCore.getAccountStorage().downloadDao.findByProgramId(programId);
        if (download == null) {
            updateEmptyState();
            return;
        }
        DownloadedListAdapter adapter = this.adapter;
        if (adapter.items == null) {
            adapter.items = new ArrayList<DownloadTask>();
        }
        if (!adapter.containsDownload(adapter.items.size(), download)) {
            DownloadTask firstTask = null;
            if (!adapter.items.isEmpty()) {
                firstTask = adapter.items.get(0);
            }
            // When the new row falls on the same day as the current first row, the old head's
            // selected flag is cleared, so the flag passes to the new head. A different day leaves
            // both set.
            if (firstTask != null && SleepTimer.isSameDay(download.lastModifyTime, firstTask.download.lastModifyTime)) {
                firstTask.selected = false;
            }
            // 新完成的任务插到列表最前面
            DownloadTask newTask = new DownloadTask(download);
            newTask.selected = true;
            adapter.items.add(0, newTask);
            adapter.notifyDataSetChanged();
            adapter.updateAllSelected();
        }
        updateEmptyState();
    }

    @Override
    public final void onProgramStatusChanged(long programId) {
        Logger.debug("xyz onDownloadDelete");
        DownloadedListAdapter adapter = this.adapter;
        if (adapter.items != null && !adapter.items.isEmpty()) {
            int index = -1;
            for (int i = 0, count = adapter.items.size(); i < count; ++i) {
                // Only the first row with this programId is removed.
                if (adapter.items.get(i).download.programId == programId) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                DownloadTask removedTask = adapter.items.remove(index);
                // selectedCount drops only if the removed row was checked and the adapter is in
                // edit mode; for example, two checked rows with one removed leave 1.
                if (adapter.editMode && removedTask.paused) {
                    adapter.selectedCount--;
                }
                // Date headers are rebuilt before notifying, so the redraw uses them.
                adapter.updateDateHeaders();
                adapter.notifyDataSetChanged();
                adapter.updateAllSelected();
            }
        }
        // The empty state is reported only once no rows remain.
        if (this.adapter.getCount() == 0) {
            updateEmptyState();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, outlasting the view, while the callbacks use
        // adapter, which is assigned only in onCreateView.
        LizhiCore.getAccountStorage().downloadDao.addListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.sub_downloaded_list_fragment, container, false);

        bottomMenuView = LayoutInflater.from(getActivity()).inflate(R.layout.view_downloaded_bottom_menu, null); // 下方菜单按钮容器

        selectAllCheckBox = (CheckBox) bottomMenuView.findViewById(R.id.collect_downloaded_list_select_all_checkbox); // 全选Check
        selectAllTextView = (TextView) bottomMenuView.findViewById(R.id.collect_downloaded_list_select_all_textview);// 全选Text
        selectAllTextView.setOnClickListener(selectAllClickListener); // 默认的点击，点击全选框
        markPlayedButton = (Button) bottomMenuView.findViewById(R.id.collect_download_marked_played_btn);// 标记为播放按钮
        deleteButton = (Button) bottomMenuView.findViewById(R.id.collect_downloaded_list_delete_btn); // 删除按钮

        selectAllCheckBox.setOnCheckedChangeListener(checkChangeListener); // 全选Check状态改变
        markPlayedButton.setOnClickListener(markPlayedClickListener);
        deleteButton.setOnClickListener(deleteClickListener);

        listView = (ListView) layout.findViewById(R.id.downloaded_list);
        listView.setItemsCanFocus(true);

        LayoutInflater inflater2 = LayoutInflater.from(getActivity());
        adLayout = (AdLayout) inflater2.inflate(R.layout.sub_static_ad_view, null);
        // The footer is added before setAdapter, and its visibility follows the stored flag in
        // onResume.
        listView.addFooterView(adLayout);

        // adapterListener receives row checks and select-all changes from the adapter.
        adapter = new DownloadedListAdapter(this.getActivity(), adapterListener);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(itemLongClickListener);

        // Populate list with what we have so far.
        List<Download> downloads = LizhiCore.getAccountStorage().downloadDao.listAll();
        // An existing items list is kept, and the stored records are appended after its rows.
        if (adapter.items == null) {
            adapter.items = new ArrayList<DownloadTask>();
        }
        for (Download download : downloads) {
            adapter.items.add(new DownloadTask(download));
        }
        // Headers are built, the view refreshed and the select-all state recomputed, in that
        // order, before the empty state is reported.
        adapter.updateDateHeaders();
        adapter.notifyDataSetChanged();
        adapter.updateAllSelected();
        updateEmptyState();
        return layout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LizhiCore.getAccountStorage().downloadDao.removeListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Flag 3 defaults to false; the ad footer shows only while it is set.
        if (LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(3, false)) {
            adLayout.setVisibility(View.VISIBLE);
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

}
