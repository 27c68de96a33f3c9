/*
 * Handles the Delete bar of the download list. While the fragment is still attached, it shows a
 * progress dialog. It then hands a DeleteProgramsTask to the fragment's single-thread executor, so
 * the file and database work runs off the main thread.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

final class DeleteClickListener implements View.OnClickListener
{
    final ProgramDownloadFragment fragment;

    DeleteClickListener(ProgramDownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        BaseActivity activity = ((BaseActivity) fragment.getActivity());
        if (activity != null) {
            activity.showProgressDialog(fragment.getResources().getString(R.string.tem13_deleting_program_tip), false, null);
        }
        // The task is queued even when the activity is gone and no dialog was shown.
        ProgramDownloadFragment.deleteExecutor.execute(new DeleteProgramsTask(this));
    }
}
