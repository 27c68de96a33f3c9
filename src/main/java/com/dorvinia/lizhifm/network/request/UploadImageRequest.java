/*
 * Encodes a MessageProtos2.SyncRecord from an id, an optional title, an optional ChatRecordParser
 * and the shared head.
 */
package com.dorvinia.lizhifm.network.request;

import android.graphics.Bitmap;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class UploadImageRequest extends BaseRequest {
    public Bitmap image;
    public long id;
    public String title;
    public ProtoMessages2.ChatRecordParser info;

    @Override
    public final byte[] encode() {
        MessageProtos2.SyncRecord.Builder builder = MessageProtos2.SyncRecord.newBuilder();
        // id becomes the timestamp with no range check.
        builder.setTimestamp(id);
        // title maps to comment_ with bit 8 whenever it is non-null, so an empty string is still
        // written.
        if (title != null) {
            if (title == null) {
                throw new NullPointerException();
            }
            builder.bitField0_ |= 8;
            builder.comment_ = title;
        }
        // info is stored in extra_, with bit 0x10, only when non-null.
        if (info != null) {
            if (info == null) {
                throw new NullPointerException();
            }
            builder.extra_ = info;
            builder.bitField0_ |= 0x10;
        }
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.header_ = head;
        builder.bitField0_ |= 1;
        MessageProtos2.SyncRecord syncRecord = builder.buildPartial();
        // buildPartial is followed by isInitialized, and s is thrown when the record is
        // incomplete.
        if (syncRecord.isInitialized()) {
            return syncRecord.toByteArray();
        }
        throw new s();
    }
}
