/*
 * Encodes login data into a Detail message: each string field that is non-null sets its own
 * presence bit and value, the level is always set, and the header from buildPbHead() goes under
 * bit 1. The builder output must pass c() before its bytes are returned.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.ProtoMessages.Detail;
import com.dorvinia.lizhifm.proto.ProtoMessages.Detail.DetailBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class LoginRequest extends BaseRequest {
    public String account;
    public String credential;
    public String mobile;
    public String deviceToken;
    public String verifyCode;
    public int level;
    public String inviteCode;

    @Override
    public final byte[] encode() {
        DetailBuilder newBuilder = Detail.newBuilder();
        // Only null skips a field here, so an empty string is still sent. Bits used: account 2,
        // credential 4, mobile 8, verify code 0x10, invite code 0x40, device token 0x80.
        if (this.account != null) {
            newBuilder.bitField0 |= 2;
            newBuilder.title = this.account;
        }
        if (this.credential != null) {
            newBuilder.bitField0 |= 4;
            newBuilder.subtitle = this.credential;
        }
        if (this.mobile != null) {
            newBuilder.bitField0 |= 8;
            newBuilder.summary = this.mobile;
        }
        if (this.verifyCode != null) {
            newBuilder.bitField0 |= 0x10;
            newBuilder.imageUrl = this.verifyCode;
        }
        if (this.deviceToken != null) {
            newBuilder.bitField0 |= 0x80;
            newBuilder.footer = this.deviceToken;
        }
        // The level is written on every call, including the default 0.
        newBuilder.setLevel(this.level);
        if (this.inviteCode != null) {
            newBuilder.bitField0 |= 0x40;
            newBuilder.tag = this.inviteCode;
        }
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.header = pbHead;
        newBuilder.bitField0 |= 1;
        Detail detail = newBuilder.d();
        if (!detail.c()) {
            throw new com.d.a.s();
        }
        return detail.a();
    }
}
