/*
 * Handles a tap on a file list row. It closes the dropdown and appends the item's name to the
 * current path, then refreshes.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

final class ItemClickListener implements AdapterView.OnItemClickListener {

    final FileBrowser browser;

    ItemClickListener(FileBrowser fileBrowser) {
        this.browser = fileBrowser;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        FileItem file = this.browser.host.getItem(position);
        FileBrowser browser = this.browser;
        browser.setDropdownVisible(false);
        // A position with no host item is logged and ignored.
        if (file == null) {
            Logger.error("file does not exist on position:" + position);

        } else {
            String currentPath = this.browser.currentPath;
            String name = file.name;
            // A separator is added only when the path lacks a trailing one. For example, "/" plus
            // "storage" gives "/storage", and "/storage/emulated" plus "0" gives
            // "/storage/emulated/0".
            currentPath = currentPath.endsWith(File.separator) ? currentPath + name : currentPath + File.separator + name;
            browser.currentPath = currentPath;
            browser.refresh();
        }
    }
}
