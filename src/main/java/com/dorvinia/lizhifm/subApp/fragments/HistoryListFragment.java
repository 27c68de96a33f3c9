/*
 * Shows recently played programs in a list and offers an edit mode for selecting and deleting
 * them. onCreateView inflates the list, a footer ad and a separate bottom bar with select-all and
 * delete, then wires the listener classes. Those classes keep a reference to this fragment and
 * read its package-private fields: historyAdapter, editMode, handler and selectAllCheckBox.
 * onResume reloads the rows from account storage, chooses between the empty view and the content,
 * and reapplies the edit mode and ad state. The adapter's selectedCount is the shared tally that
 * item clicks, the long-press delete and the delete button all rely on.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.app.Dialog;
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
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.activitys.SubMainActivity;
import com.dorvinia.lizhifm.subApp.adapter.PlayHistoryAdapter;
import com.dorvinia.lizhifm.subApp.model.PlatformInfo;
import com.dorvinia.lizhifm.subApp.model.ProgramTask;
import com.dorvinia.lizhifm.subApp.views.AdLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放历史列表页面
 */
public final class HistoryListFragment extends BaseFragment {

    /** 播放历史列表 */
    private ListView listView;
    /** 播放历史空列表页面 */
    private AdLayout emptyView;
    /** 播放历史已有数据时，界面其他除空页面外的主要内容 */
    private View contentLayout;
    /** 播放历史列表编辑模式按钮 */
    private TextView editView;
    /** 播放历史列表编辑模式下的按钮的内容页面 */
    private View bottomView;

    /** 播放历史列表编辑模式下的全选按钮 */
    CheckBox selectAllCheckBox;
    /** 播放历史列表编辑模式下的全选文本 */
    private TextView selectAllText;
    /** 播放历史列表编辑模式下的删除按钮 */
    private Button deleteButton;

    /** 播放历史列表 Adapter */
    PlayHistoryAdapter historyAdapter;
    /** 播放历史列表尾部页面 */
    private AdLayout footerAd;

    /** 播放历史列表是否处于编辑模式 */
    boolean editMode;
    boolean selected;

    /**
     * Reread from the account's key-value store on each resume. It decides whether the footer ad
     * shows and, with an empty adapter, whether the empty view replaces the content.
     */
    private boolean adEnabled;

    /**
     * Listener fields are built when the fragment is constructed and hold this fragment. They are
     * attached to views only in onCreateView.
     */
    private AdapterView.OnItemLongClickListener longClickListener = new HistoryLongClickListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new ListItemClickListener(this);

    /**
     * 刷新删除按钮的enable状态
     * */
    final void updateDeleteState() {
        // The delete button is enabled only while at least one row is selected, that is, while
        // selectedCount is above 0.
        boolean enable = historyAdapter.selectedCount > 0;
        if (enable) {
            deleteButton.setEnabled(true);
        } else {
            deleteButton.setEnabled(false);
        }
    }

    /**
     * 播放历史列表项点击：编辑模式下切换条目选中状态，否则播放该节目
     * */
    final void onHistoryItemClick(int position) {
        ProgramTask item = historyAdapter.getItem(position);
        if (item != null) {
            if (editMode) {
                PlayHistoryAdapter adapter = historyAdapter;
                // Rows are matched by programId, not by position, so the first task in
                // adapter.items with that id is the one toggled.
                long programId = item.item.programId;
                if (adapter.items != null && !adapter.items.isEmpty()) {
                    int size = adapter.items.size();
                    for (int i = 0; i < size; i++) {
                        ProgramTask task = adapter.items.get(i);
                        if (task.item.programId == programId) {
                            task.selected = !task.selected;
                            // The tally moves by one per toggle. For example, with 2 rows
                            // selected, a tap on an unselected row gives 3, and a second tap on it
                            // gives 2 again.
                            adapter.selectedCount += task.selected ? 1 : -1;
                            adapter.notifyDataSetChanged();
                            adapter.updateAllSelected();
                            return;
                        }
                    }
                    return;
                }
            } else {
                Program playing = PlayListManager.getPlayList().getCurrentProgram();
                // Tapping the program that is already current toggles play and pause instead of
                // restarting it. Any other program is played from its radio.
                if (playing != null && playing.programId == item.item.programId) {
                    LizhiCore.getAudioPlayer().playOrPause();
                } else {
                    PlayListManager.playProgramFromRadio(item.item.radioId, item.item.programId);
                }
            }
        }
    }

    /**
     * 显示长按菜单对话框
     * */
    final void showMoreChoiceDialog(List list) {
        String[] menuItems = getResources().getStringArray(R.array.download_program_list_dialog);
        Dialog dialog = DialogFactory.showListDialog(getActivity(),
                getString(R.string.sub_download_list_more_choic),
                menuItems,
                new DownloadChoiceListener(this, list));

        new LoadingDialog((BaseActivity) getActivity(), dialog).show();
    }

