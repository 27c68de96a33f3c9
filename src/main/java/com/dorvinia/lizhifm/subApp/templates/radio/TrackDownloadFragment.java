/*
 * Owns the play-history list and its edit mode; the Track listener classes call toggleEditMode and
 * refreshList and read the package-visible adapter. The list is rebuilt from
 * playlistStorage.getRecentPrograms in onResume and after a delete, and onCreateView loads
 * nothing. No storage listeners are registered, so changes only show up on the next refresh.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.model.ProgramTask;
import com.dorvinia.lizhifm.subApp.templates.adapter.PlayHistoryAdapter;

import java.util.List;

/**
 * Lists the play history with the same edit, Select All and Delete layout as the download list,
 * but all work runs on the main thread.
 */
public final class TrackDownloadFragment extends BaseFragment {
    private ListView downloadList;
    /**
     * Created in onCreateView; TrackDeleteListener and TrackSelectAllListener use it directly.
     */
    PlayHistoryAdapter adapter;
    /**
     * Kept equal to adapter.editMode only through toggleEditMode.
     */
    private boolean editMode;
    private View selectAllView;
    private View bottomLayout;
    private TextView editFinishText;


    /**
     * Flips the mode, updates the bars, then pushes the mode to the adapter and redraws; both the
     * Edit toggle and Delete go through here.
     */
    final void toggleEditMode() {

        editMode = !editMode;
        updateEditUi();
        final PlayHistoryAdapter adapter = this.adapter;
        adapter.editMode = editMode;
        adapter.notifyDataSetChanged();

    }

    /**
     * Clears and refills the adapter items, dropping every check; each Program becomes a new
     * ProgramTask.
     */
    final void refreshList()
    {
        List<Program> programTasks = LizhiCore.getDataManager().playlistStorage.getRecentPrograms();
        final PlayHistoryAdapter adapter = this.adapter;
        adapter.items.clear();
        for (Program programTask : programTasks) {
            adapter.items.add(new ProgramTask(programTask));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same label and visibility switch as ProgramDownloadFragment.updateEditUi, driven by the
     * private editMode.
     */
    private void updateEditUi() {
        if (editMode) {
            this.editFinishText.setText(getResources().getString(R.string.sub_download_list_finish));
            this.selectAllView.setVisibility(View.VISIBLE);
            this.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            this.editFinishText.setText(getResources().getString(R.string.sub_download_list_edit));
            this.selectAllView.setVisibility(View.GONE);
            this.bottomLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the download list layout and its view ids, so the same Edit, Select All and
        // Delete controls appear.
        View view = inflater.inflate(R.layout.tem13_download_list_fragment, container, false);
        editFinishText = (TextView) view.findViewById(R.id.txt_edit_finish);
        editFinishText.setText(R.string.sub_download_list_edit);
        selectAllView = view.findViewById(R.id.txt_select_all);
        downloadList = (ListView) view.findViewById(R.id.download_list);
        bottomLayout = view.findViewById(R.id.bottom_layouy);
        editFinishText.setOnClickListener(new TrackEditToggleListener(this));
        selectAllView.setOnClickListener(new TrackSelectAllListener(this));
        bottomLayout.setOnClickListener(new TrackDeleteListener(this));

        adapter = new PlayHistoryAdapter(getActivity());
        downloadList.setAdapter(adapter);

        return view;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        updateEditUi();
        // Runs on every resume, so storage changes made while the fragment was hidden appear.
        refreshList();
    }
}
