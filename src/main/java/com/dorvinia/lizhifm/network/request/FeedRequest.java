package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos3;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class FeedRequest extends BaseRequest {
    public long feedId;
    public int mode;

    @Override
    public final byte[] encode() {
        MessageProtos3.LabeledItem.LabeledItemBuilder builder = MessageProtos3.LabeledItem.newBuilder();
        // A feedId of zero or below sends no label at all. For example feedId 12 sends "12@feed".
        if (feedId > 0L) {
            String label = feedId + "@feed";
            if (label == null) {
                throw new NullPointerException();
            }
            builder.bitField0_ |= 2;
            builder.label_ = label;
        }
        // Always sent, zero included.
        builder.setPriority(mode);
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.item_ = head;
        builder.bitField0_ |= 1;
        MessageProtos3.LabeledItem labeledItem = builder.buildPartial();
        if (labeledItem.isInitialized()) {
            return labeledItem.toByteArray();
        }
        throw new s();
    }
}
