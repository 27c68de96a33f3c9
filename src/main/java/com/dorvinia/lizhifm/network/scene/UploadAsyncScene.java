/*
 * Uploads a file in chunks (op 320), one chunk per dispatch, resizing each chunk by how long the
 * previous one took. doScene reads the next range of upload.uploadPath at offset, hashes it with
 * MD5 and sends it with the upload id and a flag. onResult moves offset to the position the server
 * reports, saves progress and schedules the next doScene through retryTimer and
 * UploadRetryCallback. The loop ends through finish, which closes the file, cancels the timer and
 * calls callback. That happens when the server marks the upload done, cancelled or rejected, or
 * after repeated network failures.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ListenRecord;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.model.UploadTask;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.SceneMode;
import com.dorvinia.lizhifm.network.upload.UploadLogger;
import com.dorvinia.lizhifm.network.request.UserTextRequest;
import com.dorvinia.lizhifm.network.response.AsyncUploadResponse;
import com.dorvinia.lizhifm.network.task.Scene320;
import com.dorvinia.lizhifm.proto.MessageProto3;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.IoUtils;
import com.dorvinia.lizhifm.util.Md5Utils;
import com.dorvinia.lizhifm.util.UploadNotificationHelper;
import com.dorvinia.lizhifm.util.storage.PhotoUploadStorage;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class UploadAsyncScene extends NetworkScene implements AuthCallback {
    /**
     * Chunk sizes are in bytes: chunks start at 2048, move in steps of 4096 and are capped at
     * 204800.
     */
    private static int defaultChunkLength = 2048;
    private static int chunkStep = 4096;
    private static int maxChunkLength = 200 * 1024;
    private static int fastUploadMs = 1000;//上传较快，块长度翻倍
    private static int mediumUploadMs = 1300;//同上，长度增加要慢一些
    private static int slowUploadMs = 1500;//同上，长度减小，但是要缓慢
    private static int verySlowUploadMs = 2000;//同上，长度较大幅度减小，超过则恢复默认块大小
    public Scene320 request = new Scene320();
    /**
     * offset is the next byte to send and is replaced by the server's reported position after each
     * reply.
     */
    public int offset;
    public int chunkLength = defaultChunkLength;
    public UploadTask upload;
    public long uploadId;
    /**
     * flag travels with each request and is overwritten by the reply. onResult branches on it: 0
     * sends the next chunk, 1 completes the task, 2 deletes or resets it. The constructor logs a
     * start for 0 and a cancel for 2.
     */
    public int flag;
    /**
     * Chooses, when the upload ends with flag 2, between deleting the task and resetting it.
     */
    private boolean delete;
    /**
     * Counts consecutive network failures; it is cleared only when the server answers with first
     * equal to 0.
     */
    private int retryCount;
    /**
     * chunkTime is the previous chunk's round trip. dispatchStartTime is when the current chunk
     * was sent, and responseTime is when its successful reply arrived, or 0 until then.
     */
    private long chunkTime;
    private long dispatchStartTime;
    private long responseTime;
    private long lastProgressTime;
    /**
     * Opened lazily by doScene and kept open across chunks. cancelUpload closes it and sets it to
     * null, so a later doScene reopens it.
     */
    private RandomAccessFile file;
    /**
     * Runs UploadRetryCallback on the event hub thread's looper. start(0) sends the next chunk at
     * once, and start(30000) waits before a retry.
     */
    RepeatingTimer retryTimer = new RepeatingTimer(LizhiCore.getEventHub().thread.getLooper(),
            new UploadRetryCallback(this), false);

    public UploadAsyncScene(UploadTask uploadTask, int flag, boolean delete) {
        // With a null task every field keeps its default, so uploadId is 0 and doScene returns -1
        // without sending.
        if (uploadTask != null) {
            Logger.debug("UploadManager ITRequestAsyncUploadScene upload =%s", uploadTask.toString());
            this.upload = uploadTask;
            this.uploadId = uploadTask.programId;
            // Resuming starts from the task's currentSize, which onResult saves after each
            // accepted chunk.
            this.offset = uploadTask.currentSize;
            this.flag = flag;
            this.delete = delete;
            Logger.debug("UploadManager ITRequestAsyncUploadScene uploadId=%s,offset=%s,flag=%s,delete=%s\uff0cthis=%s", Long.valueOf(this.uploadId), Integer.valueOf(this.offset), Integer.valueOf(flag), Boolean.valueOf(delete), this);
            if (flag == 0) {
                if (uploadTask instanceof Upload) {
                    UploadLogger.log("-----------start upload program name=" + ((Upload) uploadTask).name);
                } else if (uploadTask instanceof ListenRecord) {
                    UploadLogger.log("-----------start upload photo uploadId=" + uploadTask.programId);
                }
            } else if (flag == 2 && (uploadTask instanceof Upload)) {
                UploadLogger.log("-----------cancel upload program name=" + ((Upload) uploadTask).name);
            }
        }
    }

    @Override
    protected final int getMode() {
        return SceneMode.ASYNC;
    }

    @Override
    public final int doScene() {
        int retCode = -1;
        Logger.debug(
                "UploadManager ITRequestAsyncUploadScene dispatch threadId=%s\uff0c uploadId=%s",
                Thread.currentThread().getName(), Long.valueOf(this.uploadId));
        if (this.uploadId > 0) {
            String md5 = null;
            UploadTask currentUpload = this.upload;
            byte[] data = null;
            if (currentUpload != null) {
                // While bytes remain, a sized chunk is read. Once offset has reached the size, the
                // whole file is hashed and sent with flag 1 and no data.
                if (this.offset < this.upload.size) {
                    try {
                        if (this.file == null) {
                            this.file = new RandomAccessFile(this.upload.uploadPath, "r");
                        }
                        // chunkTime is 0 on the first chunk and after a network-error retry,
                        // because responseTime is set only by a successful flag-0 reply. Since 0
                        // matches no tier below, the length is kept.
                        this.chunkTime = (this.responseTime == 0) ? 0 : this.responseTime - this.dispatchStartTime;
                        this.dispatchStartTime = System.currentTimeMillis();
                        this.responseTime = 0;
                        Logger.debug("UploadManager dispatch length = %s,chunckUploadTime=%s", Integer.valueOf(this.chunkLength), Long.valueOf(this.chunkTime));
                        UploadLogger.log("UploadManager dispatch length = " + this.chunkLength + ",chunckUploadTime=" + this.chunkTime);
                        // Tiers: up to 1000 ms doubles the length, up to 1300 ms adds 4096, up to
                        // 1500 ms subtracts 4096 but not below 2048, up to 2000 ms scales by 3/4
                        // but not below 2048,
                        // and slower resets to 2048. For example, 8192 at 1400 ms becomes 4096.
                        if (this.chunkTime > 0 && this.chunkTime <= fastUploadMs) {
                            this.chunkLength *= 2;
                        } else if (this.chunkTime > fastUploadMs && this.chunkTime <= mediumUploadMs) {
                            this.chunkLength += chunkStep;
                        } else if (this.chunkTime > mediumUploadMs && this.chunkTime <= slowUploadMs) {
                            this.chunkLength = (this.chunkLength - chunkStep) > defaultChunkLength ? (this.chunkLength - chunkStep) : defaultChunkLength;
                        } else if (this.chunkTime > slowUploadMs && this.chunkTime <= verySlowUploadMs) {
                            this.chunkLength = (this.chunkLength * 3 / 4) > defaultChunkLength ? (this.chunkLength * 3 / 4) : defaultChunkLength;
                        } else if (this.chunkTime > verySlowUploadMs) {
                            this.chunkLength = defaultChunkLength;
                        }
                        // After the tier, the length is capped at 204800 and then trimmed to the
                        // bytes left. For example, 131072 at 900 ms doubles to 262144 and is
                        // capped to 204800; with size 12000, offset 10000 and length 4096, only
                        // 2000 bytes are read.
                        this.chunkLength = this.chunkLength > maxChunkLength ? maxChunkLength : this.chunkLength;
                        this.chunkLength = ((offset + this.chunkLength) > upload.size) ? upload.size - offset : this.chunkLength;
                        Logger.debug("UploadManager changeChunckLength new length =%s,MAX_CHUNCK_LENGTH =%s", Integer.valueOf(this.chunkLength), Integer.valueOf(maxChunkLength));
                        // Any exception while opening or reading is only logged, so the request
                        // still goes out without data or md5 for this chunk.
                        data = IoUtils.readRange(this.file, this.offset, this.chunkLength);
                        if (data != null && data.length != 0) {
                            Logger.debug("UploadManager buffer.length=%s,length=%s", Integer.valueOf(data.length), Integer.valueOf(this.chunkLength));
                            md5 = Md5Utils.md5OfBytes(data);
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                } else {
                    this.flag = 1;
                    this.chunkLength = this.upload.size;
                    try {
                        if (this.file == null) {
                            this.file = new RandomAccessFile(this.upload.uploadPath, "r");
                        }
                        md5 = Md5Utils.md5OfBytes(IoUtils.readRange(this.file, 0, this.chunkLength));
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            }
            Logger.debug("UploadManager ITRequestAsyncUploadScene dispatch upload offset=%s,length=%s,md5=%s,uploadId=%s,flag=%s,time = %s,scene=%s", Integer.valueOf(this.offset), Integer.valueOf(this.chunkLength), md5, Long.valueOf(this.uploadId), Integer.valueOf(this.flag), Long.valueOf(chunkTime), this);
            // The request carries uploadId in userId, offset in page and chunkLength in type; text
            // and data are set only when present.
            UserTextRequest req = (UserTextRequest) this.request.getRequest();
            req.userId = this.uploadId;
            req.page = this.offset;
            req.type = this.chunkLength;
            if (md5 != null) {
                req.text = md5;
            }
            if (data != null && data.length > 0) {
                req.data = com.d.a.d.a(data);
            }
            req.flag = this.flag;

            return dispatch(this.request, this);
        }
        return retCode;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket reqResp) {
        Logger.debug(
                "UploadManager ITRequestAsyncUploadScene onResponse netId=%s,errType=%s,errCode=%s,errMsg=%s,threadId=%s",
                Integer.valueOf(netId), Integer.valueOf(errType), Integer.valueOf(errCode), errMsg,
                Thread.currentThread().getName());
        // errType 4 with a packet is handled like success. Any other error, or a null packet,
        // counts as a network failure and goes to the retry branch.
        if (((errType == 0) || (errType == 4)) && reqResp != null) {
            MessageProto3.PBResponseAsyncUpload response = ((AsyncUploadResponse) reqResp.getResponse()).response;
            if (response != null) {
                // Values of response.first: 0 clears the failure count. 1 to 3 end the upload at
                // once, resetting a program upload or deleting a photo record. 4 continues without
                // clearing the count. Any other value returns with nothing further.
                switch (response.first) {
                    case 0:
                        this.retryCount = 0;
                        break;
                    case 1:
                    case 2:
                    case 3:
                        if (this.upload instanceof Upload) {
                            this.upload.resetUpload();
                        } else if (this.upload instanceof ListenRecord) {
                            this.upload.deleteUpload();
                        }
                        finish(errType, errCode, errMsg);
                        return;
                    case 4:
                        break;
                    default:
                        return;
                }
                // offset becomes second plus third only when both are present, clamped to the file
                // size. For example, 8192 and 4096 give 12288, or 12000 if the file is 12000
                // bytes.
                if (((response.bitField & 2) == 2) && ((response.bitField & 4) == 4)) {
                    this.offset = response.second + response.third;
                    this.offset = this.offset > this.upload.size ? this.upload.size : this.offset;
                }
                if ((response.bitField & 8) == 8) {
                    this.flag = response.fourth;
                }
                Logger.debug("UploadManager ITRequestAsyncUploadScene onResponse offset=%s,flag=%s", Integer.valueOf(this.offset), Integer.valueOf(this.flag));
                switch (this.flag) {
                    case 0:
                        // A task with status 4 stops the loop without saving progress, scheduling
                        // another chunk or calling callback.
                        if (this.upload != null && this.upload.hasStatus(4)) {
                            break;
                        } else {
                            this.upload.uploadStatus = 2;
                            this.upload.currentSize = this.offset;
                            this.responseTime = System.currentTimeMillis();
                            this.upload.saveToStorage();
                            // Progress is posted at most once a second, as bytes per second: third
                            // bytes divided by the round trip in ms, times 1000. For example, 4096
                            // bytes in 512 ms gives 8000.
                            if (System.currentTimeMillis() - lastProgressTime > 1000) {
                                LizhiCore.getNotificationCenter().postNotification(Upload.getUploadRunningKey(this.upload.id), Float.valueOf(response.third * 1.0F / (this.responseTime - this.dispatchStartTime) * 1000.0F));
                                this.lastProgressTime = System.currentTimeMillis();
                            }
                            this.retryTimer.start(0);
                            break;
                        }
                    case 1: {
                        // Completion marks status 8 and records a success item, then notifies by
                        // task type. A contribution upload goes through
                        // Upload.onContributeSuccess, and another program upload posts its success
                        // key. A photo upload posts uploadPictureSuccess and removes its stored
                        // row.
                        this.upload.uploadStatus = 8;
                        this.upload.currentSize = this.offset;
                        UploadNotificationHelper.addSuccessItem(this.upload);
                        UploadTask finishedUpload = this.upload;
                        if (finishedUpload instanceof Upload) {
                            //录制的电台节目
                            Upload programUpload = (Upload) finishedUpload;
                            Logger.error("UploadManager Upload onUploadSuccess isContrution=%s,localId=%s,status=%s",
                                    programUpload.isContribution, programUpload.id, programUpload.uploadStatus);
                            if (programUpload.isContribution == 1) {
                                Upload.onContributeSuccess(programUpload.id, programUpload.programId, programUpload.radioId, false);
                            } else {
                                LizhiCore.getNotificationCenter().postNotification(Upload.getSuccessKey(programUpload.programId), (Object) null);
                            }
                            LizhiCore.getAccountStorage().uploadStorage.updateUpload((Upload) finishedUpload);
                        } else if (finishedUpload instanceof ListenRecord) {
                            //上传听友记录的图片
                            LizhiCore.getNotificationCenter().postNotification("uploadPictureSuccess", (Object) null);
                            PhotoUploadStorage photoUploadStorage = LizhiCore.getAccountStorage().photoUploadStorage;
                            ListenRecord record = (ListenRecord) finishedUpload;
                            // The local photo group goes with the photo_uploads row, as when an
                            // upload is deleted, and only if that row was actually deleted.
                            if (photoUploadStorage.database.delete("photo_uploads", "_id = " + record.id) > 0) {
                                LizhiCore.getAccountStorage().photoStorage.deleteGroup(record.timestamp);
                            }
                            Logger.error("UploadManager PhotoUpload onUploadSuccess deleteUpload id=%s",
                                    finishedUpload.id);
                        }
                        finish(errType, errCode, errMsg);
                        break;
                    }
                    case 2:
                        // Cancellation deletes or resets the task according to the delete argument
                        // given to the constructor.
                        if (this.delete) {
                            this.upload.deleteUpload();
                        } else {
                            this.upload.resetUpload();
                        }
                        finish(errType, errCode, errMsg);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // The first two failures are retried after 30 seconds with the chunk size back at
            // 2048. The third consecutive failure pauses the task, adds a failed notification
            // unless flag is 2, and finishes.
            this.retryCount++;
            if (this.retryCount < 3) {
                Logger.error("UploadManager ITRequestAsyncUploadScene onresponse net error mRetryTimes =%s", Integer.valueOf(this.retryCount));
                UploadLogger.log("------------upload retry times =" + this.retryCount + ",errType=" + errType + ",errCode=" + errCode);
                this.chunkLength = defaultChunkLength;
                this.retryTimer.start(30 * 1000);
            } else {
                this.upload.pauseUpload();
                if (this.flag != 2) {
                    UploadNotificationHelper.addFailedItem(this.upload);
                }
                finish(errType, errCode, errMsg);
            }
        }
    }

    /**
     * The single exit for the loop: it releases the file and cancels the retry timer before
     * reporting to callback.
     */
    private void finish(int errType, int errCode, String errMsg) {
        if (this.upload instanceof Upload) {
            UploadLogger.log("----------end upload program name = " + ((Upload) this.upload).name + ",errType=" + errType + ",errCode=" + errCode);
        }
        cancelUpload();
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 320;
    }

    @Override
    protected final int getMaxRetryTimes() {
        // Returns Integer.MAX_VALUE to the scene machinery; this class separately limits network
        // failures with retryCount.
        return Integer.MAX_VALUE;
    }

    @Override
    protected final long getTimeout() {
        // upload.timeout is used as an absolute deadline in epoch milliseconds, so the remaining
        // time shrinks as the upload runs. Without a task, the inherited timeout applies.
        return (this.upload != null) ? (this.upload.timeout - System.currentTimeMillis()) : super.getTimeout();
    }

    /**
     * Stops the loop from outside as well; unlike finish, it does not call callback.
     */
    public final void cancelUpload() {
        UploadLogger.log("----------end cancel upload---------------");
        try {
            if (this.file != null) {
                this.file.close();
                this.file = null;
            }
        } catch (IOException e) {
            Logger.error(e);
        }
        this.retryTimer.cancel();
    }

}
