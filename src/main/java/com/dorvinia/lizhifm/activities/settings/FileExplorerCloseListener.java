/*
 * Click handler that finishes the file explorer activity without saving a download path; the
 * confirm listener is the one that stores the browsed folder.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class FileExplorerCloseListener
        implements View.OnClickListener
{
    final FileExplorerActivity fileExplorerActivity;

    FileExplorerCloseListener(FileExplorerActivity activity)
    {
        fileExplorerActivity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        this.fileExplorerActivity.finish();
    }
}
