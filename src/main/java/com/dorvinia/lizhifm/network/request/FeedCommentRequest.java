/*
 * Encodes a feed or comment reference as the title of a TitledItem, in the form "<id>@feed" or
 * "<id>@comment". It then attaches the header from buildPbHead() with bit 1 set and returns the
 * bytes of the built item.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.ExtensionMessages.TitledItem;
import com.dorvinia.lizhifm.proto.ExtensionMessages.TitledItem.TitledItemBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class FeedCommentRequest extends BaseRequest {
    public long feedId;
    public long commentId;

    @Override
    public final byte[] encode() {
        TitledItemBuilder newBuilder = TitledItem.newBuilder();
        if (this.feedId > 0) {
            newBuilder.setTitle(this.feedId + "@feed");
        }
        // Checked after the feed id, so when both ids are positive the comment form (e.g.
        // "42@comment") is the last value passed to setTitle. A zero or negative id is not
        // written.
        if (this.commentId > 0) {
            newBuilder.setTitle(this.commentId + "@comment");
        }
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.item = pbHead;
        newBuilder.bitField0 |= 1;
        TitledItem titledItem = newBuilder.d();
        if (!titledItem.c()) {
            throw new com.d.a.s();
        }
        return titledItem.a();
    }
}
