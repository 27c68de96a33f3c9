/*
 * Binds file browser rows to the layout file_browser_item. It fills in the name, child count,
 * modified time and size.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorvinia.lizhifm.R;

import java.util.List;

/**
 * 控制数据源与listview之间的数据流问题
 */
public final class FileItemAdapter extends ArrayAdapter<FileItem> {

    private LayoutInflater inflater;
    private FileBrowser browser;
    private Context context;

    public FileItemAdapter(Context context, List<FileItem> fileList, FileBrowser fileBrowser) {
        super(context, R.layout.file_browser_item, fileList);
        this.inflater = LayoutInflater.from(context);
        this.browser = fileBrowser;
        this.context = context;
    }

    public View getView(int position, View view, ViewGroup v) {
        if (view == null) {
            // Inflates a new row only when the list offers none to recycle; otherwise the given
            // view is reused.
            view = inflater.inflate(R.layout.file_browser_item, v, false);
        }

        final FileBrowser file_browser = browser;
        // The item comes from the host, not from the list passed to the constructor, so the host's
        // positions must match this adapter's rows.
        FileItem file = file_browser.host.getItem(position);
        Context localContext = this.context;
        FileHelper.setText(view, R.id.file_name, file.name);
        // Directories show their child count in parentheses, for example "(3)", and an empty size.
        // Files show a formatted size and an empty count.
        FileHelper.setText(view, R.id.file_count, file.isDirectory ? "(" + file.childCount + ")" : "");
        FileHelper.setText(view, R.id.modified_time, FileHelper.formatDate(localContext, file.modifiedTime));
        FileHelper.setText(view, R.id.file_size, file.isDirectory ? "" : FileHelper.formatSize(file.size));


        return view;
    }
}
