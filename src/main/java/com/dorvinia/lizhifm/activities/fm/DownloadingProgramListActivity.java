/*
 * Screen listing the downloads rows that match SELECTION, through a cursor adapter. The header and
 * bottom buttons start the bulk actions. Resume-all and pause-all read their list on the calling
 * thread and then queue a task on the shared single-thread executor. Clear-all and single deletes
 * first remove each download from the download service, then queue the delete. The activity is
 * registered as a DownloadDao listener between onCreate and onDestroy, and each add, remove or
 * status change requeries the cursor. It also keeps the checked program ids for the adapter's
 * selection callbacks.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DownloadUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.views.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 下载中的节目列表：暂停、继续、删除和清空未完成的下载
 */
public class DownloadingProgramListActivity extends BaseActivity
        implements DownloadCursorAdapter.ItemSelectionListener, DownloadDao.DownloadListener
{
    /**
     * Downloads that are not finished (status 8) yet, newest first.
     */
    private static final String SELECTION = "from_type = 0 AND download_status <> 8";

    /**
     * One thread for all instances, so deletes and status changes run in the order they were asked.
     */
    static Executor backgroundExecutor = Executors.newSingleThreadExecutor();

    /**
     * Set in onCreate; clearAllDownloads and refreshCursor both check it for null before reading
     * its cursor.
     */
    DownloadCursorAdapter adapter;
    /**
     * Program ids of the checked rows.
     */
    List<Long> entries = new ArrayList<Long>();
    private ListView listView;

    public static Intent newIntent(Context context)
    {
        return new IntentBuilder(context, DownloadingProgramListActivity.class).intent;
    }

    /**
     * Resumes every paused download (status 4) off the main thread.
     */
    static void startAllDownloads(DownloadingProgramListActivity activity)
    {
        activity.showProgressDialog("", false, null);
        // Only the per-download work is queued; the list of paused downloads is read on the
        // calling thread.
        backgroundExecutor.execute(new DownloadingPauseAllTask(activity, LizhiCore.getAccountStorage().downloadDao.listByStatus(4)));
    }

    /**
     * Pauses every waiting or running download (status 1 or 2) off the main thread.
     */
    static void pauseAllDownloads(DownloadingProgramListActivity activity)
    {
        activity.showProgressDialog("", false, null);
        List<Download> downloads = LizhiCore.getAccountStorage().downloadDao.listByStatus(1);
        // The status-1 list is extended in place, so the task gets one list with status-1 entries
        // first and status-2 entries after.
        downloads.addAll(LizhiCore.getAccountStorage().downloadDao.listByStatus(2));
        backgroundExecutor.execute(new DownloadingStartTask(activity, downloads));
    }

    /**
     * Removes every unfinished download, its record and its files.
     */
    static void clearAllDownloads(DownloadingProgramListActivity activity)
    {
        Cursor cursor = activity.adapter == null ? null : activity.adapter.getCursor();
        // With no adapter or cursor, nothing is cleared.
        if (cursor == null)
        {
            return;
        }
        // Every id is copied out of the cursor before any delete starts, so the deletes work from
        // a fixed list rather than from the live cursor.
        List<Long> programIds = new ArrayList<Long>();
        for (int i = 0; i < cursor.getCount(); i++)
        {
            cursor.moveToPosition(i);
            programIds.add(cursor.getLong(cursor.getColumnIndex("program_id")));
        }
        // The checked set is emptied because every listed row is about to be removed.
        activity.entries.clear();
        for (Long programId : programIds)
        {
            deleteDownload(activity, programId);
        }
    }

    /**
     * Stops the program's download in the download service, then deletes it off the main thread.
     */
    static void deleteDownload(DownloadingProgramListActivity activity, long programId)
    {
        Download download = LizhiCore.getAccountStorage().downloadDao.findByProgramId(programId);
        IDownloader downloadDispatcher = DownloadUtils.getDownloadDispatcher();
        // If there is no record or no dispatcher, the service call is skipped, but the background
        // delete is still queued.
        if (download != null && downloadDispatcher != null)
        {
            try
            {
                downloadDispatcher.removeDownload(download);
            }
            catch (RemoteException e)
            {
                // A RemoteException is only logged; the delete below still goes ahead.
                Logger.error(e);
            }
        }
        backgroundExecutor.execute(new DownloadingDeleteRunnable(activity, programId));
    }

    /**
     * Requeries the same cursor in place, so the rows reload with the original selection and
     * order; then the adapter redraws.
     */
    final void refreshCursor()
    {
        if (adapter != null && adapter.getCursor() != null)
        {
            adapter.getCursor().requery();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloading_program_list);
        Header header = (Header) findViewById(R.id.header);
        header.setLeftButtonOnClickListener(new DownloadingFinishClickListener(this));
        header.setRightButtonOnClickListener(new DownloadingClearClickListener(this));
        findViewById(R.id.downloading_start_all).setOnClickListener(new DownloadingContinueClickListener(this));
        findViewById(R.id.downloading_pause_all).setOnClickListener(new DownloadingSwitchClickListener(this));

        listView = (ListView) findViewById(R.id.downloading_program_list);
        listView.setEmptyView(findViewById(R.id.downloading_program_list_empty));
        listView.setOnItemClickListener(new DownloadingItemClickListener(this));
        listView.setOnItemLongClickListener(new DownloadingItemLongClickListener(this));
        Cursor cursor = LizhiCore.getAccountStorage().downloadDao.database
                .queryOrdered("downloads", null, SELECTION, "_id DESC ");
        adapter = new DownloadCursorAdapter(this, cursor, DownloadCursorAdapter.MODE_DOWNLOAD);
        // The activity answers the adapter's questions about checked and playing rows.
        adapter.listener = this;
        listView.setAdapter(adapter);
        LizhiCore.getAccountStorage().downloadDao.addListener(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        LizhiCore.getAccountStorage().downloadDao.removeListener(this);
        // The cursor is closed, then the adapter is given null so it keeps no reference to the
        // closed cursor.
        if (adapter != null && adapter.getCursor() != null)
        {
            adapter.getCursor().close();
            adapter.changeCursor(null);
        }
    }

    @Override
    public final boolean isChecked(long id)
    {
        return entries.contains(id);
    }

    @Override
    public final int getCheckedCount()
    {
        return entries.size();
    }

    @Override
    public final void onCheckedChanged(boolean isChecked, long id)
    {
        // The id is removed by value first, so each id appears at most once whether the row is
        // checked again or unchecked.
        entries.remove(Long.valueOf(id));
        if (isChecked)
        {
            entries.add(Long.valueOf(id));
        }
    }

    @Override
    public final boolean isPlaying(long id)
    {
        // No row on this screen is ever reported as playing.
        return false;
    }

    @Override
    public final void onProgramAdded(long programId)
    {
        // Each DAO change reloads the whole list, whichever program it concerns.
        refreshCursor();
    }

    @Override
    public final void onProgramRemoved(long programId)
    {
        refreshCursor();
    }

    @Override
    public final void onProgramStatusChanged(long programId)
    {
        refreshCursor();
    }
}
