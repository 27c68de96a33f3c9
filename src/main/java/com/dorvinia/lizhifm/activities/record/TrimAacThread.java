/*
 * Background trim of an upload's audio file to the byte count stored in upload.size. It copies
 * that many bytes to temp.aac in the cache, deletes the original and renames the copy into its
 * place. It then always posts TrimDoneRunnable to the main handler, even when the upload is
 * missing or I/O fails.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class TrimAacThread extends Thread {
    final RecordUploadFile.DoneCallback callback;
    final long uploadId;

    TrimAacThread(long uploadId, RecordUploadFile.DoneCallback callback) {
        this.uploadId = uploadId;
        this.callback = callback;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        Upload upload = LizhiCore.getAccountStorage().uploadStorage.findById(this.uploadId);
        if (upload != null) {
            // Cut the aac file back to the size stored with the upload
            int oldAaxSize = upload.size;
            File newAacFile = new File(LizhiCore.getAccountStorage().getCachePath() + "temp.aac");
            File oldAacFile = new File(upload.uploadPath);
            try {
                FileOutputStream fos = new FileOutputStream(newAacFile);
                FileInputStream fis = new FileInputStream(oldAacFile);
                byte[] buffer = new byte[4096];
                int total = 0;
                while (true) {
                    int maxSize = 4096;
                    // Each read is capped at the bytes still wanted; for example, with a size of
                    // 10000 the reads are 4096, 4096, then at most 1808.
                    if (oldAaxSize - total < 4096) {
                        maxSize = oldAaxSize - total;
                    }
                    int len = fis.read(buffer, 0, maxSize);
                    // A file shorter than size ends here, leaving the copy with all of its bytes.
                    if (len == -1) {
                        break;
                    }
                    // Writes only the remainder and stops; with a size of 0, the first read asks
                    // for 0 bytes, returns 0, and the copy stays empty.
                    if (total + len >= oldAaxSize) {
                        fos.write(buffer, 0, oldAaxSize - total);
                        break;
                    } else {
                        fos.write(buffer, 0, len);
                        total += len;
                    }
                }
                fos.flush();
                fos.close();
                fis.close();
                // The original is deleted before the rename so that the copy takes the original's
                // path.
                oldAacFile.delete();
                newAacFile.renameTo(oldAacFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        LizhiApplicationDelegate.mainHandler.post(new TrimDoneRunnable(this));
        super.run();
    }
}
