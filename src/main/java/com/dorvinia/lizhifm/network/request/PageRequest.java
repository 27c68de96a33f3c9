/*
 * Encodes paging as a StatusInfo: the page index goes into level and the page size into rank, both
 * unconditionally. The shared header goes under bit 1, and the partially built message must pass
 * c() before its bytes are returned.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos4.StatusInfo;
import com.dorvinia.lizhifm.proto.MessageProtos4.StatusInfo.Builder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class PageRequest extends BaseRequest {
    public int pageIndex;
    public int pageSize;

    @Override
    public final byte[] encode() {
        Builder newBuilder = StatusInfo.newBuilder();
        newBuilder.setLevel(this.pageIndex);
        newBuilder.setRank(this.pageSize);
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.user_ = pbHead;
        newBuilder.bitField |= 1;
        StatusInfo statusInfo = newBuilder.buildPartial();
        if (!statusInfo.c()) {
            throw new com.d.a.s();
        }
        return statusInfo.a();
    }
}
