/*
 * Encodes a device registration into a RadioInfo message: device name, model, OS version,
 * signature, source type, platform and channel id each fill a builder field and set its own
 * presence bit. After the header is attached, a comma-joined tag of device id, model and encrypted
 * pid is added. An encrypted source string, built from the same device values plus a key, is added
 * last. If that encryption throws, the error is only logged, and the message is still built and
 * returned without the source field.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.AppInfo;
import com.dorvinia.lizhifm.proto.MessageProto.RadioInfo;
import com.dorvinia.lizhifm.proto.MessageProto.RadioInfo.RadioInfoBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3;
import com.dorvinia.lizhifm.secret.LizhiSecret;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareAccount;
import com.dorvinia.lizhifm.util.AppInfoUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class ITRegisterRequest extends BaseRequest {
    public String remark;
    public String deviceModel;
    public String deviceName;
    public String extra;
    public String osVersion;
    public int platform;
    public ShareAccount shareInfo;
    public com.d.a.d signature;
    public int sourceType;

    /**
     * Maps null to an empty string so no argument handed to the encryption call is null.
     */
    private static String emptyIfNull(String str) {
        return str == null ? "" : str;
    }

    @Override
    public final byte[] encode() {
        RadioInfoBuilder newBuilder = RadioInfo.newBuilder();
        // A null or empty device name leaves bit 2 clear and name_ unset. Model, OS version,
        // remark and extra below follow the same skip-when-empty rule.
        if (!FormatUtils.isNullOrEmpty(this.deviceName)) {
            if (this.deviceName == null) {
                throw new NullPointerException();
            }
            newBuilder.bitField0_ |= 2;
            newBuilder.name_ = this.deviceName;
        }
        if (!FormatUtils.isNullOrEmpty(this.deviceModel)) {
            if (this.deviceModel == null) {
                throw new NullPointerException();
            }
            newBuilder.bitField0_ |= 4;
            newBuilder.coverUrl_ = this.deviceModel;
        }
        if (!FormatUtils.isNullOrEmpty(this.osVersion)) {
            if (this.osVersion == null) {
                throw new NullPointerException();
            }
            newBuilder.bitField0_ |= 8;
            newBuilder.description_ = this.osVersion;
        }
        if (this.signature != null) {
            newBuilder.setCoverBytes(this.signature);
        }
        // Zero counts as a value here, so a source type of 0 is sent while -1 is omitted.
        if (this.sourceType >= 0) {
            newBuilder.setRank(this.sourceType);
        }
        // Unlike the source type, the platform must be strictly positive; 0 is omitted.
        if (this.platform > 0) {
            newBuilder.setCount(this.platform);
        }
        // The duration is written as 0 on every call, whatever this request's fields hold.
        newBuilder.setDuration(0);
        // The channel id is required: a null AppInfo.channelId throws NullPointerException before
        // the header is built.
        String channelId = AppInfo.channelId;
        if (channelId == null) {
            throw new NullPointerException();
        }
        newBuilder.bitField0_ |= 0x80;
        newBuilder.summary_ = channelId;
        // The share account is converted with toProto(), and a null result throws instead of
        // leaving location_ unset.
        if (this.shareInfo != null) {
            Detail3 shareAccountProto = this.shareInfo.toProto();
            if (shareAccountProto == null) {
                throw new NullPointerException();
            }
            newBuilder.location_ = shareAccountProto;
            newBuilder.bitField0_ |= 0x200;
        }
        if (!FormatUtils.isNullOrEmpty(this.remark)) {
            if (this.remark == null) {
                throw new NullPointerException();
            }
            newBuilder.bitField0_ |= 0x2000;
            newBuilder.remark_ = this.remark;
        }
        if (!FormatUtils.isNullOrEmpty(this.extra)) {
            if (this.extra == null) {
                throw new NullPointerException();
            }
            newBuilder.bitField0_ |= 0x1000;
            newBuilder.link_ = this.extra;
        }
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.info_ = pbHead;
        newBuilder.bitField0_ |= 1;
        // These values come from app-wide sources, not from this request, so the tag's model can
        // differ from the deviceModel field. For example, device id "abc", model "X1" and pid 7
        // give "abc,X1,7". A null id or model appears as the text "null", because
        // StringBuilder.append writes it that way.
        String deviceModel = AppInfoUtils.getDeviceModel();
        String deviceId = LizhiCore.getDeviceId();
        long encryptPid = LizhiSecret.getEncryptPid();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(deviceId).append(",").append(deviceModel).append(",").append(encryptPid);
        String tag = stringBuilder.toString();
        if (tag == null) {
            throw new NullPointerException();
        }
        newBuilder.bitField0_ |= 0x400;
        newBuilder.tag_ = tag;
        try {
            // The literal key is used only while LizhiSecret.LiZhiSecretKey is null. The arguments
            // follow a fixed order: OS version, request model, device name, source type, app-wide
            // model, channel id, platform, device id.
            String source = LizhiSecret.encrypt(LizhiSecret.LiZhiSecretKey == null ? "uw4BDNXjWylB5FRZ7RbjsaTzcFxuyfK20iN1kI/b+ntegHZH2GYaqCNGL1ygNnU4ojltJDbEeG97kM42j4ZVgiLNse19A/mHOa1JZ3khOZL/92HtbmYTuSvS69w/En2Ew/L/Rd8zCLPz6ZVnNLrp4sHOlsLzGkU5UAn32IA6OhVStP==" : LizhiSecret.LiZhiSecretKey, emptyIfNull(this.osVersion), emptyIfNull(this.deviceModel), emptyIfNull(this.deviceName), emptyIfNull(String.valueOf(this.sourceType)), emptyIfNull(deviceModel), emptyIfNull(String.valueOf(AppInfo.channelId)), emptyIfNull(String.valueOf(this.platform)), emptyIfNull(deviceId));
            if (source == null) {
                throw new NullPointerException();
            }
            newBuilder.bitField0_ |= 0x800;
            newBuilder.source_ = source;
        } catch (Exception e) {
            Logger.error("ITRequestRegister secret error");
        }
        RadioInfo radioInfo = newBuilder.build();
        if (!radioInfo.c()) {
            throw new com.d.a.s();
        }
        return radioInfo.a();
    }
}
