/*
 * Encodes a comment-target request as a Messages.Token. The token carries the shared head from
 * buildPbHead and a value string of the form "<id>@<kind>", built from whichever id fields are
 * positive.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class CommentRequest extends BaseRequest {
    public long programId;
    public long momentId;
    public long generalCommentId;

    /**
     * Ids at zero or below are left out. The setValue calls run in the order program, moment,
     * generalComment. With programId 12 and the other ids at 0, the value is "12@program".
     */
    @Override
    public final byte[] encode() {
        Messages.Token.Builder builder = Messages.Token.newBuilder();
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.header = head;
        builder.bitField0_ |= 1;
        if (programId > 0L) {
            builder.setValue(programId + "@program");
        }
        if (momentId > 0l) {
            builder.setValue(momentId + "@moment");
        }
        if (generalCommentId > 0l) {
            builder.setValue(generalCommentId + "@generalComment");
        }
        Messages.Token token = builder.buildPartial();
        if (token.isInitialized()) {
            return token.toByteArray();
        }
        throw new s();
    }
}
