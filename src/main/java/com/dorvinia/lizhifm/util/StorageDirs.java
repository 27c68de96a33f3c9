package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The roots of the mounted storage volumes (the primary external storage first), from the
 * app's external files directories with their "Android/data/..." part taken off.
 */
public final class StorageDirs {

    public static File[] getStorageRoots(Context context) {
        List<File> roots = new ArrayList<File>();
        File[] dirs = context.getExternalFilesDirs(null);
        for (File dir : dirs) {
            if (dir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir))) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int i = path.indexOf("/Android/data/");
            File root = i > 0 ? new File(path.substring(0, i)) : dir;
            if (!roots.contains(root)) {
                roots.add(root);
            }
        }
        return roots.isEmpty() ? null : roots.toArray(new File[roots.size()]);
    }
}