    /**
     * 刷新编辑模式
     * */
    final void refreshEditMode() {
        // The host must be a SubMainActivity, since the bottom bar lives in its menu. Entering
        // edit mode hands bottomView to it. Leaving hides the menu and has the adapter deselect
        // every row.
        SubMainActivity activity = (SubMainActivity) getActivity();
        if (editMode) {
            editView.setText(R.string.sub_history_list_finish);
            historyAdapter.setEditMode(true);
            activity.onShowMenuView(bottomView);
        } else {
            editView.setText(R.string.sub_history_list_edit);
            activity.hideMenu();
            historyAdapter.setEditMode(false);
            historyAdapter.selectAll(false);
        }
    }

    /**
     * 切换编辑模式
     * */
    final void toggleEditMode() {
        editMode = !editMode;
        // Select-all is unchecked and the delete button recomputed before refreshEditMode switches
        // the views, so each toggle starts with the select-all box clear.
        selectAllCheckBox.setChecked(false);
        updateDeleteState();
        refreshEditMode();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sub_play_history_list,
                container,
                false);
        contentLayout = view.findViewById(R.id.content_layout);
        editView = (TextView) view.findViewById(R.id.sub_playhistory_edit);

        editView.setText(R.string.sub_history_list_edit);
        editView.setOnClickListener(new EditToggleListener(this));

        listView = (ListView) view.findViewById(R.id.play_history_list);
        // The footer ad is added before setAdapter, an order older Android versions require for
        // ListView footers.
        footerAd = (AdLayout) LayoutInflater.from(getActivity()).inflate(R.layout.sub_static_ad_view, null);
        listView.addFooterView(footerAd);

        historyAdapter = new PlayHistoryAdapter(getActivity(), adapterListener);
        listView.setAdapter(historyAdapter);

        listView.setItemsCanFocus(true);
        emptyView = (AdLayout) view.findViewById(R.id.play_history_empty_view);

        // The bottom bar is inflated without a parent. It is not part of this fragment's layout
        // and only appears once refreshEditMode gives it to the activity.
        bottomView = LayoutInflater.from(getActivity())
                .inflate(R.layout.history_list_bottom_view, null);
        selectAllCheckBox = (CheckBox) bottomView
                .findViewById(R.id.sub_history_list_select_all_checkbox);
        deleteButton = (Button) bottomView.findViewById(R.id.sub_history_list_delete_text);

        selectAllText = (TextView) bottomView.findViewById(R.id.sub_history_list_select_all_textview);
        selectAllText.setOnClickListener(selectAllClickListener);

        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(longClickListener);
        deleteButton.setOnClickListener(deleteClickListener);
        selectAllCheckBox.setOnCheckedChangeListener(checkedListener);

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (historyAdapter != null) {
            PlayHistoryAdapter adapter = historyAdapter;
            // The old rows are cleared and selectedCount reset to 0 before refilling, so the tally
            // never counts tasks that are no longer listed.
            if (adapter.items != null && !adapter.items.isEmpty()) {
                adapter.items.clear();
                adapter.selectedCount = 0;
                adapter.notifyDataSetChanged();
                adapter.updateAllSelected();
            }
            // Each recent program is wrapped in a new ProgramTask, in the order storage returns
            // them.
            List<Program> programs = LizhiCore.getAccountStorage().playlistStorage.getRecentPrograms();
            if (adapter.items == null) {
                adapter.items = new ArrayList<>();
            }
            for (Program program : programs) {
                adapter.items.add(new ProgramTask(program));
            }
            adapter.notifyDataSetChanged();
            adapter.updateAllSelected();
        }

        if (historyAdapter != null) {
            // adEnabled here still holds the value read on the previous resume (false on the
            // first), because it is reread only further down.
            if ((historyAdapter.getCount() == 0) && adEnabled) {
                emptyView.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }
        }
        // Running on every resume re-shows the bottom bar when the fragment comes back while still
        // in edit mode.
        refreshEditMode();
        // When the flag is set, the first available push app goes to the empty view and the footer
        // ad is shown. Otherwise the footer is hidden.
        adEnabled = LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(3, false);
        if (adEnabled) {
            PlatformInfo info = LizhiCore.getAccountStorage().pushAppStorage.getFirstAvailablePushApp();
            emptyView.setPushApp(info);
            footerAd.setVisibility(View.VISIBLE);
        } else {
            footerAd.setVisibility(View.GONE);
        }
    }

    /**
     * Handler passed to deleteHistory from the long-press menu; it is a MessageHandler holding
     * this fragment.
     */
    Handler handler = new MessageHandler(this);

    private View.OnClickListener deleteClickListener = new ActionClickListener(this);

    private PlayHistoryAdapter.Listener adapterListener = new ChildSelectionListener(this);

    private View.OnClickListener selectAllClickListener = new CheckToggleClickListener(this);

    private CompoundButton.OnCheckedChangeListener checkedListener = new CheckedChangeListener(this);
}
