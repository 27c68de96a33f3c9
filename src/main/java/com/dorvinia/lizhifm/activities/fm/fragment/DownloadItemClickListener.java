/*
 * Handles taps on download list rows. In selection mode it toggles the row's check state.
 * Otherwise it plays a download whose status is 8, or hands any other download to DownloadUtils to
 * change its state.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DownloadUtils;
import com.dorvinia.lizhifm.views.DownloadBtn;
import com.dorvinia.lizhifm.views.DownloadProgramItemView;

final class DownloadItemClickListener implements AdapterView.OnItemClickListener
{

    final DownloadListFragment fragment;

    DownloadItemClickListener(DownloadListFragment downloadlistfragment)
    {
        fragment = downloadlistfragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        Download download = null;
        // Prefers the Download held by the row's button. It falls back to a storage lookup by row
        // id when the row is another view type or the button holds none.
        if(view instanceof DownloadProgramItemView)
            download = ((DownloadBtn)view.findViewById(R.id.download_program_btn)).getDownload();
        if(download == null)
            download = LizhiCore.getAccountStorage().downloadStorage.findById(l);
        Logger.info((new StringBuilder("[onItemClick] d = ")).append(download).toString());
        if(!fragment.normalMode)
        {
            // Selection mode: toggle the item's check state
            if(download != null)
            {
                boolean checked = fragment.isChecked(download.programId);
                fragment.onCheckedChanged(!checked, download.programId);
                DownloadProgramItemView itemView = (DownloadProgramItemView)view;
                // The checkbox is set to the same new state just passed to onCheckedChanged, so
                // the view and the selection agree.
                if(!checked)
                    itemView.selectCheckBox.setChecked(true);
                else
                    itemView.selectCheckBox.setChecked(false);
            }
        } else
        if(download != null)
        {
            if(download.downloadStatus == 8)
            {
                // The editable flag picks which arguments playProgram receives; the numbers are
                // passed through as they stand.
                if(fragment.editable)
                    fragment.playProgram(download.programId, 8, download.radioId);
                else
                    fragment.playProgram(download.programId, 2, 2L);
            } else
            {
                DownloadUtils.updateDownloadState(fragment.getActivity(), download, false);
            }
        }
    }
}
