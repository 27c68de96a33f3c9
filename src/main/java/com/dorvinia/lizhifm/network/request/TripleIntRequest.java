/*
 * Encodes three ints into a ScoreRecord: mode goes to score, count to rank and flags to bonus. All
 * three are written unconditionally, so defaults of 0 are sent too. The shared header goes under
 * bit 1, and the partially built record must pass c() before its bytes are returned.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto2.ScoreRecord;
import com.dorvinia.lizhifm.proto.MessageProto2.ScoreRecord.ScoreRecordBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class TripleIntRequest extends BaseRequest {
    public int mode;
    public int count;
    public int flags;

    @Override
    public final byte[] encode() {
        ScoreRecordBuilder newBuilder = ScoreRecord.newBuilder();
        newBuilder.setScore(this.mode);
        newBuilder.setRank(this.count);
        newBuilder.setBonus(this.flags);
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.header = pbHead;
        newBuilder.bitField0_ |= 1;
        ScoreRecord scoreRecord = newBuilder.buildPartial();
        if (!scoreRecord.c()) {
            throw new com.d.a.s();
        }
        return scoreRecord.a();
    }
}
