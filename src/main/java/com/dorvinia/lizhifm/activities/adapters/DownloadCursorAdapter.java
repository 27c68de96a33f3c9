/*
 * Binds a cursor of stored programs to list rows in one of two modes. MODE_DOWNLOAD reads each row
 * as a Download into a DownloadProgramItemView, and MODE_PROGRAM reads it as a Radio into a
 * CollectListItemView. Mode is fixed at construction, so newView and bindView always agree on the
 * row type. An optional ItemSelectionListener supplies checked and playing state per id, and
 * editMode is passed to every bind.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.util.storage.CollectProgramDao;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.views.CollectListItemView;
import com.dorvinia.lizhifm.views.DownloadProgramItemView;

public final class DownloadCursorAdapter extends CursorAdapter
{

    public static int MODE_PROGRAM = 1; // 本地电台同一显示模式
    public static int MODE_DOWNLOAD = 2; // 下载中，下载完成显示模式

    private int mode;

    /**
     * Passed only to DownloadProgramItemView; it is 0 when the three-argument constructor is used.
     */
    private int layoutStyle;

    public boolean editMode; // 批量操作模式

    public ItemSelectionListener listener;

    public DownloadCursorAdapter(Context context, Cursor c, int mode)
    {
        this(context, c, mode, 0);
    }

    public DownloadCursorAdapter(Context context, Cursor c, int mode, int layoutStyle)
    {
        // true turns on CursorAdapter's auto-requery of the cursor when its content changes.
        super(context, c, true);
        this.mode = mode;
        this.layoutStyle = layoutStyle;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor)
    {
        if (mode == MODE_DOWNLOAD)
        {
            DownloadProgramItemView itemView = (DownloadProgramItemView) view;
            Download download = new Download();
            LizhiCore.getAccountStorage();
            DownloadDao.readDownload(download, cursor);
            if (itemView == null)
                itemView = new DownloadProgramItemView(context, this.listener, this.layoutStyle);
            // Without a listener, every row shows as unchecked and not playing.
            if (null == listener)
            {
                // The last argument numbers rows from the end: with 5 rows, cursor position 0 gets
                // 5 and position 4 gets 1.
                itemView.bind(download, editMode, false, false, this.getCount() - cursor.getPosition());
            }
            else
            {
                // In this mode the listener is keyed by programId.
                itemView.bind(download, editMode, listener.isChecked(download.programId),
                        listener.isPlaying(download.programId), this.getCount() - cursor.getPosition());
            }

        }
        else if (mode == MODE_PROGRAM)
        {
            CollectListItemView itemView = (CollectListItemView) view;
            Radio radio = new Radio();
            LizhiCore.getAccountStorage();
            CollectProgramDao.fillRadio(radio, cursor);
            if (itemView == null)
                itemView = new CollectListItemView(context, listener);
            if (null == listener)
            {
                itemView.bind(radio, editMode, false, false, this.getCount() - cursor.getPosition());
            }
            else
            {
                // Here the key is the radio id.
                itemView.bind(radio, editMode, listener.isChecked(radio.id),
                        listener.isPlaying(radio.id), this.getCount() - cursor.getPosition());
            }
        }
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        LinearLayout item = null;
        if (mode == MODE_DOWNLOAD)
            item = new DownloadProgramItemView(context, this.listener, this.layoutStyle);
        else if (mode == MODE_PROGRAM)
            item = new CollectListItemView(context, listener);
        // Any other mode yields null.
        return item;
    }

    /**
     * Callbacks the rows query for selection and playback state by item id.
     */
    public interface ItemSelectionListener
    {
        public boolean isChecked(long id);

        public int getCheckedCount();

        public void onCheckedChanged(boolean isChecked, long id);

        public boolean isPlaying(long id);
    }

}
