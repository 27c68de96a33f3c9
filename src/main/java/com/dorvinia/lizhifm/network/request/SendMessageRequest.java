/*
 * Encodes a message send as a Messages.Comment carrying a type score, a receiver string naming the
 * target, optional raw data and the shared head. The receiver is derived from the id fields and
 * written back to the receiver field, then logged and encoded.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.d;
import com.d.a.s;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.List;

public final class SendMessageRequest extends BaseRequest {
    /**
     * Passed to setScore and included in the log line.
     */
    public int messageType;
    public long commentId;
    public long feedId;
    public long snsId;
    public long momentId;
    public long programId;
    public long specialId;
    public String rawData;
    /**
     * encode overwrites this field whenever userIds is non-empty or any target id is positive.
     * Otherwise the value the caller set is kept.
     */
    public String receiver;
    public List<Long> userIds;

    @Override
    public final byte[] encode() {
        Messages.Comment.Builder builder = Messages.Comment.newBuilder();
        builder.setScore(messageType);
        // receiver is either a comma-separated list of "<id>@user" or a single "<id>@<kind>"
        if ((userIds != null) && (userIds.size() > 0)) {
            StringBuilder stringBuilder = new StringBuilder();
            if ((userIds == null) || (userIds.size() == 0)) {
                receiver = stringBuilder.toString();
            }
            for (int i = 0; i < userIds.size(); i++) {
                // Entries at zero or below are skipped. For example, userIds [5, 7] yields
                // "5@user,7@user".
                if (userIds.get(i) > 0l) {
                    stringBuilder.append(userIds.get(i)).append("@user");
                    if (i != userIds.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
            }
            receiver = stringBuilder.toString();
        } else if (commentId > 0l) {
            receiver = commentId + "@comment";
        } else if (feedId > 0l) {
            receiver = feedId + "@feed";
        } else if (snsId > 0l) {
            receiver = snsId + "@sns";
        } else if (momentId > 0l) {
            receiver = momentId + "@moment";
        } else if (programId > 0l) {
            receiver = programId + "@program";
        } else if (specialId > 0l) {
            receiver = specialId + "@special";
        }
        Logger.error("ITRequestSendMessage type=%s,toReceiver=%s，rawData=%s", messageType, receiver, rawData);
        // A receiver that is still null here is encoded as the empty string. Bit 0x10 marks text
        // as present in either case.
        String text = receiver == null ? "" : receiver;
        if (text == null) {
            throw new NullPointerException();
        }
        builder.bitField0_ |= 0x10;
        builder.text = text;
        // rawData is converted with d.a and passed to setData only when it is non-null and
        // non-empty.
        if ((rawData != null) && (rawData.length() > 0)) {
            builder.setData(d.a(rawData));
        }
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.header = head;
        builder.bitField0_ |= 1;
        Messages.Comment comment = builder.buildPartial();
        if (comment.isInitialized()) {
            return comment.toByteArray();
        }
        throw new s();
    }
}
