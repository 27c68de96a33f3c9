/*
 * Shows the downloaded programs read from the download DAO, with an edit mode for bulk deletion.
 * onCreateView wires the Edit/Finish text, Select All and the Delete bar to listener classes that
 * share the adapter and editMode fields. Deletion runs on the static deleteExecutor and comes back
 * through FinishEditTask. The list also reloads whenever the DAO reports a program added or
 * removed. Network and IO download errors posted to the notification center appear in one shared
 * dialog, and all registrations made in onCreate are undone in onDestroy.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;
import com.dorvinia.lizhifm.subApp.templates.adapter.DownloadAdapter;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.storage.DownloadDao;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ProgramDownloadFragment extends BaseFragment implements NotificationObserver, DownloadDao.DownloadListener
{
	private ListView downloadList;
	/**
	 * Shared with the listener classes and DeleteProgramsTask. It stays null until onCreateView
	 * runs, which is why the DAO callbacks check it.
	 */
	DownloadAdapter adapter;
	/**
	 * Package-visible so EditToggleListener and FinishEditTask can flip it; updateEditUi turns it
	 * into label text and bar visibility.
	 */
	boolean editMode;
	private View selectAllView;
	private View bottomLayout;
	private TextView editFinishText;
	/**
	 * Built for whichever error arrives first and reused afterwards, so its title and text stay
	 * those of that first error type.
	 */
	private Dialog errorDialog;
	
	/**
	 * Static and single-threaded, so delete batches from any instance run one after another and
	 * never overlap.
	 */
	static Executor deleteExecutor = Executors.newSingleThreadExecutor();
	
	/**
	 * Rebuilds the adapter items from downloadDao.listAll(), wrapping each Download in a fresh
	 * DownloadTask, so every delete mark is dropped. It mutates the list bound to the ListView, so
	 * it belongs on the main thread.
	 */
	final void reloadList()
	{
	    List<Download> downloads = LizhiCore.getDataManager().downloadDao.listAll();
        final DownloadAdapter adapter = this.adapter;
        adapter.items.clear();
        for (Download download : downloads) {
            adapter.items.add(new DownloadTask(download));
        }

        if (adapter.items != null && !adapter.items.isEmpty()) {
            int size = adapter.items.size();
            long lastModifyTime = 0;
            // flag the first item and every item that starts a new day
            for (int i = 0; i < size; i++) {
                DownloadTask downloadTask = adapter.items.get(i);
                boolean show = i == 0;
                // Example: items dated day one, day one, day two flag items 0 and 2. Here selected
                // marks day boundaries, not a user choice.
                if (!show && !SleepTimer.isSameDay(lastModifyTime, downloadTask.download.lastModifyTime)) {
                    show = true;
                }
                downloadTask.selected = show;
                // Only neighbours are compared, so two same-day items separated by another day
                // each get a flag.
                lastModifyTime = downloadTask.download.lastModifyTime;
            }
        }
        adapter.notifyDataSetChanged();
	}
	
	/**
	 * Uses the views found in onCreateView; onResume calls it so the bars match editMode whenever
	 * the view is shown again.
	 */
	final void updateEditUi()
	{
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
	
	
    /**
     * 收到通知
     */
    @Override
    public final void onNotification(String key, Object value)
    {
        // Both error keys share errorDialog, and a dialog only appears while the fragment is added
        // and visible.
        if ("downloadProgramNetworkError".equals(key) && isAdded() && isVisible())
        {
            if (errorDialog == null)
            {
                errorDialog = DialogFactory.showConfirmDialog(getActivity(), getResources()
                        .getString(R.string.download_error_title), getResources().getString(
                        R.string.download_error_content));
                errorDialog.show();
            }
            // Right after creation the dialog is already showing, so this check only re-shows a
            // dialog the user dismissed earlier.
            if (!errorDialog.isShowing())
            {
                errorDialog.show();
            }
        }
        else if ("downloadProgramIOError".equals(key) && isAdded() && isVisible())
        {
            if (errorDialog == null)
            {
                errorDialog = DialogFactory.showConfirmDialog(getActivity(), getResources()
                        .getString(R.string.download_io_error_title), getResources().getString(
                        R.string.download_io_error_content));
                errorDialog.show();
            }
            if (!errorDialog.isShowing())
            {
                errorDialog.show();
            }
        }
    }
	
    @Override
    public final void onProgramAdded(long programId)
    {
        // The DAO listener is added in onCreate, so callbacks can arrive before onCreateView has
        // built the adapter.
        if(adapter != null)
            reloadList();
    }

    @Override
    public final void onProgramRemoved(long programId)
    {
        if (adapter != null)
            reloadList();
    }

    /**
     * Status changes leave the list as it is.
     */
    @Override
    public final void onProgramStatusChanged(long programId)
    {
        
    }

    @Override
    public final Context getObserverContext()
    {
        return getActivity();
    }
    
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		LizhiCore.getNotificationCenter().addObserver("downloadProgramIOError", this);
        LizhiCore.getNotificationCenter().addObserver("downloadProgramNetworkError", this);
        // Registered here rather than in onCreateView, so callbacks may come while no view exists.
        LizhiCore.getDataManager().downloadDao.addListener(this);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.tem13_download_list_fragment, container, false);
		editFinishText = (TextView) view.findViewById(R.id.txt_edit_finish);
		editFinishText.setText(R.string.sub_download_list_edit);
		selectAllView = view.findViewById(R.id.txt_select_all);
		downloadList = (ListView) view.findViewById(R.id.download_list);
		bottomLayout = view.findViewById(R.id.bottom_layouy);
		editFinishText.setOnClickListener(new EditToggleListener(this));
		selectAllView.setOnClickListener(new SelectAllListener(this));
		bottomLayout.setOnClickListener(new DeleteClickListener(this));

        adapter = new DownloadAdapter(getActivity());
        downloadList.setAdapter(adapter);
        // The list is loaded once here; later refreshes come from the DAO callbacks and
        // FinishEditTask.
        reloadList();

		return view;
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// Passes the activity, the same value getObserverContext returns, rather than this
		// fragment.
		LizhiCore.getNotificationCenter().removeObservers(getActivity());
		LizhiCore.getDataManager().downloadDao.removeListener(this);
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		updateEditUi();
	}
	
	
	
}
