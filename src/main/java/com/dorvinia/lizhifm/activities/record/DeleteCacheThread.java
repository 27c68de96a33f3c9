/*
 * Background cleanup of the cache files belonging to an upload that is being replaced: the .prop
 * file named after its createTime, and the upload path with .aac stripped, for example
 * cache/1234.aac becomes cache/1234. For the .cfg copy, only its presence is checked and logged.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

final class DeleteCacheThread extends Thread {
    final RecordUploadFile parent;
    final Upload upload;

    DeleteCacheThread(RecordUploadFile parent, Upload upload) {
        this.parent = parent;
        this.upload = upload;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        String path = this.upload.uploadPath;
        File temp = new File(LizhiCore.getAccountStorage().getCachePath() + this.upload.createTime + ".prop");
        if (temp.exists()) {
            temp.delete();
        }
        File temp2 = new File(path.replace(".aac", ""));
        if (temp2.exists()) {
            temp2.delete();
        }
        File temp3 = new File(path.replace(".aac", "") + ".cfg");
        if (temp3.exists()) {
            Logger.error("recordtest jdoe delete");
        }
        super.run();
    }
}
