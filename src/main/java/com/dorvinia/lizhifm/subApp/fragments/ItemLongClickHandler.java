/*
 * Opens the more-choices list dialog for a long-pressed row outside edit mode. The row's task is
 * wrapped in a one-element list and handed to DownloadMenuClickListener, which acts on it when
 * item 0 is chosen.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;

import java.util.ArrayList;
import java.util.List;

final class ItemLongClickHandler implements AdapterView.OnItemLongClickListener {
    final DownloadedListFragment fragment;

    ItemLongClickHandler(DownloadedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // In edit mode a long press does nothing, but it is still consumed.
        if (!fragment.editMode) {

            DownloadTask downloadTask = fragment.adapter.getItem(position);
            if (downloadTask != null) {
                List<DownloadTask> downloadTasks = new ArrayList<DownloadTask>();
                downloadTasks.add(downloadTask);

                String[] moreChoics = fragment.getResources().getStringArray(R.array.download_program_list_dialog);
                Dialog dialog = DialogFactory.showListDialog(fragment.getActivity(), fragment.getString(R.string.sub_download_list_more_choic), moreChoics, new DownloadMenuClickListener(fragment,
                        downloadTasks));
                // The dialog from showListDialog is passed to a LoadingDialog, and the
                // LoadingDialog is what gets shown.
                new LoadingDialog((BaseActivity) fragment.getActivity(), dialog).show();
            }
        }

        // Returning true consumes the long press, so the item click listener does not also fire
        // for it.
        return true;
    }
}
