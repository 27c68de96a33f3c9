/*
 * Lists folders for a FileBrowser that it creates and serves as host to. loadPath fills the shared
 * item list that the adapter shows, addItem appends to it, and getItem reads it back. The mount
 * receiver is registered in onActivityCreated and unregistered in onDestroyView, and the first
 * refresh runs only after registration.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.settings.FileExplorerActivity;
import com.dorvinia.lizhifm.util.storage.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The folder list of the file explorer: shows the sub-folders of the browser's current path,
 * starting at the download folder, and goes up a level on Back.
 */
public class FileViewFragment extends Fragment implements FileBrowserHost, FileExplorerActivity.BackHandler {

    public FileBrowser operationHelper;
    FileItemAdapter adapter;
    ListView listView;
    private View root;
    private final List<FileItem> items = new ArrayList<FileItem>();
    private MediaMountReceiver mountReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root is inflated before the browser is created, because findViewById reads it.
        root = inflater.inflate(R.layout.file_explorer_view, container, false);
        operationHelper = new FileBrowser(this);
        operationHelper.rootPath = StorageConstants.storageRoot;
        String path = StorageManager.getDownloadPath();
        // The download folder is kept only if it exists as a directory and its path string begins
        // with rootPath. For example, with root /storage/emulated/0 a download path of
        // /storage/emulated/0/lizhi is kept, while a missing folder falls back to the root.
        operationHelper.currentPath = new File(path).isDirectory() && path.startsWith(operationHelper.rootPath) ? new File(path).getAbsolutePath() : operationHelper.rootPath;
        listView = operationHelper.fileList;
        // The adapter shares the items list, so loadPath and addItem change what it shows
        // directly.
        adapter = new FileItemAdapter(getActivity(), items, operationHelper);
        listView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof FileExplorerActivity) {
            ((FileExplorerActivity) getActivity()).backHandler = this;
        }
        mountReceiver = new MediaMountReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        // Media mount broadcasts carry a file: data URI, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("file");
        getActivity().registerReceiver(mountReceiver, filter);
        operationHelper.refresh();
    }

    @Override
    public void onDestroyView() {
        // The null check and reset stop a second onDestroyView from unregistering twice.
        if (mountReceiver != null) {
            getActivity().unregisterReceiver(mountReceiver);
            mountReceiver = null;
        }
        super.onDestroyView();
    }

    /** Back goes up one folder; at the root it is left to the activity. */
    @Override
    public boolean handleBackPress() {
        return operationHelper != null && operationHelper.navigateUp();
    }

    /**
     * Does nothing before onCreateView has inflated root.
     */
    final void post(Runnable task) {
        if (root != null) {
            root.post(task);
        }
    }

    final void refresh() {
        operationHelper.refresh();
    }

    @Override
    public View findViewById(int id) {
        return root.findViewById(id);
    }

    @Override
    public void addItem(FileItem item) {
        items.add(item);
        post(new NotifyRunnable(this));
    }

    /** Lists the visible sub-folders of path by name; false when path is no readable folder. */
    @Override
    public boolean loadPath(String path) {
        // children is null when path is null or cannot be listed as a folder; the list is then
        // left empty and false is returned.
        File[] children = path == null ? null : new File(path).listFiles();
        items.clear();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && !child.isHidden()) {
                    items.add(FileHelper.buildFileItem(child.getAbsolutePath()));
                }
            }
            // Sorting ignores case: B, a, c becomes a, B, c.
            Collections.sort(items, new Comparator<FileItem>() {
                @Override
                public int compare(FileItem a, FileItem b) {
                    return a.name.compareToIgnoreCase(b.name);
                }
            });
        }
        adapter.notifyDataSetChanged();
        // The list scrolls back to the top only after the adapter has been told about the new
        // content.
        post(new ScrollRunnable(this, 0));
        return children != null;
    }

    @Override
    public FileItem getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public String getDisplayName(String currentPath) {
        return currentPath;
    }

    @Override
    public String resolvePath(String path) {
        return path;
    }
}
