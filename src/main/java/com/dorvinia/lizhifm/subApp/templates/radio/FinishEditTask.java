/*
 * Runs on the main thread after DeleteProgramsTask finishes. It dismisses the progress dialog and
 * flips edit mode back the same way EditToggleListener does. It then reloads the list from the DAO
 * so the deleted entries disappear and all marks are cleared.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.subApp.templates.adapter.DownloadAdapter;

final class FinishEditTask implements Runnable
{
    final ProgramDownloadFragment fragment;

    FinishEditTask(ProgramDownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        ((BaseActivity) fragment.getActivity()).dismissProgressDialog();
        fragment.editMode = !fragment.editMode;
        fragment.updateEditUi();
        DownloadAdapter adapter = fragment.adapter;
        adapter.selectable = fragment.editMode;
        adapter.notifyDataSetChanged();
        fragment.reloadList();
    }
}
