/*
 * Updates a program's text and, optionally, its picture through a protocol 68 request, then queues
 * the picture for upload once the server answers. The constructor saves the bitmap to the cache as
 * a seconds-named png and fills a ListenRecord with its size and dimensions. doScene sends the id,
 * text and image metadata. On a code 0 reply carrying a detail, onResult cancels any earlier
 * upload for the program, stores a new photo group and record, queues the upload when the server
 * status is 0, and marks the cached program as having image text; every path ends with
 * callback.onSceneEnd.
 */
package com.dorvinia.lizhifm.network.scene;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ListenRecord;
import com.dorvinia.lizhifm.model.PhotoItem;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.upload.UploadManager;
import com.dorvinia.lizhifm.network.request.UploadImageRequest;
import com.dorvinia.lizhifm.network.response.ProgramUpdateResponse;
import com.dorvinia.lizhifm.network.task.ProtocolTask68;
import com.dorvinia.lizhifm.proto.MessageProtos2.StatusResponse;
import com.dorvinia.lizhifm.proto.ProtoMessages2.TimeInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.BitmapUtils;

import java.io.File;

/**
 * 节目配图文字。
 *
 */
public final class ProgramImageTextUpdateScene extends NetworkScene implements AuthCallback {

    public Bitmap image;
    public int imageWidth;
    public int imageHeight;
    public String imageFormat;
    /**
     * Seconds since the epoch cast to int; it names the cached file and becomes the record's
     * createTime.
     */
    public int imageTimestamp;
    public String imageUrl;
    public int imageSize;
    public long programId;
    public String text;
    public ListenRecord uploadRecord;
    public ProtocolTask68 netRequest = new ProtocolTask68();

    public ProgramImageTextUpdateScene(long programId, String text, Bitmap image) {
        this.programId = programId;
        this.text = text;
        this.image = image;
        // With no bitmap no file is written, uploadRecord stays null and onResult skips all upload
        // work.
        if (this.image != null) {
            imageWidth = this.image.getWidth();
            imageHeight = this.image.getHeight();
            imageFormat = "png";
            // For example a clock of 12345678 ms gives 12345, so the file is saved as 12345.png in
            // the cache path.
            imageTimestamp = (int) (System.currentTimeMillis() / 1000);
            BitmapUtils.saveBitmap(imageTimestamp + ".png", this.image);
            imageUrl = LizhiCore.getAccountStorage().getCachePath() + imageTimestamp + ".png";
            File uploadThumbFile = new File(imageUrl);
            // If the saved file is missing, imageSize stays 0 and imageUrl keeps the plain cache
            // path instead of a file Uri.
            if (uploadThumbFile.exists()) {
                imageSize = (int) uploadThumbFile.length();
                imageUrl = Uri.fromFile(uploadThumbFile).toString();
            }
            // The record's type and status fields carry the width and height here, and extra
            // carries the format.
            uploadRecord = new ListenRecord();
            uploadRecord.type = imageWidth;
            uploadRecord.status = imageHeight;
            uploadRecord.extra = imageFormat;
            uploadRecord.createTime = imageTimestamp;
            uploadRecord.size = imageSize;
            // uploadPath is always the plain cache path, while imageUrl may have been turned into
            // a file Uri above.
            uploadRecord.uploadPath = LizhiCore.getAccountStorage().getCachePath() + imageTimestamp + ".png";
        }
        Logger.debug("ITUpdatProgramImageTextScene id=%s,text=%s", programId, text);
    }

    @Override
    public final int doScene() {
        UploadImageRequest request = (UploadImageRequest) netRequest.getRequest();
        request.id = programId;
        request.title = text;
        // Image and its info are attached only when a bitmap was given; otherwise only the id and
        // title are sent.
        if (image != null) {
            request.image = image;
            request.info = ListenRecord.buildRequest(imageSize, imageWidth, imageHeight, imageFormat).buildPartial();
        }
        return dispatch(netRequest, this);
    }

    @Override
    public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        Logger.error("ITUpdatProgramImageTextScene onResponse errType=%s,errCode=%s,errMsg=%s", errType, errCode, errMsg);
        if (errType == 0 && netPacket != null) {
            StatusResponse response = ((ProgramUpdateResponse) netPacket.getBody()).response;
            // Upload handling needs code 0, bit 2 of bitField0 for the detail, and a non-null
            // uploadRecord.
            if (response != null && response.code == 0) {
                if ((response.bitField0 & 2) == 2) {
                    TimeInfo detail = response.detail;
                    if (uploadRecord != null) {
                        // An existing record for this program is cancelled and its photo group
                        // deleted first, so only the new picture stays queued.
                        ListenRecord originalUpload = LizhiCore.getAccountStorage().listenRecordStorage.getByListGroupId(programId);
                        if (originalUpload != null) {
                            Logger.error("UpdateProgramActivity cancel origianlUpload=%s", originalUpload.toString());
                            UploadManager.getInstance().cancelUpload(originalUpload, true);
                            LizhiCore.getAccountStorage().photoStorage.deleteGroup(originalUpload.timestamp);
                        }
                        // The new photo group id goes into timestamp before the insert, so the
                        // stored row links to that group.
                        uploadRecord.timestamp = LizhiCore.getAccountStorage().photoStorage.insertList(programId, imageUrl, 3);
                        Logger.error("ITUpdatProgramImageTextScene wrap Id=%s,timeout=%s,photoGroupId=%s",
                                detail.timestamp, detail.duration, uploadRecord.timestamp);
                        // The record is inserted first to obtain its row id, then the server
                        // fields are filled and written with update, which relies on the id set
                        // here.
                        uploadRecord.id = LizhiCore.getAccountStorage().listenRecordStorage.insert(uploadRecord);
                        uploadRecord.programId = detail.timestamp;
                        // duration is in seconds: a duration of 30 puts the timeout 30000 ms after
                        // now.
                        uploadRecord.timeout = System.currentTimeMillis() + detail.duration * 1000L;
                        uploadRecord.uploadStatus = detail.offset;
                        LizhiCore.getAccountStorage().listenRecordStorage.update(uploadRecord);
                        // Only status 0 queues the upload; any other value leaves the record
                        // stored but not queued.
                        if (uploadRecord.uploadStatus == 0) {
                            UploadManager.getInstance().addUploadWithNetworkCheck(uploadRecord, false, false);
                        }
                        Program program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
                        // The photo at index 0 of the group supplies the program's image URL; the
                        // program and that photo must both exist for the program to be rewritten
                        // and the update notification posted.
                        PhotoItem photoItem = LizhiCore.getAccountStorage().photoStorage.getByGroupAndList(programId, 0L);
                        if (program != null && photoItem != null) {
                            program.hasImageText = true;
                            program.imageUrl = photoItem.photo.original.url;
                            long addRes = LizhiCore.getAccountStorage().programStorage.insertProgram(program);
                            LizhiCore.getNotificationCenter().post(Program.updateProgramKey(programId), null);
                            Logger.error("ITUpdatProgramImageTextScene imageUrl=%s,add program result=%s", program.imageUrl, addRes);
                        }
                    }
                }
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 68;
    }
}
