/*
 * Encodes an ExtensionMessages.CountedItem with a priority and the shared head. Its label names an
 * sns or radio target as "<id>@sns" or "<id>@radio".
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class SnsRadioCountRequest extends BaseRequest {
    public long snsId;
    public long radioId;
    public int mode;

    @Override
    public final byte[] encode() {
        ExtensionMessages.CountedItem.CountedItemBuilder builder = ExtensionMessages.CountedItem.newBuilder();
        // Both ids are checked independently, and setLabel for radioId runs after the one for
        // snsId. With snsId 3 and radioId 0, the label is "3@sns".
        if (snsId > 0L) {
            builder.setLabel(snsId + "@sns");
        }
        if (radioId > 0L) {
            builder.setLabel(radioId + "@radio");
        }
        // mode is passed to setPriority even when it is zero.
        builder.setPriority(mode);
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.item = head;
        builder.bitField0 |= 1;
        ExtensionMessages.CountedItem countedItem = builder.build();
        if (countedItem.isInitialized()) {
            return countedItem.toByteArray();
        }
        throw new s();
    }
}
