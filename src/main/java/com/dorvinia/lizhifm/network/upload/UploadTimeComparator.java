/*
 * Orders UploadTasks by ascending createTime for reloadUploads; both arguments must be
 * UploadTasks.
 */
package com.dorvinia.lizhifm.network.upload;

import com.dorvinia.lizhifm.model.UploadTask;

import java.util.Comparator;

final class UploadTimeComparator implements Comparator {

    final UploadManager manager;

    UploadTimeComparator(UploadManager paramUploadManager) {
        this.manager = paramUploadManager;
    }

    @Override
    public final int compare(Object obj, Object obj1) {
        UploadTask u1 = (UploadTask) obj;
        UploadTask u2 = (UploadTask) obj1;
        // Comparing directly avoids subtracting longs; a createTime of 100 against 200 gives -1,
        // so the older task sorts first.
        return u1.createTime < u2.createTime ? -1 : (u1.createTime > u2.createTime ? 1 : 0);
    }
}
