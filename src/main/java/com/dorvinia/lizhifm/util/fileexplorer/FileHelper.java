/*
 * Static helpers for the file browser rows: setting a text view's text, formatting dates and
 * sizes, joining paths, and building a FileItem from a path on disk.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.util.FormatUtils;

import java.io.File;
import java.util.Date;

/**
 * Small helpers of the file browser: row texts, file item building and paths.
 */
public final class FileHelper {

    /**
     * Does nothing when the view has no child with that id.
     */
    public static void setText(View view, int id, String text) {
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static String formatDate(Context context, long time) {
        Date date = new Date(time);
        // Gives the date, then the time, each in the format the device settings give for the
        // context, separated by a space.
        return DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date);
    }

    public static String formatSize(long size) {
        return FormatUtils.formatFileSize(size);
    }

    public static String joinPath(String dir, String name) {
        // A separator is added only when dir lacks one: "/sdcard" with "a" gives "/sdcard/a", and
        // so does "/sdcard/".
        return dir.endsWith(File.separator) ? dir + name : dir + File.separator + name;
    }

    /**
     * The item of the file at path; a directory counts only its visible sub-directories, as the
     * browser lists them.
     */
    public static FileItem buildFileItem(String path) {
        File file = new File(path);
        FileItem item = new FileItem();
        item.path = path;
        item.name = file.getName();
        item.isDirectory = file.isDirectory();
        item.size = file.length();
        item.isHidden = file.isHidden();
        item.modifiedTime = file.lastModified();
        item.canRead = file.canRead();
        item.canWrite = file.canWrite();
        if (item.isDirectory) {
            // listFiles returns null for a folder that cannot be listed, which leaves childCount
            // unchanged.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory() && !child.isHidden()) {
                        item.childCount++;
                    }
                }
            }
        }
        return item;
    }
}
