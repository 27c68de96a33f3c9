/*
 * Turns a finished or recovered recording into a stored Upload, and trims uploads back to their
 * recorded size. constructUpload first drops any earlier upload with the given id along with its
 * cache files. It then moves the audio into the cache as <time>.aac, copies its .cfg, inserts the
 * row, reassigns pending materials and writes a .prop file beside the audio. trimUploadAsync hands
 * trimming to TrimAacThread, whose completion comes back through DoneCallback on the main thread.
 */
package com.dorvinia.lizhifm.activities.record;

import android.content.ContentValues;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.record.audiomix.AudioMixThread;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.storage.RecordMaterialStorage;
import com.dorvinia.lizhifm.util.storage.UploadStorage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RecordUploadFile {

    public interface DoneCallback {
        void onDone();
    }

    public interface UploadCallback {
        void onResult(long uploadId, String filePath);
    }

    /**
     * Returns the new upload id, -1 when the audio could be neither renamed nor copied, and
     * otherwise whatever insertUpload gives back. time names the cache files and becomes
     * createTime; tempDuration is stored unchanged as the duration.
     */
    public final long constructUpload(String tmpPath, String tmpOriPath, long lastUploadId, String uploadName, int time, int tempDuration) {
        // A negative id, such as the -1 default of the stored program id, skips removing a
        // previous upload.
        if (lastUploadId >= 0) {
            Upload lastUpload = LizhiCore.getAccountStorage().uploadStorage.findById(lastUploadId);
            if (lastUpload != null) {
                Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
                // updateProgramPosition is called for the program now playing before that upload's
                // row is deleted.
                if (currentProgram != null && currentProgram.programId == lastUpload.programId) {
                    PlayListManager.updateProgramPosition(1L, lastUpload.programId);
                }
                LizhiCore.getAccountStorage().uploadStorage.deleteById(lastUpload.id);
                // Files are deleted on a separate thread after the row, so this call does not wait
                // for disk work.
                new DeleteCacheThread(this, lastUpload).start();
            }
        }
        UploadStorage uploadStorage = LizhiCore.getAccountStorage().uploadStorage;
        Upload upload = new Upload();
        upload.radioId = 0L;
        upload.name = uploadName;
        upload.contributionId = 0L;
        upload.duration = tempDuration;
        upload.createTime = time;
        String cachePath = LizhiCore.getAccountStorage().getCachePath();
        File oriMp3File = new File(tmpOriPath);
        if (Logger.isDebugEnabled()) {
            Logger.debug("RecordUploadFile constructUpload record oldMp3File file size = " + oriMp3File.length());
        }
        File tempFile = new File(cachePath + time + ".aac");
        // The size is read before the move, from the original file; TrimAacThread later cuts the
        // file back to this many bytes.
        upload.size = (int) oriMp3File.length();
        // When the rename fails, e.g. across storage volumes, the recording is copied instead.
        if (!oriMp3File.renameTo(tempFile)) {
            FileUtils.copyFile(oriMp3File, tempFile);
            if (!tempFile.exists()) {
                return -1L;
            }
        }
        if (Logger.isDebugEnabled()) {
            Logger.debug("RecordUploadFile constructUpload record newMp3File file size = " + tempFile.length());
        }
        File recordingCacheFile = new File(cachePath + "recording_cache.dat");
        if (recordingCacheFile.exists()) {
            recordingCacheFile.delete();
        }
        String tempCfgFilePath = tmpPath + ".cfg";
        // This is a copy, not a move: the cfg is kept next to the audio under the same time key,
        // for example cache/1234.cfg.
        FileUtils.copyFile(new File(tempCfgFilePath), new File(cachePath + time + ".cfg"));
        File fileStatus = new File(AudioMixThread.recordStatusPath + ".cfg");
        if (fileStatus.exists()) {
            fileStatus.delete();
        }
        upload.format = "aac";
        upload.sampleRate = 44100;
        upload.bitRate = 128;
        upload.stereo = true;
        upload.currentSize = 0;
        upload.uploadPath = tempFile.getPath();
        upload.timeout = 0L;
        List<Long> albumIds = new ArrayList<>();
        albumIds.add(0L);
        upload.albumIds = albumIds;
        // Only ids above zero count as success; materials and the .prop file are handled only
        // then.
        long newUploadId = uploadStorage.insertUpload(upload, true);
        if (newUploadId > 0) {
            RecordMaterialStorage recordMaterialStorage = LizhiCore.getAccountStorage().recordMaterialStorage;
            ContentValues values = new ContentValues();
            values.put("upload_id", Long.valueOf(newUploadId));
            // Materials saved before the upload existed carry the placeholder id 8888
            recordMaterialStorage.db.update("record_material", values, "upload_id = 8888");
            // The upload is read back from storage so the .prop file holds the stored values, with
            // an empty platform list.
            Upload storedUpload = LizhiCore.getAccountStorage().uploadStorage.findById(newUploadId);
            storedUpload.platforms = new ArrayList<>();
            File tempUploadFile = new File(new File(storedUpload.uploadPath).getParent(), storedUpload.createTime + ".prop");
            try {
                tempUploadFile.createNewFile();
            } catch (IOException e) {
                Logger.error(e);
            }
            storedUpload.saveToFile(tempUploadFile);
        }
        return newUploadId;
    }

    public static void trimUploadAsync(long id, DoneCallback callback) {
        if (id >= 0) {
            new TrimAacThread(id, callback).start();
        } else if (callback != null) {
            callback.onDone();
        }
    }
}
