/*
 * Upload record for a recorded program; it extends UploadTask with audio format, metadata, and
 * platform and album targets. Static helpers find an upload in the account's upload storage, reset
 * its progress after a contribution or for a program, or finish it after a successful upload by
 * messaging the owners of its materials and deleting it. An instance can also be saved as a
 * properties file or flattened to a parcel.
 */
package com.dorvinia.lizhifm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.drafts.cache.DraftContributionCache;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class Upload extends UploadTask implements Parcelable {
    public static final Creator<Upload> CREATOR = new UploadCreator();

    public int duration;
    public long radioId;
    public String name;
    public String format;

    public int sampleRate;
    public int bitRate;
    public int currentSegCount;

    public boolean stereo;
    public String md5;
    /**
     * saveToFile writes these as comma-joined strings; parcels carry them with writeList.
     */
    public List<Integer> platforms = new ArrayList();
    public List<Long> albumIds = new ArrayList();
    public String content;
    public String text;
    public int isContribution;
    public String imageUri;
    public byte[] imageBytes;
    public String label;
    public int type;
    public long contributionId;
    public String fileUrl;
    public String uploadUrl;

    /**
     * The defaults describe an AAC, 44100 Hz stereo recording with bitRate 128 and no progress;
     * createTime is whole seconds since the epoch cast to int, and the OR with 0 leaves it
     * unchanged.
     */
    public Upload() {
        this.createTime = ((int) (System.currentTimeMillis() / 1000)) | 0;
        this.format = "aac";
        this.sampleRate = 44100;
        this.bitRate = 128;
        this.stereo = true;
        this.currentSize = 0;
        this.uploadStatus = 0;
        this.timeout = 0;
    }

    /**
     * A positive radioId is recorded in the draft contribution cache. Only for a contribution is
     * the stored upload then reset, with its programId and radioId kept, and returned; otherwise
     * the method returns null.
     */
    public static Upload onContributeSuccess(long uploadId, long programId, long radioId, boolean isContrution) {
        Logger.debug("Upload onContributeSuccess radioId=%s", Long.valueOf(radioId));
        if (radioId > 0) {
            DraftContributionCache.addContribution(programId, radioId);
        }
        return isContrution ? resetUpload(uploadId, programId, false, false) : null;
    }

    /**
     * A positive programId is looked up by program, and programId 0 with a positive uploadId is
     * looked up by upload id; any other pair, such as a negative programId, finds nothing and
     * returns null. A found upload has its progress, md5, segment count, jockey, content, label
     * and contribution flag cleared, gets a new modify time and is written back with updateUpload.
     */
    private static Upload resetUpload(long uploadId, long programId, boolean resetProgramId, boolean resetRadioId) {
        Logger.error("Upload reset uploadId=%s,programId=%s,resetProgramId=%s", Long.valueOf(uploadId), Long.valueOf(programId), Boolean.valueOf(resetProgramId));
        Upload upload = null;
        if (programId > 0) {
            upload = LizhiCore.getAccountStorage().uploadStorage.findByProgramId(programId);
        } else if (programId == 0 && uploadId > 0) {
            upload= LizhiCore.getAccountStorage().uploadStorage.findById(uploadId);
        }
        if (upload != null) {
            if (resetProgramId) {
                upload.programId = 0;
            }
            upload.currentSize = 0;
            upload.uploadStatus = 0;
            upload.timeout = 0;
            if (resetRadioId) {
                upload.radioId = 0;
            }
            upload.jockeyId = 0;
            upload.lastModifyTime = System.currentTimeMillis();
            upload.md5 = "";
            upload.currentSegCount = 0;
            upload.content = "";
            upload.isContribution = 0;
            upload.label = "";
            LizhiCore.getAccountStorage().uploadStorage.updateUpload(upload);
        }
        return upload;
    }

    /**
     * Clears both programId and radioId on the upload found by program id; resetForProgramId below
     * does the same.
     */
    public static Upload resetForProgram(long programId) {
        return resetUpload(0, programId, true, true);
    }

    public static Upload resetForProgramId(long programId) {
        return resetUpload(0, programId, true, true);
    }

    /**
     * Finds the upload by program id. If material jockey ids are linked to the upload's id, those
     * jockeys get one message of type 144 whose JSON names the program and the upload. The upload
     * is then deleted, and the storage rows for the program are deleted whether or not an upload
     * was found.
     */
    public static void onUploadSuccess(long programId) {
        Logger.error("Upload onUploadSuccess programId=%s", Long.valueOf(programId));
        Upload upload = LizhiCore.getAccountStorage().uploadStorage.findByProgramId(programId);
        if (upload != null) {
            Logger.error("Upload onUploadSuccess upload=%s", upload.toString());
            List<Long> jockeys = LizhiCore.getAccountStorage().recordMaterialStorage.getJockeyIds(upload.id);
            if (jockeys.size() > 0) {
                Logger.error("Upload onUploadSuccess jockeys=%s", Integer.valueOf(jockeys.size()));
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("forType", 1);
                    jSONObject.put("programId", programId);
                    jSONObject.put("content", String.format(AppContextHolder.getAppContext().getString(R.string.notify_meterial_use), new Object[]{upload.name}));
                } catch (JSONException e) {
                    Logger.error(e);
                }
                // jSONObject is never null here, so the instanceof test is true, the negated
                // condition is false, and the instrumentation's toString serializes the object.
                SendMessageScene sendMessageScene = new SendMessageScene(144, 0L, 0L, 0L, 0L, !(jSONObject instanceof JSONObject) ? jSONObject.toString() : NBSJSONObjectInstrumentation.toString(jSONObject), upload.id, 0L, jockeys);
                LizhiCore.getNetSceneQueue().send(sendMessageScene);
            }
            upload.deleteUpload();
        }
        LizhiCore.getAccountStorage().uploadStorage.deleteByProgramId(programId);
    }

    /**
     * Example: programId 42 gives "uploadProgramKey=42", and getSuccessKey gives
     * "uploadProgramSuccessKey=42".
     */
    public static String buildProgramKey(long programId) {
        return String.format("uploadProgramKey=%d", new Object[]{Long.valueOf(programId)});
    }

    public static String getSuccessKey(long programId) {
        return String.format("uploadProgramSuccessKey=%d", new Object[]{Long.valueOf(programId)});
    }

    /**
     * Writes the upload state as a Java properties file and overwrites any earlier content. A
     * failed createNewFile is only printed. A failure to open the stream or to store returns
     * false, while a failed close is logged and the method still returns true.
     */
    public final boolean saveToFile(File file) {
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        OutputStream os;
        try {
            os = new FileOutputStream(file);
        } catch (FileNotFoundException e3) {
            Logger.error(e3);
            return false;
        }
        Properties properties = new Properties();
        properties.put("size", String.valueOf(this.size));
        properties.put("currentSize", String.valueOf(this.currentSize));
        properties.put("lastModifyTime", String.valueOf(this.lastModifyTime));
        properties.put("programId", String.valueOf(this.programId));
        properties.put("uploadStatus", String.valueOf(this.uploadStatus));
        properties.put("jockey", String.valueOf(this.jockeyId));
        // Optional text values are stored only when non-empty, so a reader finds those keys
        // missing rather than blank.
        if (!FormatUtils.isNullOrEmpty(this.uploadPath)) {
            properties.put("uploadPath", this.uploadPath);
        }
        if (!FormatUtils.isNullOrEmpty(this.md5)) {
            properties.put("md5", this.md5);
        }
        properties.put("currentSegCount", String.valueOf(this.currentSegCount));
        properties.put("timeout", String.valueOf(this.timeout));
        String str = "";
        // Each id is followed by a comma, so platforms [1, 3] become "1,3," and an empty list
        // becomes an empty string; albumIds below use the same form.
        for (int i = 0; i < this.platforms.size(); i++) {
            str = str + String.valueOf(this.platforms.get(i)) + ",";
        }
        properties.put("platforms", String.valueOf(str));
        StringBuilder albumIdStringBuilder = new StringBuilder();
        int size = this.albumIds.size();
        for (int i = 0; i < size; i++) {
            albumIdStringBuilder.append(this.albumIds.get(i)).append(",");
        }
        properties.put("albumIds", albumIdStringBuilder.toString());
        // The key is spelled isContrution, and readers of the file must use that spelling.
        properties.put("isContrution", String.valueOf(this.isContribution));
        if (!FormatUtils.isNullOrEmpty(this.content)) {
            properties.put("content", this.content);
        }
        if (!FormatUtils.isNullOrEmpty(this.text)) {
            properties.put("text", this.text);
        }
        if (!FormatUtils.isNullOrEmpty(this.imageUri)) {
            properties.put("imageUri", this.imageUri);
        }
        try {
            properties.store(os, null);
        } catch (IOException e4) {
            Logger.error(e4);
            return false;
        }
        try {
            os.close();
        } catch (IOException e2) {
            Logger.error(e2);
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reports platforms and albumIds by their sizes, not their contents.
     */
    @Override
    public String toString() {
        return "Upload [id=" + this.id + ", programId=" + this.programId + ", currentSegCount = " + this.currentSegCount + ", radioId=" + this.radioId + ", md5 =" + this.md5 + ", name=" + this.name + ", jockey=" + this.jockeyId + ", duration=" + this.duration + ", createTime=" + this.createTime + ", formate=" + this.format + ", sampleRate=" + this.sampleRate + ", bitRate=" + this.bitRate + ", stereo=" + this.stereo + ", size=" + this.size + ", currentSize=" + this.currentSize + ", lastModifyTime=" + this.lastModifyTime + ", uploadStatus=" + this.uploadStatus + ", uploadPath=" + this.uploadPath + ",timeout=" + this.timeout + ",text=" + this.text + ",content=" + this.content + ",type=" + this.type + ",isContribution=" + this.isContribution + ",imageUri=" + this.imageUri + ",platforms = " + this.platforms.size() + ",albumIds=" + this.albumIds.size() + ",label=" + this.label + "]";
    }

    /**
     * Parcel layout that a reader must follow in order. stereo is written as 1 or 0 and timeout
     * with writeLong. label, type, contributionId, fileUrl, uploadUrl and imageBytes are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        out.writeLong(this.programId);
        out.writeLong(this.radioId);
        out.writeString(this.name);
        out.writeLong(this.jockeyId);
        out.writeInt(this.duration);
        out.writeInt(this.createTime);
        out.writeString(this.format);
        out.writeInt(this.sampleRate);
        out.writeInt(this.bitRate);
        out.writeInt(this.stereo ? 1 : 0);
        out.writeInt(this.size);
        out.writeInt(this.currentSize);
        out.writeLong(this.lastModifyTime);
        out.writeInt(this.uploadStatus);
        out.writeString(this.uploadPath);
        out.writeString(this.md5);
        out.writeInt(this.currentSegCount);
        out.writeLong(this.timeout);
        out.writeList(this.platforms);
        out.writeList(this.albumIds);
        out.writeInt(this.isContribution);
        out.writeString(this.content);
        out.writeString(this.text);
        out.writeString(this.imageUri);
    }
}
