/*
 * Long-press handler for the download list. In normal mode it looks up the pressed download by row
 * id and shows a list dialog, whose choices RemoveDownloadDialogListener handles with that
 * download's program and radio ids.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Download;

final class DownloadItemLongClickListener
    implements android.widget.AdapterView.OnItemLongClickListener
{

    final DownloadListFragment fragment;

    DownloadItemLongClickListener(DownloadListFragment downloadlistfragment)
    {
        fragment = downloadlistfragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        if(fragment.normalMode)
        {
            Download download = LizhiCore.getAccountStorage().downloadStorage.findById(l);
            if(download != null)
            {
                long programId = download.programId;
                long radioId = download.radioId;
                String[] items = fragment.getResources().getStringArray(R.array.download_program_list_dialog);
                Dialog dialog = DialogFactory.showListDialog(fragment.getActivity(), fragment.getString(R.string.accept_friend_list_dialog_title), items, new RemoveDownloadDialogListener(this, items, programId, radioId));
                // The dialog is wrapped in a LoadingDialog before showing, as the fragment's other
                // dialog helpers do.
                BaseActivity activity = (BaseActivity)fragment.getActivity();
                (new LoadingDialog(activity, dialog)).show();
            }
        }
        // Returns true even when no dialog is shown, so the long press is always consumed and no
        // item click follows it.
        return true;
    }
}
