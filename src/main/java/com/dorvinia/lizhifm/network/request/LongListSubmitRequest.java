/*
 * Follows the same shape as the other id-list requests but targets MessageProtos2.ChannelIdList.
 * The shared head goes into info_ with bit 1, followed by the optional ids.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import java.util.List;

public final class LongListSubmitRequest extends BaseRequest {
    public List<Long> ids;

    @Override
    public final byte[] encode() {
        MessageProtos2.ChannelIdList.Builder builder = MessageProtos2.ChannelIdList.newBuilder();
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.info_ = head;
        builder.bitField0_ |= 1;
        // The ids are included only when the list is non-null. An empty list still goes through
        // ensureIdsIsMutable and a_3.a.
        if (ids != null) {
            builder.ensureIdsIsMutable();
            com.d.a.a_2.a_3.a(ids, builder.ids_);
        }
        MessageProtos2.ChannelIdList channelIdList = builder.buildPartial();
        // buildPartial does not validate, so this isInitialized check is what rejects an
        // incomplete message by throwing s.
        if (channelIdList.isInitialized()) {
            return channelIdList.toByteArray();
        }
        throw new s();
    }
}
