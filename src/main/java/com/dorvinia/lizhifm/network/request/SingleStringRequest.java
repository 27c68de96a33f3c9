/*
 * Wraps one optional string and the shared head in a MessageProto.SessionInfo and serializes it.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class SingleStringRequest extends BaseRequest {
    public String text;

    @Override
    public final byte[] encode() {
        MessageProto.SessionInfo.Builder builder = MessageProto.SessionInfo.newBuilder();
        // The gate here is FormatUtils.isEmptyString, not the isNullOrEmpty used by some sibling
        // requests. When it returns false, text goes to name with bit 2.
        if (!FormatUtils.isEmptyString(text)) {
            if (text == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 2;
            builder.name = text;
        }
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        // session holds the head with bit 1. buildPartial is followed by isInitialized, and s is
        // thrown when that check is false.
        builder.session = head;
        builder.bitField0 |= 1;
        MessageProto.SessionInfo sessionInfo = builder.buildPartial();
        if (sessionInfo.isInitialized()) {
            return sessionInfo.toByteArray();
        }
        throw new s();
    }
}
