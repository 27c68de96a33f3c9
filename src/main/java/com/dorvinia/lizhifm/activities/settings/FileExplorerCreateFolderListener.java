/*
 * Click handler that opens a create-folder dialog over the file browser. It reuses the
 * program-name dialog layout and retitles it. OK is wired to CreateFolderListener and Cancel to
 * CancelDialogListener, and both get the browser, the text field and the dialog. The dialog is
 * then shown.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.fileexplorer.CancelDialogListener;
import com.dorvinia.lizhifm.util.fileexplorer.CreateFolderListener;
import com.dorvinia.lizhifm.util.fileexplorer.FileBrowser;
import com.dorvinia.lizhifm.util.fileexplorer.FileViewFragment;

final class FileExplorerCreateFolderListener
        implements View.OnClickListener {
    final FileExplorerActivity fileExplorerActivity;

    FileExplorerCreateFolderListener(FileExplorerActivity activity) {
        fileExplorerActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        FileViewFragment fragment = fileExplorerActivity.fileFragment;
        // When external storage is not mounted the click does nothing and shows no message.
        if (FileUtils.isExternalStorageMounted()) {
            FileBrowser explorer = fragment.operationHelper;
            // The dialog is built on the browser's context with the CommonDialog style.
            Dialog dialog = new Dialog(explorer.context, R.style.CommonDialog);
            dialog.setContentView(R.layout.dialog_change_program_name);
            ((TextView) dialog.findViewById(R.id.dialog_title)).setText(explorer.context.getString(R.string.operation_create_folder));
            ((TextView) dialog.findViewById(R.id.dialog_title)).setHint(explorer.context.getString(R.string.operation_create_folder_message));
            // The same EditText instance goes to both button listeners along with the dialog they
            // act on.
            EditText text = (EditText) dialog.findViewById(R.id.dialog_program_name);
            dialog.findViewById(R.id.dialog_ok).setOnClickListener(new CreateFolderListener(explorer, text, dialog));

            dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new CancelDialogListener(explorer, text, dialog));

            dialog.show();
        }
    }
}
