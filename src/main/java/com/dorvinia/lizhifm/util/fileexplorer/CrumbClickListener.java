/*
 * Handles a tap on a path crumb in the dropdown. It closes the dropdown and moves the browser to
 * the path stored in the crumb's tag, then refreshes.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.view.View;

final class CrumbClickListener implements View.OnClickListener {

    final FileBrowser browser;

    CrumbClickListener(FileBrowser fileBrowser) {
        this.browser = fileBrowser;

    }

    public final void onClick(View view) {

        // The tag is the resolved path string set by PathPaneClickListener; a null tag fails at
        // isEmpty.
        String path = (String) view.getTag();
        assert (path != null);

        this.browser.setDropdownVisible(false);

        // An empty resolved path stands for the browser's root path.
        if (path.isEmpty()) {
            this.browser.currentPath = this.browser.rootPath;
        } else {
            this.browser.currentPath = path;
        }

        this.browser.refresh();
    }
}
