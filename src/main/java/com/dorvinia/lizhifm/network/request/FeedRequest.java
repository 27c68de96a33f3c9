/*
 * Builds an ExtensionMessages.LabeledItem and serializes it. Its label names a feed as
 * "<feedId>@feed", alongside a priority and the shared head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class FeedRequest extends BaseRequest {
    public long feedId;
    public int mode;

    @Override
    public final byte[] encode() {
        ExtensionMessages.LabeledItem.LabeledItemBuilder builder = ExtensionMessages.LabeledItem.newBuilder();
        // A feedId of zero or below leaves the label and its bit 2 unset. A feedId of 42 gives the
        // label "42@feed".
        if (feedId > 0L) {
            String label = feedId + "@feed";
            if (label == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 2;
            builder.label = label;
        }
        // mode is passed to setPriority every time, including when it is 0.
        builder.setPriority(mode);
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.item = head;
        builder.bitField0 |= 1;
        // This file calls build() where most sibling requests call buildPartial(). The
        // isInitialized check still decides whether bytes or s come back.
        ExtensionMessages.LabeledItem labeledItem = builder.build();
        if (labeledItem.isInitialized()) {
            return labeledItem.toByteArray();
        }
        throw new s();
    }
}
