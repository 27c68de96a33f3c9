/*
 * Handles taps on the current-path pane and the up-level button. A pane tap toggles a dropdown of
 * crumbs built from the displayed current path, one crumb per segment that is followed by a '/'.
 * Each crumb carries the host-resolved path of its prefix as its tag, and tapping it goes through
 * CrumbClickListener.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

final class PathPaneClickListener implements View.OnClickListener {

    final FileBrowser browser;

    PathPaneClickListener(FileBrowser fileBrowser) {
        this.browser = fileBrowser;
    }


    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.current_path_pane:
                int width = view.getWidth();
                // The dropdown is opened only from the closed state; a second tap closes it.
                if (this.browser.dropdownView.getVisibility() != View.VISIBLE) {

                    LinearLayout linearLayout = (LinearLayout) browser.dropdownView.findViewById(R.id.dropdown_navigation_list);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) browser.dropdownView.getLayoutParams();
                    // Makes the dropdown as wide as the pane that was tapped.
                    layoutParams.width = width;
                    browser.dropdownView.setLayoutParams(layoutParams);
                    linearLayout.removeAllViews();
                    String path = browser.host.getDisplayName(browser.currentPath);
                    String currentDirName = null;
                    int start = 0;
                    boolean isRootPath = true;
                    int pos;
                    View pathView;
                    ImageView imageView;

                    // 缩进只在添加了条目后增加
                    for (int i = 0; start != -1; ) {
                        // The path "/" alone produces no crumbs, so the dropdown stays closed. The
                        // loop never sets start to -1; it ends only through these breaks.
                        if (path.equals("/")) {
                            break;
                        }
                        // Only segments followed by a '/' get a crumb. For "sdcard/Music/a" there
                        // are crumbs for "sdcard" and "Music", but none for "a".
                        pos = path.indexOf("/", start);
                        if (pos == -1) {
                            break;
                        }

                        pathView = LayoutInflater.from(browser.context).inflate(R.layout.dropdown_item, null);
                        pathView.findViewById(R.id.spilt_line).setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                        // Indentation grows by 20 pixels for each crumb added. For example,
                        // "sdcard" gets 0 and "Music" gets 20, and the split line is hidden on the
                        // first crumb only.
                        pathView.findViewById(R.id.list_item).setPadding(i, 0, 0, 0);
                        imageView = (ImageView) pathView.findViewById(R.id.item_icon);
                        imageView.setImageResource(isRootPath ? R.drawable.ic_sdcard : R.drawable.ic_folder);
                        currentDirName = path.substring(start, pos);
                        // A leading '/' yields an empty first segment. It is named "/" and then
                        // skipped below, but it still clears isRootPath, so the first added crumb
                        // then gets the folder icon.
                        if (currentDirName.isEmpty()) {
                            currentDirName = "/";
                        }
                        ((TextView) pathView.findViewById(R.id.path_name)).setText(currentDirName);
                        pathView.setOnClickListener(browser.crumbClickListener);
                        // The tag is the host-resolved prefix up to this segment; for "sdcard" in
                        // "sdcard/Music/a", that is resolvePath("sdcard").
                        pathView.setTag(browser.host.resolvePath(path.substring(0, pos)));
                        start = pos + 1;
                        if (!"/".equals(currentDirName)) {
                            i += 20;
                            linearLayout.addView(pathView);
                        }
                        isRootPath = false;
                    }

                    // The dropdown is shown only if at least one crumb was added.
                    if (linearLayout.getChildCount() > 0) {
                        browser.setDropdownVisible(true);
                    }
                } else {
                    browser.setDropdownVisible(false);
                }
                break;
            case R.id.path_pane_up_level:
                // Goes up one level, which also closes the dropdown.
                browser.navigateUp();
                break;
            default:
                break;
        }
    }
}
