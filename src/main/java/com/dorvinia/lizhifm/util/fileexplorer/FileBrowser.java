/*
 * Drives the folder-navigation UI inside a FileBrowserHost. It wires the path pane, the up-level
 * button, the crumb dropdown and the file list to its listeners. It tracks currentPath against
 * rootPath, and refresh pushes that state into the views and asks the host to load the path. The
 * listeners share this object and change currentPath directly before calling refresh.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.io.File;

/**
 * 文件浏览器
 */

public class FileBrowser {


    /**
     * Changed directly by the crumb, item and up-level handlers, each of which then calls refresh.
     */
    public String currentPath;

    FileBrowserHost host;

    View dropdownView;

    /**
     * Must be set before refresh or navigateUp run, since both call equals on it.
     */
    String rootPath;

    SwipeLoadListView fileList;

    /**
     * One instance is shared by every crumb view that PathPaneClickListener adds.
     */
    View.OnClickListener crumbClickListener = new CrumbClickListener(this);
    private FileItemList itemList;

    private View navigationBar;

    private TextView currentPathView;
    private TextView pathArrow;

    /**
     * Field initializers run before the constructor body, so this listener already exists when it
     * is attached below.
     */
    private View.OnClickListener paneClickListener = new PathPaneClickListener(this);
    public Context context;


    public FileBrowser(FileBrowserHost fileBrowserHost) {

        assert (fileBrowserHost != null);
        this.host = fileBrowserHost;
        this.navigationBar = host.findViewById(R.id.navigation_bar);
        this.currentPathView = ((TextView) host.findViewById(R.id.current_path_view));
        this.pathArrow = ((TextView) host.findViewById(R.id.path_pane_arrow));

        host.findViewById(R.id.current_path_pane).setOnClickListener(paneClickListener);

        //设置点击下拉框
        dropdownView = host.findViewById(R.id.dropdown_navigation);

        //设置上级目录
        View view = navigationBar != null ? navigationBar.findViewById(R.id.path_pane_up_level) : host.findViewById(R.id.path_pane_up_level);
        if (view != null) {
            view.setOnClickListener(paneClickListener);
        }

        // The host layout must contain file_path_list, because it is used here without a null
        // check.
        this.fileList = (SwipeLoadListView) host.findViewById(R.id.file_path_list);
        this.fileList.setCanLoadMore(false);

        this.fileList.setLongClickable(true);
        this.fileList.setOnItemClickListener(new ItemClickListener(this));


        this.itemList = new FileItemList();
        // The Context is taken from the host here, and the click listeners use it later.
        this.context = host.getContext();

    }

    /**
     * 下拉框
     */
    final void setDropdownVisible(boolean visible) {

        this.dropdownView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The arrow text follows the dropdown's visibility as actually applied: ic_back when it is
        // open and ic_down when it is closed.
        pathArrow.setText(this.dropdownView.getVisibility() == View.VISIBLE ? R.string.ic_back : R.string.ic_down);
    }

    /**
     * 拿取上一级的路径
     */
    public final boolean navigateUp() {
        boolean ret = false;
        setDropdownVisible(false);
        // At the root this returns false and leaves the path unchanged. Otherwise it moves to the
        // parent directory, for example from /storage/emulated/0 to /storage/emulated.
        if (!this.rootPath.equals(this.currentPath)) {
            this.currentPath = new File(this.currentPath).getParent();
            refresh();
            ret = true;
        }

        return ret;
    }


    public final void refresh() {
        // At the root, the up-level button becomes invisible but keeps its space, and the arrow is
        // removed from layout.
        host.findViewById(R.id.path_pane_up_level).setVisibility(rootPath.equals(currentPath) ? View.INVISIBLE : View.VISIBLE);
        host.findViewById(R.id.path_pane_arrow).setVisibility(rootPath.equals(currentPath) ? View.GONE : View.VISIBLE);

        if (this.currentPath != null) {
            this.currentPathView.setText(this.host.getDisplayName(currentPath));
        }

        // The host loads the path even when currentPath is null; only the title update is skipped
        // then.
        host.loadPath(currentPath);
    }
}
