/*
 * Handles the confirm button of the new-folder dialog. It creates a single directory with the
 * typed name under the browser's current path. On success it adds the item to the host list,
 * selects the last row and refreshes the browser. On failure it shows an alert. In every case it
 * hides the keyboard and cancels the dialog.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorvinia.lizhifm.R;

import java.io.File;

/**
 * 创建文件夹
 */

public final class CreateFolderListener implements View.OnClickListener {

    final FileBrowser browser;
    final EditText input;
    final Dialog dialog;

    public CreateFolderListener(FileBrowser browser, EditText input, Dialog dialog) {

        this.browser = browser;
        this.input = input;
        this.dialog = dialog;
    }

    public final void onClick(View view) {

        boolean ret = false;
        String newFolder = this.input.getText().toString();
        // An empty name creates nothing and shows no alert, but the dialog is still closed below.
        if (!TextUtils.isEmpty(newFolder)) {
            String currentPath = this.browser.currentPath;
            Log.v("FileOperation", "CreateFolder >>> " + currentPath + "," + newFolder);
            File file = new File(FileHelper.joinPath(currentPath, newFolder));
            // An existing file or folder with that name counts as a failure. mkdir creates only
            // one level, so it also fails when a parent directory is missing.
            if (file.exists()) {
                ret = false;
            } else {
                ret = file.mkdir();
            }

            if (ret) {
                this.browser.host.addItem(FileHelper.buildFileItem(FileHelper.joinPath(this.browser.currentPath, newFolder)));
                // Selects the last row, where the host is expected to have appended the new item.
                this.browser.fileList.setSelection(this.browser.fileList.getCount() - 1);
            } else {
                new AlertDialog.Builder(this.browser.context).setMessage(this.browser.context.getString(R.string.fail_to_create_folder))
                        .setPositiveButton(R.string.confirm, null).create().show();
            }
        }

        if (ret) {
            this.browser.refresh();
        }

        ((InputMethodManager) this.browser.context.getSystemService(Context.INPUT_METHOD_SERVICE)).
                hideSoftInputFromWindow(this.input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        this.dialog.cancel();

    }
}
