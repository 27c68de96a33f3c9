/*
 * Builds a MessageProtos2.RecordSync from two optional integers, two optional lists and the shared
 * head, then serializes it.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import java.util.List;

public final class MixedListRequest extends BaseRequest {
    /**
     * Sent as the revision, only when above zero.
     */
    public int count;
    /**
     * Sent as timestamps_, only when non-null and non-empty.
     */
    public List<Long> ids;
    /**
     * Sent as counts_, only when non-null and non-empty.
     */
    public List<Integer> codes;
    /**
     * Sent as flags, only when above zero.
     */
    public int size;

    @Override
    public final byte[] encode() {
        MessageProtos2.RecordSync.RecordSyncBuilder builder = MessageProtos2.RecordSync.newBuilder();
        // Integers at zero or below are simply not passed to their setters. For example, count 0
        // and size -1 lead to neither setRevision nor setFlags being called.
        if (count > 0) {
            builder.setRevision(count);
        }
        if ((ids != null) && (ids.size() > 0)) {
            builder.ensureTimestampsIsMutable();
            com.d.a.a_2.a_3.a(ids, builder.timestamps_);
        }
        if ((codes != null) && (codes.size() > 0)) {
            builder.ensureCountsIsMutable();
            com.d.a.a_2.a_3.a(codes, builder.counts_);
        }
        if (size > 0) {
            builder.setFlags(size);
        }
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.header_ = head;
        builder.bitField0_ |= 1;
        MessageProtos2.RecordSync recordSync = builder.buildPartial();
        if (recordSync.isInitialized()) {
            return recordSync.toByteArray();
        }
        throw new s();
    }
}
