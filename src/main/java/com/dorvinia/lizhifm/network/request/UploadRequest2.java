/*
 * Copies the fields of the upload model into a Statistics message after the head from buildPbHead,
 * then serializes it. upload must be non-null, and its name, format and content must be non-null,
 * or a NullPointerException is thrown.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.proto.MessageProtos2.Statistics;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

// PB Request: Statistics
public final class UploadRequest2 extends BaseRequest {

    public boolean enabled;
    public Upload upload;
    public int retryCount;

    @Override
    public final byte[] encode() {
        Statistics.StatisticsBuilder builder1 = Statistics.newBuilder();
        Record head = buildPbHead();
        if (head == null) throw new NullPointerException();
        builder1.info = head;
        // The head and the three string values are assigned straight to fields, so each presence
        // bit is set by hand: 0x1 for the head, 0x10 for name, 0x40 for tag and 0x800 for extra.
        builder1.bitField0_ |= 0x1;
        builder1.setStartTime(upload.programId);
        builder1.setEndTime(upload.contributionId);
        builder1.setDuration(upload.radioId);
        if (upload.name == null) throw new NullPointerException();
        builder1.bitField0_ |= 0x10;
        builder1.name = upload.name;
        builder1.setCount(upload.size);
        if (upload.format == null) throw new NullPointerException();
        builder1.bitField0_ |= 0x40;
        builder1.tag = upload.format;
        builder1.setSize(upload.sampleRate);
        builder1.setWidth(upload.bitRate);
        builder1.setEnabled(upload.stereo);
        builder1.setLevel(upload.duration);
        if (upload.content == null) throw new NullPointerException();
        builder1.bitField0_ |= 0x800;
        builder1.extra = upload.content;

        Statistics statistics = builder1.build();
        if (statistics.isInitialized()) {
            return statistics.toByteArray();
        } else {
            throw new com.d.a.s();
        }
    }
}
